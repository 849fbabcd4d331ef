/*
 * Robolectric tests that log in to the home screen and check its tabs, job lists, drawer menu,
 * pop-up dialogs, location tracking, push handling, chat and base-address setting against a test
 * server. Each test starts with logIn from AppTestSupport and then polls with waitFor until an
 * asynchronous server answer reaches the views. The private helpers at the end find child
 * fragments, showing dialogs, list rows and view text. tall lays a RecyclerView out 40000 pixels
 * high so all its rows exist as children before they are read or tapped. Tests that change the
 * process-wide default locale or time zone restore it in a finally block.
 */
package employee.app.com.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import employee.app.com.employee.cometChat.message.CometChatMessageListActivity;
import employee.app.com.employee.components.activities.JobDetailsActivity;
import employee.app.com.employee.components.activities.LeaveApplyActivity;
import employee.app.com.employee.components.activities.NewHomeBottomNavActivity;
import employee.app.com.employee.components.activities.NotificationsActivity;
import employee.app.com.employee.components.activities.OtpLoginActivity;
import employee.app.com.employee.components.activities.ProductsActivity;
import employee.app.com.employee.components.activities.WalletRechargeActivity;
import employee.app.com.employee.components.custom.PagerContainer;
import employee.app.com.employee.components.fragments.AllOrderFragment;
import employee.app.com.employee.components.fragments.NewDrawerMenuFragment;
import employee.app.com.employee.components.fragments.OngoingJobsFragment;
import employee.app.com.employee.components.fragments.TodayOrderFragment;
import employee.app.com.employee.components.fragments.TomorrowOrderFragment;
import employee.app.com.employee.components.services.MyAndroidFirebaseMsgService;
import employee.app.com.employee.components.services.SpTrackerService;
import employee.app.com.employee.core.App;
import employee.app.com.employee.service.storage.database.AppDatabase;
import employee.app.com.employee.service.storage.database.NotificationRepository;
import employee.app.com.employee.utitlity.PreferenceHandler;
import standin.ServerStandIn;

/** J3 home shell, J4 jobs lists, J21 SOS, J40 pop-ups, J61 drawer, J62 language, J63 log out, J65 tracking, J66 push, J8 chat, J67 base URL. */
public class HomeScreenTest extends AppTestSupport {

    @Test
    public void homeShowsStatusBadgeWalletBalanceAndTabs() {
        // the server names a later version of the app: home asks for the update
        System.setProperty("standin.latestVersion", "" + (BuildConfig.VERSION_CODE + 1));
        // The latest-version property stays set until the update dialog has been seen, then is
        // cleared so later tests get the normal version answer.
        NewHomeBottomNavActivity home = logIn();
        waitFor("the update dialog", () -> dialogWith(R.id.updateButton) != null);
        System.clearProperty("standin.latestVersion");
        // The expected badge depends on the real day: on Sunday the test waits for spStatusWf, on
        // any other day for spStatusOn.
        int badge = LocalDate.now().getDayOfWeek() == DayOfWeek.SUNDAY ? R.id.spStatusWf : R.id.spStatusOn;
        waitFor("the status badge", () -> home.findViewById(badge).getVisibility() == View.VISIBLE);
        assertEquals("Jobs", text(home, R.id.leads));
        tab(home, R.id.navigation_passbook);
        // The passbook balance arrives asynchronously, so the test polls until it reads ₹1500; the
        // pending amount is read without waiting, so it must already be set once the balance is.
        waitFor("the wallet balance", () -> text(home, R.id.wallet_balance).equals("₹1500"));
        assertEquals("/350", text(home, R.id.walletPendingbalance));
        assertEquals("Passbook", text(home, R.id.leads));
        // performClick returns true only when a click listener is attached, so this assert also
        // proves the wallet view reacts to taps.
        assertTrue(home.findViewById(R.id.wallet).performClick());
        nextStarted(home, WalletRechargeActivity.class);
    }

