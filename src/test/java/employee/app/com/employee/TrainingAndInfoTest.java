/*
 * Drives the drawer and home-screen entries for training videos, helpline numbers, app explorer,
 * FAQ, privacy policy, referrals, messaging opt-in, background location, body temperature and
 * appointments through Robolectric, one test per feature. Most tests log in, open a screen and tap
 * views by id. They then follow the started Intent into the next activity and check toasts, alert
 * messages, row contents or requested permissions. Server-backed steps are polled with waitFor,
 * because lists and replies arrive asynchronously. The private helpers at the end share the URL,
 * alert and referral checks.
 */
package employee.app.com.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import employee.app.com.employee.components.activities.AddSpTempratureActivity;
import employee.app.com.employee.components.activities.AppExploerWebview;
import employee.app.com.employee.components.activities.AppExplorerActivity;
import employee.app.com.employee.components.activities.BackgroundLocationActivity;
import employee.app.com.employee.components.activities.EmergencyNumberActivity;
import employee.app.com.employee.components.activities.FaqActivity;
import employee.app.com.employee.components.activities.NewHomeBottomNavActivity;
import employee.app.com.employee.components.activities.ReferAFriendActivity;
import employee.app.com.employee.components.activities.TemperatureRecordsActivity;
import employee.app.com.employee.components.activities.TrainingVideoYouplayerActivity;
import employee.app.com.employee.components.activities.TrainingVideos;
import employee.app.com.employee.components.activities.TraningVideosActivity;
import employee.app.com.employee.components.activities.WebViewActivity;
import employee.app.com.employee.components.activities.WhatsAppOptActivity;
import employee.app.com.employee.components.fragments.InShipFragment;
import employee.app.com.employee.youtube.YouTubeActivity;

/**
 * J47 training videos, J54 helpline numbers, J55 app explorer, J56 FAQ, J57 privacy policy, J58 refer a friend,
 * J59 WhatsApp opt-in, J60 background location, J64 body temperature, J70 appointments.
 */
public class TrainingAndInfoTest extends AppTestSupport {
    private static final String IP = ".*\\b\\d{1,3}(\\.\\d{1,3}){3}\\b.*";

    @Test
    public void trainingVideoLinkPlaysThatVideo() {
        TraningVideosActivity videos = fromDrawer(R.string.traning_videos, TraningVideosActivity.class);
        RecyclerView list = videos.findViewById(R.id.recycler_view);
        // The adapter is set only once the video list has loaded, so the rows are read after this
        // wait.
        waitFor("the videos", () -> list.getAdapter() != null);
        View first = rows(list).get(0);
        assertEquals("Hygiene at the customer's home", ((TextView) first.findViewById(R.id.tvTopic)).getText().toString());
        assertTrue(first.findViewById(R.id.tvVideoLink).performClick());
        // nextStarted yields the Intent the list started for the player, and follow then launches
        // that Intent as a real activity.
        Intent play = nextStarted(videos, YouTubeActivity.class);
        assertEquals("aaaaaaaaaaa", play.getStringExtra("video_id"));
        YouTubeActivity player = follow(play, YouTubeActivity.class);
        assertNotNull(player.findViewById(R.id.youtube));
        // A player that is not finishing has accepted the video id it was given.
        assertFalse(player.isFinishing());
    }

