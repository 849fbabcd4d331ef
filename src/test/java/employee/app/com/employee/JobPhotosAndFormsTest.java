/*
 * Walks the photo and form screens that branch off a job, and checks what the fake server stores
 * for job 5001. It covers the pre- and post-service checklists with their photo pages, the
 * customer signature (including offline), the job-list menu's photo, consent and transport-charge
 * screens, and the wellness questionnaire. Each test first puts fields on the server's job to
 * reach the needed state, logs in, and follows the intents the app starts from screen to screen.
 * The test plays the camera: shoot reads the capture intent's output Uri, writes a real JPEG there
 * and returns RESULT_OK, so the photo screens process an actual file. phoneStorage resets storage
 * before every test.
 */
package employee.app.com.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import employee.app.com.employee.components.activities.CameraActivity;
import employee.app.com.employee.components.activities.ConsentFormActivity;
import employee.app.com.employee.components.activities.ConsentFormSpaActivity;
import employee.app.com.employee.components.activities.ConsultationActivity;
import employee.app.com.employee.components.activities.JobDetailsActivity;
import employee.app.com.employee.components.activities.NewHomeBottomNavActivity;
import employee.app.com.employee.components.activities.PhotoClickBeforeJobActivity;
import employee.app.com.employee.components.activities.PostConsultationActivity;
import employee.app.com.employee.components.activities.PostServicePicNew;
import employee.app.com.employee.components.activities.PreConsultationActivity;
import employee.app.com.employee.components.activities.SignatureActitvity;
import employee.app.com.employee.components.activities.TransportChargesActivity;

