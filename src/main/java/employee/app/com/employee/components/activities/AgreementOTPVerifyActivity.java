/*
 * Verifies an agreement by checking two 4-digit one-time codes, one sent to the user's phone and
 * one to their email. Each code is typed into four single-character boxes, and focus moves forward
 * as each box is filled. Verify joins the boxes into two strings and posts them as query
 * parameters through the base class's callApiByPost. onApiResult picks the reply by comparing
 * apiUrl with the same path strings. On success it hides the button, shows the verified panel and,
 * after a dialog, opens the home screen. Resend posts a separate request and clears all eight
 * boxes.
 */
package employee.app.com.employee.components.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import employee.app.com.employee.R;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.utitlity.AppDialog;
import employee.app.com.employee.utitlity.CommonUtility;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * onCreate must read the email and phone extras before initializeView, and initializeView must
 * find the views before onVerify and resendOTP attach listeners to them.
 */
public class AgreementOTPVerifyActivity extends BaseActivity {

    private EditText etMobile1;
    private EditText etMobile2;
    private EditText etMobile3;
    private EditText etMobile4;
    private EditText etEmail1;
    private EditText etEmail2;
    private EditText etEmail3;
    private EditText etEmail4;
    private LinearLayout Verified;
    private Button btnVerify;
    public TextView tvmobile;
    public TextView tvEmail;
    public TextView resendOtp;
    /**
     * The query string of the last verify request. It is kept so onApiResult can rebuild the exact
     * path and recognise the verify reply.
     */
    String paramUrl;
    private String emailOtp;
    private String mobileOtp;
    private String email;
    private String phone;

