package employee.app.com.employee;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import employee.app.com.employee.components.activities.OtpLoginActivity;
import employee.app.com.employee.components.activities.VerifyOTPActivity;
import employee.app.com.employee.core.App;
import standin.ServerStandIn;

/**
 * Base of the job tests: the server stand-in runs on this machine, the app's base-URL setting points at it, and
 * screens are driven as a person would, with the main looper idled while replies arrive.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    public static final String KNOWN_PHONE = "9876543210";
    protected ServerStandIn server;

    @Before
    public void startServer() throws Exception {
        // Each test has a new Application: singletons of the previous one must not leak into it.
        for (String name : new String[]{"core.App", "core.Cart", "apiPresenter.ApiClient", "apiPresenter.ApiManger",
                "service.model.OrderedProducts", "service.storage.database.AppDatabase",
                "service.storage.database.NotificationRepository", "analytics.Analytics", "analytics.moengage.MoEngageTracker",
                "components.activities.NewHomeBottomNavActivity", "components.activities.JobDetailsActivity"}) {
            Class<?> type = Class.forName("employee.app.com.employee." + name);
            for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        server = ServerStandIn.start(0);
        App.getInstance().setBaseUrl(server.baseUrl());
        // What the splash screen stores on a first start, so that other screens keep the session.
        App.getInstance().setVersionCode(BuildConfig.VERSION_CODE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Idles the main looper until the condition holds (network replies arrive on other threads), at most 20 s. */
    protected void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 800; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            sleep(25);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Lets pending replies arrive and runs what they post, for about the given time. */
    protected void settle(long millis) {
        for (long t = 0; t < millis; t += 25) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Waits for the activity to start another screen and returns that screen's intent. */
    protected Intent nextStarted(Activity from, Class<?> expected) {
        waitFor(expected.getSimpleName() + " to start", () -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            if (next != null && (next.getComponent() == null || !next.getComponent().getClassName().equals(expected.getName()))) {
                shadowOf(from).getNextStartedActivity();
                return false;
            }
            return next != null;
        });
        return shadowOf(from).getNextStartedActivity();
    }

    /** Opens the intent another screen started, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Intent intent, Class<T> type) {
        return open(type, intent);
    }

    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(activity.getResources().getResourceEntryName(id), view);
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in as a person does: phone number, WhatsApp opt-in, terms, then the OTP the server sent. */
    protected VerifyOTPActivity requestOtp(String phone) {
        OtpLoginActivity login = open(OtpLoginActivity.class);
        type(login, R.id.reg_mobile, phone);
        ((android.widget.CompoundButton) login.findViewById(R.id.mySwitch)).setChecked(true);
        ((android.widget.CompoundButton) login.findViewById(R.id.terms_and_cond)).setChecked(true);
        click(login, R.id.get_otp_button);
        return follow(nextStarted(login, VerifyOTPActivity.class), VerifyOTPActivity.class);
    }

    /** Logs in with the known number through the login screens and opens the home screen they start. */
    protected employee.app.com.employee.components.activities.NewHomeBottomNavActivity logIn() {
        return logIn(KNOWN_PHONE);
    }

    /** Logs in with a seeded number through the login screens and opens the home screen they start. */
    protected employee.app.com.employee.components.activities.NewHomeBottomNavActivity logIn(String phone) {
        VerifyOTPActivity verify = requestOtp(phone);
        enterOtp(verify, server.otpFor(phone));
        return follow(nextStarted(verify, employee.app.com.employee.components.activities.NewHomeBottomNavActivity.class),
                employee.app.com.employee.components.activities.NewHomeBottomNavActivity.class);
    }

    /** Opens the menu tab of the bottom navigation and taps the entry with the given label. */
    protected <T extends Activity> T fromMenu(employee.app.com.employee.components.activities.NewHomeBottomNavActivity home, int label, Class<T> screen) {
        assertTrue(home.findViewById(R.id.navigation_menu_drawer).performClick());
        waitFor("the menu", () -> home.findViewById(R.id.drawer_menu_recycler_view) != null);
        View entry = null;
        for (View row : rows(home.findViewById(R.id.drawer_menu_recycler_view)))
            if (home.getString(label).equals(((TextView) row.findViewById(R.id.item_text)).getText().toString())) entry = row;
        assertNotNull(home.getString(label), entry);
        assertTrue(entry.findViewById(R.id.item_name_layout).performClick());
        return follow(nextStarted(home, screen), screen);
    }

    /** Lays the list out tall enough for every row and returns the rows. */
    protected java.util.List<View> rows(View list) {
        settle(0);
        assertNotNull(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1));
        java.util.List<View> rows = new java.util.ArrayList<>();
        for (int i = 0; i < ((android.view.ViewGroup) list).getChildCount(); i++) rows.add(((android.view.ViewGroup) list).getChildAt(i));
        return rows;
    }

    protected void enterOtp(VerifyOTPActivity verify, String otp) {
        type(verify, R.id.otpEdit1, otp.substring(0, 1));
        type(verify, R.id.otpEdit2, otp.substring(1, 2));
        type(verify, R.id.otpEdit3, otp.substring(2, 3));
        type(verify, R.id.otpEdit4, otp.substring(3, 4));
    }
}
