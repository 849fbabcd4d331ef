/*
 * Covers the profile-area screens: profile details and the edit flow that refers changes to the
 * admin, hubs, the ID card with its certificate download, the insurance policy in a web view with
 * its download, reading and signing the partner agreement with mobile and email OTPs, the
 * agreement form for a partner without one, documents, sign-up validation and the vaccination
 * certificate image. Most tests start from logIn and open a screen from the home menu; OTPs are
 * read from the test server rather than typed as fixed values. Downloads are checked through the
 * last request recorded by Robolectric's DownloadManager shadow.
 */
package employee.app.com.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import employee.app.com.employee.components.activities.ActivityWebView;
import employee.app.com.employee.components.activities.AgreementOTPVerifyActivity;
import employee.app.com.employee.components.activities.CreateProfileActivity;
import employee.app.com.employee.components.activities.DocumentActivity;
import employee.app.com.employee.components.activities.HubActivity;
import employee.app.com.employee.components.activities.IdCardActivity;
import employee.app.com.employee.components.activities.InsuranceActivity;
import employee.app.com.employee.components.activities.LoginActivity;
import employee.app.com.employee.components.activities.NewHomeBottomNavActivity;
import employee.app.com.employee.components.activities.PdfViewer;
import employee.app.com.employee.components.activities.ProfileActivity;
import employee.app.com.employee.components.activities.SPAgreementActivity;
import employee.app.com.employee.components.activities.SPAgreementDetailActivity;
import employee.app.com.employee.components.activities.ViewCovidCirtificateActivity;

/**
 * J36 profile and hubs, J37 ID card, J38 insurance, J51 partner agreement, J52 documents, J68 sign-up,
 * J69 vaccination certificate.
 */
public class ProfileTest extends AppTestSupport {

    @Test
    public void profileShowsTheServersDetailsAndEditingGoesThroughTheAdmin() {
        // Waiting on the main hub field, then reading the other fields, assumes all the profile's
        // fields are filled together.
        ProfileActivity profile = fromMenu(logIn(), R.string.profile, ProfileActivity.class);
        waitFor("the profile", () -> text(profile, R.id.editTextMainHub).equals("Central hub"));
        assertEquals("Asha Verma", text(profile, R.id.editTextFirstname));
        assertEquals("3.0", text(profile, R.id.tvAvgRating));
        assertEquals("Sunday", text(profile, R.id.editWeekOff));
        assertEquals(1, ((RecyclerView) profile.findViewById(R.id.rvImageLIst)).getAdapter().getItemCount());

        // Edit mode enables the name field; a blank name is rejected with the "username" error,
        // and a changed name gives the contact-admin dialog instead of a save.
        click(profile, R.id.layoutEdit);
        assertTrue(profile.findViewById(R.id.editTextFirstname).isEnabled());
        type(profile, R.id.editTextFirstname, " ");
        click(profile, R.id.submitButton);
        assertEquals("username", ((TextInputLayout) profile.findViewById(R.id.txt_name)).getError().toString());
        type(profile, R.id.editTextFirstname, "Asha V");
        click(profile, R.id.submitButton);
        assertEquals(profile.getString(R.string.contact_admin), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        HubActivity hubs = open(HubActivity.class);
        RecyclerView list = hubs.findViewById(R.id.list);
        waitFor("the hubs", () -> list.getAdapter() != null);
        // The hubs list is expected to hold two rows.
        assertEquals(2, rows(list).size());
    }

    @Test
    public void idCardShowsTheCardAndDownloadsTheCertificate() {
        IdCardActivity card = fromMenu(logIn(), R.string.id_card, IdCardActivity.class);
        waitFor("the card", () -> text(card, R.id.txv_Sp_name).equals("Asha Verma"));
        assertEquals("YM0101", text(card, R.id.tvsp_professional_id));
        assertEquals("Beauty", text(card, R.id.sp_category));
        assertEquals("9000000001", text(card, R.id.tvEmergencyNo));
        // Only a first-dose certificate exists for this partner, so the second-dose row is hidden.
        assertEquals(View.GONE, card.findViewById(R.id.llVaccinationDose2).getVisibility());

        // Tapping the first-dose certificate queues a download of the server's image URL and shows
        // a toast.
        click(card, R.id.tvdoes1Cirtificate);
        assertEquals("Download Successfully", lastToast());
        assertEquals(server.baseUrl() + "certificates/101-dose1.jpg", lastDownload().toString());
    }

    @Test
    public void insuranceOpensThePolicyDocumentAndDownloadsIt() {
        InsuranceActivity insurance = fromMenu(logIn(), R.string.insurance, InsuranceActivity.class);
        waitFor("the policy", () -> text(insurance, R.id.tvPolicyNumber).equals("POL-101"));
        click(insurance, R.id.llPolicy);
        Intent view = nextStarted(insurance, ActivityWebView.class);
        assertEquals("Policy", view.getStringExtra("headerName"));
        ActivityWebView policy = follow(view, ActivityWebView.class);
        String url = server.baseUrl() + "docs/policy.pdf";
        // The web view loads a document viewer address whose url parameter is the policy URL
        // passed through Uri.encode.
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + android.net.Uri.encode(url),
                shadowOf((WebView) policy.findViewById(R.id.web_view)).getLastLoadedUrl());

        // The storage permission is granted first so the download menu item goes straight to
        // queuing the download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(policy).clickMenuItem(R.id.menu_download);
        assertEquals(policy.getString(R.string.download_started), lastToast());
        assertEquals(url, lastDownload().toString());
    }

