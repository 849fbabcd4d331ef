/*
 * Shows a month calendar that colors each day by a status code from the server and fills a set of
 * count views for that month. onCreate binds the views and reads the id stored under the
 * "sellerId" preference key. It then requests the current month and attaches a listener that
 * requests each month the user pages to. Each request goes through getYmCalenderData, whose
 * success callback adds one color decorator per calendar entry and then fills the counts through
 * setData. The fields calYear, calMonth and calDay are shared scratch values:
 * convertStringDateToCalendarDate writes them and the caller reads them right after.
 */
package employee.app.com.employee.aa;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import employee.app.com.employee.R;
import employee.app.com.employee.apiPresenter.ApiCallBack;
import employee.app.com.employee.apiPresenter.ApiManger;
import employee.app.com.employee.apiPresenter.ApiResponseListener;
import employee.app.com.employee.components.activities.BaseActivity;
import employee.app.com.employee.components.custom.CustomRegularTextView;
import employee.app.com.employee.service.model.YmCalenderDataModel;
import employee.app.com.employee.service.model.YmCalenderObject;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.time.LocalDate;
import java.time.Month;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * An activity built on BaseActivity; its toolbar and action bar are set up in onCreate before any
 * data is requested.
 */
public class WorkingDaysActivity extends BaseActivity {

    /**
     * Receives every day decorator added by the success callback, and its month changes drive the
     * later requests.
     */
    MaterialCalendarView customCalendar;
    /**
     * Set once in onCreate to the current time. Its year and 0-based month feed both the first
     * request and the maximum date.
     */
    Calendar cal;

    /**
     * The listener reads this field rather than a local copy, so every later month request uses
     * the id read in onCreate.
     */
    String spId;
    /**
     * Filled only by setData after a successful response. Until then, and after a failure or an
     * offline check, they keep whatever the layout gives them.
     */
    CustomRegularTextView presenceCount, presentCount, leaveCount, firstHalfCount, secondHalfCount, noJobCount, noAvailableCount, weekOffCount,
            presentLeaveCount, presentWeekOffCount, presentNoAvailableCount, njfhdCount, njshdCount, negativeWalletCount, userAvailableOffCount;


    /**
     * Written by convertStringDateToCalendarDate, with calMonth 0-based to match Calendar.set.
     * Each parsed entry overwrites all three, so they must be read before the next parse.
     */
    int calYear, calMonth, calDay;

    private RecyclerView listData;

