/*
 * Lets a customer sign on a SignaturePad, requires a confirmation checkbox, and then either
 * uploads the signature or keeps it on the device. The Clear and Done buttons are enabled only
 * after the pad reports a finished stroke, and disabled again when a new stroke starts or the pad
 * is cleared. onCreate reads the order id from the "Ordervalue" preference into a static field,
 * and signaturedone passes it to sendMultiPartRequest. A static progress overlay, toggled through
 * showLoaderSi, is shown while the request runs. Both the upload success path and the offline save
 * path end in a dialog whose OK opens JobDetailsActivity.
 */
package employee.app.com.employee.components.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import employee.app.com.employee.service.api.network.NetworkRequest;
import com.github.gcacace.signaturepad.views.SignaturePad;

import employee.app.com.employee.R;
import employee.app.com.employee.apiPresenter.SavedPrefManager;
import employee.app.com.employee.service.api.network.CheckInternetConnection;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.utitlity.AppDialog;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.Log;
import employee.app.com.employee.utitlity.MultipartRequestVolley;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;

import org.json.JSONObject;

public class SignatureActitvity extends BaseActivity {
    private SignaturePad mSignaturePad;
    private Button vClear;
    private Button vDone;
    private CheckBox vCheckBox;
    private TextView vTime;
    private LinearLayout vContainerButtons;
    /**
     * Both context and activity are set to this instance in onCreate so the anonymous Volley and
     * dialog callbacks can reach it.
     */
    public Context context;
    public Activity activity;
    public boolean refreshActivity;
    /**
     * Static, so it keeps the last value read in onCreate across instances; it is sent as the
     * "orderid" form part, or stored under "signature" when offline.
     */
    public static String orderId;

    public static final String KEY_ORDER_ID = "KEY_ORDER_ID";

    public static String from;

    /**
     * Decodes the whole array. It returns null when BitmapFactory cannot decode the data, and also
     * when the array is null, because the resulting NullPointerException is caught here.
     */
    public static Bitmap bytesToBitmap(byte[] imageBytes) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Static so the static showLoaderSi and the request callbacks can reach it; it holds the
     * overlay of the most recently created instance.
     */
    public static RelativeLayout layoutProgressBar;

    @Override
    public void onDestroy() {
        // The context check stops an older instance being destroyed from dropping the overlay that
        // a newer instance has already stored.
        if (layoutProgressBar != null && layoutProgressBar.getContext() == this) {
            layoutProgressBar = null;
        }
        super.onDestroy();
    }