    @Test
    public void agreementIsReadThenSignedWithTheMobileAndEmailOtps() {
        NewHomeBottomNavActivity home = logIn();
        SPAgreementDetailActivity agreement = fromMenu(home, R.string.sp_agreement, SPAgreementDetailActivity.class);
        assertTrue(text(agreement, R.id.tvDetails).contains("9876543210 (not verified)"));
        click(agreement, R.id.tvReadHindi);
        PdfViewer pdf = follow(nextStarted(agreement, PdfViewer.class), PdfViewer.class);
        assertNotNull(pdf.findViewById(R.id.pdfView));
        // Both bundled agreement assets must begin with the "%PDF-" header.
        assertTrue(readsAsPdf(pdf, PdfViewer.SP_AGREEMENT_HINDI) && readsAsPdf(pdf, PdfViewer.SP_AGREEMENT_ENGLISH));

        click(agreement, R.id.btnVerify);
        AgreementOTPVerifyActivity otp = follow(nextStarted(agreement, AgreementOTPVerifyActivity.class), AgreementOTPVerifyActivity.class);
        String mobile = server.otpFor("agreement-mobile:101"), email = server.otpFor("agreement-email:101");
        // The wrong email OTP is whichever of "1111" and "2222" differs from the real one, so it
        // cannot match by chance.
        enter(otp, mobile, email.equals("1111") ? "2222" : "1111");
        waitFor("the refusal", () -> dialogSays("The email OTP is wrong."));
        enter(otp, mobile, email);
        waitFor("the signed agreement", () -> dialogSays("Your agreement is verified and signed."));
        assertEquals(View.VISIBLE, otp.findViewById(R.id.Verified).getVisibility());

        // Opening the agreement again from the menu shows the mobile as verified and hides the
        // verify button.
        SPAgreementDetailActivity signed = fromMenu(home, R.string.sp_agreement, SPAgreementDetailActivity.class);
        assertTrue(text(signed, R.id.tvDetails).contains("9876543210 (verified)"));
        assertEquals(View.GONE, signed.findViewById(R.id.btnVerify).getVisibility());
    }

    @Test
    public void partnerWithoutAnAgreementFillsTheFormThenGetsTheOtps() {
        // A second partner, logged in with another number, has no agreement yet, so the menu opens
        // the form instead of the details.
        NewHomeBottomNavActivity home = logIn("9876543211");
        SPAgreementActivity form = fromMenu(home, R.string.sp_agreement, SPAgreementActivity.class);
        type(form, R.id.etEmail, "neha@example.com");
        type(form, R.id.etMobile, "9123456789");
        type(form, R.id.etAadhaar, "432143214321");
        type(form, R.id.etPan, "ABCDE12345");
        click(form, R.id.submit);
        // "ABCDE12345" is expected to fail the PAN check; the next value passes once the accept
        // box is ticked.
        assertEquals(form.getString(R.string.invalid_pan), ((TextView) form.findViewById(R.id.etPan)).getError().toString());
        type(form, R.id.etPan, "abcde1234f");
        ((android.widget.CheckBox) form.findViewById(R.id.cbAccept)).setChecked(true);
        click(form, R.id.submit);
        Intent otp = nextStarted(form, AgreementOTPVerifyActivity.class);
        assertEquals("9123456789", otp.getStringExtra("phone"));
        // Submitting the form makes the server issue a mobile OTP for partner 102, and the details
        // screen then shows the new number as not verified.
        assertNotNull(server.otpFor("agreement-mobile:102"));
        SPAgreementDetailActivity agreement = fromMenu(home, R.string.sp_agreement, SPAgreementDetailActivity.class);
        assertTrue(text(agreement, R.id.tvDetails).contains("9123456789 (not verified)"));
    }

