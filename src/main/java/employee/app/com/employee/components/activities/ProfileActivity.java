/*
 * Shows the signed-in profile, read from stored preferences, plus stats and certificate images
 * fetched from the server. onCreate starts the /sp/health/profile request, binds the views, and
 * then setData fills the form from preferences and locks every field. Tapping the edit container
 * unlocks name, email, mobile and gender and reveals the submit button. Submit validates the input
 * and then shows a contact-admin dialog instead of sending anything. signup posts /sp/update
 * through callWebService; its response is saved to preferences and setData runs again. The health
 * profile response fills the stats fields and the horizontal certificate list.
 */
package employee.app.com.employee.components.activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;

import employee.app.com.employee.R;
import employee.app.com.employee.analytics.Analytics;
import employee.app.com.employee.components.adapters.CertificateImageAdapter;
import employee.app.com.employee.core.Core;
import employee.app.com.employee.service.api.BaseParams;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProfileActivity extends BaseActivity {

    Context context;
    EditText editTextFirstname;
    EditText editTextMailID;
    EditText editTextAddress;
    EditText editTextMobile;
    TextView editTextMainHub;
    TextView editTextSecHub;
    TextView editTextjobTillDate;
    TextView workingTimeFrom;
    TextView workingTimeTo;
    TextView editWeekOff;
    TextView editSecurityDeposit;
    TextView  editSecurityDepositCategory;

    TextView tvAvgRating;
    TextInputLayout txt_name;
    TextInputLayout txt_mbnumber;
    TextInputLayout txt_mailid;
    EditText tvRefrral;
    Button submitButton;

    RadioGroup radiogroup;
    RadioButton vFemale;
    RadioButton vMale;
    /**
     * Gender value sent by signup. It starts as the localized Female string and is then kept in
     * step by the radio listener and by setData.
     */
    String mgender;


    private View vEditContainer;

    private ImageView vProfileImage;
    /**
     * Created on the first POST and reused for later requests.
     */
    NetworkRequest requestClass;
    RecyclerView rvImageLIst;
    /**
     * Instance owned by this activity, consulted first in onApiResult.
     */
    private ErrorHandler errorHandler;

    CertificateImageAdapter adapter;

    Context mContext;
    /**
     * Read once in onCreate from the application context; setData copies it into the security
     * deposit field.
     */
    String securityDeposit;
    /**
     * onActivityResult closes this screen when a result with this code comes back with RESULT_OK.
     */
    private final static int APPOINTMENT_REQUEST_CODE = 22;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        errorHandler = new ErrorHandler(this, null);
        setUpActionBar();
        Analytics.getInstance().trackScreen("PROFILE_SCREEN");
        // Starts the health profile request; its response is handled in the /sp/health/profile
        // branch of onApiResult.
        fetchSPDetails();
        context = this;
        securityDeposit = PreferenceHandler.readString(Core.getAppContext(), "security_deposit","");
        mgender=getString(R.string.Female);
        mContext = this;
        txt_name = findViewById(R.id.txt_name);
        tvAvgRating = findViewById(R.id.tvAvgRating);
        editTextMainHub = findViewById(R.id.editTextMainHub);
        editTextSecHub = findViewById(R.id.editTextSecHub);
        editTextjobTillDate = findViewById(R.id.editTextjobTillDate);
        workingTimeFrom = findViewById(R.id.editTextworktimingFrom);
        workingTimeTo = findViewById(R.id.editTextworktimingTo);
        editWeekOff = findViewById(R.id.editWeekOff);
        editSecurityDeposit = findViewById(R.id.editSecurityDeposit);
        editSecurityDepositCategory = findViewById(R.id.editSecurityDepositCategory);
        txt_mbnumber = (TextInputLayout) findViewById(R.id.txt_mbnumber);
        txt_mailid = (TextInputLayout) findViewById(R.id.txt_mailid);
        vProfileImage = findViewById(R.id.profile_image);
        editTextFirstname = findViewById(R.id.editTextFirstname);
        tvRefrral=findViewById(R.id.tvRefrral);
        editTextMailID = findViewById(R.id.editTextMailID);
        editTextAddress = findViewById(R.id.editTextAddress);
        editTextMobile = findViewById(R.id.editTextMobile);

        radiogroup=findViewById(R.id.radiogroup);
        vFemale=findViewById(R.id.radiobtn2);
        vMale=findViewById(R.id.radiobtn1);
        rvImageLIst=findViewById(R.id.rvImageLIst);

        // Maps the checked radio button to the localized gender string. radiobtn1 is Male and
        // radiobtn2 is Female.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.radiobtn1:
                        mgender = getString(R.string.Male);
                        break;

                    case R.id.radiobtn2:
                        mgender = getString(R.string.Female);
                        break;
                }
            }
        });

        vEditContainer = findViewById(R.id.layoutEdit);
        // Edit mode unlocks only name, email, mobile and the gender radios. Referral, hubs,
        // schedule and deposit fields stay disabled. The edit control hides itself and the submit
        // button appears; setData undoes all of this.
        vEditContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitButton.setVisibility(View.VISIBLE);
                vEditContainer.setVisibility(View.GONE);
                editTextFirstname.setEnabled(true);
                tvRefrral.setEnabled(false);
                editTextMailID.setEnabled(true);
                editTextMobile.setEnabled(true);
                editTextMainHub.setEnabled(false);
                editWeekOff.setEnabled(false);
                editSecurityDeposit.setEnabled(false);
                editSecurityDepositCategory.setEnabled(false);
                editTextSecHub.setEnabled(false);
                editTextjobTillDate.setEnabled(false);
                workingTimeFrom.setEnabled(false);
                workingTimeTo.setEnabled(false);
                radiogroup.setEnabled(true);
                vFemale.setEnabled(true);
                vMale.setEnabled(true);
            }
        });

        submitButton = (Button) findViewById(R.id.submitButton);
        // Submit only validates and shows a dialog; it never calls signup.
        submitButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        attemptLogin();
                    }
                }
        );

        // Runs last because it uses submitButton and vEditContainer, which are bound above.
        setData();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideKeyBoard();
    }

    /**
     * The name check runs on every version. The mobile check, the email check and the
     * contact-admin dialog happen only on Android N and newer, so on older versions a valid name
     * does nothing further. Each failed check returns before the next one runs.
     */
    private void attemptLogin() {

        if (!validateUsername(editTextFirstname, txt_name, "username")) {

            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!validateMobile(editTextMobile, txt_mbnumber)) {
                return;
            }
            if (!validateEmail(editTextMailID, txt_mailid)) {
                return;
            }

            // Profile changes go through the admin
            String msgText = getResources().getString(R.string.contact_admin);
            CommonUtility.getAppDialog(ProfileActivity.this, msgText).show();

        }

    }

    public void hideKeyBoard() {
        try {
            // Applied on every resume so the keyboard does not open over the read-only form, and
            // asks the input method manager to hide a keyboard already open. Any failure is
            // ignored.
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        } catch (Exception e) {

        }
    }

    /**
     * Fills the form from preferences, using an empty string for missing text fields and Female
     * for a missing gender. It then disables every field, hides submit and shows the edit control,
     * returning the screen to read-only mode.
     */
    public void setData() {
        hideKeyBoard();
        String sellerName = PreferenceHandler.readString(mContext, "sellerName", "");
        String sellerEmail = PreferenceHandler.readString(mContext, "sellerEmail", "");
        String sellerMobile = PreferenceHandler.readString(mContext, "mobile", "");
        String sellerDob = PreferenceHandler.readString(mContext, "dob", "");
        String sellerGender = PreferenceHandler.readString(mContext, "gender", getString(R.string.Female));
        String sellerRefral=PreferenceHandler.readString(mContext,"refer_code","");

        // A null default lets the TextUtils.isEmpty check below treat a missing URL and an empty
        // one the same way.
        String profileImage=PreferenceHandler.readString(mContext,"KEY_PROFILE_IMAGE_URL",null);
        String security = PreferenceHandler.readString(mContext,"security_deposit_against",null);

        Log.e("TAG", "setData: "+sellerName );

        editTextFirstname.setText(sellerName);
        tvRefrral.setText(sellerRefral);
        editTextMailID.setText(sellerEmail);
        editTextAddress.setText(sellerDob);
        editTextMobile.setText(sellerMobile);
        editSecurityDeposit.setText(securityDeposit);
        // Falls back to "0" when the stored value is missing, empty or the literal text "null".
        if(security != null && !security.isEmpty() && !security.equalsIgnoreCase("null"))
            editSecurityDepositCategory.setText(security);
        else
            editSecurityDepositCategory.setText("0");

        // Without a URL the bundled female avatar is loaded directly. With one, the same avatar
        // serves as placeholder while loading and as fallback on error.
        if (TextUtils.isEmpty(profileImage)) {
            Glide.with(mContext)
                    .load(R.drawable.ic_profile_female)
                    .into(vProfileImage);
        } else {
            Glide.with(mContext)
                    .load(profileImage)
                .placeholder(R.drawable.ic_profile_female)
                    .error(R.drawable.ic_profile_female)
                    .into(vProfileImage);
        }

        // Matches either the localized Female string or the English "female", case-insensitively.
        // Any other value, including an empty string, selects Male.
        if (sellerGender.equalsIgnoreCase(getString(R.string.Female)) || sellerGender.equalsIgnoreCase("female")){
            vFemale.setChecked(true);
            vMale.setChecked(false);
            mgender = getString(R.string.Female);
        }
        else {
            vFemale.setChecked(false);
            vMale.setChecked(true);
            mgender = getString(R.string.Male);
        }

        editTextFirstname.setEnabled(false);
        tvRefrral.setEnabled(false);
        editTextMailID.setEnabled(false);
        editTextMobile.setEnabled(false);
        editTextMainHub.setEnabled(false);
        editWeekOff.setEnabled(false);
        editSecurityDeposit.setEnabled(false);
        editSecurityDepositCategory.setEnabled(false);
        editTextSecHub.setEnabled(false);
        editTextjobTillDate.setEnabled(false);
        workingTimeFrom.setEnabled(false);
        workingTimeTo.setEnabled(false);
        radiogroup.setEnabled(false);
        vFemale.setEnabled(false);
        vMale.setEnabled(false);

        submitButton.setVisibility(View.GONE);
        vEditContainer.setVisibility(View.VISIBLE);

    }

    public void signup() {
        try {
            // The full URL goes to the network layer, while the bare path is passed separately as
            // the apiName that onApiResult matches on.
            String methodName = WebAPIConstants.getBaseUrl() + "/sp/update";
            HashMap<String, String> params = BaseParams.getBasicReqParams(this);
            params.put("name", editTextFirstname.getText().toString().trim());
            params.put("mobile", editTextMobile.getText().toString().trim());
            params.put("email", editTextMailID.getText().toString().trim());
            params.put("gender", mgender);
            // The provider id comes from the stored sellerId, or an empty string when it was never
            // saved.
            params.put("spid", PreferenceHandler.readString(mContext, "sellerId", ""));

            callWebService(true, methodName, params, "/sp/update");

        } catch (Exception e) {

        }
    }

    public void callWebService(boolean isProgressDialogShowRequired, String methodName, HashMap<String, String> params, String apiNAme) {

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // With no network only an alert is shown and no request is made; the connectivity check is
        // done by CommonUtility.
        if (CommonUtility.isNetworkAvailable(mContext)) {

            try {
                if (requestClass == null) {
                    requestClass = new NetworkRequest(ProfileActivity.this  , ProfileActivity.this );
                    // Both branches make the same call; the first branch only creates the reusable
                    // request object first.
                    requestClass.makePostRequest(methodName, isProgressDialogShowRequired, params, apiNAme, "false");
                } else {
                    requestClass.makePostRequest(methodName, isProgressDialogShowRequired, params, apiNAme, "false");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            CommonUtility.showAlertDialog(mContext, getString(R.string.please_check_connection));
        }
    }

    @Override
    public void onApiResult(String result, String apiName) {
        if (errorHandler.handleErrorIfCan(apiName)) {
            return;
        }
        // Matching is case-insensitive here, unlike the exact equals used for the health profile
        // path below.
        if (apiName.equalsIgnoreCase("/sp/update")) {

            Log.e("Sucess result", "..." + "result..." + result);
            if (result != null) {
                try {
                    JSONObject msgOBJ = new JSONObject(result);
                    String status = msgOBJ.optString("status");
                    String status_code = msgOBJ.optString("status_code");
                    String message = msgOBJ.optString("message");
                    if (status.equalsIgnoreCase("success")) {
                        JSONObject object = msgOBJ.optJSONObject("object");
                        String userId = object.optString("user_id");
                        String Email = object.optString("email");
                        String fistName = object.optString("name");
                        String mobileNo = object.optString("mobile");
                        // Falls back to the localized Female string when the response has no
                        // gender.
                        String gender = object.optString("gender", getString(R.string.Female));
                        PreferenceHandler.writeString(ProfileActivity.this, "sellerName", fistName);
                        PreferenceHandler.writeString(ProfileActivity.this, "sellerEmail", Email);
                        PreferenceHandler.writeString(ProfileActivity.this, "mobile", mobileNo);
                        PreferenceHandler.writeString(ProfileActivity.this, "gender", gender);

                        // setData recomputes mgender from the stored gender right after this, so
                        // its value is what decides the result.
                        mgender =gender;
                        setData();
                    } else if (status_code.equalsIgnoreCase("400")) {
                        CommonUtility.showAlertDialog(mContext, message);
                    } else if (status_code.equalsIgnoreCase("404")) {
                        CommonUtility.showAlertDialog(mContext, message);
                    } else if (status_code.equalsIgnoreCase("300")) {
                        String msg = getResources().getString(R.string.no_internet);
                        CommonUtility.showAlertDialog(mContext, msg);
                    } else {
                        CommonUtility.showAlertDialog(mContext, message);
                    }
                } catch (Exception e) {
                    CommonUtility.showAlertDialog(mContext, getString(R.string.something_went_wrong));
                }

            }
        } else if(apiName.equals("/sp/health/profile")){
            try{
                JSONObject msgOBJ = new JSONObject( result );
                String status = msgOBJ.optString("status");
                String statusCode = msgOBJ.optString("status_code");
                String message = msgOBJ.optString("message");
                if (status.equalsIgnoreCase("success")) {
                    JSONObject payloadObj = msgOBJ.optJSONObject( "object" );
                    if(payloadObj!=null){
                        Log.e("TAGpayloadObj", "onApiResult: "+payloadObj );
                        // optString returns an empty string for a missing key, so absent stats
                        // clear the field instead of failing.
                        tvAvgRating.setText(""+payloadObj.optString("avgRating"));
                        editTextMainHub.setText(""+payloadObj.optString("hub"));
                        editTextSecHub.setText(""+payloadObj.optString("secondarHub"));
                        editTextjobTillDate.setText(""+payloadObj.optString("jobsTillDate"));
                        workingTimeFrom.setText(""+payloadObj.optString("startTime"));
                        workingTimeTo.setText(""+payloadObj.optString("endTime"));
                        editWeekOff.setText(""+payloadObj.optString("weekOffString"));

                        List<Object> list = new ArrayList<>();

                        // The elements are copied as raw JSON values for the adapter. If the array
                        // is absent, the exception from length() is swallowed by the catch below
                        // and the list is not built.
                        JSONArray certificateAwardsArray = payloadObj.optJSONArray("certificateAwards");

                        for (int i=0; i<certificateAwardsArray.length(); i++){
                            list.add(certificateAwardsArray.get(i));
                        }
                        setImageAdapter(list);
                    }
                }
            }catch (Exception e){

            }
        }
    }

    /**
     * A new adapter and a horizontal layout manager are installed on every call, replacing any
     * earlier list.
     */
    private void setImageAdapter(List<Object> list) {
        adapter = new CertificateImageAdapter(this, list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvImageLIst.setLayoutManager(mLayoutManager);
        rvImageLIst.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        rvImageLIst.setAdapter(adapter);
    }

    private void fetchSPDetails() {
        callApiByGet("/sp/health/profile", "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK under request code 22 closes the screen; other results are ignored.
        if (requestCode == APPOINTMENT_REQUEST_CODE && resultCode == RESULT_OK) {
            finish();
        }
    }

}
