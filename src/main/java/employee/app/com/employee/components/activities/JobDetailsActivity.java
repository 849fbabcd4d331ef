/*
 * Shows one service order to the field worker and moves it through its status steps, driven by
 * responses from the job-detail, status-update, payment, call-mapping and OTP endpoints. Each time
 * the screen resumes, onResume fetches the job details. onApiResult parses them into static fields
 * such as orderValue, orderStatusCode, viewOrder and bookingConfirmed, then hands the status to
 * updateStatus, which shows the matching action button and rewires its click listener. A button
 * press goes through confirmationMessage and showAlertDialog to updateOrderStatusApi, whose
 * response calls updateStatus again, so the screen advances one status per round trip. Side paths
 * run a bound background service on a repeating alarm, open a group chat after a token and
 * chat-description lookup, dial the customer through a call-mapping request, and ask for an OTP
 * before the status change that follows the arrived_loc step.
 */
package employee.app.com.employee.components.activities;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chaos.view.PinView;
import com.cometchat.pro.core.AppSettings;
import com.cometchat.pro.core.CometChat;
import com.cometchat.pro.exceptions.CometChatException;
import com.cometchat.pro.models.User;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import employee.app.com.employee.R;
import employee.app.com.employee.analytics.Analytics;
import employee.app.com.employee.apiPresenter.ApiCallBack;
import employee.app.com.employee.apiPresenter.ApiManger;
import employee.app.com.employee.apiPresenter.ApiResponseListener;
import employee.app.com.employee.apiPresenter.SavedPrefManager;
import employee.app.com.employee.cometChat.UIKitSettings;
import employee.app.com.employee.cometChat.message.CometChatMessageListActivity;
import employee.app.com.employee.components.adapters.CallListAdapter;
import employee.app.com.employee.components.adapters.OrderProuctAdapter;
import employee.app.com.employee.components.custom.CustomBoldTextView;
import employee.app.com.employee.components.fragments.AllOrderFragment;
import employee.app.com.employee.components.fragments.TodayOrderFragment;
import employee.app.com.employee.components.fragments.TomorrowOrderFragment;
import employee.app.com.employee.components.interfaces.ListClickListner;
import employee.app.com.employee.components.other.ActivityController;
import employee.app.com.employee.components.services.JobDetailService;
import employee.app.com.employee.core.App;
import employee.app.com.employee.core.Core;
import employee.app.com.employee.reponse.ApiResponse;
import employee.app.com.employee.cometChat.ChatTokenResponse;
import employee.app.com.employee.reponse.GetChatDescResponse;
import employee.app.com.employee.service.api.BaseParams;
import employee.app.com.employee.service.api.network.CheckInternetConnection;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.service.model.AddOnService;
import employee.app.com.employee.service.model.CallMappingListModel;
import employee.app.com.employee.service.model.JobDetails;
import employee.app.com.employee.service.model.JobDetailsApiModel;
import employee.app.com.employee.service.model.ObjectlistFragments;
import employee.app.com.employee.service.model.OrderService;
import employee.app.com.employee.service.model.ViewOrder;
import employee.app.com.employee.utitlity.CheckNetworkConnection;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.Constants;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.core.content.res.ResourcesCompat;

/**
 * Registered as the click listener only for the map FAB; every other view gets an anonymous
 * listener. onApiResult and the two-argument showAlertDialog override supertype methods. Helpers
 * such as callApiByPost, showLoader, noDataFound, setUpActionBar and showHideKeyBoard are called
 * here but not declared in this class.
 */
