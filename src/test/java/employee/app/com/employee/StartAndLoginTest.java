/*
 * Drives the start and login screens under Robolectric, using helpers inherited from
 * AppTestSupport and its server object, which issues an OTP per phone number. Each test opens a
 * screen, acts on its views or dialogs, and then checks the next started activity, the App login
 * state or stored preferences. The splash tests advance the main looper so that delayed work can
 * run. The permission test lowers the SDK level for a single click and restores it in a finally
 * block.
 */
package employee.app.com.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Build;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;

import employee.app.com.employee.components.activities.NewHomeBottomNavActivity;
import employee.app.com.employee.components.activities.OtpLoginActivity;
import employee.app.com.employee.components.activities.SplashActivity;
import employee.app.com.employee.components.activities.VerifyOTPActivity;
import employee.app.com.employee.core.App;
import employee.app.com.employee.utitlity.PreferenceHandler;

/** J1 start, J2 log in with phone number and OTP. */
public class StartAndLoginTest extends AppTestSupport {

    @Test
    public void freshInstallShowsSplashWithDisclosureThenLogin() {
        SplashActivity splash = open(SplashActivity.class);
        // The version label only has to contain 1.0, so a longer version string still passes.
        assertTrue(text(splash, R.id.appversion).contains("1.0"));
        // The disclosure is expected to show as soon as the splash opens, so the latest shown
        // dialog is taken to be it.
        Dialog disclosure = ShadowDialog.getLatestDialog();
        assertTrue(disclosure.isShowing());
        // performClick returns true only when a click listener is attached, so this assertion also
        // checks that deny is wired.
        assertTrue(disclosure.findViewById(R.id.deny).performClick());
        // Idling the main looper for three seconds runs any work posted with a delay of up to that
        // long before the next activity is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        nextStarted(splash, OtpLoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void beforeAndroid11AgreeingAsksForThePermissionsStillMissing() {
        // Camera is granted up front so that only the permissions still missing should be
        // requested; the final assertion looks for record audio among them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SplashActivity splash = open(SplashActivity.class);
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is lowered to Q (Android 10) only around the click, so the pre-Android-11 branch
        // runs; the finally restores the real value so later tests see the configured level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        try {
            assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // getLastRequestedPermission reports the array the activity passed in its last permission
        // request.
        assertTrue(Arrays.asList(shadowOf(splash).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.RECORD_AUDIO));
    }

    @Test
    public void knownNumberWithTheIssuedOtpLandsOnHome() {
        // requestOtp takes login as far as the OTP screen, and the server then hands back the code
        // it issued for that number.
        VerifyOTPActivity verify = requestOtp(KNOWN_PHONE);
        enterOtp(verify, server.otpFor(KNOWN_PHONE));
        nextStarted(verify, NewHomeBottomNavActivity.class);
        assertTrue(App.getInstance().isLoggedIn());
        assertFalse(App.getInstance().getAuthToken().isEmpty());
        // Reading with an empty default means a missing brating key fails the comparison instead
        // of throwing.
        assertEquals("3.0", PreferenceHandler.readString(verify, "brating", ""));
    }

    @Test
    public void aNumberChangedOnTheOtpScreenIsTheOneKept() {
        VerifyOTPActivity verify = requestOtp(KNOWN_PHONE);
        click(verify, R.id.changeMobileNumber);
        type(verify, R.id.editTextMobileNumber, "9876543211");
        click(verify, R.id.doneButton);
        assertEquals("9876543211", text(verify, R.id.mobileNumber));
    }

    @Test
    public void wrongOtpStaysOnTheOtpScreenWithItsError() {
        VerifyOTPActivity verify = requestOtp(KNOWN_PHONE);
        String issued = server.otpFor(KNOWN_PHONE);
        // Picks a code certain to differ from the issued one: 2222 when the issued code is 1111,
        // and 1111 otherwise.
        enterOtp(verify, issued.equals("1111") ? "2222" : "1111");
        // The negative checks below run only after the error dialog shows, so they cannot pass
        // just because the server's reply has not arrived yet.
        waitFor("the error dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(verify).getNextStartedActivity());
        assertFalse(verify.isFinishing());
        assertFalse(App.getInstance().isLoggedIn());
    }

    @Test
    public void unknownNumberIsToldItsAccountWasNotFound() {
        OtpLoginActivity login = open(OtpLoginActivity.class);
        type(login, R.id.reg_mobile, "9000000001");
        ((android.widget.CompoundButton) login.findViewById(R.id.mySwitch)).setChecked(true);
        ((android.widget.CompoundButton) login.findViewById(R.id.terms_and_cond)).setChecked(true);
        click(login, R.id.get_otp_button);
        // The dialog is recognised by having a messageFailed view, which tells it apart from any
        // other dialog shown earlier.
        waitFor("the not-found dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.messageFailed) != null);
        // The expected text keeps the line break and its surrounding spaces exactly as the dialog
        // shows them.
        assertEquals("COULDN'T FIND \n YOUR ACCOUNT",
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.messageFailed)).getText().toString());
    }
}
