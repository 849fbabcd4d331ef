/*
 * Lets the user pick a 10, 20 or 30 minute delay for an order and sends it as a reschedule
 * request. onCreate reads the order id from the intent and wires the three choice views and the
 * submit view to onClick. Each choice highlights itself, resets the other two, stores its minutes
 * in min and shows the submit view. Submit passes min to jobReschdule, which posts orderId and
 * timeMin to "/job/reschedule-request" and opens JobDetailsActivity on success.
 */
package employee.app.com.employee.components.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;

import employee.app.com.employee.R;
import employee.app.com.employee.apiPresenter.ApiCallBack;
import employee.app.com.employee.apiPresenter.ApiManger;
import employee.app.com.employee.apiPresenter.ApiResponseListener;
import employee.app.com.employee.components.other.ActivityController;
import employee.app.com.employee.databinding.ActivityRescheduleJobBinding;
import employee.app.com.employee.reponse.ApiResponse;
import employee.app.com.employee.utitlity.CommonUtility;

public class JobResechudleActivity extends BaseActivity implements View.OnClickListener {
    ActivityRescheduleJobBinding binding;
    Context context;
    Activity activity;
    /**
     * Minutes chosen, held as text; it starts empty and is set only by the three choice cases in
     * onClick.
     */
    public String min="";
    /**
     * Read from the "orderID" extra in onCreate; it is null if the extra is absent and is sent as
     * it is.
     */
    public String orderId;

    /**
     * Connectivity is checked first: when offline, only a toast is shown and no request is made.
     * When online, the progress view is shown and stays until one of the three callbacks hides it.
     */
    private void jobReschdule(String msg) {
        if (CommonUtility.isOnline(context)) {
            binding.progress.setVisibility(View.VISIBLE);
            ApiManger apiManger = new ApiManger(context);
            ApiCallBack apiCallBack = new ApiCallBack(new ApiResponseListener<ApiResponse>() {
                @Override
                public void onApiError(String error, String URL) {
                    // Errors and failures only hide the progress view and log, so the user stays
                    // on this screen and can submit again.
                    binding.progress.setVisibility(View.GONE);
                    Log.e("TAG", "onApiError: " + error);
                }

                @Override
                public void onApiFailure(String error, String URL) {
                    binding.progress.setVisibility(View.GONE);
                    Log.e("TAG", "onApiFailure: " + error);
                }

                @Override
                public void onApiSuccess(ApiResponse response, String URL) {
                    try {
                        binding.progress.setVisibility(View.GONE);
                        // The try means a failure to open the details screen is only printed,
                        // after the progress view is already hidden.
                        ActivityController.startActivity(JobResechudleActivity.this, JobDetailsActivity.class, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, "/job/reschedule-request", context);

            // Choosing 20 minutes, for example, gives a body of {"orderId": <orderId>, "timeMin":
            // "20"}; the callback is built first so both are ready when the request is handed to
            // ApiManger.
            JsonObject jsonObject = new JsonObject();

            jsonObject.addProperty("orderId", orderId);
            jsonObject.addProperty("timeMin", msg);

            apiManger.jobResechdule(apiCallBack, jsonObject);

        } else {
            Toast.makeText(context, "Please check internet connection.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reschedule_job);
        context = this;
        activity = this;
        // The extra key is "orderID" with a capital ID, unlike the "orderId" field in the request
        // body.
        orderId=getIntent().getStringExtra("orderID");

        // A missing toolbar is only printed here, and setUpActionBar still runs after it.
        try {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            toolbar.setTitle("Reschedule Job");
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setUpActionBar();
        binding.tvTenMin.setOnClickListener(this);
        binding.tvTwentymin.setOnClickListener(this);
        binding.tvThirtyMin.setOnClickListener(this);
        binding.llSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Each choice case sets its own view to the pink background and the other two to the
            // plain one, so one view is highlighted and the last tap wins.
            case R.id.tvTenMin:
                binding.tvTenMin.setBackground(getResources().getDrawable(R.drawable.bg_background_reschdule_pink));
                binding.tvTwentymin.setBackground(getResources().getDrawable(R.drawable.bg_background_reschdule));
                binding.tvThirtyMin.setBackground(getResources().getDrawable(R.drawable.bg_background_reschdule));
                 binding.llSubmit.setVisibility(View.VISIBLE);
                min="10";
                break;

            case R.id.tvTwentymin:
                binding.tvTenMin.setBackground(getResources().getDrawable(R.drawable.bg_background_reschdule));
                binding.tvTwentymin.setBackground(getResources().getDrawable(R.drawable.bg_background_reschdule_pink));
                binding.tvThirtyMin.setBackground(getResources().getDrawable(R.drawable.bg_background_reschdule));
                min="20";
                binding.llSubmit.setVisibility(View.VISIBLE);
                break;
            case   R.id.tvThirtyMin:
                binding.tvTenMin.setBackground(getResources().getDrawable(R.drawable.bg_background_reschdule));
                binding.tvTwentymin.setBackground(getResources().getDrawable(R.drawable.bg_background_reschdule));
                binding.tvThirtyMin.setBackground(getResources().getDrawable(R.drawable.bg_background_reschdule_pink));
                binding.llSubmit.setVisibility(View.VISIBLE);
                min="30";
                break;
            // Sends whatever min holds at the moment of the tap.
            case R.id.llSubmit:
                jobReschdule(min);
                break;
            default:
                break;
        }
    }
}
