/*
 * Fetches a set of performance figures from the "/sp/performance" endpoint as soon as the screen
 * opens, writes each figure into its own text view, and switches between a data layout and a
 * no-data layout. onCreate sends the GET through callApiByGet from BaseActivity. The raw body
 * comes back through onApiResult, where the ErrorHandler gets the first chance to consume it
 * before the JSON is parsed by hand. getPerformanceList is a second route: it goes through
 * ApiManger with a typed PerformanceResponse and drives a progress bar, and both routes fill the
 * same ten views.
 */
package employee.app.com.employee.components.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.viewmodel.CreationExtras;

import employee.app.com.employee.R;
import employee.app.com.employee.apiPresenter.ApiCallBack;
import employee.app.com.employee.apiPresenter.ApiManger;
import employee.app.com.employee.apiPresenter.ApiResponseListener;
import employee.app.com.employee.databinding.ActivityPerformanceBinding;
import employee.app.com.employee.reponse.PerformanceResponse;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.utitlity.CommonUtility;

import org.json.JSONObject;

public class PerformanceActivity extends BaseActivity {
    ActivityPerformanceBinding binding;
    /**
     * Holds the activity itself once onCreate runs; getPerformanceList passes it to the online
     * check, to ApiManger and to ApiCallBack.
     */
    Context context;
    Activity activity;
    private ErrorHandler errorHandler;

    /**
     * Returns the empty extras object in place of the base implementation's extras, so view models
     * built through the default factory get no creation data from this activity.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_performance);
        context = this;
        activity = this;
        // Created before the request is sent so that onApiResult can always consult it.
        errorHandler = new ErrorHandler(this, null);
        binding.ivBackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The result arrives in onApiResult tagged with this same path string, so the literal
        // compared there must stay identical to this one.
        callApiByGet("/sp/performance", "");
    }

    @Override
    public void onApiResult(String apiResult, String api) {
        // When the handler reports that it dealt with this result, nothing else runs, and the
        // layouts keep whatever visibility they had.
        if (errorHandler.handleErrorIfCan(api))
            return;
        if (api.equals("/sp/performance")) {
            try {
                JSONObject response = new JSONObject(apiResult);
                String status = response.optString("status");
                // Only a status of "success", in any letter case, fills the screen. Any other
                // status, including a missing one that optString turns into "", leaves both
                // layouts unchanged.
                if (status.equalsIgnoreCase("success")) {
                    JSONObject payloadObj = response.optJSONObject("object");
                    // optJSONObject yields null when "object" is absent or is not a JSON object,
                    // and that case shows the no-data layout.
                    if (payloadObj!=null) {
                        binding.layoutNoData.setVisibility(View.GONE);
                        binding.llLayout.setVisibility(View.VISIBLE);
                        Log.e("TAGpayloadObj", "onApiResult: " + payloadObj);
                        // optString never throws: a missing key gives "", and a number comes back
                        // in its text form, so a daysWorkDone of 42 appears as "42".
                        String name = payloadObj.optString("name");
                        String hub = payloadObj.optString("hub");
                        String dateOfJoin = payloadObj.optString("dateOfJoin");
                        String daysWorkDone = payloadObj.optString("daysWorkDone");
                        String totalJobsTillDate = payloadObj.optString("totalJobsTillDate");
                        String uniqueCustomers = payloadObj.optString("uniqueCustomers");
                        String fromUniqueCustomer = payloadObj.optString("repeatFromUniqueCustomer");
                        String totalExclusiveLeads = payloadObj.optString("totalExclusiveLeads");
                        String totalReviewsReceived = payloadObj.optString("totalReviewsReceived");
                        String overallRating = payloadObj.optString("overallRating");
                        binding.tvSpname.setText(name);
                        binding.tvSpHub.setText(hub);
                        binding.tvDOJ.setText(dateOfJoin);
                        binding.tvDaysWorkDone.setText(daysWorkDone);
                        binding.tvTotalJobTillDate.setText(totalJobsTillDate);
                        binding.tvUniqueCustomer.setText(uniqueCustomers);
                        binding.tvRepeatUniqueCust.setText(fromUniqueCustomer);
                        binding.tvExclusiveLeads.setText(totalExclusiveLeads);
                        binding.tvTotalReview.setText(totalReviewsReceived);
                        binding.tvOverallRating.setText(overallRating);
                    }else {
                        binding.layoutNoData.setVisibility(View.VISIBLE);
                        binding.llLayout.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                // Reached when the body is not valid JSON and on any other exception in the block;
                // the screen then falls back to the no-data layout.
                Log.e("PerformanceActivity", "onApiResult: could not parse response", e);
                binding.layoutNoData.setVisibility(View.VISIBLE);
                binding.llLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Does nothing at all when CommonUtility.isOnline reports no connection, so neither the
     * progress bar nor the layouts change. When online, the progress bar is shown before the
     * request and each of the three callbacks hides it again.
     */
    public void getPerformanceList() {
        if (CommonUtility.isOnline(context)) {
            ApiManger apiManger = new ApiManger(context);
            binding.progressBar.setVisibility(View.VISIBLE);
            apiManger.getPerformance(new ApiCallBack<>(new ApiResponseListener<PerformanceResponse>() {
                @Override
                public void onApiSuccess(PerformanceResponse res, String method) {
                    binding.progressBar.setVisibility(View.GONE);
                    // A response without an object selects the no-data layout, mirroring the null
                    // check in onApiResult.
                    if (res.getObject() != null) {
                        binding.layoutNoData.setVisibility(View.GONE);
                        binding.llLayout.setVisibility(View.VISIBLE);
                        binding.tvSpname.setText(res.getObject().getName());
                        binding.tvSpHub.setText(res.getObject().getHub());
                        binding.tvDOJ.setText(res.getObject().getDateOfJoin());
                        binding.tvDaysWorkDone.setText(res.getObject().getDaysWorkDone());
                        binding.tvTotalJobTillDate.setText(res.getObject().getTotalJobsTillDate());
                        binding.tvUniqueCustomer.setText(res.getObject().getUniqueCustomers());
                        binding.tvRepeatUniqueCust.setText(res.getObject().getRepeatFromUniqueCustomer());
                        binding.tvExclusiveLeads.setText(res.getObject().getTotalExclusiveLeads());
                        binding.tvTotalReview.setText(res.getObject().getTotalReviewsReceived());
                        binding.tvOverallRating.setText(res.getObject().getOverallRating());
                    } else {
                        binding.layoutNoData.setVisibility(View.VISIBLE);
                        binding.llLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onApiFailure(String method, String errorMessage) {
                    binding.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onApiError(String method, String errorMessage) {
                    binding.progressBar.setVisibility(View.GONE);

                }
            }, "", context));
        }
    }
}
