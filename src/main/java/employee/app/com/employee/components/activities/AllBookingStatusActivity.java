/*
 * Fetches the customer's booking requests from the server and shows them in a list, or shows a
 * no-data layout instead. onCreate inflates the data-bound layout, stores the context and activity
 * references, starts the fetch and wires the back image. getCustomerRequest calls ApiManger with a
 * listener: on a "success" status it hides the progress bar and passes the response list to
 * serRecycler, and every other outcome only hides the bar. serRecycler builds a new adapter and
 * swaps the visible container depending on whether the list has entries.
 */
package employee.app.com.employee.components.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import employee.app.com.employee.R;
import employee.app.com.employee.apiPresenter.ApiCallBack;
import employee.app.com.employee.apiPresenter.ApiManger;
import employee.app.com.employee.apiPresenter.ApiResponseListener;
import employee.app.com.employee.components.activities.model.ModelAllBooking;
import employee.app.com.employee.components.adapters.AllBookingStatusAdapter;
import employee.app.com.employee.databinding.ActivityAllbookingStatusBinding;
import employee.app.com.employee.reponse.CustomerRequest.CustomerRequestResponse;
import employee.app.com.employee.reponse.CustomerRequest.CustomerRequestResponseList;
import employee.app.com.employee.utitlity.CommonUtility;

import java.util.ArrayList;
import java.util.List;

public class AllBookingStatusActivity extends BaseActivity {

    /**
     * Assigned in onCreate before the fetch starts, because every callback below writes to views
     * through it.
     */
    ActivityAllbookingStatusBinding binding;
    Context context;
    Activity activity;
    AllBookingStatusAdapter adapter;
    String Name,AmountStr;

    private List<ModelAllBooking> models = new ArrayList<>();

    /**
     * Builds a new adapter and layout manager on every call. The parameter is the server list and
     * shadows the models field, so the adapter shows the response objects directly.
     */
    private void serRecycler(List<CustomerRequestResponseList> models) {
        adapter = new AllBookingStatusAdapter(activity, context, models);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.rvAllBookingStatus.setLayoutManager(linearLayoutManager);
        binding.rvAllBookingStatus.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        binding.rvAllBookingStatus.setAdapter(adapter);

        // A null or empty list shows layoutNoData and hides llData. For example, a response whose
        // object list has 0 entries ends up here.
        if (models==null || models.isEmpty()){
            binding.layoutNoData.setVisibility(View.VISIBLE);
            binding.llData.setVisibility(View.GONE);
        }else {
            binding.layoutNoData.setVisibility(View.GONE);
            binding.llData.setVisibility(View.VISIBLE);
        }
    }
    public void getCustomerRequest() {
        // When offline nothing happens: no progress bar, no request and no message, so the layout
        // stays as inflated.
        if (CommonUtility.isOnline(context)) {
            binding.progressBar.setVisibility(View.VISIBLE);
            ApiManger mangerApi = new ApiManger(context);
            mangerApi.getCustomerRequest(new ApiCallBack<>(new ApiResponseListener<CustomerRequestResponse>() {
                @Override
                public void onApiSuccess(CustomerRequestResponse response, String apiPath) {
                    try {
                        // The status comparison is exact and case-sensitive, so "Success" takes
                        // the else branch and leaves the list unset. Exceptions thrown while
                        // handling the response are only printed.
                        if (response.getStatus().equals("success")) {
                            binding.progressBar.setVisibility(View.GONE);
                            serRecycler(response.getObject());
                        } else {
                            binding.progressBar.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onApiError(String errorCode, String errorMessage) {
                    binding.progressBar.setVisibility(View.GONE);
                }
                @Override
                public void onApiFailure(String apiPath, String errorMessage) {
                    binding.progressBar.setVisibility(View.GONE);

                }
            }, "", context));
        }
    }
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before getCustomerRequest, since the progress bar and list are reached through
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_allbooking_status);
        context = this;
        activity = this;
        // The fetch is issued on every onCreate, including when the activity is recreated.
        getCustomerRequest();
        this.binding.ivBackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Launches cls from the given activity with a "flag" extra of "8", and finishes that activity
     * only when finish is true.
     */
    public void startActivity(Activity activity, Class<?> cls, boolean finish) {
        Intent i = new Intent(activity, cls);
        i.putExtra("flag", "8");
        activity.startActivity(i);
        if (finish)
            activity.finish();
    }
}