public class JobDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Bound to the same R.id.ll_editserv_btn view as ll_editserv_btn. It is static so updateStatus
     * and the call-list dialog handlers can toggle it. Its click listener stores the order and
     * category ids in preferences and opens EditServiceActivity.
     */
    static LinearLayout vEditServiceContainer;

    /**
     * Order summary from the most recent successful job-detail response. updateStatus reads its
     * payment mode and the support-call branch of the adapter callback reads its phone number, so
     * those paths assume a response has already arrived. Being public static, it can also be read
     * outside this class.
     */
    public static ViewOrder viewOrder;
    /**
     * Gate for refreshActivity(): a re-fetch happens only while this is true. Each parsed
     * job-detail response, success or failure, sets it back to false, and nothing in this class
     * sets it to true, so a refetch through refreshActivity() needs the public field raised from
     * outside.
     */
    public static boolean refreshActivity = false;
    /**
     * Container of submitButton; updateStatus and checkAllMapping show and hide it together with
     * that button.
     */
    private static LinearLayout lljobStatus;
    static LinearLayout llCallCustomer;
    static LinearLayout btncallCustomer;
    /**
     * Status code that drives the whole screen, compared as a string ("1", "3", "7" and so on). It
     * is set from the job-detail response, possibly advanced by the locally stored status history,
     * and replaced by the status-update response. confirmationMessage, showAlertDialog and the OTP
     * success path read it when they post a new status.
     */
    static String orderStatusCode = "";
    public static AppCompatImageView vClose;
    public static Button btnSubmit;
    /**
     * Set to this activity in onCreate. Because it is static, a later instance overwrites it, and
     * callbacks still pending from an earlier instance then use the newest context.
     */
    public static Context mContext;
    /**
     * Cache for getInstance(); onCreate does not assign it.
     */
    private static JobDetailsActivity instance = null;
    /**
     * Set from job details and by a successful confirmBooking. Statuses "1" and "3" get a
     * confirmation prompt, and status "3" gets the start_journey button, only while this is true.
     */
    static boolean bookingConfirmed;
    /**
     * Chat order id from the chat-description response (getDoid turned into a string); it is
     * passed to the chat screen as the order_id extra.
     */
    public static String mOrderId;
    public static String OrderId;
    /**
     * Order id used by nearly every request here. onCreate loads it from the Ordervalue
     * preference, not from the id extra. Each successful job-detail response then rewrites both
     * the preference and this field from the server's order id.
     */
    public static String orderValue = "";
    public static String orderValues = "";


    /**
     * Key of the row picked in the call-response dialog. The CallListAdapter click callback sets
     * it, and it is reset to an empty string whenever the dialog is closed or submitted.
     */
    static String responseKey = "";
    /**
     * Written by checkAllMapping and confirmBooking; in this class it is read only by a log call.
     */
    static String setFlag = "";
    /**
     * Passed to OrderProuctAdapter when the service list is built. spCustomerCallMapping sets it
     * to its data argument ("Call Customer" from the dialog) when a response arrives, so the next
     * adapter built receives that value.
     */
    static String customer = "";
    /**
     * Selects which call-mapping branch of onApiResult handles the next call-mapping response. "2"
     * comes from the call-customer button and dials the returned number and marks the call. "3"
     * comes from the chat button and only marks it. "4" comes from the adapter's customer item and
     * dials and clears the marks. It must be set before CallMapping or CallMappingAdapter posts.
     */
    static String setFlagAPiCAll = "";
    private static Button submitButton;


    public static final String CALL_FROM_JOB = "job";
    public static final String CALL_FROM_MENU = "menu";

    private LinearLayoutManager layoutManager;

    Toolbar toolbar;
    ImageView ivBackImage;
    private RecyclerView recyclerView;
    RecyclerView rvUserNotifiaction;
    static LinearLayout vReceivePaymentAndEditServiceContainer;
    private View vReceivePaymentAndEditServiceDivider;
    private TextView vReceivePaymentText;
    LinearLayout vReceivePaymentContainer;
    public LinearLayout nodataLayout;
    private LinearLayout llListData;
    private List<OrderService> objectappointment;
    private List<UserNotificationJob> userNotificationJobs;
    private ErrorHandler errorHandler;
    private static OrderProuctAdapter adapter;
    public Dialog dialog, dialogCallList;
    LinearLayout ll_editserv_btn;
    private FloatingActionButton vMapFab;
    private String from;
    String flagSet = "";
    /**
     * Currency string plus the order total, for example R.string.Rs followed by "499". It is used
     * in the title of the receive-payment confirmation dialog.
     */
    String totalOrderAmount = "";
    private String fro;
    private String fcmToken;
    private String authToken;
    private String categoryId;
    /**
     * EditServiceActivity is started with this code, so that a RESULT_OK from it reloads the job
     * details.
     */
    private static final int STOCK_REQUEST_CODE = 21;
    /**
     * Built from viewOrder as "<address>,<city>" and "<landmark>,<city>"; with landmark "Gate 2"
     * and city "Pune", landmark becomes "Gate 2,Pune". The FAB acts only when landmark is
     * non-empty.
     */
    String address = "";
    String landmark = "";
    private String skip;
    /**
     * Starts as the existAsPseudo extra and is replaced from job details when the response lists
     * at least one service. When true, the screen uses the summary layout, and the map and call
     * buttons are hidden at status "1".
     */
    Boolean existAsPseudo;
    /**
     * Chat identifiers filled by getChatDesc. loginCometChat passes GUID, UID and mDisplayName to
     * the chat screen.
     */
    public String UID;
    public String GUID;
    public String displayName;
    private LinearLayout lljobStatusButton;
    /**
     * Customer coordinates from the job-detail response. mapNavigate does nothing while this is
     * null, and together with existAsPseudo it decides whether the map FAB is shown.
     */
    private static JobDetails.GeoJsonBean geoData;
    CustomBoldTextView submitStatusButton;
    public String shareaddress;
    MenuItem signature;
    /**
     * Controls whether the signature menu item is visible. onApiResult recomputes it and calls
     * invalidateOptionsMenu so that onPrepareOptionsMenu applies it.
     */
    private boolean signatureEnabled;
    boolean isSignatureDone;
    private String consult = "";
    String orderStatus;
    private String mDisplayName;
    private TextView tvName;
    private TextView tvaddress;
    private boolean isConsultantCompleted;
    private TextView textServicesValue;
    private TextView tvBookingDateValue;
    private TextView tvBookingValue;

    private FragmentManager fragmentManager;
    private JobDetailService jobDetailService;
    /**
     * The value extra. When false, onCreate hides the map FAB; it is also handed to
     * OrderProuctAdapter.
     */
    Boolean mapNavigation;
    private LinearLayout llContentDetail;
    LinearLayout llBtnChat;
    /**
     * Commission flag from viewOrder. For statuses "5" and "6", false shows the payment area and
     * true shows the completed button that leads to post-consultation.
     */
    Boolean isCommissionDone = false;
    /**
     * Latest parsed job details, passed to the adapter and to the analytics tracking calls.
     */
    JobDetails jobDetails;

    private int MY_PERMISSIONS_REQUEST_CALL = 1002;
    /**
     * Kept so stopService can cancel the repeating alarm that startBackground scheduled with it.
     */
    PendingIntent pendingIntent = null;
    private IntentFilter phoneStateIntentFilter;
    Button submitDisableButton;
    /**
     * Arrived-at-customer flag from job details. At status "7", true leads to the pre-consultation
     * or start-job button and false leads to the arrived_loc button and the OTP dialog. It is a
     * Boolean object, so a null value makes the equals calls in updateStatus throw, and the catch
     * there skips the rest of the layout update.
     */
    Boolean arrivedCustomerLocation;


    /**
     * Shared NetworkRequest used by both callWebService overloads. It is created in intialize and
     * recreated lazily if null.
     */
    NetworkRequest requestClass;
    /**
     * These paths serve as both URL suffixes and request tags. onApiResult chooses its branch by
     * comparing apiName with them, ignoring case, so a request's tag must match one of these
     * strings for its response to be handled.
     */
    private static final String JOB_DETAILS_FOR_COMMISSION_API = "/job/detail";
    private static final String checkPaymentPaid = "/sp/commission/check/";
    private static final String API_CALL_RECEIVE_PAYMENT = "/sp/commission/";
    private static final String UPDATE_ORDER_STATUS_API = "/job/changeOrderStatus";
    private static final String CALL_MAPPING = "/knowlarity/customer-partner-call-mapping";
    private static final String OTP_API = "/job/startjob/otp";
    /**
     * Query string of the latest call-mapping request, such as "?oid=A1". onApiResult matches
     * responses against CALL_MAPPING + paramUrl, so once a newer request for another order
     * replaces it, an older response matches no branch.
     */
    String paramUrl;
    int myIntValue;
    /**
     * Activity-private preferences; onCreate writes the orderId key through prefsEditor.
     */
    SharedPreferences mPrefs;
    SharedPreferences.Editor prefsEditor;
    String getStatusFlag = "";


    /*Service Connection*/
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(final ComponentName name, final IBinder service) {
            // Stores the bound service and hands this activity to it through setJobsInstance. A
            // NullPointerException during that hand-off is swallowed, leaving jobDetailService
            // unset.
            try {
                final JobDetailService.ServiceBinder serviceBinder = (JobDetailService.ServiceBinder) service;
                jobDetailService = serviceBinder.getService();
                serviceBinder.setJobsInstance(JobDetailsActivity.this);
            } catch (final NullPointerException e) {
            }
        }

        @Override
        public void onServiceDisconnected(final ComponentName name) {
        }
    };

    /**
     * Returns the cached instance, creating one with new on the first call. onCreate does not
     * store the running activity here, so the returned object is the one built by this method.
     */
    public static JobDetailsActivity getInstance() {
        if (instance == null)
            instance = new JobDetailsActivity();
        return instance;
    }


    /**
     * Geocodes a free-text address, asking for up to 5 matches and using the first. A null list
     * returns null, and an IOException is printed and also returns null. An empty list makes
     * get(0) throw, and this method does not catch that.
     */
    public static LatLng getLocationFromAddress(Context context, String strAddress) {

        Geocoder coder = new Geocoder(context);
        List<Address> address;
        LatLng p1 = null;

        try {
            address = coder.getFromLocationName(strAddress, 5);
            if (address == null) {
                return null;
            }

            Address location = address.get(0);

            p1 = new LatLng(location.getLatitude(), location.getLongitude());

        } catch (IOException e) {
            e.printStackTrace();
        }

        return p1;
    }

    /**
     * Builds the screen, reads the launch extras, starts the background service, wires the chat
     * button, then starts the token and chat-description lookup. The job details themselves are
     * fetched by onResume, which the lifecycle runs after this method.
     */
    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_detail);
        mContext = this;
        setUpActionBar();
        intialize();

        mPrefs = getPreferences(MODE_PRIVATE);
        prefsEditor = mPrefs.edit();
        // Clearing click means that at status "3" updateStatus goes to checkAllMapping rather than
        // the call-response dialog until a new call is marked for this order.
        SavedPrefManager.saveStringPreferences(mContext, "done", "");
        SavedPrefManager.saveStringPreferences(mContext, "click", "");


        // mapNavigation, from, fro, skip, existAsPseudo and isConsultantCompleted come from
        // extras. The id extra lands in the static OrderId, while the order actually fetched is
        // orderValue.
        if (getIntent() != null) {
            mapNavigation = getIntent().getBooleanExtra("value", false);
            from = getIntent().getStringExtra("from");
            OrderId = getIntent().getStringExtra("id");
            Log.e("TAG", "onCreate: "+from );
            fro = getIntent().getStringExtra("fro");
            skip = getIntent().getStringExtra("skip");
            existAsPseudo = getIntent().getBooleanExtra("existAsPseudo", false);
            isConsultantCompleted = getIntent().getBooleanExtra("consultantCompleted", false);
            // The orderId key is written before orderValue is reloaded on the next line. It
            // therefore stores whatever orderValue held beforehand: the static left from an
            // earlier screen, or the empty initial string.
            prefsEditor.putString("orderId", orderValue);
            orderValue = PreferenceHandler.getStringPreferences(mContext, "Ordervalue");
            prefsEditor.commit();
        }
        // Clears the stored call-response choice, which onApiResult reads to colour the tvList
        // view.
        SavedPrefManager.saveStringPreferences(mContext, "call_customer_selection", "");

        vReceivePaymentAndEditServiceDivider = findViewById(R.id.divider_receive_payment_editService);
        vMapFab = (FloatingActionButton) findViewById(R.id.fab);
        vMapFab.setOnClickListener(this);
        // This branch picks the FAB visibility from mapNavigation, geoData and existAsPseudo, but
        // the next statement hides the FAB regardless. It stays hidden until a job-detail response
        // shows it.
        if (mapNavigation) {
            if (geoData == null && existAsPseudo) {
                vMapFab.setVisibility(View.GONE);
            } else {
                vMapFab.setVisibility(View.VISIBLE);
            }
        } else {
            vMapFab.setVisibility(View.GONE);
        }
        vMapFab.setVisibility(View.GONE);


        // Filter for phone-state broadcasts, built here and kept in a field.
        phoneStateIntentFilter = new IntentFilter();
        phoneStateIntentFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        // GET request with its own tag. No onApiResult branch matches that tag, so its response
        // goes no further than the error-handler check.
        getUserNotification();
        // The call-response dialog is built once here, untitled and non-cancelable.
        // checkCallMappingList reuses it, showing it and binding its views on demand.
        dialogCallList = new Dialog(mContext);
        dialogCallList.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogCallList.setCancelable(false);
        dialogCallList.setContentView(R.layout.dialog_call_list);
        dialogCallList.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Any exception from the service start is dropped so the screen still opens.
        try {
            startBackground();
        } catch (Exception e) {
        }
        // Chat flow: post a call mapping with flag "3", initialise the chat SDK, wait 2000 ms, log
        // in with authToken, then open the group chat. authToken, GUID, UID and mOrderId come from
        // getAUthToken and getChatDesc, so this flow depends on both lookups having succeeded.
        llBtnChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The loader is cleared by startGroupIntent on success, or by the init or login
                // error handlers.
                showLoader(true);
                setFlagAPiCAll = "3";
                CallMapping();


                // The SDK is initialised on every tap, with presence for all users, the configured
                // region and an automatic socket connection.
                final AppSettings appSettings = new AppSettings.AppSettingsBuilder().subscribePresenceForAllUsers().setRegion(WebAPIConstants.REGION).autoEstablishSocketConnection(true).build();
                CometChat.init(mContext, WebAPIConstants.APP_ID, appSettings, new CometChat.CallbackListener<String>() {
                    @Override
                    public void onSuccess(String successMessage) {


                        // Login starts two seconds after a successful init; preventTwoClick on the
                        // tapped view runs just before it.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    CommonUtility.preventTwoClick(v);
                                    loginCometChat();

                                } catch (Exception e) {
                                }

                            }
                        }, 2000);


                        // These two calls run right after the delayed login is scheduled, so they
                        // complete before the login starts.
                        UIKitSettings.setAppID(WebAPIConstants.APP_ID);
                        CometChat.setSource("ui-kit", "android", "java");
                    }

                    // On init failure the loader is hidden and the SDK message is shown as a
                    // toast.
                    @Override
                    public void onError(CometChatException e) {
                        showLoader(false);
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();


                    }
                });


            }
        });
        // Starts the chain that fills authToken and then the chat identifiers the chat button
        // needs.
        getAUthToken();

    }

    /**
     * Logs in with the token from getAUthToken. On success it opens the group chat with the
     * identifiers from getChatDesc; on failure it only hides the loader and logs.
     */
    private void loginCometChat() {
        CometChat.login(authToken, new CometChat.CallbackListener<User>() {
            @Override
            public void onSuccess(User user) {
                startGroupIntent(GUID, UID, mDisplayName, mOrderId);
                Log.e("TAG", "onSuccess: Login Successful");

            }

            @Override
            public void onError(CometChatException e) {
                showLoader(false);
                Log.e("TAG", "Login failed with exception: " + e.getMessage());


            }
        });
    }

    private void registerPushNotification(String fcmToken) {
        CometChat.registerTokenForPushNotification(fcmToken, new CometChat.CallbackListener<String>() {
            @Override
            public void onSuccess(String s) {
                Toast.makeText(JobDetailsActivity.this, s, Toast.LENGTH_LONG).show();
                Log.e("onSuccessPN: ", s);
            }

            @Override
            public void onError(CometChatException e) {
                Log.e("onErrorPN: ", e.getMessage());
                Toast.makeText(JobDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Starts JobDetailService, binds to it and schedules a repeating alarm that fires the same
     * service every 60000 ms (one minute). Below Android O the first alarm is due one minute from
     * now and the service starts with startService. From O on, the first alarm is due now and
     * startForegroundService is used. Both paths keep the PendingIntent so stopService can cancel
     * it.
     */
    public void startBackground() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {

            final AlarmManager mgr = (AlarmManager) mContext.getSystemService(ALARM_SERVICE);
            final Intent serviceIntent = new Intent(this, JobDetailService.class);
            // Request code 10101 with FLAG_MUTABLE; the alarm below repeats this service intent.
            pendingIntent = PendingIntent.getService(this,
                    10101, serviceIntent, PendingIntent.FLAG_MUTABLE);

            // schedule alarm
            final AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
            // startTime is now plus 60000 ms. With a current time of 1,000,000 ms, the first run
            // is at 1,060,000 ms and each repeat comes 60,000 ms after the previous one.
            final long delay = 60000;
            final long startTime = System.currentTimeMillis() + delay;
            am.setRepeating(AlarmManager.RTC_WAKEUP, startTime, delay, pendingIntent);
            // Binding with BIND_AUTO_CREATE lets serviceConnection hand this activity to the
            // service; onDestroy unbinds it.
            bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
            try {
                startService(serviceIntent);
            } catch (Exception e) {
                Log.e("TAG", "startBackground: " + e);
            }
        } else {
            try {
                final AlarmManager mgr = (AlarmManager) mContext.getSystemService(ALARM_SERVICE);
                final Intent serviceIntent = new Intent(this, JobDetailService.class);

                pendingIntent = PendingIntent.getService(this,
                        10101, serviceIntent, PendingIntent.FLAG_MUTABLE);


                // schedule alarm
                final long delay = 60000;
                // From O on, the first alarm is due immediately rather than after the delay.
                mgr.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), delay, pendingIntent);
                bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
                startForegroundService(serviceIntent);
            } catch (Exception e) {
                Log.e("TAG", "startBackground: " + e);

            }
        }

    }

    /**
     * Stops JobDetailService and cancels the repeating alarm; any failure is swallowed.
     */
    public void stopService() {
        try {
            final Intent serviceIntent = new Intent(mContext, JobDetailService.class);
            stopService(serviceIntent);
            final AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
            am.cancel(pendingIntent);
        } catch (Exception e) {
        }
    }

    /**
     * Issues a GET to the commission endpoint; for order "A1" the URL is the base URL plus
     * "/sp/commission/A1?reqfrom=app". The API_CALL_RECEIVE_PAYMENT branch of onApiResult handles
     * the response and re-enables the payment container.
     */
    private void callReceviePayment(String order_id) {
        String url = WebAPIConstants.getBaseUrl() + API_CALL_RECEIVE_PAYMENT + order_id + "?reqfrom=app";
        findViewById(R.id.progressBarContainer).setVisibility(View.VISIBLE);
        nodataLayout.setVisibility(View.GONE);
        callWebService(url, API_CALL_RECEIVE_PAYMENT, false, "");
        Log.e("TAG", "callReceviePayment: "+url );
    }

    /**
     * Deletes depth-first, children before the directory itself, because File.delete fails on a
     * non-empty directory. The first child that fails to delete stops the walk and returns false,
     * leaving the remaining entries in place.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * Deletes every entry in the app's data directory, which is the parent of the cache directory,
     * except lib, and logs each name. The result of deleteDir is not checked.
     */
    public void clearApplicationData() {
        File cache = getCacheDir();
        File appDir = new File(cache.getParent());
        if (appDir.exists()) {
            String[] children = appDir.list();
            for (String s : children) {
                if (!s.equals("lib")) {
                    deleteDir(new File(appDir, s));
                    Log.e("EEEEEERRRRRRROOOOOOORRRR", "**************** File /data/data/APP_PACKAGE/" + s + " DELETED *******************");
                }
            }
        }
    }


    /**
     * Creates the error handler and request helper, binds the views and attaches the first click
     * listeners. updateStatus and checkAllMapping replace submitButton's listener for several
     * statuses, so the listener set here applies until such a replacement.
     */
    public void intialize() {
        errorHandler = new ErrorHandler(mContext, null);
        requestClass = new NetworkRequest(this, mContext);
        objectappointment = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.list);
        ivBackImage = (ImageView) findViewById(R.id.ivBackImage);
        submitButton = (Button) findViewById(R.id.submitButton);
        llCallCustomer = (LinearLayout) findViewById(R.id.llCallCustomer);
        btncallCustomer = (LinearLayout) findViewById(R.id.btncallCustomer);
        llBtnChat = (LinearLayout) findViewById(R.id.btnChat);
        submitStatusButton = (CustomBoldTextView) findViewById(R.id.submitStatusButton);
        ll_editserv_btn = (LinearLayout) findViewById(R.id.ll_editserv_btn);
        vReceivePaymentAndEditServiceContainer = (LinearLayout) findViewById(R.id.ll_checkout);
        vEditServiceContainer = (LinearLayout) findViewById(R.id.ll_editserv_btn);
        vReceivePaymentContainer = (LinearLayout) findViewById(R.id.text_rec_payment);
        vReceivePaymentText = (TextView) findViewById(R.id.receive_payment);
        lljobStatus = (LinearLayout) findViewById(R.id.lljobStatus);
        llListData = (LinearLayout) findViewById(R.id.llListData);
        llContentDetail = (LinearLayout) findViewById(R.id.llContentDetail);
        lljobStatusButton = (LinearLayout) findViewById(R.id.lljobStatusButton);
        tvName = (TextView) findViewById(R.id.tvName);
        tvaddress = (TextView) findViewById(R.id.tvaddress);
        textServicesValue = (TextView) findViewById(R.id.textServicesValue);
        tvBookingDateValue = (TextView) findViewById(R.id.tvBookingDateValue);
        tvBookingValue = (TextView) findViewById(R.id.tvBookingValue);
        nodataLayout = (LinearLayout) findViewById(R.id.layoutnodata);


        // Whatever IS_PHOTOS_CLICKED holds, an online tap goes to confirmationMessage with
        // orderValue and the static orderStatusCode, and an offline tap shows the connection
        // alert.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtility.preventTwoClick(v);

                Boolean readBoolean = PreferenceHandler.readBoolean(JobDetailsActivity.this,"IS_PHOTOS_CLICKED",false);

                try {
                    if (readBoolean){
                        if (CommonUtility.isOnline(mContext)) {
                            CommonUtility.preventTwoClick(v);
                            confirmationMessage(orderValue, orderStatusCode);
                        } else {
                            CommonUtility.showAlertDialog(mContext, getString(R.string.please_check_connection));
                        }
                    }
                    else {
                        if (CommonUtility.isOnline(mContext)) {
                            CommonUtility.preventTwoClick(v);
                            confirmationMessage(orderValue, orderStatusCode);
                        } else {
                            CommonUtility.showAlertDialog(mContext, getString(R.string.please_check_connection));
                        }
                    }

                } catch (Exception e) {
                }
            }
        });

        // Same decision as submitButton: confirmationMessage when online, connection alert
        // otherwise. updateStatus shows this button with the stop_job label for statuses "8", "10"
        // and "4".
        submitStatusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtility.preventTwoClick(v);
                Boolean readBoolean = PreferenceHandler.readBoolean(JobDetailsActivity.this,"IS_PHOTOS_CLICKED",false);
                if (readBoolean){
                    try {
                        if (CommonUtility.isOnline(mContext)) {
                            CommonUtility.preventTwoClick(v);
                            confirmationMessage(orderValue, orderStatusCode);
                        } else {
                            CommonUtility.showAlertDialog(mContext, getString(R.string.please_check_connection));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else {
                    if (CommonUtility.isOnline(mContext)) {
                        confirmationMessage(orderValue, orderStatusCode);
                    } else {
                        CommonUtility.showAlertDialog(mContext, getString(R.string.please_check_connection));
                    }
                }

            }
        });

        // The label decides the action: updateStatus sets it to stop_job for role code 1 and to
        // receive_payment for role code 2.
        vReceivePaymentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stop-job label: same confirmation path as the submit buttons, after which the
                // container is greyed.
                if ((vReceivePaymentText.getText().toString()).equals(getString(R.string.stop_job))) {
                    try {
                        CommonUtility.preventTwoClick(v);
                        if (CommonUtility.isOnline(mContext)) {
                            CommonUtility.preventTwoClick(v);
                            confirmationMessage(orderValue, orderStatusCode);
                        } else {
                            CommonUtility.showAlertDialog(mContext, getString(R.string.please_check_connection));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    vReceivePaymentContainer.setBackground(getResources().getDrawable(R.drawable.background_curve_button_grey));
                } else {
                    // Receive-payment label: checkPayment asks the server first, and its response
                    // opens the confirmation dialog.
                    if (CheckInternetConnection.haveNetworkConnection(JobDetailsActivity.this)) {
                        checkPayment(orderValue);
                    } else {
                        Toast.makeText(JobDetailsActivity.this, "Check your internet connection to receive payment.", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

        vEditServiceContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtility.preventTwoClick(v);
                // Preferences carry the order and category ids to EditServiceActivity alongside
                // the id extra.
                PreferenceHandler.writeString(mContext, "order", orderValue);
                PreferenceHandler.writeString(mContext, "KEY_CATEGORY_ID", categoryId);
                Intent i = new Intent(mContext, EditServiceActivity.class);
                i.putExtra("id", orderValue);
                // onActivityResult reloads job details only for this code with RESULT_OK.
                startActivityForResult(i, STOCK_REQUEST_CODE);

                Analytics.getInstance().trackEditJob(jobDetails);
            }
        });

    }

    /**
     * Disables the payment container so it cannot be tapped twice, then GETs the payment check for
     * the order. Every path of the checkPaymentPaid branch in onApiResult re-enables it, except
     * success. There, the dialog's No button re-enables it, and Yes leads to callReceviePayment,
     * whose response re-enables it.
     */
    private void checkPayment(String order_id) {
        CommonUtility.enableView(vReceivePaymentContainer, false);
        String url = WebAPIConstants.getBaseUrl() + checkPaymentPaid + order_id;
        findViewById(R.id.progressBarContainer).setVisibility(View.VISIBLE);
        nodataLayout.setVisibility(View.GONE);
        callWebService(url, checkPaymentPaid, false, "");
    }

    /**
     * POSTs the basic request params plus spId, taken from the sellerId preference, and orderId.
     * The JOB_DETAILS_FOR_COMMISSION_API branch of onApiResult handles the response. Exceptions
     * while building the request are dropped.
     */
    public void getJobDetails(String orderId) {
        try {
            String url = WebAPIConstants.getBaseUrl() + JOB_DETAILS_FOR_COMMISSION_API;
            HashMap<String, String> jsonParams = BaseParams.getBasicReqParams(this);
            jsonParams.put("spId", PreferenceHandler.readString(mContext, "sellerId", ""));
            jsonParams.put("orderId", orderId);
            findViewById(R.id.progressBarContainer).setVisibility(View.VISIBLE);
            nodataLayout.setVisibility(View.GONE);
            callWebService(url, jsonParams, JOB_DETAILS_FOR_COMMISSION_API, false, "true,");


        } catch (Exception e) {
        }
    }

    /**
     * Hides the loader and opens the group chat. name goes into both the CUST_NAME and name
     * extras, and group_owner carries the chat user id.
     */
    private void startGroupIntent(String guid, String group_owner, String name, String order_id) {


        showLoader(false);
        Intent i = new Intent(mContext, CometChatMessageListActivity.class);
        i.putExtra("order_id", order_id);
        i.putExtra("CUST_NAME", name);
        i.putExtra("guid", guid);
        i.putExtra("group_owner", group_owner);
        i.putExtra("name", name);
        i.putExtra("group_type", "private");
        i.putExtra("type", "group");
        mContext.startActivity(i);
    }

    /**
     * Returns true when a network is active and connected. With no active network it shows the
     * empty state, calls onApiResult with orderValue and the job-detail tag, sends the stored
     * signature, shows a toast and returns false. If an exception occurs there, it is logged and
     * the method returns true.
     */
    public boolean isNetworkConnected() {
        final ConnectivityManager cm =(ConnectivityManager) Core.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        try {
            if (cm.getActiveNetworkInfo() == null || !cm.getActiveNetworkInfo().isConnected()) {

                noDataFound(false);
                nodataLayout.setVisibility(View.GONE);
                Log.e("TAG", "isNetworkConnected: " );
                onApiResult(orderValue, "/job/detail");
                callSignatureAPi();
                Toast.makeText(Core.getAppContext(), "again internet connected", Toast.LENGTH_SHORT).show();
                return false;
            }
        }catch (Exception e){
            Log.e("TAG", "isNetworkConnected: "+e );
        }
        return true;
    }

    /**
     * Single handler for the tagged request responses. The error handler gets first refusal.
     * Otherwise apiName picks the branch: job details, status update, receive payment, payment
     * check, the three call-mapping variants, or the start-job OTP. An exception that escapes a
     * branch is logged and the rest of that branch is skipped.
     */
    @Override
    public void onApiResult(String jsonString, String apiName) {
        try {
            // When the error handler consumes this tag, the response is not processed at all.
            if (errorHandler != null && errorHandler.handleErrorIfCan(apiName)) {
                return;
            }
        } catch (Exception e) {
            employee.app.com.employee.utitlity.Log.exception(e);
        }

        try {


            if (apiName.equalsIgnoreCase(JOB_DETAILS_FOR_COMMISSION_API)) {
                // Because of this check, the offline call from onResume, which passes orderValue
                // in place of JSON, ends in the connection alert instead of being parsed.
                if (CheckNetworkConnection.isConnectionAvailable(this)) {

                    findViewById(R.id.progressBarContainer).setVisibility(View.INVISIBLE);

                    // Gson maps the body to JobDetailsApiModel. A body that is not JSON throws
                    // here, and the outer catch skips the whole branch.
                    JobDetailsApiModel model = new Gson().fromJson(jsonString, JobDetailsApiModel.class);
                    Log.e("TAGonApiResult", "onApiResult: "+model.getMessage() );
                    try {
                        // Only status "success" (any case) updates the screen; anything else goes
                        // to the message dialogs below.
                        if (model.getStatus().equalsIgnoreCase("success")) {
                            findViewById(R.id.progressBarContainer).setVisibility(View.INVISIBLE);

                            refreshActivity = false;


                            jobDetails = model.getJobDetails();

                            // A stored call-response choice of "1" or "2" gives the tvList view
                            // the normal button background.
                            if (SavedPrefManager.getStringPreferences(mContext, "call_customer_selection").equalsIgnoreCase("1") || (SavedPrefManager.getStringPreferences(mContext, "call_customer_selection").equalsIgnoreCase("2"))) {
                                findViewById(R.id.tvList).setBackgroundResource(R.drawable.background_curve_button);
                            }
                            Log.e("TAG", "onApiResult: "+ model.toString());
                            orderValue = PreferenceHandler.saveStringPreferences(mContext, "Ordervalue", jobDetails.getOrderId());
                            orderValue = PreferenceHandler.saveStringPreferences(mContext, "Ordervalue", jobDetails.getOrderId());
                            // The raw response is kept under "jd_" plus the order id; for order
                            // "A1" the key is "jd_A1".
                            PreferenceHandler.writeString(mContext, "jd_" + orderValue, jsonString);
                            categoryId = jobDetails.getCategoryId();
                            bookingConfirmed = jobDetails.getBookingConfirmed();
                            viewOrder = jobDetails.getViewOrder();
                            PreferenceHandler.writeString(JobDetailsActivity.this, "servicetype", jobDetails.getServiceType());
                            isCommissionDone = viewOrder.getIsCommissionDone();
                            isSignatureDone = viewOrder.isCustomerSignDone();
                            Log.e("TAG", "onApiResult: " + isSignatureDone);
                            address = viewOrder.getAddress() + "," + viewOrder.getCity();
                            landmark = viewOrder.getLandmark() + "," + viewOrder.getCity();
                            // geoData is refreshed here, before the FAB checks below use it.
                            geoData = model.getJobDetails().getGeoJson();
                            orderStatus = jobDetails.getOrderStatusCode();

                            // For a pseudo customer at status "1", the map and call buttons stay
                            // hidden. Any other case shows both, though later branches may hide
                            // the FAB again.
                            if (existAsPseudo && orderStatus.equalsIgnoreCase("1")) {
                                vMapFab.setVisibility(View.GONE);
                                btncallCustomer.setVisibility(View.GONE);
                            } else {
                                vMapFab.setVisibility(View.VISIBLE);
                                btncallCustomer.setVisibility(View.VISIBLE);
                            }


                            Log.e("code+", orderStatusCode);
                            String perMinCharge = jobDetails.getPerMinCharge();
                            App.getInstance().setPerMinChargeForCart(perMinCharge);


                            // Signature rule, traced case by case. Completed or feedback with no
                            // signature yet gives true. A signature already done gives false
                            // whatever the status. A cancel status gives false, and any other
                            // status gives false. Integer.parseInt throws on a non-numeric status,
                            // which ends this branch through the catch.
                            if (Integer.parseInt(orderStatus) == Constants.ORDER_COMPLETED || Integer.parseInt(orderStatus) == Constants.ORDER_FEEDBACK)
                                signatureEnabled = true;
                            if (Integer.parseInt(orderStatus) == Constants.ORDER_COMPLETED || Integer.parseInt(orderStatus) == Constants.ORDER_FEEDBACK || isSignatureDone) {
                                if (isSignatureDone) {
                                    signatureEnabled = false;
                                } else {


                                    signatureEnabled = true;
                                }
                                vMapFab.setVisibility(View.GONE);
                            } else
                                if (Integer.parseInt(orderStatus) == Constants.ORDER_CANCEL_R1
                                        || Integer.parseInt(orderStatus) == Constants.ORDER_CANCEL_R2
                                        || Integer.parseInt(orderStatus) == Constants.ORDER_CANCEL_R3
                                        || Integer.parseInt(orderStatus) == Constants.ORDER_CANCEL_R4 || isSignatureDone) {
                                vMapFab.setVisibility(View.GONE);
                                signatureEnabled = false;
                            } else {
                                if (geoData == null && existAsPseudo) {
                                    vMapFab.setVisibility(View.GONE);
                                } else {
                                    vMapFab.setVisibility(View.VISIBLE);
                                }
                                signatureEnabled = false;
                            }
                            // Makes the system call onPrepareOptionsMenu again so the signature
                            // item follows signatureEnabled.
                            invalidateOptionsMenu();
                            String total = viewOrder.getTotal();


                            // The server status becomes the shared status before the local history
                            // below may advance it.
                            orderStatusCode = orderStatus;
                            Log.e("TAGorderStatusCode", "onApiResult: " + orderStatusCode);
                            // A JSON array of statuses stored under the order id itself, for
                            // example key "A1"; only its last entry is used.
                            JSONArray jsonArray = PreferenceHandler.readJsonArray(mContext, orderValue);

                            // Background location starts for status "7", for "1", or for "3" with
                            // a confirmed booking. && binds tighter than ||, so the booking check
                            // applies to "3" only. These checks use the server status, before the
                            // history adjustment.
                            if (orderStatusCode.equalsIgnoreCase("7")) {
                                Core.getInstance().startBackgroundLocation();
                            } else if (orderStatusCode.equalsIgnoreCase("1") || orderStatus.equalsIgnoreCase("3") && bookingConfirmed == true) {
                                Core.getInstance().startBackgroundLocation();
                            }
                            // The last history entry advances the status: "3" becomes "7", "7"
                            // becomes "8", and "8" becomes "5". Any other last entry leaves the
                            // server status unchanged. With history ["3","7"] and server status
                            // "7", updateStatus receives "8".
                            if (jsonArray.length() > 0) {
                                if (jsonArray.getString(jsonArray.length() - 1).equals("3")) {
                                    orderStatusCode = "7";
                                } else if (jsonArray.getString(jsonArray.length() - 1).equals("7")) {
                                    orderStatusCode = "8";

                                } else if
                                (jsonArray.getString(jsonArray.length() - 1).equals("8")) {
                                    orderStatusCode = "5";
                                }
                            }

                            // Read before updateStatus, which needs it for status "7".
                            arrivedCustomerLocation = jobDetails.getArrivedCustomerLocation();

                            // Stored for the title of the payment-check dialog.
                            totalOrderAmount = this.getString(R.string.Rs) + total;
                            updateStatus(orderStatusCode);

                            // Services are copied into a new list; a null service list leaves it
                            // empty.
                            objectappointment = new ArrayList<>();
                            if (jobDetails.getOrderServices() != null) {
                                for (int i = 0; i < jobDetails.getOrderServices().size(); i++) {
                                    objectappointment.add(jobDetails.getOrderServices().get(i));
                                }
                            }

                            List<AddOnService> addOnServiceList = jobDetails.getAddOnService();

                            // With no services the whole list block is skipped: existAsPseudo is
                            // not refreshed, no adapter is created, and both lists are cleared
                            // below.
                            if (objectappointment != null && objectappointment.size() > 0) {
                                layoutManager = new LinearLayoutManager(mContext);

                                existAsPseudo = jobDetails.getExistAsPseudo();
                                recyclerView.setLayoutManager(layoutManager);
                                // Pseudo customers get the summary layout, filled straight from
                                // viewOrder; everyone else gets the adapter path.
                                if (existAsPseudo) {
                                    llListData.setVisibility(View.VISIBLE);
                                    llContentDetail.setVisibility(View.GONE);
                                    tvName.setText(jobDetails.getViewOrder().getName());
                                    tvaddress.setText(jobDetails.getViewOrder().getAddress() + "\n" + jobDetails.getViewOrder().getLandmark());
                                    textServicesValue.setText(jobDetails.getViewOrder().getServices());
                                    tvBookingDateValue.setText(CommonUtility.parseDateToddMMyyyy(jobDetails.getViewOrder().getBookingDate()));
                                    tvBookingValue.setText(jobDetails.getViewOrder().getBookingTime());
                                } else {
                                    llListData.setVisibility(View.GONE);
                                    llContentDetail.setVisibility(View.VISIBLE);
                                    // The adapter gets this activity, the current customer string,
                                    // both service lists and the order objects; its item callback
                                    // routes call taps.
                                    adapter = new OrderProuctAdapter(this, mContext, customer, addOnServiceList, objectappointment,

                                            viewOrder, jobDetails, existAsPseudo, mapNavigation, new OrderProuctAdapter.OnCallItemClickListener() {
                                        @Override
                                        public void onItemClick(TextView textView, String data) {
                                            Log.e("TAG", "onItemClick: " + data);
                                            // The customer item posts a call mapping with flag
                                            // "4", and the matching onApiResult branch dials the
                                            // number the server returns.
                                            if (data.equalsIgnoreCase("customer")) {


                                                setFlagAPiCAll = "4";

                                                CallMappingAdapter();

                                            } else {
                                                // Any other item dials the support number from
                                                // viewOrder, unless it is empty or the literal text
                                                // "null".
                                                if (!TextUtils.isEmpty(viewOrder.getDirectCallToSupport()) && !"null".equalsIgnoreCase(viewOrder.getDirectCallToSupport())) {
                                                    String admin_mobile = viewOrder.getDirectCallToSupport();
                                                    Log.e("TAG", "onItemClick: " + admin_mobile);
                                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + admin_mobile));
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    mContext.startActivity(intent);

                                                } else {
                                                    Toast.makeText(JobDetailsActivity.this, "Number not found.", Toast.LENGTH_SHORT).show();
                                                }


                                            }

                                        }
                                    });
                                    recyclerView.setAdapter(adapter);
                                    nodataLayout.setVisibility(View.GONE);
                                }
                            } else {
                                if (objectappointment != null) {
                                    objectappointment.clear();
                                }


                                if (addOnServiceList != null) {
                                    addOnServiceList.clear();
                                }
                            }
                            Analytics.getInstance().trackJobDetails(jobDetails);

                            // adapter is static and is assigned only in the non-pseudo branch.
                            // While it is still null this call throws and the catch below logs it,
                            // after every earlier step has already run.
                            adapter.notifyDataSetChanged();
                        } else {
                            // On failure the progress indicator is hidden and the message shown.
                            // The exact commission-pending text gets a dialog whose Yes returns to
                            // the home screen; any other text goes to showAlertDialog.
                            refreshActivity = false;
                            findViewById(R.id.progressBarContainer).setVisibility(View.INVISIBLE);

                            if (model.getMessage().equalsIgnoreCase("Please pay your pending commission of previous jobs.\nThanks")) {
                                showCommisionAlertDialog(mContext, model.getMessage());
                            } else {
                                showAlertDialog(mContext, model.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        Log.e("TAG", "onApiResultexception: " + e);
                    }
                } else {
                    CommonUtility.showAlertDialog(mContext, getString(R.string.please_check_connection));
                }
            } else if (apiName.equalsIgnoreCase(UPDATE_ORDER_STATUS_API)) {
                try {
                    findViewById(R.id.progressBarContainer).setVisibility(View.INVISIBLE);
                    if (jsonString != null) {
                        JSONObject jsonObject = null;

                        jsonObject = new JSONObject(jsonString);

                        String statusCode = jsonObject.optString("status_code");
                        String status = jsonObject.optString("status");
                        String message = jsonObject.optString("message");

                        if (status.equalsIgnoreCase("success")) {
                            PreferenceHandler.writeBoolean(JobDetailsActivity.this,"IS_PHOTOS_CLICKED",false);
                            String object = jsonObject.optString("object");
                            // object is read as a string and parsed again; this works because
                            // optString returns a nested object's JSON text.
                            JSONObject jsonObject1 = new JSONObject(object);
                            orderStatusCode = jsonObject1.optString("order_status_code");
                            Log.e("TAG", "onApiResultorderStatusCode: " + orderStatusCode);
                            // updateStatus redraws the buttons for the new status; status "7" also
                            // starts background location.
                            updateStatus(orderStatusCode);
                            if (orderStatusCode.equalsIgnoreCase("7")) {
                                Core.getInstance().startBackgroundLocation();
                            }

                        } else {
                            CommonUtility.showAlertDialog(mContext, message);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (apiName.equalsIgnoreCase(API_CALL_RECEIVE_PAYMENT)) {
                CommonUtility.enableView(vReceivePaymentContainer, true);
                try {
                    findViewById(R.id.progressBarContainer).setVisibility(View.INVISIBLE);
                    if (jsonString != null) {
                        JSONObject jsonObject = null;

                        jsonObject = new JSONObject(jsonString);

                        String statusCode = jsonObject.optString("status_code");
                        String status = jsonObject.optString("status");
                        String message = jsonObject.optString("message");

                        // Success shows a non-cancelable dialog. Its Yes flags the three
                        // order-list fragments for refresh and opens the signature screen.
                        if (status.equalsIgnoreCase("success")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(JobDetailsActivity.this);
                            builder.setMessage(message);
                            builder.setCancelable(false);
                            builder.setPositiveButton(R.string.yes,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();

                                            ObjectlistFragments objectlistFragments = new ObjectlistFragments();
                                            objectlistFragments.setSeen(true);
                                            AllOrderFragment.refreshFragmnet = true;
                                            TomorrowOrderFragment.refreshTommorowFragmnet = true;
                                            TodayOrderFragment.refreshTodayFragment = true;
                                            Intent i1 = new Intent(JobDetailsActivity.this, SignatureActitvity.class);
                                            Log.e("TAGonClick", "onClick: " + orderValue);
                                            startActivity(i1);
                                        }
                                    }).setIcon(R.mipmap.ic_launcher);
                            builder.show();
                        } else {

                            CommonUtility.showAlertDialog(mContext, message);
                        }
                    }
                } catch (Exception e) {
                }
            } else if (apiName.equalsIgnoreCase(checkPaymentPaid)) {
                try {
                    findViewById(R.id.progressBarContainer).setVisibility(View.INVISIBLE);
                    if (jsonString != null) {
                        JSONObject jsonObject = null;

                        jsonObject = new JSONObject(jsonString);

                        String statusCode = jsonObject.optString("status_code");
                        String status = jsonObject.optString("status");
                        String message = jsonObject.optString("message");

                        if (status.equalsIgnoreCase("success")) {

                            Analytics.getInstance().trackRcvPayment(jobDetails);

                            JSONObject jsonObject1 = jsonObject.optJSONObject("object");

                            String object2 = jsonObject1.optString("message");

                            // optString does not return null, so this dialog appears on every
                            // success. A missing object makes the optString call on null throw,
                            // and the catch re-enables the container.
                            if (message != null) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(JobDetailsActivity.this);

                                builder.setTitle(getString(R.string.title_rider) + " " + totalOrderAmount);
                                builder.setMessage(object2);
                                builder.setCancelable(false);
                                builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();

                                        // Yes issues the receive-payment request for orderValue.
                                        callReceviePayment(orderValue);
                                    }
                                });
                                builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        CommonUtility.enableView(vReceivePaymentContainer, true);

                                        dialogInterface.dismiss();
                                    }
                                });
                                builder.show();
                            }
                        } else {
                            CommonUtility.showAlertDialog(mContext, message);
                            CommonUtility.enableView(vReceivePaymentContainer, true);
                        }
                    } else {
                        CommonUtility.enableView(vReceivePaymentContainer, true);
                    }

                } catch (Exception e) {
                    CommonUtility.enableView(vReceivePaymentContainer, true);
                }
            } else if (apiName.equalsIgnoreCase(CALL_MAPPING + paramUrl) && setFlagAPiCAll.equalsIgnoreCase("2")) {
                JSONObject jsonObject = new JSONObject(jsonString);
                String status = jsonObject.optString("status");
                String status_code = jsonObject.optString("status_code");
                String message = jsonObject.optString("message");
                String object = jsonObject.optString("object");
                Uri mobileNumberxx = Uri.parse("tel:" + object);
                if (status.equalsIgnoreCase("success") && setFlagAPiCAll.equalsIgnoreCase("2")) {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, mobileNumberxx);
                    flagSet = "dialogOpen";
                    startActivity(callIntent);
                    SavedPrefManager.saveStringPreferences(mContext, "click", "clicked");
                    SavedPrefManager.saveStringPreferences(mContext, "done", "donecall" + orderValue);
                }
                if (status.equalsIgnoreCase("success") && setFlagAPiCAll.equalsIgnoreCase("3")) {
                    SavedPrefManager.saveStringPreferences(mContext, "click", "clicked");
                    SavedPrefManager.saveStringPreferences(mContext, "done", "donecall" + orderValue);
                }
            } else if (apiName.equalsIgnoreCase(CALL_MAPPING + paramUrl) && setFlagAPiCAll.equalsIgnoreCase("3")) {
                JSONObject jsonObject = new JSONObject(jsonString);
                String status = jsonObject.optString("status");
                String status_code = jsonObject.optString("status_code");
                String message = jsonObject.optString("message");
                String object = jsonObject.optString("object");
                Uri mobileNumberxx = Uri.parse("tel:" + object);
                if (status.equalsIgnoreCase("success") && setFlagAPiCAll.equalsIgnoreCase("3")) {
                    SavedPrefManager.saveStringPreferences(mContext, "click", "clicked");
                    SavedPrefManager.saveStringPreferences(mContext, "done", "donecall" + orderValue);
                }
            } else if (apiName.equalsIgnoreCase(CALL_MAPPING + paramUrl) && setFlagAPiCAll.equalsIgnoreCase("4")) {
                JSONObject jsonObject = new JSONObject(jsonString);
                String status = jsonObject.optString("status");
                String status_code = jsonObject.optString("status_code");
                String message = jsonObject.optString("message");
                String object = jsonObject.optString("object");
                Uri mobileNumberxx = Uri.parse("tel:" + object);
                if (status.equalsIgnoreCase("success")) {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, mobileNumberxx);
                    startActivity(callIntent);
                    SavedPrefManager.saveStringPreferences(mContext, "click", "");
                    SavedPrefManager.saveStringPreferences(mContext, "done", "");
                }
            } else if (apiName.equalsIgnoreCase(OTP_API)) {
                JSONObject jsonObject = new JSONObject(jsonString);
                String status = jsonObject.optString("status");
                if (status.equalsIgnoreCase("SUCCESS")) {
                    dialog.dismiss();
                    updateOrderStatusApi(orderValue, orderStatusCode);
                } else {
                    if (status.equalsIgnoreCase("FAILED")) {
                        String message = jsonObject.optString("message");
                        if (message.equalsIgnoreCase("Invalid OTP")) {
                            Toast.makeText(JobDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", "onApiResult: " + e);
        }
    }

    /**
     * STOCK_REQUEST_CODE with RESULT_OK reloads the details. Request 7 prompts for status "7" when
     * photos were taken. Request 22 opens PreConsultationActivity for request 8, which matches
     * none of these branches. Result codes are not checked for requests 7 and 22.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == STOCK_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                getJobDetails(orderValue);
            }
        } else if (requestCode == 7) {

            // The photo flag is cleared after the prompt is shown, so a second result with code 7
            // does nothing until the flag is set again.
            final Boolean photoClicked = PreferenceHandler.readBoolean(this, "IS_PHOTOS_CLICKED", false);
            if (photoClicked) {
                try {
                    if (CommonUtility.isOnline(mContext)) {
                        confirmationMessage(orderValue, String.valueOf(7));
                    } else {
                        CommonUtility.showAlertDialog(mContext, getString(R.string.please_check_connection));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                PreferenceHandler.writeBoolean(this, "IS_PHOTOS_CLICKED", false);
            }
        } else if (requestCode == 22) {

            Intent intent1 = new Intent(this, PreConsultationActivity.class);
            intent1.putExtra("from", "Jobdetail");
            startActivityForResult(intent1, 8);
        }
    }

    /**
     * POSTs the basic params with spId, orderId and the status to set. The UPDATE_ORDER_STATUS_API
     * branch of onApiResult handles the response and redraws from the status the server returns.
     */
    public void updateOrderStatusApi(String orderId, String orderStatusCode) {
        try {
            String url = WebAPIConstants.getBaseUrl() + UPDATE_ORDER_STATUS_API;
            HashMap<String, String> jsonParams = BaseParams.getBasicReqParams(this);
            jsonParams.put("spId", PreferenceHandler.readString(mContext, "sellerId", ""));
            jsonParams.put("orderId", orderId);
            jsonParams.put("orderStatusCode", orderStatusCode);
            Log.e("orderstatuscode", orderStatusCode);
            findViewById(R.id.progressBarContainer).setVisibility(View.VISIBLE);
            nodataLayout.setVisibility(View.GONE);
            callWebService(url, jsonParams, UPDATE_ORDER_STATUS_API, false, "true");


        } catch (Exception e) {
        }

    }

    /**
     * POST helper: uses requestClass, creating it first if needed; any exception is dropped.
     */
    public void callWebService(String url, HashMap<String, String> params, String tag, Boolean showDialog, String isCancelable) {
        try {
            if (requestClass == null) {
                requestClass = new NetworkRequest(this, mContext);
                requestClass.makePostRequest(url, showDialog, params, tag, isCancelable);
            } else {
                requestClass.makePostRequest(url, showDialog, params, tag, isCancelable);
            }

        } catch (Exception e) {
        }
    }

    /**
     * GET helper on the shared requestClass; if it is missing, it is created with this activity as
     * both arguments.
     */
    private void callWebService(String url, String tag, Boolean showDialog, String isCancelable) {
        try {
            if (requestClass == null) {
                requestClass = new NetworkRequest(this, this);
                requestClass.makeGetStringRequest(url, showDialog, tag, isCancelable);
            } else {
                requestClass.makeGetStringRequest(url, showDialog, tag, isCancelable);
            }
        } catch (Exception e) {
        }
    }

    /**
     * GET helper that creates a new NetworkRequest for each call instead of using requestClass.
     */
    private void callWebServices(String url, String tag, Boolean showDialog, String isCancelable) {
        try {
            new NetworkRequest(this, mContext).makeGetStringRequest(url, showDialog, tag, isCancelable);
        } catch (Exception e) {
        }
    }

    /**
     * Runs on every return to the screen, including after the dialer, chat and edit screens.
     * Online, it refetches the details and sends any stored signature. Offline, it calls
     * onApiResult with orderValue as the body, which ends in the connection alert.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("TAG", "onResumecall:");
        try {

            if (CheckNetworkConnection.isConnectionAvailable(this)) {
                getJobDetails(orderValue);
                callSignatureAPi();
            } else {
                onApiResult(orderValue, "/job/detail");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * super.onBackPressed runs first. Then the order lists are flagged for refresh, isSplash is
     * set to jobDetails and the home activity is started. Each of the label checks below leads to
     * the same three steps.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ObjectlistFragments objectlistFragments = new ObjectlistFragments();
        objectlistFragments.setSeen(true);
        AllOrderFragment.refreshFragmnet = true;
        TomorrowOrderFragment.refreshTommorowFragmnet = true;
        TodayOrderFragment.refreshTodayFragment = true;

        if (submitButton.getText().equals("Job Completed") || submitButton.getText().equals("\u091c\u0949\u092c \u092a\u0942\u0930\u0940 \u0939\u0941\u0908")) {
            SavedPrefManager.saveStringPreferences(this, "isSplash", "jobDetails");
            CommonUtility.startActivity(this, NewHomeBottomNavActivity.class, true);
        } else if (submitButton.getText().equals("Stop Job") || submitButton.getText().equals("\u091c\u0949\u092c \u092c\u0902\u0926 \u0915\u0930\u0947\u0902")) {
            SavedPrefManager.saveStringPreferences(this, "isSplash", "jobDetails");
            CommonUtility.startActivity(this, NewHomeBottomNavActivity.class, true);
        } else {
            SavedPrefManager.saveStringPreferences(this, "isSplash", "jobDetails");
            CommonUtility.startActivity(this, NewHomeBottomNavActivity.class, true);
        }

    }


    /**
     * The menu comes from menu_lead_detail; onPrepareOptionsMenu sets the signature item's
     * visibility.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_lead_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Picks the prompt for the status: "1" and "3" get start journey (only with a confirmed
     * booking), "7" start job, "8", "10" and "4" stop job, "9" restart, "5" and "6" complete, and
     * "13" to "16" cancel. Any other status shows nothing. A BadTokenException, raised when the
     * window is gone, is caught for each prompt.
     */
    public void confirmationMessage(final String orderId, final String orderStatus) {
        if (orderStatus.equalsIgnoreCase("1") || orderStatus.equalsIgnoreCase("3")) {
            if (bookingConfirmed == true) {
                String msg = getString(R.string.do_you_want_to_start_journey);
                try {
                    showAlertDialog(msg, orderId, orderStatus);
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                Log.e("TAG", "confirmationMessage: " + orderStatus);
            }
        } else if (orderStatus.equalsIgnoreCase("7")) {
            String msg = getString(R.string.do_you_want_to_start_job);
            try {
                showAlertDialog(msg, orderId, orderStatus);
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }
        } else if (orderStatus.equalsIgnoreCase("8") || orderStatus.equalsIgnoreCase("10") || orderStatus.equalsIgnoreCase("4")) {
            try {
                String msg = getString(R.string.do_you_want_to_stop_job);
                Log.e("TAG", "confirmationMessage: " + orderStatus);
                showAlertDialog(msg, orderId, orderStatus);
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }
        } else if (orderStatus.equalsIgnoreCase("9")) {
            try {
                String msg = getString(R.string.do_you_want_to_restart_job);
                showAlertDialog(msg, orderId, orderStatus);
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }
        } else if (orderStatus.equalsIgnoreCase("6") || orderStatus.equalsIgnoreCase("5")) {
            try {
                String msg = getString(R.string.do_you_want_to_complete_job);
                showAlertDialog(msg, orderId, orderStatus);
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }
        } else if (orderStatus.equalsIgnoreCase("13") || orderStatus.equalsIgnoreCase("14") || orderStatus.equalsIgnoreCase("15") || orderStatus.equalsIgnoreCase("16")) {
            try {
                String msg = getString(R.string.do_you_want_to_cancel_job);
                showAlertDialog(msg, orderId, orderStatus);
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * OK posts the status change when online and then dismisses; Cancel only dismisses. The post
     * sends the static orderStatusCode, not the orderStatus argument, so the two agree only when
     * the caller passed the static value.
     */
    public void showAlertDialog(String messsage, final String orderId, final String orderStatus) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(messsage);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (CheckInternetConnection.haveNetworkConnection(JobDetailsActivity.this)) {
                            // Both branches post the same status when online; offline shows the
                            // connection alert.
                            if (orderStatusCode.equalsIgnoreCase("8")) {
                                if (CommonUtility.isOnline(JobDetailsActivity.this)) {
                                    updateOrderStatusApi(orderId, orderStatusCode);
                                    dialog.dismiss();
                                } else {
                                    CommonUtility.showAlertDialog(mContext, getString(R.string.please_check_connection));
                                }
                            } else if (CommonUtility.isOnline(JobDetailsActivity.this)) {
                                updateOrderStatusApi(orderId, orderStatusCode);
                                dialog.dismiss();
                            } else {
                                CommonUtility.showAlertDialog(mContext, getString(R.string.please_check_connection));
                            }
                        }
                        dialog.dismiss();
                    }

                });
        builder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Only the FAB is handled. With a non-empty landmark it geocodes the landmark and calls
     * mapNavigate; exceptions are printed.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fab) {
            try {

                if (landmark != null && landmark.length() > 0) {

                    Log.e("landm+", landmark);
                    LatLng location = getLocationFromAddress(this, landmark);
                    mapNavigate(landmark);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Navigation uses geoData, not customerAddress. The coordinates are reverse-geocoded to one
     * address line, which is stored in shareaddress and put into a google.navigation:q= URI aimed
     * at the Maps app. A null geoData returns at once.
     */
    public void mapNavigate(String customerAddress) {
        try {
            if (geoData == null) {
                return;
            }
            // Non-numeric coordinates throw here, and an empty geocoder result throws at get(0);
            // both end in the catch.
            double lat = Double.parseDouble(geoData.getLat());
            double longi = Double.parseDouble(geoData.getLng());

            Geocoder geocoder;
            List<Address> addresses;
            geocoder = new Geocoder(this, Locale.getDefault());
            addresses = geocoder.getFromLocation(lat, longi, 1); // Here 1 represent max location result to returned
            String address = addresses.get(0).getAddressLine(0);
            Log.e("adress", shareaddress = address);
            String city = addresses.get(0).getLocality();
            String state = addresses.get(0).getAdminArea();
            String country = addresses.get(0).getCountryName();
            String postalCode = addresses.get(0).getPostalCode();
            String knownName = addresses.get(0).getFeatureName();


            String urifor = "google.navigation:q=" + shareaddress;
            Uri navigationIntentUri = Uri.parse(urifor);

            Intent mapIntent = new Intent(Intent.ACTION_VIEW, navigationIntentUri);
            // The intent names the Maps activity directly and is started only if resolveActivity
            // finds it, so nothing opens when that app is absent.
            mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
            if (mapIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(mapIntent);
            }
        } catch (Exception e) {
            employee.app.com.employee.utitlity.Log.exception(e);
        }
    }

    /**
     * Applies signatureEnabled to the signature item after each invalidateOptionsMenu.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem signature = menu.findItem(R.id.signature);
        signature.setVisible(signatureEnabled);

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * The signature item opens SignatureActitvity; other items get the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        if (item.getItemId() == R.id.signature) {
            Intent signature = new Intent(this, SignatureActitvity.class);
            startActivity(signature);


        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches user notifications by GET; see the matching note in onCreate about how its response
     * ends.
     */
    private void getUserNotification() {
        callWebServices(WebAPIConstants.getBaseUrl() + "/job/user-notification", "/job/user-notification", false, "");
    }

    /**
     * Online only: fetches a chat token, and on success stores authToken and requests the chat
     * description for orderValue. Failures and errors are ignored, leaving the chat button as it
     * was.
     */
    public void getAUthToken() {
        if (CommonUtility.isOnline(mContext)) {
            ApiManger apiManger = new ApiManger(mContext);
            ApiCallBack<ChatTokenResponse> apiCallBack = new ApiCallBack<>(new ApiResponseListener<ChatTokenResponse>() {
                @Override
                public void onApiSuccess(ChatTokenResponse responce, String apiName) {
                    try {
                        if (responce.getStatus().equalsIgnoreCase("success")) {
                            authToken = responce.getToken();

                            getChatDesc(orderValue, authToken);
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onApiFailure(String message, String apiName) {
                }

                @Override
                public void onApiError(String message, String apiName) {
                }
            }, "", mContext);
            apiManger.getAuthTken(apiCallBack);
        }
    }

    /**
     * On success, stores the chat id, comet user id, display name and chat order id, then shows
     * the chat button; an API error hides the button. An exception inside is printed and the
     * button stays as it was.
     */
    public void getChatDesc(String order_id, String authToken) {
        if (CommonUtility.isOnline(mContext)) {
            ApiManger apiManger = new ApiManger(mContext);
            ApiCallBack<GetChatDescResponse> apiCallBack = new ApiCallBack<>(new ApiResponseListener<GetChatDescResponse>() {
                @Override
                public void onApiSuccess(GetChatDescResponse responce, String apiName) {

                    try {
                        if (responce.getStatus().equals("success")) {
                            GUID = responce.getObject().getChatId();
                            Log.e("TAG", "onApiSuccess: " + GUID);
                            UID = responce.getObject().getCometUserId();
                            mDisplayName = responce.getObject().getDisplayName();
                            mOrderId = responce.getObject().getDoid().toString();
                            llBtnChat.setVisibility(View.VISIBLE);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onApiFailure(String message, String apiName) {
                }

                @Override
                public void onApiError(String message, String apiName) {
                    llBtnChat.setVisibility(View.GONE);
                }
            }, "", mContext);
            apiManger.getChatDesc(apiCallBack, order_id);
        }
    }


    /**
     * Non-cancelable dialog whose Yes goes to NewHomeBottomNavActivity.
     */
    public void showCommisionAlertDialog(Context context, String messsage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(messsage);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.yes,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        CommonUtility.startActivity(JobDetailsActivity.this, NewHomeBottomNavActivity.class, true);
                    }
                }).setIcon(R.mipmap.ic_launcher);
        builder.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("TAG", "onPause:");
    }

    /**
     * Online only: posts orderId and branches on the response object. True turns submitButton into
     * the job_confirm button wired to confirmBooking. False shows the call-customer button wired
     * to a flag "2" call mapping and calls refreshActivity() to refetch.
     */
    public void checkAllMapping() {
        if (CommonUtility.isOnline(mContext)) {
            ApiManger apiManger = new ApiManger(mContext);
            ApiCallBack<ApiResponse> apiCallBack = new ApiCallBack<>(new ApiResponseListener<ApiResponse>() {
                @Override
                public void onApiSuccess(ApiResponse responce, String apiName) {
                    try {
                        if (responce.getObject()) {

                            Log.e("TAGResponse", "onApiSuccess: " + responce.getObject());
                            Log.e("TAG", "onApiSuccess: " + setFlag);
                            setFlag = "jobConfirm";
                            lljobStatus.setVisibility(View.VISIBLE);
                            submitButton.setVisibility(View.VISIBLE);
                            submitButton.setEnabled(true);
                            submitButton.setText(R.string.job_confirm);
                            llCallCustomer.setVisibility(View.GONE);
                            btncallCustomer.setVisibility(View.GONE);
                            vEditServiceContainer.setVisibility(View.GONE);
                            vReceivePaymentAndEditServiceContainer.setVisibility(View.GONE);

                            // Replaces submitButton's listener, so until another replacement a tap
                            // confirms the booking instead of prompting for a status change.
                            submitButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonUtility.preventTwoClick(v);
                                    confirmBooking();
                                }
                            });
                        } else {

                            Log.e("TAGResponse", "onApiSuccess: " + responce.getObject());
                            submitButton.setVisibility(View.GONE);
                            lljobStatus.setVisibility(View.GONE);
                            llCallCustomer.setVisibility(View.VISIBLE);
                            btncallCustomer.setVisibility(View.VISIBLE);
                            refreshActivity();
                            vEditServiceContainer.setVisibility(View.GONE);
                            vReceivePaymentAndEditServiceContainer.setVisibility(View.GONE);

                            // Each false response attaches a new listener to the call button; flag
                            // "2" routes the response to the dialing branch of onApiResult.
                            btncallCustomer.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonUtility.preventTwoClick(v);
                                    if (CommonUtility.isOnline(JobDetailsActivity.this)) {

                                        CommonUtility.preventTwoClick(v);
                                        setFlagAPiCAll = "2";
                                        CallMapping();
                                    } else {
                                        CommonUtility.showAlertDialog(mContext, getString(R.string.please_check_connection));
                                    }
                                }
                            });

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onApiFailure(String message, String apiName) {
                }

                @Override
                public void onApiError(String message, String apiName) {
                }
            }, "", mContext);
            JsonObject object = new JsonObject();
            object.addProperty("orderId", orderValue);
            apiManger.checkAllMapping(apiCallBack, object);
        } else {
            CommonUtility.showAlertDialog(mContext, getString(R.string.please_check_connection));
        }
    }

    /**
     * Posts order_id with flg "true". Only a status of exactly "SUCCESS" (case-sensitive equals)
     * refetches the details, marks the booking confirmed locally and shows a message.
     */
    public void confirmBooking() {
        if (CommonUtility.isOnline(mContext)) {
            ApiManger apiManger = new ApiManger(mContext);
            ApiCallBack<ApiResponse> apiCallBack = new ApiCallBack<>(new ApiResponseListener<ApiResponse>() {
                @Override
                public void onApiSuccess(ApiResponse responce, String apiName) {
                    try {
                        if (responce.getStatus().equals("SUCCESS")) {
                            getJobDetails(orderValue);
                            bookingConfirmed = true;
                            setFlag = "jobStart";
                            CommonUtility.showAlertDialog(mContext, "Order booking confirmed successfully.");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onApiFailure(String message, String apiName) {
                }

                @Override
                public void onApiError(String message, String apiName) {
                }
            }, "", mContext);
            JsonObject object = new JsonObject();
            object.addProperty("order_id", orderValue);
            object.addProperty("flg", "true");
            apiManger.bookingConfirmed(apiCallBack, object);
        } else {
            CommonUtility.showAlertDialog(mContext, getString(R.string.please_check_connection));
        }
    }

    /**
     * Refetches only when there is a network and the static flag is true.
     */
    public void refreshActivity() {
        if (CheckInternetConnection.haveNetworkConnection(mContext) && refreshActivity == true) {
            getJobDetails(orderValue);
        }
    }

    /**
     * Sets paramUrl, for order "A1" to "?oid=A1", and posts with empty params. Callers set
     * setFlagAPiCAll first to choose the response branch.
     */
    private void CallMapping() {
        HashMap<String, String> jsonParams = new HashMap<String, String>();
        paramUrl = "?" + "oid=" + orderValue;
        callApiByPost(CALL_MAPPING + paramUrl, jsonParams);
    }

    /**
     * Same request as CallMapping, used by the adapter's customer item.
     */
    private void CallMappingAdapter() {
        HashMap<String, String> jsonParams = new HashMap<String, String>();
        paramUrl = "?" + "oid=" + orderValue;
        callApiByPost(CALL_MAPPING + paramUrl, jsonParams);
    }

    /**
     * Stops the service and alarm, then unbinds. Unbinding when no bind succeeded throws, and the
     * exception is printed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            Log.e("TAG", "onStop: JobDetailOnStop");
            // Stopping comes before unbinding so the alarm is cancelled even if unbindService
            // throws.
            stopService();
            unbindService(serviceConnection);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Refills objectappointment from jobDetails.getOrderServices(), reading no other argument,
     * then notifies the adapter and refetches the details. A null adapter or a null service list
     * throws out of this method.
     */
    public void refreshJobs(List<OrderService> orderServices, JobDetails jobDetails, List<AddOnService> addOnServices, ViewOrder viewOrder, Boolean aBoolean) {

        if (objectappointment == null) {
            objectappointment = new ArrayList<>();
        } else {
            objectappointment.clear();
        }
        for (int i = 0; i < jobDetails.getOrderServices().size(); i++) {
            objectappointment.add(jobDetails.getOrderServices().get(i));
        }
        adapter.notifyDataSetChanged();
        getJobDetails(orderValue);
    }

    /**
     * Overrides the supertype dialog: Yes dismisses and, if the message contains "recharge", opens
     * WalletRechargeActivity.
     */
    @Override
    public void showAlertDialog(Context context, String messsage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(messsage);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.yes,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        if (messsage.contains("recharge")) {
                            ActivityController.startActivity(JobDetailsActivity.this, WalletRechargeActivity.class, true);
                        } else {
                            dialogInterface.dismiss();
                        }
                    }
                }).setIcon(R.mipmap.ic_launcher);
        builder.show();
    }

    /**
     * Online only: fetches the call-response options as a map. A non-SUCCESS status or an empty
     * map shows the empty state. Otherwise the dialog opens only when the call was marked clicked;
     * if it was not, the list adapter is notified and the dialog is dismissed.
     */
    public void checkCallMappingList() {


        if (CommonUtility.isOnline(this)) {
            ApiManger apiManger = new ApiManger(this);
            ApiCallBack<CallMappingListModel> apiCallBack2 = new ApiCallBack<>(new ApiResponseListener<CallMappingListModel>() {
                @Override
                public void onApiSuccess(CallMappingListModel responce, String apiName) {
                    try {

                        if (!"SUCCESS".equalsIgnoreCase(responce.getStatus())) {

                            noDataFound(true);
                            CommonUtility.getAppDialog(JobDetailsActivity.this, responce.getMessage()).show();
                        } else {

                            // Entries are split into two lists in the same iteration order, values
                            // to show and keys to send, so position i in one matches position i in
                            // the other. HashMap iteration order is unspecified.
                            HashMap<String, String> hashMap = responce.getModelList();
                            Iterator iterator = hashMap.entrySet().iterator();
                            List<String> callMappingList = new ArrayList<>();
                            List<String> textViewList = new ArrayList<>();

                            while (iterator.hasNext()) {
                                Map.Entry callMapping = (Map.Entry) iterator.next();
                                String value = String.valueOf(callMapping.getValue());
                                String valueKey = String.valueOf(callMapping.getKey());
                                Log.e("value", value);
                                Log.e("valuekey", valueKey);
                                callMappingList.add(value);
                                textViewList.add(valueKey);
                            }
                            if (hashMap.size() != 0) {
                                final CallListAdapter adapter2 = new CallListAdapter(JobDetailsActivity.this, orderValue, callMappingList, textViewList, new ListClickListner() {
                                    @Override
                                    public void onclick(int position, View vie) {
                                        // The picked key is held in responseKey and in the
                                        // call_customer_selection preference, which onApiResult
                                        // reads for the tvList background.
                                        responseKey = textViewList.get(position);
                                        Log.e("TAG", "responseKey: " + responseKey);
                                        SavedPrefManager.saveStringPreferences(mContext, "call_customer_selection", responseKey);
                                    }
                                });
                                if (SavedPrefManager.getStringPreferences(mContext, "click").equalsIgnoreCase("clicked")) {
                                    dialogCallList.show();
                                    RecyclerView contactListRV = (RecyclerView) dialogCallList.findViewById(R.id.rvCallList);
                                    vClose = (AppCompatImageView) dialogCallList.findViewById(R.id.vClose);
                                    btnSubmit = (Button) dialogCallList.findViewById(R.id.btnSumbit);
                                    btnSubmit.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            CommonUtility.preventTwoClick(v);
                                            // Key "1" sends the response with the label Call
                                            // Customer and clears the marks. Any other key clears
                                            // them and shows the call-customer button again
                                            // without sending. No selection shows a toast and
                                            // keeps the dialog open.
                                            if ((responseKey) != "") {


                                                if ((responseKey).equalsIgnoreCase("1")) {
                                                    dialogCallList.dismiss();


                                                    spCustomerCallMapping(responseKey, "Call Customer");
                                                    SavedPrefManager.saveStringPreferences(mContext, "click", "");
                                                    SavedPrefManager.saveStringPreferences(mContext, "call_customer_selection", "");
                                                    responseKey = "";


                                                } else {
                                                    dialogCallList.dismiss();
                                                    SavedPrefManager.saveStringPreferences(mContext, "click", "");

                                                    lljobStatus.setVisibility(View.GONE);
                                                    submitButton.setVisibility(View.GONE);
                                                    llCallCustomer.setVisibility(View.VISIBLE);
                                                    btncallCustomer.setVisibility(View.VISIBLE);
                                                    responseKey = "";
                                                    SavedPrefManager.saveStringPreferences(mContext, "call_customer_selection", "");

                                                }

                                            } else {
                                                responseKey = "";
                                                SavedPrefManager.saveStringPreferences(mContext, "call_customer_selection", "");
                                                Toast.makeText(mContext, "Please select one of the option.", Toast.LENGTH_SHORT).show();

                                            }


                                        }
                                    });

                                    // Closing clears the marks and the selection and brings back
                                    // the call-customer button.
                                    vClose.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            CommonUtility.preventTwoClick(v);
                                            SavedPrefManager.saveStringPreferences(mContext, "click", "");
                                            SavedPrefManager.saveStringPreferences(mContext, "call_customer_selection", "");
                                            dialogCallList.dismiss();
                                            responseKey = "";
                                            lljobStatus.setVisibility(View.GONE);
                                            submitButton.setVisibility(View.GONE);
                                            llCallCustomer.setVisibility(View.VISIBLE);
                                            btncallCustomer.setVisibility(View.VISIBLE);
                                        }
                                    });

                                    LinearLayoutManager layoutManager2 = new LinearLayoutManager(JobDetailsActivity.this);
                                    layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
                                    contactListRV.setLayoutManager(layoutManager2);
                                    contactListRV.setAdapter(adapter2);
                                    nodataLayout.setVisibility(View.GONE);
                                } else {
                                    // Call not marked: the list adapter is refreshed and the
                                    // dialog is made sure to be closed.
                                    adapter.notifyDataSetChanged();
                                    dialogCallList.dismiss();
                                }
                            } else {
                                noDataFound(true);

                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("TAG", "onApiResult: " + e);

                    }

                }

                @Override
                public void onApiFailure(String message, String apiName) {

                }

                @Override
                public void onApiError(String message, String apiName) {

                }
            }, "", this);
            apiManger.getCallMappingList(apiCallBack2);
        }
    }

    /**
     * Posts orderId and callResponseCd. When any response arrives, customer becomes data. On
     * SUCCESS, checkAllMapping redraws the confirm or call button and the list adapter is
     * notified.
     */
    public void spCustomerCallMapping(String responsekey, String data) {
        Log.e("TAG", "callData: " + responsekey);
        Log.e("TAG", "callData: " + data);
        if (CommonUtility.isOnline(mContext)) {
            ApiManger apiManger = new ApiManger(mContext);
            ApiCallBack<ApiResponse> apiCallBack = new ApiCallBack<>(new ApiResponseListener<ApiResponse>() {
                @Override
                public void onApiSuccess(ApiResponse apiResponse, String apiName) {
                    try {
                        customer = data;
                        if (apiResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                            checkAllMapping();
                            adapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onApiFailure(String message, String apiName) {
                }

                @Override
                public void onApiError(String message, String apiName) {
                }
            }, "", mContext);
            JsonObject object = new JsonObject();
            object.addProperty("orderId", orderValue);
            object.addProperty("callResponseCd", responsekey);
            Log.e("TAG", "spCustomerCallMapping: " + responsekey);
            apiManger.spCustCallMapping(apiCallBack, object);
        } else {
            CommonUtility.showAlertDialog(mContext, getString(R.string.please_check_connection));
        }
    }

    /**
     * Turns a status into the visible controls and submitButton's click action. It also reads the
     * photo flag and the consult extra, and ends with a role-code pass that may override
     * visibility. Any exception, such as one from a null viewOrder in the role pass, is logged and
     * leaves the remaining steps undone.
     */
    public void updateStatus(String orderStatusCode) {
        Log.e("TAG", "updateStatus: " + arrivedCustomerLocation);
        try {
            Boolean photoClicked = PreferenceHandler.readBoolean(this, "IS_PHOTOS_CLICKED", false);

            if (getIntent() != null) {
                getStatusFlag = getIntent().getStringExtra("consult");

            }

            // Status "1": only the map and call buttons change, hidden for a pseudo customer and
            // shown otherwise.
            if (orderStatusCode.equalsIgnoreCase("1")) {
                if (existAsPseudo) {
                    vMapFab.setVisibility(View.GONE);
                    btncallCustomer.setVisibility(View.GONE);
                } else {
                    vMapFab.setVisibility(View.VISIBLE);
                    btncallCustomer.setVisibility(View.VISIBLE);
                }

            } else if (orderStatusCode.equalsIgnoreCase("3")) {
                // Status "3" with the booking confirmed: the start_journey button, which is
                // disabled on tap and then prompts through confirmationMessage. Unconfirmed: a
                // marked call opens the call-response dialog; otherwise checkAllMapping chooses
                // between the confirm and call buttons.
                Log.e("TAG", "updateStatus: " + bookingConfirmed);
                if (bookingConfirmed == true) {
                    llCallCustomer.setVisibility(View.GONE);
                    btncallCustomer.setVisibility(View.GONE);
                    vEditServiceContainer.setVisibility(View.GONE);
                    JobDetailsActivity.orderStatusCode = orderStatusCode;
                    vReceivePaymentAndEditServiceContainer.setVisibility(View.GONE);
                    submitButton.setVisibility(View.VISIBLE);
                    lljobStatus.setVisibility(View.VISIBLE);
                    submitButton.setEnabled(true);
                    submitButton.setText(R.string.start_journey);

                    submitButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                CommonUtility.preventClick(v);
                                if (CommonUtility.isOnline(mContext)) {
                                    CommonUtility.preventClick(v);
                                    // The button stays disabled after the tap until a later layout
                                    // update enables it again.
                                    submitButton.setEnabled(false);
                                    confirmationMessage(orderValue, JobDetailsActivity.orderStatusCode);
                                } else {
                                    CommonUtility.showAlertDialog(mContext, getString(R.string.please_check_connection));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    if (SavedPrefManager.getStringPreferences(mContext, "click").equalsIgnoreCase("clicked")) {
                        checkCallMappingList();
                    } else {
                        Log.e("TAG", "updateStatus: " + bookingConfirmed);
                        checkAllMapping();
                    }
                }
            } else if (orderStatusCode.equalsIgnoreCase("7")) {
                // Status "7" after arrival: without photos the button opens the
                // pre_consultation_form prompt; with photos it becomes start_job.
                if (arrivedCustomerLocation.equals(true)) {
                    if (!(photoClicked)) {
                        llCallCustomer.setVisibility(View.GONE);
                        btncallCustomer.setVisibility(View.GONE);
                        lljobStatusButton.setVisibility(View.GONE);
                        vEditServiceContainer.setVisibility(View.GONE);
                        vReceivePaymentAndEditServiceContainer.setVisibility(View.GONE);
                        submitButton.setVisibility(View.VISIBLE);
                        submitStatusButton.setVisibility(View.GONE);
                        submitButton.setEnabled(true);
                        refreshActivity();
                        submitButton.setText(R.string.pre_consultation_form);
                        lljobStatus.setVisibility(View.VISIBLE);
                        JobDetailsActivity.orderStatusCode = orderStatusCode;
                        submitButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonUtility.preventTwoClick(v);
                                Analytics.getInstance().trackStartJob(jobDetails);
                                confirmationMessage(orderValue, JobDetailsActivity.orderStatusCode);
                            }
                        });
                    } else {
                        submitButton.setVisibility(View.VISIBLE);
                        submitStatusButton.setVisibility(View.GONE);
                        submitButton.setEnabled(true);
                        submitButton.setText(R.string.start_job);
                        lljobStatus.setVisibility(View.VISIBLE);
                        llCallCustomer.setVisibility(View.GONE);
                        btncallCustomer.setVisibility(View.GONE);
                        lljobStatusButton.setVisibility(View.GONE);
                        vEditServiceContainer.setVisibility(View.GONE);
                        vReceivePaymentAndEditServiceContainer.setVisibility(View.GONE);
                        JobDetailsActivity.orderStatusCode = orderStatusCode;
                        submitButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonUtility.preventTwoClick(v);
                                try {
                                    if (CommonUtility.isOnline(mContext)) {
                                        confirmationMessage(orderValue, JobDetailsActivity.orderStatusCode);
                                    } else {
                                        CommonUtility.showAlertDialog(mContext, getString(R.string.please_check_connection));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                } else if (arrivedCustomerLocation.equals(false)) {
                    // Status "7" before arrival: the arrived_loc button, which is disabled on tap
                    // and opens the OTP dialog. A valid OTP then posts the status through
                    // onApiResult.
                    llCallCustomer.setVisibility(View.GONE);
                    btncallCustomer.setVisibility(View.GONE);
                    vEditServiceContainer.setVisibility(View.GONE);
                    vReceivePaymentAndEditServiceContainer.setVisibility(View.GONE);
                    submitButton.setVisibility(View.VISIBLE);
                    submitButton.setEnabled(true);
                    lljobStatus.setVisibility(View.VISIBLE);
                    submitButton.setText(R.string.arrived_loc);
                    Analytics.getInstance().trackStartJourney(jobDetails);
                    JobDetailsActivity.orderStatusCode = orderStatusCode;


                    submitButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonUtility.preventTwoClick(v);
                            Analytics.getInstance().trackStartJob(jobDetails);
                            if (CommonUtility.isOnline(JobDetailsActivity.this)) {
                                CommonUtility.preventTwoClick(v);
                                submitButton.setEnabled(false);
                                otpVerifyDialog();
                            } else {
                                CommonUtility.showAlertDialog(mContext, getString(R.string.please_check_connection));
                            }
                        }
                    });
                }
            } else if (orderStatusCode.equalsIgnoreCase("8") || orderStatusCode.equalsIgnoreCase("10") || orderStatusCode.equalsIgnoreCase("4")) {

                // Statuses "8", "10" and "4": without photos the button opens
                // PreConsultationActivity for request 8. With photos, the stop_job status button
                // and edit service show instead.
                if (!(photoClicked)) {
                    llCallCustomer.setVisibility(View.GONE);
                    btncallCustomer.setVisibility(View.GONE);
                    lljobStatusButton.setVisibility(View.GONE);
                    vEditServiceContainer.setVisibility(View.GONE);
                    vReceivePaymentAndEditServiceContainer.setVisibility(View.GONE);
                    submitButton.setVisibility(View.VISIBLE);
                    submitStatusButton.setVisibility(View.GONE);
                    submitButton.setEnabled(true);
                    refreshActivity();
                    submitButton.setText(R.string.pre_consultation_form);
                    lljobStatus.setVisibility(View.VISIBLE);
                    JobDetailsActivity.orderStatusCode = orderStatusCode;
                    submitButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonUtility.preventTwoClick(v);
                            Analytics.getInstance().trackStartJob(jobDetails);
                            Intent intent = new Intent(JobDetailsActivity.this, PreConsultationActivity.class);
                            intent.putExtra("from", "Jobdetail");
                            startActivityForResult(intent, 8);
                        }
                    });
                } else {
                    submitButton.setVisibility(View.GONE);
                    lljobStatus.setVisibility(View.GONE);
                    lljobStatusButton.setVisibility(View.VISIBLE);
                    submitStatusButton.setEnabled(true);
                    submitStatusButton.setVisibility(View.VISIBLE);
                    submitStatusButton.setText(R.string.stop_job);
                    vEditServiceContainer.setVisibility(View.VISIBLE);
                    vEditServiceContainer.setEnabled(true);
                    vReceivePaymentAndEditServiceContainer.setVisibility(View.GONE);
                }


                // Role code 1 overrides both cases with the stop_job status button, the payment
                // container and edit service.
                if (employee.app.com.employee.service.storage.preferences.User.getRoleCode() == 1) {
                    submitButton.setVisibility(View.GONE);
                    submitButton.setVisibility(View.GONE);
                    submitStatusButton.setVisibility(View.VISIBLE);
                    submitStatusButton.setEnabled(true);
                    submitStatusButton.setText(R.string.stop_job);
                    lljobStatus.setVisibility(View.GONE);
                    lljobStatusButton.setVisibility(View.VISIBLE);
                    vReceivePaymentContainer.setVisibility(View.VISIBLE);
                    vEditServiceContainer.setVisibility(View.VISIBLE);

                }
            } else if (orderStatusCode.equalsIgnoreCase("9")) {
                // Status "9": the restart_job button; its listener is whichever was set last.
                submitButton.setVisibility(View.VISIBLE);
                lljobStatus.setVisibility(View.VISIBLE);
                llCallCustomer.setVisibility(View.GONE);
                btncallCustomer.setVisibility(View.GONE);
                vEditServiceContainer.setVisibility(View.GONE);
                submitButton.setEnabled(true);
                submitButton.setText(R.string.restart_job);
                vReceivePaymentAndEditServiceContainer.setVisibility(View.GONE);
            } else if (orderStatusCode.equalsIgnoreCase("6") || orderStatusCode.equalsIgnoreCase("5")) {
                // Statuses "5" and "6" with commission due: submit is hidden and the ll_checkout
                // container is shown. Role code 1 instead shows a disabled job_completed button
                // and hides ll_checkout; the role pass at the end sets the payment container
                // visible again.
                if (!isCommissionDone) {
                    submitButton.setVisibility(View.GONE);
                    lljobStatus.setVisibility(View.GONE);
                    llCallCustomer.setVisibility(View.GONE);
                    btncallCustomer.setVisibility(View.GONE);
                    submitButton.setEnabled(true);
                    lljobStatus.setEnabled(false);
                    submitButton.setBackground(getResources().getDrawable(R.drawable.background_curve_button_green));
                    submitButton.setText(R.string.job_completed);
                    vReceivePaymentAndEditServiceContainer.setVisibility(View.VISIBLE);
                    lljobStatusButton.setVisibility(View.GONE);
                    Analytics.getInstance().trackStopJob(jobDetails);

                    submitButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonUtility.preventTwoClick(v);
                            CommonUtility.startActivity(JobDetailsActivity.this, PostConsultationActivity.class, false);
                        }
                    });
                    if (employee.app.com.employee.service.storage.preferences.User.getRoleCode() == 1) {
                        vReceivePaymentContainer.setVisibility(View.GONE);
                        vReceivePaymentAndEditServiceDivider.setVisibility(View.GONE);
                        vEditServiceContainer.setVisibility(View.GONE);
                        lljobStatus.setVisibility(View.VISIBLE);
                        llCallCustomer.setVisibility(View.GONE);
                        btncallCustomer.setVisibility(View.GONE);
                        submitButton.setVisibility(View.VISIBLE);
                        submitButton.setEnabled(false);
                        lljobStatus.setEnabled(false);
                        submitButton.setBackground(getResources().getDrawable(R.drawable.background_curve_button_green));
                        submitButton.setText(R.string.job_completed);
                        vReceivePaymentAndEditServiceContainer.setVisibility(View.GONE);

                        submitButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonUtility.preventTwoClick(v);
                                CommonUtility.startActivity(JobDetailsActivity.this, PostConsultationActivity.class, false);
                            }
                        });
                    }
                } else {
                    // Commission done: an enabled job_completed button that opens
                    // PostConsultationActivity.
                    submitButton.setVisibility(View.VISIBLE);
                    lljobStatus.setVisibility(View.VISIBLE);
                    lljobStatus.setEnabled(true);
                    llCallCustomer.setVisibility(View.GONE);
                    btncallCustomer.setVisibility(View.GONE);
                    vEditServiceContainer.setVisibility(View.GONE);
                    submitButton.setEnabled(true);
                    submitButton.setBackground(getResources().getDrawable(R.drawable.background_curve_button_green));
                    submitButton.setText(R.string.job_completed);
                    submitButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonUtility.preventTwoClick(v);
                            CommonUtility.startActivity(JobDetailsActivity.this, PostConsultationActivity.class, false);
                        }
                    });
                    vReceivePaymentAndEditServiceContainer.setVisibility(View.GONE);
                }
            } else if (orderStatusCode.equalsIgnoreCase("13") || orderStatusCode.equalsIgnoreCase("14") || orderStatusCode.equalsIgnoreCase("15") || orderStatusCode.equalsIgnoreCase("16")) {
                // Statuses "13" to "16": a disabled, grey job_cancelled button.
                submitButton.setVisibility(View.VISIBLE);
                lljobStatus.setVisibility(View.VISIBLE);

                llCallCustomer.setVisibility(View.GONE);
                btncallCustomer.setVisibility(View.GONE);

                vEditServiceContainer.setVisibility(View.GONE);
                submitButton.setEnabled(false);
                lljobStatus.setEnabled(false);
                submitButton.setText(R.string.job_cancelled);
                submitButton.setBackground(getResources().getDrawable(R.drawable.background_curve_button_grey));
                vReceivePaymentAndEditServiceContainer.setVisibility(View.GONE);
            }
            employee.app.com.employee.utitlity.Log.debug("role" + employee.app.com.employee.service.storage.preferences.User.getRoleCode());
            // Role pass: for codes 1 and 2 the payment container is shown. Cash on delivery or pay
            // later shows the divider; any other payment mode hides edit service and the divider.
            // Code 2 labels the container receive_payment and code 1 labels it stop_job, which
            // decides what its click does.
            if (employee.app.com.employee.service.storage.preferences.User.getRoleCode() == 2) {
                if (viewOrder.getPaymentMode().equalsIgnoreCase("CASH ON DELIVERY") || viewOrder.getPaymentMode().equalsIgnoreCase("PAY LATER")) {
                    vReceivePaymentAndEditServiceDivider.setVisibility(View.VISIBLE);
                } else {
                    vEditServiceContainer.setVisibility(View.GONE);
                    vReceivePaymentAndEditServiceDivider.setVisibility(View.GONE);
                }
                vReceivePaymentContainer.setVisibility(View.VISIBLE);
                vReceivePaymentText.setText(getString(R.string.receive_payment));
            }
            if (employee.app.com.employee.service.storage.preferences.User.getRoleCode() == 1) {
                if (viewOrder.getPaymentMode().equalsIgnoreCase("CASH ON DELIVERY") || viewOrder.getPaymentMode().equalsIgnoreCase("PAY LATER")) {
                    vReceivePaymentAndEditServiceDivider.setVisibility(View.VISIBLE);
                } else {
                    vEditServiceContainer.setVisibility(View.GONE);
                    vReceivePaymentAndEditServiceDivider.setVisibility(View.GONE);
                }
                vReceivePaymentContainer.setVisibility(View.VISIBLE);
                vReceivePaymentText.setText(getString(R.string.stop_job));
            }
        } catch (Exception e) {
            employee.app.com.employee.utitlity.Log.exception(e);
        }
    }

    /**
     * If sp_signature.png exists in the app's external Pictures directory, it is decoded and
     * re-encoded as PNG, where the 100 quality value is ignored because PNG is lossless. It is
     * then sent with the signature preference and the file. Nothing happens when the file is
     * missing, and send errors are dropped.
     */
    public void callSignatureAPi() {

        File newFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + "sp_signature.png");
       if (newFile.exists()) {
            File file = new File(String.valueOf(newFile));
            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            String signatureImage = SavedPrefManager.getStringPreferences(this, "signature");
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byte_arr = stream.toByteArray();
            try {
                CommonUtility.sendMultiPartRequest(byte_arr, signatureImage, file);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Builds a new OTP dialog on each call and stores it in dialog so the OTP response can dismiss
     * it. Close only dismisses, leaving submitButton disabled as the arrived_loc tap left it.
     */
    private void otpVerifyDialog() {

        try {
            dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_otp_job_start_job);
            dialog.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Button submit = dialog.findViewById(R.id.btnVerify);
            ImageView vClose = dialog.findViewById(R.id.vClose);
            PinView pinView = dialog.findViewById(R.id.secondPinView);
            pinView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorAccent, getTheme()));
            pinView.setTextColor(ResourcesCompat.getColorStateList(getResources(), R.color.colorAccent, getTheme()));
            pinView.setLineColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, getTheme()));
            pinView.setLineColor(ResourcesCompat.getColorStateList(getResources(), R.color.grey_text, getTheme()));
            pinView.setItemHeight(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_size));
            pinView.setItemWidth(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_size));
            pinView.setItemRadius(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_radius));
            pinView.setItemSpacing(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_spacing));
            pinView.setLineWidth(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_line_width));
            pinView.setAnimationEnable(true);
            pinView.setCursorVisible(true);
            pinView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Auto-submits once four or more characters are present; every further change
                    // at that length sends another request.
                    if (pinView.getText().toString().length() >= 4) {
                        showHideKeyBoard();
                        submit.setBackground(getResources().getDrawable(R.drawable.background_curve_button));
                        if (CommonUtility.isOnline(JobDetailsActivity.this)) {
                            otpForStartJob(pinView.getText().toString());
                        } else {
                            CommonUtility.showAlertDialog(mContext, getString(R.string.please_check_connection));
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            pinView.setItemBackground(getResources().getDrawable(R.drawable.item_background));
            pinView.setItemBackgroundResources(R.drawable.item_background);
            pinView.setHideLineWhenFilled(false);
            pinView.setPasswordHidden(true);
            vClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtility.preventTwoClick(v);
                    // Manual submit sends any non-empty text, even fewer than four characters.
                    if (!TextUtils.isEmpty(pinView.getText())) {
                        submit.setBackground(getResources().getDrawable(R.drawable.background_curve_button));
                        if (CommonUtility.isOnline(JobDetailsActivity.this)) {
                            otpForStartJob(pinView.getText().toString());
                        } else {
                            CommonUtility.showAlertDialog(mContext, getString(R.string.please_check_connection));
                        }
                    } else {
                        Toast.makeText(JobDetailsActivity.this, "Please enter OTP.", Toast.LENGTH_SHORT).show();
                    }
                }
            });


            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts the basic params with order_id and the OTP to OTP_API; the OTP branch of onApiResult
     * handles the answer.
     */
    public void otpForStartJob(String otp) {
        HashMap<String, String> jsonParams = BaseParams.getBasicReqParams(this);
        jsonParams.put("order_id", orderValue);
        jsonParams.put("otpForStartJob", otp);
        callApiByPost(OTP_API, jsonParams, true);

    }

    /**
     * Starts the payment check for the given order; paymentProof is not read.
     */
    public void paymentConfirmation(String ordervalue, String paymentProof) {
        checkPayment(ordervalue);
    }
}
