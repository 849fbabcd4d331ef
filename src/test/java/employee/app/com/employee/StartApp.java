/*
 * Runs the app as a scripted walk rather than as a check. Without start.phone, it goes from
 * splash, declining the disclosure, to login; with start.phone, it logs in with that number and
 * lands on home. Each screen reached goes to show, which prints the visible view tree with ids and
 * texts, saves a numbered PNG, and does the same for any showing dialog built on that activity. If
 * start.activity is set, it then opens that activity with string extras taken from start.extras.
 * Native graphics mode makes drawing into the bitmap produce real pixels.
 */
package employee.app.com.employee;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import employee.app.com.employee.components.activities.NewHomeBottomNavActivity;
import employee.app.com.employee.components.activities.OtpLoginActivity;
import employee.app.com.employee.components.activities.SplashActivity;
import employee.app.com.employee.components.activities.VerifyOTPActivity;

/**
 * The start command (README): runs the app under Robolectric from its launcher activity with the server stand-in,
 * prints each screen's view tree and saves a PNG of it under app/target/start/. Not part of the test run.
 * System properties: start.activity (a class name to open by its intent instead, e.g. components.activities.LeavesActivity),
 * start.extras (k=v,k=v), start.phone and start.otp (script a login; the OTP defaults to the one the server issued).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestSupport {
    /**
     * A counter shared by every saved image and incremented before use, so files are numbered 01,
     * 02 and on in the order the screens were shown.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        System.out.println("server stand-in: " + server.baseUrl());
        String phone = System.getProperty("start.phone", "");
        String target = System.getProperty("start.activity", "");
        Activity current;
        // An empty start.phone selects the splash path; any other value skips the splash and
        // scripts the OTP login.
        if (phone.isEmpty()) {
            SplashActivity splash = open(SplashActivity.class);
            show(splash);
            Dialog disclosure = ShadowDialog.getLatestDialog();
            // The disclosure is captured and declined only when it is actually showing; otherwise
            // the walk goes straight on to idling.
            if (disclosure != null && disclosure.isShowing()) {
                show("disclosure", disclosure.getWindow().getDecorView());
                disclosure.findViewById(R.id.deny).performClick();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // The login screen is kept in current, so a later start.activity opens on top of it.
            current = follow(nextStarted(splash, OtpLoginActivity.class), OtpLoginActivity.class);
            show(current);
        } else {
            VerifyOTPActivity verify = requestOtp(phone);
            show(verify);
            // start.otp overrides the code; without it, the code the server issued for that phone
            // is entered.
            enterOtp(verify, System.getProperty("start.otp", server.otpFor(phone)));
            current = follow(nextStarted(verify, NewHomeBottomNavActivity.class), NewHomeBottomNavActivity.class);
            settle(2000);
            show(current);
        }
        if (!target.isEmpty()) {
            // The class name is relative to the app's base package, so
            // components.activities.LeavesActivity resolves to
            // employee.app.com.employee.components.activities.LeavesActivity; asSubclass throws
            // ClassCastException for a class that is not an Activity.
            Class<? extends Activity> type = Class.forName("employee.app.com.employee." + target).asSubclass(Activity.class);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
            // Each pair is split at its first '=', so a=b=c gives key a and value b=c. Pairs
            // without '=', including the single empty string produced when start.extras is unset,
            // are skipped, and every extra is put as a String.
            for (String pair : System.getProperty("start.extras", "").split(",")) {
                if (pair.contains("=")) intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
            current = open(type, intent);
            settle(2000);
            show(current);
        }
    }

    private void show(Activity activity) throws Exception {
        show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // a dialog belongs to the screen whose context it was built on
            Context owner = dialog.getContext();
            while (owner instanceof ContextWrapper && owner != activity) owner = ((ContextWrapper) owner).getBaseContext();
            // A dialog whose chain never reaches this activity belongs to another screen and is
            // skipped, as is any dialog no longer showing.
            if (dialog.isShowing() && owner == activity) {
                show(activity.getClass().getSimpleName() + "-dialog", dialog.getWindow().getDecorView());
            }
        }
    }

    private void show(String name, View root) throws Exception {
        System.out.println("=== " + name);
        print(root, "");
        // Finishing drawable state transitions first keeps the image from catching a
        // mid-transition frame.
        root.jumpDrawablesToCurrentState();
        // A root not yet laid out reports zero size, so 720 wide or 1280 high is used for each
        // side that is missing.
        int width = root.getWidth() > 0 ? root.getWidth() : 720, height = root.getHeight() > 0 ? root.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Without start.dir, images go to target/start relative to the working directory; mkdirs
        // creates any missing parents.
        File dir = new File(System.getProperty("start.dir", "target/start"));
        dir.mkdirs();
        // %02d pads the counter to two digits, so the third image, of the splash, is named
        // 03-SplashActivity.png.
        File png = new File(dir, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Views with no id (getId is -1 then) print no name; positive ids print their resource
        // entry name.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        // Only TextViews with non-empty text get a quoted text, and that includes buttons and edit
        // fields, which are TextView subclasses.
        String text = view instanceof TextView && ((TextView) view).getText().length() > 0 ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            // Each level of children is indented two more spaces than its parent.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
