/*
 * Binds the rows of a job detail screen: each row shows one OrderService, and the order-level data
 * in ViewOrder and JobDetails is shown only in the header block of row 0. Every bind also starts
 * three things: a chat token request that chains into a chat description lookup, a GET to
 * /job/user-notification whose answer relabels the action buttons through onApiResult, and fresh
 * click listeners. The cancel, reschedule, no-response and reject actions all end in
 * setNotifiaction or setNotifiactionReson with types 1 to 4, and both refresh the list when the
 * server answers. State shared across callbacks lives in adapter fields such as useOrderId, token,
 * GUID and UID. These fields are written during binding and read later by asynchronous handlers.
 */
package employee.app.com.employee.components.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cometchat.pro.core.CometChat;
import com.cometchat.pro.exceptions.CometChatException;
import com.cometchat.pro.models.User;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import employee.app.com.employee.MyFirebaseMessagingService;
import employee.app.com.employee.R;
import employee.app.com.employee.apiPresenter.ApiCallBack;
import employee.app.com.employee.apiPresenter.ApiManger;
import employee.app.com.employee.apiPresenter.ApiResponseListener;
import employee.app.com.employee.apiPresenter.SavedPrefManager;
import employee.app.com.employee.cometChat.message.CometChatMessageListActivity;
import employee.app.com.employee.components.activities.JobDetailsActivity;
import employee.app.com.employee.components.activities.JobResechudleActivity;
import employee.app.com.employee.reponse.ApiResponse;
import employee.app.com.employee.cometChat.ChatTokenResponse;
import employee.app.com.employee.reponse.GetChatDescResponse;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.VolleyResponse;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.service.model.AddOnService;
import employee.app.com.employee.service.model.JobDetails;
import employee.app.com.employee.service.model.OrderService;
import employee.app.com.employee.service.model.ViewOrder;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.Constants;
import employee.app.com.employee.utitlity.LocaleHelper;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class OrderProuctAdapter extends RecyclerView.Adapter<OrderProuctAdapter.ViewHolder>implements VolleyResponse {
    /**
     * Filled from the chat description response in getChatDesc, from the chat id and the chat user
     * id. loginCometChat passes them on to startGroupIntent, so they only hold values after that
     * lookup has succeeded at least once.
     */
    public String GUID, UID;
    /**
     * ll_location, etOthers, vMobile and the tv* labels belong to the adapter, not to a holder.
     * Every ViewHolder constructor overwrites them. ll_location, callToSupport and vMobile are
     * pointed at the bound holder's views on each bind. The others point at the views of the most
     * recently created holder, which need not be the holder being bound.
     */
    public LinearLayout ll_location;
    /**
     * showrejectDialog repoints this at the free-text field of the dialog it builds. The fifth
     * checkbox shows it, and unchecking that box hides and empties it.
     */
    public EditText  etOthers;
    public TextView vMobile,tvReject,tvReschedule,tvCancel,tvNoResonse,tvLocate;
    /**
     * One row per element, so getItemCount depends on this list. It is held by reference, so the
     * caller's later changes appear after a notify call.
     */
    private List<OrderService> mValues;
    /**
     * The same add-on list is given to a nested adapter in every row. When it is empty, the add-on
     * header and section are hidden.
     */
    private List<AddOnService> mValuesAddOn;
     /**
      * Job-level source for special notes, extra charges (COVID test, tip, subscription, prime
      * time, convenience, disposable, package discount) and the geo location checked before
      * showing the location row.
      */
     JobDetails objectList;
    private Context mContext;
    /**
     * startGroupIntent dismisses this before it opens the chat screen.
     */
    private ProgressDialog nDialog;
    public TextView callToSupport;
    /**
     * Only written to the log during each bind.
     */
    String callCustomer;
    /**
     * Order-level data shared by all rows: status code, booking date and time, reschedule info,
     * totals and the order id used by every server action.
     */
    private ViewOrder mViewOrder;
    Activity activity;
    /**
     * token first holds the chat auth token from getAUthToken. loginCometChat can later overwrite
     * it with a push token. useOrderId is set from the order id on every bind, and the
     * notification calls and the token callback read it.
     */
    public String token, displayName, useOrderId;
    private String mDisplayName;
    /**
     * Keeps the "object" part of the last successful user-notification response. onApiResult reads
     * the keys "1" to "4" from it.
     */
    JSONObject payloadObj;
    /**
     * Set only by a successful getChatDesc response, together with mDisplayName.
     */
    private String mOrderId;
    /**
     * This flag and mapNavigation are stored from the constructor. The binding code in this class
     * does not read them.
     */
    Boolean existAsPseudo;
    Boolean mapNavigation;
    /**
     * Receives a tap on the support call label, with the type string "expert".
     */
    private OnCallItemClickListener onCallItemClickListener;

    /**
     * Stores every argument as given. The lists and models are not copied, so the rows always
     * reflect the caller's current objects.
     */
    public OrderProuctAdapter(Activity activity, Context context, String callCustomer, List<AddOnService> ADD_ON, List<OrderService> items, ViewOrder list, JobDetails objectList, boolean existAsPseudo, boolean mapNavigation, OnCallItemClickListener onCallItemClickListener) {
         this.mValues = items;
         this.mValuesAddOn = ADD_ON;
        this.mContext = context;
        this.callCustomer = callCustomer;
        this.mViewOrder = list;
        this.objectList = objectList;
        this.activity = activity;
        this.existAsPseudo = existAsPseudo;
        this.mapNavigation = mapNavigation;
        this.onCallItemClickListener = onCallItemClickListener;

    }
    /**
     * Parses the text as a double and formats it as currency for the Locale("in", "ID") locale.
     * Null or empty input formats 0.00 in that locale. Text that does not parse, such as "abc",
     * throws NumberFormatException, and the method returns the plain string "0" with no currency
     * symbol.
     */
    public String getRupee(String string) {
        String conevert = null;
        try {
            if (string != null && !string.isEmpty()) {
                double d = Double.parseDouble(string);


                // A new currency formatter is built on each call. NumberFormat instances are not
                // thread-safe, so a fresh one avoids sharing.
                conevert = NumberFormat.getCurrencyInstance(new Locale("in", "ID"))
                        .format(d);
            } else
                conevert = NumberFormat.getCurrencyInstance(new Locale("in", "ID"))
                        .format(0.00);
        } catch (Exception e) {
            e.printStackTrace();
            conevert="0";
        }
        return conevert;
    }
    public void callMethod(String callNumber1) {

    }


    /**
     * Turns the job's stored coordinates into one address line by reverse geocoding, then starts
     * turn-by-turn navigation to that text. A null geo object returns at once. Coordinates that do
     * not parse, an empty geocoder result (get(0) throws) and a missing geocoder service all end
     * in the logged catch, and no navigation starts.
     */
    public void mapNavigate(String landmark, JobDetails.GeoJsonBean geoJson) {
        if(geoJson==null)
            return;
        try {
            double latt= Double.parseDouble(geoJson.getLat());
            double longi= Double.parseDouble(geoJson.getLng());
            Geocoder geocoder;
            List<Address> addresses;
            geocoder = new Geocoder(mContext, Locale.getDefault());
            // At most one result is asked for. Only its first address line feeds the navigation
            // query, and the other extracted parts are not used further.
            addresses = geocoder.getFromLocation(latt, longi,1);
            String address = addresses.get(0).getAddressLine(0);
            Log.e("adress",address);
            String city = addresses.get(0).getLocality();
            String state = addresses.get(0).getAdminArea();
            String country = addresses.get(0).getCountryName();
            String postalCode = addresses.get(0).getPostalCode();
            String knownName = addresses.get(0).getFeatureName();

            // The query is the geocoded address text, not the raw coordinates. The destination is
            // therefore whatever the maps app resolves for that text.
            Uri gmmIntentUri = Uri.parse("google.navigation:q="+address);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // Pins the intent to the Google Maps activity. If that app is not installed,
            // resolveActivity returns null and the method ends without starting anything.
            mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
            if (mapIntent.resolveActivity(mContext.getPackageManager()) != null) {
                mContext.startActivity(mapIntent);
            }

        }
        catch (Exception e) {
            employee.app.com.employee.utitlity.Log.exception(e);
        }


    }

    /**
     * Inflates listrow_detail without attaching it to the parent, because RecyclerView attaches
     * the row itself. Every new holder also reassigns the adapter-level label fields in its
     * constructor.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listrow_detail, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The endpoint path is used both to build the URL and as the tag that onApiResult compares
     * against, so both must stay the same string.
     */
    private void callUserNotification() {
        String endPointLoginUrl = "/job/user-notification";
        String url = WebAPIConstants.getBaseUrl() + endPointLoginUrl;
        callWebServices(url, endPointLoginUrl, Boolean.FALSE, "");
    }

    /**
     * Passes this adapter as the VolleyResponse, so the GET result comes back through onApiResult
     * with the endpoint as methodType. Exceptions while building or sending the request are
     * dropped.
     */
    private void callWebServices(String url, String endpoint, Boolean showDialog, String isCancelable) {
        try {
            NetworkRequest networkRequest = new NetworkRequest(this, mContext);
            networkRequest.makeGetStringRequest(url, showDialog, endpoint, isCancelable);
        } catch (Exception ex) {
        }
    }

    /**
     * Handles responses from NetworkRequest. ErrorHandler gets the first look, and a reported
     * failure ends handling. Only the user-notification endpoint is processed. Its keys "1" to "4"
     * match the types sent by the cancel, reschedule, no-response and reject buttons. Each
     * expected value sets that button's label to a fixed string resource. A response that does not
     * parse as JSON is ignored.
     */
    @Override
    public void onApiResult(String result, String methodType) {
        ErrorHandler handler = new ErrorHandler(mContext, null);
        // Only methodType is passed to the handler, not the response body.
        boolean failed = handler.handleErrorIfCan(methodType);
        if (failed)
            return;
        if (methodType.equals("/job/user-notification")) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                String status = jsonObject.optString("status");
                String scd = jsonObject.optString("status_code");
                String message = jsonObject.optString("message");
                if (status.equalsIgnoreCase("SUCCESS")) {
                    payloadObj = jsonObject.optJSONObject("object");
                    if (payloadObj != null) {
                        Log.e("TAGpayloadObj", "onApiResult: "+payloadObj);
                        // optString returns an empty string for a missing key, so the comparisons
                        // below never run on null. A missing key just leaves its label unchanged.
                        String cases1= payloadObj.optString("1");
                        String cases2= payloadObj.optString("2");
                        String cases3= payloadObj.optString("3");
                        String cases4= payloadObj.optString("4");

                        // These labels belong to the most recently created holder, because the
                        // ViewHolder constructor overwrites the adapter fields. Rows created
                        // earlier keep their labels.
                        if (cases4.equalsIgnoreCase("REJECT")){
                            tvReject.setText(R.string.reject);
                        }
                        if (cases1.equalsIgnoreCase("CUSTOMER_WANT_TO_CANCEL")){
                            tvCancel.setText(R.string.cancel);
                        }
                        if (cases3.equalsIgnoreCase("NO_RESPONSE")){
                            tvNoResonse.setText(R.string.no_response);
                        }
                        if (cases2.equalsIgnoreCase("RESCHEDULE")){
                            tvReschedule.setText(R.string.reschdule);
                        }
                    }

                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Logs in to CometChat with the auth token. On success it opens the group chat first and then
     * registers for push, so a push failure only produces a toast. name is the display name and
     * orderId the order id for the chat screen.
     */
    private void loginCometChat(String name,String orderId) {
        // Logs in with whatever the token field holds at call time. After getAUthToken succeeds,
        // that is the chat auth token. Once the push branch below has run, it is the push token.
        CometChat.login(token, new CometChat.CallbackListener<User>() {
            @Override
            public void onSuccess(User user) {
                startGroupIntent(GUID, UID, name,orderId);
                Log.e("TAG", "onSuccess: Login Successful");
                // The push token is fetched only when the messaging service's static token is
                // null. In the else branch, the adapter's own token field is passed to
                // registration.
                if (MyFirebaseMessagingService.token==null)
                FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(new OnCompleteListener<String>() {
                            @Override
                            public void onComplete(Task<String> task) {
                                if (!task.isSuccessful()) {
                                    return;
                                }

                                // Get new FCM registration token
                                token = task.getResult();

                                registerPushNotification(token);
                            }
                        });
                else {

                    registerPushNotification(token);
                }
            }

            @Override
            public void onError(CometChatException e) {
                // A failed login is only logged. The chat screen is not opened and the progress
                // dialog is not dismissed here.
                Log.e("TAG", "Login failed with exception: Login Successful");// Login failed
            }
        });
    }

    /**
     * A successful registration is ignored. On failure, the SDK's error message is logged and also
     * shown as a short toast, so a push problem never blocks the chat that was already opened.
     */
    private void registerPushNotification(String token) {
        CometChat.registerTokenForPushNotification(token, new CometChat.CallbackListener<String>() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onError(CometChatException e) {
                Log.e("onErrorPN: ", e.getMessage());
                Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * name is sent as both CUST_NAME and name, and orderId as order_id. The chat always opens as a
     * private group.
     */
    private void startGroupIntent(String GUID, String UID,String name,String orderId) {
        // Runs before the chat screen starts, so the dialog closes whether or not the activity
        // launch succeeds.
        nDialog.dismiss();
        Intent intent = new Intent(mContext, CometChatMessageListActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("CUST_NAME", name);
        intent.putExtra("guid", GUID);
        intent.putExtra("group_owner", UID);
        intent.putExtra("name", name);
        intent.putExtra("group_type", "private");
        intent.putExtra("type", "group");
        mContext.startActivity(intent);

    }

    /**
     * Runs on every bind when the device is online. A response with status "success" (any case)
     * stores the token and at once asks for the chat description of useOrderId. The order id used
     * is whatever useOrderId holds when the response arrives, and onBindViewHolder assigns it
     * further down. Error and failure callbacks do nothing.
     */
    public void getAUthToken() {
        if (CommonUtility.isOnline(mContext)) {
            ApiManger manger = new ApiManger(mContext);
           manger.getAuthTken(new ApiCallBack<ChatTokenResponse>(new ApiResponseListener<ChatTokenResponse>() {
               @Override
               public void onApiSuccess(ChatTokenResponse response, String mMessage) {
                   try {
                       // An exception here, for example from a null status, is swallowed, and no
                       // chat description request follows.
                       if (response.getStatus().equalsIgnoreCase("success")) {
                         token=  response.getToken();
                           getChatDesc(useOrderId,token);
                       }


                   } catch (Exception e) {
                   }
               }

               @Override
               public void onApiError(String mMessage, String taskCode) {
               }

               @Override
               public void onApiFailure(String mMessage, String taskCode) {
               }
           }, "", mContext));
                  }
    }

    /**
     * Looks up the chat details for an order. A status of exactly "success" (case-sensitive,
     * unlike getAUthToken) fills GUID, UID, mDisplayName and mOrderId. Offline devices, errors and
     * failures leave those fields unchanged.
     */
    public void getChatDesc(String orderId,String authToken) {
        if (CommonUtility.isOnline(mContext)) {
            ApiManger manger = new ApiManger(mContext);
            manger.getChatDesc(new ApiCallBack<GetChatDescResponse>(new ApiResponseListener<GetChatDescResponse>() {
                @Override
                public void onApiSuccess(GetChatDescResponse response, String mMessage) {
                     try {
                         // The fields are assigned one by one. If getDoid() is null, toString()
                         // throws after GUID, UID and mDisplayName are already updated, so
                         // mOrderId keeps its old value.
                         if (response.getStatus().equals("success")) {
                             GUID = response.getObject().getChatId();
                             Log.e("TAG", "onApiSuccess: "+GUID );

                             UID = response.getObject().getCometUserId();
                             mDisplayName=response.getObject().getDisplayName() ;
                             // Stores the order id as text.
                             mOrderId=response.getObject().getDoid().toString() ;



                         }
                     } catch (Exception e) {
                         e.printStackTrace();
                     }

                }

                @Override
                public void onApiError(String mMessage, String taskCode) {

                }

                @Override
                public void onApiFailure(String mMessage, String taskCode) {

                }
            }, "", mContext),orderId);
                  }
    }

    /**
     * With an empty list no rows bind, so none of the bind-time requests (token, chat description,
     * user notification) are started.
     */
    @Override
    public int getItemCount() {
        return mValues.size();
    }
    /**
     * Re-applies the stored app language before formatting: "hi" stays Hindi and any other value
     * becomes English. It then reformats a yyyy-MM-dd value as day, short month name and year.
     * Null or text that does not parse returns null, because parse throws and the catch keeps
     * parsed as null.
     */
    public String parseDate(String givendate) {


        // Runs on each call, and onBindViewHolder calls this once per bind through the order date.
        if (LocaleHelper.getLanguage(activity).equals("hi"))
            LocaleHelper.setLocale(activity, "hi");
        else
            LocaleHelper.setLocale(activity, "en");

        // No explicit locale is given, so the month name follows the default locale when format
        // runs.
        DateFormat input = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat output = new SimpleDateFormat("dd-MMM-yyyy");

        String parsed = null;
        try {
            Date date = input.parse(givendate);
            parsed = output.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parsed;
    }

    /**
     * Adds the short weekday name in front of day, month and year. The output pattern matches
     * myFormat in onBindViewHolder, so a value from here can be parsed back there. It returns null
     * when the input does not parse.
     */
    public String parseDateToddMMyyyy(String time) {

        DateFormat input = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat output = new SimpleDateFormat("EEE, dd-MMM-yyyy");

        String parsed = null;
        try {
            Date date = input.parse(time);
            parsed = output.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parsed;
    }

    /**
     * Asks the server to send the job SMS for the given order id when online. Both the success and
     * the non-success branch toast the server message and ask the host JobDetailsActivity to
     * reload the job. The cast needs the host to be that activity; otherwise the exception is
     * caught and nothing reloads.
     */
    public void sendJobSend(String sr_no) {
        if (CommonUtility.isOnline(mContext)) {
            ApiManger manger = new ApiManger(mContext);
            manger.jobSendSMS(new ApiCallBack<ApiResponse>(new ApiResponseListener<ApiResponse>() {
                @Override
                public void onApiSuccess(ApiResponse response, String tag) {
                    try {
                        if (response.getStatus().equals("success")) {
                            ((JobDetailsActivity)activity).getJobDetails(mViewOrder.getOrderId());
                            Toast.makeText(mContext, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                            ((JobDetailsActivity)activity).getJobDetails(mViewOrder.getOrderId());
                            return;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onApiError(String mMessage, String taskCode) {
                }

                @Override
                public void onApiFailure(String mMessage, String taskCode) {
                }
            }, "", mContext),sr_no);
        }


    }

    /**
     * Sends the notification type for useOrderId. The order id is therefore the one from the
     * latest bind, not from the tapped row. On success it toasts the message and calls
     * notifyDataSetChanged. That rebinds every row and so starts the bind-time requests again.
     * Offline devices send nothing, and there is no feedback.
     */
    public  void setNotifiaction(int notification_type) {
        if (CommonUtility.isOnline(mContext)) {
            ApiManger manger = new ApiManger(mContext);
            manger.orderNotification(new ApiCallBack<ApiResponse>(new ApiResponseListener<ApiResponse>() {
                @Override
                public void onApiSuccess(ApiResponse response, String tag) {
                    try {
                        Toast.makeText(mContext, response.getMessage(), Toast.LENGTH_SHORT).show();
                        // notifyDataSetChanged must run on the main thread. Because the toast just
                        // before it already touches the UI, the callback is expected to arrive
                        // there.
                        notifyDataSetChanged();
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onApiError(String mMessage, String taskCode) {
                }

                @Override
                public void onApiFailure(String mMessage, String taskCode) {
                }
            }, "", mContext),useOrderId,notification_type);
        }
    }

    /**
     * Same request as setNotifiaction with an added reason text. Here the list refresh comes
     * before the toast.
     */
    public void setNotifiactionReson(int notification_type, String reson) {
        if (CommonUtility.isOnline(mContext)) {
            ApiManger manger = new ApiManger(mContext);
            manger.getOrderNotificationReason(new ApiCallBack<ApiResponse>(new ApiResponseListener<ApiResponse>() {
                @Override
                public void onApiSuccess(ApiResponse response, String tag) {
                    try {
                        notifyDataSetChanged();
                        Toast.makeText(mContext, response.getMessage(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onApiError(String mMessage, String taskCode) {
                }

                @Override
                public void onApiFailure(String mMessage, String taskCode) {
                }
            }, "", mContext),useOrderId,notification_type,reson);
        }
    }

    /**
     * Single OK button that sends the given type. The dialog stays cancelable by back or an
     * outside tap, and cancelling sends nothing.
     */
    public void showAlertDialogNoResponse(Context context, int id, int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(id);
        builder.setCancelable(true);
        builder.setPositiveButton(
                R.string.ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // The type comes from the outer parameter. The click parameter, also named
                        // id, hides the outer message id inside this method.
                        setNotifiaction(type);
                        dialog.dismiss();
                    }
                }).setIcon(R.mipmap.ic_launcher);

        builder.show();
    }

    /**
     * Yes/No confirmation: Yes sends the type, and No only dismisses. The AppCompat builder needs
     * a context with an AppCompat theme. If building or showing throws, the exception is swallowed
     * and no dialog appears.
     */
    public void showAlertDialogOrder(Context context, int id, int type) {
        try {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
            builder.setMessage(id);
            builder.setCancelable(true);
            builder.setPositiveButton(
                    R.string.yes,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            setNotifiaction(type);
                            dialog.dismiss();
                        }
                    });
            // A null check guards dismiss, although the framework passes the dialog it belongs to.
            builder.setNegativeButton(
                    R.string.no,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });

            builder.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds a reject dialog in which five checkboxes act as a single choice, and the fifth opens
     * a free-text reason. Done sends the chosen label, or the typed text for the fifth, with the
     * given type through setNotifiactionReson. It then closes the dialog. With nothing checked,
     * Done shows an error dialog and leaves this one open.
     */
    public void showrejectDialog(int type) {
        CheckBox checkbox1;
        CheckBox checkbox2;
        CheckBox checkbox3;
        CheckBox checkbox4;
        CheckBox checkbox5;
        TextView tvDone;
        TextView text;
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_reject_job);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        text = (TextView) dialog.findViewById(R.id.tvfine);
        etOthers = (EditText) dialog.findViewById(R.id.etOthers);
        checkbox1 = (CheckBox) dialog.findViewById(R.id.checkbox1);
        checkbox2 = (CheckBox) dialog.findViewById(R.id.checkbox2);
        checkbox3 = (CheckBox) dialog.findViewById(R.id.checkbox3);
        checkbox4 = (CheckBox) dialog.findViewById(R.id.checkbox4);
        checkbox5 = (CheckBox) dialog.findViewById(R.id.checkbox5);


        // Unchecking the other boxes re-enters their listeners with isChecked false. Only the
        // fifth box reacts to that, by hiding and clearing the text field. For example, checking
        // box 1 while box 5 is checked unchecks box 5, and its listener erases the typed reason.
        checkbox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Log.e("TAG", "onCheckedChanged: "+checkbox1.getText() );
                    checkbox2.setChecked(false);
                    checkbox3.setChecked(false);
                    checkbox4.setChecked(false);
                    checkbox5.setChecked(false);
                    etOthers.setVisibility(View.GONE);
                }
            }
        });

        checkbox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkbox1.setChecked(false);
                    checkbox3.setChecked(false);
                    checkbox4.setChecked(false);
                    checkbox5.setChecked(false);
                    etOthers.setVisibility(View.GONE);
                }
            }
        });

        checkbox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkbox2.setChecked(false);
                    checkbox1.setChecked(false);
                    checkbox4.setChecked(false);
                    checkbox5.setChecked(false);
                    etOthers.setVisibility(View.GONE);
                }
            }
        });

        checkbox4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkbox2.setChecked(false);
                    checkbox1.setChecked(false);
                    checkbox3.setChecked(false);
                    checkbox5.setChecked(false);
                    etOthers.setVisibility(View.GONE);
                }
            }
        });
        // The else branch runs whenever box 5 is unchecked, whether by the user or by another
        // box's listener. This keeps an earlier typed reason from being sent later.
        checkbox5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etOthers.setVisibility(View.VISIBLE);
                    checkbox2.setChecked(false);
                    checkbox1.setChecked(false);
                    checkbox4.setChecked(false);
                    checkbox3.setChecked(false);

                } else {
                    etOthers.setVisibility(View.GONE);
                    etOthers.setText("");
                }

            }
        });

        // With no arguments, String.format still treats % sequences in the resource as format
        // specifiers. A lone % would throw here.
        String aa= String.format(mContext.getString(R.string.do_you_want_to_reject_the_job_with_500_fine));
        SpannableString ss = new SpannableString(aa);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#EC1C4B"));
        // Colors the characters from index 35 up to 45 red. The localized text must be at least 45
        // characters long, or setSpan throws and the dialog never shows.
        ss.setSpan(foregroundColorSpan, 35, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setText(ss);

        tvDone = (TextView) dialog.findViewById(R.id.tvDone);
        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first box checks its label for emptiness. The other boxes send their
                // label text as it is.
                if (checkbox1.isChecked()) {
                    String reason = checkbox1.getText().toString();
                    if (reason.isEmpty()) {
                        CommonUtility.getAppDialog(mContext, String.valueOf(R.string.select_option)).show();

                    } else {
                        setNotifiactionReson(type, reason);
                        dialog.dismiss();
                    }
                }
                else if (checkbox2.isChecked()) {
                    String reason = checkbox2.getText().toString();
                    setNotifiactionReson(type, reason);
                    dialog.dismiss();
                }
               else if (checkbox3.isChecked()) {
                    String reason = checkbox3.getText().toString();
                    setNotifiactionReson(type, reason);
                    dialog.dismiss();
                }else if (checkbox4.isChecked()) {
                    String reason = checkbox4.getText().toString();
                    setNotifiactionReson(type, reason);
                    dialog.dismiss();
                } else if (checkbox5.isChecked()) {
                    // The typed text is sent even when it is empty. No length check is made for
                    // the free-text reason.
                    String reason = etOthers.getText().toString();
                    setNotifiactionReson(type, reason);
                    dialog.dismiss();
                } else {
                    // Shown when no box is checked. The reject dialog stays open, so the user can
                    // still choose.
                    CommonUtility.getAppDialog(mContext, "Please select atlest one option.").show();


                }
            }
        });
        dialog.show();
    }

    /**
     * Fills one row. It first starts the token request, then handles the location row and the
     * support call label, then starts the user-notification request and fills the order-level
     * fields, charges and item fields. It then rewires the action buttons, the rating and the
     * remarks, and finally loads the image. Most of the work sits in one try block. An exception
     * there stops the rest of that block, and a recycled row then keeps its earlier values.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final Resources resources = holder.itemView.getContext().getResources();

        // If mValues is null, mItem keeps whatever a recycled holder had from its previous bind.
        if (mValues != null)
            holder.mItem = mValues.get(position);

        // Starts a token request, and through it a chat description request, on every bind of
        // every row.
        getAUthToken();
        // Parsed outside any try, so the status code must be numeric text or the bind throws.
        int statusCode = Integer.parseInt(mViewOrder.getOrderStatusCode());
        ll_location = (LinearLayout) holder.mView.findViewById(R.id.ll_location);
        callToSupport = (TextView) holder.mView.findViewById(R.id.callToSupport);
        vMobile = (TextView) holder.mView.findViewById(R.id.textMobileValue);
        ll_location.setVisibility(View.GONE);

        // These six status codes are the closed states (four cancel reasons, completed, feedback).
        // The same set later decides whether the address and mobile number are blurred.
        if (statusCode == Constants.ORDER_CANCEL_R1 || statusCode == Constants.ORDER_CANCEL_R2 ||
                statusCode == Constants.ORDER_CANCEL_R3 || statusCode == Constants.ORDER_CANCEL_R4 ||
                statusCode == Constants.ORDER_COMPLETED || statusCode == Constants.ORDER_FEEDBACK) {
            ll_location.setVisibility(View.GONE);

        } else {
            if (objectList.getGeoJson() == null)
                ll_location.setVisibility(View.GONE);
        }
        // Plain concatenation, so a null landmark or city appears as the text "null" and the
        // result is never empty.
        String landmark = mViewOrder.getLandmark() + ","+mViewOrder.getCity();
        ll_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    if (landmark != null && landmark.length() > 0) {
                        Log.e("landm+",landmark);
                        // The tap geocodes the landmark-and-city text through the activity's
                        // static helper, not the stored coordinates used by mapNavigate.
                        JobDetailsActivity.getLocationFromAddress(mContext, landmark);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // Today's date and the booking date are both taken into the "EEE, dd-MMM-yyyy" form and
        // parsed back, so the comparison below is at day level. If the booking date is null,
        // parseDateToddMMyyyy returns null and parsing throws. date2 then keeps its new Date()
        // value, which carries a time of day, so the dates are not equal and the support label is
        // hidden.
        String Date = CommonUtility.giveDate();
        String bookingDate =parseDateToddMMyyyy(mViewOrder.getBookingDate());
        SimpleDateFormat myFormat = new SimpleDateFormat("EEE, dd-MMM-yyyy");
        Date date1 = new Date();
        Date date2 = new Date();
        try {
            date1 = myFormat.parse(Date);
             date2 = myFormat.parse(bookingDate);

        } catch (Exception e) {
        }

        //Dates to compare
        if (date1.compareTo(date2) ==0) {

          String currentDate = CommonUtility.time();
          String preferedTime = mViewOrder.getBookingTime();

            // Both times are parsed with the hh:mm a pattern alone, so they fall on the same base
            // day and only the clock time is compared. For example, a current time of 10:30 AM
            // against a booking at 10:00 AM takes the after branch.
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
            //Dates to compare
            Date CurrentDate = null;
            try {
                CurrentDate = sdf.parse(currentDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Date needDate = null;
            try {
                needDate = sdf.parse(preferedTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The label can only appear from the booking time onward.
            if (CurrentDate.after(needDate) || CurrentDate.equals(needDate)) {
                // Status code text "8" with no support number hides the label. Otherwise the label
                // shows only for a non-empty value that is not the text "null". Its tap goes to
                // the host listener as type "expert".
                if (mViewOrder.getOrderStatusCode().equalsIgnoreCase("8") && mViewOrder.getDirectCallToSupport() == null) {
                    callToSupport.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(mViewOrder.getDirectCallToSupport()) && !"null".equalsIgnoreCase(mViewOrder.getDirectCallToSupport())) {
                        callToSupport.setVisibility(View.VISIBLE);
                        callToSupport.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onCallItemClickListener.onItemClick((TextView) v,"expert");

                            }
                        });

                    } else {
                        callToSupport.setVisibility(View.GONE);
                    }

                }
            } else {
                callToSupport.setVisibility(View.GONE);
            }


        }else{
            callToSupport.setVisibility(View.GONE);
        }

        // A new GET per bind. Its result relabels the buttons of the most recently created holder,
        // not necessarily this row.
        callUserNotification();

        // Shows the coupon block only when coupon info exists. The message and the free product
        // name each show only when non-empty. Any exception while reading them hides the whole
        // block.
        try {
            ViewOrder.CouponCodeInfo couponCodeInfo = mViewOrder.getCouponCodeInfo();
            if (couponCodeInfo != null) {
                String message = couponCodeInfo.getMessage();
                if (!TextUtils.isEmpty(message)) {
                    holder.vCouponInfoMessage.setText(message);
                    holder.vCouponInfoMessage.setVisibility(View.VISIBLE);
                } else {
                    holder.vCouponInfoMessage.setVisibility(View.GONE);
                }

                String productName = couponCodeInfo.getProductname();
                if (!TextUtils.isEmpty(productName)) {
                    holder.vCouponInfoFreeProductName.setText(productName);
                    holder.vCouponInfoFreeProductName.setVisibility(View.VISIBLE);
                } else {
                    holder.vCouponInfoFreeProductName.setVisibility(View.GONE);
                }

                holder.vContainerCouponInfo.setVisibility(View.VISIBLE);
            } else {
                holder.vContainerCouponInfo.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            holder.vContainerCouponInfo.setVisibility(View.GONE);
        }

        // Once an SMS has been requested, the SMS button is hidden. An expired reschedule window
        // hides the reschedule button.
        if (mViewOrder.isSmsRequested()) {
            holder.llSMS.setVisibility(View.GONE);
        } else {
            holder.llSMS.setVisibility(View.VISIBLE);
        }
        if (mViewOrder.isRescheduleExpired()) {
            holder.llRescheduleJob.setVisibility(View.GONE);
        } else {
            holder.llRescheduleJob.setVisibility(View.VISIBLE);
        }
        // The literal text "null" (any case) counts as absent, like an empty value, because the
        // server can send it that way.
        if (!TextUtils.isEmpty(mViewOrder.getRescheduleTime()) && !("null".equalsIgnoreCase(mViewOrder.getRescheduleTime()))) {
            holder.tvRescheduleTime.setText(mViewOrder.getRescheduleTime());
            holder.llRescTime.setVisibility(View.VISIBLE);
        } else {
            holder.llRescTime.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mViewOrder.getRescheduleStatus()) && !("null".equalsIgnoreCase(mViewOrder.getRescheduleStatus()))) {
            holder.tvRescheduleStatus.setText(mViewOrder.getRescheduleStatus());
            holder.llRescStatus.setVisibility(View.VISIBLE);
        } else {
            holder.llRescStatus.setVisibility(View.GONE);
        }
        // Compared with the exact status text (any case). Later, an order that has feedback hides
        // this section again.
        if (mViewOrder.getOrderStatus().equalsIgnoreCase("ORDER ASSIGN TO SERVICE PROVIDER")) {
            holder.llSchdule.setVisibility(View.VISIBLE);
        } else {
            holder.llSchdule.setVisibility(View.GONE);
        }
        // Exceptions anywhere below are logged by the app's Log helper, and the rest of this block
        // is skipped for the row.
        try {
            boolean isBlur = false;
            try {
                // A status code that does not parse leaves isBlur false, so the details stay
                // readable.
                int order_status = Integer.parseInt(mViewOrder.getOrderStatusCode());
                if (order_status == Constants.ORDER_COMPLETED ||
                        order_status == Constants.ORDER_FEEDBACK ||
                        order_status == Constants.ORDER_CANCEL_R1 ||
                        order_status == Constants.ORDER_CANCEL_R2 ||
                        order_status == Constants.ORDER_CANCEL_R3 ||
                        order_status == Constants.ORDER_CANCEL_R4) {
                    isBlur = true;
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
            Log.e("TAG", "onBindViewHolder: "+isBlur);
            // Blur the customer's address and mobile number for closed orders
            if (isBlur) {
                callToSupport.setVisibility(View.GONE);
                // Blur radius is half the text size. For example, 40 px text gets a 20 px radius.
                float radius = holder.vAddress.getTextSize() / 2;
                BlurMaskFilter filter = new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL);
                // BlurMaskFilter is not drawn on hardware-accelerated canvases, so the view is
                // switched to a software layer first.
                holder.vAddress.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                holder.vAddress.getPaint().setMaskFilter(filter);

                float radius1 = vMobile.getTextSize() / 2;
                BlurMaskFilter filter1 = new BlurMaskFilter(radius1, BlurMaskFilter.Blur.NORMAL);
                vMobile.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                vMobile.getPaint().setMaskFilter(filter1);
            } else {
                // Recycled holders may still carry the blur from a closed order, so the filter is
                // cleared for open ones. The layer type is left as it was.
                holder.vAddress.getPaint().setMaskFilter(null);
                vMobile.getPaint().setMaskFilter(null);
            }
            Log.e("TAG", "onBindViewHolder: "+callCustomer);

            // Only row 0 shows the first parent layout and the service-detail header, so
            // order-level information appears once at the top. Every row shows its own card.
            if (position == 0) {

                holder.firstParentLayout.setVisibility(View.VISIBLE);
                holder.mainParentLayout.setVisibility(View.VISIBLE);
                holder.headerServiceDetail.setVisibility(View.VISIBLE);

            } else {

                holder.firstParentLayout.setVisibility(View.GONE);
                holder.mainParentLayout.setVisibility(View.VISIBLE);
                holder.headerServiceDetail.setVisibility(View.GONE);
            }

            // A null add-on list throws here and skips the rest of the try block for this row.
            if (mValuesAddOn.size() == 0 || mValuesAddOn.isEmpty()) {

                holder.llAddOndetail.setVisibility(View.GONE);
                holder.headerAddOnDetails.setVisibility(View.GONE);
            } else {
                holder.headerAddOnDetails.setVisibility(View.VISIBLE);
                holder.llAddOndetail.setVisibility(View.VISIBLE);
            }

            if (mViewOrder != null) {
                holder.textSourceValue.setText(mViewOrder.getName());
                holder.vAddress.setText(mViewOrder.getAddress() + "\n" + mViewOrder.getLandmark());
                holder.orderId.setText(mViewOrder.getDoId());
                holder.orderDate.setText(parseDate(mViewOrder.getOrderDate()));
                // Stores the order id that the notification actions and the token callback later
                // send.
                useOrderId=mViewOrder.getOrderId();
                vMobile.setText(mViewOrder.getMobile());
                mViewOrder.getCity();
                mViewOrder.getAddress();
                mViewOrder.getLandmark();
                holder.paymentMedium.setText(mViewOrder.getPaymentMode());
                holder.tvServiceQuantity.setText(mViewOrder.getServiceCount());
                holder.textServiceTypeValue.setText(mViewOrder.getServiceType());
                holder.textTotalItemsValue.setText(mViewOrder.getCategory());
                // The total minutes must be numeric text. Otherwise parseLong throws, and the
                // outer catch skips every field below it.
                long minutes = Long.parseLong(mViewOrder.getTotalMinutes());
                String totalMin = CommonUtility.minutesToFullTime(minutes);

                holder.textTotalMinValue.setText(totalMin);
                holder.textBookingValue.setText(mViewOrder.getBookingTime());
                holder.textBookingDateValue.setText(parseDateToddMMyyyy(mViewOrder.getBookingDate()));
                holder.textHeadingValue.setText(holder.mItem.getViewServices().getHeading());
                holder.textSubCatValue.setText(holder.mItem.getViewServices().getSubCategory());
                holder.textTotalServiceCharge.setText(resources.getString(R.string.Rs_) + mViewOrder.getServiceCharge());
                String specialNotes = objectList.getSpecialNotes();
                // The literal "null" and empty notes hide both the note card and its header.
                if (TextUtils.isEmpty(specialNotes) || "null".equalsIgnoreCase(specialNotes)) {
                    holder.cardSpecialNote.setVisibility(View.GONE);
                    holder.headerSpecialNote.setVisibility(View.GONE);
                } else {
                    holder.cardSpecialNote.setVisibility(View.VISIBLE);
                    holder.headerSpecialNote.setVisibility(View.VISIBLE);
                    holder.textSpecialNote.setText(specialNotes);
                }


                String covidSelfTestAmount = objectList.getCovidSelfTestAmount();
                Log.e("onBindViewHolder", "onBindViewHolder:"+objectList.getCovidSelfTestAmount());
                // An amount of "0" is treated like a missing one: the line is hidden and its text
                // set to the zero-rupee string.
                if (TextUtils.isEmpty(covidSelfTestAmount) || "null".equalsIgnoreCase(covidSelfTestAmount) || covidSelfTestAmount.equalsIgnoreCase("0")) {
                    holder.tvcovidSelfTestAmount.setText(resources.getString(R.string.rs_0));
                    holder.llCovidSelfTest.setVisibility(View.GONE);
                } else {
                    holder.llCovidSelfTest.setVisibility(View.VISIBLE);
                    holder.tvcovidSelfTestAmount.setText(resources.getString(R.string.Rs_) + objectList.getCovidSelfTestAmount());
                }

                String tipAmount = objectList.getTip();
                if (TextUtils.isEmpty(tipAmount) || "null".equalsIgnoreCase(tipAmount)) {
                    holder.tvTipAmount.setText(resources.getString(R.string.rs_0));
                } else {
                    holder.tvTipAmount.setText(resources.getString(R.string.Rs_) + objectList.getTip());
                }

                String subscriptionAmount = objectList.getSubscriptionAmount();
                if (TextUtils.isEmpty(subscriptionAmount) || "null".equalsIgnoreCase(subscriptionAmount)) {
                    holder.tvSubscriptionAmount.setText(resources.getString(R.string.rs_0));
                } else {
                    holder.tvSubscriptionAmount.setText(resources.getString(R.string.Rs_) + objectList.getSubscriptionAmount());
                }

                String primeTimeCharge = objectList.getPrimetimecharge();
                if (TextUtils.isEmpty(primeTimeCharge) || "null".equalsIgnoreCase(primeTimeCharge)) {
                    holder.tvPrimeTimeCharge.setText(resources.getString(R.string.rs_0));
                } else {
                    holder.tvPrimeTimeCharge.setText(resources.getString(R.string.Rs_) + objectList.getPrimetimecharge());
                }
                holder.textTotalProductCharge.setText(resources.getString(R.string.Rs_) + mViewOrder.getProductCost());
                holder.textTransportCharge.setText(resources.getString(R.string.Rs_) + mViewOrder.getTransportCharges());
                String convinienceFees = objectList.getConvenienceFee();
                if (!TextUtils.isEmpty(convinienceFees) && !"null".equalsIgnoreCase(convinienceFees)) {
                    holder.vConvenienceFee.setText(resources.getString(R.string.Rs_)+convinienceFees);

                } else {
                    holder.vConvenienceFee.setText(resources.getString(R.string.rs_0));
                }
                holder.textWalletCharge.setText(resources.getString(R.string.Rs_) + mViewOrder.getWalletRedeemAmount());
                holder.textDiscountCharge.setText(resources.getString(R.string.Rs_) + mViewOrder.getCouponDiscount());
                holder.textTotalPrice.setText(resources.getString(R.string.Rs_) + mViewOrder.getTotal());
                Log.e("onBindViewHolder", "onBindViewHolder: "+mViewOrder.getTotal());

            }
            if (holder.mItem.getViewServices() != null) {
                long minutes = Long.parseLong(holder.mItem.getViewServices().getApproxTime());
                 String totalMin = CommonUtility.minutesToFullTime(minutes);

                holder.productCode.setText(totalMin);
                holder.textSKUCodeValue.setText(holder.mItem.getViewServices().getCategoryName());
                holder.textPrice.setText(resources.getString(R.string.Rs_) + holder.mItem.getTotal());
                holder.textServiceCostValue.setText(resources.getString(R.string.Rs_) + holder.mItem.getServiceCharge());
                holder.textProductCostValue.setText(resources.getString(R.string.Rs_) + holder.mItem.getTotalProductCost());
                if (!holder.mItem.getViewServices().getShortDescHtml().equalsIgnoreCase("")) {
                    holder.textQuantityValue.setVisibility(View.VISIBLE);
                    String quantity = holder.mItem.getViewServices().getShortDescHtml();
                    holder.textQuantityValue.setText(Html.fromHtml(quantity));
                } else {
                    holder.textQuantityValue.setVisibility(View.GONE);
                }
                String productName = holder.mItem.getViewServices().getServiceName();
                holder.textProduct.setText(productName);
            }




            // A new nested adapter and layout manager are created on each bind, each holding the
            // same shared add-on list.
            if (mValuesAddOn!=null) {
                OrderProductAddOnAdapter menuAdapter = new OrderProductAddOnAdapter(mContext, mValuesAddOn);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                holder.rvAddOnServices.setLayoutManager(linearLayoutManager);
                holder.rvAddOnServices.setItemAnimator(new DefaultItemAnimator());
                holder.rvAddOnServices.setAdapter(menuAdapter);
            }
            // Listeners are replaced on each bind. They read mViewOrder when tapped, not at bind
            // time, so every row acts on the same order.
            holder.llRescheduleJob.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("ResourceAsColor")
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, JobResechudleActivity.class);
                    intent.putExtra("orderID", mViewOrder.getOrderId());
                    mContext.startActivity(intent);
                    // Clears the "click" preference after the reschedule screen is started.
                    SavedPrefManager.saveStringPreferences(mContext, "click", "");
                }
            });
            holder.llSMS.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendJobSend(mViewOrder.getOrderId());
                }
            });

            // Types 1 cancel, 2 reschedule, 3 no response and 4 reject match the keys that
            // onApiResult reads from the user-notification response.
            holder.llCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showAlertDialogOrder(mContext, R.string.cancel_appointmet, 1);
                }
            });
            holder.llreschedule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showAlertDialogOrder(mContext, R.string.reschdule_appointmet, 2);
                }
            });
            holder.llnoresponse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showAlertDialogNoResponse(mContext, R.string.noreponse_appointmet, 3);
                }
            });
            holder.llReject.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("ResourceAsColor")
                @Override
                public void onClick(View view) {
                    showrejectDialog(4);
                }
            });
            // When feedback was given, the schedule actions are hidden and the rating row shows
            // the stored rating, or 0 when there is none. A null or false flag hides the rating
            // row and its divider.
            if (mViewOrder != null) {
                if (mViewOrder.getIs_feedback() != null) {
                    if (mViewOrder.getIs_feedback()) {
                        holder.llSchdule.setVisibility(View.GONE);
                        holder.rating_ll.setVisibility(View.VISIBLE);
                        holder.dividerLine.setVisibility(View.VISIBLE);
                        if (mViewOrder.getRating() != null) {
                            float rating = (float) ((Double) mViewOrder.getRating()).doubleValue();
                            holder.pop_ratingbar.setRating(rating);
                        } else {
                            holder.pop_ratingbar.setRating(0);
                        }
                    } else {
                        holder.rating_ll.setVisibility(View.GONE);
                        holder.dividerLine.setVisibility(View.GONE);
                    }
                } else {
                    holder.rating_ll.setVisibility(View.GONE);
                    holder.dividerLine.setVisibility(View.GONE);
                }
            }
            holder.packageDiscount.setText(resources.getString(R.string.Rs_) + objectList.getPackageDiscount());
            if (objectList != null) {
                // A null or empty disposable charge shows the zero-rupee string. Any other text is
                // shown after the rupee prefix as it is.
                if (objectList.getDisposable() != null) {
                    if (objectList.getDisposable().equalsIgnoreCase("")) {
                        holder.textDisposableCharge.setText(resources.getString(R.string.rs_0));
                    } else {
                        holder.textDisposableCharge.setText(resources.getString(R.string.Rs_) + objectList.getDisposable());
                    }
                } else {

                    holder.textDisposableCharge.setText(resources.getString(R.string.rs_0));
                }
            }
            try {

                // Only null and the exact text "null" hide the remarks. An empty string still
                // shows the container with empty text.
                String remarks = mViewOrder.getRemarkForBeautician();
                if (remarks != null && !"null".equals(remarks)) {
                    holder.vRemarks.setText(remarks);
                    holder.vContainerRemarks.setVisibility(View.VISIBLE);
                } else {
                    holder.vContainerRemarks.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
                holder.vContainerRemarks.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            employee.app.com.employee.utitlity.Log.exception(e);

        }
        // The image load has its own try, so it still runs when the block above threw. The logo
        // shows while loading and when loading fails.
        try {
            if (holder.mItem.getViewServices() != null) {
                String image = holder.mItem.getViewServices().getImgPath();
                Glide.with(mContext)
                        .load(image)
                        .error(R.drawable.logo)
                        .placeholder(R.drawable.logo)
                        .into(holder.imageProduct);
            }

        } catch (Exception e) {

        }
    }

    /**
     * Lets the host handle call taps. This class passes the tapped label and the type "expert".
     */
    public interface OnCallItemClickListener {

        void onItemClick(TextView tvCallNumber,String type);

    }

    /**
     * Looks up every view of a row once, at creation, so binds can reuse the references. Some of
     * its fields are repointed by the adapter's shared fields, as its constructor notes.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textTransportCharge;
        public TextView textWalletCharge;
        public TextView tvcovidSelfTestAmount;
        public TextView tvTipAmount;
        public TextView tvSubscriptionAmount;
        public TextView tvPrimeTimeCharge;
        public TextView textDiscountCharge;
        public TextView packageDiscount;
        public TextView textPrice;
        public final TextView textProduct;
        public TextView productCode;
        public TextView textQuantityValue;
        public TextView textSKUCodeValue;
        public TextView textServiceCostValue;
        public TextView textProductCostValue;
        public TextView textTotalProductCharge;
        public TextView textTotalServiceCharge;
        public TextView textSpecialNote;
        public TextView textHeadingValue;
        public TextView textSubCatValue;
        public TextView textBookingDateValue;
        public TextView textBookingValue;
        public TextView textTotalMinValue;
        public TextView textTotalPrice;
        public TextView textTotalItemsValue;
        public TextView textServiceTypeValue;
        public TextView tvServiceQuantity;
        public TextView paymentMedium;
        public TextView vAddress;
        public TextView textDisposableCharge;
        public TextView textSourceValue;
        public TextView orderDate;
        public TextView orderId;
        private final TextView vConvenienceFee;
        private RecyclerView rvAddOnServices;
        private final TextView vRemarks;
        public View vContainerRemarks;
        private final View vContainerCouponInfo;
        private final TextView vCouponInfoMessage;
        private final TextView vCouponInfoFreeProductName;
        public final View mView;
        public CardView cardSpecialNote;
        public AddOnService mItemAddOn;
        public TextView tvName;
        public TextView tvaddress;
        public TextView textServicesValue;
        public TextView tvBookingDateValue;
        public TextView tvBookingValue;
        LinearLayout llCovidSelfTest,llAddOndetail,llSpecialNotes;
        public TextView headerSpecialNote;
        LinearLayout llCancel, llreschedule,llnoresponse, llReject, llSchdule;
        LinearLayout llRescheduleJob;
        public ImageView imageProduct;
        public CardView mainParentLayout;
        public LinearLayout firstParentLayout;
        public LinearLayout llSMS;
        public TextView headerAddOnDetails;
        public TextView headerServiceDetail;
        LinearLayout rating_ll;
        RelativeLayout rlMain;
        RatingBar pop_ratingbar;
        View dividerLine;
        public OrderService mItem;
        public LinearLayout llRescTime;
        public LinearLayout llRescStatus;
        public TextView tvRescheduleTime;
        public TextView tvRescheduleStatus;

        /**
         * Each call also replaces the adapter-level label and location fields. After this
         * constructor runs, those fields point at this newest row.
         */
        public ViewHolder(View view) {
            super(view);
            mView = view;
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvaddress = (TextView) view.findViewById(R.id.tvaddress);
            textServicesValue = (TextView) view.findViewById(R.id.textServicesValue);
            tvBookingDateValue = (TextView) view.findViewById(R.id.tvBookingDateValue);
            tvBookingValue = (TextView) view.findViewById(R.id.tvBookingValue);
            llCovidSelfTest = (LinearLayout) view.findViewById(R.id.llCovidSelfTest);
            llAddOndetail = (LinearLayout) view.findViewById(R.id.llAddOndetail);
            orderDate = (TextView) view.findViewById(R.id.orderDate);
            headerSpecialNote = (TextView) view.findViewById(R.id.headerSpecialNote);
            orderId = (TextView) view.findViewById(R.id.orderId);
            llCancel = (LinearLayout) view.findViewById(R.id.llCancel);
            llRescheduleJob = (LinearLayout) view.findViewById(R.id.llRescheduleJob);
            rvAddOnServices = (RecyclerView) view.findViewById(R.id.rvAddonServices);
            llSchdule = (LinearLayout) view.findViewById(R.id.llSchdule);
            llreschedule = (LinearLayout) view.findViewById(R.id.llreschedule);
            llnoresponse = (LinearLayout) view.findViewById(R.id.llnoresponse);
            llReject = (LinearLayout) view.findViewById(R.id.llReject);
            // These assignments replace the adapter-level label fields for every new holder.
            // onBindViewHolder points ll_location, callToSupport and vMobile at the bound holder
            // again; what onApiResult writes through the others lands on this holder's views.
            tvReject = (TextView) mView.findViewById(R.id.tvReject);
            callToSupport= (TextView) mView.findViewById(R.id.callToSupport);

            tvNoResonse = (TextView) mView.findViewById(R.id.tvNoResonse);
            tvReschedule = (TextView) mView.findViewById(R.id.tvReschedule);
            tvCancel = (TextView) mView.findViewById(R.id.tvCancel);
            ll_location = (LinearLayout) mView.findViewById(R.id.ll_location);
            tvLocate =(TextView) mView.findViewById(R.id.tvLocate);
            textDisposableCharge = (TextView) view.findViewById(R.id.textDisposableCharge);
            textSourceValue = (TextView) view.findViewById(R.id.textSourceValue);
            vMobile = (TextView) view.findViewById(R.id.textMobileValue);
            vAddress = (TextView) view.findViewById(R.id.textAddressValue);
            paymentMedium = (TextView) view.findViewById(R.id.textPaymentMediumValue);
            tvServiceQuantity = (TextView) view.findViewById(R.id.tvServiceQuantity);
            textServiceTypeValue = (TextView) view.findViewById(R.id.textServiceTypeValue);
            textTotalItemsValue = (TextView) view.findViewById(R.id.textTotalItemsValue);
            textTotalPrice = (TextView) view.findViewById(R.id.textTotalPrice);
            textTotalMinValue = (TextView) view.findViewById(R.id.textTotalMinValue);
            textBookingValue = (TextView) view.findViewById(R.id.textBookingValue);
            textBookingDateValue = (TextView) view.findViewById(R.id.textBookingDateValue);
            textSubCatValue = (TextView) view.findViewById(R.id.textSubCatValue);
            textHeadingValue = (TextView) view.findViewById(R.id.textHeadingValue);
            textTotalServiceCharge = (TextView) view.findViewById(R.id.textTotalServiceCharge);
            textSpecialNote = (TextView) view.findViewById(R.id.textSpecialNote);

            textTotalProductCharge = (TextView) view.findViewById(R.id.textTotalProductCharge);
            textTransportCharge = (TextView) view.findViewById(R.id.textTransportCharge);
            vConvenienceFee = (TextView) view.findViewById(R.id.convenience_fee);
            textWalletCharge = (TextView) view.findViewById(R.id.textWalletCharge);
            tvcovidSelfTestAmount = (TextView) view.findViewById(R.id.tvcovidSelfTestAmount);
            tvTipAmount = (TextView) view.findViewById(R.id.tvTipAmount);
            tvSubscriptionAmount = (TextView) view.findViewById(R.id.tvSubscriptionAmount);
            tvPrimeTimeCharge = (TextView) view.findViewById(R.id.tvPrimeTimeCharge);
            textDiscountCharge = (TextView) view.findViewById(R.id.textDiscountCharge);
            packageDiscount = (TextView) view.findViewById(R.id.text_package_discount);
            imageProduct = (ImageView) view.findViewById(R.id.imageProduct);
            textPrice = (TextView) view.findViewById(R.id.textPrice);
            textProduct = (TextView) view.findViewById(R.id.textProductTitle);
            productCode = (TextView) view.findViewById(R.id.textProductCodeValue);
            textSKUCodeValue = (TextView) view.findViewById(R.id.textSKUCodeValue);
            textQuantityValue = (TextView) view.findViewById(R.id.textQuantityValue);
            textServiceCostValue = (TextView) view.findViewById(R.id.textServiceCostValue);
            textProductCostValue = (TextView) view.findViewById(R.id.textProductCostValue);
            firstParentLayout = (LinearLayout) view.findViewById(R.id.firstParentLayout);
            mainParentLayout = (CardView) view.findViewById(R.id.cardView_newOrder);
            cardSpecialNote = (CardView) view.findViewById(R.id.cardSpecialNote);
            llSMS = (LinearLayout) view.findViewById(R.id.llSMS);
            llRescTime = (LinearLayout) view.findViewById(R.id.llRescTime);
            llRescStatus = (LinearLayout) view.findViewById(R.id.llRescStatus);
            tvRescheduleStatus = (TextView) view.findViewById(R.id.tvRescheduleStatus);
            tvRescheduleTime = (TextView) view.findViewById(R.id.tvRescheduleTime);
            headerAddOnDetails = (TextView) view.findViewById(R.id.headerAddOnDetails);
            headerServiceDetail = (TextView) view.findViewById(R.id.headerServiceDetail);
            rating_ll = (LinearLayout) view.findViewById(R.id.thirdlayout);
            pop_ratingbar = (RatingBar) view.findViewById(R.id.ratingBars);
            vRemarks = (TextView) view.findViewById(R.id.remarks);
            vContainerRemarks = view.findViewById(R.id.container_remarks);
            dividerLine = (View) view.findViewById(R.id.line44);
            vContainerCouponInfo = (View) view.findViewById(R.id.container_coupon_info);
            vCouponInfoMessage = (TextView) view.findViewById(R.id.coupon_info_msg);
            vCouponInfoFreeProductName = (TextView) view.findViewById(R.id.coupon_info_free_product_name);

            // Hidden until a bind finds coupon info, so a new row never shows an empty coupon
            // block.
            vContainerCouponInfo.setVisibility(View.GONE);
        }


    }
}
