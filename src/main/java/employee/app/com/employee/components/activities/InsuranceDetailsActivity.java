/*
 * Shows read-only insurance details from the same "/sp/insurance" endpoint that InsuranceActivity
 * uses. onCreate sets up the toolbar and requests the data. onApiResult fills five text views when
 * a payload object is present and otherwise shows the no-data layout. Results already consumed by
 * the ErrorHandler created in onCreate leave the screen unchanged.
 */
package employee.app.com.employee.components.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.viewmodel.CreationExtras;

import employee.app.com.employee.R;
import employee.app.com.employee.analytics.Analytics;
import employee.app.com.employee.databinding.ActivityInsuranceDetailsBinding;
import employee.app.com.employee.service.api.network.ErrorHandler;

import org.json.JSONObject;

public class InsuranceDetailsActivity extends BaseActivity {
    ActivityInsuranceDetailsBinding binding;
    private ErrorHandler errorHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_insurance_details);
        errorHandler = new ErrorHandler(this, null);

        // A toolbar setup failure is logged only, and setUpActionBar still runs afterwards.
        try {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            toolbar.setTitle("Insurance Details");
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setUpActionBar();
        Analytics.getInstance().trackScreen("INSURANCE_DETAILS_SCREENS");
        callApiByGet("/sp/insurance", "");
    }


    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }


    @Override
    public void onApiResult(String response, String apiPath) {
        if (errorHandler.handleErrorIfCan(apiPath)) {
            return;
        }

        // Results for any other path are ignored.
        if (apiPath.equals("/sp/insurance")) {
            try {
                JSONObject object = new JSONObject(response);
                // A status other than "success" changes neither layout, so whatever the XML shows
                // stays visible.
                if (object.optString("status").equalsIgnoreCase("success")) {

                    JSONObject payloadObj = object.optJSONObject("object");

                    if (payloadObj != null) {
                        binding.layoutNoData.setVisibility(View.GONE);
                        binding.llData.setVisibility(View.VISIBLE);
                        Log.e("TAGpayloadObj", "onApiResult: " + payloadObj);

                        String spid = payloadObj.optString("spid");
                        String spName = payloadObj.optString("spName");
                        String policyNo = payloadObj.optString("policy_no");
                        // These values are shown as received; the expiry date is not parsed or
                        // reformatted.
                        String expireDate = payloadObj.optString("insurance_expire_date");
                        String paidBy = payloadObj.optString("insurance_paid_by");


                        binding.tvSpId.setText(spid);
                        binding.tvSpName.setText(spName);
                        binding.tvPolicyNumber.setText(policyNo);
                        binding.tvExpdate.setText(expireDate);
                        // The "insurance_paid_by" value is displayed in the view bound as
                        // tvInsuranceCompany.
                        binding.tvInsuranceCompany.setText(paidBy);

                    } else {
                        binding.layoutNoData.setVisibility(View.VISIBLE);
                        binding.llData.setVisibility(View.GONE);
                    }


                }


            } catch (Exception e) {
                // A parse or binding failure switches to the no-data layout, hiding any partly
                // filled data.
                Log.e("InsuranceDetails", "onApiResult: failed to handle response", e);
                binding.layoutNoData.setVisibility(View.VISIBLE);
                binding.llData.setVisibility(View.GONE);
            }
        }


    }
}
