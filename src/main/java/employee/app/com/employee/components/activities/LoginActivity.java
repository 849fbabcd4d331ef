package employee.app.com.employee.components.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import employee.app.com.employee.R;
import employee.app.com.employee.components.services.sms.AppSignatureHelper;
import employee.app.com.employee.service.api.BaseParams;
import employee.app.com.employee.utitlity.CommonUtility;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Sign-in by mobile number: asks newAuth/loginOtp for an OTP and goes on to VerifyOTPActivity.
 * The extras this screen was started with travel on, so a notification tap that needed a sign-in
 * ("GO_TO_NOTIFICATIONS") still ends in the inbox.
 */
public class LoginActivity extends BaseActivity {

    private static final String LOGIN_OTP = "newAuth/loginOtp";

    private EditText vMobile;
    private TextInputLayout vMobileOverlay;
    private String mobile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setUpActionBar();
        vMobile = findViewById(R.id.login_mobile);
        vMobileOverlay = findViewById(R.id.login_mobile_overlay);
        findViewById(R.id.login_get_otp).setOnClickListener(v -> requestOtp());
    }

    private void requestOtp() {
        if (!validateMobile(vMobile, vMobileOverlay)) {
            return;
        }
        mobile = vMobile.getText().toString().trim();
        HashMap<String, String> params = BaseParams.getBasicReqParams(this);
        params.put("phoneNo", mobile);
        // The app's hash lets the SMS Retriever hand the OTP message to VerifyOTPActivity.
        List<String> signatures = new AppSignatureHelper(this).getAppSignatures();
        params.put("messagehash", signatures.isEmpty() ? "" : signatures.get(0));
        callApiByPost(LOGIN_OTP, params);
    }

    @Override
    public void onApiResult(String result, String functionName) {
        if (getErrorHandler().handleErrorIfCan(functionName)) return;
        if (LOGIN_OTP.equalsIgnoreCase(functionName)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.optString("status").equalsIgnoreCase("success")) {
                    Intent intent = new Intent(this, VerifyOTPActivity.class);
                    if (getIntent().getExtras() != null) {
                        intent.putExtras(getIntent().getExtras());
                    }
                    intent.putExtra("phone_number", mobile);
                    startActivity(intent);
                } else {
                    CommonUtility.getAppDialog(this, jsonObject.optString("message")).show();
                }
            } catch (Exception e) {
                employee.app.com.employee.utitlity.Log.exception(e);
            }
        }
    }
}
