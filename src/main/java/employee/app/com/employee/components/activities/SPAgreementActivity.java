/*
 * Collects the partner's email, mobile, Aadhaar and PAN, checks each against a fixed pattern and
 * requires the acceptance box before posting them to "/sp/agreement/new". Either agreement link
 * opens PdfViewer with a language extra. A success status in the reply opens
 * AgreementOTPVerifyActivity with the email and mobile and closes this form; any other status
 * shows the server's message. Error replies go to the shared error handler first.
 */
package employee.app.com.employee.components.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import employee.app.com.employee.R;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * The partner agreement form, for a partner with no agreement on file: email, mobile, Aadhaar and
 * PAN numbers, and acceptance of the agreement (readable in English or Hindi). Sending it makes
 * the server send the two OTPs, which AgreementOTPVerifyActivity then checks.
 */
public class SPAgreementActivity extends BaseActivity {
    /**
     * The email and mobile fields are read twice: once to validate and send, and again in
     * onApiResult to pass on to the OTP screen.
     */
    private EditText etEmail;
    private EditText etMobile;
    private EditText etAadhaar;
    private EditText etPan;
    private CheckBox cbAccept;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sp_agreement);
        setUpActionBar();
        setToolbarTitle(getString(R.string.sp_agreement));
        etEmail = findViewById(R.id.etEmail);
        etMobile = findViewById(R.id.etMobile);
        etAadhaar = findViewById(R.id.etAadhaar);
        etPan = findViewById(R.id.etPan);
        cbAccept = findViewById(R.id.cbAccept);
        findViewById(R.id.tvReadEnglish).setOnClickListener(v -> openAgreement("english"));
        findViewById(R.id.tvReadHindi).setOnClickListener(v -> openAgreement("hindi"));
        findViewById(R.id.submit).setOnClickListener(v -> submit());
    }

    /**
     * PdfViewer receives the language as "english" or "hindi".
     */
    private void openAgreement(String language) {
        startActivity(new Intent(this, PdfViewer.class).putExtra("language", language));
    }

    /**
     * Checks run in field order and stop at the first failure, so only one error shows at a time
     * and focus moves to that field.
     */
    private void submit() {
        String email = etEmail.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        String aadhaar = etAadhaar.getText().toString().trim();
        // The PAN is upper-cased before matching, so "abcde1234f" becomes "ABCDE1234F" and passes.
        String pan = etPan.getText().toString().trim().toUpperCase();
        if (!isEmailValid(email)) {
            etEmail.setError(getString(R.string.error_invalid_email));
            etEmail.requestFocus();
        } else if (!mobile.matches("\\d{10}")) {
            etMobile.setError(getString(R.string.input_valid_mobile_number));
            etMobile.requestFocus();
        } else if (!aadhaar.matches("\\d{12}")) {
            etAadhaar.setError(getString(R.string.invalid_aadhaar));
            etAadhaar.requestFocus();
        } else if (!pan.matches("[A-Z]{5}\\d{4}[A-Z]")) {
            etPan.setError(getString(R.string.invalid_pan));
            etPan.requestFocus();
        } else if (!cbAccept.isChecked()) {
            Toast.makeText(this, R.string.accept_agreement, Toast.LENGTH_SHORT).show();
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("email", email);
            params.put("mobileNumber", mobile);
            params.put("aadhaar_number", aadhaar);
            params.put("pancard_number", pan);
            callApiByPost("/sp/agreement/new", params);
        }
    }

    @Override
    public void onApiResult(String response, String apiPath) {
        // An error the handler deals with ends processing here.
        if (getErrorHandler().handleErrorIfCan(apiPath)) {
            return;
        }
        if (apiPath.equalsIgnoreCase("/sp/agreement/new")) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.optString("status").equalsIgnoreCase("success")) {
                    Intent intent = new Intent(this, AgreementOTPVerifyActivity.class);
                    intent.putExtra("email", etEmail.getText().toString().trim());
                    intent.putExtra("phone", etMobile.getText().toString().trim());
                    startActivity(intent);
                    // Closing the form means Back from the OTP screen does not return to it.
                    finish();
                } else {
                    showAlertDialog(this, jsonObject.optString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