    @Test
    public void videoWatchedFromTheOlderListIsMarkedRead() {
        logIn();
        TrainingVideos videos = open(TrainingVideos.class);
        waitFor("the videos", () -> ((RecyclerView) videos.findViewById(R.id.recycler_view)).getAdapter() != null);
        View first = rows(videos.findViewById(R.id.recycler_view)).get(0);
        // The unread marker must start hidden, so the later VISIBLE check proves the watch changed
        // it.
        assertEquals(View.GONE, first.findViewById(R.id.imgread).getVisibility());
        assertTrue(first.findViewById(R.id.layout).performClick());
        Intent play = nextStarted(videos, TrainingVideoYouplayerActivity.class);
        assertEquals("aaaaaaaaaaa", play.getStringExtra(TrainingVideoYouplayerActivity.VIDEO_ID));
        TrainingVideoYouplayerActivity player = follow(play, TrainingVideoYouplayerActivity.class);
        // Leaving the player is the step that reports the video as watched, which the wait below
        // checks on the server.
        player.onBackPressed();
        assertTrue(player.isFinishing());
        // Polls the server's list for spId 101 until it holds "seen":true; reopening earlier could
        // load the list before the status was stored.
        waitFor("the watch status kept", () -> get("sp/utilitie/training-videos?spId=101").contains("\"seen\":true"));
        TrainingVideos again = open(TrainingVideos.class);
        waitFor("the videos", () -> ((RecyclerView) again.findViewById(R.id.recycler_view)).getAdapter() != null);
        // Only the watched first row gains the marker, and the second stays hidden, so the flag is
        // kept per video.
        assertEquals(View.VISIBLE, rows(again.findViewById(R.id.recycler_view)).get(0).findViewById(R.id.imgread).getVisibility());
        assertEquals(View.GONE, rows(again.findViewById(R.id.recycler_view)).get(1).findViewById(R.id.imgread).getVisibility());
    }

