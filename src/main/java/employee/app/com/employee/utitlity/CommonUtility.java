package employee.app.com.employee.utitlity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaRecorder;
import android.text.format.DateUtils;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import employee.app.com.employee.service.api.network.NetworkRequest;

import employee.app.com.employee.core.Core;
import employee.app.com.employee.service.api.network.CheckInternetConnection;
import employee.app.com.employee.service.api.network.WebAPIConstants;

import org.json.JSONObject;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers shared by the screens: dialogs, connectivity, date texts and click guards.
 */
public class CommonUtility {

    /** Date.toString() form, as the date picker hands it over. */
    private static final String DATE_TO_STRING_PATTERN = "EEE MMM dd HH:mm:ss zzz yyyy";
    private static final String SERVER_DATE_PATTERN = "yyyy-MM-dd";
    private static final long CLICK_GUARD_MILLIS = 1000;

    public static AppDialog getAppDialog(Context context, String message) {
        return new AppDialog(context, message);
    }

    public static void showAlertDialog(Context context, String message) {
        getAppDialog(context, message).show();
    }

    public static boolean isOnline(Context context) {
        return CheckInternetConnection.haveNetworkConnection(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return CheckInternetConnection.haveNetworkConnection(context);
    }

    /**
     * Opens the screen; with finish set, the current one closes.
     */
    public static void startActivity(Activity activity, Class<?> screen, boolean finish) {
        activity.startActivity(new Intent(activity, screen));
        if (finish) {
            activity.finish();
        }
    }

    /**
     * Ignores taps on the view for a second, so a double tap acts once. The enabled state is left
     * to the caller.
     */
    public static void preventTwoClick(final View view) {
        view.setClickable(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, CLICK_GUARD_MILLIS);
    }

    public static void preventClick(View view) {
        preventTwoClick(view);
    }

    /**
     * Disables the view for a second, so a double tap acts once.
     */
    public static void disableDoubleClick(final View view) {
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, CLICK_GUARD_MILLIS);
    }

    public static void enableView(View view, boolean enable) {
        view.setEnabled(enable);
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Epoch milliseconds as "05 Mar 2024". */
    public static String getDates(long timeMillis) {
        return format("dd MMM yyyy", timeMillis);
    }

    /** Epoch milliseconds as "05 Mar 2024, 10:15 AM". */
    public static String getDatesAP(long timeMillis) {
        return format("dd MMM yyyy, hh:mm a", timeMillis);
    }

    /** Epoch milliseconds as "10:15 AM, 05 Mar 2024". */
    public static String getDatesTransferTime(long timeMillis) {
        return format("hh:mm a, dd MMM yyyy", timeMillis);
    }

    /** Epoch milliseconds as "05-03-2024". */
    public static String getDateUpdates(long timeMillis) {
        return format("dd-MM-yyyy", timeMillis);
    }

    /** How long ago, e.g. "5 minutes ago". */
    public static String getTimeElapsed(long timeMillis) {
        return DateUtils.getRelativeTimeSpanString(timeMillis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /** Today as "Tue, 05-Mar-2024". */
    public static String giveDate() {
        return new SimpleDateFormat("EEE, dd-MMM-yyyy").format(new Date());
    }

    /** The time now as "03:15 PM". */
    public static String time() {
        return new SimpleDateFormat("hh:mm a").format(new Date());
    }

    /**
     * A picked date (Date.toString() text) or a server date ("2024-03-05") as "05-03-2024"; null
     * when it is neither.
     */
    public static String parseDateToddMMyyyy(String date) {
        Date parsed = parse(date, DATE_TO_STRING_PATTERN, Locale.ENGLISH);
        if (parsed == null) {
            parsed = parse(date, SERVER_DATE_PATTERN, Locale.getDefault());
        }
        return parsed == null ? null : new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(parsed);
    }

    /** The day of a "2024-03-31" date, as "31"; null when it does not parse. */
    public static String parseDateTodd(String date) {
        Date parsed = parse(date, SERVER_DATE_PATTERN, Locale.getDefault());
        return parsed == null ? null : new SimpleDateFormat("dd").format(parsed);
    }

    /**
     * A number of minutes as "1 hr 30 min" ("45 min" under an hour).
     */
    public static String minutesToFullTime(long minutes) {
        long hours = minutes / 60;
        long rest = minutes % 60;
        return hours > 0 ? hours + " hr " + rest + " min" : rest + " min";
    }

    /**
     * Uploads a customer signature kept on the device for the order, the same request the
     * signature screen sends. The file is deleted once the server accepts it.
     */
    public static void sendMultiPartRequest(byte[] signatureBytes, String orderId, final File file) {
        String url = WebAPIConstants.getBaseUrl() + "/sp/utilitie/add-customer-signature";
        MultipartRequestVolley request = new MultipartRequestVolley(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    if ("success".equalsIgnoreCase(new JSONObject(response).optString("status"))) {
                        file.delete();
                    }
                } catch (Exception e) {
                    Log.exception(e);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.error("Signature upload failed: " + error);
            }
        });
        request.addFormPart("orderid", orderId);
        request.addFilePart("file", "img_signature.jpg", signatureBytes);
        NetworkRequest.queue(Core.getAppContext()).add(request);
    }

    /**
     * Stops a recorder and releases it. stop() throws when the recorder never started or was
     * stopped too soon; that is printed and the recorder is released all the same.
     */
    public static void stopAndRelease(MediaRecorder recorder) {
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        recorder.release();
    }

    private static String format(String pattern, long timeMillis) {
        return new SimpleDateFormat(pattern).format(new Date(timeMillis));
    }

    private static Date parse(String text, String pattern, Locale locale) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, locale).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
