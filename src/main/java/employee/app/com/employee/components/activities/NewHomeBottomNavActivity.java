/*
 * Hosts the service provider's home screen: a bottom navigation bar swaps fragments into one
 * container, and the toolbar shows wallet balance, working status and a notification badge.
 * onCreate starts a chain of work in order: signature upload, FCM token registration, a job call
 * whose message carries the version check, the tracker service alarm and binding, working status,
 * the wallet-minimum check, and chat authentication. Every network reply arrives in onApiResult
 * and is routed by its endpoint string, and some replies start the next call. For example, the
 * wallet-minimum reply can lead to the kit-check status call, which can open the kit-check dialog
 * and then the message list. onResume rebuilds the Google API client and the location request, and
 * onConnected and onLocationChanged write the coordinates to preferences and to static fields. The
 * static instance set in onCreate is shared through getInstance.
 */
package employee.app.com.employee.components.activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cometchat.pro.core.AppSettings;
import com.cometchat.pro.core.CometChat;
import com.cometchat.pro.exceptions.CometChatException;
import com.cometchat.pro.models.User;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import employee.app.com.employee.AppsFlyer;
import employee.app.com.employee.MyFirebaseMessagingService;
import employee.app.com.employee.R;
import employee.app.com.employee.analytics.Analytics;
import employee.app.com.employee.analytics.moengage.MoEngageTracker;
import employee.app.com.employee.apiPresenter.ApiCallBack;
import employee.app.com.employee.apiPresenter.ApiManger;
import employee.app.com.employee.apiPresenter.ApiResponseListener;
import employee.app.com.employee.apiPresenter.SavedPrefManager;
import employee.app.com.employee.cometChat.UIKitSettings;
import employee.app.com.employee.components.activities.bottomsheet.BottomSheetAdapter;
import employee.app.com.employee.components.activities.bottomsheet.Model;
import employee.app.com.employee.components.custom.BaseUrlsDialog;
import employee.app.com.employee.components.custom.HealthAgreementDialog;
import employee.app.com.employee.components.custom.LanguageDialog;
import employee.app.com.employee.components.custom.MessageDialogList;
import employee.app.com.employee.components.fragments.AllOrderFragment;
import employee.app.com.employee.components.fragments.MessageFragment;
import employee.app.com.employee.components.fragments.NewDrawerMenuFragment;
import employee.app.com.employee.components.fragments.NewLeadsFragment;
import employee.app.com.employee.components.fragments.NewPassbookFragment;
import employee.app.com.employee.components.fragments.OngoingJobsFragment;
import employee.app.com.employee.components.fragments.PerformanceFragment;
import employee.app.com.employee.components.fragments.TodayOrderFragment;
import employee.app.com.employee.components.fragments.TomorrowOrderFragment;
import employee.app.com.employee.components.services.SpTrackerService;
import employee.app.com.employee.core.App;
import employee.app.com.employee.core.Core;
import employee.app.com.employee.cometChat.ChatTokenResponse;
import employee.app.com.employee.reponse.messageResponse.MessageResponseList;
import employee.app.com.employee.service.api.BaseParams;
import employee.app.com.employee.service.api.network.CheckInternetConnection;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.service.model.Order;
import employee.app.com.employee.service.model.kitcheckingModel.KitCheckStatusData;
import employee.app.com.employee.service.model.kitcheckingModel.KitCheckingStatusDataApi;
import employee.app.com.employee.service.storage.database.NotificationRepository;
import employee.app.com.employee.service.storage.database.NotificationTable;
import employee.app.com.employee.utitlity.AlertDialogManager;
import employee.app.com.employee.utitlity.AppDialog;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.Constants;
import employee.app.com.employee.utitlity.CustomDialogWeekOff;
import employee.app.com.employee.utitlity.LocaleHelper;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.sql.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class NewHomeBottomNavActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener, NewLeadsFragment.OnFragmentInteractionListener, NavigationView.OnNavigationItemSelectedListener, AllOrderFragment.OnListNewOrderFragmentInteractionListener, TodayOrderFragment.OnListTodayOrderFragmentInteractionListener, TomorrowOrderFragment.OnListTomorrowOrderFragmentInteractionListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, NotificationRepository.Callback, View.OnClickListener {
    /**
     * Has the same value 1 as REQUEST_PERMISSIONS and CHECK_PER, so a permission result with code
     * 1 cannot tell these callers apart by request code alone.
     */
    public static final int RequestPermissionCode = 1;
    /**
     * Requested all together by askForPermissionsAndProceed under REQUEST_PERMISSIONS. Android
     * shows each permission that is not yet granted in one system flow.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.RECORD_AUDIO
    };
    private static final int REQUEST_PERMISSIONS = 1;
    public static final String KEY_PRODUCT_PURCHASED = "KEY_PRODUCT_PURCHASED";
    /**
     * Request codes 200 and 300 are the only ones onRequestPermissionsResult acts on. A
     * fine-location grant under 200 leads on to the background-location request under 300 on API
     * 30 and up.
     */
    private static final int LOCATION_PERMISSION_CODE = 200;
    private static final int BACKGROUND_LOCATION_PERMISSION_CODE = 300;
    /**
     * Used by the location broadcast receiver and checkLocationPermission.
     * onRequestPermissionsResult has no branch for 99, so its result only reaches the superclass.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;

    private static final int CHECK_PER = 1;

    /**
     * Set in onCreate and returned by getInstance. It holds the most recently created instance,
     * and onDestroy does not clear it.
     */
    private static NewHomeBottomNavActivity newHomeBottomNavActivity;
    /**
     * Request code for KitCheckingPopup. onActivityResult reruns the week-off and kit-check calls
     * when it comes back, whatever the result code.
     */
    private static final int PROCESS_KIT_CHECK = 11;
    private static final int CHECK_WEEK_OFF = 12;
    /**
     * Name of the SharedPreferences file that saveToPreferences and getFromPref read and write.
     * ALLOW_KEY is a key for that file.
     */
    public static final String CAMERA_PREF = "camera_pref";
    public static final String ALLOW_KEY = "ALLOWED";
    private BottomNavigationView navigation;
    private long lastClickTime = 0;
    private Toolbar mtoolbar;
    private View headerView;
    private TextView textScreenName, pendingBalance;
    String mWalletAmount;
    private TextView vWalletBalance;
    private TextView vNotificationCount, emergencyHelp;
    private View vNotifications, vWallet;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private int selectedPage;
    private static int NUM_Page = 0;
    public static ViewPager messageviewPager;
    private AppDialog mAppDialog;
    private LanguageDialog mLanguageDialog;
    /**
     * Static, so the values outlive this instance. They are written only from the fused client's
     * last-location success callback in onConnected.
     */
    public static double latitude;
    public static double longitude;
    /**
     * The only value ever assigned here is "Current Location", so the checks in onConnected and
     * onLocationChanged pass whenever a location is present.
     */
    String selectedFromList = "Current Location";
    Intent mServiceIntent;
    /**
     * Set by startBackgroundLocation and passed to AlarmManager.cancel in stopService, so the same
     * instance must be kept for the repeating alarm to be cancelled.
     */
    PendingIntent pendingIntent = null;
    private NavigationView navigationView;
    Boolean doubleBackToExitPressedOnce = false;
    /**
     * Created in initializeViews. Both callWebService overloads create it lazily if it is still
     * null.
     */
    private NetworkRequest requestClass;
    private Context mContext;
    private String mSpId;
    public Button btnRechargeNow;
    public TextView changelanguage;
    public TextView textMessage;
    public TextView textRecharge;
    public Button btnTicket;
    HashMap<String, String> mobileArray = new HashMap<>();
    boolean isBound = false;
    private String token;
    /**
     * A java.sql.Date whose String.valueOf gives yyyy-mm-dd. It serves as a per-day key compared
     * with the DIOLOG_DATE preference, and because it is captured once in onCreate, the key stays
     * the same while this instance lives.
     */
    private Date date;
    private List<MessageResponseList> messageResponseLists = new ArrayList<>();
    /**
     * Consulted first for every reply in onApiResult. When it reports that it handled the
     * endpoint, no other branch runs.
     */
    private ErrorHandler errorHandler;
    private int MY_PERMISSIONS_REQUEST_READ_EXTERNAL = 1001;
    private int MY_PERMISSIONS_REQUEST_CALL = 1002;
    private int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL = 1003;
    private int MY_PERMISSIONS_REQUEST_SMS = 1004;
    Menu menu;
    private Dialog rechargeDialog;
    private Dialog birthdayDialog;

    private boolean menuItemClicked = false;
    private String TAG = NewHomeBottomNavActivity.class.getSimpleName();

    private HashMap<String, String> hashMap = new HashMap<>();
    private List<Model> models = new ArrayList<>();
    private MessageDialogList messageDialogList;
    private FusedLocationProviderClient fusedLocationProviderClient;
    private LatLng latLng;
    private LocationRequest mLocationRequest;
    private Location mLastLocation;
    private GoogleApiClient mGoogleApiClient;
    BottomSheetAdapter bottomSheetAdapter;
    public ImageView logout;
    public Dialog messageDialog;
    private Runnable mPendingRunnable;
    /**
     * Debounce flags for the home, passbook and messages tabs. Each flag is set on a tap and
     * cleared one second later by its own handler.
     */
    private boolean isNavigationItemClickInProgress = false;
    private boolean isNavigationItemClickInPassbook = false;
    private boolean isNavigationItemClickInMsg = false;
    private boolean notificationSettingsOpened = false;
    /**
     * These handlers are constructed during field initialisation on the thread that creates the
     * activity, so their delayed resets run there.
     */
    private Handler handlerNavigation = new Handler();
    private Handler handlerNavigationPassbook = new Handler();
    private Handler handlerNavigationmessage = new Handler();

    private Handler handler = new Handler(Looper.getMainLooper());
    File customerSignature;
    String newToken;
    private BaseUrlsDialog baseUrlsDialog;

    private SwitchCompat mySwitch;
    /**
     * The last fragment picked in onNavigationItemSelected. It is kept between taps so the
     * debounce checks can compare its type with the tab tapped again.
     */
    Fragment fragment = null;

    private String ansparam;
    /**
     * Dismissed in onPause, onStop and onDestroy. It is replaced each time showKitCheckDialog
     * runs.
     */
    private Dialog KitChecdialog;

    DrawerLayout drawer;
    private ActionBarDrawerToggle toggle;
    private ImageView spStatusOn, spStatusLeave, spStatusWf;

    /**
     * Expects a Bundle extra named Location that holds a boolean under the same key. When the
     * boolean is true it requests fine location with MY_PERMISSIONS_REQUEST_LOCATION.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isLocation = intent.getBundleExtra("Location").getBoolean("Location");
            if (isLocation) {
                // Both branches issue the same request, so the rationale check does not change
                // what happens.
                if (ActivityCompat.shouldShowRequestPermissionRationale(NewHomeBottomNavActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    //Already Permission is denied by user So request it again
                    ActivityCompat.requestPermissions(NewHomeBottomNavActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);

                } else {
                    ActivityCompat.requestPermissions(NewHomeBottomNavActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);

                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_home_bottom_nav);
        mContext = NewHomeBottomNavActivity.this;
        // Assigned early so getInstance returns this activity to callers for the rest of startup.
        newHomeBottomNavActivity = this;
        // Uploads the saved signature image if the file exists. onResume repeats this.
        callSignatureAPi();

        // Sends whatever FCM token is stored under "token" (default empty) to /job/fcm as a POST.
        newToken = PreferenceHandler.readString(this, "token", "");
        sendRegistrationToServer(newToken);


        Log.e(TAG, "onCrIS_FIRST_SPLASHeate: "+  SavedPrefManager.getStringPreferences(mContext, "isSplash"));

        navigation = findViewById(R.id.navigation);
        // Reaches into the BottomNavigationView's internal children: child 0 is the menu view, and
        // its child 3 is the fourth item, whose icon the active* methods set to the message
        // drawable.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navigation.getChildAt(0);
        BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(3);
        // Inflates a badge with a count of 0 into that item and hides it. The whole fourth item
        // view is then hidden too, so the messages tab is not shown.
        View badge = LayoutInflater.from(this).inflate(R.layout.badge_count_view, menuView, false);
        TextView notificationCount = badge.findViewById(R.id.notification_badge);
        notificationCount.setText("" + 0);
        itemView.addView(badge);
        notificationCount.setVisibility(View.GONE);
        itemView.setVisibility(View.GONE);
        // menu must be assigned before initiizeRawData runs, because manageRole and the active*
        // icon methods read it.
        menu = navigation.getMenu();
        navigation.setOnNavigationItemSelectedListener(this);
        // The home tab starts selected, so its filled icon is set here to match
        // OngoingJobsFragment being loaded below.
        menu.getItem(0).setIcon(ContextCompat.getDrawable(this, R.drawable.job_filled));

        // initializeViews runs here and again inside initiizeRawData. The second call replaces the
        // ErrorHandler and NetworkRequest made by the first.
        initializeViews();
        initiizeRawData();
        // Placeholder wallet text until /sp/wallet-pending replies.
        mWalletAmount = getString(R.string.rs_0);

        PreferenceHandler.writeString(NewHomeBottomNavActivity.this, "job_tab_from", "new_home");
        mSpId = PreferenceHandler.readString(mContext, "sellerId", "");

        long millis = System.currentTimeMillis();
        date = new Date(millis);
        Log.e(TAG, "onCreate: "+ date );

        // Starts the repeating tracker alarm and the bound service. An IllegalStateException from
        // starting it is caught so onCreate can go on.
        try {
            startBackgroundLocation();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        // Loads the first fragment directly. The fragment field stays null, so the first tap on
        // home passes the debounce check.
        loadFragment(new OngoingJobsFragment());
        // Fires the working-status, wallet-minimum and chat-token calls. Their replies come back
        // through onApiResult or their own callbacks in any order.
        getSpWorkingStatus();
        getwalletAmount();
        MoEngageTracker.getInstance().trackScreen(Constants.HOME_SCREEN);
        getAUthToken();

    }

    /**
     * GET /sp/kit-check/status. The reply is handled in the matching branch of onApiResult, which
     * may open the kit-check dialog.
     */
    private void CheckKitStatus() {
        String url = "/sp/kit-check/status";
        callApiByGet(url, "", true);

    }

    /**
     * This endpoint has no leading slash. onApiResult matches the exact string
     * "track-event/token", so both spellings must stay the same.
     */
    private void getTrackingToken() {
        String url = "track-event/token";
        callApiByGet(url, "", false);
    }

    /**
     * Re-reads the seller id, rebuilds the views, sends the job request, asks for storage
     * permissions, opens OrdersActivity when the purchased-product flag is set, and finally
     * applies role visibility.
     */
    public void initiizeRawData() {
        mSpId = PreferenceHandler.readString(mContext, "sellerId", "");


        initializeViews();

        generateReqParams();

        // When read access is missing and a rationale should be shown, an indefinite Snackbar
        // waits for ENABLE before requesting. Otherwise the request is made at once. The write
        // check below follows the same pattern.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Snackbar.make(findViewById(android.R.id.content), R.string.grant_permissions, Snackbar.LENGTH_INDEFINITE).setAction("ENABLE", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityCompat.requestPermissions(NewHomeBottomNavActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL);
                    }
                }).show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL);
            }
        }
        //Write Permission
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Snackbar.make(findViewById(android.R.id.content), R.string.grant_permissions, Snackbar.LENGTH_INDEFINITE).setAction(R.string.enable_caps, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityCompat.requestPermissions(NewHomeBottomNavActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL);
                    }
                }).show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL);
            }
        }
        try {
            // The flag is cleared before OrdersActivity starts, so the redirect happens once per
            // purchase and not on every later call.
            if (App.getInstance().getKeyPurchasedProduct()) {
                Intent intent = new Intent(this, OrdersActivity.class);
                App.getInstance().setKeyPurchasedProduct(false);
                startActivity(intent);
            }
        } catch (Exception e) {
            employee.app.com.employee.utitlity.Log.exception(e);
        }


        // Must run after menu is set in onCreate, because it toggles the performance and passbook
        // items.
        manageRole();
    }


    /**
     * Returns the last instance created by onCreate. It can be null if no instance was created
     * yet.
     */
    public static NewHomeBottomNavActivity getInstance() {
        return newHomeBottomNavActivity;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * POSTs /job/all-new with status "1" and the AppsFlyer uid. The reply's message field is
     * passed to checkVersion, so this call also works as the update check.
     */
    public void generateReqParams() {
        try {
            String endPoint = "/job/all-new";
            HashMap<String, String> params = BaseParams.getBasicReqParams(this);
            params.put("spId", mSpId);
            params.put("status", "1");

            params.put("appsflyer_uid", AppsFlyer.getUid());
            callApiByPost(endPoint, params);
        } catch (Exception e) {
            employee.app.com.employee.utitlity.Log.exception(e);
        }
    }

    /**
     * Parses "<versionCode>|<package>". For example, "42|a.b.c" gives version "42" and url
     * "a.b.c", and an installed versionCode of 40 is below 42, so the update dialog opens. With
     * null input the version stays "" and parseInt throws. Input without "|" throws on index 1.
     * Both exceptions are logged by the catch and no dialog appears.
     */
    public void checkVersion(String orderText) {
        try {
            String version = "";
            String url = "";
            if (orderText != null) {

                // Expected format: "<versionCode>|<package name>"
                String[] orderArr = orderText.split("\\|");
                version = orderArr[0];
                url = orderArr[1];
            }

            PackageInfo pInfo = null;
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            int currentVersionCode = pInfo.versionCode;

            int newVersion = Integer.parseInt(version);
            if (currentVersionCode < newVersion) {
                showUpdateAppDialog(url);
            }
        } catch (Exception e) {
            employee.app.com.employee.utitlity.Log.exception(e);
        }
    }

    /**
     * Shows a dialog that the back key and outside touches cannot close. Close dismisses it and
     * finishes this activity. Update leaves the dialog open and opens the store page for the given
     * package.
     */
    public void showUpdateAppDialog(String url) {

        try {
            Dialog dialog = new Dialog(mContext, R.style.ConfirmDialog);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            dialog.getWindow().setGravity(Gravity.CENTER);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_update);

            final TextView updateButton = (TextView) dialog.findViewById(R.id.updateButton);
            final TextView closeButton = (TextView) dialog.findViewById(R.id.closeButton);

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                        finish();
                    }
                }
            });
            updateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Tries the market: scheme first. If no app handles it,
                        // ActivityNotFoundException falls back to the web store URL with the same
                        // id.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + url)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + url)));
                    }
                }
            });

            dialog.show();

        } catch (Exception e) {
            employee.app.com.employee.utitlity.Log.exception(e);
        }
    }

    /**
     * GET with spId in the query string. The separate endpoint tag "/sp/check-wlt-is-min" is what
     * onApiResult matches on.
     */
    private void getwalletAmount() {
        callWebService(WebAPIConstants.getBaseUrl() + "/sp/check-wlt-is-min?spId=" + PreferenceHandler.readString(mContext, "sellerId", ""), "/sp/check-wlt-is-min", false, "");

    }

    /**
     * Asks for fine location first. Background location is requested only once fine is granted,
     * and only on API 30 and up, where it must be asked for separately.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            //we have the permission
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
//check that user granted all-the-time location permission
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    askPermissionForBackgroundUsage();
                }
            }
        } else {
            askForLocationPermission();
        }
    }


    /**
     * Shows an explanation dialog before the system request when Android says a rationale is due.
     * Cancel just closes it without requesting.
     */
    private void askForLocationPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            new AlertDialog.Builder(this)
                    .setTitle("Permission Needed!")
                    .setMessage("Location Permission Needed!")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(NewHomeBottomNavActivity.this,
                                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                    LOCATION_PERMISSION_CODE);
                        }
                    })
                    .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .create().show();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    LOCATION_PERMISSION_CODE);
        }
    }

    /**
     * The conditions are joined with &&, so the whole set is requested only when none of the five
     * permissions is granted. If any single one is already granted, nothing is requested.
     */
    private void askForPermissionsAndProceed() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_PERMISSIONS);
        }
    }

    /**
     * Marked for API 30. Its callers check SDK_INT before calling it.
     */
    @TargetApi(Build.VERSION_CODES.R)
    private void askPermissionForBackgroundUsage() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            new AlertDialog.Builder(this)
                    .setTitle("Permission Needed!")
                    .setMessage("Background Location Permission Needed!, tap \"Allow all time in the next screen\"")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(
                                    NewHomeBottomNavActivity.this,
                                    new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                                    BACKGROUND_LOCATION_PERMISSION_CODE);
                        }
                    })
                    .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .create().show();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                    BACKGROUND_LOCATION_PERMISSION_CODE);
        }
    }

    /**
     * Deletes depth first, because File.delete fails on a non-empty directory. It stops and
     * returns false at the first child that cannot be removed. A plain file skips the loop and is
     * deleted directly. dir must not be null, since the final delete is outside the null check.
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
     * The parent of the cache directory is the app's data directory. Every entry in it except
     * "lib" is deleted recursively, and each deletion is logged.
     */
    public void clearApplicationData() {
        File cacheDirectory = getCacheDir();
        File applicationDirectory = new File(cacheDirectory.getParent());
        if (applicationDirectory.exists()) {
            String[] fileNames = applicationDirectory.list();
            for (String fileName : fileNames) {
                if (!fileName.equals("lib")) {
                    deleteDir(new File(applicationDirectory, fileName));
                    Log.e("TAG", "**************** File /data/data/APP_PACKAGE/" + fileName + " DELETED *******************");
                }
            }
        }
    }

    /**
     * Clears the session through Core.logout, then starts OtpLoginActivity in a fresh task. The
     * flags clear the old task, and finishAffinity closes the remaining activities.
     */
    private void logOut() {
        Core.logout();
        Intent intent = new Intent(this, OtpLoginActivity.class);
        intent.putExtra("orderIDE", "");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finishAffinity();
    }

    /**
     * The dialog is created once and reused. Picking a language saves it to MyPrefsFile, applies
     * the locale, and restarts this activity with its own intent so the resources reload. The
     * isShowing check stops it being shown twice.
     */
    private void changelanguage() {
        if (mLanguageDialog == null) {
            mLanguageDialog = new LanguageDialog(NewHomeBottomNavActivity.this, (String language) -> {
                SharedPreferences.Editor editor = NewHomeBottomNavActivity.this.getSharedPreferences("MyPrefsFile", MODE_PRIVATE).edit();
                editor.putString("language", language);
                editor.apply();
                LocaleHelper.setLocale(NewHomeBottomNavActivity.this, language);
                finish();
                startActivity(getIntent());


            });
        }
        if (!mLanguageDialog.isShowing()) {
            mLanguageDialog.show();
        }
    }

    /**
     * Switches the recharge dialog's texts between its two languages based on the label's current
     * text. It relies on showRechargeWallet having bound changelanguage, btnRechargeNow,
     * textMessage and textRecharge. If the label matches neither string, nothing changes.
     */
    private void changeLanguage() {
        if (changelanguage.getText().equals("\u0939\u093f\u0902\u0926\u0940 \u092e\u0947\u0902 \u092a\u0922\u0947\u0902")) {
            changelanguage.setText(R.string.change_to_language);
            btnRechargeNow.setText(R.string.recharge_now_hindi);
            textMessage.setText(R.string.your_wallet_is_in_negative_1000_nrupees_please_recharge_hi);
            textRecharge.setText(R.string.please_recharge_your_wallet_hin);

        } else if (changelanguage.getText().equals("Change to English")) {
            changelanguage.setText(R.string.change_to_hindi);
            btnRechargeNow.setText(R.string.recharge_now);
            textMessage.setText(R.string.your_wallet_is_in_negative_1000_nrupees_please_recharge_);
            textRecharge.setText(R.string.please_recharge_your_wallet);
        }

    }

    @Override
    public void onApiResult(String result, String endPoint) {
        try {

            // Endpoints the ErrorHandler reports as handled end here without touching the UI.
            if (errorHandler.handleErrorIfCan(endPoint)) {
                return;
            } else {
                try {
                    if (endPoint.equalsIgnoreCase("/send-emergancy-sms")) {
                        showLoader(false);
                        JSONObject jsonObject = new JSONObject(result);
                        CommonUtility.getAppDialog(NewHomeBottomNavActivity.this, jsonObject.optString("message")).show();
                    } else if (endPoint.equalsIgnoreCase("/sp/check-wlt-is-min")) {
                        showLoader(false);
                        JSONObject jsonObject = new JSONObject(result);
                        String status = jsonObject.optString("status");
                        String statusCode = jsonObject.optString("status_code");
                        String msg = jsonObject.optString("message");
                        boolean walletReq = jsonObject.optBoolean("object");

                        try {
                            if (status.equals("success") && walletReq) {
                                showRechargeWallet();
                            } else {

                                // A one-shot flag: it is cleared before the kit-check status
                                // request so the forced check runs once. The request is only made
                                // with a network connection.
                                if (PreferenceHandler.readBoolean(this, "ADD_SP_TEMP_FORCEFULLY", false)) {
                                    PreferenceHandler.writeBoolean(this, "ADD_SP_TEMP_FORCEFULLY", false);
                                    if (CheckInternetConnection.haveNetworkConnection(NewHomeBottomNavActivity.this)) {
                                        callApiByGet("/sp/kit-check/status", "", true);
                                    }
                                }  else {
                                    SharedPreferences prefs = PreferenceHandler.getPreferences(NewHomeBottomNavActivity.this);
                                    // DIOLOG_DATE is written when the kit-check dialog is shown.
                                    // If it equals today's yyyy-mm-dd, the kit check is skipped
                                    // for the day and the message list opens instead.
                                    String datePreference = prefs.getString("DIOLOG_DATE", "");

                                   // The kit check dialog was already shown today
                                   if (datePreference.equalsIgnoreCase(String.valueOf(date))){
                                       showBottomSheetDialogs();
                                   } else {
                                       CheckKitStatus();
                                   }
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (endPoint.equalsIgnoreCase("/job/all-new")) {
                        Gson gson = new Gson();
                        showLoader(false);
                        Order order = gson.fromJson(result, Order.class);
                        if (order != null) {
                            if (order.getStatus().equalsIgnoreCase("success")) {
                                String encodedTag = order.getMessage();
                                Log.e("updateVersion", encodedTag + "");

                                checkVersion(encodedTag);
                            }
                        }
                    } else if (endPoint.equalsIgnoreCase("/sp/availability")) {
                        showLoader(false);
                        JSONObject jsonObject = new JSONObject(result);
                        String status = jsonObject.optString("status");
                        String statusCode = jsonObject.optString("status_code");
                        String message = jsonObject.optString("message");
                        if (status.equalsIgnoreCase("success")) {
                            Toast.makeText(NewHomeBottomNavActivity.this, message, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(NewHomeBottomNavActivity.this, message, Toast.LENGTH_SHORT).show();

                        }

                    } else if (endPoint.equalsIgnoreCase("/sp/wallet-pending")) {
                        showLoader(false);
                        JSONObject jsonObject = new JSONObject(result);
                        String status = jsonObject.optString("status");
                        String statusCode = jsonObject.optString("status_code");
                        String message = jsonObject.optString("message");
                        if (status.equalsIgnoreCase("success")) {
                            JSONObject object = jsonObject.optJSONObject("object");
                            String walletAmount = object.optString("walletAmount");
                            int pendingAmount = object.optInt("pendingAmount");

                            Log.e("pending", String.valueOf(pendingAmount));
                            Log.e("walletamount", walletAmount);
                            if (pendingAmount == 0) {
                                pendingBalance.setVisibility(View.GONE);
                                mWalletAmount = getString(R.string.Rs) + walletAmount;
                                vWalletBalance.setText(mWalletAmount);

                            } else if (walletAmount.equalsIgnoreCase("0")) {
                                pendingBalance.setText(String.valueOf(pendingAmount));
                            } else {
                                vWalletBalance.setText(getString(R.string.Rs) + walletAmount);
                                pendingBalance.setText("/" + String.valueOf(pendingAmount));
                                pendingBalance.setPaintFlags(pendingBalance.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                // Tapping the pending amount stores "Pending" under status_screen
                                // and opens the passbook tab. setSelectedItemId acts like a tap
                                // and runs the listener, the direct onNavigationItemSelected call
                                // runs it again, and loadFragment then commits another
                                // NewPassbookFragment.
                                pendingBalance.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        PreferenceHandler.writeString(NewHomeBottomNavActivity.this, "status_screen", "Pending");
                                        textScreenName.setText(getResources().getString(R.string.passbook));
                                        navigation.setSelectedItemId(R.id.navigation_passbook);
                                        onNavigationItemSelected(navigation.getMenu().getItem(2));
                                        loadFragment(new NewPassbookFragment());

                                    }
                                });
                            }
                            boolean isavailable = object.optBoolean("isavailable", false);

                        } else {
                            Toast.makeText(NewHomeBottomNavActivity.this, message, Toast.LENGTH_SHORT).show();

                        }

                    } else if (endPoint.equalsIgnoreCase("spy/messages")) {
                        JSONObject jsonObject = new JSONObject(result);
                        String status = jsonObject.optString("status");
                        String message = jsonObject.optString("message");
                    } else if (endPoint.equalsIgnoreCase("sp/health")) {

                        JSONObject jsonObject = new JSONObject(result);
                        String status = jsonObject.optString("status");
                        String message = jsonObject.optString("message");
                        String object = jsonObject.optString("object");

                        JSONObject object1 = new JSONObject(object);
                        boolean isConfirm = object1.optBoolean("isConfirm");
                        boolean isChecked = object1.optBoolean("isChecked");

                        if (status.equalsIgnoreCase("SUCCESS")) {
                            if (isConfirm && !isChecked) {
                                showHealth(message);
                                Log.e(TAG, "onApiResult: CHECKED");
                            } else if (isConfirm && isChecked) {
                                Log.e(TAG, "onApiResult: CHECKED");
                                showHealthDialog(message);
                            }
                        }


                    } else if (endPoint.equalsIgnoreCase("/sp/kit-check/status")) {
                        showLoader(false);
                        Gson gson = new Gson();

                        KitCheckingStatusDataApi kitCheckingStatusDataApi = gson.fromJson(result, KitCheckingStatusDataApi.class);
                        if (kitCheckingStatusDataApi != null) {
                            if (kitCheckingStatusDataApi.getStatus().equalsIgnoreCase("success")) {
                                KitCheckStatusData kitCheckStatusData = kitCheckingStatusDataApi.getKitCheckStatusData();
                                isPending = kitCheckStatusData.getIsProductPending();
                                isdisApprove = kitCheckStatusData.getIsProductDisapprove();
                                isFresh = kitCheckStatusData.getIsFresh();

                                if (isPending.equals("true") || isdisApprove.equals("true") || isFresh.equals("true")) {
                                    PreferenceHandler.writeString(this, "DIOLOG_DATE", String.valueOf(date));
                                    showKitCheckDialog();
                                }
                            }

                        }
                    } else if (endPoint.equalsIgnoreCase("track-event/token")) {
                        JSONObject jsonObject = new JSONObject(result);
                        String status = jsonObject.optString("status");

                        if ("success".equalsIgnoreCase(status)) {
                            JSONObject object = jsonObject.getJSONObject("object");
                            String token = object.optString("token");
                            App.getInstance().saveTrackingToken(token);

                            Analytics.getInstance().trackScreen("HOME_SCREEN");
                        }
                    } else if (endPoint.equalsIgnoreCase("/sp/status")) {
                        JSONObject jsonObject = new JSONObject(result);
                        String status = jsonObject.optString("status");

                        if ("success".equalsIgnoreCase(status)) {

                            JSONObject object = jsonObject.getJSONObject("object");
                            String spStatus = object.getString("spStatus");
                            if (spStatus.equalsIgnoreCase("On Leave")) {
                                spStatusLeave.setVisibility(View.VISIBLE);
                                spStatusWf.setVisibility(View.GONE);
                                spStatusOn.setVisibility(View.GONE);
                            } else if (spStatus.equalsIgnoreCase("Weekoff")) {
                                spStatusLeave.setVisibility(View.GONE);
                                spStatusWf.setVisibility(View.VISIBLE);
                                spStatusOn.setVisibility(View.GONE);
                            } else
                                if (spStatus.equalsIgnoreCase("Live")) {
                                spStatusLeave.setVisibility(View.GONE);
                                spStatusWf.setVisibility(View.GONE);
                                spStatusOn.setVisibility(View.VISIBLE);
                            } else {
                                spStatusLeave.setVisibility(View.GONE);
                                spStatusWf.setVisibility(View.GONE);
                                spStatusOn.setVisibility(View.GONE);
                            }
                        }

                    } else if (endPoint.equalsIgnoreCase("/sp/check-weekoff")) {
                        JSONObject jsonObject = new JSONObject(result);
                        String status = jsonObject.optString("status");
                        String msg = jsonObject.optString("message");

                        if ("success".equalsIgnoreCase(status)) {

                        } else if ("failed".equalsIgnoreCase(status)) {
                            if (msg != null) {
                                CustomDialogWeekOff customDialog = new CustomDialogWeekOff(this, msg);
                                customDialog.show();
                            }

                        }

                    }
                } catch (Exception ex) {
                    employee.app.com.employee.utitlity.Log.exception(ex);
                }


            }
        } catch (Exception e) {
            employee.app.com.employee.utitlity.Log.exception(e);
        }
    }

    /**
     * Filled by the latest /sp/kit-check/status reply and read when the kit-check Start button
     * opens KitCheckingPopup.
     */
    private String isPending;
    private String isdisApprove;
    private String isFresh;


    @Override
    public void onResume() {
        super.onResume();
        // Resets the shared Screen preference each time the home screen comes back to the front.
        SavedPrefManager.saveStringPreferences(getContext(), "Screen", "");
        try {
            // Starts a notification reload. The result arrives in onFetchNotifications, which
            // updates the badge.
            NotificationRepository.getInstance(this).getAllNotifications();
            if (navigationView != null) {
                navigationView.setCheckedItem(R.id.nav_camera);

            }
            getTrackingToken();
            callSignatureAPi();

            // notificationSettingsOpened is per instance, so the settings screen opens at most
            // once per activity instance. Coming back from it triggers onResume again without
            // sending the user back.
            if (areNotificationsEnabled()) {

            } else if (!notificationSettingsOpened) {
                notificationSettingsOpened = true;
                goToNotificationSettings();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The previous client is disconnected before a new one is built, so only one client
        // delivers onConnected. The new request asks for high accuracy every 30000 ms, and
        // connect() leads to onConnected.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        mLocationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(30000L);
        mGoogleApiClient.connect();
    }

    /**
     * On API 26 and up it returns false if notifications are off for the app or if any channel has
     * importance NONE. An exception falls through to the final true. Below 26 it asks
     * NotificationManagerCompat.
     */
    public boolean areNotificationsEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
// Android Oreo (8.0) & Above Implementation
            try {
                NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                if (!mNotificationManager.areNotificationsEnabled())
                    return false;

                List<NotificationChannel> channels = mNotificationManager.getNotificationChannels();
                for (NotificationChannel channel : channels) {
                    if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE)
                        return false;
                }

                return true;

            } catch (RuntimeException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

// Below Android 8.0 Implementation
            NotificationManagerCompat mNotificationMangaerCompat = NotificationManagerCompat.from(this);
            return mNotificationMangaerCompat.areNotificationsEnabled();
        }
        return true;
    }

    /**
     * API 26 and up use the official app notification settings action with the package extra.
     * Older versions use the literal action string with app_package and app_uid extras.
     */
    private void goToNotificationSettings() {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
// Android Oreo (8.0) & Above Implementation
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        }
        startActivity(intent);
    }

    /**
     * Dialog that cannot be dismissed by back. Agreeing shows the server message in an app dialog.
     * Disagreeing does nothing more.
     */
    private void showHealth(String message) {
        Dialog dialog = new HealthAgreementDialog(NewHomeBottomNavActivity.this,
                new HealthAgreementDialog.Callback() {
                    @Override
                    public void onAgree() {
                        CommonUtility.getAppDialog(mContext, message).setCallback(new AppDialog.Callback() {
                            @Override
                            public void onClickOk() {
                                super.onClickOk();

                            }
                        }).show();
                    }

                    @Override
                    public void onDisagree() {

                    }
                });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Both choices end in CheckKitStatus. Agree gets there after the message dialog's OK, and
     * disagree gets there at once.
     */
    private void showHealthDialog(String message) {

        Dialog dialog = new HealthAgreementDialog(NewHomeBottomNavActivity.this,
                new HealthAgreementDialog.Callback() {
                    @Override
                    public void onAgree() {
                        CommonUtility.getAppDialog(mContext, message).setCallback(new AppDialog.Callback() {
                            @Override
                            public void onClickOk() {
                                super.onClickOk();

                                CheckKitStatus();
                            }
                        }).show();
                    }

                    @Override
                    public void onDisagree() {

                        CheckKitStatus();
                    }
                });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Reopens itself on disagree or when there is no network, so the only way out is agreeing
     * while online. The agree branch builds spId, isConfirm and isChecked params.
     */
    private void showUnderTakingDialog() {
        mSpId = PreferenceHandler.readString(mContext, "sellerId", "");
        Dialog dialog = new HealthAgreementDialog(NewHomeBottomNavActivity.this,
                new HealthAgreementDialog.Callback() {
                    @Override
                    public void onAgree() {
                        if (CheckInternetConnection.haveNetworkConnection(NewHomeBottomNavActivity.this)) {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("spId", mSpId);
                            params.put("isConfirm", true);
                            params.put("isChecked", true);
                        } else {
                            showUnderTakingDialog();
                        }
                    }

                    @Override
                    public void onDisagree() {
                        showUnderTakingDialog();
                    }
                });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * The kit-check and message-list dialogs are dismissed whenever the activity leaves the
     * foreground. They come back only when a later reply shows them again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (KitChecdialog != null) {
            KitChecdialog.dismiss();
        }
        if (messageDialogList != null) {
            messageDialogList.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (KitChecdialog != null) {
            KitChecdialog.dismiss();
        }
        if (messageDialogList != null) {
            messageDialogList.dismiss();
        }
        // Stops the tracker service, cancels its alarm, then unbinds. unbindService throws
        // IllegalArgumentException if the connection is not bound, which the catch absorbs.
        try {
            stopService();
            unbindService(serviceConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * Creates the ErrorHandler and NetworkRequest that onApiResult and callWebService rely on, and
     * binds the toolbar views. The notification count starts hidden until onFetchNotifications
     * finds new items.
     */
    public void initializeViews() {
        errorHandler = new ErrorHandler(mContext, null);
        requestClass = new NetworkRequest(this, mContext);
        vNotifications = findViewById(R.id.notifications);
        vNotifications.setOnClickListener(this);
        emergencyHelp = (TextView) findViewById(R.id.emergency_help_menu);
        vNotificationCount = findViewById(R.id.notification_count);
        vWallet = findViewById(R.id.wallet);
        vWalletBalance = findViewById(R.id.wallet_balance);
        pendingBalance = findViewById(R.id.walletPendingbalance);
        vNotificationCount.setVisibility(View.GONE);
        vWallet.setOnClickListener(this);
        vWalletBalance.setOnClickListener(this);
        emergencyHelp = (TextView) findViewById(R.id.emergency_help_menu);
        textScreenName = (TextView) findViewById(R.id.leads);
        emergencyHelp.setOnClickListener(this);
        spStatusOn = findViewById(R.id.spStatusOn);
        spStatusLeave = findViewById(R.id.spStatusLeave);
        spStatusWf = findViewById(R.id.spStatusWf);


    }

    @Override
    public void onClick(View v) {
        // Matches by view identity against the views registered in initializeViews. The wallet
        // icon and the balance text both open recharge.
        if (v == emergencyHelp) {
            emergencyMessage();
        } else if (v == vWalletBalance || v == vWallet) {
            startActivity(new Intent(this, WalletRechargeActivity.class));
        } else if (v == vNotifications) {
            startActivity(new Intent(this, NotificationsActivity.class));
        }
    }

    /**
     * Role code 1 hides the wallet views and the performance and passbook tabs. Any other role
     * shows them.
     */
    private void manageRole() {
        Log.e(TAG, "manageRole: " + employee.app.com.employee.service.storage.preferences.User.getRoleCode());
        if (employee.app.com.employee.service.storage.preferences.User.getRoleCode() == 1) {
            vWalletBalance.setVisibility(View.GONE);
            pendingBalance.setVisibility(View.GONE);
            vWallet.setVisibility(View.GONE);

            menu.findItem(R.id.navigation_performance).setVisible(false);
            menu.findItem(R.id.navigation_passbook).setVisible(false);
        } else {
            vWalletBalance.setVisibility(View.VISIBLE);
            pendingBalance.setVisibility(View.VISIBLE);

            vWallet.setVisibility(View.VISIBLE);
            menu.findItem(R.id.navigation_performance).setVisible(true);
            menu.findItem(R.id.navigation_passbook).setVisible(true);
        }
    }


    @Override
    public void onStop() {
        // Disconnects the location client before super.onStop. onResume builds a new one.
        try {
            if (mGoogleApiClient != null) {
                mGoogleApiClient.disconnect();
            }
            super.onStop();
        } catch (Exception e) {
            employee.app.com.employee.utitlity.Log.exception(e);
        }
        if (KitChecdialog != null) {
            KitChecdialog.dismiss();
        }

    }

    private void rechargeNow() {
        CommonUtility.startActivity(this, WalletRechargeActivity.class, false);
    }

    @Override
    public void onClearNotifications() {
        NotificationRepository notificationRepository = NotificationRepository.getInstance(this);
        notificationRepository.getAllNotifications();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs after KitCheckingPopup returns, whatever the result code. It checks week-off and
        // asks for kit status again, so the dialog reappears if items are still pending.
        if (requestCode == PROCESS_KIT_CHECK) {
            checkweekoff();
            CheckKitStatus();

        } else if (requestCode == 101) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    Toast.makeText(newHomeBottomNavActivity, "Tasse", Toast.LENGTH_SHORT).show();
                    startLocationUpdates();
                    break;
                case Activity.RESULT_CANCELED:
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Once fine location is granted, on API 30 and up the background-location prompt follows
        // if it is still missing.
        if (requestCode == LOCATION_PERMISSION_CODE) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    //check that user granted all-the-time location permission
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                        askPermissionForBackgroundUsage();
                    }
                }
            }
        } else if (requestCode == BACKGROUND_LOCATION_PERMISSION_CODE) {
            int accessStatus = grantResults.length > 0 ? grantResults[0] : PackageManager.PERMISSION_DENIED;
        }

    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Every tab selection first refreshes the wallet and pending balance through
        // /sp/wallet-pending.
        walletBalance();

        switch (item.getItemId()) {

            case R.id.navigation_home:

                // Ignore repeated taps within one second
                if (!isNavigationItemClickInProgress || !(fragment instanceof OngoingJobsFragment)) {
                    isNavigationItemClickInProgress = true;
                    handlerNavigation.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isNavigationItemClickInProgress = false;
                        }
                    }, 1000);
                    SavedPrefManager.saveStringPreferences(getContext(), "Screen", "");

                    textScreenName.setText(getResources().getString(R.string.leads));
                    fragment = new OngoingJobsFragment();
                }

                activeJob();
                break;

            case R.id.navigation_info:
                if (!isNavigationItemClickInMsg || !(fragment instanceof MessageFragment)) {
                    isNavigationItemClickInMsg = true;
                    handlerNavigationmessage.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isNavigationItemClickInMsg = false;
                        }
                    }, 1000);
                    SavedPrefManager.saveStringPreferences(getContext(), "Screen", "");

                    textScreenName.setText(getResources().getString(R.string.messages));
                    fragment = new MessageFragment();
                }
                activeinfo();
                break;

            case R.id.navigation_passbook:
                if (!isNavigationItemClickInPassbook || !(fragment instanceof NewPassbookFragment)) {
                    isNavigationItemClickInPassbook = true;
                    handlerNavigationPassbook.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isNavigationItemClickInPassbook = false;
                        }
                    }, 1000);
                    SavedPrefManager.saveStringPreferences(getContext(), "Screen", "");

                    textScreenName.setText(getResources().getString(R.string.passbook));
                    fragment = new NewPassbookFragment();
                }
                activePassbook();
                break;
            // Selecting the menu tab sets a title click listener. On non-live builds the first
            // click creates BaseUrlsDialog and swaps in a listener that shows it, so later clicks
            // open it. Picking a URL logs out. The other tabs do not remove this listener.
            case R.id.navigation_menu_drawer:
                SavedPrefManager.saveStringPreferences(getContext(), "Screen", "");
                activeMenu();
                textScreenName.setText(getResources().getString(R.string.menu));
                fragment = new NewDrawerMenuFragment();
                // On non-live builds, tapping the title opens the base URL chooser
                textScreenName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!Core.isLive()) {
                            baseUrlsDialog = new BaseUrlsDialog(NewHomeBottomNavActivity.this, (String token) -> {
                                logOut();

                            });
                            textScreenName.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!baseUrlsDialog.isShowing()) {
                                        baseUrlsDialog.show();
                                    }
                                }
                            });
                        }
                    }
                });

                break;

            // Performance has no debounce. A new fragment is created on every tap.
            case R.id.navigation_performance:
                SavedPrefManager.saveStringPreferences(getContext(), "Screen", "");

                textScreenName.setText(getResources().getString(R.string.performance));
                fragment = new PerformanceFragment();
                activeWallet();
                break;
        }
        // Returning true lets BottomNavigationView mark the item selected. A failed commit returns
        // false and the selection does not change.
        return loadFragment(fragment);
    }

    /**
     * Menu positions are 0 jobs, 1 performance, 2 passbook, 3 messages, 4 menu. Only jobs gets a
     * filled icon here.
     */
    private void activeJob() {
        menu.getItem(0).setIcon(ContextCompat.getDrawable(this, R.drawable.job_filled)

        );
        menu.getItem(1).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_performance)

        );
        menu.getItem(2).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_passbook)

        );
        menu.getItem(3).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_baseline_message_24)

        );

        menu.getItem(4).setIcon(ContextCompat.getDrawable(this, R.drawable.menu_outline)
        );
    }

    /**
     * Used for the performance tab. It sets jobs to outline, and the performance drawable is the
     * same one the other methods use.
     */
    private void activeWallet() {
        menu.getItem(0).setIcon(ContextCompat.getDrawable(this, R.drawable.job_outline)

        );
        menu.getItem(1).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_performance)

        );
        menu.getItem(2).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_passbook)

        );
        menu.getItem(3).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_baseline_message_24)

        );

        menu.getItem(4).setIcon(ContextCompat.getDrawable(this, R.drawable.menu_outline)
        );
    }

    /**
     * Same pattern, with only the menu item switched to its filled drawable.
     */
    private void activeMenu() {
        menu.getItem(0).setIcon(ContextCompat.getDrawable(this, R.drawable.job_outline)

        );
        menu.getItem(1).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_performance)

        );
        menu.getItem(2).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_passbook)

        );
        menu.getItem(3).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_baseline_message_24)

        );
        menu.getItem(4).setIcon(ContextCompat.getDrawable(this, R.drawable.menu_fill)
        );
    }

    /**
     * Marks passbook as active by swapping item 2 to ic_summary. Every other item keeps its
     * default drawable.
     */
    private void activePassbook() {
        menu.getItem(0).setIcon(ContextCompat.getDrawable(this, R.drawable.job_outline)

        );
        menu.getItem(1).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_performance)

        );
        menu.getItem(2).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_summary)


        );
        menu.getItem(3).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_baseline_message_24)

        );

        menu.getItem(4).setIcon(ContextCompat.getDrawable(this, R.drawable.menu_outline)

        );
    }

    /**
     * Used for the messages tab. All five items get their default drawables.
     */
    private void activeinfo() {
        menu.getItem(0).setIcon(ContextCompat.getDrawable(this, R.drawable.job_outline)

        );
        menu.getItem(1).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_performance)

        );
        menu.getItem(2).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_passbook)
        );
        menu.getItem(3).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_baseline_message_24)

        );

        menu.getItem(4).setIcon(ContextCompat.getDrawable(this, R.drawable.menu_outline)

        );
    }


    /**
     * Sets the first three items to the home drawable.
     */
    private void manageMenuItemVisibility(Menu menu) {
        menu.getItem(0).setIcon(ContextCompat.getDrawable(this, R.drawable.home)

        );
        menu.getItem(1).setIcon(ContextCompat.getDrawable(this, R.drawable.home)

        );
        menu.getItem(2).setIcon(ContextCompat.getDrawable(this, R.drawable.home)

        );

    }

    /**
     * viewPager must be set before this runs. It records the selected page index in selectedPage.
     */
    private void setUpListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectedPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onNewNotification() {
        // The reload is posted to the main-looper handler, so the badge update it leads to starts
        // from the UI thread whatever thread sent the callback.
        handler.post(() -> {
            NotificationRepository notificationRepository = NotificationRepository.getInstance(NewHomeBottomNavActivity.this);
            notificationRepository.getAllNotifications();
        });
    }

    /**
     * Hides the badge, then counts rows marked new. Five rows with two new ones show "2". A null
     * list, an empty list, or a count of zero leaves it hidden.
     */
    @Override
    public void onFetchNotifications(final List<NotificationTable> notificationTables) {
        vNotificationCount.setVisibility(View.GONE);

        if (notificationTables != null && !notificationTables.isEmpty() && notificationTables.size() > 0) {

            int notCount = 0;
            for (NotificationTable notificationTable : notificationTables) {
                if (notificationTable.isNewNotification()) {
                    notCount++;
                }
            }

            if (notCount > 0) {
                vNotificationCount.setText(String.valueOf(notCount));
                vNotificationCount.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onBackPressed() {
        try {
            // A second back press within 2000 ms of the first exits and closes every activity in
            // the task affinity. Otherwise the first press sets the flag, shows a toast, and
            // schedules the reset.
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                finishAffinity();
                return;
            }

            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, R.string.press_agian_to_exit, Toast.LENGTH_SHORT).show();

            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        } catch (Exception e) {
            employee.app.com.employee.utitlity.Log.exception(e);
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }

    /**
     * GET request through NetworkRequest. The result comes back to onApiResult tagged with
     * endPoint.
     */
    public void callWebService(String url, String endPoint, Boolean isShowLoader, String isCancelable) {
        try {
            if (requestClass == null) {
                requestClass = new NetworkRequest(this, mContext);
                requestClass.makeGetStringRequest(url, isShowLoader, endPoint, isCancelable);
            } else {
                requestClass.makeGetStringRequest(url, isShowLoader, endPoint, isCancelable);
            }
        } catch (Exception e) {
            employee.app.com.employee.utitlity.Log.exception(e);
        }

    }

    @Override
    public void onListNewOrderFragmentInteraction(Object item) {

    }

    @Override
    public void onListTodayOrderFragmentInteraction(Object item) {

    }

    @Override
    public void onListTomorrowOrderFragmentInteraction(Object item) {

    }

    /**
     * Passes the order id both as the "id" extra and in the Ordervalue preference. "skip" is
     * always "noskip" and "from" is always "job".
     */
    public void openDetailActivity(boolean existAsPseudo, String orderId, Boolean value, boolean consultant) {
        try {
            Intent intent = new Intent(this, JobDetailsActivity.class);
            intent.putExtra("id", orderId);
            intent.putExtra("value", value);
            intent.putExtra("existAsPseudo", existAsPseudo);
            intent.putExtra("from", "job");
            intent.putExtra("consultantCompleted", consultant);
            intent.putExtra("skip", "noskip");
            PreferenceHandler.saveStringPreferences(mContext, "Ordervalue", orderId);
            startActivity(intent);
        } catch (Exception e) {
            employee.app.com.employee.utitlity.Log.exception(e);
        }
    }


    /**
     * The order id goes only through the Ordervalue preference and not as an extra. "from" carries
     * the caller's cons value.
     */
    public void openConsultationActivity(String orderId, Boolean value, String cons) {
        try {
            Intent intent = new Intent(this, ConsultationActivity.class);
            intent.putExtra("value", value);
            intent.putExtra("from", cons);
            PreferenceHandler.saveStringPreferences(mContext, "Ordervalue", orderId);
            startActivity(intent);
        } catch (Exception e) {
            employee.app.com.employee.utitlity.Log.exception(e);
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Starts updates before checking permission. startLocationUpdates does its own check and
        // returns early without it.
        startLocationUpdates();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // With a cached fix, the coordinates are saved and the client is disconnected, which also
        // ends the updates just requested. Without one, the location settings are checked, which
        // can prompt the user to turn location on.
        mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        if (mLastLocation != null && selectedFromList.equalsIgnoreCase("Current Location")) {

            if (mGoogleApiClient != null) {
                mGoogleApiClient.disconnect();

            }
            getCityFromLocation(mLastLocation);

        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            showDialogIfLocationDisabled();
        }
        // With only coarse granted, fine is requested again under REQUEST_PERMISSIONS. With fine
        // granted, the fused client's last location fills the static latitude and longitude. That
        // client works apart from mGoogleApiClient, so it still runs after the disconnect above.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermission();
        } else {
            Task<Location> task = fusedLocationProviderClient.getLastLocation();
            task.addOnSuccessListener(this, new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        Log.e("TAG", "onSuccessWork: " + String.valueOf(location.getLatitude()));
                        Log.e("TAG", "onSuccessWork: " + String.valueOf(location.getLongitude()));


                    }
                }
            });
        }

    }

    // Stores the current location coordinates in preferences
    private void getCityFromLocation(Location mLastLocation) {
        // Values are written as decimal strings by concatenation: a latitude of 12.5 is stored as
        // "12.5" under "lat".
        PreferenceHandler.writeString(NewHomeBottomNavActivity.this, "lat", mLastLocation.getLatitude() + "");
        PreferenceHandler.writeString(NewHomeBottomNavActivity.this, "lng", mLastLocation.getLongitude() + "");
    }


    /**
     * Needs a connected mGoogleApiClient. mLocationRequest is null until the first onResume, and
     * in that case nothing is requested. Any exception is logged.
     */
    public void startLocationUpdates() {
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            if (mLocationRequest != null) {
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);

            }
        } catch (Exception e) {
            employee.app.com.employee.utitlity.Log.exception(e);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // The first non-null fix saves the coordinates and disconnects the client, which stops
        // further updates until the next onResume reconnects.
        mLastLocation = location;
        if (location != null) {
            if (selectedFromList.equalsIgnoreCase("Current Location")) {

                if (mGoogleApiClient != null) {
                    mGoogleApiClient.disconnect();

                }
                getCityFromLocation(mLastLocation);
            }
        }


    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    /**
     * Replaces whatever is in the container. commit() throws IllegalStateException after the state
     * has been saved, and that case returns false instead of crashing. A null fragment also
     * returns false.
     */
    public boolean loadFragment(Fragment fragment) {
        if (fragment != null) {
            try {
                {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fragment_container_new_home, fragment)
                            .commit();
                    return true;
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }


    // Schedules the tracker service every two minutes and binds to it
    public void startBackgroundLocation() {
        // Two minutes from now in milliseconds. Only the pre-API-26 branch uses it as the first
        // trigger. API 26 and up fire the first alarm immediately.
        long firstTime = System.currentTimeMillis() + 120000;
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(this, SpTrackerService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            try {
                // Both branches repeat every 1000*60*2 = 120000 ms. From API 19 on, setRepeating
                // alarms are inexact, so the spacing is approximate.
                pendingIntent = PendingIntent.getService(this, 101011, intent, PendingIntent.FLAG_MUTABLE);
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 1000 * 60 * 2, pendingIntent);


                // Binding delivers the binder to serviceConnection. Starting the service keeps it
                // running on its own terms rather than only while bound.
                bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                startForegroundService(intent);
            } catch (Exception e) {
                Log.e("TAG", "startBackground: "+ e );
            }

        } else {

            {
                pendingIntent = PendingIntent.getService(this, 101011, intent, PendingIntent.FLAG_MUTABLE);
                AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                am.setRepeating(AlarmManager.RTC_WAKEUP, firstTime, 1000 * 60 * 2, pendingIntent);
                bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                try {
                    startService(intent);
                } catch (Exception e) {
                    Log.e("TAG", "startBackground: "+ e );
                }
            }
        }


    }

    /**
     * On connect it hands this activity to the service through setJobsInstance. A
     * NullPointerException from the binder is swallowed, and disconnects are ignored.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                SpTrackerService.ServiceBinder myService = (SpTrackerService.ServiceBinder) iBinder;
                myService.getService();
                myService.setJobsInstance(NewHomeBottomNavActivity.this);
            } catch (NullPointerException e) {
            }


        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };


    /**
     * Builds the full URL here, unlike callApiByGet callers that pass relative paths. The seller
     * id is sent as userid, alongside the token and the fixed os "Android".
     */
    public void sendRegistrationToServer(String token) {
        String url = WebAPIConstants.getBaseUrl() + "/job/fcm";
        HashMap<String, String> reqParams = BaseParams.getBasicReqParams(this);


        reqParams.put("userid", PreferenceHandler.readString(this, "sellerId", ""));
        reqParams.put("fcm", token);
        reqParams.put("os", "Android");
        callWebService(url, reqParams, "/job/fcm", false, "true");
    }


    /**
     * POST counterpart of the GET overload. Both arguments are this activity, the same object
     * mContext refers to.
     */
    private void callWebService(String url, HashMap<String, String> reqParams, String endPoint, Boolean isShowLoader, String isCancelable) {
        try {
            if (requestClass == null) {
                requestClass = new NetworkRequest(this, this);
                requestClass.makePostRequest(url, isShowLoader, reqParams, endPoint, isCancelable);
            } else {
                requestClass.makePostRequest(url, isShowLoader, reqParams, endPoint, isCancelable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * commit() writes synchronously and returns only when the value is saved, so a read straight
     * after sees it.
     */
    public static void saveToPreferences(Context context, String key, Boolean allowed) {
        SharedPreferences myPrefs = context.getSharedPreferences(CAMERA_PREF,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = myPrefs.edit();
        prefsEditor.putBoolean(key, allowed);
        prefsEditor.commit();
    }

    /**
     * Returns false for a key that was never saved.
     */
    public static Boolean getFromPref(Context context, String key) {
        SharedPreferences myPrefs = context.getSharedPreferences(CAMERA_PREF,
                Context.MODE_PRIVATE);
        return (myPrefs.getBoolean(key, false));

    }

    /**
     * The reply switches the working-status icons in onApiResult.
     */
    public void getSpWorkingStatus() {
        String spStatus = "/sp/status";
        callApiByGet(spStatus, "");
    }

    /**
     * Only a "failed" reply has a visible effect: a week-off dialog with the server's message.
     */
    public void checkweekoff() {
        Log.e("weekoff++", "weekoff");
        String url = "/sp/check-weekoff";
        callApiByGet(url, "");
    }


    /**
     * The second callback sends the emergency SMS request. The first callback does nothing, so
     * that button just closes the dialog.
     */
    public void emergencyMessage() {

        AlertDialogManager.showAlertDialog(this, getString(R.string.emergency_alert), getString(R.string.emergency_alert_message), new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
            }
        }, new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                sendEmergencyMsgViaApi();
            }
        }, getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.light_grey2), true);
    }

    private void sendEmergencyMsgViaApi() {

        // This local map shadows the hashMap field. sp_id comes from mSpId as read during setup.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("sp_id", mSpId);
        callApiByPost("/send-emergancy-sms", hashMap);
    }


    /**
     * When sp_signature.png exists in the app's external Pictures folder, it is decoded and
     * re-encoded as PNG, which is lossless so 100 is only nominal. The bytes are sent as a
     * multipart request to the URL saved under "signature". It runs in onCreate and every
     * onResume, so the upload repeats while the file exists.
     */
    public void callSignatureAPi() {
        customerSignature = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/sp_signature.png");
        if (customerSignature.exists()) {

            File file = new File(String.valueOf(customerSignature));
            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);

            String url = SavedPrefManager.getStringPreferences(this, "signature");
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();


            try {
                CommonUtility.sendMultiPartRequest(byteArray, url, customerSignature);
            } catch (Exception e) {
                employee.app.com.employee.utitlity.Log.exception(e);
            }

        }
    }


    /**
     * show dialog if location disabled
     */
    private void showDialogIfLocationDisabled() {
        if (mLocationRequest != null) {

            // setAlwaysShow(true) requests the location-settings dialog in its always-shown form
            // when a change is needed.
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest).setAlwaysShow(true);

            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    final LocationSettingsStates state = result.getLocationSettingsStates();
                    // On SUCCESS the last location is stored in mLastLocation. On
                    // RESOLUTION_REQUIRED the system dialog opens under code 101, which
                    // onActivityResult handles. SETTINGS_CHANGE_UNAVAILABLE takes no action.
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.SUCCESS:
                            if (ContextCompat.checkSelfPermission(NewHomeBottomNavActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(NewHomeBottomNavActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

                            break;
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                status.startResolutionForResult(NewHomeBottomNavActivity.this, 101);

                            } catch (IntentSender.SendIntentException e) {

                            }

                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:

                            break;
                    }
                }
            });
        }
    }

    /**
     * Uses its own client and request, separate from the fields. A resolution started here returns
     * with code 1000, which onActivityResult has no branch for.
     */
    private void turnOnGps() {
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        googleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30000L);
        locationRequest.setFastestInterval(50000L);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        Log.e(TAG, "turnOnGps: " + result);
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult settingsResult) {
                Log.e(TAG, "turnOnGps: " + settingsResult.getStatus());
                final Status status = settingsResult.getStatus();
                final LocationSettingsStates state = settingsResult.getLocationSettingsStates();
                if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        status.startResolutionForResult(NewHomeBottomNavActivity.this, 1000);
                    } catch (IntentSender.SendIntentException e) {

                    }
                }
            }
        });
    }

    /**
     * DONT ALLOW closes this activity. ALLOW requests the camera permission under
     * REQUEST_PERMISSIONS.
     */
    private void showAlert() {
        androidx.appcompat.app.AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
        alertDialog.setTitle("Alert");
        alertDialog.setMessage("App needs to access the Location.");
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "DONT ALLOW", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "ALLOW", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                ActivityCompat.requestPermissions(NewHomeBottomNavActivity.this, new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSIONS);
            }
        });
        alertDialog.show();
    }

    /**
     * SETTINGS opens the app details screen, where permissions can be granted by hand after they
     * are denied.
     */
    private void showSettingsAlert() {
        androidx.appcompat.app.AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
        alertDialog.setTitle("Alert");
        alertDialog.setMessage("App needs to access the Location.");
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "DONT ALLOW", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startInstalledAppDetailsActivity(NewHomeBottomNavActivity.this);
            }
        });
        alertDialog.show();
    }

    /**
     * Uses a package: URI for this app. A null activity makes it a no-op.
     */
    public static void startInstalledAppDetailsActivity(Activity context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }


    private void showBottomSheetDialogs() {
        // Creates a new list dialog on every call that the back key cannot close. The field keeps
        // only the latest one, which onPause and onDestroy dismiss.
        messageDialogList = new MessageDialogList(NewHomeBottomNavActivity.this);
        messageDialogList.setCancelable(false);
        messageDialogList.show();
    }

    /**
     * Kit-check prompt that the back key cannot close. Its language link opens the language
     * dialog, and choosing a language restarts the activity.
     */
    public void showKitCheckDialog() {
        KitChecdialog = new Dialog(NewHomeBottomNavActivity.this);
        KitChecdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        KitChecdialog.setCancelable(false);
        KitChecdialog.setContentView(R.layout.dialog_kit_check);
        KitChecdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView close = KitChecdialog.findViewById(R.id.vClose);
        TextView changeLanguage = KitChecdialog.findViewById(R.id.changelanguage);
        changeLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changelanguage();
            }
        });
        // Closing without starting moves straight on to the message list dialog.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                KitChecdialog.dismiss();
                showBottomSheetDialogs();


            }
        });


        Button btnStart = KitChecdialog.findViewById(R.id.btnStart);
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the three kit flags as extras under PROCESS_KIT_CHECK, so onActivityResult
                // rechecks kit and week-off status on return. The message list opens behind the
                // popup.
                startActivityForResult(new Intent(NewHomeBottomNavActivity.this, KitCheckingPopup.class).putExtra("x-ispending", isPending).putExtra("x-isdisApprove", isdisApprove).putExtra("x-isFresh", isFresh), PROCESS_KIT_CHECK);
                KitChecdialog.cancel();
                showBottomSheetDialogs();


            }
        });
        KitChecdialog.show();

    }

    /**
     * Blocking recharge dialog that cannot be cancelled. Its only ways on are recharge, raising a
     * ticket, or logging out. It also binds the public fields that changeLanguage swaps between
     * languages.
     */
    public void showRechargeWallet() {
        rechargeDialog = new Dialog(this);
        rechargeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rechargeDialog.setCancelable(false);
        rechargeDialog.setContentView(R.layout.dialog_recharge_now);
        rechargeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        changelanguage = (TextView) rechargeDialog.findViewById(R.id.changelanguage);
        btnRechargeNow = (Button) rechargeDialog.findViewById(R.id.btnRechargeNow);
        btnTicket = (Button) rechargeDialog.findViewById(R.id.btnTicket);
        logout = (ImageView) rechargeDialog.findViewById(R.id.logout);
        textMessage = (TextView) rechargeDialog.findViewById(R.id.textMessage);
        textRecharge = (TextView) rechargeDialog.findViewById(R.id.textRecharge);
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Asks for confirmation before logOut. Cancel only closes this confirmation,
                    // and the recharge dialog stays up.
                    AlertDialog.Builder builder = new AlertDialog.Builder(NewHomeBottomNavActivity.this);
                    builder.setTitle(getString(R.string.logout_title));
                    builder.setMessage(getString(R.string.logout_msg));
                    builder.setCancelable(true);
                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (dialog != null) {
                                logOut();
                                dialog.dismiss();
                            }
                        }
                    });
                    builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });
                    builder.show();
                } catch (Exception e) {
                }
            }
        });
        btnRechargeNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rechargeNow();
            }
        });
        btnTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtility.startActivity(NewHomeBottomNavActivity.this, HelpCenterTicketActivity.class, false);
            }
        });
        changelanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeLanguage();
            }
        });
        rechargeDialog.show();
    }

    public void getAUthToken() {
        // Skips the chat setup entirely when offline, and nothing retries it here.
        boolean isOnline = CommonUtility.isOnline(getContext());
        if (isOnline) {
            ApiCallBack<ChatTokenResponse> responseApiCallback = new ApiCallBack(new ApiResponseListener<ChatTokenResponse>() {
                @Override
                public void onApiSuccess(ChatTokenResponse apiRespose, String from) {
                    try {
                        // A success reply stores the chat auth token in the token field before
                        // init() reads it for CometChat.login. Failures and errors are ignored.
                        if (apiRespose.getStatus().equalsIgnoreCase("success")) {
                            String token = apiRespose.getToken();
                            NewHomeBottomNavActivity.this.token = token;
                            init();
                        }

                    } catch (Exception e) {
                    }
                }

                @Override
                public void onApiFailure(String error, String from) {

                }

                @Override
                public void onApiError(String error, String from) {

                }
            }, "", getContext());
            ApiManger apiManger = new ApiManger(getContext());
            apiManger.getAuthTken(responseApiCallback);
        }
    }

    private void init() {
        String appId = WebAPIConstants.APP_ID;
        // Subscribes to presence for all users in the configured region and lets the SDK open its
        // socket connection by itself.
        AppSettings appSettings = new AppSettings.AppSettingsBuilder()
                .subscribePresenceForAllUsers()
                .setRegion(WebAPIConstants.REGION)
                .autoEstablishSocketConnection(true)
                .build();

        CometChat.init(this, appId, appSettings, new CometChat.CallbackListener<String>() {

            @Override
            public void onError(CometChatException e) {
                Toast.makeText(NewHomeBottomNavActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String successMessage) {

                try {
                    // Login uses the chat auth token from getAUthToken. login is asynchronous, so
                    // the UI kit app id and source below are set before its callback runs.
                    CometChat.login(token, new CometChat.CallbackListener<User>() {
                        @Override
                        public void onSuccess(User user) {
                            Log.e("TAG", "onSuccess: Login Successful");

                            // Uses the FCM token cached on MyFirebaseMessagingService when
                            // present, and otherwise fetches one from FirebaseMessaging. That
                            // fetch stores the FCM token in the activity's token field, replacing
                            // the chat auth token it held.
                            if (MyFirebaseMessagingService.token == null) {
                                FirebaseMessaging.getInstance().getToken()
                                        .addOnCompleteListener(new OnCompleteListener<String>() {
                                            @Override
                                            public void onComplete(@NonNull Task<String> task) {
                                                if (!task.isSuccessful()) {
                                                    return;
                                                }

                                                // Get new FCM registration token
                                                token = task.getResult();
                                                registerPushNotification(token);
                                            }
                                        });

                            } else {
                                registerPushNotification(MyFirebaseMessagingService.token);
                            }
                        }

                        @Override
                        public void onError(CometChatException e) {
                            Log.e("TAG", "Login failed with exception: Login Successful");
                        }
                    });

                } catch (Exception e) {
                }
                UIKitSettings.setAppID(WebAPIConstants.APP_ID);
                CometChat.setSource("ui-kit", "android", "java");
            }

        });
    }


    /**
     * Registers the FCM token with CometChat so chat pushes reach this device. The result is only
     * logged.
     */
    private void registerPushNotification(String token) {
        CometChat.registerTokenForPushNotification(token, new CometChat.CallbackListener<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("onSuccessPN: ", s);
                Log.e("onSuccessPN:Token ", token);
            }

            @Override
            public void onError(CometChatException e) {
                Log.e("onErrorPN: ", e.getMessage());
            }
        });
    }

    /**
     * GET with spId in the query string. It runs on every tab selection, and the reply fills the
     * wallet and pending views.
     */
    public void walletBalance() {
        callWebService(WebAPIConstants.getBaseUrl() + "/sp/wallet-pending?spId=" + PreferenceHandler.readString(mContext, "sellerId", ""), "/sp/wallet-pending", false, "");


    }

    /**
     * Requests fine location under REQUEST_PERMISSIONS (1). onRequestPermissionsResult does not
     * act on code 1.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSIONS);
    }

    /**
     * Stops the tracker service and cancels the repeating alarm through the PendingIntent kept
     * from startBackgroundLocation. Any exception is swallowed.
     */
    public void stopService() {
        try {
            Intent serviceIntent = new Intent(mContext, SpTrackerService.class);
            stopService(serviceIntent);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
        } catch (Exception e) {

        }
    }


    /**
     * Returns true only if fine location is already granted. Otherwise it starts an asynchronous
     * request and returns false at once, and the user's answer arrives later in
     * onRequestPermissionsResult.
     */
    public boolean checkLocationPermission() {

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // Asking user if explanation is needed
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);


            } else { // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Synchronized on the activity. It replaces mGoogleApiClient with a new location-enabled
     * client and connects it, and the connection leads to onConnected.
     */
    public synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
        mGoogleApiClient.connect();
    }

}
