/*
 * Drives a technician's work on a job through the real screens under Robolectric, checking what
 * the fake server stores for job 5001. The flows covered are rating the customer, calling them,
 * stepping the job from confirm to stop, taking payment, notifying support or rejecting, texting
 * the customer and rescheduling. The tests share two fields, home and detailScreen, which the
 * helpers fill lazily. openTodayJob or ratingDialog must run before anything that pauses or
 * resumes detailScreen. Most steps click a view and then poll with waitFor until the expected
 * screen, dialog or toast appears, instead of asserting right after the click. Lists and menus are
 * laid out by hand so their rows exist.
 */
package employee.app.com.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import employee.app.com.employee.components.activities.JobDetailsActivity;
import employee.app.com.employee.components.activities.JobResechudleActivity;
import employee.app.com.employee.components.activities.NewHomeBottomNavActivity;
import employee.app.com.employee.components.activities.ReschduleRequestHistory;
import employee.app.com.employee.components.activities.SignatureActitvity;
import employee.app.com.employee.components.adapters.JobsAdapter;
import employee.app.com.employee.utitlity.PreferenceHandler;

/** J5 rate a job, J6 job detail and status steps, J7 call the customer, J9 notify / reject / SMS, J10-J11 reschedule, J14 payment. */
public class JobFlowTest extends AppTestSupport {
    /**
     * The current home activity. logIn sets it through openTodayJob or ratingDialog, and
     * ratingDialog replaces it with the new home started when the job detail goes back.
     */
    private NewHomeBottomNavActivity home;
    /**
     * Controller of the job detail opened last. It stays null until openTodayJob runs, and
     * callCustomerAndLog and stopJob pause and resume it to simulate returning to the screen.
     */
    private ActivityController<JobDetailsActivity> detailScreen;

    /**
     * Tapping rate with no stars only toasts. After four stars, two comments and a stopped voice
     * note, the server holds rating 4 and the clip, and the reloaded list row reports the feedback
     * as given.
     */
    @Test
    public void ratesTodaysCustomerWithStarsAndComment() {
        Dialog rating = ratingDialog();
        ((TextView) rating.findViewById(R.id.rateusButton)).performClick();
        // The rating dialog stays usable after the refusal, so the same dialog is filled in next.
        assertEquals(home.getString(R.string.please_select_stars_to_rate_us), lastToast());
        ((RatingBar) rating.findViewById(R.id.ratingBar)).setRating(4);
        ((TextView) rating.findViewById(R.id.editTextDescription)).setText("Friendly customer");
        ((TextView) rating.findViewById(R.id.editTextSuggestion)).setText("Keep a parking spot");
        recordVoiceNote(rating, true);
        rating.findViewById(R.id.rateusButton).performClick();
        AlertDialog thanks = waitForAlert("the thank-you message");
        assertEquals("Thank you for your feedback.", shadowOf(thanks).getMessage().toString());
        assertEquals(4, server.jobFor("5001").get("rating"));
        // 2048 is the number of zero bytes recordVoiceNote writes into the clip file, so the
        // stored entry's size must match it.
        assertTrue(String.valueOf(server.jobFor("5001").get("voiceNote")).endsWith(", 2048 bytes>"));
        thanks.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The polling passes only once the list has a first row again and that row's holder item
        // returns true from getIs_feedback.
        waitFor("the list reloaded with the feedback", () -> row(home) != null
                && Boolean.TRUE.equals(((JobsAdapter.ViewHolder) ((RecyclerView) home.findViewById(R.id.list)).getChildViewHolder(row(home))).mItem.getIs_feedback()));
        // Once feedback is recorded, the same row menu item yields the ReviewComment toast.
        tapMenuItem(R.id.item1);
        assertEquals(home.getString(R.string.ReviewComment), lastToast());
    }

    /**
     * Sends the clip without pressing stop. recordVoiceNote's own checks confirm that the dialog
     * closes and the .mp3 name is still attached.
     */
    @Test
    public void sendingAVoiceNoteStillRecordingAttachesTheTake() {
        recordVoiceNote(ratingDialog(), false);
    }

    /**
     * Logs two outcomes on one detail screen. The second call reuses detailScreen because
     * callCustomerAndLog opens a job only when none is open.
     */
    @Test
    public void callsTheCustomerAndLogsTheOutcome() {
        JobDetailsActivity detail = callCustomerAndLog("Customer did not answer");
        // any answer but a confirmation brings the call button back
        waitFor("the call button again", () -> shown(detail, R.id.btncallCustomer) && !ShadowDialog.getLatestDialog().isShowing());
        callCustomerAndLog("Customer confirmed");
        waitFor("the confirm step", () -> shown(detail, R.id.submitButton));
        assertEquals(detail.getString(R.string.job_confirm), text(detail, R.id.submitButton));
        // The confirmed outcome is what the server stores as callResponse "1".
        assertEquals("1", server.jobFor("5001").get("callResponse"));
    }

