/*
 * Robolectric tests cover leave application and the leave list, discontinuing a leave, a
 * LeaveResponse round trip through a Parcel, week-off requests and timings, the working-days
 * calendar and the monthly summary. Most tests log in and open a screen through the drawer via
 * fromMenu, which reuses KitCheckTest.tapDrawer. They then drive widgets the way a person would:
 * date-picker dialogs, raw touch events on the calendar and the bar chart, and dialog buttons.
 * Afterwards they read back texts, snackbars and alerts. leaveThroughServer seeds leaves by
 * posting a form directly to the fake server, bypassing the app. All dates use the dd-MM-yyyy
 * form, both in that request and when comparing the text on screen.
 */
package employee.app.com.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import employee.app.com.employee.aa.WorkingDaysActivity;
import employee.app.com.employee.apiPresenter.ApiCallBack;
import employee.app.com.employee.apiPresenter.ApiManger;
import employee.app.com.employee.apiPresenter.ApiResponseListener;
import employee.app.com.employee.components.activities.ApplyForWeekOffActivity;
import employee.app.com.employee.components.activities.LeaveApplyActivity;
import employee.app.com.employee.components.activities.LeavesActivity;
import employee.app.com.employee.components.activities.MonthlySummaryActivityNe;
import employee.app.com.employee.components.activities.NewHomeBottomNavActivity;
import employee.app.com.employee.components.activities.TimingAndWeekOffActivity;
import employee.app.com.employee.reponse.leaveModel.LeaveResponse;

/** J28 apply for leave, J29 see and discontinue leaves, J30 week off and timings, J31 working days, J32 monthly summary. */
public class LeavesTest extends AppTestSupport {
    /**
     * The dd-MM-yyyy pattern is used both in the form sent to the server and to check what the
     * date fields display.
     */
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    @Test
    public void aStartDateAfterTheChosenEndDateClearsTheEndDate() {
        // Start today and end tomorrow, then the start moves to today+3, after the chosen end, and
        // the end field must be emptied.
        LeaveApplyActivity apply = fromMenu(R.string.Leaves, LeaveApplyActivity.class);
        // The submit button turning visible marks that the leave types have loaded.
        waitFor("the leave types", () -> apply.findViewById(R.id.submit).getVisibility() == View.VISIBLE);
        LocalDate today = LocalDate.now();
        pickDate(apply, R.id.start_date, today);
        pickDate(apply, R.id.end_date, today.plusDays(1));
        pickDate(apply, R.id.start_date, today.plusDays(3));
        assertEquals("", text(apply, R.id.end_date));
    }

