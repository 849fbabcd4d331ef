/*
 * Shows the insurance policy number from the "/sp/insurance" response and turns four rows into
 * links that open ActivityWebView. onCreate sets up the toolbar and sends the request. onApiResult
 * then either shows the data layout and wires the rows through setPdfData, or shows the no-data
 * layout. Each row's click passes its URL and a header name to the web view, and an empty URL
 * makes the click do nothing.
 */
package employee.app.com.employee.components.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.viewmodel.CreationExtras;

import employee.app.com.employee.R;
import employee.app.com.employee.analytics.Analytics;
import employee.app.com.employee.components.adapters.FaqAdapter;
import employee.app.com.employee.databinding.ActivityInsuranceBinding;
import employee.app.com.employee.service.api.network.ErrorHandler;

import org.json.JSONObject;

public class InsuranceActivity extends BaseActivity {
    ActivityInsuranceBinding binding;
    FaqAdapter adapter;
    Context context;
    Activity activity;
    /**
     * Built in onCreate with a null second argument and used in place of the base class's handler
     * to screen API results.
     */
    private ErrorHandler errorHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_insurance);
        context = this;
        activity = this;
        errorHandler = new ErrorHandler(this, null);


        // A failure while setting up the toolbar is only printed, and setUpActionBar still runs
        // afterwards.
        try {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            toolbar.setTitle("Insurance");
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setUpActionBar();
        Analytics.getInstance().trackScreen("INSURANCE_DETAILS_SCREENS");

        callApiByGet("/sp/insurance", "");
    }

    /**
     * Each listener captures its own string, so a later response replaces all four listeners with
     * new values. termCondition is accepted but no row is wired to it.
     */
    private void setPdfData(String policy, String contactDetail, String claim, String hospitalList, String termCondition) {

        binding.llPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // optString gives "" for a missing key, so a row whose link is absent ignores
                // clicks instead of opening an empty page.
                if (policy.isEmpty()) {
                    return;
                }

                Intent intent = new Intent(InsuranceActivity.this, ActivityWebView.class);
                intent.putExtra("url", policy);
                intent.putExtra("headerName", "Policy");
                startActivity(intent);
            }
        });

        binding.llContactToDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contactDetail.isEmpty()) {
                    return;
                }

                Intent intent = new Intent(InsuranceActivity.this, ActivityWebView.class);
                intent.putExtra("url", contactDetail);
                intent.putExtra("headerName", "Contact Details");
                startActivity(intent);
            }
        });

        binding.llClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (claim.isEmpty()) {
                    return;
                }

                Intent intent = new Intent(InsuranceActivity.this, ActivityWebView.class);
                intent.putExtra("url", claim);
                intent.putExtra("headerName", "Claim");
                startActivity(intent);
            }
        });

        binding.llHospitalListed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hospitalList.isEmpty()) {
                    return;
                }

                Intent intent = new Intent(InsuranceActivity.this, ActivityWebView.class);
                intent.putExtra("url", hospitalList);
                intent.putExtra("headerName", "Hospital List");
                startActivity(intent);
            }
        });
    }


    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }


    @Override
    public void onApiResult(String response, String apiPath) {
        // Returns with the views unchanged when the error handler has consumed this result, so
        // no-data is not shown in that case.
        if (errorHandler.handleErrorIfCan(apiPath)) {
            return;
        }
        if (apiPath.equals("/sp/insurance")) {
            try {
                JSONObject object = new JSONObject(response);
                // Any "status" other than "success" (compared case-insensitively) leaves both
                // layouts as the XML defines them.
                if (object.optString("status").equalsIgnoreCase("success")) {

                    JSONObject payloadObj = object.optJSONObject("object");

                    if (payloadObj != null) {
                        // Switches from the no-data layout to the data layout only once a payload
                        // object exists.
                        binding.layoutNoData.setVisibility(View.GONE);
                        binding.llViewLayout.setVisibility(View.VISIBLE);
                        Log.e("TAGpayloadObj", "onApiResult: " + payloadObj);

                        String spid = payloadObj.optString("spid");
                        String spName = payloadObj.optString("spName");
                        String policyNo = payloadObj.optString("policy_no");
                        String policy = payloadObj.optString("policy");
                        String contactDetail = payloadObj.optString("contactDetail");
                        String claim = payloadObj.optString("claim");
                        String hospitalList = payloadObj.optString("hospitalList");
                        String termCondition = payloadObj.optString("termCondition");


                        // Only the policy number is shown as text. spid and spName are read from
                        // the payload but not displayed.
                        binding.tvPolicyNumber.setText(policyNo);
                        setPdfData(policy, contactDetail, claim, hospitalList, termCondition);


                    } else {
                        binding.layoutNoData.setVisibility(View.VISIBLE);
                        binding.llViewLayout.setVisibility(View.GONE);
                    }


                }


            } catch (Exception e) {
                // Malformed JSON or any other exception in this block shows the no-data layout
                // instead of partial data.
                e.printStackTrace();
                binding.layoutNoData.setVisibility(View.VISIBLE);
                binding.llViewLayout.setVisibility(View.GONE);
            }
        }


    }
}