    @Test
    public void stepsTheJobFromConfirmThroughTheCustomersOtpToStop() {
        JobDetailsActivity detail = stopJob();
        // After stopping, receiving payment is offered and the row of status buttons is hidden.
        assertTrue(shown(detail, R.id.text_rec_payment));
        assertFalse(shown(detail, R.id.lljobStatusButton));
        assertEquals("Job stopped", server.jobFor("5001").get("orderStatus"));
        View row = detailRow(detail);
        assertEquals("Customer 1", ((TextView) row.findViewById(R.id.textSourceValue)).getText().toString());
        assertEquals("DO5001", ((TextView) row.findViewById(R.id.orderId)).getText().toString());
        assertEquals("Fruit facial", ((TextView) row.findViewById(R.id.textProductTitle)).getText().toString());
        // Amounts show with the rupee sign and no decimals: service 1000, products 200 and package
        // discount 0.
        assertEquals("₹1000", ((TextView) row.findViewById(R.id.textTotalServiceCharge)).getText().toString());
        assertEquals("₹200", ((TextView) row.findViewById(R.id.textTotalProductCharge)).getText().toString());
        assertEquals("₹0", ((TextView) row.findViewById(R.id.text_package_discount)).getText().toString());
    }

    /**
     * The server marks the job stopped before it is opened, so the detail goes straight to the
     * payment step.
     */
    @Test
    public void receivesThePaymentThenShowsTheJobCompleted() {
        server.stopJob("5001");
        JobDetailsActivity detail = openTodayJob();
        click(detail, R.id.text_rec_payment);
        AlertDialog collect = waitForAlert("the amount to collect");
        // 1200 matches service 1000 plus products 200, less the 0 discount, as the stop test shows
        // them.
        assertEquals("Collect amount ₹1200", shadowOf(collect).getTitle().toString());
        assertTrue(shadowOf(collect).getMessage().toString().contains("Collect Rs 1200"));
        collect.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The receipt must be a different, showing dialog; comparing against collect keeps the
        // wait from accepting the collect dialog itself.
        waitFor("the receipt", () -> ShadowDialog.getLatestDialog() != collect && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog received = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Payment of Rs 1200 received.", shadowOf(received).getMessage().toString());
        received.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the receipt starts the signature screen, and by then the server has marked
        // the commission done.
        nextStarted(detail, SignatureActitvity.class);
        assertEquals(true, server.jobFor("5001").get("isCommissionDone"));
        // back on the job: paid, so the last step is shown and payment is no longer offered
        detailScreen.pause().resume();
        // The completed label is checked only after the resume, and the checkout area must then be
        // hidden.
        waitFor("the completed job", () -> shown(detail, R.id.submitButton) && text(detail, R.id.submitButton).equals(detail.getString(R.string.job_completed)));
        assertFalse(shown(detail, R.id.ll_checkout));
    }

    @Test
    public void notifiesSupportRejectsAndTextsTheCustomer() {
        JobDetailsActivity detail = openTodayJob();
        View row = detailRow(detail);
        row.findViewById(R.id.llnoresponse).performClick();
        // The no-response notice has to be accepted before support is told.
        waitForAlert("the no-response notice").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the notice sent", () -> "Support is informed, the customer will be contacted.".equals(lastToast()));
        row.findViewById(R.id.llReject).performClick();
        Dialog reject = ShadowDialog.getLatestDialog();
        // Done with no reason ticked leaves the reject dialog open.
        reject.findViewById(R.id.tvDone).performClick();
        assertTrue(reject.isShowing());
        ((android.widget.CheckBox) reject.findViewById(R.id.checkbox5)).setChecked(true);
        ((TextView) reject.findViewById(R.id.etOthers)).setText("Family emergency");
        reject.findViewById(R.id.tvDone).performClick();
        waitFor("the rejection", () -> "Job rejected: Family emergency".equals(lastToast()));
        // The server stores the reason as a number and the typed text; ticking checkbox5 arrives
        // as 4.
        assertEquals("4: Family emergency", server.jobFor("5001").get("notification"));
        // The row is looked up afresh instead of reusing the earlier reference.
        detailRow(detail).findViewById(R.id.llSMS).performClick();
        waitFor("the SMS sent", () -> "SMS sent to the customer".equals(lastToast()));
        waitFor("the SMS button gone once sent", () -> detailRow(detail).findViewById(R.id.llSMS).getVisibility() == View.GONE);
    }

    @Test
    public void requestsARescheduleShownOnTheJob() {
        JobDetailsActivity detail = requestReschedule();
        // Passes only when the reschedule status block in the first service row is VISIBLE; the
        // row may not exist yet at first.
        waitFor("the reschedule on the job", () -> detailRow(detail) != null && detailRow(detail).findViewById(R.id.llRescStatus).getVisibility() == View.VISIBLE);
        // For the 20-minute choice, the row shows the requested delay and the new time.
        assertEquals("Requested 20 minutes later", ((TextView) detailRow(detail).findViewById(R.id.tvRescheduleStatus)).getText().toString());
        assertEquals("10:20 AM", ((TextView) detailRow(detail).findViewById(R.id.tvRescheduleTime)).getText().toString());
    }

    @Test
    public void listsRescheduleRequestsByMonth() {
        requestReschedule();
        // Opens the drawer on the home screen that requestReschedule left in home.
        assertTrue(home.findViewById(R.id.navigation_menu_drawer).performClick());
        waitFor("the menu", () -> home.findViewById(R.id.drawer_menu_recycler_view) != null);
        RecyclerView menu = home.findViewById(R.id.drawer_menu_recycler_view);
        // The drawer's list is laid out by hand so its rows can be searched.
        layOut(menu);
        String name = home.getString(R.string.reschedule_request_);
        // Clicks every row whose label equals the reschedule-request string; if no row matches,
        // nothing is clicked.
        for (int i = 0; i < menu.getChildCount(); i++)
            if (name.equals(((TextView) menu.getChildAt(i).findViewById(R.id.item_text)).getText().toString()))
                menu.getChildAt(i).findViewById(R.id.item_name_layout).performClick();
        ReschduleRequestHistory history = follow(nextStarted(home, ReschduleRequestHistory.class), ReschduleRequestHistory.class);
        waitFor("this month's requests", () -> row(history, R.id.rvRescduleList) != null);
        // The first row of the history list for the current month is the request just made, with
        // job DO5001 and 20 minutes.
        View request = row(history, R.id.rvRescduleList);
        assertEquals("DO5001", ((TextView) request.findViewById(R.id.tvJobID)).getText().toString());
        assertEquals("20", ((TextView) request.findViewById(R.id.tvReschduleMin)).getText().toString());
        // a month without requests shows as empty; the month must be chosen first
        click(history, R.id.btnSubmit);
        assertEquals("Select Month", lastToast());
        ((android.widget.Spinner) history.findViewById(R.id.spinner_month)).setSelection(1);
        ((android.widget.Spinner) history.findViewById(R.id.spinner_year)).setSelection(1);
        click(history, R.id.btnSubmit);
        waitFor("the empty month", () -> shown(history, R.id.layoutNoData));
    }

    // ---- helpers

    /** The rating dialog of today's job: the row's menu shows once the job has been seen, so it opens the job, then comes back to a fresh home screen. */
    private Dialog ratingDialog() {
        // Logs in again even if home is already set, so every rating starts from a new session.
        home = logIn();
        openTodayJob();
        detailScreen.get().onBackPressed();
        // tapMenuItem reads home, so home must point at the new home activity and not the one that
        // opened the job.
        home = follow(nextStarted(detailScreen.get(), NewHomeBottomNavActivity.class), NewHomeBottomNavActivity.class);
        tapMenuItem(R.id.item1);
        return ShadowDialog.getLatestDialog();
    }

    /** From the rating dialog: records a clip (the test writes what the microphone would give), stops or not, and attaches it. */
    private void recordVoiceNote(Dialog rating, boolean stopFirst) {
        // RECORD_AUDIO is granted on the application shadow before the record button is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        rating.findViewById(R.id.record_complaint_audio).performClick();
        Dialog recorder = ShadowDialog.getLatestDialog();
        recorder.findViewById(R.id.tvRecord).performClick();
        if (stopFirst) recorder.findViewById(R.id.tvStop).performClick();
        // The adapter exposes the folder and file name it records to. Writing 2048 zero bytes
        // there stands in for the microphone and gives the server a known size.
        JobsAdapter jobs = (JobsAdapter) ((RecyclerView) home.findViewById(R.id.list)).getAdapter();
        try (java.io.FileOutputStream clip = new java.io.FileOutputStream(new java.io.File(jobs.mFilePath, jobs.fileName))) {
            clip.write(new byte[2048]);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // Sending closes the recorder and shows the clip's .mp3 name under the rating form.
        recorder.findViewById(R.id.imgSend).performClick();
        assertFalse(recorder.isShowing());
        assertTrue(rating.findViewById(R.id.rlAudioFileName).isShown());
        assertTrue(((TextView) rating.findViewById(R.id.comAudioFileName)).getText().toString().endsWith(".mp3"));
    }

    /** Steps today's job as a person does: call, confirm, start the journey, arrive with the customer's OTP, before-photos, stop. */
    private JobDetailsActivity stopJob() {
        // Starts from a confirmed call outcome, which makes the confirm step appear.
        JobDetailsActivity detail = callCustomerAndLog("Customer confirmed");
        waitFor("the confirm step", () -> shown(detail, R.id.submitButton));
        click(detail, R.id.submitButton);
        waitFor("the journey step", () -> detail.getString(R.string.start_journey).equals(text(detail, R.id.submitButton)));
        click(detail, R.id.submitButton);
        // Starting the journey needs its prompt accepted before the arrival step shows.
        waitForAlert("the journey prompt").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the arrival step", () -> detail.getString(R.string.arrived_loc).equals(text(detail, R.id.submitButton)));
        click(detail, R.id.submitButton);
        Dialog otp = ShadowDialog.getLatestDialog();
        // Verify with an empty PIN only toasts.
        otp.findViewById(R.id.btnVerify).performClick();
        assertEquals("Please enter OTP.", lastToast());
        // Any PIN other than the issued one must be refused. 2222 is used if the issued PIN is
        // 1111, otherwise 1111, and the dialog has to stay open.
        String issued = server.otpFor("5001");
        ((TextView) otp.findViewById(R.id.secondPinView)).setText(issued.equals("1111") ? "2222" : "1111");
        waitFor("the wrong OTP refused", () -> "Invalid OTP".equals(lastToast()));
        assertTrue(otp.isShowing());
        ((TextView) otp.findViewById(R.id.secondPinView)).setText(issued);
        waitFor("the job started", () -> detail.getString(R.string.pre_consultation_form).equals(text(detail, R.id.submitButton)));
        assertFalse(otp.isShowing());
        // the before-photo screens (J12) mark the photos taken; back on the job it can be stopped
        PreferenceHandler.writeBoolean(detail, "IS_PHOTOS_CLICKED", true);
        // Pausing and resuming makes the detail read the photo flag just written before the stop
        // step is looked for.
        detailScreen.pause().resume();
        waitFor("the stop step", () -> shown(detail, R.id.submitStatusButton)
                && detail.getString(R.string.stop_job).equals(((TextView) detail.findViewById(R.id.submitStatusButton)).getText().toString()));
        click(detail, R.id.submitStatusButton);
        // The stop prompt must be accepted; the checkout area then marks the payment step.
        waitForAlert("the stop prompt").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the payment step", () -> shown(detail, R.id.ll_checkout));
        return detail;
    }

    /** From today's job detail: asks for a 20-minute delay and comes back to the job the reschedule screen opens. */
    private JobDetailsActivity requestReschedule() {
        JobDetailsActivity detail = openTodayJob();
        detailRow(detail).findViewById(R.id.llRescheduleJob).performClick();
        JobResechudleActivity reschedule = follow(nextStarted(detail, JobResechudleActivity.class), JobResechudleActivity.class);
        // Submit stays hidden until a delay is picked.
        assertFalse(shown(reschedule, R.id.llSubmit));
        click(reschedule, R.id.tvTwentymin);
        click(reschedule, R.id.llSubmit);
        // Submitting starts a new JobDetailsActivity, and the method returns that instance, not
        // detailScreen's.
        return follow(nextStarted(reschedule, JobDetailsActivity.class), JobDetailsActivity.class);
    }

    /** The first service row of the job detail, laid out. */
    private static View detailRow(Activity detail) {
        return row(detail, R.id.list);
    }

    /** On the job detail: calls the customer through the masked line, comes back from the dialer and picks the call outcome. */
    private JobDetailsActivity callCustomerAndLog(String outcome) {
        // Reuses the detail that is already open, so repeated calls log outcomes on the same
        // screen.
        JobDetailsActivity detail = detailScreen == null ? openTodayJob() : detailScreen.get();
        click(detail, R.id.btncallCustomer);
        waitFor("the dialer", () -> {
            Intent next = shadowOf(detail).getNextStartedActivity();
            // Only a dial intent for tel:9000000001 ends the wait; any other started activity
            // keeps it polling.
            return next != null && Intent.ACTION_DIAL.equals(next.getAction()) && "tel:9000000001".equals(next.getDataString());
        });
        // Pausing and resuming stands in for coming back from the dialer, and the outcome dialog
        // with rvCallList is awaited only after that.
        detailScreen.pause().resume();
        waitFor("the call outcomes", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rvCallList) != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog outcomes = ShadowDialog.getLatestDialog();
        RecyclerView list = outcomes.findViewById(R.id.rvCallList);
        // The outcome list is laid out by hand so its rows exist. The label equal to outcome is
        // clicked; if none matches, nothing is selected.
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.tvList);
            if (label.getText().toString().equals(outcome)) label.performClick();
        }
        assertEquals("Submit", ((TextView) outcomes.findViewById(R.id.btnSumbit)).getText().toString());
        assertTrue(outcomes.findViewById(R.id.btnSumbit).performClick());
        // Idling the main looper runs the submit's queued work before the caller checks the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    /** Taps today's job on the home screen and opens the job detail it starts, keeping its controller. */
    private JobDetailsActivity openTodayJob() {
        // Logs in only on first use, and home is then kept for the other helpers.
        if (home == null) home = logIn();
        waitFor("today's jobs", () -> row(home) != null);
        assertTrue(row(home).findViewById(R.id.rl_main).performClick());
        Intent intent = nextStarted(home, JobDetailsActivity.class);
        // The intent the home screen started is replayed into a new controller. It is stored in
        // detailScreen so other helpers can pause and resume the same screen.
        detailScreen = Robolectric.buildActivity(JobDetailsActivity.class, intent).setup();
        JobDetailsActivity detail = detailScreen.get();
        // shown once the services are listed and, for an unconfirmed job, the server has said whether a call outcome is logged
        waitFor("the job detail", () -> detailRow(detail) != null
                && (detail.findViewById(R.id.btncallCustomer).hasOnClickListeners() || !shown(detail, R.id.btncallCustomer)));
        // laid out in its window, the screen shows every service row, and the toolbar's up arrow is its one back control
        RecyclerView services = detail.findViewById(R.id.list);
        services.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        // Every adapter item must have a child view after the relayout.
        assertEquals(services.getAdapter().getItemCount(), services.getChildCount());
        assertNull(((ImageView) detail.findViewById(R.id.ivBackImage)).getDrawable());
        return detail;
    }

    /** The first row of the first job list on the screen, laid out, or null. */
    private static View row(Activity screen) {
        return row(screen, R.id.list);
    }

    /**
     * Returns the first child of the RecyclerView with that id after a manual layout. It returns
     * null when the view is missing, has no adapter or has no items.
     */
    private static View row(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0) return null;
        layOut(list);
        return list.getChildAt(0);
    }