    /**
     * Does nothing when no overlay is set, for example after onDestroy has cleared it.
     */
    public static void showLoaderSi(boolean show) {

        try {
            if (layoutProgressBar != null) {
                if (show) layoutProgressBar.setVisibility(View.VISIBLE);
                else layoutProgressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }



    @SuppressLint("MissingInflatedId")
    @Override
    public
    void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = SignatureActitvity.this;
        activity = SignatureActitvity.this;
        setContentView(R.layout.activity_signature_actitvity);
        // Read once here; a later sendMultiPartRequest writes the same key back.
        orderId = PreferenceHandler.getStringPreferences(this, "Ordervalue");
        vClear = findViewById(R.id.clear);
        vDone = findViewById(R.id.done);
        vCheckBox = findViewById(R.id.check_box);

        vContainerButtons = findViewById(R.id.container_buttons);
        vTime = findViewById(R.id.time);
        layoutProgressBar = findViewById(R.id.layoutProgressBar);
        // Uses the device's default locale format and is set once, so the label shows when the
        // screen opened.
        String date = DateFormat.getDateTimeInstance().format(new Date());
        vTime.setText(date);

        mSignaturePad = findViewById(R.id.signature_pad);
        mSignaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                // While a stroke is in progress both buttons are off, so a half-drawn signature
                // cannot be submitted.
                enableClear(false);
                enableDone(false);
            }

            @Override
            public void onSigned() {
                enableClear(true);
                enableDone(true);
            }

            @Override
            public void onClear() {
                enableClear(false);
                enableDone(false);

            }
        });
        // The pad starts empty, so both buttons start disabled until onSigned fires.
        enableClear(false);
        enableDone(false);
    }
    /**
     * Swaps the drawable together with the enabled flag so the grey look always matches a disabled
     * button; enableDone below follows the same pattern.
     */
    private void enableClear(boolean b) {
        if (b) {
            vClear.setEnabled(true);
            vClear.setBackground(getResources().getDrawable(R.drawable.background_curve_button));
        } else {
            vClear.setEnabled(false);
            vClear.setBackground(getResources().getDrawable(R.drawable.background_curve_button_grey));
        }
    }

    private void enableDone(boolean b) {
        if (b) {
            vDone.setEnabled(true);
            vDone.setBackground(getResources().getDrawable(R.drawable.background_curve_button));
        } else {
            vDone.setEnabled(false);
            vDone.setBackground(getResources().getDrawable(R.drawable.background_curve_button_grey));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    /**
     * Clearing the pad fires the listener's onClear, which disables both buttons again.
     */
    public void clear(View view) {
        mSignaturePad.clear();
    }


    /**
     * Posts a multipart request to the base URL plus the signature path. The JSON reply's "status"
     * and "message" pick the dialog: "success" in any case gets an OK callback that opens
     * JobDetailsActivity, and any other status only shows the message.
     */
    public void sendMultiPartRequest(final byte[] signatureBytes, final String value) {
        String API = "/sp/utilitie/add-customer-signature";
        String url = WebAPIConstants.getBaseUrl() + API;
        MultipartRequestVolley postRequest = new MultipartRequestVolley(Request.Method.POST, url,
                new Response.Listener<Object>() {

                    @Override
                    public void onResponse(Object response) {
                        try {
                            showLoaderSi(false);
                            // Concatenating with "" turns any response object into its string
                            // form. A null response becomes "null", which JSONObject rejects, and
                            // the catch below logs it.
                            JSONObject object = new JSONObject("" + response);
                            android.util.Log.e(SignatureActitvity.class.getSimpleName(), "Response: " + response);
                            String status = object.optString("status");
                            String msg = object.optString("message");
                            // optString gives "" for a missing key, so a reply without a status
                            // takes the else branch.
                            if (status.equalsIgnoreCase("success")) {
                                try {
                                    CommonUtility.getAppDialog(context, msg).setCallback(new AppDialog.Callback() {
                                        @Override
                                        public void onClickOk() {
                                            super.onClickOk();
                                            android.util.Log.e("TAG", "onClickOk: "+status );
                                            CommonUtility.startActivity(activity, JobDetailsActivity.class, true);
                                        }
                                    }).show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                CommonUtility.getAppDialog(context, msg).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    // The overlay is hidden before the error dialog, matching the success
                    // listener.
                    showLoaderSi(false);
                    android.util.Log.e(SignatureActitvity.class.getSimpleName(), "Volley Error msg: " + error.getMessage());
                    CommonUtility.getAppDialog(context, "2131951631_2131952745").show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        try {
            postRequest.addFormPart("orderid", value);
            // The id is written back before sending, so a later onCreate reads the same order even
            // if this upload fails.
            PreferenceHandler.saveStringPreferences(context, "Ordervalue", value);
            // With null bytes the request carries only the order id.
            if (signatureBytes != null) {
                postRequest.addFilePart("file", "img_signature.jpg", signatureBytes);
            }
            // The loader is shown just before queueing. Each listener hides it, and the catch
            // hides it when adding parts or queueing throws.
            showLoaderSi(true);
            NetworkRequest.queue(context).add(postRequest);

        } catch (Exception e) {
            e.printStackTrace();
            showLoaderSi(false);
        }
    }

    public void signaturedone(View view) {
        // Submission is blocked until the checkbox confirms the customer's belongings; the dialog
        // only informs the user.
        if (!vCheckBox.isChecked()) {
            CommonUtility.getAppDialog(SignatureActitvity.this, getString(R.string.please_make_sure_that_all_your_belongins_are_sage)).show();
        } else {
            try {
                Bitmap signatureBitmap = mSignaturePad.getSignatureBitmap();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();

                // Connectivity decides the path: upload now, or write a local file and record the
                // order.
                if (CheckInternetConnection.haveNetworkConnection(this)) {
                    try {
                        sendMultiPartRequest(byteArray, orderId);

                    } catch (NullPointerException ex) {
                        ex.printStackTrace();
                    }
                } else {
                    // offline: keep the signature on the device
                    File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/sp_signature.png");

                    try {
                        FileOutputStream outputStream = new FileOutputStream(file);
                        outputStream.write(byteArray);
                        outputStream.flush();
                        outputStream.close();



                        try {
                            CommonUtility.getAppDialog(this, "Thank you for availing services.").setCallback(new AppDialog.Callback() {
                                @Override
                                public void onClickOk() {
                                    super.onClickOk();
                                    CommonUtility.startActivity(SignatureActitvity.this, JobDetailsActivity.class, true);
                                }
                            }).show();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        android.util.Log.i("SignatureActivity", "File Saved to this location " + file.getAbsolutePath());

                        // This records which order has a locally saved signature, in
                        // SavedPrefManager rather than PreferenceHandler.
                        SavedPrefManager.saveStringPreferences(context, "signature", orderId);

                    } catch (IOException e) {
                        e.printStackTrace();
                        android.util.Log.e("SignatureActivity", "Unable to handle signature");
                    }


                }
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }
        }

    }
}
