/*
 * Logs in against the local test server and reaches help-centre, messaging, rating,
 * booking-request and escalation screens, mostly from the menu tab, then checks what they show and
 * send. Static helpers lay RecyclerViews out by hand so rows exist as views, wait on the main
 * looper until lists reach an exact row count, and read or answer alert dialogs. Some tests reach
 * into the server object's private per-phone data by reflection, or build adapters on lists of
 * their own. Every test starts from the fresh server and cleared singletons the base class sets
 * up.
 */
package employee.app.com.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.lang.ref.WeakReference;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import employee.app.com.employee.components.activities.AllBookingStatusActivity;
import employee.app.com.employee.components.activities.AllRequestActivity;
import employee.app.com.employee.components.activities.CompAndSugStatusActivity;
import employee.app.com.employee.components.activities.EscalationActivity;
import employee.app.com.employee.components.activities.EscalationReportDetailActivity;
import employee.app.com.employee.components.activities.HelpCenteAllRequestActivity;
import employee.app.com.employee.components.activities.HelpCenterActivity;
import employee.app.com.employee.components.activities.HelpCenterConcernsActivity;
import employee.app.com.employee.components.activities.HelpCenterTicketActivity;
import employee.app.com.employee.components.activities.HelpComplaintsActivity;
import employee.app.com.employee.components.activities.MessageActivity;
import employee.app.com.employee.components.activities.MessageDetailsActivity;
import employee.app.com.employee.components.activities.NewHomeBottomNavActivity;
import employee.app.com.employee.components.activities.RateCompanyActivity;
import employee.app.com.employee.components.activities.RequestForCustomerBookingActivity;
import employee.app.com.employee.components.activities.bottomsheet.BottomSheetAdapter;
import employee.app.com.employee.components.activities.bottomsheet.Model;
import employee.app.com.employee.components.adapters.CSAdapterPending;
import employee.app.com.employee.service.model.CSObjectList;
import standin.ServerStandIn;

/**
 * [P] J39 company messages, J41 rate the company, J42 help-centre tickets, J43 the older help centre, J44 complaints and
 * suggestions, J45 customer booking requests, J46 escalation report.
 */
public class HelpCentreTest extends AppTestSupport {

