/*
 * Lets the user choose a month and year and shows the escalation report fetched for the seller id
 * held in preferences. onCreate reads that id and looks up the views before initMonthPicker, which
 * needs the date picker. The picker's change listener keeps mMonth and mYear current, starting
 * from today's month. Pressing submit builds a GET query from these values. The reply arrives in
 * onApiResult, keyed by endpoint, and either fills the list, shows the server message, or hides
 * the list.
 */
package employee.app.com.employee.components.activities;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.analytics.Analytics;
import employee.app.com.employee.components.adapters.EscalationAdapter;
import employee.app.com.employee.service.model.EscalationApiModel;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.Log;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EscalationActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView escalationRecycle;
    private DatePicker date_picker;
    private TextView submit;
    /**
     * mMonth is 1-based (January is 1) because both Calendar and DatePicker count months from 0
     * and each assignment adds 1.
     */
    private int mMonth, mYear;
    /**
     * Seller id sent as the spid query parameter; it is an empty string when no sellerId is
     * stored.
     */
    private String mSpId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_escalation_report);
        setUpToorBar();
        mSpId = PreferenceHandler.readString(this, "sellerId", "");
        // Must run before initMonthPicker and before setting the submit listener, since both use
        // the views found here.
        initializeView();
        initMonthPicker();
        submit.setOnClickListener(this);
        Analytics.getInstance().trackScreen("ESCALATION_REPORT_SCREEN");
    }

    private void initializeView() {
        date_picker = findViewById(R.id.date_picker);
        escalationRecycle = findViewById(R.id.escalationRecycle);
        submit = findViewById(R.id.submit);

    }

    private void setUpToorBar() {
        try {
            Toolbar mToolBar = findViewById(R.id.toolbar);
            mToolBar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            setSupportActionBar(mToolBar);
        } catch (Exception ex) {
            Log.exception(ex);
        }
        setUpActionBar();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Starts mMonth and mYear at the current date, keeps them in step with the picker, blocks
     * future dates, and tries to hide the day column.
     */
    public void initMonthPicker() {
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        // Calendar.MONTH is 0-based, so for example March is 2 and becomes 3.
        mMonth = mMonth + 1;

        // Keeps the date the picker already shows, so init only attaches the listener and does not
        // move the selection.
        int currentYear = date_picker.getYear();
        int currentMonth = date_picker.getMonth();
        int currentDay = date_picker.getDayOfMonth();

        // Caps the picker at the present moment, so no future month can be selected.
        date_picker.setMaxDate(new Date().getTime());

        date_picker.init(currentYear, currentMonth, currentDay, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                mMonth = monthOfYear + 1;
                mYear = year;
            }
        });
        // Hide the day spinner so only month and year can be picked
        try {
            // getIdentifier returns 0 when the platform has no such id, and the lookup is skipped
            // in that case.
            int daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android");
            if (daySpinnerId != 0) {
                // findViewById returns null when the picker is not in spinner mode, so the day
                // column stays as it is.
                View daySpinner = date_picker.findViewById(daySpinnerId);
                if (daySpinner != null) {
                    daySpinner.setVisibility(View.GONE);
                }
            }

            int monthSpinnerId = Resources.getSystem().getIdentifier("month", "id", "android");
            if (monthSpinnerId != 0) {
                View monthSpinner = date_picker.findViewById(monthSpinnerId);
                if (monthSpinner != null) {
                    monthSpinner.setVisibility(View.VISIBLE);
                }
            }

            int yearSpinnerId = Resources.getSystem().getIdentifier("year", "id", "android");
            if (yearSpinnerId != 0) {
                View yearSpinner = date_picker.findViewById(yearSpinnerId);
                if (yearSpinner != null) {
                    yearSpinner.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.submit) {
            // Both values are set by initMonthPicker, so pressing submit without touching the
            // picker requests the current month.
            if (mMonth != 0 && mYear != 0) {
                fetchEscalationReport();
            }
        }
    }

    private void fetchEscalationReport() {
        String mApiEndPoint = "/escalation";
        // With seller id S1 and March chosen, the query is ?spid=S1&month=3&year= followed by the
        // chosen year.
        String param = "?spid=" + mSpId + "&month=" + mMonth + "&year=" + mYear;
        callApiByGet(mApiEndPoint, param);
    }

    @Override
    public void onApiResult(String result, String apiEndPoint) {
        // The base class handles the result first, and its error handler decides whether this
        // endpoint's reply counts as an error.
        super.onApiResult(result, apiEndPoint);

        // Handle API error
        if (getErrorHandler().handleErrorIfCan(apiEndPoint)) {
            return;
        }

        try {

            // The endpoint string must match the one passed in fetchEscalationReport exactly, or
            // the result is ignored.
            switch (apiEndPoint) {

                case "/escalation": {
                    Gson gson = new Gson();
                    // Parses the whole reply into the model; a parse failure is caught below,
                    // which hides the list.
                    EscalationApiModel escalationApiModel = gson.fromJson(result, EscalationApiModel.class);

                    // Status other than success: show the server message
                    if (!"success".equalsIgnoreCase(escalationApiModel.getStatus())) {
                        escalationRecycle.setVisibility(View.GONE);
                        CommonUtility.getAppDialog(this, escalationApiModel.getMessage()).show();

                    } else {
                        escalationRecycle.setVisibility(View.VISIBLE);
                        List<EscalationApiModel.Object> escalationList = escalationApiModel.getObject();
                        // A successful reply with an empty list still hides the list and shows the
                        // no-data state.
                        if (escalationList.size() != 0) {
                            EscalationAdapter adapter = new EscalationAdapter(this, escalationList);
                            escalationRecycle.setAdapter(adapter);
                            noDataFound(false);
                        } else {
                            escalationRecycle.setVisibility(View.GONE);
                            noDataFound(true);
                        }
                    }
                    break;
                }
            }
        } catch (Exception e) {
            // Any failure here, including a missing object list, is logged and the list is hidden.
            Log.exception(e);
            escalationRecycle.setVisibility(View.GONE);

        }
    }
}
