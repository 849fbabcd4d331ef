/*
 * Shows the reschedule requests recorded for the seller id stored in preferences, filtered by
 * month and year. onCreate fills the year list, sets up both spinners and fetches the current
 * month. The submit button later refetches whatever month and year are picked. Each successful
 * fetch goes through setRecycler, which builds a new adapter and switches between the list and the
 * no-data layout. The shared binding and context fields must be set in onCreate before any of
 * these methods run.
 */
package employee.app.com.employee.components.activities;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import employee.app.com.employee.R;
import employee.app.com.employee.apiPresenter.ApiCallBack;
import employee.app.com.employee.apiPresenter.ApiManger;
import employee.app.com.employee.apiPresenter.ApiResponseListener;
import employee.app.com.employee.components.adapters.ReschduleRequestAdapter;
import employee.app.com.employee.databinding.ActivityRescheduleHistoryBinding;
import employee.app.com.employee.reponse.reschduleHistory.ReschduleHistoryResponse;
import employee.app.com.employee.reponse.reschduleHistory.ReschuduleHistoryListResponse;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.util.ArrayList;
import java.util.Calendar;

public class ReschduleRequestHistory extends BaseActivity {

    String spId;
    ArrayList<ReschuduleHistoryListResponse> leavesList = new ArrayList<>();
    ArrayList<String> years = new ArrayList<>();
    private ReschduleRequestAdapter reschduleRequestAdapter;
    private String year;
    private String month;
    private int mYear;
    private int mMonth;

    Context context;
    Activity activity;

    /**
     * Index 0 is a placeholder, so a month's spinner position equals its calendar number: position
     * 3 is "March" and is sent as month 3.
     */
    static final String[] Months = new String[] {"Month", "January", "February",
            "March", "April", "May", "June", "July", "August", "September",
            "October", "November", "December"};
    ActivityRescheduleHistoryBinding binding;


    /**
     * A fresh adapter and layout manager are installed on every call, so each fetch replaces the
     * whole list. A null or empty list hides the RecyclerView and shows the no-data layout
     * instead.
     */
    private void setRecycler(ArrayList<ReschuduleHistoryListResponse> leavesList) {
        reschduleRequestAdapter = new ReschduleRequestAdapter(context, leavesList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.rvRescduleList.setLayoutManager(linearLayoutManager);
        binding.rvRescduleList.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        binding.rvRescduleList.setAdapter(reschduleRequestAdapter);

        if (leavesList != null && !leavesList.isEmpty()) {
            binding.layoutNoData.setVisibility(View.GONE);
            binding.rvRescduleList.setVisibility(View.VISIBLE);
        } else {
            binding.layoutNoData.setVisibility(View.VISIBLE);
            binding.rvRescduleList.setVisibility(View.GONE);
        }
    }
    private void yearAndMonthSpinner() {

        ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item, years);
        binding.spinnerYear.setAdapter(arrayAdapter);
        // Both spinner listeners only restyle the selected view, so choosing a value does not
        // trigger a fetch. getChildAt(0) can be null before the spinner has laid out its child,
        // which is why the NullPointerException is caught.
        binding.spinnerYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    TextView spinnerTextYear = (TextView) binding.spinnerYear.getChildAt(0);
                    spinnerTextYear.setTextColor(Color.parseColor("#FF4081"));
                    spinnerTextYear.setTypeface(Typeface.DEFAULT_BOLD);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ArrayAdapter monthArrayAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item, Months);
        monthArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerMonth.setAdapter(monthArrayAdapter);
        binding.spinnerMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    TextView spinnerTextMonth = (TextView) binding.spinnerMonth.getChildAt(0);
                    spinnerTextMonth.setTextColor(Color.parseColor("#FF4081"));
                    spinnerTextMonth.setTypeface(Typeface.DEFAULT_BOLD);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }
    public void fetchRescheduleHistory(String spId, int year, int month) {

        // When the device is offline nothing is requested and the progress bar is never shown, so
        // the current list stays as it is.
        if (CommonUtility.isOnline(context)) {

            ApiManger apiManger = new ApiManger(context);
            // The progress bar shown here is hidden again in each of the three callbacks: success,
            // error and failure.
            binding.progressbar.setVisibility(View.VISIBLE);
            apiManger.getReschduleHistory(new ApiCallBack<ReschduleHistoryResponse>(new ApiResponseListener<ReschduleHistoryResponse>() {
                @Override
                public void onApiSuccess(ReschduleHistoryResponse response, String tag) {
                    try {
                        binding.progressbar.setVisibility(View.GONE);
                        // Any exception thrown while building the list is swallowed, and the
                        // progress bar has already been hidden by then.
                        setRecycler(response.getReschuduleHistoryListResponses());
                    } catch (Exception e) {

                    }

                }

                @Override
                public void onApiError(String apiName, String errorMsg) {
                    binding.progressbar.setVisibility(View.GONE);
                }

                @Override
                public void onApiFailure(String apiName, String failureMsg) {
                    binding.progressbar.setVisibility(View.GONE);

                }
            }, "", context), spId, month, year);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reschedule_history);
        // context and activity must be assigned before the spinner setup and the first fetch,
        // because both of them use context.
        context = this;
        activity = this;
        try {
            final Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            toolbar.setTitle("Reschedule Request History");
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        spId = PreferenceHandler.readString(context, "sellerId", "");
        setUpActionBar();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // The "Year" placeholder sits at index 0, followed by every year from 2016 up to the
        // current year in ascending order. A spinner position can therefore be read back with
        // years.get(position).
        years.add("Year");
        for (int i = 2016; i <= thisYear; i++) {
            years.add(Integer.toString(i));
        }
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12, which matches the positions in
        // Months and what the submit handler sends.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;

        yearAndMonthSpinner();
        fetchRescheduleHistory(spId, currentYear, currentMonth);
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                if (context == null)
                    return;
                    if (view == null)
                        return;
                    // Position 0 in either spinner is the placeholder, so the user gets a toast
                    // and no fetch is made until both a real month and a real year are chosen.
                    if (binding.spinnerMonth.getSelectedItemPosition() == 0) {
                        Toast.makeText(context, "Select Month", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (binding.spinnerYear.getSelectedItemPosition() == 0) {
                        Toast.makeText(context, "Select Years", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ArrayList<String> passDataList = new ArrayList<>();
                    // The month is sent as its spinner position, which matches its number because
                    // of the placeholder at index 0. The year is taken as the text stored at the
                    // same position in years.
                    month = String.valueOf(binding.spinnerMonth.getSelectedItemPosition());
                    year = years.get(binding.spinnerYear.getSelectedItemPosition());
                    mYear=Integer.parseInt(year);
                } catch (NullPointerException exception) {
                    exception.printStackTrace();
                    return;
                }
                try {
                    fetchRescheduleHistory(spId,mYear,Integer.parseInt(month));
                } catch (Exception e) {
                    try {
                        Log.e("TAG", "onClick: "+e );
                        e.printStackTrace();

                    } catch (NullPointerException exception) {
                        exception.printStackTrace();
                        return;
                    }
                }
                try
                {
                    // The fetch is asynchronous, so this refreshes the adapter that is current at
                    // click time. The new rows arrive later when setRecycler installs a new
                    // adapter.
                    reschduleRequestAdapter.notifyDataSetChanged();
                }
                catch (NullPointerException exception)
                {
                    exception.printStackTrace();
                }




            }
        });


    }

}