    private static void layOut(View view) {
        // Measures at exactly 1080 px wide and at most 40000 px tall so that long lists bind their
        // rows. The layout height is at least 1 even when nothing measures.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, Math.max(view.getMeasuredHeight(), 1));
    }

    /** Opens the first job row's overflow menu and taps the item. */
    private void tapMenuItem(int item) {
        // The overflow button must be visible before it is clicked, so the wait guards the click.
        waitFor("the row menu", () -> row(home) != null && row(home).findViewById(R.id.buttonSelected).getVisibility() == View.VISIBLE);
        assertTrue(row(home).findViewById(R.id.buttonSelected).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        // The row menu is the latest popup window. Its items sit in a ListView inside the content,
        // and the adapter yields MenuItem objects, which are compared by id.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = find(popup.getContentView(), ListView.class);
        for (int i = 0; i < items.getAdapter().getCount(); i++)
            if (((android.view.MenuItem) items.getAdapter().getItem(i)).getItemId() == item) {
                // Clicks the first match and returns; if no item has the id, the test fails naming
                // that id.
                items.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        throw new AssertionError("no menu item " + item);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search, root included, for the first view of the type; returns null if there
        // is none.
        if (type.isInstance(view)) return (T) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    private AlertDialog waitForAlert(String what) {
        // Passes only when the latest dialog is a showing AlertDialog; while a plain Dialog is on
        // top, it keeps waiting.
        waitFor(what, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * True when the view exists and isShown holds, meaning it and all its ancestors are visible.
     */
    private static boolean shown(Activity screen, int id) {
        View v = screen.findViewById(id);
        return v != null && v.isShown();
    }
}
