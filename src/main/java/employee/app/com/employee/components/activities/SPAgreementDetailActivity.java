/*
 * Shows the agreement on file from the extras it was started with: contact details with their
 * verification state, the Aadhaar and PAN numbers, the selfie, Aadhaar and PAN photos, and the
 * agreement texts. Either read link opens PdfViewer in English or Hindi. While the mobile or email
 * is unverified, Verify posts to "/sp/agreement/resend-otp". A success reply then opens
 * AgreementOTPVerifyActivity with the stored email and mobile.
 */
package employee.app.com.employee.components.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import employee.app.com.employee.R;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * The partner agreement on file, from the extras NewDrawerMenuFragment sets: contact details with
 * their verification state, the Aadhaar and PAN numbers with their photos and the selfie, and the
 * agreement texts. The agreement can be read in English or Hindi; while the mobile or email is not
 * verified, Verify sends fresh OTPs and opens AgreementOTPVerifyActivity.
 */
public class SPAgreementDetailActivity extends BaseActivity {
    /**
     * Kept as fields because onApiResult passes them on to the OTP screen.
     */
    private String email;
    private String mobile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sp_agreement_detail);
        setUpActionBar();
        setToolbarTitle(getString(R.string.sp_agreement));

        Intent intent = getIntent();
        email = intent.getStringExtra("email");
        mobile = intent.getStringExtra("mobile");
        // A missing flag counts as not verified, which keeps Verify visible.
        boolean mobileVerified = intent.getBooleanExtra("isVerifiedMobile", false);
        boolean emailVerified = intent.getBooleanExtra("isEmailVerified", false);

        TextView tvDetails = findViewById(R.id.tvDetails);
        // The format arguments follow this order: email, its state, mobile, its state, Aadhaar
        // number, PAN number.
        tvDetails.setText(getString(R.string.agreement_details,
                email, getString(emailVerified ? R.string.verified : R.string.not_verified),
                mobile, getString(mobileVerified ? R.string.verified : R.string.not_verified),
                intent.getStringExtra("aadharNumber"), intent.getStringExtra("panNumber")));

        TextView tvAgreement = findViewById(R.id.tvAgreement);
        String primary = intent.getStringExtra("primaryAgreement");
        String digital = intent.getStringExtra("digitalAgreement");
        // A null primary becomes empty, and a digital text is added after a blank line. Primary
        // "A" with digital "B" gives "A\n\nB", and a null primary with "B" gives "\n\nB".
        tvAgreement.setText((primary == null ? "" : primary) + (TextUtils.isEmpty(digital) ? "" : "\n\n" + digital));

        loadImage(R.id.ivSelfie, intent.getStringExtra("selfiePath"));
        loadImage(R.id.ivAadhaar, intent.getStringExtra("adharimage"));
        loadImage(R.id.ivPan, intent.getStringExtra("panImagePath"));

        findViewById(R.id.tvReadEnglish).setOnClickListener(v -> openAgreement("english"));
        findViewById(R.id.tvReadHindi).setOnClickListener(v -> openAgreement("hindi"));
        View verify = findViewById(R.id.btnVerify);
        // Verify is hidden only when both the mobile and the email are verified.
        verify.setVisibility(mobileVerified && emailVerified ? View.GONE : View.VISIBLE);
        // The resend request sends an empty parameter map.
        verify.setOnClickListener(v -> callApiByPost("/sp/agreement/resend-otp", new HashMap<String, Object>()));
    }

    /**
     * An empty path hides the photo.
     */
    private void loadImage(int viewId, String path) {
        ImageView imageView = findViewById(viewId);
        // A null or empty path also hides the photo, and otherwise Glide shows the logo while
        // loading.
        if (TextUtils.isEmpty(path)) {
            imageView.setVisibility(View.GONE);
        } else {
            Glide.with(this).load(path).placeholder(R.drawable.logo).into(imageView);
        }
    }

    private void openAgreement(String language) {
        startActivity(new Intent(this, PdfViewer.class).putExtra("language", language));
    }

    @Override
    public void onApiResult(String response, String apiPath) {
        if (getErrorHandler().handleErrorIfCan(apiPath)) {
            return;
        }
        if (apiPath.equalsIgnoreCase("/sp/agreement/resend-otp")) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.optString("status").equalsIgnoreCase("success")) {
                    // This screen stays open, so Back from the OTP screen returns here. The mobile
                    // goes under the key "phone".
                    Intent intent = new Intent(this, AgreementOTPVerifyActivity.class);
                    intent.putExtra("email", email);
                    intent.putExtra("phone", mobile);
                    startActivity(intent);
                } else {
                    showAlertDialog(this, jsonObject.optString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