    @Test
    public void walletBelowTheMinimumAsksForARecharge() {
        // This second phone number logs in with a wallet below the minimum, which makes home show
        // the recharge dialog.
        NewHomeBottomNavActivity home = logIn("9876543211");
        waitFor("the recharge dialog", () -> dialogWith(R.id.btnRechargeNow) != null);
        Dialog recharge = dialogWith(R.id.btnRechargeNow);
        // The changelanguage control switches the dialog's message to the Hindi string resource,
        // checked on the next line.
        assertTrue(recharge.findViewById(R.id.changelanguage).performClick());
        assertEquals(home.getString(R.string.please_recharge_your_wallet_hin), ((TextView) recharge.findViewById(R.id.textRecharge)).getText().toString());
        assertTrue(recharge.findViewById(R.id.btnRechargeNow).performClick());
        nextStarted(home, WalletRechargeActivity.class);
    }

    @Test
    public void jobsTabsListTodayTomorrowAndAllJobsUnderTheBanners() {
        NewHomeBottomNavActivity home = logIn();
        // The jobs fragment hosts a ViewPager whose child fragments are the today, tomorrow and
        // all-jobs lists; child finds one only after its view exists, so waitFor retries until the
        // page is built.
        OngoingJobsFragment jobs = (OngoingJobsFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container_new_home);
        waitFor("today's job", () -> rows(child(jobs, TodayOrderFragment.class)).equals(List.of("DO5001")));
        waitFor("tomorrow's job", () -> rows(child(jobs, TomorrowOrderFragment.class)).equals(List.of("DO5002")));
        ((ViewPager) jobs.getView().findViewById(R.id.viewPager)).setCurrentItem(2);
        waitFor("all jobs", () -> child(jobs, AllOrderFragment.class) != null
                && rows(child(jobs, AllOrderFragment.class)).equals(List.of("DO5001", "DO5002", "DO5003")));

        ViewPager banners = ((PagerContainer) home.findViewById(R.id.pager_container)).getViewPager();
        // The banner adapter is set only after the banners arrive from the server; two are
        // expected.
        waitFor("the banners", () -> banners.getAdapter() != null && banners.getAdapter().getCount() == 2);
        // Tapping the first banner opens the products screen with the FROM extra set to BANNER.
        assertTrue(banners.getChildAt(0).findViewById(R.id.image).performClick());
        assertEquals("BANNER", nextStarted(home, ProductsActivity.class).getStringExtra("FROM"));

        RecyclerView today = child(jobs, TodayOrderFragment.class).getView().findViewById(R.id.list);
        // rl_main is the row's tappable area; the details screen gets the id 5001 for the row
        // shown as DO5001, without the prefix.
        assertTrue(today.getChildAt(0).findViewById(R.id.rl_main).performClick());
        assertEquals("5001", nextStarted(home, JobDetailsActivity.class).getStringExtra("id"));
    }

    @Test
    public void aRefreshWhileTheNextPageIsLoadingShowsTheFirstPageAgain() {
        NewHomeBottomNavActivity home = logIn();
        OngoingJobsFragment jobs = (OngoingJobsFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container_new_home);
        ((ViewPager) jobs.getView().findViewById(R.id.viewPager)).setCurrentItem(2);
        waitFor("all jobs", () -> child(jobs, AllOrderFragment.class) != null
                && rows(child(jobs, AllOrderFragment.class)).equals(List.of("DO5001", "DO5002", "DO5003")));
        AllOrderFragment all = child(jobs, AllOrderFragment.class);
        // Per the test's name, the first call stands for loading the next page and the second for
        // a refresh issued before that load answers; afterwards the list must hold just the three
        // first-page rows.
        all.getJobs(0, 1);
        all.getJobs(0, 0);
        waitFor("all jobs again", () -> rows(all).equals(List.of("DO5001", "DO5002", "DO5003")));
    }

