/*
 * Shows a service provider's leave records and totals for a chosen month and year, and lets the
 * user discontinue a leave. onCreate reads the seller id from preferences, fills both spinners and
 * loads the current month; the submit button loads the month and year the user picked. Every load
 * goes through fetchLeaves to callApiByGet with the "/sp/wallet/leave" path, and onApiResult
 * matches that path, fills the four totals and rebuilds the list adapter. Tapping a row opens
 * showAlertDialogLeave, whose Yes button calls discontinueLeave; on success that method reloads
 * the last submitted period, or the current month if nothing was submitted.
 */
package employee.app.com.employee.components.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import employee.app.com.employee.R;
import employee.app.com.employee.apiPresenter.ApiCallBack;
import employee.app.com.employee.apiPresenter.ApiManger;
import employee.app.com.employee.apiPresenter.ApiResponseListener;
import employee.app.com.employee.components.adapters.LeaveAdapter;
import employee.app.com.employee.components.interfaces.ClickListnerLeave;
import employee.app.com.employee.reponse.ApiResponse;
import employee.app.com.employee.reponse.leaveModel.LeaveRequestList;
import employee.app.com.employee.reponse.leaveModel.LeaveResponse;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public class LeavesActivity extends BaseActivity {

    RecyclerView recyclerView;
    Context context;
    /**
     * Index 0 is a placeholder, so a spinner position equals the calendar month number 1–12, and
     * onClick sends that position as the month parameter.
     */
    static final String[] Months = new String[]{"Month","January", "February", "March","April","May","June","July","August",
            "September","October","November","December"};
    ArrayList<LeaveRequestList> leavesList;
    private LeaveAdapter mLeavesAdapter;
    ProgressBar progressBar;
    TextView tvToatalleave,tvToatalUsedLeave,tvToatalUsedLeavemonth,tvToatalPendingLeave;
    String spId;
    private Spinner spinner_year,spinner_month;
    /**
     * year and month keep the last submitted choice as strings, because discontinueLeave reloads
     * that same period after a successful request.
     */
    private String  year;
    private Button btnSubmit;
    private String  month;
    ArrayList<String> stringArrayList = new ArrayList<>();
    ArrayList<String> years = new ArrayList<String>();
    /**
     * mYear stays 0 until the submit button is used, and discontinueLeave treats 0 as "reload the
     * current month" (yearsss, months).
     */
    private int  mYear, mMonth,yearsss,months;
    List<LeaveRequestList> leaveRequestLists = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave);
        context = this;

        setUpActionBar();
        spId =PreferenceHandler.readString(context, "sellerId", "");
        hideKeyBoard();
        recyclerView = findViewById(R.id.rvList);
        progressBar = findViewById(R.id.progressbar);
        spinner_year = findViewById(R.id.spinner_year);
        spinner_month = findViewById(R.id.spinner_month);
        btnSubmit = findViewById(R.id.btnSubmit);

        tvToatalUsedLeave = findViewById(R.id.tvToatalUsedLeave);
        tvToatalPendingLeave = findViewById(R.id.tvToatalPendingLeave);
        tvToatalleave = findViewById(R.id.tvToatalleave);
        tvToatalUsedLeavemonth = findViewById(R.id.tvToatalUsedLeavemonth);
        int findYear = Calendar.getInstance().get(Calendar.YEAR);

        // Year choices from 2016 up to the current year
        years.add("Year");
        // With a current year of 2025 the list is "Year", "2016" … "2025", so a spinner position
        // maps directly to years.get(position) and position 0 stays the placeholder.
        for(int i=2016;i<=findYear;i++){
            years.add(Integer.toString(i));
        }

        final Calendar c = Calendar.getInstance();
        yearsss = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March gives 2 + 1 = 3, matching the Months spinner
        // positions and the month the API expects.
        months = c.get(Calendar.MONTH)+1;
        // The spinners are set up before the first fetch, so the screen opens on the current
        // month's data without waiting for a submit.
        yearAndMonthSpinner();
        fetchLeaves(spId, yearsss, months);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (context == null)
                        return;

                    if (view == null)
                        return;
                    // Position 0 in either spinner is the placeholder label, so no request is sent
                    // until both a real month and a real year are picked.
                    if (spinner_month.getSelectedItemPosition() == 0) {
                        Toast.makeText(context, "Select Month", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (spinner_year.getSelectedItemPosition() == 0) {
                        Toast.makeText(context, "Select Years", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ArrayList<LeaveRequestList> leaveRequests = new ArrayList<>();
                    // The month sent is the spinner position itself, for example "April" at
                    // position 4 becomes "4".
                    month =String.valueOf(spinner_month.getSelectedItemPosition());
                    year = years.get(spinner_year.getSelectedItemPosition());
                    // Positions above 0 hold only digit strings from the year loop, so this parse
                    // gets a plain year number.
                    mYear = Integer.parseInt(year);
                    try {
                        fetchLeaves(spId, mYear,  Integer.parseInt(month));
                    }catch (Exception e){
                        Log.e("TAG", "onClick: "+e );
                        e.printStackTrace();
                    }
                    // Empties the visible list at once, and the rows for the new period appear
                    // when onApiResult builds a fresh adapter. If no result has built an adapter
                    // yet, this throws NullPointerException, which the outer catch absorbs.
                    mLeavesAdapter.update(leaveRequests, context, new ClickListnerLeave() {
                        @Override
                        public void onclick(LeaveRequestList obj, int index, View v) {
                        }
                    });

                }catch (NullPointerException e){
                    e.printStackTrace();
                }
            }
        });

    }

    private void fetchLeaves(String spId, int mYear, int month) {
        // spId "12", month 4 and year 2024 give "?spid=12&month=4&year=2024". The path passed with
        // it must stay identical to the one checked in onApiResult, or the reply is ignored.
        String urlWithParams = "?spid=" + spId +"&month="+ month + "&year=" +mYear ;
        Log.e("TAG", "fetchLeaves: " + urlWithParams );
        callApiByGet("/sp/wallet/leave", urlWithParams);
    }
    @Override
    public void onResume() {
        super.onResume();
        hideKeyBoard();
    }
    private void yearAndMonthSpinner() {

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(LeavesActivity.this, android.R.layout.simple_spinner_item, years);
        spinner_year.setAdapter(adapter);
        spinner_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position,
                                       long id) {

                // getChildAt(0) is the view that shows the selected item. It can be null before
                // layout, which is why NullPointerException is caught here and in the month
                // listener.
                try {
                    ((TextView) spinner_year.getChildAt(0)).setTextColor(Color.parseColor("#FF4081"));
                    ((TextView) spinner_year.getChildAt(0)).setTypeface(Typeface.DEFAULT_BOLD);
                }catch (NullPointerException e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterv) {
            }
        });
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(LeavesActivity.this,
                android.R.layout.simple_spinner_item, Months);
        // Only the month spinner sets a separate dropdown layout, so the year dropdown uses the
        // simple_spinner_item rows.
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_month.setAdapter(adapter2);

        spinner_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position,
                                       long id) {

                try {
                    ((TextView) spinner_month.getChildAt(0)).setTextColor(Color.parseColor("#FF4081"));
                    ((TextView) spinner_month.getChildAt(0)).setTypeface(Typeface.DEFAULT_BOLD);
                }catch (NullPointerException e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterv) {
            }
        });
    }
    /**
     * Does nothing but show an alert when offline. Otherwise it sends the leave id, the owner's
     * spid, and the discontinue date and time as a JSON body, and shows the server's message in an
     * alert dialog whether the status is success or not.
     */
    public void discontinueLeave(String discontinueDate,String discontinueTime,int leaveId,int spid) {
        if (CommonUtility.isOnline(context)) {
            ApiManger amanger = new ApiManger(context);
            ApiCallBack<ApiResponse> todayApCallback = new ApiCallBack<ApiResponse>(new ApiResponseListener<ApiResponse>() {
                @Override
                public void onApiError(String error, String url) {
                    CommonUtility.showAlertDialog(context, error);
                }
                @Override
                public void onApiFailure(String error, String url) {
                    CommonUtility.showAlertDialog(context, error);
                }
                @Override
                public void onApiSuccess(ApiResponse responseBody, String url) {
                    try {
                        if (responseBody.getStatus().equalsIgnoreCase("success")) {
                            // Redraws the current rows right away. The fetch below then replaces
                            // the adapter with fresh data.
                            mLeavesAdapter.notifyDataSetChanged();
                            // mYear is nonzero only after a submit, and that same click also sets
                            // month, so the parse in the else branch sees a digit string.
                            if(Integer.valueOf(mYear).equals(0)){
                                fetchLeaves(spId, yearsss, months);
                            }else {
                                fetchLeaves(spId,  mYear,  Integer.parseInt(month));
                            }

                            CommonUtility.showAlertDialog(context, responseBody.getMessage());

                        } else {
                            CommonUtility.showAlertDialog(context, responseBody.getMessage());

                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, "", context);

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("spid", spid);
            jsonObject.addProperty("id", leaveId);
            jsonObject.addProperty("discontinuedate", discontinueDate);
            jsonObject.addProperty("discontinuetime", discontinueTime);
            Log.e("TAG", "discontinueLeave: " +jsonObject );
            amanger.spDiscontinueLeave(todayApCallback,jsonObject);
        } else {
            CommonUtility.showAlertDialog(context, context.getString(R.string.please_check_connection));

        }
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Gives any view-model factory an empty set of creation extras instead of the activity's
        // default extras.
        return CreationExtras.Empty.INSTANCE;
    }



    public void hideKeyBoard() {
        try {
            // ALWAYS_HIDDEN keeps the soft keyboard closed when the window gains focus. It is
            // applied in both onCreate and onResume, and any exception is dropped.
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (Exception exception) {
        }
    }



    @Override
    public void onApiResult(String result, String url) {
        try {
            // Only the leave endpoint is handled, and the string must match the path passed to
            // callApiByGet in fetchLeaves. Results for other URLs are ignored.
            if (url.equals("/sp/wallet/leave")) {
                try {
                    // The reply is parsed twice: Gson reads the leave list, and org.json reads the
                    // totals. A missing total gives optDouble's NaN, which shows as "NaN". A
                    // missing "object" gives an empty string, so the JSONObject constructor on the
                    // next lines throws and the catch shows the no-data state.
                    LeaveResponse leaveResponse =new Gson().fromJson(result,LeaveResponse.class);
                    JSONObject jsonObject = new JSONObject(result);
                    String object = jsonObject.optString("object");
                    JSONObject jsonObject1 = new JSONObject(object);
                    Double monthTotalLeave = jsonObject1.optDouble("thisMonthTotalLeave");
                    Double monthUsedLeave = jsonObject1.optDouble("thisMonthUsedLeave");
                    Double usedLeave = jsonObject1.optDouble("usedLeave");
                    Double pendingLeave = jsonObject1.optDouble("pendingLeave");
                    // The value is read and discarded. It has no effect on the screen.
                    jsonObject1.optLong("updatedAt");
                    tvToatalUsedLeave.setText(String.valueOf(usedLeave));
                    tvToatalPendingLeave.setText(String.valueOf(pendingLeave));
                    tvToatalUsedLeavemonth.setText(String.valueOf(monthUsedLeave));
                    tvToatalleave.setText(String.valueOf(monthTotalLeave));

                    leavesList = leaveResponse.getObject().getLeaveRequests();
                    // Each result creates a new adapter and layout manager, replacing the previous
                    // ones, so mLeavesAdapter always refers to the list currently on screen.
                    mLeavesAdapter = new LeaveAdapter();
                    recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                    recyclerView.setAdapter(mLeavesAdapter);
                    mLeavesAdapter.update(leavesList, context, new ClickListnerLeave() {
                        @Override
                        public void onclick(LeaveRequestList obj, int index, View  v) {
                            // The request uses the row's own id and spid, not the spId read from
                            // preferences in onCreate.
                            showAlertDialogLeave(context.
                                            getString(R.string.do_you_want_to_reject_leave),
                                    obj.getId(),obj.getSpid());

                        }
                    });
                    // Switches the no-data view on when the list has no rows. Any parse failure
                    // above also switches it on.
                    noDataFound(leaveResponse.getObject().getLeaveRequests().isEmpty());

                }catch (Exception e){
                    e.printStackTrace();
                    noDataFound(true);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The dialog can't be dismissed by tapping outside or pressing back, so only Yes or No closes
     * it.
     */
    public void showAlertDialogLeave(String message, int leaveId, int spid){
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.yes,new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Produces day-month-year with two-digit day and month, and a 24-hour hour:minute,
                // taken from the device clock in its default time zone.
                DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                DateFormat timeFormat = new SimpleDateFormat("HH:mm");

                Calendar cal = Calendar.getInstance();
                String todayDate = dateFormat.format(cal.getTime());
                String currentTime= timeFormat.format(cal.getTime());

                // Sends the request before the dialog closes. The alert with the result appears
                // later from the API callback.
                discontinueLeave(todayDate,currentTime,leaveId,spid);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(R.string.no,new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        final AlertDialog alert1 = builder.create();
        alert1.show();

    }
}