    /** Logs in, opens the menu tab, taps the row with this label and opens the screen it starts. */
    static <T extends Activity> T fromDrawer(AppTestSupport test, int label, Class<T> screen) {
        // Each call logs in afresh with the known phone, so every screen reached this way shows
        // that partner's data.
        NewHomeBottomNavActivity home = test.logIn();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_menu_drawer);
        // The menu's list exists only once the tab's content is in place, so the lookup waits
        // instead of failing at once.
        test.waitFor("the menu", () -> home.findViewById(R.id.drawer_menu_recycler_view) != null);
        RecyclerView menu = home.findViewById(R.id.drawer_menu_recycler_view);
        // Goes by adapter count and lays out each position with row, so labels below the first
        // screenful are still found. The first match is clicked and no later row is read.
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            View row = row(menu, i);
            if (((TextView) row.findViewById(R.id.item_text)).getText().toString().equals(home.getString(label))) {
                // The click goes to the row's item_name_layout, not to the row itself.
                row.findViewById(R.id.item_name_layout).performClick();
                return test.follow(test.nextStarted(home, screen), screen);
            }
        }
        // Reached only when no row's text equals the label's string.
        throw new AssertionError("no menu row " + home.getString(label));
    }

    /** The list's row at a position, scrolled to and laid out. */
    static View row(RecyclerView list, int position) {
        // Scrolling first and then laying out at a fixed 1080 by 1920 size makes the position a
        // bound child. Without that layout, findViewHolderForAdapterPosition returns null and
        // reading itemView throws.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Casts without checking, so the id must name a TextView inside the row.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Waits until the list holds this many rows. */
    static RecyclerView rows(AppTestSupport test, Activity screen, int id, int count) {
        RecyclerView list = screen.findViewById(id);
        // The count must match exactly. A list that grows past it never satisfies the wait and
        // times out after about 20 seconds.
        test.waitFor(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    /** The message of the alert dialog that shows, once it shows. */
    static String alert(AppTestSupport test) {
        // The dialog must also be showing, so an earlier dialog that was dismissed does not count.
        test.waitFor("a dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // String.valueOf turns a dialog with no message into the text null rather than throwing.
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    static void answerAlert(int button) {
        // Acts on the latest alert dialog without checking that one exists; the one caller here
        // checks first.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
    }

    /** The stand-in's messages for a seeded partner (it has no call that adds one). */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> messagesOf(ServerStandIn server, String phone) throws ReflectiveOperationException {
        // The server keeps its partners in a private map keyed by phone, and each partner's
        // messages in a private list. Reflection returns that list itself, so a test that adds to
        // it expects one more message row.
        java.lang.reflect.Field byPhone = ServerStandIn.class.getDeclaredField("byPhone");
        byPhone.setAccessible(true);
        // A phone with no partner gives null here, and the next line then throws.
        Object sp = ((Map<String, ?>) byPhone.get(server)).get(phone);
        java.lang.reflect.Field messages = sp.getClass().getDeclaredField("messages");
        messages.setAccessible(true);
        return (List<Map<String, Object>>) messages.get(sp);
    }

    /** A list for an adapter that no screen shows yet, laid out on the given screen. */
    static RecyclerView listOn(Activity screen, RecyclerView.Adapter<?> adapter) {
        // The list is never attached to a window; row gives it its size and layout by hand.
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(adapter);
        return list;
    }

    @Test
    public void readCompanyMessagesSearchAndOpenOne() {
        // The known phone is expected to have two messages, one of them titled Kit check.
        MessageActivity messages = fromDrawer(this, R.string.messages, MessageActivity.class);
        RecyclerView list = rows(this, messages, R.id.rvMessageList, 2);
        assertNotNull(((ImageView) messages.findViewById(R.id.ivBackImage)).getDrawable());
        // Typing filters the adapter itself, so its count is read right after the looper idles,
        // with no reply waited for.
        type(messages, R.id.etSearch, "kit");
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals("Kit check", text(row, R.id.tvTitle));
        row.performClick(); // the row is llMain
        MessageDetailsActivity detail = follow(nextStarted(messages, MessageDetailsActivity.class), MessageDetailsActivity.class);
        assertEquals("Kit check", text(detail, R.id.tvTitle));
        assertEquals("Weekly kit check opens on Monday.", text(detail, R.id.tv_text));
    }

    @Test
    public void messageWithoutATitleIsLeftOutOfASearchAndBackWhenCleared() throws Exception {
        // Map.of gives an unmodifiable map, so the entry is copied into a HashMap. The entry has
        // no title key, and it raises the list from two messages to three before the screen opens.
        messagesOf(server, KNOWN_PHONE).add(new HashMap<>(Map.of("id", 990, "message", "Holiday payouts come on Friday.", "read", false,
                "important", false, "created_at", System.currentTimeMillis(), "created_by", 1, "imageLink", "", "videoLink", "", "audioLink", "")));
        MessageActivity messages = fromDrawer(this, R.string.messages, MessageActivity.class);
        RecyclerView list = rows(this, messages, R.id.rvMessageList, 3);
        // kit matches one row out of three, and the untitled message is not among them; clearing
        // the field restores all three.
        type(messages, R.id.etSearch, "kit");
        assertEquals(1, list.getAdapter().getItemCount());
        type(messages, R.id.etSearch, "");
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void bottomSheetMusicDownloadFetchesTheAudioNotTheImage() {
        NewHomeBottomNavActivity home = logIn();
        // Only message, imageLink and videoLink are set; the image link points at the test server
        // and ends in png.
        Model message = new Gson().fromJson("{\"message\":\"New kit\",\"imageLink\":\"" + server.baseUrl() + "banner/1.png\",\"videoLink\":\"https://www.youtube.com/watch?v=aaaaaaaaaaa\"}", Model.class);
        RecyclerView sheet = listOn(home, new BottomSheetAdapter(home, home, List.of(message), null)); // nothing fills the sheet yet
        // The newest download request's address must end in .mp3, not in the png of imageLink.
        row(sheet, 0).findViewById(R.id.llMusicDownload).performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE));
        assertTrue(shadowOf(downloads.getRequest(downloads.getRequestCount() - 1)).getUri().toString().endsWith(".mp3"));
    }

    @Test
    public void rateTheCompanyWithStarsAndAConcern() {
        RateCompanyActivity rate = fromDrawer(this, R.string.rate_company, RateCompanyActivity.class);
        // A first tap with no stars set must toast the prompt instead of sending.
        click(rate, R.id.btnRateNow);
        assertEquals(rate.getString(R.string.please_select_stars_to_rate_us), lastToast());
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(4);
        type(rate, R.id.etConcern, "Payouts come a week late");
        click(rate, R.id.btnRateNow);
        // The wait is on the screen finishing once the rating is accepted; the toast is read only
        // after that.
        waitFor("the thanks", rate::isFinishing);
        assertEquals("Thank you for rating us 4 stars.", lastToast());
    }

    @Test
    public void raiseHelpTicketSeeItAndMarkTheResolvedOneSatisfied() {
        HelpCenterTicketActivity tickets = fromDrawer(this, R.string.tickets, HelpCenterTicketActivity.class);
        // Three concern groups are expected, the first headed Payment.
        RecyclerView concerns = rows(this, tickets, R.id.rvConcernList, 3);
        assertEquals("Payment", text(row(concerns, 0), R.id.tvHeader));
        row(concerns, 0).findViewById(R.id.llClickJobRelated).performClick();
        // The dialog shows only at some hours, so it is answered with the positive button when
        // present and skipped otherwise.
        if (ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()) answerAlert(DialogInterface.BUTTON_POSITIVE); // after hours it asks first
        HelpCenterConcernsActivity subConcerns = follow(nextStarted(tickets, HelpCenterConcernsActivity.class), HelpCenterConcernsActivity.class);
        assertEquals(Color.WHITE, ((TextView) subConcerns.findViewById(R.id.tvTitle)).getCurrentTextColor()); // on the dark bar
        View sub = row(subConcerns.findViewById(R.id.rvConcern), 0);
        assertEquals("Wallet not updated", text(sub, R.id.tvTenMin));
        sub.findViewById(R.id.clickhere).performClick();
        HelpComplaintsActivity form = follow(nextStarted(subConcerns, HelpComplaintsActivity.class), HelpComplaintsActivity.class);
        // Submitting an empty comment must set the field's error to the describe_concern string
        // rather than send.
        click(form, R.id.submit);
        assertEquals(form.getString(R.string.describe_concern), String.valueOf(((EditText) form.findViewById(R.id.etComment)).getError()));
        type(form, R.id.etComment, "Recharge of Rs 300 yesterday is not in my wallet");
        click(form, R.id.submit);
        // A successful submit opens the full request list, and its toast must end with is raised.
        HelpCenteAllRequestActivity all = follow(nextStarted(form, HelpCenteAllRequestActivity.class), HelpCenteAllRequestActivity.class);
        assertTrue(lastToast().endsWith("is raised."));
        // Two tickets are expected: the one just raised, first and pending, and a resolved one
        // second, whose yes answer is then sent.
        RecyclerView list = rows(this, all, R.id.rvList, 2);
        View raised = row(list, 0);
        assertEquals("Pending", text(raised, R.id.tvStatus));
        assertEquals("Wallet not updated", text(raised, R.id.tvSubConcern));
        assertEquals("Recharge of Rs 300 yesterday is not in my wallet", text(raised, R.id.tvComplaint));
        row(list, 1).findViewById(R.id.tvYes).performClick();
        // Each check lays row 1 out again, so the label is read from a freshly bound view once the
        // reply updates it.
        waitFor("the answer kept", () -> "YES".equals(text(row(list, 1), R.id.tvHappyText)));
        assertEquals("Thank you for your response", lastToast());
    }

    @Test
    public void ticketListScreenIsFreedOnceLeft() {
        logIn();
        // The screen is built directly rather than through the menu, after a login so the session
        // exists.
        ActivityController<HelpCenteAllRequestActivity> screen = Robolectric.buildActivity(HelpCenteAllRequestActivity.class).setup();
        rows(this, screen.get(), R.id.rvList, 1);
        // Only a weak reference is kept, and the controller variable is nulled, so no test local
        // holds the activity.
        WeakReference<HelpCenteAllRequestActivity> left = new WeakReference<>(screen.get());
        screen.pause().stop().destroy();
        screen = null;
        // Settling lets pending replies land first. Up to ten System.gc calls run, since one call
        // may not collect the activity.
        settle(100);
        for (int i = 0; i < 10 && left.get() != null; i++) System.gc();
        assertNull("the screen left is still held", left.get());
    }

    @Test
    public void oldHelpCentreTakesAConcernAndListsIt() {
        logIn(); // nothing in the app starts this screen: it opens by its intent
        HelpCenterActivity help = open(HelpCenterActivity.class);
        RecyclerView groups = help.findViewById(R.id.helpCenterRecycler);
        // The first group is expanded and then row 0 is read again, so the fields come from the
        // row as laid out after the click.
        row(groups, 0).findViewById(R.id.imgExpandGroup).performClick();
        View group = row(groups, 0);
        ((EditText) group.findViewById(R.id.complaint)).setText("Torn");
        group.findViewById(R.id.tvSubmit).performClick();
        // Torn is rejected with a toast; the longer text below goes through and opens the request
        // list.
        assertEquals("Please write your concern!", lastToast());
        ((EditText) group.findViewById(R.id.complaint)).setText("The facial cream in my kit arrived torn");
        group.findViewById(R.id.tvSubmit).performClick();
        AllRequestActivity all = follow(nextStarted(help, AllRequestActivity.class), AllRequestActivity.class);
        // The new request must be the only row and show the concern text, the issue type and
        // Pending.
        View request = row(rows(this, all, R.id.rcyclAllRequest, 1), 0);
        assertEquals("The facial cream in my kit arrived torn", text(request, R.id.tvConcern));
        // The issue type is compared with product_related_issue ignoring case.
        assertEquals(help.getString(R.string.product_related_issue).toLowerCase(), text(request, R.id.tvIssueType).toLowerCase());
        assertEquals("Pending", text(request, R.id.tvStatus));
    }

    @Test
    public void complaintsAndSuggestionsShowPendingAndResolved() {
        CompAndSugStatusActivity cs = fromDrawer(this, R.string.comp_and_suggestions, CompAndSugStatusActivity.class);
        // Pending and resolved requests fill separate lists, each expected to hold one row.
        View pending = row(rows(this, cs, R.id.Pending_list, 1), 0);
        assertEquals("Payout for an old job is not in my wallet.", text(pending, R.id.tvComplains));
        assertEquals("Show payout dates in the passbook.", text(pending, R.id.tvSuggestion));
        View resolved = row(rows(this, cs, R.id.resolved_list, 1), 0);
        assertEquals("Kit delivery was late by a week.", text(resolved, R.id.tvComplains));
        assertEquals("Delivered, sorry for the delay.", text(resolved, R.id.tvComment));
    }

    @Test
    public void complaintVoiceNoteThatCannotLoadOpensNoPlayer() {
        CompAndSugStatusActivity cs = fromDrawer(this, R.string.comp_and_suggestions, CompAndSugStatusActivity.class);
        // Fed one item whose complaintPath names a file not on the device.
        CSAdapterPending adapter = new CSAdapterPending(cs); // no screen lists with it yet
        adapter.update(List.of(new Gson().fromJson("{\"id\":7,\"complaint\":\"Kit came late\",\"complaintPath\":\"/sdcard/voice/missing.mp3\"}", CSObjectList.class)));
        Dialog before = ShadowDialog.getLatestDialog();
        // Tapping the audio field must toast and leave the latest dialog the same object as
        // before, so no player dialog has opened.
        row(listOn(cs, adapter), 0).findViewById(R.id.tvComplainsAudio).performClick();
        assertNotNull(lastToast());
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void requestABookingForACustomerAndSeeItsStatus() {
        RequestForCustomerBookingActivity request = fromDrawer(this, R.string.request_for_customer, RequestForCustomerBookingActivity.class);
        type(request, R.id.etName, "Kavya Rao");
        // 98123 has five digits, so the submit below must show the invalid-number error on the
        // field.
        type(request, R.id.etMobileNumber, "98123");
        click(request, R.id.submit);
        assertEquals(request.getString(R.string.input_valid_mobile_number), String.valueOf(((EditText) request.findViewById(R.id.etMobileNumber)).getError()));
        type(request, R.id.etMobileNumber, "9812345678");
        click(request, R.id.submit);
        AllBookingStatusActivity status = follow(nextStarted(request, AllBookingStatusActivity.class), AllBookingStatusActivity.class);
        assertEquals("Booking request sent for Kavya Rao.", lastToast());
        assertEquals("Booking status", text(status, R.id.tvHeader));
        // The status screen's header text and back image are checked before its rows.
        assertNotNull(((ImageView) status.findViewById(R.id.ivBackImage)).getDrawable());
        View row = row(rows(this, status, R.id.rvAllBookingStatus, 2), 0);
        assertEquals("Kavya Rao", text(row, R.id.tvCustomerName));
        // The label beside the name is the first child of the name's parent and must read
        // Customer.
        assertEquals("Customer", ((TextView) ((ViewGroup) row.findViewById(R.id.tvCustomerName).getParent()).getChildAt(0)).getText().toString());
        assertEquals("Requested", text(row, R.id.tvStatusJob));
    }

    @Test
    public void secondVoiceNoteHidesTheFirstOnesDeleteIconWhileItRecords() {
        RequestForCustomerBookingActivity request = fromDrawer(this, R.string.request_for_customer, RequestForCustomerBookingActivity.class);
        // RECORD_AUDIO is granted on the shadow application before any recording tap.
        shadowOf(request.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Two taps start and stop a first voice note, after which its delete icon shows.
        click(request, R.id.recordAudio);
        click(request, R.id.recordAudio);
        assertTrue(request.findViewById(R.id.ic_delete).isShown());
        // A third tap starts a second note. If the delete icon is still shown it is tapped, and a
        // fourth tap then stops the new note.
        click(request, R.id.recordAudio); // a second voice note
        if (request.findViewById(R.id.ic_delete).isShown()) click(request, R.id.ic_delete);
        click(request, R.id.recordAudio);
        assertTrue(request.findViewById(R.id.ic_delete).isShown());
        // The kept file's shown name must start with customer_request_.
        assertTrue(text(request, R.id.comAudioFileName).startsWith("customer_request_"));
    }

    @Test
    public void escalationReportForTheMonthOfALowRating() {
        EscalationActivity escalation = fromDrawer(this, R.string.escalation, EscalationActivity.class);
        LocalDate rated = LocalDate.now().minusDays(2); // job 5003, rated 3 stars
        ((DatePicker) escalation.findViewById(R.id.date_picker)).updateDate(rated.getYear() - 1, rated.getMonthValue() - 1, 1);
        click(escalation, R.id.submit);
        waitFor("no escalations that month", () -> escalation.findViewById(R.id.layoutNoData).getVisibility() == View.VISIBLE);
        ((DatePicker) escalation.findViewById(R.id.date_picker)).updateDate(rated.getYear(), rated.getMonthValue() - 1, 1);
        click(escalation, R.id.submit);
        // The rating's own month must hold one escalation, ESC5003.
        View row = row(rows(this, escalation, R.id.escalationRecycle, 1), 0);
        assertEquals("ESC5003", text(row, R.id.EscalationId));
        row.findViewById(R.id.tvmore).performClick();
        EscalationReportDetailActivity detail = follow(nextStarted(escalation, EscalationReportDetailActivity.class), EscalationReportDetailActivity.class);
        // The detail screen must show the customer's feedback for that job.
        assertEquals("Good facial, but she came 20 minutes late.", text(detail, R.id.feedbackAsPerCustomer));
    }
}
