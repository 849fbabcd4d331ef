/*
 * Shows the app version, takes the user through location-permission disclosure and requests, and
 * then routes to the login or home screen after a delay. onCreate checks fine and coarse location.
 * If both are granted it calls proceed; otherwise it shows a non-cancelable disclosure dialog.
 * Agree starts the permission requests (fine then background location on Android R and later, or
 * the full five-permission set on earlier versions), and Deny calls proceed directly. Permission
 * results come back through onRequestPermissionsResult, where every branch except a denied
 * five-permission set or an unmet background request ends in proceed. proceed posts a 3-second
 * runnable on splashHandler, which first compares version codes and then reads the "isMobileDone"
 * flag; onDestroy removes pending runnables.
 */
package employee.app.com.employee.components.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import employee.app.com.employee.R;
import employee.app.com.employee.apiPresenter.SavedPrefManager;
import employee.app.com.employee.core.App;
import employee.app.com.employee.core.Core;
import employee.app.com.employee.utitlity.AppDialog;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.PreferenceHandler;

public class SplashActivity extends BaseActivity {

    TextView appversion;
    private String token;
    /**
     * Used only for the version label in onCreate; the delayed runnable fetches its own
     * PackageInfo.
     */
    PackageInfo pInfo = null;
    /**
     * Bound to the main looper so the delayed routing runs on the UI thread; onDestroy clears it.
     */
    private final Handler splashHandler = new Handler(Looper.getMainLooper());

    // to login screen
    private static final int LOGIN_REQUEST_CODE = 24;