    private ErrorHandler errorHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_spagreement_otp);

        try {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            setSupportActionBar(toolbar);
            }
        catch (Exception e){
            e.printStackTrace();
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.md_nav_back);

        // The handler is asked first on every reply. If it reports that it handled the URL, the
        // reply is not processed further here.
        errorHandler = new ErrorHandler(this,null);
        Intent intent=this.getIntent();
        email = intent.getStringExtra("email");
        phone = intent.getStringExtra("phone");
        // Finds the views, then wires the verify button and the resend link in that order.
        initializeView();
        onVerify();
        resendOTP();
    }

    private void initializeView(){
        tvmobile = (TextView) findViewById(R.id.tvmobile);
        tvEmail = (TextView) findViewById(R.id.tv_email);

        // Both contact lines are filled only when both extras are present. Otherwise the layout's
        // own text stays.
        if(phone != null && email != null) {
            tvmobile.setText("We have sent 4 digits OTP on\n your "+phone);
            tvEmail.setText("We have sent another 4 digits OTP at\n  "+email);
        }

        etMobile1=(EditText) findViewById(R.id.et1);
        etMobile2=(EditText) findViewById(R.id.et2);
        etMobile3=(EditText) findViewById(R.id.et3);
        etMobile4=(EditText) findViewById(R.id.et4);
        etEmail1=(EditText) findViewById(R.id.etEmailone);
        etEmail2=(EditText) findViewById(R.id.etEmailtwo);
        etEmail3=(EditText) findViewById(R.id.etEmailthree);
        etEmail4=(EditText) findViewById(R.id.etEmailfour);
        Verified=(LinearLayout) findViewById(R.id.Verified);
        btnVerify=(Button) findViewById(R.id.btnVerify);
        resendOtp=(TextView) findViewById(R.id.resendOTP);
        // Only these three boxes get the delete-key listener.
        etMobile2.setOnKeyListener(keyListerner);
        etEmail3.setOnKeyListener(keyListerner);
        etEmail4.setOnKeyListener(keyListerner);

        // Focus handling is attached last, after every box reference has been assigned.
        focusTonext();
    }

    /**
     * Adds one watcher per box. Once a box holds one character, focus moves to the next box in its
     * row. Filling the fourth box of either row calls showHideKeyBoard instead.
     */
    private void focusTonext(){
        etMobile1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Typing a second character into a box that already has one makes its length 2, so
                // focus does not move.
                if(etMobile1.getText().toString()!=null && etMobile1.length() == 1){

                    etMobile2.requestFocus();

                }
            }
        });

        etMobile2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if(etMobile2.getText().toString()!=null && etMobile2.length() == 1){

                    etMobile3.requestFocus();
                }
            }
        });

        etMobile3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if(etMobile3.getText().toString()!=null && etMobile3.length() == 1){

                    etMobile4.requestFocus();
                }
            }
        });

        etMobile4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if(etMobile4.getText().toString()!=null && etMobile4.length() == 1){
                    showHideKeyBoard();
                }
            }
        });

        etEmail1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void afterTextChanged(Editable editable) {

                if(etEmail1.getText().toString()!=null && etEmail1.length() == 1){

                    etEmail2.requestFocus();

                }
            }
        });

        etEmail2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if(etEmail2.getText().toString()!=null && etEmail2.length() == 1){

                    etEmail3.requestFocus();

                }
            }
        });

        etEmail3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if(etEmail3.getText().toString()!=null && etEmail3.length() == 1){

                    etEmail4.requestFocus();
                }
            }
        });

        etEmail4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if(etEmail4.getText().toString()!=null && etEmail4.length() == 1){
                    showHideKeyBoard();
                }
            }
        });
    }

    /**
     * Listener for delete presses. When the pressed view is box et2 and it is empty, focus goes
     * back to etMobile1. The switch also covers ids et3 and et4, which move focus to the email
     * boxes etEmail2 and etEmail3.
     */
    private final View.OnKeyListener keyListerner = new View.OnKeyListener() {
        @Override
        public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
            TextView editText = (TextView)view;
            int length = editText.length();
            if (keyCode == KeyEvent.KEYCODE_DEL){
                switch(view.getId()){
                    case R.id.et2:
                        if(length == 0){
                            etMobile1.requestFocus();
                        }
                        break;
                    case R.id.et3:
                        if(length == 0){
                            etEmail2.requestFocus();
                        }
                        break;
                    case R.id.et4:
                        if(length == 0){
                            etEmail3.requestFocus();
                        }
                        break;
                    default:
                        break;
                }
            }
            // Returning false leaves the key unconsumed, so the field still performs its normal
            // delete.
            return false;
        }
    };

    private void onVerify(){

        btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String at_otp1= etMobile1.getText().toString();
                String at_otp2= etMobile2.getText().toString();
                String at_otp3= etMobile3.getText().toString();
                String at_otp4= etMobile4.getText().toString();
                String email_otp1= etEmail1.getText().toString();
                String email_otp2= etEmail2.getText().toString();
                String email_otp3= etEmail3.getText().toString();
                String email_otp4= etEmail4.getText().toString();

                // Each code is the four boxes joined in order, e.g. "1", "2", "3" and "4" give
                // "1234".
                mobileOtp = at_otp1+at_otp2+at_otp3+at_otp4;
                emailOtp = email_otp1+email_otp2+email_otp3+email_otp4;

                // Only a total of exactly four characters per code is sent. For example, boxes
                // "1", "2", "3" and "" give length 3, and a toast is shown instead.
                if(mobileOtp.length()==4 && emailOtp.length()== 4){
                    OtpVerifySPAgreement();
                }
                else{
                    Toast.makeText(AgreementOTPVerifyActivity.this,"Please enter OTP to verify",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Both codes travel in the URL query, and the body map is empty.
     */
    private void OtpVerifySPAgreement(){
        HashMap<String,Object> mParams = new HashMap<>();
       // paramUrl is saved as a field because onApiResult needs it to match the verify reply.
       paramUrl = "?emailotp="+emailOtp+"&mobileotp="+mobileOtp;

        callApiByPost("/sp/agreement/verify-otp"+paramUrl,mParams);
    }

    /**
     * Replies are dispatched on the request path. Statuses are compared without regard to case,
     * and any parse or view error is caught and only printed.
     */
    @Override
    public void onApiResult(String apiResult, String apiUrl) {
        super.onApiResult(apiResult, apiUrl);
        try {
            if (errorHandler.handleErrorIfCan(apiUrl)) {
                return;
            }

            // The verify reply is recognised only if paramUrl still holds the codes of the request
            // that produced it.
            if (apiUrl.equalsIgnoreCase("/sp/agreement/verify-otp" + paramUrl)) {
                // The loader is cleared only for the verify reply.
                showLoader(false);
                JSONObject jsonObject = new JSONObject(apiResult);
                String status = jsonObject.optString("status");
                jsonObject.optString("status_code");
                String message = jsonObject.optString("message");
                // On success the verify button is replaced by the verified panel, so it cannot be
                // pressed again, and the server message is shown in a dialog.
                if (status.equalsIgnoreCase("success")) {
                    btnVerify.setVisibility(View.GONE);
                    Verified.setVisibility(View.VISIBLE);
                    CommonUtility.getAppDialog(this, message)
                            .setCallback(new AppDialog.Callback() {
                                @Override
                                public void onClickOk() {
                                    super.onClickOk();
                                    // Confirming the dialog opens the home screen. This screen is
                                    // not finished, so it stays on the back stack.
                                    Intent intent = new Intent(AgreementOTPVerifyActivity.this, NewHomeBottomNavActivity.class);
                                    startActivity(intent);
                                }
                            })
                            .show();
                }
                // On failure only the server message is shown. The boxes keep their contents for
                // correction.
                if(status.equalsIgnoreCase("failed")){
                    CommonUtility.getAppDialog(this, message)
                            .setCallback(new AppDialog.Callback() {
                                @Override
                                public void onClickOk() {
                                    super.onClickOk();

                                }
                            })
                            .show();
                }
            }
            // For the resend reply, only a success status shows its message. Any other status is
            // silent.
            if(apiUrl.equalsIgnoreCase("/sp/agreement/resend-otp"))
            {
                JSONObject jsonObject = new JSONObject(apiResult);
                String status = jsonObject.optString("status");
                jsonObject.optString("status_code");
                String message = jsonObject.optString("message");
                if (status.equalsIgnoreCase("success")) {
                    Toast.makeText(AgreementOTPVerifyActivity.this, message, Toast.LENGTH_SHORT).show();

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Clicking the resend link sends the request and then empties every box, so the user can type
     * the new codes.
     */
    private void resendOTP(){
        resendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resendOTPRequest();
                // Setting empty text runs each box's watcher, but a length of 0 never moves focus.
                etMobile1.setText("");
                etMobile2.setText("");
                etMobile3.setText("");
                etMobile4.setText("");
                etEmail1.setText("");
                etEmail2.setText("");
                etEmail3.setText("");
                etEmail4.setText("");
            }
        });
    }
    /**
     * Posts an empty body to the resend path. Its reply is handled by the resend branch of
     * onApiResult.
     */
    public void resendOTPRequest(){

        HashMap<String,Object> mParams = new HashMap<>();
        callApiByPost("/sp/agreement/resend-otp",mParams);
    }
}
