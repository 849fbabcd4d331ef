/*
 * Base screen that the app's activities extend, pairing shared network calls with form validation,
 * toolbar setup and loader, empty and offline views. Each callApi method builds one NetworkRequest
 * and ErrorHandler on first use and reuses them, so headers or other constructor arguments given
 * later are ignored. Results come back through onApiResult, where subclasses usually let
 * getErrorHandler() try the call first and parse the body only when it declines. onStart guards
 * every screen except the splash and login ones, redirecting when a logged-in session has no token
 * or the installed version code differs from the stored one.
 */
package employee.app.com.employee.components.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.textfield.TextInputLayout;

import employee.app.com.employee.R;
import employee.app.com.employee.core.App;
import employee.app.com.employee.core.Core;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.VolleyResponse;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.LocaleHelper;
import employee.app.com.employee.utitlity.Log;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class BaseActivity extends AppCompatActivity implements VolleyResponse {
    /**
     * Not read or written elsewhere in this class; the noDataFound parameter of the same name
     * hides it rather than updating it.
     */
    protected static boolean isVisible = false;
    /**
     * Set to this in onCreate and used as the styling context by setUpActionBar and
     * setUpActionBarRequest, so those must run after onCreate.
     */
    private BaseActivity mContext;
    private Toolbar toolbar;
    private NetworkRequest requestClass;
    private ErrorHandler errorHandler;
    private FrameLayout layoutProgressBar;
    private ImageView imageWifi;
    private LinearLayout noNetworkMessageLayout;
    private LinearLayout layoutNoData;
    /**
     * Replaced on each showNoNetwork call; MyTimerTask takes the value present when it is
     * constructed.
     */
    private Timer timer;
    private TimerTask myTimerTask;
    private TextView noNetworkMessage;

    public void callApiByGet(String url, String params) {
        callApiByGet(url, params, true);
    }

    public void callApiByGetWithCustomHeader(String url, String params, Map<String, String> headers) {
        callApiByGet(url, params, true, headers);
    }

    public void callApiByPost(String url, HashMap<String, ?> params) {
        callApiByPost(url, params, true);
    }

    /**
     * Unlike the other request methods this prefixes WebAPIConstants.URL rather than getBaseUrl()
     * and always passes false for the dialog flag; the path alone is passed as the tag returned to
     * onApiResult.
     */
    public void callApiByPostWithoutDialog(String url, HashMap<String, ?> params) {
        try {
            // Lazy creation shared by all request methods: whichever method runs first decides how
            // requestClass is constructed for the life of the activity.
            if (requestClass == null) {
                requestClass = new NetworkRequest(this, this);
                errorHandler = new ErrorHandler(this, null);
            }
            requestClass.makePostRequestObjetMap(WebAPIConstants.URL + url, false, params, url, "");
        } catch (Exception ex) {
            Log.exception(ex);
        }
    }

    public void callApiByGet(String url, String params, String baseUrl) {
        callApiByGet(url, params, true, baseUrl);
    }


    /**
     * Reads the activity's manifest label resource; a labelRes of 0 means no resource label is
     * set, so the current title is kept, and a missing component is ignored.
     */
    private void resetTitle() {
        try {
            PackageManager pm = getPackageManager();
            ActivityInfo activityInfo = pm.getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
            int labelRes = activityInfo.labelRes;
            if (labelRes != 0) {
                setTitle(labelRes);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The incoming context is wrapped by LocaleHelper.onAttach before the framework attaches
        // it, so resources for this activity resolve through the context that helper returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));

    }

    /**
     * The headers reach NetworkRequest only if this is the activity's first request; after that
     * the existing instance is reused as is.
     */
    public void callApiByGet(String url, String params, boolean showDialog, Map<String, String> headers) {
        try {
            if (requestClass == null) {
                requestClass = new NetworkRequest(this, this, headers);
                errorHandler = new ErrorHandler(this, null);
            }
            // The query string is appended verbatim, so params must already start with "?" and be
            // encoded, e.g. url "/a" and params "?id=5" give getBaseUrl()+"/a?id=5" with "/a" as
            // the result tag.
            requestClass.makeGetStringRequest(WebAPIConstants.getBaseUrl() + url + params, showDialog, url, "");
        } catch (Exception ex) {
            Log.exception(ex);
        }
    }

    public void callApiByGet(String url, String params, boolean showDialog) {
        try {
            if (requestClass == null) {
                requestClass = new NetworkRequest(this, this);
                errorHandler = new ErrorHandler(this, null);
            }
            requestClass.makeGetStringRequest(WebAPIConstants.getBaseUrl() + url + params, showDialog, url, "");
        } catch (Exception ex) {
            Log.exception(ex);
        }
    }

    /**
     * Uses the caller's baseUrl in place of getBaseUrl(), while the result tag is still only the
     * path.
     */
    public void callApiByGet(String url, String params, boolean showDialog, String baseUrl) {
        try {
            if (requestClass == null) {
                requestClass = new NetworkRequest(this, this);
                errorHandler = new ErrorHandler(this, null);
            }
            requestClass.makeGetStringRequest(baseUrl + url + params, showDialog, url, "");
        } catch (Exception ex) {
            Log.exception(ex);
        }
    }

    public void callApiByPost(String url, HashMap<String, ?> params, boolean showDialog) {
        try {
            if (requestClass == null) {
                requestClass = new NetworkRequest(this, this);
                errorHandler = new ErrorHandler(this, null);
            }
            requestClass.makePostRequestObjetMap(WebAPIConstants.getBaseUrl() + url, showDialog, params, url, "");
        } catch (Exception ex) {
            Log.exception(ex);
        }
    }

    /**
     * Sets the JVM default locale and pushes a fresh Configuration into the base context's
     * resources; the context argument is not used, and any failure is swallowed.
     */
    public void changeLang(Context context, String lang_code) {
        try {


            final Resources resources = getBaseContext().getResources();
            Locale locale = new Locale(lang_code);
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        } catch (Exception ex) {
        }
    }

    public int color(int id) {
        return getResources().getColor(id);
    }

    public int dimen(int id) {
        return (int) getResources().getDimension(id);
    }

    public Context getContext() {
        return this;
    }

    /**
     * ViewModel factories that read keys from the creation extras find none here, so such
     * factories cannot rely on extras this activity would otherwise supply.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    public Drawable getDrawableResource(int id) {
        return getResources().getDrawable(id);
    }

    public ErrorHandler getErrorHandler() {
        return errorHandler;
    }

    /**
     * Returns true below API 23, when context or the array is null, or for an empty array;
     * otherwise it stops at the first permission that is not granted.
     */
    public boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public int integer(int id) {
        return getResources().getInteger(id);
    }

    /**
     * Only checks for an "@" anywhere, so "a@" passes and "ab.com" fails.
     */
    public boolean isEmailValid(String email) {
        return email.contains("@");
    }

    public boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * Length counts characters, so "abc12" (5) fails and "abc123" (6) passes.
     */
    public boolean isPasswordValid(String password) {
        return password.length() >= 6;
    }

    public void noDataFound(boolean isVisible) {
        // Looked up again on every call, so a layout without layoutNoData makes this a no-op.
        layoutNoData = findViewById(R.id.layoutNoData);
        if (layoutNoData != null) {
            if (isVisible) {
                layoutNoData.setVisibility(View.VISIBLE);
            } else {
                layoutNoData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onApiResult(String result, String functionName) {
        // Default handler only hands the tag to the error handler; subclasses override to parse
        // results.
        errorHandler.handleErrorIfCan(functionName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        resetTitle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onStart() {
        super.onStart();

        boolean checkAppVersion = false;
        // Splash and login screens skip both checks below, which also keeps a redirect to
        // SplashActivity from firing again on the splash screen itself.
        if (this instanceof SplashActivity || this instanceof LoginActivity) {
            checkAppVersion = true;
        }

        if (!checkAppVersion) {

            // A logged-in state without a token ends the session and restarts the task at
            // OtpLoginActivity; the flags clear the back stack so the user cannot return.
            if (App.getInstance().isLoggedIn() && TextUtils.isEmpty(App.getInstance().getAuthToken())) {
                Core.logout();
                Intent intent = new Intent(this, OtpLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }

        if (!checkAppVersion) {
            try {
                PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
                int verCode = Core.getAppContext().getPackageManager().getPackageInfo(Core.getAppContext().getPackageName(), 0).versionCode;
                // The installed version code is compared with the one stored in App; any
                // difference, e.g. 41 stored and 42 installed, restarts the task at
                // SplashActivity.
                if (verCode != App.getInstance().getVersionCode()) {
                    Intent intent = new Intent(this, SplashActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            } catch (Exception e) {
                Log.exception(e);
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

    }

    /**
     * Shows and focuses the error only when the field, layout and message are all present;
     * otherwise, with a layout, it clears the error, so passing an empty message resets it.
     */
    public void setErrorMessage(EditText editText, TextInputLayout inputLayout, String errotMessage) {
        if (editText != null && inputLayout != null && !TextUtils.isEmpty(errotMessage)) {
            inputLayout.setError(errotMessage);
            inputLayout.setErrorEnabled(true);
            editText.requestFocus();
        } else if (inputLayout != null) {
            inputLayout.setError("");
            inputLayout.setErrorEnabled(false);
        }
    }

    public void setToolbarTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    /**
     * Expects R.id.toolbar in the current layout and must follow setContentView; the up arrow it
     * enables is handled by onOptionsItemSelected.
     */
    public void setUpActionBar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(mContext, R.style.ActionBarTitle);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Same as setUpActionBar except for the title text style.
     */
    public void setUpActionBarRequest() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(mContext, R.style.ActionBarTitleHeade);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public void showAlertDialog(Context context, String message) {
        CommonUtility.getAppDialog(context, message).show();
    }

    /**
     * Without a cancel option the dialog closes only through the OK button, which calls listener.
     */
    public void showDialogNotCancelable(String title, String msg, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog;

        builder.setTitle(title).setMessage(msg);
        builder.setPositiveButton(getString(R.string.ok_caps), listener);
        builder.setCancelable(false);
        dialog = builder.create();
        dialog.show();
    }

    public void showHideKeyBoard() {
        try {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (Exception ex) {
        }
    }

    /**
     * Like noDataFound, the view is looked up each call and a missing layoutProgressBar is
     * skipped.
     */
    public void showLoader(boolean isShow) {
        try {
            layoutProgressBar = findViewById(R.id.layoutProgressBar);
            if (layoutProgressBar != null) {
                if (isShow) {
                    layoutProgressBar.setVisibility(View.VISIBLE);
                } else {
                    layoutProgressBar.setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {
            Log.exception(ex);
        }
    }

    public void showNoNetwork() {
        imageWifi = findViewById(R.id.imageWifi);
        noNetworkMessageLayout = findViewById(R.id.noNetworkMessageLayout);
        noNetworkMessage = findViewById(R.id.noNetworkMessage);
        if (imageWifi != null) {
            imageWifi.setBackgroundResource(R.drawable.wifi_animation);
            final AnimationDrawable frameAnimation = (AnimationDrawable) imageWifi.getBackground();

            // Started via post so the frame animation begins on a later UI-thread pass instead of
            // inside this call.
            imageWifi.post(new Runnable() {
                public void run() {
                    frameAnimation.start();
                }
            });
            // Sums every frame's duration to get one full cycle, e.g. three frames of 200 ms give
            // 600 ms before the message appears.
            int animationDuration = 0;
            for (int i = 0; i < frameAnimation.getNumberOfFrames(); i++) {
                animationDuration += frameAnimation.getDuration(i);
            }
            timer = new Timer();
            myTimerTask = new MyTimerTask();
            // Runs once on the Timer's background thread after that delay; MyTimerTask handles the
            // UI update.
            timer.schedule(myTimerTask, animationDuration);
        }
    }

    public void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void startMyService(Intent intent) {
        startService(intent);
    }

    public String string(int resId) {
        return getResources().getString(resId);
    }

    public boolean validateCaptchaChecked(TextView textView, Boolean isCaptchaChecked) {
        if (!isCaptchaChecked) {
            textView.requestFocus();
            textView.setError(getString(R.string.error_verify_captcha));
            return false;
        }
        textView.setError(null);
        return true;
    }

    /**
     * Empty input and input without "@" set different messages; both focus the field and return
     * false, and success clears the error.
     */
    public boolean validateEmail(EditText editText, TextInputLayout errorInputLayout) {
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            errorInputLayout.setErrorEnabled(true);
            errorInputLayout.setError(getString(R.string.enter_email_text));
            editText.requestFocus();
            return false;
        }

        if (!TextUtils.isEmpty(editText.getText().toString().trim()) && !isEmailValid(editText.getText().toString().trim())) {
            errorInputLayout.setErrorEnabled(true);
            errorInputLayout.setError(getString(R.string.error_invalid_email));
            editText.requestFocus();
            return false;
        }
        errorInputLayout.setErrorEnabled(false);
        errorInputLayout.setError(null);

        return true;
    }

    /**
     * Checks run in order on the trimmed text: "" or "1234567" (7 chars) give
     * error_mobile_invalid, "0123456789" passes length but fails the leading-zero check with
     * mobile_error, "9123456789" passes.
     */
    public boolean validateMobile(EditText editText, TextInputLayout errorInputLayout) {
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            errorInputLayout.setErrorEnabled(true);
            errorInputLayout.setError(getString(R.string.error_mobile_invalid));
            editText.requestFocus();
            return false;
        }
        if (editText.getText().toString().trim().length() < 8) {
            errorInputLayout.setErrorEnabled(true);
            errorInputLayout.setError(getString(R.string.error_mobile_invalid));
            editText.requestFocus();
            return false;
        }
        if (editText.getText().toString().trim().startsWith("0")) {
            errorInputLayout.setErrorEnabled(true);
            errorInputLayout.setError(getString(R.string.mobile_error));
            editText.requestFocus();
            return false;
        }

        errorInputLayout.setErrorEnabled(false);
        errorInputLayout.setError(null);

        return true;
    }

    public boolean validatePassword(EditText editText, TextInputLayout errorInputLayout) {
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            errorInputLayout.setErrorEnabled(true);
            errorInputLayout.setError(getString(R.string.error_password));
            editText.requestFocus();
            return false;
        }

        if (!TextUtils.isEmpty(editText.getText().toString().trim()) && !isPasswordValid(editText.getText().toString().trim())) {
            errorInputLayout.setErrorEnabled(true);
            errorInputLayout.setError(getString(R.string.error_invalid_password));
            editText.requestFocus();
            return false;
        }
        errorInputLayout.setErrorEnabled(false);
        errorInputLayout.setError(null);

        return true;
    }

    /**
     * Puts the error on the EditText itself, for fields without a TextInputLayout.
     */
    public boolean validateUserna(EditText editText, String errorMessage) {
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {

            editText.setError(errorMessage);
            editText.requestFocus();
            return false;
        } else {
            editText.setError(null);
        }
        return true;
    }

    public boolean validateUsername(EditText editText, TextInputLayout errorInputLayout, String errorMessage) {
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {

            errorInputLayout.setErrorEnabled(true);
            errorInputLayout.setError(errorMessage);
            editText.requestFocus();
            return false;
        } else {

            errorInputLayout.setErrorEnabled(false);
            errorInputLayout.setError(null);
        }
        return true;
    }

    /**
     * Inner class so it can reach noNetworkMessage and runOnUiThread of this activity.
     */
    public class MyTimerTask extends TimerTask {
        /**
         * Captured at construction, so the task cancels the Timer that scheduled it even if
         * showNoNetwork later replaces the field.
         */
        private final Timer ownTimer = timer;

        @Override
        public void run() {
            // Cancelling after the single run lets the Timer's thread end.
            ownTimer.cancel();
            // The timer thread cannot touch views, so the text change is moved to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (noNetworkMessage != null) {
                        noNetworkMessage.setText(getString(R.string.no_network));
                    }
                }
            });
        }
    }


}