    // runtime permissions requested together
    private static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.RECORD_AUDIO,
    };
    /**
     * Request code for PERMISSIONS; onRequestPermissionsResult matches it by this name.
     */
    private static final int REQUEST_PERMISSIONS = 1;
    /**
     * Request code for fine-location-only requests, from checkPermission's path and
     * askForLocationPermission.
     */
    private static final int LOCATION_PERMISSION_CODE = 200;
    /**
     * Request code for background location; onRequestPermissionsResult calls proceed for this code
     * whether it is granted or not.
     */
    private static final int BACKGROUND_LOCATION_PERMISSION_CODE = 300;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        appversion = findViewById(R.id.appversion);
        try {
            // If the package lookup fails, the version label is simply left unset.
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            appversion.setText(getString(R.string.version) + " " +pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // This call is the only entry into the permission and routing flow in onCreate.
        checkLocationPermissionState(this);
    }

    private void checkLocationPermissionState(Context context) {
        // Precise location here means both fine and coarse are granted; if either is missing, the
        // disclosure dialog is shown first.
        int permissionState1 = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionState2 = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION);


        boolean preciseLocationEnabled = permissionState1 == PackageManager.PERMISSION_GRANTED &&
                permissionState2 == PackageManager.PERMISSION_GRANTED;

        if (preciseLocationEnabled) {
            proceed();
            Log.e("PERMISSION", "Precise location is enabled in Android 12");
        } else {
            showDisclosureDialog();
        }
    }

    /**
     * Reached only on Android R and later, from the disclosure dialog's Agree. When fine location
     * is already granted, proceed is scheduled before the background request is made, so the
     * delayed routing is already pending while that prompt is open.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //Once the permission is granted
            proceed();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                //Checking permission for Background Location Access (ACCESS_BACKGROUND_LOCATION)
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION}, BACKGROUND_LOCATION_PERMISSION_CODE);
                    return;
                }
            }

        } else {
            //Asking for location permissions
            askForLocationPermission();
        }
    }

    /**
     * Each call schedules its own runnable 3000 ms later, and each runnable starts a screen and
     * finishes this one.
     */
    public void proceed() {
        try {
            splashHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        PackageInfo pInfo = Core.getAppContext().getPackageManager().getPackageInfo(Core.getAppContext().getPackageName(), 0);
                        // The deprecated int versionCode is widened to long for the comparison
                        // with the stored code.
                        long versionCode = pInfo.versionCode;

                        // Example: installed code 12 and stored code 11 lead to logout, storing
                        // 12, and the login screen; on the next launch 12 equals 12, so the flag
                        // check below decides.
                        if (versionCode != App.getInstance().getVersionCode()) {
                            Core.logout();
                            App.getInstance().setVersionCode(versionCode);
                            goToLoginScreen();
                            return;
                        }

                        // The false default sends a user whose flag was never saved to login.
                        if(PreferenceHandler.readBoolean(SplashActivity.this, "isMobileDone", false)) {
                            Intent i = new Intent(SplashActivity.this, NewHomeBottomNavActivity.class);
                            startActivity(i);
                            finish();
                        }else goToLoginScreen();
                    } catch (Exception ex) {
                        employee.app.com.employee.utitlity.Log.exception(ex);
                    }
                }
            }, 3000);
        } catch (Exception e) {
            employee.app.com.employee.utitlity.Log.exception(e);
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK removes the existing task, and the "screen" extra is set to "home"
     * for the login activity. This activity finishes right after starting it.
     */
    private void goToLoginScreen() {
        Intent i1 = new Intent(SplashActivity.this, OtpLoginActivity.class);
        i1.putExtra("screen", "home");
        i1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivityForResult(i1, LOGIN_REQUEST_CODE);
        finish();
    }

    /**
     * Used below Android R. If any of the five permissions is missing, all five are requested
     * together and the REQUEST_PERMISSIONS branch handles the result; otherwise it goes straight
     * to proceed.
     */
    private void askForPermissionsAndProceed() {
        if (ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED
             )  {

            ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_PERMISSIONS);
            return;
        }
        proceed();
    }

    private void askForLocationPermission() {
        // When ActivityCompat.shouldShowRequestPermissionRationale is true, an explanation dialog comes first. OK passes the same
        // LOCATION_PERMISSION_CODE, and CANCEL continues startup through proceed().
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            new AlertDialog.Builder(this)
                    .setTitle("Permission Needed!")
                    .setMessage("Location Permission Needed!")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            ActivityCompat.requestPermissions(SplashActivity.this, new String[]{
                                    Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_CODE);
                        }
                    })
                    .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            proceed();
                        }
                    })
                    .create()
                    .show();
        } else {
            // No rationale is needed, so the system prompt is shown directly with the same request
            // code.
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_CODE);
        }
    }

    /**
     * The rationale dialog's OK requests background location. CANCEL does nothing, so that choice
     * neither requests the permission nor calls proceed.
     */
    private void askPermissionForBackgroundUsage() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            new AlertDialog.Builder(this)
                    .setTitle("Permission Needed!")
                    .setMessage("Background Location Permission Needed!, tap \"Allow all time in the next screen\"")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            ActivityCompat.requestPermissions(SplashActivity.this, new String[]{
                                    Manifest.permission.ACCESS_BACKGROUND_LOCATION}, BACKGROUND_LOCATION_PERMISSION_CODE);
                        }
                    })
                    .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    })
                    .create()
                    .show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION}, BACKGROUND_LOCATION_PERMISSION_CODE);
        }
    }

    /**
     * The request code selects the branch. Fine location leads to background location on R and
     * later, background location always proceeds, and the combined set must be fully granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == LOCATION_PERMISSION_CODE) {
            //Once the user allows or denies the permission, we verify the request code with our defined constants,
            //If no location has been denied
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    //Checking permission for background
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        //Checking permission for Background Location Access (ACCESS_BACKGROUND_LOCATION) after we have got FINE_LOCATION permission
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                            // The request is made and the method returns; startup then continues
                            // from the background branch when that result arrives.
                            ActivityCompat.requestPermissions(this, new String[]{
                                    Manifest.permission.ACCESS_BACKGROUND_LOCATION}, BACKGROUND_LOCATION_PERMISSION_CODE);
                            return;
                        }

                        // Only one permission was requested, so this loop checks a single result.
                        boolean permissionGranted = true;
                        //Check if all permissions have been granted
                        for (int result : grantResults) {
                            if (result != PackageManager.PERMISSION_GRANTED) {
                                permissionGranted = false;
                                break;
                            }
                        }
                        if (grantResults.length > 0 && permissionGranted) {
                            proceed();
                        }
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            } else {
                //permission has been denied
                proceed();
            }
        } else if (requestCode == BACKGROUND_LOCATION_PERMISSION_CODE) {

            boolean permissionGranted = true;
            //Check if all permissions have been granted

            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = false;
                    break;
                }
            }
            // Both outcomes call proceed, so a refused background permission does not block
            // startup.
            if (grantResults.length > 0 && permissionGranted) {
                proceed();
            } else {
                proceed();
            }
        } else if (requestCode == REQUEST_PERMISSIONS) {

            // Example: if camera is denied, its entry in grantResults is PERMISSION_DENIED, so
            // permissionGranted becomes false, and the dialog's OK finishes the activity without
            // routing anywhere.
            boolean permissionGranted = true;
            //Check if all permissions have been granted
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = false;
                    break;
                }
            }
            if (grantResults.length > 0 && permissionGranted) {
                proceed();
            } else {
                CommonUtility.getAppDialog(this, getString(R.string.you_must_grant_all_permissions_to_proceed)).setCallback(new AppDialog.Callback() {
                    @Override
                    public void onClickOk() {
                        super.onClickOk();
                        finish();
                    }
                }).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending runnable, so the delayed routing cannot start screens
        // after this activity is gone.
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the login screen started with LOGIN_REQUEST_CODE finishes
        // this activity.
        if (requestCode == LOGIN_REQUEST_CODE && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * setCancelable(false) means the user must tap Deny or Agree. Each button stores its choice
     * under "key_to_start" before continuing and then dismisses the dialog.
     */
    public void showDisclosureDialog() {
        final  Dialog disclosureDialog = new Dialog(SplashActivity.this);
        disclosureDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        disclosureDialog.setCancelable(false);
        disclosureDialog.setContentView(R.layout.dialog_disclosure);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        disclosureDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView textV = disclosureDialog.findViewById(R.id.textV);
        Button deny = disclosureDialog.findViewById(R.id.deny);
        Button agree =  disclosureDialog.findViewById(R.id.agree);

        setColor(textV);

        deny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SavedPrefManager.savePreferenceBoolean(SplashActivity.this, "key_to_start", false);

                proceed();
                disclosureDialog.dismiss();
            }
        });
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agree takes the SDK-specific path: fine then background location on R and later,
                // or the combined five-permission request on earlier versions.
                SavedPrefManager.savePreferenceBoolean(SplashActivity.this, "key_to_start", true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    checkPermission();
                } else {
                    askForPermissionsAndProceed();
                }

                disclosureDialog.dismiss();
            }
        });
        disclosureDialog.show();
    }

    /**
     * The spans use fixed character offsets into R.string.disclosure, so any string shorter than
     * 675 characters makes setSpan throw IndexOutOfBoundsException. The clickable span opens
     * WebViewActivity.
     */
    private void setColor(TextView texts) {
        SpannableString spannable = new SpannableString(getString(R.string.disclosure));
        ClickableSpan ourterms = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
                    startActivity(intent);
                } catch (Exception ex) {
                    try {
                        employee.app.com.employee.utitlity.Log.exception(ex);
                    } catch (ActivityNotFoundException exception) {
                        employee.app.com.employee.utitlity.Log.exception(exception);
                    }
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                // The link is drawn underlined in the primary color, in place of the default link
                // color.
                ds.setColor(getResources().getColor(R.color.colorPrimary));
            }
        };


        spannable.setSpan(ourterms, 660, 675, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 4, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 185, 205, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 435, 446, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        texts.setText(spannable);
        // LinkMovementMethod is what makes the ClickableSpan respond to taps inside the TextView.
        texts.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