    @Test
    public void documentsListAndDownloadTheChosenOne() {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DocumentActivity documents = open(DocumentActivity.class);
        RecyclerView list = documents.findViewById(R.id.list);
        waitFor("the documents", () -> list.getAdapter().getItemCount() == 2);
        // The second of the two documents is the rate card, and tapping it downloads the server's
        // rate-card PDF.
        View row = rows(list).get(1);
        assertEquals("Service rate card", ((TextView) row.findViewById(R.id.textProduct)).getText().toString());
        assertTrue(row.findViewById(R.id.parentLayout_rl).performClick());
        assertEquals(documents.getString(R.string.download_started), lastToast());
        assertEquals(server.baseUrl() + "docs/rate-card.pdf", lastDownload().toString());
    }

    @Test
    public void signUpChecksEachFieldThenOpensLogin() {
        CreateProfileActivity signUp = open(CreateProfileActivity.class);
        // An empty form is first rejected on the mobile number.
        click(signUp, R.id.create_profile_button);
        assertEquals(signUp.getString(R.string.error_mobile_invalid), ((TextInputLayout) signUp.findViewById(R.id.signup_mobile_overlay)).getError().toString());
        type(signUp, R.id.reg_mobile, "9812345678");
        type(signUp, R.id.full_name, "Kavya Rao");
        type(signUp, R.id.email, "kavya@example.com");
        type(signUp, R.id.city, "Pune");
        click(signUp, R.id.select_category);
        // Choosing a category opens a dialog; its first entry is tapped, then the dialog is
        // closed.
        Dialog categories = ShadowDialog.getLatestDialog();
        View first = rows(categories.findViewById(R.id.category_recycler)).get(0);
        assertEquals("Facial", ((TextView) first.findViewById(R.id.category_title)).getText().toString());
        assertTrue(first.findViewById(R.id.termsLayout).performClick());
        assertTrue(categories.findViewById(R.id.close_dialog).performClick());
        click(signUp, R.id.create_profile_button);
        // With every field filled, the form still stops at the captcha until its checkbox is
        // ticked, then it opens login and finishes.
        assertEquals(signUp.getString(R.string.error_verify_captcha), ((TextView) signUp.findViewById(R.id.captcha)).getError().toString());
        click(signUp, R.id.check_box_captcha);
        click(signUp, R.id.create_profile_button);
        nextStarted(signUp, LoginActivity.class);
        assertTrue(signUp.isFinishing());
    }

    @Test
    public void vaccinationCertificateLoadsItsImage() {
        String url = server.baseUrl() + "certificates/101-dose1.jpg";
        ViewCovidCirtificateActivity certificate = open(ViewCovidCirtificateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ViewCovidCirtificateActivity.class).putExtra("ceritificate1", url));
        // The progress view going GONE marks the end of the image load; the drawable check then
        // tells whether an image arrived.
        waitFor("the image load to end", () -> certificate.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertNotNull(((ImageView) certificate.findViewById(R.id.imgBack)).getDrawable());
        click(certificate, R.id.imgBack);
        assertTrue(certificate.isFinishing());
    }

    private void enter(AgreementOTPVerifyActivity otp, String mobile, String email) {
        // Four mobile OTP fields followed by four email ones, matching the order of the
        // concatenated digits.
        int[] fields = {R.id.et1, R.id.et2, R.id.et3, R.id.et4, R.id.etEmailone, R.id.etEmailtwo, R.id.etEmailthree, R.id.etEmailfour};
        String digits = mobile + email;
        // Each field gets one character: with mobile "1234" and email "5678", et1 gets "1" and
        // etEmailone gets "5". Each OTP must therefore be four characters, or substring goes out
        // of range.
        for (int i = 0; i < fields.length; i++) type(otp, fields[i], digits.substring(i, i + 1));
        click(otp, R.id.btnVerify);
    }

    private boolean dialogSays(String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Matches only the latest AlertDialog, only while it is showing, and only on an exact
        // message.
        return dialog != null && dialog.isShowing() && message.equals(String.valueOf(shadowOf(dialog).getMessage()));
    }

    private boolean readsAsPdf(Activity screen, String asset) {
        try (java.io.InputStream in = screen.getAssets().open(asset)) {
            // ISO-8859-1 maps every byte to one char, so any binary file decodes and the first
            // five bytes are compared as-is; an unreadable asset fails the test with the asset
            // name as its message.
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1).startsWith("%PDF-");
        } catch (java.io.IOException e) {
            throw new AssertionError(asset, e);
        }
    }

    private android.net.Uri lastDownload() {
        ShadowDownloadManager downloads = shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
        // At least one download request must have been made; the Uri of the most recent one is
        // returned.
        assertTrue(downloads.getRequestCount() > 0);
        return shadowOf(downloads.getRequest(downloads.getRequestCount() - 1)).getUri();
    }

}