/** J12 pre-service checklist and before-photos, J13 post-service checklist, after-photos and signature, J17 job photo,
 *  J18 consent forms, J19 transport charges, J20 wellness questionnaire. Photos are real JPEGs the "camera" writes. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JobPhotosAndFormsTest extends AppTestSupport {

    @Test
    public void preServiceChecklistThenBeforePhotosAreUploaded() throws Exception {
        // Status code 8 with booking confirmed and arrived set opens the job at the
        // pre-consultation step, skipping the call and OTP flow.
        server.jobFor("5001").putAll(Map.of("orderStatusCode", "8", "isBookingConfirm", true, "arrived", true));
        JobDetailsActivity detail = openJob(logIn());
        waitFor("the pre-consultation button", () -> text(detail, R.id.submitButton).equals(detail.getString(R.string.pre_consultation_form)));
        click(detail, R.id.submitButton);
        PreConsultationActivity pre = follow(nextStarted(detail, PreConsultationActivity.class), PreConsultationActivity.class);
        // Waits for the three checklist rows; Done with none ticked only toasts.
        RecyclerView items = rows(pre, R.id.rclConsentForm, 3);
        click(pre, R.id.tvDone);
        assertEquals("Please select atleast one checkbox.", lastToast());
        items.getChildAt(0).findViewById(R.id.check_box).performClick();
        click(pre, R.id.tvDone);
        PhotoClickBeforeJobActivity photos = follow(nextStarted(pre, PhotoClickBeforeJobActivity.class), PhotoClickBeforeJobActivity.class);
        photo(photos, R.id.selfie_camera, R.id.selfie_submit);
        photo(photos, R.id.ppe_camera, R.id.ppe_submit);
        photo(photos, R.id.service_camera, R.id.service_submit);
        click(photos, R.id.continue_next);
        okDialog("Photos uploaded");
        // After three photo pages, the server counts 3 photos and holds preConsultant "1".
        assertEquals(3L, server.jobFor("5001").get("photos"));
        assertEquals("1", server.jobFor("5001").get("preConsultant"));
        // The photo screen sends the technician to a new job detail, where stopping is offered
        // next.
        JobDetailsActivity back = follow(nextStarted(photos, JobDetailsActivity.class), JobDetailsActivity.class);
        waitFor("the stop-job step", () -> text(back, R.id.submitStatusButton).equals(back.getString(R.string.stop_job))
                && back.findViewById(R.id.submitStatusButton).isShown());
    }

    @Test
    public void afterTheJobCustomerSignsThenChecklistAndAfterPhotosAreUploaded() throws Exception {
        JobDetailsActivity detail = stoppedJobWithPaymentReceived();
        SignatureActitvity sign = signatureScreen(detail);
        // The first Done, without the belongings checkbox, shows a reminder dialog, and the
        // signature is saved only on the second Done.
        click(sign, R.id.done);
        okDialog(sign.getString(R.string.please_make_sure_that_all_your_belongins_are_sage));
        sign.findViewById(R.id.check_box).performClick();
        click(sign, R.id.done);
        okDialog("Signature saved");
        assertEquals(true, server.jobFor("5001").get("signDone"));

        // Back on the same detail, the completed step's button leads to the post-service
        // checklist.
        click(detail, R.id.submitButton);
        PostConsultationActivity post = follow(nextStarted(detail, PostConsultationActivity.class), PostConsultationActivity.class);
        // Ticks the second of three rows; any one ticked row lets Done proceed.
        rows(post, R.id.rclConsentForm, 3).getChildAt(1).findViewById(R.id.check_box).performClick();
        click(post, R.id.tvDone);
        PostServicePicNew photos = follow(nextStarted(post, PostServicePicNew.class), PostServicePicNew.class);
        photo(photos, R.id.selfie_camera, R.id.selfie_submit);
        photo(photos, R.id.ppe_camera, R.id.ppe_submit);
        photo(photos, R.id.service_camera, R.id.service_submit);
        click(photos, R.id.add);
        okDialog("Photos uploaded");
        assertEquals(3L, server.jobFor("5001").get("photos"));
        // The post-service upload stores consultant "2" and moves the order to Completed.
        assertEquals("2", server.jobFor("5001").get("consultant"));
        assertEquals("Completed", server.jobFor("5001").get("orderStatus"));
        nextStarted(photos, JobDetailsActivity.class);
        assertTrue(photos.isFinishing());
    }

    @Test
    public void signatureTakenOfflineIsSentWhenJobDetailsOpenAgain() {
        SignatureActitvity sign = signatureScreen(stoppedJobWithPaymentReceived());
        // The active network is kept and then cleared so the app sees no connection while the
        // signature is saved.
        ConnectivityManager network = (ConnectivityManager) sign.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        sign.findViewById(R.id.check_box).performClick();
        click(sign, R.id.done);
        okDialog("Thank you for availing services.");
        // Nothing reaches the server while offline, even though the thank-you dialog is shown.
        assertNull(server.jobFor("5001").get("signDone"));
        shadowOf(network).setActiveNetworkInfo(online);
        // With the network restored, opening a new job detail sends the kept signature.
        follow(nextStarted(sign, JobDetailsActivity.class), JobDetailsActivity.class);
        waitFor("the kept signature to be sent", () -> server.jobFor("5001").get("signDone") != null);
    }

    @Test
    public void jobPhotoTakenFromTheJobListIsUploaded() throws Exception {
        allowCamera();
        CameraActivity camera = follow(fromJobMenu(logIn(), "Upload photo", CameraActivity.class), CameraActivity.class);
        // The camera screen opens with a chooser dialog, and the take-photo text in it is clicked.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), camera.getString(R.string.take_photo));
        shoot(camera);
        waitFor("the upload", camera::isFinishing);
        assertEquals(camera.getString(R.string.license_image_uploaded_successfully), lastToast());
        // The stored photo entry's text begins with the uploaded file's name.
        assertTrue(String.valueOf(server.jobFor("5001").get("photo")).startsWith("<file applelap.jpg"));
    }

    @Test
    public void customerConsentWithAnAnswerAndSignatureIsSubmitted() {
        ConsentFormActivity form = follow(fromJobMenu(logIn(), "Consent form", ConsentFormActivity.class), ConsentFormActivity.class);
        RecyclerView items = rows(form, R.id.rclConsentForm, 3);
        // A signature alone is not enough: Done toasts until an option is chosen.
        sign(form.findViewById(R.id.signature_pad));
        click(form, R.id.idDone);
        assertEquals("Select at least one option!", lastToast());
        View allergy = items.getChildAt(1);
        allergy.findViewById(R.id.check_box).performClick();
        ((EditText) allergy.findViewById(R.id.etConsetForm)).setText("No known allergies");
        click(form, R.id.idDone);
        okDialog("Consent form submitted");
        assertTrue(form.isFinishing());
        // filed under the item of the row it was typed in
        assertEquals(Map.of("I have no skin allergy", "No known allergies"), server.jobFor("5001").get("consent"));
        assertEquals("I have no skin allergy", ((TextView) allergy.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void spaCategoryConsentNeedsItsTickBeforeItIsSubmitted() {
        // Category "6" makes the menu open the spa consent form, whose single checkbox must be
        // ticked.
        server.jobFor("5001").put("categoryId", "6");
        ConsentFormSpaActivity form = follow(fromJobMenu(logIn(), "Consent form", ConsentFormSpaActivity.class), ConsentFormSpaActivity.class);
        sign(form.findViewById(R.id.signature_pad));
        click(form, R.id.idDone);
        assertEquals("Please check checkbox. ", lastToast());
        form.findViewById(R.id.checkBox).performClick();
        click(form, R.id.idDone);
        okDialog("Consent form submitted");
        assertNotNull(server.jobFor("5001").get("consent"));
    }

    @Test
    public void transportChargesForAJobAreAdded() {
        TransportChargesActivity charges = follow(fromJobMenu(logIn(), "Transportation charges", TransportChargesActivity.class),
                TransportChargesActivity.class);
        // The charges form is a dialog over the activity. An empty amount shows an invalid-amount
        // alert and keeps the form open.
        Dialog form = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.add).performClick();
        okDialog(charges.getString(R.string.Invalid_Amount_));
        assertTrue(form.isShowing());
        ((EditText) form.findViewById(R.id.amount)).setText("150");
        ((EditText) form.findViewById(R.id.reason)).setText("Customer cancelled at the door");
        form.findViewById(R.id.add).performClick();
        okDialog("Transport charges added");
        assertTrue(charges.isFinishing());
        // The amount is stored as the typed string.
        assertEquals("150", server.jobFor("5001").get("transportCharges"));
    }

    @Test
    public void wellnessQuestionnaireAnswersAreSaved() {
        NewHomeBottomNavActivity home = logIn();
        // The questionnaire is started directly through the home activity's method, not from a
        // menu.
        home.openConsultationActivity("5001", false, "job");
        ConsultationActivity form = follow(nextStarted(home, ConsultationActivity.class), ConsultationActivity.class);
        waitFor("the questions", () -> find(form.getWindow().getDecorView(), "Do you have any skin allergy?") != null);
        click(form, R.id.next);
        // Next with no answer selected shows an alert and stays on page 1.
        okDialog(form.getString(R.string.atleast_1_answer_selection));
        clickText(form.getWindow().getDecorView(), "No");
        click(form, R.id.next);
        waitFor("page 2", () -> find(form.getWindow().getDecorView(), "Any medical condition we should know about?") != null);
        // The free-text answer on page 2 goes into the first visible EditText.
        EditText explain = visibleEditText(form.getWindow().getDecorView());
        explain.setText("Mild asthma, uses an inhaler");
        click(form, R.id.submit);
        okDialog("Consultation saved.");
        assertEquals(22, shadowOf(form).getResultCode());
        List<?> saved = (List<?>) server.jobFor("5001").get("wellness");
        // Two answers are saved, one from each page.
        assertEquals(2, saved.size());
    }

    /** Public picture folders on external storage, as on a phone; FileProvider keeps its roots in a static cache, and
     *  every test has new storage folders. */
    @Before
    public void phoneStorage() throws Exception {
        // Points the public picture folders at the external storage root so capture files and
        // their Uris resolve there.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // sCache is private, so reflection is needed. Clearing it makes FileProvider build its
        // path roots again for this test's folders.
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    // ---- helpers

    private JobDetailsActivity openJob(NewHomeBottomNavActivity home) {
        // Clicks the first job row's main area and follows the detail screen it starts.
        jobRow(home).findViewById(R.id.rl_main).performClick();
        return follow(nextStarted(home, JobDetailsActivity.class), JobDetailsActivity.class);
    }

    private JobDetailsActivity stoppedJobWithPaymentReceived() {
        // Status code 5 with booking confirmed and commission done opens as a stopped, paid job
        // that shows the completed step.
        server.jobFor("5001").putAll(Map.of("orderStatusCode", "5", "isBookingConfirm", true, "isCommissionDone", true));
        JobDetailsActivity detail = openJob(logIn());
        waitFor("the job-completed button", () -> detail.findViewById(R.id.submitButton).isShown()
                && text(detail, R.id.submitButton).equals(detail.getString(R.string.job_completed)));
        return detail;
    }

    /** The customer's signature screen from the job's top-bar item, signed. */
    private SignatureActitvity signatureScreen(JobDetailsActivity detail) {
        // The activity shadow clicks the options menu item with id signature.
        shadowOf(detail).clickMenuItem(R.id.signature);
        SignatureActitvity sign = follow(nextStarted(detail, SignatureActitvity.class), SignatureActitvity.class);
        sign(sign.findViewById(R.id.signature_pad));
        return sign;
    }

    private View jobRow(NewHomeBottomNavActivity home) {
        // The list is not laid out by hand here, so the wait holds until the RecyclerView already
        // has a child.
        waitFor("today's jobs", () -> home.findViewById(R.id.list) != null && ((RecyclerView) home.findViewById(R.id.list)).getChildCount() > 0);
        return ((RecyclerView) home.findViewById(R.id.list)).getChildAt(0);
    }

    /** Opens the first job's row menu and picks the item with the given title. */
    private Intent fromJobMenu(NewHomeBottomNavActivity home, String title, Class<?> expected) {
        jobRow(home).findViewById(R.id.buttonSelected).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row menu is a popup in its own window. The last window view is taken as that popup
        // and searched for its ListView.
        List<View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        ListView menu = first(windows.get(windows.size() - 1), ListView.class);
        for (int i = 0; i < menu.getAdapter().getCount(); i++)
            if (menu.getAdapter().getItem(i).toString().equals(title)) menu.performItemClick(null, i, i);
        return nextStarted(home, expected);
    }

    private RecyclerView rows(Activity screen, int list, int count) {
        // Waits for exactly count children; fewer or more keeps it waiting.
        waitFor(count + " rows", () -> ((RecyclerView) screen.findViewById(list)).getChildCount() == count);
        return screen.findViewById(list);
    }

    private void allowCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Takes one photo with the screen's camera button, waits for it to be processed and submits it. */
    private void photo(Activity screen, int camera, int submit) throws Exception {
        // Permissions are granted again before each shot so the camera button goes to capture.
        allowCamera();
        click(screen, camera);
        shoot(screen);
        // The latest dialog after the result is treated as the processing progress, and submit
        // waits until it closes.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor("the photo to be processed", () -> !progress.isShowing());
        click(screen, submit);
    }

    /** Plays the camera app: writes a small JPEG where the capture intent asks and returns RESULT_OK. */
    private void shoot(Activity screen) throws Exception {
        // Takes the next activity started for result, which must be an image capture.
        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // A 64x48 solid-colour bitmap is compressed to JPEG at quality 90 and written through the
        // content resolver to EXTRA_OUTPUT, so the app reads a decodable image.
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(200, 120, 80));
        try (OutputStream out = screen.getContentResolver().openOutputStream((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
    }

    /** Draws a stroke on a signature pad with the finger. */
    private void sign(View pad) {
        // Four points form one gesture: DOWN at the first, MOVE at the middle two and UP at the
        // last. Each event is 20 ms after the previous one from the same down time t, and each is
        // recycled after dispatch.
        long t = SystemClock.uptimeMillis();
        float[][] points = {{20, 20}, {60, 50}, {100, 30}, {140, 60}};
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + 20L * i, action, points[i][0], points[i][1], 0);
            pad.dispatchTouchEvent(e);
            e.recycle();
        }
        // Idling lets the pad handle the stroke before Done is pressed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a dialog with these words and presses its OK button. */
    private void okDialog(String words) {
        waitFor("a dialog saying " + words, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Reads the standard message view only from a showing dialog, and matches on contained
            // words rather than the whole text.
            TextView message = d == null || !d.isShowing() ? null : d.findViewById(android.R.id.message);
            return message != null && message.getText().toString().contains(words);
        });
        // android.R.id.button1 is the dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void clickText(View root, String words) {
        View v = find(root, words);
        assertNotNull(words, v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View v, String words) {
        // Depth-first search matching visible TextViews, buttons included, whose whole text equals
        // words.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(words)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), words);
            if (found != null) return found;
        }
        return null;
    }

    private static EditText visibleEditText(View v) {
        // Returns the first visible EditText in depth-first order, or null.
        if (v instanceof EditText && v.isShown()) return (EditText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = visibleEditText(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static <T extends View> T first(View v, Class<T> type) {
        // Same depth-first search as the other finders, using type.cast instead of an unchecked
        // cast.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