    @Test
    public void emergencySosSendsTheAlertAfterConfirmation() {
        NewHomeBottomNavActivity home = logIn();
        // The SOS item first opens a confirmation dialog; the alert is sent only after its
        // positive button.
        click(home, R.id.emergency_help_menu);
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.getActionButton(DialogAction.POSITIVE).performClick());
        // The server's reply appears in a newer dialog, whose whole text is searched.
        waitFor("the server's answer", () -> allText(ShadowDialog.getLatestDialog()).contains("Help is on the way"));
    }

    @Test
    public void drawerMenuOpensItsScreensAndTheAvailabilitySwitchStaysSwitched() {
        NewHomeBottomNavActivity home = logIn();
        NewDrawerMenuFragment menu = openMenu(home);
        CompoundButton available = menu.getView().findViewById(R.id.mySwitch);
        // The switch starts checked once the server's availability has loaded; one click turns it
        // off and the server's answer comes back as a toast.
        waitFor("the switch to show the server's state", available::isChecked);
        assertTrue(available.performClick());
        waitFor("the answer", () -> "You are now offline".equals(lastToast()));

        // Going to the home tab and reopening the menu looks the drawer fragment up again, so the
        // unchecked state must survive leaving the menu; 500 ms are given for it to load.
        tab(home, R.id.navigation_home);
        NewDrawerMenuFragment again = openMenu(home);
        settle(500);
        assertFalse(((CompoundButton) again.getView().findViewById(R.id.mySwitch)).isChecked());
        tapMenu(again, "Leaves");
        nextStarted(home, LeaveApplyActivity.class);
    }

    @Test
    public void aVoiceNoteThatCannotBeLoadedDoesNotLockTheJobsList() {
        // The job for order 5002 is given a voice note URL on the test server that the jobs list
        // cannot load.
        server.jobFor("5002").put("direction_voice", server.baseUrl() + "voice/DO5002.mp3");
        NewHomeBottomNavActivity home = logIn();
        OngoingJobsFragment jobs = (OngoingJobsFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container_new_home);
        waitFor("tomorrow's job", () -> rows(child(jobs, TomorrowOrderFragment.class)).equals(List.of("DO5002")));
        RecyclerView tomorrow = child(jobs, TomorrowOrderFragment.class).getView().findViewById(R.id.list);
        assertTrue(tomorrow.getChildAt(0).findViewById(R.id.imgVoice).performClick());
        // Idling the main looper runs the queued work of the failed load before the progress
        // dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // get() throws if no ProgressDialog was ever shown, so the test also requires that loading
        // showed one; it must since have been dismissed.
        Dialog loading = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof android.app.ProgressDialog).findFirst().get();
        assertFalse(loading.isShowing());
    }

    @Test
    public void aJobsReloadThatFailsOfflineDoesNotBlockTheNextOne() {
        NewHomeBottomNavActivity home = logIn();
        OngoingJobsFragment jobs = (OngoingJobsFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container_new_home);
        waitFor("tomorrow's job", () -> rows(child(jobs, TomorrowOrderFragment.class)).equals(List.of("DO5002")));
        TomorrowOrderFragment tomorrow = child(jobs, TomorrowOrderFragment.class);
        android.net.ConnectivityManager network = home.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network the app treats itself as offline: generateReqParams only shows
        // the no-connection toast. The saved network is then put back so the next call reaches the
        // server.
        shadowOf(network).setActiveNetworkInfo(null);
        tomorrow.generateReqParams(0);
        assertEquals(home.getString(R.string.no_connection_available_new), lastToast());
        shadowOf(network).setActiveNetworkInfo(online);
        tomorrow.generateReqParams(0);
        // The second reload must still list DO5002, so the failed offline attempt left the list
        // able to load again.
        waitFor("tomorrow's job again", () -> rows(tomorrow).equals(List.of("DO5002")));
    }

    @Test
    public void theAvailabilitySwitchGoesBackWhenTheChangeCannotBeSent() {
        NewHomeBottomNavActivity home = logIn();
        NewDrawerMenuFragment menu = openMenu(home);
        CompoundButton available = menu.getView().findViewById(R.id.mySwitch);
        waitFor("the switch to show the server's state", available::isChecked);
        android.net.ConnectivityManager network = home.getSystemService(android.net.ConnectivityManager.class);
        // With no network the click cannot be sent, so the switch must end up checked again and
        // the no-connection toast must show.
        shadowOf(network).setActiveNetworkInfo(null);
        assertTrue(available.performClick());
        assertTrue(available.isChecked());
        assertEquals(home.getString(R.string.no_connection_available_new), lastToast());
    }

    @Test
    public void changeLanguageToHindiRestartsHomeInHindi() {
        // Changing language sets the process-wide default locale, which would leak into later
        // tests unless restored in finally.
        Locale before = Locale.getDefault();
        try {
            NewHomeBottomNavActivity home = logIn();
            tapMenu(openMenu(home), "Change language");
            assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.hindi).performClick());
            // Choosing Hindi finishes home and starts it again; follow turns that start request
            // into the running activity, whose configuration must carry the hi language.
            assertTrue(home.isFinishing());
            NewHomeBottomNavActivity again = follow(nextStarted(home, NewHomeBottomNavActivity.class), NewHomeBottomNavActivity.class);
            assertEquals("hi", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
            // The menu row is now found only by its Hindi label, proving the restarted screen
            // loads the Hindi resources.
            tapMenu(openMenu(again), "भाषा बदलें");
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void logOutFromTheMenuEndsTheSessionAndOpensLogin() {
        NewHomeBottomNavActivity home = logIn();
        tapMenu(openMenu(home), "Logout");
        // Logout asks for confirmation in a platform AlertDialog; only its positive button ends
        // the session.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick());
        Intent login = nextStarted(home, OtpLoginActivity.class);
        // The login screen gets an empty orderIDE extra, and the app must no longer report a
        // logged-in user.
        assertEquals("", login.getStringExtra("orderIDE"));
        assertFalse(App.getInstance().isLoggedIn());
        assertTrue(home.isFinishing());
    }

    @Test
    public void homePopUpsShowTheUnreadMessageThenTheBirthdayGreeting() {
        // The server's today is set to 1 January of the next year before logging in, so home's
        // pop-ups are chosen for that date.
        server.setToday(LocalDate.of(LocalDate.now().getYear() + 1, 1, 1));
        // The kit-check dialog was shown earlier today, so home goes straight on to the pop-ups.
        PreferenceHandler.writeString(RuntimeEnvironment.getApplication(), "DIOLOG_DATE", String.valueOf(new java.sql.Date(System.currentTimeMillis())));
        logIn();
        // The unread-message dialog is known by its viewpagerhome pager; the birthday greeting
        // shows only after btnOkUnderstood is tapped, so the two waits must come in this order.
        waitFor("the unread message", () -> allText(dialogWith(R.id.viewpagerhome)).contains("Welcome to the partner app"));
        Dialog messages = dialogWith(R.id.viewpagerhome);
        assertTrue(messages.findViewById(R.id.btnOkUnderstood).performClick());
        waitFor("the birthday greeting", () -> dialogWith(R.id.tvAnniversary) != null);
        assertFalse(messages.isShowing());
        Dialog birthday = dialogWith(R.id.tvAnniversary);
        assertEquals("Happy Birthday", ((TextView) birthday.findViewById(R.id.tvAnniversary)).getText().toString());
        assertTrue(birthday.findViewById(R.id.close).performClick());
        assertFalse(birthday.isShowing());
    }

    @Test
    public void homeStartsLocationTrackingThatSendsTheLocationInWorkingHours() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        NewHomeBottomNavActivity home = logIn();
        // logIn leaves the tracker's start request on the application's queue;
        // getNextStartedService takes the oldest one, so the tracker must be the first service
        // home starts.
        Intent tracker = shadowOf(app).getNextStartedService();
        assertEquals(SpTrackerService.class.getName(), tracker.getComponent().getClassName());
        AlarmManager alarms = home.getSystemService(AlarmManager.class);
        // The repeating alarm fires every 120000 ms, two minutes.
        assertEquals(120000, shadowOf(alarms).getNextScheduledAlarm().getIntervalMs());

        // Location permission and both providers are set before the service is built so it can
        // register for updates when created.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = app.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The service is built from the intent home sent and runs onCreate and onStartCommand; it
        // must then be in the foreground with a notification titled HOME SERVICES.
        SpTrackerService service = Robolectric.buildService(SpTrackerService.class, tracker).create().startCommand(0, 1).get();
        assertEquals("HOME SERVICES", shadowOf(shadowOf(service).getLastForegroundNotification()).getContentTitle());

        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(28.6139);
        fix.setLongitude(77.209);
        fix.setTime(System.currentTimeMillis());
        TimeZone zone = TimeZone.getDefault();
        try {
            // Fixes are sent from 7:00 to 23:59 only: make it noon here.
            TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - LocalTime.now(ZoneOffset.UTC).getHour())));
            // service.locationManager is the manager the service listens on, so the simulated
            // location reaches its listener.
            shadowOf(service.locationManager).simulateLocation(fix);
            // The server stores the last location as latitude,longitude text.
            waitFor("the location at the server", () -> "28.6139,77.209".equals(server.locationOf(KNOWN_PHONE)));
            settle(300);
            // Tracking goes on: the next fix, one interval later, is sent too.
            Location next = new Location(LocationManager.NETWORK_PROVIDER);
            next.setLatitude(28.62);
            next.setLongitude(77.21);
            // The second reading is 121000 ms later in wall time and in elapsed time, one second
            // past the 120000 ms interval; 121000 × 1000000 gives 121000000000 ns, which needs a
            // long.
            next.setTime(fix.getTime() + 121000);
            next.setElapsedRealtimeNanos(121000L * 1000000L);
            shadowOf(service.locationManager).simulateLocation(next);
            waitFor("the next location at the server", () -> "28.62,77.21".equals(server.locationOf(KNOWN_PHONE)));
        } finally {
            // The default time zone is put back even when a wait fails, so later tests see real
            // local time.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void pushIsStoredListedAndOpensTheJobAndTheChatItNames() throws Exception {
        // forget clears the static self-typed instances of the repository and database so they are
        // rebuilt for this test's application.
        forget(NotificationRepository.class, AppDatabase.class);
        NewHomeBottomNavActivity home = logIn();
        Map<String, String> data = new HashMap<>();
        // The message field holds a JSON chat message for group order_5001; the other fields
        // describe a job push with id 77 for order 5001.
        data.put("message", "{\"type\":\"text\",\"receiverType\":\"group\",\"sender\":{\"uid\":\"cust7001\",\"name\":\"Customer 1\"},"
                + "\"receiver\":{\"guid\":\"order_5001\",\"name\":\"Customer 1\",\"metadata\":{\"custFirstName\":\"Customer\",\"doId\":\"DO5001\"}},\"metadata\":{}}");
        data.put("id", "77");
        data.put("title", "New message on job DO5001");
        data.put("alert", "Please come by 10:30");
        data.put("type", "job");
        data.put("orderID", "5001");
        // The messaging service is built directly and handed the RemoteMessage, so no network
        // delivery is involved.
        MyAndroidFirebaseMsgService fcm = Robolectric.buildService(MyAndroidFirebaseMsgService.class).create().get();
        fcm.onMessageReceived(new RemoteMessage.Builder("partner@fcm.example").setData(data).build());
        // Home's badge counts the notification the service stored.
        waitFor("home to count the new notification", () -> text(home, R.id.notification_count).equals("1"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.notification_count).getVisibility());

        NotificationManager notices = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The chat notification is looked up by its fixed id; tapping it must open the group chat
        // for order_5001.
        Notification chat = shadowOf(notices).getNotification(18976);
        Intent chatTap = shadowOf(chat.contentIntent).getSavedIntent();
        assertEquals(CometChatMessageListActivity.class.getName(), chatTap.getComponent().getClassName());
        assertEquals("order_5001", chatTap.getStringExtra("guid"));

        // The job push is posted under the id from its data, 77, with the alert as its text.
        Notification push = shadowOf(notices).getNotification(77);
        assertEquals("Please come by 10:30", String.valueOf(push.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // Opening the inbox from the push forwards straight away to the job details for 5001,
        // checked before the list itself.
        NotificationsActivity inbox = follow(shadowOf(push.contentIntent).getSavedIntent(), NotificationsActivity.class);
        assertEquals("5001", nextStarted(inbox, JobDetailsActivity.class).getStringExtra("id"));
        waitFor("the stored notification in the list", () -> allText(inbox.findViewById(R.id.notification_list)).matches("(?s).*New message on job DO5001.*Please come by 10:30.*"));
        // Tapping the stored row opens the same job again.
        inbox.findViewById(R.id.container_notification).performClick();
        assertEquals("5001", nextStarted(inbox, JobDetailsActivity.class).getStringExtra("id"));

        click(home, R.id.notifications);
        nextStarted(home, NotificationsActivity.class);
    }

    @Test
    public void chatButtonOpensTheOrdersGroupChatAndSendsAMessage() {
        NewHomeBottomNavActivity home = logIn();
        OngoingJobsFragment jobs = (OngoingJobsFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container_new_home);
        waitFor("today's job", () -> rows(child(jobs, TodayOrderFragment.class)).size() == 1);
        RecyclerView today = child(jobs, TodayOrderFragment.class).getView().findViewById(R.id.list);
        assertTrue(today.getChildAt(0).findViewById(R.id.rl_main).performClick());
        JobDetailsActivity job = follow(nextStarted(home, JobDetailsActivity.class), JobDetailsActivity.class);
        waitFor("the chat button", () -> job.findViewById(R.id.btnChat).getVisibility() == View.VISIBLE);
        click(job, R.id.btnChat);
        // Three seconds of main-looper time are run so the chat-opening work finishes before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent open = nextStarted(job, CometChatMessageListActivity.class);
        assertEquals("order_5001", open.getStringExtra("guid"));
        CometChatMessageListActivity chat = follow(open, CometChatMessageListActivity.class);
        type(chat, R.id.message_input, "I am on my way");
        click(chat, R.id.send_message);
        waitFor("the sent message", () -> allText(chat.findViewById(R.id.message_list)).contains("I am on my way"));
        // The input must be emptied after a message is sent.
        assertEquals("", text(chat, R.id.message_input));
    }

    @Test
    public void baseUrlSettingSendsTheNextRequestToTheChosenServer() {
        // A second test server is started; finally stops it even when an assertion fails.
        ServerStandIn other = ServerStandIn.start(0);
        try {
            NewHomeBottomNavActivity home = logIn();
            tab(home, R.id.navigation_menu_drawer);
            // On the menu tab, tapping the leads title twice opens the base-address list dialog.
            click(home, R.id.leads);
            click(home, R.id.leads);
            RecyclerView urls = tall(dialogWith(R.id.recycler_api).findViewById(R.id.recycler_api));
            // The third row's edit button opens an input dialog for that address.
            assertTrue(urls.getChildAt(2).findViewById(R.id.edit).performClick());
            Dialog input = dialogWith(R.id.submit);
            ((EditText) input.findViewById(R.id.input)).setText("");
            // An empty address is refused, so the input dialog must stay open.
            assertTrue(input.findViewById(R.id.submit).performClick());
            assertTrue("an empty address is refused", input.isShowing());
            ((EditText) input.findViewById(R.id.input)).setText(other.baseUrl());
            assertTrue(input.findViewById(R.id.submit).performClick());
            assertFalse(input.isShowing());
            // The list is laid out again so the edited row shows its new text.
            View localhost = tall(urls).getChildAt(2);
            assertEquals(other.baseUrl(), ((TextView) localhost.findViewById(R.id.base_url)).getText().toString());
            // Choosing the row makes it the app's base address and sends the user back to login.
            assertTrue(localhost.findViewById(R.id.container).performClick());
            nextStarted(home, OtpLoginActivity.class);
            assertEquals(other.baseUrl(), App.getInstance().getBaseUrl());

            // The OTP request must reach only the new server; the original has no OTP for the
            // phone.
            requestOtp(KNOWN_PHONE);
            assertTrue(other.otpFor(KNOWN_PHONE) != null);
            assertEquals(null, server.otpFor(KNOWN_PHONE));
        } finally {
            other.stop();
        }
    }

    // ---- helpers

    /** Drops singletons an earlier test's application made (the database of another application). */
    private static void forget(Class<?>... types) throws Exception {
        // For each class, every static field whose type is that class itself is set to null; other
        // static fields are left alone.
        for (Class<?> type : types) {
            for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                    // setAccessible lets a private field be written.
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    /**
     * Selecting the item runs the bottom navigation's listener as a tap would; the settle gives
     * the fragment swap 100 ms before callers look it up.
     */
    private void tab(NewHomeBottomNavActivity home, int item) {
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(item);
        settle(100);
    }

    private NewDrawerMenuFragment openMenu(NewHomeBottomNavActivity home) {
        tab(home, R.id.navigation_menu_drawer);
        // The menu tab puts the drawer fragment into the shared container, so this cast holds only
        // after tab has settled.
        return (NewDrawerMenuFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container_new_home);
    }

    /** Taps the drawer row with this label, laying the whole list out first. */
    private void tapMenu(NewDrawerMenuFragment menu, String label) {
        // RecyclerView creates child views only for rows inside its laid-out height; making it
        // 40000 pixels tall turns every row into a child that can be matched by label.
        RecyclerView list = tall(menu.getView().findViewById(R.id.drawer_menu_recycler_view));
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (label.equals(((TextView) row.findViewById(R.id.item_text)).getText().toString())) {
                assertTrue(row.findViewById(R.id.item_name_layout).performClick());
                settle(50);
                return;
            }
        }
        // No row carried the label, so the test fails with that label in the message.
        throw new AssertionError("no menu row " + label);
    }

    private static RecyclerView tall(RecyclerView list) {
        // EXACTLY specs force a 1080 by 40000 pixel size whatever the layout params say; layout
        // then places the rows, so getChildAt covers any list short enough to fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        return list;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        // Only fragments with a view are returned, so a pager page not yet created gives null and
        // callers keep waiting.
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) return (T) f;
        return null;
    }

    /** The order numbers a jobs list shows. */
    private static List<String> rows(Fragment tab) {
        List<String> ids = new ArrayList<>();
        // A missing tab gives an empty list, so waitFor keeps polling instead of failing on a null
        // view.
        if (tab == null) return ids;
        RecyclerView list = tall(tab.getView().findViewById(R.id.list));
        // Each row's orderId text is collected in display order, for example [DO5001, DO5002,
        // DO5003].
        for (int i = 0; i < list.getChildCount(); i++) ids.add(((TextView) list.getChildAt(i).findViewById(R.id.orderId)).getText().toString());
        return ids;
    }

    private static Dialog dialogWith(int id) {
        // Dismissed dialogs stay in ShadowDialog's list, so only showing ones are searched; the
        // first holding the view id is returned.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return d;
        return null;
    }

    private static String allText(Dialog dialog) {
        // A null dialog gives empty text, so waits can poll before it appears.
        return dialog == null ? "" : allText(dialog.getWindow().getDecorView());
    }

    private static String allText(View v) {
        // Depth first: a TextView's text comes before its children's, each followed by a newline;
        // the inbox check uses (?s) so .* spans those newlines.
        StringBuilder b = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(allText(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }
}