    @Test
    public void helplineNumberOpensTheDialerAndWhatsAppNeedsTheApp() {
        EmergencyNumberActivity help = fromDrawer(R.string.emergency_number, EmergencyNumberActivity.class);
        click(help, R.id.tvHelplineNumber);
        // ACTION_DIAL only fills the dialer with the number and needs no call permission, so the
        // test checks the action and the tel: data.
        Intent dial = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + help.getString(R.string.helpline_no), dial.getDataString());
        click(help, R.id.llWhatsapp);
        // Robolectric's package manager has no messaging app installed, so the tap ends in this
        // toast instead of an Intent.
        assertEquals("Whatsapp app not installed in your phone", lastToast());
    }

    @Test
    public void appExplorerTopicOpensItsWalkthroughPage() {
        AppExplorerActivity explorer = fromDrawer(R.string.AppExploer, AppExplorerActivity.class);
        // Index 2 is the third topic in the explorer list.
        View topic = rows(explorer.findViewById(R.id.appExploerList)).get(2);
        assertEquals("Product Order", ((TextView) topic.findViewById(R.id.tvAppExploer)).getText().toString());
        assertTrue(topic.findViewById(R.id.tvAppExploer).performClick());
        AppExploerWebview page = follow(nextStarted(explorer, AppExploerWebview.class), AppExploerWebview.class);
        assertEquals("Product Order", page.getSupportActionBar().getTitle().toString());
        // Checks both the exact walkthrough URL and that it does not point at a bare IP host.
        assertLoaded(page.findViewById(R.id.web_view), "https://marvelapp.com/prototype/a1577i3/screen/80148262");
    }

    @Test
    public void faqSearchNarrowsTheListAndOpensAnAnswer() {
        FaqActivity faq = fromDrawer(R.string.FAQ, FaqActivity.class);
        RecyclerView list = faq.findViewById(R.id.rvFaqList);
        // Four FAQ entries are shown before any filter is typed.
        assertEquals(4, rows(list).size());
        // The upper-case query still keeps "Payments", so the filter ignores case.
        type(faq, R.id.serachView, "PAY");
        View only = rows(list).get(0);
        assertEquals(1, rows(list).size());
        assertEquals("Payments", ((TextView) only.findViewById(R.id.heading)).getText().toString());
        // The row is read again after the arrow tap because expanding the answer may rebind the
        // row view.
        assertTrue(only.findViewById(R.id.vArrowContainer).performClick());
        TextView answer = rows(list).get(0).findViewById(R.id.faqAnswer);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertTrue(answer.getText().toString().contains("passbook"));
        // A query that matches no heading leaves zero rows rather than the full list.
        type(faq, R.id.serachView, "no such topic");
        assertEquals(0, rows(list).size());
    }

    @Test
    public void privacyPolicyOpensInTheWebView() {
        WebViewActivity policy = fromDrawer(R.string.privacy_policy, WebViewActivity.class);
        assertEquals(policy.getString(R.string.privacy_policy), policy.getSupportActionBar().getTitle().toString());
        assertLoaded(policy.findViewById(R.id.web_view), "https://www.homesalon.example/privacy-policy");
    }

    @Test
    public void referringAFriendIsThankedOnceAndRefusedTwice() {
        ReferAFriendActivity refer = fromDrawer(R.string.refer_a_friend, ReferAFriendActivity.class);
        type(refer, R.id.name, "Priya2");
        type(refer, R.id.mobile, "9123456789");
        // A name containing a digit keeps the button disabled even though the mobile number is
        // filled.
        assertFalse(refer.findViewById(R.id.refer_now).isEnabled());
        type(refer, R.id.name, "Priya Shah");
        assertTrue(refer.findViewById(R.id.refer_now).isEnabled());
        // referAndSee waits for this exact alert text, dismisses it, and only then is the activity
        // expected to be finishing.
        referAndSee(refer, "Thank you for referring Priya Shah.");
        assertTrue(refer.isFinishing());

        // A fresh screen sends the same number again, which the server must refuse as a duplicate.
        ReferAFriendActivity again = open(ReferAFriendActivity.class);
        type(again, R.id.name, "Priya Shah");
        type(again, R.id.mobile, "9123456789");
        referAndSee(again, "This number is already referred.");
        // After a refusal the screen stays open so the user can correct the entry.
        assertFalse(again.isFinishing());
    }

    @Test
    public void whatsAppOptInSwitchIsSavedOnTheServer() {
        WhatsAppOptActivity opt = fromDrawer(R.string.whats_app_opt, WhatsAppOptActivity.class);
        CompoundButton optIn = opt.findViewById(R.id.mySwitchwhatsapp);
        // The switch turns on only once the saved opt-in has been loaded from the server.
        waitFor("the saved opt-in", optIn::isChecked);
        // The tap turns the opt-in off and sends the change, answered by the toast below.
        optIn.performClick();
        waitFor("the reply", () -> "WhatsApp updates turned off".equals(lastToast()));
        WhatsAppOptActivity reopened = open(WhatsAppOptActivity.class);
        // The progress bar goes GONE when loading ends, so the switch is read only after the saved
        // value has been applied.
        waitFor("the saved opt-in", () -> reopened.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertFalse(((CompoundButton) reopened.findViewById(R.id.mySwitchwhatsapp)).isChecked());
    }

    @Test
    public void backgroundLocationIsAskedForAfterTheDisclosure() {
        BackgroundLocationActivity location = fromDrawer(R.string.allow_location, BackgroundLocationActivity.class);
        CompoundButton allow = location.findViewById(R.id.swLocation);
        assertFalse(allow.isChecked());
        allow.performClick();
        // The switch tap must show the disclosure dialog first, before any permission is
        // requested.
        Dialog disclosure = ShadowDialog.getLatestDialog();
        assertTrue(disclosure.isShowing());
        assertTrue(disclosure.findViewById(R.id.agree).performClick());
        assertFalse(disclosure.isShowing());
        // Fine location is requested on its own first.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(location).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(location.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Request code 200 with result 0, which is PackageManager.PERMISSION_GRANTED, is fed back
        // by hand; the grant above makes later permission checks pass, and the activity then asks
        // for background location.
        location.onRequestPermissionsResult(200, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{0});
        assertEquals(Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                shadowOf(location).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void bodyTemperatureIsRecordedAndListedForToday() {
        NewHomeBottomNavActivity home = logIn();
        // The add button exists only after the jobs screen has loaded on the home activity.
        waitFor("the jobs screen", () -> home.findViewById(R.id.add_temp_btn) != null);
        click(home, R.id.add_temp_btn);
        AddSpTempratureActivity add = follow(nextStarted(home, AddSpTempratureActivity.class), AddSpTempratureActivity.class);
        click(add, R.id.submit);
        // An empty field gets an inline error and nothing is sent.
        assertEquals(add.getString(R.string.enter_temperature), ((TextView) add.findViewById(R.id.etTemperature)).getError().toString());
        type(add, R.id.etTemperature, "120");
        click(add, R.id.submit);
        // 120 is above the allowed 110, so the server's refusal shows as an alert and the screen
        // stays open.
        waitFor("the refusal", () -> "Please enter a body temperature between 90 and 110 F.".equals(alertMessage()));
        assertFalse(add.isFinishing());
        type(add, R.id.etTemperature, "98.6");
        click(add, R.id.submit);
        TemperatureRecordsActivity records = follow(nextStarted(add, TemperatureRecordsActivity.class), TemperatureRecordsActivity.class);
        // A valid reading of 98.6 opens the records screen, with this toast confirming the save.
        assertEquals("Temperature 98.6-F saved.", lastToast());
        RecyclerView days = records.findViewById(R.id.recyclerView);
        waitFor("the records", () -> days.getAdapter() != null);
        View today = rows(days).get(0);
        // Day rows are labelled with the device date in dd-MM-yyyy, so today's row is built the
        // same way.
        assertEquals(java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                ((TextView) today.findViewById(R.id.date)).getText().toString());
        View reading = rows(today.findViewById(R.id.temp_time_recycler_view)).get(0);
        assertEquals("98.6-F", ((TextView) reading.findViewById(R.id.temperature_)).getText().toString());
        // The single reading just saved yields exactly one day row.
        assertEquals(1, rows(days).size());
    }

    @Test
    public void appointmentsLoadAndFeedbackIsThanked() {
        logIn();
        // setup() runs the host through create, start and resume so a fragment can be added at
        // once.
        AppointmentsHost host = Robolectric.buildActivity(AppointmentsHost.class).setup().get();
        InShipFragment appointments = new InShipFragment();
        // commitNow attaches the fragment synchronously, so its views exist before the next step.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, appointments).commitNow();
        // Lets the fragment's start-up loading run before feedback is sent.
        settle(300);
        // Calls feedbackAppointment directly for job "5003" with rating 5 and two text fields,
        // without using the list UI.
        appointments.feedbackAppointment("5003", 5, "Polite customer", "None");
        waitFor("the thanks", () -> "Thank you for your feedback.".equals(alertMessage()));
        // Pressing OK on the thank-you alert must leave the fragment attached, as the final
        // assertion checks.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        settle(300);
        assertTrue(appointments.isAdded());
    }

    /** The activity that would hold the appointments list (nothing in the app adds it). */
    public static class AppointmentsHost extends FragmentActivity implements InShipFragment.OnListInShipFragmentInteractionListener {
        /**
         * Implements the fragment's listener interface so the fragment can attach to this host;
         * item taps are ignored.
         */
        @Override
        public void onListInShipFragmentInteraction(Object item) {
        }
    }

    // ---- helpers

    /** Logs in, opens the Menu tab of the home screen, taps the entry with this label and opens the screen it starts. */
    private <T extends Activity> T fromDrawer(int label, Class<T> screen) {
        // Each call logs in again before going through the menu.
        return fromMenu(logIn(), label, screen);
    }


    /** What the stand-in answers to a GET, read directly (to wait until a post was kept). */
    private String get(String path) {
        // Reads the whole response body as UTF-8, and try-with-resources closes the stream.
        try (java.io.InputStream in = new java.net.URL(server.baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            // Wraps the checked IOException so the method fits inside waitFor lambdas and a failed
            // request fails the test.
            throw new AssertionError(e);
        }
    }

    /**
     * Reads the last URL the WebView was asked to load from its Robolectric shadow.
     */
    private void assertLoaded(WebView web, String url) {
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertFalse(url.matches(IP));
    }

    /**
     * Taps Refer, waits for the given alert text, and confirms with the positive button.
     */
    private void referAndSee(ReferAFriendActivity refer, String reply) {
        click(refer, R.id.refer_now);
        waitFor(reply, () -> reply.equals(alertMessage()));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        // Processes the dismissal so finish calls made by the OK handler are visible to the
        // caller.
        settle(0);
    }

    private String alertMessage() {
        AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null while no alert is showing, so callers comparing "text".equals(...) get
        // false instead of an exception; String.valueOf turns the CharSequence into a String.
        return latest == null || !latest.isShowing() ? null : String.valueOf(shadowOf(latest).getMessage());
    }
}