    private ArrayList<Date> markedDates = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_work_days);


        // A failure in toolbar setup is logged and skipped, so the screen still opens. The steps
        // after this then rely on setUpActionBar and whatever action bar exists.
        try {
            Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
            mToolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            mToolbar.setTitle("Working Days");
            setSupportActionBar(mToolbar);
        } catch (Exception e) {
            employee.app.com.employee.utitlity.Log.exception(e);
        }

        setUpActionBar();

        // getSupportActionBar is used without a null check, so an action bar must be in place by
        // this point or this line throws.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.md_nav_back);
        // Each cast assumes the layout declares that id with a matching view type; a mismatch
        // throws ClassCastException during onCreate.
        customCalendar = (MaterialCalendarView) findViewById(R.id.custom_calendar);
        presentCount = (CustomRegularTextView) findViewById(R.id.presentCount);
        presenceCount = (CustomRegularTextView) findViewById(R.id.presenceCount);
        leaveCount = (CustomRegularTextView) findViewById(R.id.leaveCount);
        firstHalfCount = (CustomRegularTextView) findViewById(R.id.firstHalfCount);
        secondHalfCount = (CustomRegularTextView) findViewById(R.id.secondHalfCount);
        noJobCount = (CustomRegularTextView) findViewById(R.id.noJobCount);
        noAvailableCount = (CustomRegularTextView) findViewById(R.id.noAvailableCount);
        weekOffCount = (CustomRegularTextView) findViewById(R.id.weekOffCount);
        presentLeaveCount = (CustomRegularTextView) findViewById(R.id.presentLeaveCount);
        presentWeekOffCount = (CustomRegularTextView) findViewById(R.id.presentWeekOffCount);
        presentNoAvailableCount = (CustomRegularTextView) findViewById(R.id.presentNoAvailableCount);
        njfhdCount = (CustomRegularTextView) findViewById(R.id.njfhdCount);
        njshdCount = (CustomRegularTextView) findViewById(R.id.njshdCount);
        negativeWalletCount = (CustomRegularTextView) findViewById(R.id.negativeWalletCount);
        userAvailableOffCount = (CustomRegularTextView) findViewById(R.id.userAvailableOffCount);



        // Falls back to empty text when the key is missing. Nothing checks the value before it is
        // sent with each request.
        spId = PreferenceHandler.readString(WorkingDaysActivity.this,
                "sellerId",
                "");

        // Calendar.MONTH is 0-based, so 1 is added before sending. For example, March gives 2 and
        // the request sends "3"; the year is sent unchanged.
        cal = Calendar.getInstance();
        final int year=cal.get(Calendar.YEAR);
        final int month=cal.get(Calendar.MONTH) + 1;
        // The first fetch starts before the month listener is attached, so the current month loads
        // without waiting for a month change.
        getYmCalenderData(spId,String.valueOf(month),String.valueOf(year));

        customCalendar.setDateTextAppearance(2);

        // java.time is available only from API 26. On older devices this block is skipped and no
        // maximum date is set.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            LocalDate date = LocalDate.now();
            // withDayOfMonth(lengthOfMonth()) picks the last day of the current month, for example
            // day 30 in a 30-day month. String.valueOf of a LocalDate gives ISO yyyy-MM-dd text.
            LocalDate lastDayOfMonth  = date.withDayOfMonth(date.lengthOfMonth());
            String currentDate=CommonUtility.parseDateTodd(String.valueOf(lastDayOfMonth));
            // The text returned by parseDateTodd must parse as an integer, which becomes the day
            // of the maximum date. Year and 0-based month come from cal, so the limit is the last
            // day of the current month, and the widget treats later days as outside its range.
            customCalendar.state().edit().setMaximumDate(CalendarDay.from(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),Integer.parseInt(currentDate))).commit();
        }


        // Each month the widget moves to starts a new request for that month and year. Decorators
        // added for earlier months stay on the widget.
        customCalendar.setOnMonthChangedListener(new OnMonthChangedListener() {
            // This is a field of the listener, so it keeps the last month set between calls. Below
            // API 26 the switch is skipped and the value set from date.getMonth() is sent.
            String month1="0";
            // Calls arrive for each month change. Any state kept in this listener lives as long as
            // the listener itself.
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                // CalendarDay months are treated here as 0-based, like Calendar, so 1 is added.
                // For example, a getMonth of 10 gives "11".
                month1 = String.valueOf(date.getMonth() + 1);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    // Month.of accepts only 1 to 12 and throws DateTimeException for any other
                    // value. Nothing here catches it, so it would end the callback.
                    Month month = Month.of(

                            date.getMonth()+1

                    );
                    String currentMonth=month.toString();
                    // Switching on the enum name turns it back into a month number, so NOVEMBER
                    // sets "11". A name outside the twelve cases would leave month1 as set just
                    // above.
                    switch (currentMonth){
                        case "JANUARY":
                             month1="1";
                            break;
                        case "FEBRUARY":
                            month1="2";
                            break;
                        case "MARCH":
                            month1="3";
                            break;
                        case "APRIL":
                            month1="4";
                            break;
                        case "MAY":
                            month1="5";
                            break;
                        case "JUNE":
                            month1="6";
                            break;
                        case "JULY":
                            month1="7";
                            break;
                        case "AUGUST":
                            month1="8";
                            break;
                        case "SEPTEMBER":
                            month1="9";
                            break;
                        case "OCTOBER":
                            month1="10";
                            break;
                        case "NOVEMBER":
                            month1="11";
                            break;
                        case "DECEMBER":
                            month1="12";
                            break;


                    }

                }

                // month1 carries the 1-based month as text, and the year is sent with no offset.
                getYmCalenderData(spId,month1,String.valueOf(date.getYear()));
            }
        });




    }

    /**
     * ViewModel factories that ask this activity for its default creation extras get an empty set
     * with no keys at all.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // The shared empty instance is returned, so no per-call extras are built.
        return CreationExtras.Empty.INSTANCE;
    }


    /**
     * Sends one calendar request for a month and year, both given as text with the month 1-based.
     */
    private void getYmCalenderData(final String spId,String month,String year) {
        // When isOnline returns false, nothing happens: no progress view, no toast and no change
        // to the counts or decorators.
        if (CommonUtility.isOnline(WorkingDaysActivity.this)) {
            // Shown before the request. It is hidden when the response, failure or error arrives.
            findViewById(R.id.progressBarContainer).setVisibility(View.VISIBLE);
            // A new manager and callback are built for each call. Fast paging can leave several
            // requests open, each with its own listener, finishing in any order.
            ApiManger mApiManger = new ApiManger(WorkingDaysActivity.this);
            // Each of the three listener methods hides the progress container, but only
            // onApiSuccess changes the calendar and the counts.
            ApiCallBack<YmCalenderDataModel> callBack = new ApiCallBack<>(
                    new ApiResponseListener<YmCalenderDataModel>() {


                        // Runs with the parsed response. It adds decorators first and fills the
                        // counts only after the loop ends.
                        @Override
                        public void onApiSuccess(YmCalenderDataModel result, String apiNameTag) {
                            // An exception in one entry, such as a null status, a bad color or a
                            // malformed date, is logged and only that entry is skipped. Any other
                            // exception, such as a null object or map, is logged and the progress
                            // container is hidden.
                            try {
                                // Reassigned to a fresh list inside each branch, so no dates carry
                                // over from one entry to the next.
                                List<CalendarDay> dates;

                                // getCalMap() is called again on each pass, including for size().
                                // An empty map skips the loop and goes straight to setData.
                                for (int i = 0; i < result.getObject().getCalMap().size(); i++) {
                                try {
                                    // Status codes are compared case-insensitively against the
                                    // whole string, so "nj" matches "NJ" but "NJFHD" does not. The
                                    // first branch whose code matches handles the entry.
                                    if(result.getObject().getCalMap().get(i).getSts().equalsIgnoreCase("NJFHD")) {

                                        // Each branch builds a fresh list, so each decorator
                                        // covers only its own entry's day.
                                        dates = new ArrayList<>();
                                        dates.clear();
                                        // getInstance starts at the current time. The set call
                                        // below replaces year, month and day but leaves the time
                                        // of day unchanged.
                                        Calendar calendar = Calendar.getInstance();
                                        ArrayList<String> list = new ArrayList<String>();
                                        // The list holds this one entry's date, so the inner loop
                                        // runs exactly once and adds one decorator per entry.
                                        list.add(result.getObject().getCalMap().get(i).getDt());
                                        for (String date1 : list){
                                            // Must run before calendar.set, because set reads the
                                            // fields this call fills.
                                            convertStringDateToCalendarDate(date1);
                                            // Calendar is lenient by default, so an out-of-range
                                            // day, such as 31 in a 30-day month, rolls into the
                                            // next month instead of throwing.
                                            calendar.set(calYear,calMonth,calDay);
                                            // CalendarDay.from(calendar) takes only the date
                                            // fields, so the leftover time of day does not matter.
                                            dates.add(CalendarDay.from(calendar));
                                            // Color.parseColor throws IllegalArgumentException for
                                            // text it cannot parse. The catch below then skips
                                            // only this entry.
                                            customCalendar.addDecorator(new MySelectorDecorator(android.graphics.Color.parseColor(result.getObject().getCalMap().get(i).getClr())
                                                    , dates, WorkingDaysActivity.this));
                                        }
                                    }
                                   else if(result.getObject().getCalMap().get(i).getSts().equalsIgnoreCase("FHD")) {

                                        // Because codes are whole-string matches, "NJFHD" and
                                        // "PFHD" entries never reach this branch.
                                        dates = new ArrayList<>();
                                        dates.clear();
                                        Calendar calendar = Calendar.getInstance();
                                        ArrayList<String> list = new ArrayList<String>();
                                        list.add(result.getObject().getCalMap().get(i).getDt());
                                        for (String date1 : list){
                                            convertStringDateToCalendarDate(date1);
                                            calendar.set(calYear,calMonth,calDay);
                                            dates.add(CalendarDay.from(calendar));
                                            customCalendar.addDecorator(new MySelectorDecorator(android.graphics.Color.parseColor(result.getObject().getCalMap().get(i).getClr())
                                                    , dates, WorkingDaysActivity.this));
                                        }
                                    }
                                    else   if(result.getObject().getCalMap().get(i).getSts().equalsIgnoreCase("LWO")) {

                                        // These steps are the same as in the NJFHD branch. The
                                        // status code only decides that the entry is drawn, and
                                        // its color comes from getClr().
                                        dates = new ArrayList<>();
                                        dates.clear();
                                        Calendar calendar = Calendar.getInstance();
                                        ArrayList<String> list = new ArrayList<String>();
                                        list.add(result.getObject().getCalMap().get(i).getDt());
                                        for (String date1 : list){
                                            convertStringDateToCalendarDate(date1);
                                            calendar.set(calYear,calMonth,calDay);
                                            dates.add(CalendarDay.from(calendar));
                                            customCalendar.addDecorator(new MySelectorDecorator(android.graphics.Color.parseColor(result.getObject().getCalMap().get(i).getClr())
                                                    , dates, WorkingDaysActivity.this));
                                        }
                                    }
                                    else  if(result.getObject().getCalMap().get(i).getSts().equalsIgnoreCase("L")) {

                                        // Matches the single letter only, so "LWO" and "PL"
                                        // entries go to their own branches whatever the order of
                                        // the checks.
                                        dates = new ArrayList<>();
                                        dates.clear();
                                        Calendar calendar = Calendar.getInstance();
                                        ArrayList<String> list = new ArrayList<String>();
                                        list.add(result.getObject().getCalMap().get(i).getDt());
                                        for (String date1 : list){
                                            convertStringDateToCalendarDate(date1);
                                            calendar.set(calYear,calMonth,calDay);
                                            dates.add(CalendarDay.from(calendar));
                                            customCalendar.addDecorator(new MySelectorDecorator
                                                    (android.graphics.Color.parseColor(result.getObject().getCalMap().get(i).getClr())
                                                    , dates, WorkingDaysActivity.this));
                                        }
                                    }
                                    else   if(result.getObject().getCalMap().get(i).getSts().equalsIgnoreCase("PWO")) {

                                        // These steps are the same as in the other branches, and
                                        // the color comes from this entry's own getClr() value.
                                        dates = new ArrayList<>();
                                        dates.clear();
                                        Calendar calendar = Calendar.getInstance();
                                        ArrayList<String> list = new ArrayList<String>();
                                        list.add(result.getObject().getCalMap().get(i).getDt());
                                        for (String date1 : list){
                                            convertStringDateToCalendarDate(date1);
                                            calendar.set(calYear,calMonth,calDay);
                                            dates.add(CalendarDay.from(calendar));
                                            customCalendar.addDecorator(new MySelectorDecorator(android.graphics.Color.parseColor(result.getObject().getCalMap().get(i).getClr())
                                                    , dates, WorkingDaysActivity.this));
                                        }
                                    }

                                    else   if(result.getObject().getCalMap().get(i).getSts().equalsIgnoreCase("WO")) {

                                        // "WO" is separate from "PWO" and "LWO" under the
                                        // whole-string comparison.
                                        dates = new ArrayList<>();
                                        dates.clear();
                                        Calendar calendar = Calendar.getInstance();
                                        ArrayList<String> list = new ArrayList<String>();
                                        list.add(result.getObject().getCalMap().get(i).getDt());
                                        for (String date1 : list){
                                            convertStringDateToCalendarDate(date1);
                                            calendar.set(calYear,calMonth,calDay);
                                            dates.add(CalendarDay.from(calendar));
                                            customCalendar.addDecorator(new MySelectorDecorator(android.graphics.Color.parseColor(result.getObject().getCalMap().get(i).getClr())
                                                    , dates, WorkingDaysActivity.this));
                                        }
                                    }
                                    else  if(result.getObject().getCalMap().get(i).getSts().equalsIgnoreCase("PL")) {

                                        // Matches "PL" only. Because each check is a whole-string
                                        // match, the branch order does not affect which one runs.
                                        dates = new ArrayList<>();
                                        dates.clear();
                                        Calendar calendar = Calendar.getInstance();
                                        ArrayList<String> list = new ArrayList<String>();
                                        list.add(result.getObject().getCalMap().get(i).getDt());
                                        for (String date1 : list){
                                            convertStringDateToCalendarDate(date1);
                                            calendar.set(calYear,calMonth,calDay);
                                            dates.add(CalendarDay.from(calendar));
                                            customCalendar.addDecorator(new MySelectorDecorator(android.graphics.Color.parseColor(result.getObject().getCalMap().get(i).getClr())
                                                    , dates, WorkingDaysActivity.this));
                                        }
                                    }
                                    else   if(result.getObject().getCalMap().get(i).getSts().equalsIgnoreCase("P")) {

                                        // Matches "P" alone, so "PL", "PNA", "PWO", "PFHD" and
                                        // "PSHD" entries are never taken by this branch.
                                        dates = new ArrayList<>();
                                        dates.clear();
                                        Calendar calendar = Calendar.getInstance();
                                        ArrayList<String> list = new ArrayList<String>();
                                        list.add(result.getObject().getCalMap().get(i).getDt());
                                        for (String date1 : list){
                                            convertStringDateToCalendarDate(date1);
                                            calendar.set(calYear,calMonth,calDay);
                                            dates.add(CalendarDay.from(calendar));
                                            customCalendar.addDecorator(new MySelectorDecorator(android.graphics.Color.parseColor(result.getObject().getCalMap().get(i).getClr())
                                                    , dates, WorkingDaysActivity.this));
                                        }
                                    }
                                    else   if(result.getObject().getCalMap().get(i).getSts().equalsIgnoreCase("PNA")) {

                                        // These steps are the same as in the other branches. The
                                        // day is parsed from getDt() and colored with getClr().
                                        dates = new ArrayList<>();
                                        dates.clear();
                                        Calendar calendar = Calendar.getInstance();
                                        ArrayList<String> list = new ArrayList<String>();
                                        list.add(result.getObject().getCalMap().get(i).getDt());
                                        for (String date1 : list){
                                            convertStringDateToCalendarDate(date1);
                                            calendar.set(calYear,calMonth,calDay);
                                            dates.add(CalendarDay.from(calendar));
                                            customCalendar.addDecorator(new MySelectorDecorator(android.graphics.Color.parseColor(result.getObject().getCalMap().get(i).getClr())
                                                    , dates, WorkingDaysActivity.this));
                                        }
                                    }
                                    else   if(result.getObject().getCalMap().get(i).getSts().equalsIgnoreCase("NA")) {

                                        // "NA" does not match "PNA" entries, which are handled in
                                        // the branch above.
                                        dates = new ArrayList<>();
                                        dates.clear();
                                        Calendar calendar = Calendar.getInstance();
                                        ArrayList<String> list = new ArrayList<String>();
                                        list.add(result.getObject().getCalMap().get(i).getDt());
                                        for (String date1 : list){
                                            convertStringDateToCalendarDate(date1);
                                            calendar.set(calYear,calMonth,calDay);
                                            dates.add(CalendarDay.from(calendar));
                                            customCalendar.addDecorator(new MySelectorDecorator(android.graphics.Color.parseColor(result.getObject().getCalMap().get(i).getClr())
                                                    , dates, WorkingDaysActivity.this));
                                        }
                                    }
                                    else  if(result.getObject().getCalMap().get(i).getSts().equalsIgnoreCase("WN")) {

                                        // These steps are the same as in the other branches, with
                                        // one decorator for this entry's single day.
                                        dates = new ArrayList<>();
                                        dates.clear();
                                        Calendar calendar = Calendar.getInstance();
                                        ArrayList<String> list = new ArrayList<String>();
                                        list.add(result.getObject().getCalMap().get(i).getDt());
                                        for (String date1 : list){
                                            convertStringDateToCalendarDate(date1);
                                            calendar.set(calYear,calMonth,calDay);
                                            dates.add(CalendarDay.from(calendar));
                                            customCalendar.addDecorator(new MySelectorDecorator(android.graphics.Color.parseColor(result.getObject().getCalMap().get(i).getClr())
                                                    , dates, WorkingDaysActivity.this));
                                        }
                                    }

                                    else  if(result.getObject().getCalMap().get(i).getSts().equalsIgnoreCase("NJSHD")) {

                                        // Matched as a whole code, so "NJ" entries do not reach
                                        // this branch.
                                        dates = new ArrayList<>();
                                        dates.clear();
                                        Calendar calendar = Calendar.getInstance();
                                        ArrayList<String> list = new ArrayList<String>();
                                        list.add(result.getObject().getCalMap().get(i).getDt());
                                        for (String date1 : list){
                                            convertStringDateToCalendarDate(date1);
                                            calendar.set(calYear,calMonth,calDay);
                                            dates.add(CalendarDay.from(calendar));
                                            customCalendar.addDecorator(new MySelectorDecorator(android.graphics.Color.parseColor(result.getObject().getCalMap().get(i).getClr())
                                                    , dates, WorkingDaysActivity.this));
                                        }
                                    }
                                    else  if(result.getObject().getCalMap().get(i).getSts().equalsIgnoreCase("NJ")) {

                                        // Checked after NJFHD and NJSHD, although the whole-string
                                        // match would keep the three apart in any order.
                                        dates = new ArrayList<>();
                                        dates.clear();
                                        Calendar calendar = Calendar.getInstance();
                                        ArrayList<String> list = new ArrayList<String>();
                                        list.add(result.getObject().getCalMap().get(i).getDt());
                                        for (String date1 : list){
                                            convertStringDateToCalendarDate(date1);
                                            calendar.set(calYear,calMonth,calDay);
                                            dates.add(CalendarDay.from(calendar));
                                            customCalendar.addDecorator(new MySelectorDecorator(android.graphics.Color.parseColor(result.getObject().getCalMap().get(i).getClr())
                                                    , dates, WorkingDaysActivity.this));
                                        }
                                    }

                                    else  if(result.getObject().getCalMap().get(i).getSts().equalsIgnoreCase("PFHD")) {

                                        // These steps are the same as in the other branches, and
                                        // the color comes from this entry's getClr().
                                        dates = new ArrayList<>();
                                        dates.clear();
                                        Calendar calendar = Calendar.getInstance();
                                        ArrayList<String> list = new ArrayList<String>();
                                        list.add(result.getObject().getCalMap().get(i).getDt());
                                        for (String date1 : list){
                                            convertStringDateToCalendarDate(date1);
                                            calendar.set(calYear,calMonth,calDay);
                                            dates.add(CalendarDay.from(calendar));
                                            customCalendar.addDecorator(new MySelectorDecorator(android.graphics.Color.parseColor(result.getObject().getCalMap().get(i).getClr())
                                                    , dates, WorkingDaysActivity.this));
                                        }
                                    }
                                    else  if(result.getObject().getCalMap().get(i).getSts().equalsIgnoreCase("PSHD")) {

                                        // The last code checked. An entry whose status matches
                                        // none of the codes is skipped with no decorator and no
                                        // log.
                                        dates = new ArrayList<>();
                                        dates.clear();
                                        Calendar calendar = Calendar.getInstance();
                                        ArrayList<String> list = new ArrayList<String>();
                                        list.add(result.getObject().getCalMap().get(i).getDt());
                                        for (String date1 : list){
                                            convertStringDateToCalendarDate(date1);
                                            calendar.set(calYear,calMonth,calDay);
                                            dates.add(CalendarDay.from(calendar));
                                            customCalendar.addDecorator(new MySelectorDecorator(android.graphics.Color.parseColor(result.getObject().getCalMap().get(i).getClr())
                                                    , dates, WorkingDaysActivity.this));
                                        }
                                    }

                                } catch (Exception e) {
                                    // Logs the exception and moves on to the next index, so the
                                    // remaining days and the counts are still processed.
                                    Log.e("TAG", "onApiSuccessException: " + e);
                                }
                                }
                                // Runs only after the loop, so the counts update after all
                                // decorators are added. A null object makes setData throw, which
                                // the outer catch handles.
                                setData(result.getObject());
                                // Reached after every entry and setData complete. The catch below
                                // also hides the container.
                                findViewById(R.id.progressBarContainer).setVisibility(View.GONE);
                            } catch (Exception e) {
                                Log.e("TAG", "onApiSuccessException: " + e);
                                // The progress container is hidden on this path too, so a bad
                                // response never leaves the loading view on screen.
                                findViewById(R.id.progressBarContainer).setVisibility(View.GONE);
                            }
                        }

                        // Failure hides the progress container and shows the message.
                        @Override
                        public void onApiFailure(String msg, String apiNameTag) {
                            // Hidden first so the loading view clears even if the toast below
                            // cannot be shown.
                            findViewById(R.id.progressBarContainer).setVisibility(View.GONE);
                            // Shows the message text passed to the listener, unchanged.
                            Toast.makeText(WorkingDaysActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }

                        // Errors are handled the same way as failures.
                        @Override
                        public void onApiError(String msg, String apiNameTag) {
                            // Follows the same order as onApiFailure: the loading view is hidden,
                            // then the message is shown.
                            findViewById(R.id.progressBarContainer).setVisibility(View.GONE);
                            // The message text from the error callback is shown as given.
                            Toast.makeText(WorkingDaysActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }, "", WorkingDaysActivity.this);
            // The month and year passed to this method go to the request unchanged; the response
            // arrives later through the callback above.
            mApiManger.getCalenderData(callBack, spId,month,year);

        }
    }

    // Parses a "yyyy-MM-dd" string into calYear, calMonth (0-based) and calDay
    private void convertStringDateToCalendarDate(String stringDate) {
        // Expects "yyyy-MM-dd". Fewer than three parts throw ArrayIndexOutOfBoundsException and
        // non-digit parts throw NumberFormatException, both left to the caller's catch.
        String[] separated = stringDate.split("-");
        String year = separated[0];
        // Parts beyond the third are ignored, so text after the day part is not checked.
        String monthOfYear = separated[1];
        String day = separated[2];

        this.calYear = Integer.parseInt(year);
        // A month part of "03" parses to 3 and is stored as 2, the 0-based value Calendar.set
        // expects.
        calMonth = Integer.parseInt(monthOfYear) - 1;
        calDay = Integer.parseInt(day);

    }

    /**
     * Copies each count from the response object into its view. The pairs do not follow the view
     * names, for example presenceCount shows getPresent and presentCount shows getFullDayWork, so
     * keep them as written when editing.
     */
    private void setData(YmCalenderObject object) {

        // A null object throws NullPointerException here, which the outer catch in onApiSuccess
        // logs before hiding the progress view.
        presenceCount.setText(object.getPresent());
        presentCount.setText(object.getFullDayWork());
        leaveCount.setText(object.getLeave());
        firstHalfCount.setText(object.getFirstHalf());
        secondHalfCount.setText(object.getSecondHalf());
        noJobCount.setText(object.getNoJob());
        noAvailableCount.setText(object.getNoAvailable());
        weekOffCount.setText(object.getWeekOff());
        presentLeaveCount.setText(object.getPresentWithLeave());
        presentWeekOffCount.setText(object.getPresentWithWeekOff());
        presentNoAvailableCount.setText(object.getPresentWithNoAvailable());
        njfhdCount.setText(object.getNoJobFirstHalf());
        njshdCount.setText(object.getNoJobSecondHalf());
        negativeWalletCount.setText(object.getNegativeWallet());
        // The last count set. Nothing else reads these views afterward, so each response fully
        // replaces the shown values.
        userAvailableOffCount.setText(object.getUserAvailabilityOff());

    }




}
