/*
 * Login screen that requests a one-time password for a ten-digit mobile number and hands off to
 * OTP verification. onCreate binds the views, sets the labels from the saved "language"
 * preference, wires the listeners through setListner and builds the clickable terms link; in
 * non-live builds a shake opens a base-URL picker. Tapping Get OTP runs attemptLogin, which checks
 * the number and the terms checkbox, and then login posts the number and the WhatsApp opt-in
 * through callWebService. onApiResult reads the reply and either opens VerifyOTPActivity or shows
 * one of several failure dialogs.
 */
package employee.app.com.employee.components.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.textfield.TextInputLayout;

import employee.app.com.employee.R;
import employee.app.com.employee.components.custom.BaseUrlsDialog;
import employee.app.com.employee.components.custom.ShakeListener;
import employee.app.com.employee.core.Core;
import employee.app.com.employee.service.api.BaseParams;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.LocaleHelper;

import java.util.HashMap;

import org.json.JSONObject;

public class OtpLoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Web store listing opened when no app on the device handles the market: link for the customer
     * app.
     */
    private static final String URL_PLAYSTORE = "https://play.google.com/store/apps/details?id=com.example.customerapp";
    private Context mContext;
    private RelativeLayout regButton;
    private TextView register_professional, register_customer;
    private TextView loginWithPassword, getOtpButton;
    private TextInputLayout signup_mobile_overlay;
    private TextView sp_registration1, sp_registration;
    private NetworkRequest requestClass;
    /**
     * Set by attemptLogin just before login runs; login and the success branch of onApiResult both
     * read it, so it holds the number of the last attempt rather than the current field text.
     */
    private String mobile;
    private ErrorHandler errorHandler;
    private BaseUrlsDialog baseUrlsDialog;
    private ShakeListener mShakeListener;
    View llToast;
    private TextView tvWhatsAppError;
    CheckBox terms_and_cond;
    private SwitchCompat mySwitch;
    /**
     * Sent as the whatsAppOptIn request parameter; it stays "true" until the switch listener
     * rewrites it as "true" or "false".
     */
    String whatsAppOpt = "true";
    AutoCompleteTextView mobileNumber;
    String selectedLanguage;
    /**
     * Preferences file that onCreate reads for the "language" key.
     */
    final String PREFS_NAME = "MyPrefsFile";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_otp_login_new);
        mContext = this;
        regButton = (RelativeLayout) findViewById(R.id.sp_register_button);
        mySwitch = findViewById(R.id.mySwitch);
        terms_and_cond = findViewById(R.id.terms_and_cond);
        register_professional = (TextView) findViewById(R.id.register_professional);
        register_customer = (TextView) findViewById(R.id.register_customer);
        getOtpButton = (TextView) findViewById(R.id.get_otp_button);
        loginWithPassword = (TextView) findViewById(R.id.otp_login);
        tvWhatsAppError = (TextView) findViewById(R.id.tvWhatsAppError);
        signup_mobile_overlay = (TextInputLayout) findViewById(R.id.signup_mobile_overlay);
        mobileNumber = (AutoCompleteTextView) findViewById(R.id.reg_mobile);
        sp_registration1 = (TextView) findViewById(R.id.sp_registration1);
        sp_registration = (TextView) findViewById(R.id.sp_registration);

        // A view keeps only its last click listener, so the Get OTP listener set here is replaced
        // in setListner; onClick(View) ends up handling only the password-login and register
        // views.
        getOtpButton.setOnClickListener(this);
        loginWithPassword.setOnClickListener(this);
        regButton.setOnClickListener(this);

        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // A missing key yields "", which falls into the English branch below.
        selectedLanguage = settings.getString("language", "");
        LocaleHelper.getLanguage(this);
        Log.e("TAG", "onCreate: " + selectedLanguage);

        // Only "hi", in any case, gets the Hindi labels; every other value, including empty, gets
        // the English ones.
        if (selectedLanguage.equalsIgnoreCase("hi")) {
            getOtpButton.setText("ओ.टी.पी. प्राप्त करें");
            sp_registration.setText("क्या आप एक स्टाइलिस्ट हैं? हमारे साथ काम करना चाहते हैं");
            sp_registration1.setText("यहां रजिस्टर करें।");
        } else {
            getOtpButton.setText("Get OTP");
            sp_registration.setText("Are you a stylist? Want to work with us");
            sp_registration1.setText("Register here.");
        }


        errorHandler = new ErrorHandler(mContext, null);
        // Outside live builds, a shake opens a dialog for choosing the API base URL; the shake
        // listener is registered in onResume and unregistered in onPause.
        if (!Core.isLive()) {
            baseUrlsDialog = new BaseUrlsDialog(this, new BaseUrlsDialog.Callback() {
                @Override
                public void onSelect(String url) {
                }
            });

            mShakeListener = new ShakeListener(this, new ShakeListener.Callback() {
                @Override
                public void onShake() {
                    // The isShowing check keeps repeated shakes from calling show on a dialog that
                    // is already open.
                    if (!baseUrlsDialog.isShowing()) {
                        baseUrlsDialog.show();
                    }
                }
            });
        }
        // Must run after all views are bound, because setListner dereferences the switch, the
        // button and the registration views.
        setListner();

        // This local shadows the field but finds the same view, so the checkbox that attemptLogin
        // checks is the one that gets this text.
        CheckBox terms_and_cond = findViewById(R.id.terms_and_cond);
        String text = getString(R.string.termscondtion);
        SpannableString ss = new SpannableString(text);
        // The link position comes from LocaleHelper's language, not from the preference read
        // above, so the two must agree for the link offsets to fit the displayed text.
        String language1 = LocaleHelper.getLanguage(this);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                try {
                    // The terms page is served from the customer base URL and opened inside
                    // ActivityWebView, with the page title passed as the headerName extra.
                    String mTermsConditionUrl = WebAPIConstants.getBaseUrlCustomernew() + "/userapi/download/team-and-conditions";
                    Intent intent = new Intent(OtpLoginActivity.this, ActivityWebView.class);
                    intent.putExtra("url", mTermsConditionUrl);
                    intent.putExtra("headerName", getString(R.string.terms_and_conditions));
                    startActivity(intent);
                } catch (Exception e) {
                    try {
                        employee.app.com.employee.utitlity.Log.exception(e);
                    } catch (ActivityNotFoundException e1) {
                        employee.app.com.employee.utitlity.Log.exception(e1);
                    }
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                // Draws the link underlined and in white instead of the default link colour.
                ds.setColor(getResources().getColor(R.color.white));
            }
        };

        // Position of the clickable terms text differs per language
        if (language1.equals("hi")) {
            // The end index is exclusive, so the Hindi link covers characters 4 to 19, 16 in all;
            // these offsets must follow any change to the termscondtion string.
            ss.setSpan(clickableSpan, 4, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // The English link covers characters 11 to 28, 18 in all; an end past the text length
            // makes setSpan throw.
            ss.setSpan(clickableSpan, 11, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        terms_and_cond.setText(ss);
        // LinkMovementMethod is what routes taps to the ClickableSpan; the transparent highlight
        // keeps the tapped range from being tinted.
        terms_and_cond.setMovementMethod(LinkMovementMethod.getInstance());
        terms_and_cond.setHighlightColor(Color.TRANSPARENT);

    }

    private void checkListner() {
        mobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (mobileNumber.length() == 10) {
                    showHideKeyBoard();
                    if (mySwitch.isChecked()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            attemptLogin();
                        } else {

                            attemptLogin();
                        }
                    } else {
                        Toast toast = Toast.makeText(OtpLoginActivity.this.getApplicationContext()
                                , "Please check whatsApp opt to login", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.BOTTOM, 0, 0);

                        toast.show();
                    }


                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Enables or disables the number field, grey when disabled and primary colour when enabled;
     * attemptLogin and login call it with true after a failed check or request.
     */
    private void enableMobileNumberField(boolean state) {
        mobileNumber.setEnabled(state);
        mobileNumber.setClickable(state);
        if (!state) {
            mobileNumber.setBackgroundColor(getResources().getColor(R.color.grey_text));
        } else {
            mobileNumber.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * Gives ViewModel factories an empty extras set instead of one built from this activity.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {

        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Shown when the server reports that the account was not found; the message fills the header,
     * and the two actions open the professional registration page or the customer app listing. The
     * dialog closes after either action, and also when no browser is available.
     */
    private void openDailog(String message) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_account_not_found);
        dialog.getWindow().setBackgroundDrawable(new
                ColorDrawable(Color.TRANSPARENT));

        TextView tv = dialog.findViewById(R.id.messageFailed);

        TextView resgisterProfessinal = dialog.findViewById(R.id.resgisterProfessinal);
        TextView resgisterCustomer = dialog.findViewById(R.id.resgisterCustomer);

        resgisterProfessinal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Uri uri = Uri.parse("https://www.salonapp.example/register-as-a-professional");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    dialog.dismiss();
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(OtpLoginActivity.this,
                            "No application can handle this request."
                                    + " Please install a webbrowser", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        resgisterCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Tries the store app's market: scheme first; if no activity handles it, the
                    // web listing is opened instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.customerapp")));
                    dialog.dismiss();
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URL_PLAYSTORE)));
                    dialog.dismiss();
                }
                dialog.dismiss();
            }
        });

        tv.setText(message);
        dialog.show();
    }

    /**
     * Shown for any other failure that has status code 0, with the server message as the title;
     * the rejoin text opens the professional registration page.
     */
    private void openDailogAccountDeactivated(String message) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_account_deactivted);
        dialog.getWindow().setBackgroundDrawable(new
                ColorDrawable(Color.TRANSPARENT));
        TextView title = dialog.findViewById(R.id.faildMessage);
        TextView discription = dialog.findViewById(R.id.tvRejoin);

        discription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Uri uri = Uri.parse("https://www.salonapp.example/register-as-a-professional");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    dialog.dismiss();
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(OtpLoginActivity.this,
                            "No application can handle this request."
                                    + " Please install a webbrowser", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });

        title.setText(message);
        dialog.show();
    }

    /**
     * Reads the number into mobile, then requires validateMobile (declared outside this file) to
     * pass and the terms box to be checked; login runs only when both hold, and a rejected number
     * re-enables the field.
     */
    private void attemptLogin() {
        mobile = mobileNumber.getText().toString();

        if (!validateMobile(mobileNumber, signup_mobile_overlay)) {
            enableMobileNumberField(true);
            return;

        }
        if (!terms_and_cond.isChecked()) {
            Toast.makeText(mContext, "Please check terms and condition", Toast.LENGTH_SHORT).show();
            return;

        }
        login();

    }

    /**
     * Wires the registration links, the Get OTP button and the WhatsApp switch; it is called once,
     * from onCreate.
     */
    private void setListner() {
        getOtpButton.setOnClickListener(this);
        register_professional.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Uri uri = Uri.parse("https://www.salonapp.example/register-as-a-professional");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(OtpLoginActivity.this,
                            "No application can handle this request."
                                    + " Please install a webbrowser", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        });
        register_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Same market-then-web fallback as the customer action in openDailog.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.customerapp")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URL_PLAYSTORE)));
                }
            }
        });

        getOtpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only exactly ten characters reach attemptLogin: nine digits show the toast,
                // while ten digits hide the keyboard and continue to validation.
                if (mobileNumber.length() == 10) {
                    hideKeyBoard();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        attemptLogin();
                    } else {

                        attemptLogin();
                    }
                } else {
                    Toast.makeText(mContext, "Please enter valid mobile number", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // The switch sets the opt-in flag and also gates the request; INVISIBLE keeps the button's
        // layout space but stops it from receiving taps.
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.e("TAG", "onCheckedChanged: " + isChecked);

                if (isChecked) {
                    getOtpButton.setVisibility(View.VISIBLE);
                    whatsAppOpt = String.valueOf(isChecked);
                } else {
                    getOtpButton.setVisibility(View.INVISIBLE);
                    whatsAppOpt = String.valueOf(isChecked);
                }

            }
        });
    }

    @Override
    public void onResume() {
        // The shake listener exists only in non-live builds; the field is cleared on every resume,
        // so coming back from verification shows an empty number.
        super.onResume();
        if (mShakeListener != null) {
            mShakeListener.register();
        }
        mobileNumber.setText("");
    }

    /**
     * Shows a short toast built from the custom toast layout, with str as its message.
     */
    public void showCustomToast(String str) {
        Toast toast = new Toast(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.toast_layout, null);
        TextView msg = (TextView) view.findViewById(R.id.tvMessage);
        msg.setText(str);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    @Override
    public void onPause() {
        if (mShakeListener != null) {
            // Unregistered before super.onPause, pairing with the register call in onResume.
            mShakeListener.unregister();
        }
        super.onPause();
    }

    /**
     * Password login replaces this screen with LoginActivity and finishes it; the register button
     * opens the registration page in a browser, or shows a toast when no app can open it.
     */
    @Override
    public void onClick(View v) {
        if (v == loginWithPassword) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else if (v == regButton) {
            try {
                Uri uri = Uri.parse("https://www.salonapp.example/register-as-a-professional");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this,
                        "No application can handle this request."
                                + " Please install a webbrowser", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        }
    }

    private void setSelected(String currentLanguage) {

        if (currentLanguage.equals("hi")) {
            getOtpButton.setText("ओ.टी.पी. प्राप्त करें");
            sp_registration.setText("क्या आप एक स्टाइलिस्ट हैं? हमारे साथ काम करना चाहते हैं");
            sp_registration1.setText("यहां रजिस्टर करें।");
        } else if (currentLanguage.equals("en")) {
            getOtpButton.setText("Get OTP");
            sp_registration.setText("Are you a stylist?Want to work with us");
            sp_registration1.setText("Register here.");
        }
    }

    /**
     * Posts params to url only when the network is available; one NetworkRequest is created on
     * first use and reused for every later call. Without a connection an alert is shown and
     * nothing is sent.
     */
    public void callWebService(boolean isProgressBarNeeded, String url, HashMap<String, String> params, String apiName) {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (CommonUtility.isNetworkAvailable(mContext)) {
            try {
                if (requestClass == null) {
                    requestClass = new NetworkRequest(this, this);
                    requestClass.makePostRequest(url, isProgressBarNeeded, params, apiName, "false");
                } else {
                    requestClass.makePostRequest(url, isProgressBarNeeded, params, apiName, "false");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else
            CommonUtility.showAlertDialog(mContext, getString(R.string.please_check_connection));
    }

    /**
     * Builds the loginOtp request from the basic parameters plus the phone number, message hash
     * and opt-in flag; mobile must already be set by attemptLogin. The apiName passed here matches
     * the name onApiResult checks.
     */
    public void login() {
        try {
            String url = WebAPIConstants.getBaseUrl() + "newAuth/loginOtp";
            HashMap<String, String> params = BaseParams.getBasicReqParams(this);
            params.put("phoneNo", mobile);
            params.put("messagehash", "YOUR_MESSAGE_HASH");
            params.put("whatsAppOptIn", whatsAppOpt);
            callWebService(true, url, params, "newAuth/loginOtp");
        } catch (Exception e) {
            enableMobileNumberField(true);
        }
    }

    @Override
    public void onApiResult(String strResult, String apiName) {
        // When the error handler takes the result, no further handling happens here.
        if (errorHandler.handleErrorIfCan(apiName)) return;
        if (apiName.equalsIgnoreCase("newAuth/loginOtp")) {
            try {
                JSONObject jsonObject = new JSONObject(strResult);

                String status = jsonObject.optString("status");
                int statusCode = jsonObject.optInt("status_code");
                String message = jsonObject.optString("message");
                // Example: a reply with status "SUCCESS" and status_code 0 opens verification with
                // the number as phone_number. A reply with status "failed" and no status_code also
                // counts as code 0, because optInt defaults to 0.
                if (status.equalsIgnoreCase("success") && statusCode == 0) {
                    startActivity(new Intent(this, VerifyOTPActivity.class).putExtra("phone_number", mobile));
                } else if (status.equalsIgnoreCase("failed") && statusCode == 0) {
                    // Only this exact message (case ignored, including its line break) opens the
                    // not-found dialog; any other message opens the deactivated dialog.
                    if (message.equalsIgnoreCase("COULDN'T FIND \n YOUR ACCOUNT")) {
                        openDailog(message);
                    } else {
                        openDailogAccountDeactivated(message);
                    }
                } else if (status.equalsIgnoreCase("failed") && statusCode == 500) {
                    // Code 500, and every other combination below, shows the server message in the
                    // shared app dialog.
                    CommonUtility.getAppDialog(mContext, message).show();
                } else {
                    CommonUtility.getAppDialog(mContext, message).show();
                }
            } catch (Exception je) {
                try {
                    // A reply that cannot be parsed is only logged; the user sees no dialog.
                    employee.app.com.employee.utitlity.Log.exception(je);
                } catch (Exception e) {
                    employee.app.com.employee.utitlity.Log.exception(e);
                }
            }
        }
    }

    public void hideKeyBoard() {
        try {
            // This sets the window's soft input mode and also asks the input method manager to
            // hide the open keyboard. Any failure is ignored.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mobileNumber.getWindowToken(), 0);
        } catch (Exception e) {

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity also finishes the activities below this one in the task that share its
        // affinity, so back from this screen does not return to an earlier screen.
        finishAffinity();
    }
}