    @Test
    public void applyForLeaveFromTheMenuShowsItInTheLeaveList() throws Exception {
        LeaveApplyActivity apply = fromMenu(R.string.Leaves, LeaveApplyActivity.class);
        waitFor("the leave types", () -> apply.findViewById(R.id.submit).getVisibility() == View.VISIBLE);
        LocalDate today = LocalDate.now();
        pickDate(apply, R.id.start_date, today);
        pickDate(apply, R.id.end_date, today.plusDays(1));
        ((Spinner) apply.findViewById(R.id.leave_types)).setSelection(1);
        type(apply, R.id.reason, "Fever");
        click(apply, R.id.submit);

        waitFor("the confirmation", () -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The two days counted are today and tomorrow, both ends inclusive.
        assertEquals("You are applying for 2 day(s) from " + today.format(DMY) + " to " + today.plusDays(1).format(DMY) + ". Continue?", message(confirm));
        assertTrue(confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        AlertDialog applied = waitForAlert("Leave applied and approved for 2 day(s)");
        assertTrue(applied.getButton(DialogInterface.BUTTON_POSITIVE).performClick());

        // The positive button of the "applied" alert starts LeavesActivity.
        LeavesActivity leaves = follow(nextStarted(apply, LeavesActivity.class), LeavesActivity.class);
        View row = firstRow(leaves);
        assertEquals("Purpose: Fever", ((TextView) row.findViewById(R.id.textProduct)).getText().toString());
        assertEquals("Type: Sick leave", ((TextView) row.findViewById(R.id.type)).getText().toString());
        assertEquals("Approved", ((TextView) row.findViewById(R.id.textStatusValue)).getText().toString());
        // 2.0 is this month's used leave after the two-day request.
        assertEquals("2.0", text(leaves, R.id.tvToatalUsedLeavemonth));

        // after a 6-day leave (2 days above the monthly leaves, fined with it) a 2-day leave is fined for its own 2 days only
        LocalDate next = today.withDayOfMonth(1).plusMonths(1);
        leaveThroughServer(next, next.plusDays(5));
        // The same apply screen is reused; it was not finished when LeavesActivity started.
        pickDate(apply, R.id.start_date, next.plusDays(6));
        pickDate(apply, R.id.end_date, next.plusDays(7));
        type(apply, R.id.reason, "Family function");
        click(apply, R.id.submit);
        // getLatestDialog would still return the earlier confirmation, so the wait needs a
        // different dialog instance.
        waitFor("the fine", () -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog && ShadowDialog.getLatestDialog() != confirm);
        assertEquals("You are applying for 2 day(s) from " + next.plusDays(6).format(DMY) + " to " + next.plusDays(7).format(DMY)
                + ". 2 day(s) are above your monthly leaves, a fine of Rs 1000 will apply. Continue?", message(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void leaveReasonShorterThanFiveLettersIsNotSent() {
        LeaveApplyActivity apply = fromMenu(R.string.Leaves, LeaveApplyActivity.class);
        waitFor("the leave types", () -> apply.findViewById(R.id.submit).getVisibility() == View.VISIBLE);
        pickDate(apply, R.id.start_date, LocalDate.now());
        pickDate(apply, R.id.end_date, LocalDate.now());
        // "Ill" has three letters, below the five-letter minimum.
        type(apply, R.id.reason, "Ill");
        click(apply, R.id.submit);
        settle(300);
        List<String> shown = new ArrayList<>();
        // The snackbar's text view uses the Material library's id, so the whole decor view is
        // searched for it.
        collect(apply.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text, shown);
        assertEquals(List.of(apply.getString(R.string.length_reason_5)), shown);
        // The latest dialog is still the date picker from pickDate, which shows that no
        // confirmation opened after submit.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
    }

    @Test
    public void discontinuingAnApprovedLeaveMarksItDiscontinued() throws Exception {
        LocalDate today = LocalDate.now();
        // A four-day leave, today through today+3, is seeded before the app opens.
        leaveThroughServer(today, today.plusDays(3));
        LeaveApplyActivity apply = fromMenu(R.string.Leaves, LeaveApplyActivity.class);
        // The toolbar's action_settings item opens the leave list.
        assertTrue(shadowOf(apply).clickMenuItem(R.id.action_settings));
        LeavesActivity leaves = follow(nextStarted(apply, LeavesActivity.class), LeavesActivity.class);
        View reject = firstRow(leaves).findViewById(R.id.tvRejectLeave);
        assertEquals(View.VISIBLE, reject.getVisibility());
        assertTrue(reject.performClick());
        AlertDialog sure = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(leaves.getString(R.string.do_you_want_to_reject_leave), message(sure));
        assertTrue(sure.getButton(DialogInterface.BUTTON_POSITIVE).performClick());

        waitForAlert("Leave discontinued.");
        // firstRow is re-read on each poll because the list refresh can rebind or replace the
        // row's view holder.
        waitFor("the refreshed list", () -> "Discontinued".equals(((TextView) firstRow(leaves).findViewById(R.id.textStatusValue)).getText().toString()));
        // Once a leave is discontinued, its reject action is hidden and the rejected-on text is
        // shown instead.
        assertEquals(View.GONE, firstRow(leaves).findViewById(R.id.tvRejectLeave).getVisibility());
        assertEquals(View.VISIBLE, firstRow(leaves).findViewById(R.id.tvRejectedOn).getVisibility());
    }

    @Test
    public void fetchedLeavesKeepTheirTotalsAndRequestsThroughAParcel() throws Exception {
        LocalDate today = LocalDate.now();
        // A one-day leave, so this month's used leave should read 1.0.
        leaveThroughServer(today, today);
        List<LeaveResponse> fetched = new ArrayList<>();
        // The API is called directly with spid "101", the same partner the seeding form uses.
        // onApiError and onApiFailure turn any failed call into an AssertionError carrying the
        // message.
        ApiManger.getInstance(RuntimeEnvironment.getApplication()).getAllLeave(new ApiCallBack<>(new ApiResponseListener<LeaveResponse>() {
            @Override public void onApiSuccess(LeaveResponse response, String apiTag) { fetched.add(response); }
            @Override public void onApiError(String message, String apiTag) { throw new AssertionError(message); }
            @Override public void onApiFailure(String message, String apiTag) { throw new AssertionError(message); }
        }, "leaves", RuntimeEnvironment.getApplication()), "101", today.getMonthValue(), today.getYear());
        waitFor("the leaves", () -> !fetched.isEmpty());

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(fetched.get(0), 0);
        // Writing leaves the parcel's position at the end, so it must be reset to 0 before reading
        // the object back.
        parcel.setDataPosition(0);
        LeaveResponse copy = parcel.readParcelable(LeaveResponse.class.getClassLoader());
        parcel.recycle();
        assertEquals(1.0, copy.getObject().getThisMonthUsedLeave(), 0);
        // The form sent "Family+wedding"; in form encoding "+" decodes to a space.
        assertEquals("Family wedding", copy.getObject().getLeaveRequests().get(0).getPurpose());
    }

    @Test
    public void weekOffRequestForAPickedDayShowsInTheTimings() {
        logIn(); // nothing in the app starts these two screens but the week-off check: they open by intent
        ApplyForWeekOffActivity weekOff = open(ApplyForWeekOffActivity.class);
        // Applying before any day is picked must be refused with a toast.
        click(weekOff, R.id.tvapply);
        assertEquals("Please select a day from calender.", lastToast());

        LocalDate today = LocalDate.now();
        tapDay(weekOff.findViewById(R.id.calender), today.getDayOfMonth());
        click(weekOff, R.id.tvapply);
        waitForAlert("Your WeekOff Applied Successfully.");

        TimingAndWeekOffActivity timings = open(TimingAndWeekOffActivity.class);
        ViewPager pages = timings.findViewById(R.id.viewPager);
        // Two pager children means both timing pages are attached, so their messages can be
        // collected.
        waitFor("the timings", () -> pages.getAdapter() != null && pages.getChildCount() == 2);
        List<String> shown = new ArrayList<>();
        collect(pages, R.id.message, shown);
        // The full English weekday name, e.g. "Monday", that the week-off message is expected to
        // contain.
        String day = today.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
        assertTrue(shown.toString(), shown.contains("Your working hours are from 09:00 to 19:00."));
        assertTrue(shown.toString(), shown.stream().anyMatch(s -> s.startsWith("Your week off is on " + day + ", from ")));
    }

    @Test
    public void workingDaysCalendarCountsTheMonthsLeaves() throws Exception {
        leaveThroughServer(LocalDate.now(), LocalDate.now());
        WorkingDaysActivity days = fromMenu(R.string.working_days, WorkingDaysActivity.class);
        // The progress container turning GONE marks that the month's data has loaded.
        waitFor("the month", () -> days.findViewById(R.id.progressBarContainer).getVisibility() == View.GONE);
        assertEquals("1", text(days, R.id.leaveCount));

        ((MaterialCalendarView) days.findViewById(R.id.custom_calendar)).goToPrevious();
        waitFor("the month before", () -> "0".equals(text(days, R.id.leaveCount)));
    }

    @Test
    public void monthlySummaryShowsTheTappedMonthsBusiness() {
        MonthlySummaryActivityNe summary = fromMenu(R.string.monthly_summary, MonthlySummaryActivityNe.class);
        // The month name must also be filled in, not only the progress bar hidden, before bars are
        // tapped.
        waitFor("the chart", () -> summary.findViewById(R.id.progressBarContainer).getVisibility() == View.GONE
                && !text(summary, R.id.tvMonthName).isEmpty());
        View chart = summary.findViewById(R.id.BarChart);

        // Of the six bars, bar 0 is the oldest month and bar 5 is the current one.
        tapBar(chart, 0, 6); // six months ago: no business, so no summary
        assertEquals(View.VISIBLE, summary.findViewById(R.id.layoutNoData).getVisibility());
        assertEquals(View.GONE, summary.findViewById(R.id.container_summary).getVisibility());

        // job 5003 was completed two days ago: this month's bar, or last month's early in a month
        tapBar(chart, LocalDate.now().minusDays(2).getMonth() == LocalDate.now().getMonth() ? 5 : 4, 6);
        waitFor("the month's summary", () -> summary.findViewById(R.id.container_summary).getVisibility() == View.VISIBLE);
        assertEquals("1200", text(summary, R.id.total_business));
        assertEquals("1", text(summary, R.id.jobs_completed));
    }

    // ---- helpers

    private <T extends Activity> T fromMenu(int label, Class<T> screen) {
        // Every call logs in again, so each screen is reached from a fresh home screen.
        NewHomeBottomNavActivity home = logIn();
        KitCheckTest.tapDrawer(home, label);
        return follow(nextStarted(home, screen), screen);
    }

    /** Opens the field's date picker and sets the day, as a person does. */
    private void pickDate(Activity activity, int field, LocalDate day) {
        click(activity, field);
        // The latest dialog is taken to be the picker that the field's click just opened.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so March (3) is passed as 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        assertTrue(picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        // Idling runs the date-set listener so the field's text is updated before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(day.format(DMY), text(activity, field));
    }

    /** Taps the day in the month the calendar shows. */
    private void tapDay(CalendarView calendar, int day) {
        List<View> months = new ArrayList<>();
        // The framework's CalendarView builds its month pages from a class named SimpleMonthView,
        // so the search goes by simple class name.
        find(calendar, "SimpleMonthView", months);
        Rect r = new Rect();
        // The pager keeps neighbouring months too, so only a month view with a visible rectangle
        // on screen is taken.
        View month = months.stream().filter(m -> m.getGlobalVisibleRect(new Rect())).findFirst().orElseThrow();
        try {
            // getBoundsForDay is reached by reflection. It fills r with the day's cell and returns
            // true when the day is in that month.
            java.lang.reflect.Method bounds = month.getClass().getMethod("getBoundsForDay", int.class, Rect.class);
            bounds.setAccessible(true);
            assertTrue((Boolean) bounds.invoke(month, day, r));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        touch(month, r.exactCenterX(), r.exactCenterY());
    }

    private void tapBar(View chart, int bar, int bars) {
        // The tap lands at the centre of the bar's slot: width × (bar + 0.5) / bars. For example,
        // on a 600 px chart with 6 bars, bar 0 is at x 50 and bar 5 is at x 550.
        touch(chart, chart.getWidth() * (bar + 0.5f) / bars, chart.getHeight() / 2f);
    }

    private void touch(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // A DOWN then an UP at the same point, 50 ms apart, is delivered as a tap; idling
        // afterwards lets the click handlers run.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View firstRow(LeavesActivity leaves) {
        RecyclerView list = leaves.findViewById(R.id.rvList);
        // Row 0 must be bound before its view is returned.
        waitFor("the leaves", () -> list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private AlertDialog waitForAlert(String startOfMessage) {
        waitFor("\"" + startOfMessage + "\"", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && message(ShadowAlertDialog.getLatestAlertDialog()).startsWith(startOfMessage));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String message(Dialog dialog) {
        // android.R.id.message is the message TextView in both the framework and the AppCompat
        // alert layouts, so one lookup serves both dialog kinds.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void collect(View view, int id, List<String> into) {
        KitCheckTest.collect(view, id, into);
    }

    private static void find(View view, String simpleName, List<View> into) {
        // Views are matched by simple class name, so a class that is not public API, such as the
        // month view, can still be found.
        if (view.getClass().getSimpleName().equals(simpleName)) into.add(view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), simpleName, into);
    }

    /** A leave applied straight at the stand-in, as another device of the same partner would. */
    private void leaveThroughServer(LocalDate from, LocalDate to) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "sp/apply-for-leave").openConnection();
        // setDoOutput(true) makes HttpURLConnection send a POST with the body written below.
        c.setDoOutput(true);
        // Form fields: partner 101, leave type 1, a purpose, and both ends of the range in
        // dd-MM-yyyy.
        c.getOutputStream().write(("spid=101&leaveType=1&purpose=Family+wedding&from=" + from.format(DMY) + "&to=" + to.format(DMY))
                .getBytes(StandardCharsets.UTF_8));
        // getResponseCode sends the request and waits for the reply; 200 shows the server accepted
        // the leave.
        assertEquals(200, c.getResponseCode());
    }
}
