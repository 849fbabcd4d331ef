/*
 * Keeps a location switch in step with the app's location permissions and walks the user through
 * granting them. Every toggle of the switch opens a non-cancelable disclosure dialog. Agreeing
 * starts a permission request suited to the Android version. Denying sends the user to this app's
 * page in system settings. Results come back through onRequestPermissionsResult, routed by three
 * request codes, and onResume rereads the fine and coarse grants so the switch matches what the
 * system holds. The fields fineLocation, coarseLocation and preciseLocationAllowed are shared by
 * all these paths, and each check overwrites them.
 */
package employee.app.com.employee.components.activities;

import static android.Manifest.permission.ACCESS_BACKGROUND_LOCATION;
import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import employee.app.com.employee.R;
import employee.app.com.employee.apiPresenter.SavedPrefManager;
import employee.app.com.employee.databinding.ActivityLocationOptBinding;
import employee.app.com.employee.utitlity.AppDialog;
import employee.app.com.employee.utitlity.CommonUtility;

public class BackgroundLocationActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener{
    ActivityLocationOptBinding binding;
    Context context;
    /**
     * Background location is part of this combined request only on Android 10 (API 29). Below that
     * the permission does not exist. From Android 11, checkPermission asks for it on its own. This
     * array is used only by askForPermissionsAndProceed, which the agree button calls below
     * Android 11.
     */
    private static final String[] PERMISSIONS = Build.VERSION.SDK_INT == Build.VERSION_CODES.Q
            ? new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.RECORD_AUDIO}
            : new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO};
    /**
     * The three request codes must stay distinct, because onRequestPermissionsResult picks its
     * branch by comparing against them.
     */
    private static final int REQUEST_PERMISSIONS = 1;
    private static final int LOCATION_PERMISSION_CODE = 200;
    private static final int BACKGROUND_LOCATION_PERMISSION_CODE = 300;
    /**
     * Raw checkSelfPermission results, compared against PackageManager.PERMISSION_GRANTED; each
     * check method and the deny button rewrite them.
     */
    public int coarseLocation, fineLocation;
    /**
     * True only when both fine and coarse are granted. Example: a user who picks approximate
     * location has coarse granted and fine denied, so this is false and the switch shows off.
     */
    public boolean preciseLocationAllowed;
    BackgroundLocationActivity activity;
    /**
     * Built once in onCreate and reused. Several paths dismiss it, and dismissing it while it is
     * not showing does nothing.
     */
    public Dialog disclosureDialog;

    private void setListner() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location_opt);
        context = this;
        activity = this;
        // A failure while setting up the toolbar is printed and skipped, so the rest of onCreate
        // still runs.
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            toolbar.setTitle(R.string.allow_location);
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Non-cancelable, so back presses and outside taps don't close it; it closes only through
        // its buttons or a dismiss call in the code.
        disclosureDialog = new Dialog(this);
        disclosureDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        disclosureDialog.setCancelable(false);
        disclosureDialog.setContentView(R.layout.dialog_disclosure);
        // The transparent window background lets the dialog_disclosure layout's own background
        // show.
        disclosureDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setUpActionBar();
        // Syncs the switch before the next line attaches its listener, so this first setChecked
        // cannot fire onCheckedChanged and open the disclosure dialog.
        checkLocationPermissionSta(context);
        binding.swLocation.setOnCheckedChangeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both directions open the disclosure dialog; the button the user then presses decides
        // what happens. setChecked calls from code also arrive here whenever they change the
        // state, and the disclosureDialog.dismiss() that follows most of those calls closes the
        // dialog again.
        if (isChecked) {
            showDisclosureDialog();
        } else {
            showDisclosureDialog();
        }
    }

    private void askForPermissionsAndProceed() {
        // Only fine location, and on Android 10 background location, is checked here. If those are
        // already granted, none of the other entries in PERMISSIONS is requested.
        @SuppressLint("UnspecifiedImmutableFlag") int locationPermission = androidx.core.content.ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION);
        if (locationPermission != PackageManager.PERMISSION_GRANTED
                || (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(this, ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED)
        ) {
            // The answer comes back under REQUEST_PERMISSIONS, where every entry must be granted
            // or the activity closes.
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_PERMISSIONS);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Answer to the fine-location-only request from askForLocationPermission, so
        // grantResults[0] is that single permission. An empty array, which the platform returns
        // for an interrupted request, is treated as a denial.
        if (requestCode == LOCATION_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // On Android 11 and up, background location is then asked for separately under its
                // own code, and only if it is not yet held.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Fine location granted; ask for background location next
                    if (ContextCompat.checkSelfPermission(context, ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                                BACKGROUND_LOCATION_PERMISSION_CODE);
                    }
                }
            } else {
                // A denial turns the switch off again, undoing the setChecked(true) that the agree
                // button made before this answer arrived.
                binding.swLocation.setChecked(false);
                disclosureDialog.dismiss();
            }
        } else if (requestCode == BACKGROUND_LOCATION_PERMISSION_CODE) {
            // Returns at the first denied result; nothing in this branch changes the switch.
            for (int res : grantResults) {
                if (res != PackageManager.PERMISSION_GRANTED) {
                    return;
                }

            }
        } else if (requestCode == REQUEST_PERMISSIONS) {
            // Every requested permission must be granted, including camera, storage and audio.
            // Example: five granted and RECORD_AUDIO denied makes the flag false. An empty array
            // fails the length check. Both cases show the dialog whose OK button finishes the
            // activity.
            boolean isPermissionGranted = true;
            for (int results : grantResults) {
                if (results != PackageManager.PERMISSION_GRANTED) {
                    isPermissionGranted = false;
                    break;
                }
            }
            if (!((grantResults.length > 0) && isPermissionGranted)) {
                CommonUtility.getAppDialog(this, getString(R.string.you_must_grant_all_permissions_to_proceed)).setCallback(new AppDialog.Callback() {
                    @Override
                    public void onClickOk() {
                        super.onClickOk();
                        finish();
                    }
                }).show();
                return;
            }
        }
    }

    /**
     * Two-step request: fine location first, through askForLocationPermission. Background location
     * is asked for only once fine location is already granted. When fine is still missing,
     * onRequestPermissionsResult asks for background after fine is granted.
     */
    private void checkPermission() {
        @SuppressLint("UnspecifiedImmutableFlag") int locationPermission = androidx.core.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION
        );
        if (locationPermission == PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                locationPermission = androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION
                );

                if (locationPermission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                            BACKGROUND_LOCATION_PERMISSION_CODE);
                }
            }
        } else {
            askForLocationPermission();
        }
    }

    private void setColor(TextView textView) {

        SpannableString ss = new SpannableString(getString(R.string.disclosure));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                try {
                    // Opens WebViewActivity with a "title" extra set to the privacy policy string;
                    // an exception while starting it is logged rather than thrown.
                    Intent i = new Intent(BackgroundLocationActivity.this, WebViewActivity.class);
                    i.putExtra("title", getString(R.string.privacy_policy));
                    startActivity(i);
                } catch (Exception e) {
                    try {
                        employee.app.com.employee.utitlity.Log.exception(e);
                    } catch (ActivityNotFoundException exception) {
                        employee.app.com.employee.utitlity.Log.exception(exception);
                    }
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link underlined in colorPrimary instead of the default link style.
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.colorPrimary));
            }
        };
        // These offsets are fixed character indices into R.string.disclosure. They mark the
        // intended words only for that exact text, so any change to the string, including a
        // translation of another length, needs new offsets. An end index past the string's length
        // makes setSpan throw IndexOutOfBoundsException.
        ss.setSpan(clickableSpan, 660, 675, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 4, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 185, 205, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 435, 446, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(ss);
        // LinkMovementMethod is what passes taps to the ClickableSpan; without it the link is
        // drawn but does nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void showDisclosureDialog() {
        // The views are looked up on the dialog, since they belong to dialog_disclosure. Each call
        // rebuilds the text and sets new click listeners, which replace the previous ones.
        TextView textView = disclosureDialog.findViewById(R.id.textV);
        Button cancel = disclosureDialog.findViewById(R.id.deny);
        Button agree = disclosureDialog.findViewById(R.id.agree);
        setColor(textView);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deny stores false under key_to_start and sets the switch from
                // preciseLocationAllowed as last computed; the fine and coarse values read just
                // above don't update that flag here. It then opens this app's page in system
                // settings.
                SavedPrefManager.savePreferenceBoolean(context, "key_to_start", false);
                fineLocation = ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION);
                coarseLocation = ContextCompat.checkSelfPermission(context, ACCESS_COARSE_LOCATION);
                if (preciseLocationAllowed) {
                    binding.swLocation.setChecked(true);
                    disclosureDialog.dismiss();

                } else {
                    binding.swLocation.setChecked(false);
                    disclosureDialog.dismiss();

                }

                disclosureDialog.dismiss();
                Intent myAppSettings = new Intent(ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package URI built from getPackageName() makes the settings screen open this
                // app's details.
                myAppSettings.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(myAppSettings);

                // This reruns right after settings is launched, before the user has changed
                // anything there; onResume checks again when they come back.
                checkLocationPermissionSta(context);
            }
        });
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agree stores true under key_to_start and starts the request path for this
                // Android version. The switch goes on before any answer arrives. A denial of fine
                // location turns it off in onRequestPermissionsResult, and onResume brings it back
                // in line with the real grants.
                SavedPrefManager.savePreferenceBoolean(context, "key_to_start", true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    checkPermission();
                } else {
                    askForPermissionsAndProceed();
                }
                binding.swLocation.setChecked(true);

                disclosureDialog.dismiss();

            }
        });
        disclosureDialog.show();
    }

    /**
     * Sets the fields and the switch from the current grants. Example: fine and coarse both
     * granted give preciseLocationAllowed true, so the switch goes on and the dialog closes.
     */
    private void checkLocationPermissionSta(Context context) {
        fineLocation = ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION);
        coarseLocation = ContextCompat.checkSelfPermission(context, ACCESS_COARSE_LOCATION);
        preciseLocationAllowed = (fineLocation == PackageManager.PERMISSION_GRANTED) &&
                (coarseLocation == PackageManager.PERMISSION_GRANTED);

        int backgroundLocation = ContextCompat.checkSelfPermission(context, ACCESS_BACKGROUND_LOCATION);
        if (preciseLocationAllowed) {
            binding.swLocation.setChecked(true);
            disclosureDialog.dismiss();
            Log.e("PERMISSION", "Precise location is enabled in Android 12");
        } else {
            disclosureDialog.dismiss();
            binding.swLocation.setChecked(false);

            Log.e("PERMISSION", "Precise location is disabled in Android 12");
        }
    }

    /**
     * Unlike checkLocationPermissionSta, this only refreshes the fields and closes the dialog. It
     * never changes the switch itself; onResume sets the switch afterwards.
     */
    private void checkLocationPermissionState(Context context) {
        fineLocation = ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION);
        coarseLocation = ContextCompat.checkSelfPermission(context, ACCESS_COARSE_LOCATION);
        preciseLocationAllowed = (fineLocation == PackageManager.PERMISSION_GRANTED) &&
                (coarseLocation == PackageManager.PERMISSION_GRANTED);

        int backgroundLocation = ContextCompat.checkSelfPermission(context, ACCESS_BACKGROUND_LOCATION);
        if (preciseLocationAllowed) {
            disclosureDialog.dismiss();
            Log.e("PERMISSION", "Precise location is enabled in Android 12");
        } else {
            disclosureDialog.dismiss();
        }
    }

    /**
     * shouldShowRequestPermissionRationale is true after an earlier denial that still allows
     * asking again. In that case an explanation dialog comes first; otherwise the system prompt
     * appears directly. Both routes answer under LOCATION_PERMISSION_CODE.
     */
    private void askForLocationPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            new AlertDialog.Builder(this)
                    .setTitle("Permission Needed!")
                    .setMessage("Location Permission Needed!")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_CODE);
                        }
                    })
                    .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancelling the explanation is handled like a denied result: the
                            // switch goes off and the disclosure dialog closes.
                            binding.swLocation.setChecked(false);
                            disclosureDialog.dismiss();
                        }
                    })
                    .create().show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_CODE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("TAG", "onResumePAu: ");
        // Rereads the grants each time the activity returns, for example from the settings page
        // opened by deny. Setting the switch may fire onCheckedChanged and reopen the disclosure
        // dialog, which the line after it closes.
        checkLocationPermissionState(context);
        binding.swLocation.setChecked(preciseLocationAllowed);
        disclosureDialog.dismiss();

    }

    /**
     * Does the same refresh as checkLocationPermissionSta, without the background-location read.
     * It is public, so code outside this activity can call it.
     */
    public void refreshActivity() {
        fineLocation = ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION);
        coarseLocation = ContextCompat.checkSelfPermission(context, ACCESS_COARSE_LOCATION);
        preciseLocationAllowed = (fineLocation == PackageManager.PERMISSION_GRANTED) &&
                (coarseLocation == PackageManager.PERMISSION_GRANTED);
        if (preciseLocationAllowed) {
            disclosureDialog.dismiss();
            binding.swLocation.setChecked(true);
            Log.e("PERMISSION", "Precise location is enabled in Android 12");
        } else {
            disclosureDialog.dismiss();
            binding.swLocation.setChecked(false);

        }
    }

}
