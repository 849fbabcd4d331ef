/*
 * Shows the seller's performance summary. onViewCreated binds the views in intialize and then
 * requests /sp/performance, and onApiResult fills ten labels from the string fields of the
 * returned object. Only one of two layouts is visible at a time: the data layout when an object
 * arrives, and the no-data layout when the object is missing or parsing throws. A status other
 * than success leaves both layouts as the XML defines them.
 */
package employee.app.com.employee.components.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import employee.app.com.employee.R;
import employee.app.com.employee.components.activities.NewHomeBottomNavActivity;
import employee.app.com.employee.service.api.network.ErrorHandler;

import org.json.JSONObject;

import androidx.lifecycle.viewmodel.CreationExtras;

public class PerformanceFragment extends BaseFragment {

    Context mContext;
    private ErrorHandler errorHandler;
    TextView tvSpname, tvDOJ, tvDaysWorkDone, tvTotalJobTillDate, tvUniqueCustomer, tvRepeatUniqueCust, tvExclusiveLeads,
            tvTotalReview, tvOverallRating, tvSpHub;
    LinearLayout layoutNoData, llLayout;


    /**
     * Returns no default extras, so ViewModel factories used with this fragment get an empty
     * CreationExtras.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_performance;
    }


    /**
     * Returns the host as NewHomeBottomNavActivity, or null when the host is of another type and
     * the cast throws.
     */
    private NewHomeBottomNavActivity getNewHomeActivity() {
        try {
            return (NewHomeBottomNavActivity) getActivity();

        } catch (NullPointerException | ClassCastException e) {
            return null;
        }
    }

    /**
     * Must run before any response arrives, since onApiResult writes to every view bound here;
     * errorHandler uses mContext, so mContext has to be set first.
     */
    public void intialize(View view) {
        errorHandler = new ErrorHandler(mContext, null);

        layoutNoData = (LinearLayout) view.findViewById(R.id.layoutNoData);
        llLayout = (LinearLayout) view.findViewById(R.id.llLayoutData);

        tvSpname = (TextView) view.findViewById(R.id.tvSpname);
        tvSpHub = (TextView) view.findViewById(R.id.tvSpHub);
        tvDOJ = (TextView) view.findViewById(R.id.tvDOJ);
        tvDaysWorkDone = (TextView) view.findViewById(R.id.tvDaysWorkDone);
        tvUniqueCustomer = (TextView) view.findViewById(R.id.tvUniqueCustomer);
        tvTotalJobTillDate = (TextView) view.findViewById(R.id.tvTotalJobTillDate);
        tvRepeatUniqueCust = (TextView) view.findViewById(R.id.tvRepeatUniqueCust);
        tvExclusiveLeads = (TextView) view.findViewById(R.id.tvExclusiveLeads);
        tvTotalReview = (TextView) view.findViewById(R.id.tvTotalReview);
        tvOverallRating = (TextView) view.findViewById(R.id.tvOverallRating);

    }

    @Override
    public void onApiResult(String result, String apiResult) {
        // When the error handler deals with the response, the layouts are not touched.
        if (errorHandler.handleErrorIfCan(apiResult))
            return;
        // Matched with equals, so the key must be exactly this path in this case.
        if (apiResult.equals("/sp/performance")) {
            try {
                JSONObject responseObj = new JSONObject(result);
                String status = responseObj.optString("status");

                if (status.equalsIgnoreCase("success")) {

                    JSONObject payloadObj = responseObj.optJSONObject("object");

                    if (payloadObj != null) {
                        layoutNoData.setVisibility(View.GONE);
                        llLayout.setVisibility(View.VISIBLE);
                        showLoader(false);
                        Log.e("TAGpayloadObj", "onApiResult: " + payloadObj);
                        // optString gives an empty string for a missing key, so absent fields show
                        // as blank labels instead of failing.
                        String name = payloadObj.optString("name");
                        String hub = payloadObj.optString("hub");
                        String dateOfJoin = payloadObj.optString("dateOfJoin");
                        String daysWorkDone = payloadObj.optString("daysWorkDone");
                        String totalJobsTillDate = payloadObj.optString("totalJobsTillDate");
                        String uniqueCustomers = payloadObj.optString("uniqueCustomers");
                        String repeatFromUniqueCustomer = payloadObj.optString("repeatFromUniqueCustomer");
                        String totalExclusiveLeads = payloadObj.optString("totalExclusiveLeads");
                        String totalReviewsReceived = payloadObj.optString("totalReviewsReceived");
                        String overallRating = payloadObj.optString("overallRating");

                        tvSpname.setText(name);
                        tvSpHub.setText(hub);
                        tvDOJ.setText(dateOfJoin);
                        tvDaysWorkDone.setText(daysWorkDone);
                        tvTotalJobTillDate.setText(totalJobsTillDate);
                        tvUniqueCustomer.setText(uniqueCustomers);
                        tvRepeatUniqueCust.setText(repeatFromUniqueCustomer);
                        tvExclusiveLeads.setText(totalExclusiveLeads);
                        tvTotalReview.setText(totalReviewsReceived);
                        tvOverallRating.setText(overallRating);

                    } else {
                        layoutNoData.setVisibility(View.VISIBLE);
                        llLayout.setVisibility(View.GONE);
                    }


                }
            } catch (Exception e) {
                layoutNoData.setVisibility(View.VISIBLE);
                llLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taken before intialize, which builds the ErrorHandler from this context.
        mContext = getContext();
        intialize(view);
        // Empty parameters: the endpoint takes no query string.
        callApiByGet("/sp/performance", "");

    }
}
