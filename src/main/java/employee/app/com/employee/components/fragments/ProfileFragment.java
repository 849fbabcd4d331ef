/*
 * Shows the signed-in seller's profile from stored preferences in a locked form and lets the
 * seller edit and submit name, mobile, email and gender. Tapping the edit area unlocks the fields
 * and shows the submit button. Submitting validates the fields, then posts them with the basic
 * request parameters to /sp/update. A successful response writes the returned values back to
 * preferences and calls setData, which refills and relocks the form, while failures appear in
 * alert dialogs. mgender carries the chosen gender between the radio group, setData and the
 * request.
 */
package employee.app.com.employee.components.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import employee.app.com.employee.R;
import employee.app.com.employee.components.services.sms.AppSignatureHelper;
import employee.app.com.employee.service.api.BaseParams;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class ProfileFragment extends BaseFragment {

    private final static int APPOINTMENT_REQUEST_CODE = 22;
    EditText editTextFirstname, editTextMailID, editTextAddress, editTextMobile;
    TextInputLayout txt_mailid, txt_mbnumber, txt_name;
    RadioGroup radiogroup;
    RadioButton vMale;
    RadioButton vFemale;
    AppBarLayout appBarLayout;
    Button submitButton;
    NetworkRequest requestClass;
    Context mContext;
    /**
     * Gender text sent with the update. It starts as the Female string and is overwritten by the
     * radio listener and by setData.
     */
    String mgender;
    private ImageView vProfileImage;
    private ErrorHandler errorHandler;
    private View vEditContainer;

    /**
     * Checks name, then mobile, then email, and stops at the first field that fails, so later
     * checks do not run and no request is made.
     */
    private void attemptLogin() {
        if (!validateUsername(editTextFirstname, txt_name, "username")) {
            return;
        }
        if (!validateMobile(editTextMobile, txt_mbnumber)) {
            return;
        }
        if (!validateEmail(editTextMailID, txt_mailid)) {
            return;
        }

        signup();
    }

    /**
     * Without a network connection, an alert is shown and nothing is sent. The NetworkRequest is
     * created on first use with this fragment as its owner and is reused for later calls.
     * Exceptions while sending are printed and swallowed.
     */
    public void callWebService(boolean showDialog, String url, HashMap<String, String> params, String path) {

        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!CommonUtility.isNetworkAvailable(mContext)) {
            CommonUtility.showAlertDialog(mContext, getString(R.string.please_check_connection));
            return;
        }

        try {
            if (requestClass == null) {

                requestClass = new NetworkRequest(this, mContext);
                requestClass.makePostRequest(url, showDialog, params, path, "false");

            } else {
                requestClass.makePostRequest(url, showDialog, params, path, "false");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.activity_profile;
    }

    @Override
    public void onApiResult(String apiResult, String apiPath) {
        // Responses that the shared handler recognises end processing here.
        if (errorHandler.handleErrorIfCan(apiPath)) {
            return;
        }

        if (apiPath.equalsIgnoreCase("/sp/update")) {

            String status = null, message = null, statuscode = null;
            JSONObject jsonObject;

            Log.e("Sucess result", "...result..." + apiResult);

            // A null result is ignored without any message.
            if (apiResult != null) {
                try {
                    jsonObject = new JSONObject(apiResult);
                    status = jsonObject.optString("status");
                    statuscode = jsonObject.optString("status_code");
                    message = jsonObject.optString("message");
                    // Only a status of "success" updates the profile. Otherwise status_code picks
                    // the alert: 400, 404 and unknown codes show the server's message, while 300
                    // shows the contact-admin text instead.
                    if (status.equalsIgnoreCase("success")) {
                        JSONObject obj = jsonObject.optJSONObject("object");
                        String id = obj.optString("user_id");
                        String email = obj.optString("email");
                        String name = obj.optString("name");
                        String mobile = obj.optString("mobile");
                        // A response without a gender falls back to the localised Female string.
                        String gender = obj.optString("gender", getString(R.string.Female));

                        PreferenceHandler.writeString(mContext, "sellerName", name);
                        PreferenceHandler.writeString(mContext, "sellerEmail", email);
                        PreferenceHandler.writeString(mContext, "mobile", mobile);
                        PreferenceHandler.writeString(mContext, "gender", gender);

                        mgender = gender;
                        // setData reads the values just written, so the form shows the server's
                        // copy and is locked again.
                        setData();

                    } else if (statuscode.equalsIgnoreCase("400")) {
                        CommonUtility.showAlertDialog(mContext, message);
                    } else if (statuscode.equalsIgnoreCase("404")) {
                        CommonUtility.showAlertDialog(mContext, message);
                    } else if (statuscode.equalsIgnoreCase("300")) {
                        String alert = this.getResources().getString(R.string.contact_admin);
                        CommonUtility.showAlertDialog(mContext, alert);
                    } else {
                        CommonUtility.showAlertDialog(mContext, message);
                    }
                } catch (Exception e) {
                    // A response that is not valid JSON, or a success with no object, lands here
                    // and shows a generic error.
                    Log.e("ProfileFragment", "Unreadable update response", e);
                    CommonUtility.showAlertDialog(mContext, mContext.getString(R.string.something_went_wrong));
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        errorHandler = new ErrorHandler(getContext(), null);
        mgender = getString(R.string.Female);
        // setData and callWebService read mContext, so it has to be set before setData runs at the
        // end of this method.
        mContext = getActivity();
        appBarLayout = view.findViewById(R.id.app_bar);
        appBarLayout.setVisibility(View.GONE);

        txt_name = view.findViewById(R.id.txt_name);
        txt_mbnumber = view.findViewById(R.id.txt_mbnumber);
        txt_mailid = view.findViewById(R.id.txt_mailid);
        vProfileImage = view.findViewById(R.id.profile_image);

        editTextFirstname = view.findViewById(R.id.editTextFirstname);
        editTextMailID = view.findViewById(R.id.editTextMailID);
        editTextAddress = view.findViewById(R.id.editTextAddress);
        editTextMobile = view.findViewById(R.id.editTextMobile);

        radiogroup = view.findViewById(R.id.radiogroup);
        vFemale = view.findViewById(R.id.radiobtn2);
        vMale = view.findViewById(R.id.radiobtn1);

        // Keeps mgender in step with the checked button; if neither button is checked, it stays
        // unchanged.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int checkid = group.getCheckedRadioButtonId();
                if (checkid == R.id.radiobtn1) {

                    mgender = getString(R.string.Male);
                } else if (checkid == R.id.radiobtn2) {
                    mgender = getString(R.string.Female);
                }
            }
        });

        vEditContainer = view.findViewById(R.id.layoutEdit);
        // Unlocks the name, email, mobile and gender inputs and swaps the edit area for the submit
        // button. submitButton is assigned below, before any click can reach this listener.
        vEditContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                editTextFirstname.setEnabled(true);
                editTextMailID.setEnabled(true);
                editTextMobile.setEnabled(true);
                radiogroup.setEnabled(true);
                vMale.setEnabled(true);
                vFemale.setEnabled(true);
                submitButton.setVisibility(View.VISIBLE);
                vEditContainer.setVisibility(View.GONE);
            }
        });

        submitButton = view.findViewById(R.id.submitButton);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attemptLogin();
            }
        });

        // Runs last because setData touches every view found above, including submitButton and
        // vEditContainer.
        setData();
    }

    /**
     * Fills the form from preferences and returns it to read-only mode; the address field shows
     * the stored "dob" value.
     */
    public void setData() {
        String Sellername = PreferenceHandler.readString(mContext, "sellerName", "");
        String mail = PreferenceHandler.readString(mContext, "sellerEmail", "");
        String mobile_number = PreferenceHandler.readString(mContext, "mobile", "");
        String dob = PreferenceHandler.readString(mContext, "dob", "");
        String gender = PreferenceHandler.readString(mContext, "gender", getString(R.string.Female));

        String url = PreferenceHandler.readString(mContext, "KEY_PROFILE_IMAGE_URL", null);
        editTextFirstname.setText(Sellername);
        editTextMailID.setText(mail);
        editTextAddress.setText(dob);
        editTextMobile.setText(mobile_number);

        // A missing or empty image URL shows the default drawable. Otherwise the URL is loaded,
        // with that drawable as both placeholder and error image.
        if (TextUtils.isEmpty(url)) {
            Glide.with(mContext)
                    .load(R.drawable.ic_profile_female)
                    .into(vProfileImage);
        } else {
            Glide.with(mContext)
                    .load(url)
                    .error(R.drawable.ic_profile_female)
                    .placeholder(R.drawable.ic_profile_female)
                    .into(vProfileImage);
        }

        // Matches the localised Female string or the literal "female", ignoring case. Any other
        // value, including an empty one, selects male, while a missing key defaults to Female.
        if (gender.equalsIgnoreCase(getString(R.string.Female)) || gender.equalsIgnoreCase("female")) {
            vFemale.setChecked(true);
            vMale.setChecked(false);
            mgender = getString(R.string.Female);

        } else {
            vFemale.setChecked(false);
            vMale.setChecked(true);
            mgender = getString(R.string.Male);
        }
        editTextFirstname.setEnabled(false);
        editTextMailID.setEnabled(false);
        editTextMobile.setEnabled(false);
        radiogroup.setEnabled(false);
        vFemale.setEnabled(false);
        vMale.setEnabled(false);
        submitButton.setVisibility(View.GONE);
        vEditContainer.setVisibility(View.VISIBLE);

        // Tapping the profile image shows the app signatures from AppSignatureHelper in a dialog.
        vProfileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppSignatureHelper appSignatureHelper = new AppSignatureHelper(mContext);
                ArrayList<String> signatures = appSignatureHelper.getAppSignatures();
                CommonUtility.getAppDialog(mContext, signatures.toString()).show();
            }
        });
    }

    /**
     * Sends the trimmed field values, the current mgender and the stored seller id on top of
     * BaseParams' basic parameters; the response comes back to onApiResult under the /sp/update
     * path.
     */
    public void signup() {
        try {
            String URL = WebAPIConstants.getBaseUrl() + "/sp/update";

            HashMap<String, String> params = BaseParams.getBasicReqParams(mContext);
            params.put("name", editTextFirstname.getText().toString().trim());
            params.put("mobile", editTextMobile.getText().toString().trim());
            params.put("email", editTextMailID.getText().toString().trim());
            params.put("gender", mgender);
            params.put("spid", PreferenceHandler.readString(mContext, "sellerId", ""));

            callWebService(true, URL, params, "/sp/update");
        } catch (Exception e) {

        }
    }
}
