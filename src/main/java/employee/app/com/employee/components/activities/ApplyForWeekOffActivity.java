/*
 * Lets the user pick a date on a CalendarView and applies for a weekly day off on that date's
 * weekday. The date-change listener set in getCalenderDate turns the chosen date into a full
 * weekday name and stores it in dayName, the state shared with the submit button. On click,
 * applyForWeekOff maps dayName to 1 for Monday through 7 for Sunday and sends a GET to
 * "/sp/apply-for-weekoff". onApiResult reads the JSON status and message and shows a dialog. The
 * calendar's minimum date is today, so earlier days cannot be picked.
 */
package employee.app.com.employee.components.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.CalendarView;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.viewmodel.CreationExtras;

import employee.app.com.employee.R;
import employee.app.com.employee.analytics.Analytics;
import employee.app.com.employee.utitlity.CommonUtility;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class ApplyForWeekOffActivity extends BaseActivity {

    private CalendarView calender;
    DatePicker datePicker;
    private TextView submit;
    /**
     * Stays null until the user changes the selected date, so submitting before touching the
     * calendar only shows a toast.
     */
    String dayName;

    /**
     * method for apply week off
     */
    private void applyForWeekOff() {
        if (dayName != null) {
            if (dayName.equalsIgnoreCase(getString(R.string.monday))) {
                callApiByGet("/sp/apply-for-weekoff", "?weekday=1");
            } else if (dayName.equalsIgnoreCase(getString(R.string.tuesday))) {
                callApiByGet("/sp/apply-for-weekoff", "?weekday=2");
            } else if (dayName.equalsIgnoreCase(getString(R.string.wednesday))) {
                callApiByGet("/sp/apply-for-weekoff", "?weekday=3");
            } else if (dayName.equalsIgnoreCase(getString(R.string.thursday))) {
                callApiByGet("/sp/apply-for-weekoff", "?weekday=4");
            } else if (dayName.equalsIgnoreCase(getString(R.string.friday))) {
                callApiByGet("/sp/apply-for-weekoff", "?weekday=5");
            } else if (dayName.equalsIgnoreCase(getString(R.string.saturday))) {
                callApiByGet("/sp/apply-for-weekoff", "?weekday=6");
            } else if (dayName.equalsIgnoreCase(getString(R.string.sunday))) {
                callApiByGet("/sp/apply-for-weekoff", "?weekday=7");
            }
        } else {
            Toast.makeText(this, "Please select a day from calender.", Toast.LENGTH_SHORT).show();
        }
    }

    private void getCalenderDate() {
        calender.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView calendarView, int i, int i1, int i2) {
                // CalendarView months are zero-based, hence the +1. For example, i1 = 2 and i2 = 5
                // give "5-3-" followed by the year.
                final String date = i2 + "-" + (i1 + 1) + "-" + i;
                Date date1 = null;
                try {
                    // "dd-MM-yyyy" parses single-digit days and months. "EEEE" then yields the
                    // full weekday name in the default locale. A ParseException is only printed
                    // and leaves the previous dayName in place.
                    date1 = new SimpleDateFormat("dd-MM-yyyy").parse(date);
                    DateFormat dateFormat = new SimpleDateFormat("EEEE");
                    dayName = dateFormat.format(date1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initializeXmlView() {
        calender = (CalendarView) findViewById(R.id.calender);
        submit = (TextView) findViewById(R.id.tvapply);
        // Moves today's hour to its minimum so the minimum date falls on the current day.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, Calendar.getInstance().getActualMinimum(Calendar.HOUR_OF_DAY));
        long time = c.getTime().getTime();
        calender.setMinDate(time);
    }

    private void onClick() {
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyForWeekOff();
            }
        });
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onApiResult(String response, String apiPath) {
        super.onApiResult(response, apiPath);
        // The shared error handler gets the first chance at the result, and if it handles this
        // path nothing else runs.
        if (getErrorHandler().handleErrorIfCan(apiPath)) {
            return;
        }
        try {
            if (apiPath.equalsIgnoreCase("/sp/apply-for-weekoff")) {
                // Hides the loader for this path only. Status is compared ignoring case. Success
                // shows a fixed confirmation, and anything else shows the server message, which
                // optString returns as "" when the key is absent.
                showLoader(false);
                JSONObject jsonObject = new JSONObject(response);
                String message = jsonObject.optString("message");
                String status = jsonObject.optString("status");
                if (status.equalsIgnoreCase("success")) {
                    CommonUtility.getAppDialog(this, "Your WeekOff Applied Successfully.").show();
                } else {
                    CommonUtility.getAppDialog(this, message).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_for_week_off);
        setUpActionBar();
        initializeXmlView();
        getCalenderDate();
        onClick();
        // The screen is tracked for analytics after the views and listeners are set up.
        Analytics.getInstance().trackScreen("APPLY FOR WEEK OFF");
    }
}
