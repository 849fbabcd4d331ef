/*
 * Reads each photo whole into memory as it is picked and keeps it in a list of byte arrays. On
 * submit, sends the comment and both keys as text parts with up to three image parts through
 * ApiManger's ticketingRaised. An ApiCallBack routes the outcome back to the listener here on the
 * main thread. While the request runs, a progress bar shows and the submit button is disabled;
 * every outcome restores both.
 */
package employee.app.com.employee.components.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import employee.app.com.employee.R;
import employee.app.com.employee.apiPresenter.ApiCallBack;
import employee.app.com.employee.apiPresenter.ApiManger;
import employee.app.com.employee.apiPresenter.ApiResponseListener;
import employee.app.com.employee.components.other.ActivityController;
import employee.app.com.employee.reponse.ApiResponse;
import employee.app.com.employee.utitlity.CommonUtility;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Raises a help-centre ticket for the concern and sub-concern chosen before ("concernKey",
 * "subConcernKey"): the partner describes the problem and may attach up to three photos. A raised
 * ticket opens the ticket list.
 */
public class HelpComplaintsActivity extends BaseActivity {
    private static final int REQUEST_PICK_IMAGE = 1;
    /**
     * Caps the picker, since pickImage refuses more, and matches the three imagePart calls that
     * build the request.
     */
    private static final int MAX_IMAGES = 3;

    private EditText etComment;
    private TextView tvImages;
    private TextView submit;
    private ProgressBar progressbar;
    private int concernKey;
    private long subConcernKey;
    /**
     * Raw bytes of each picked image, in pick order; index 0 becomes part "image1".
     */
    private final List<byte[]> images = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaints_help);
        setUpActionBar();
        setToolbarTitle(getString(R.string.raise_ticket));

        // A missing extra defaults to 0 and is sent as "0".
        concernKey = getIntent().getIntExtra("concernKey", 0);
        subConcernKey = getIntent().getLongExtra("subConcernKey", 0);

        etComment = findViewById(R.id.etComment);
        tvImages = findViewById(R.id.tvImages);
        submit = findViewById(R.id.submit);
        progressbar = findViewById(R.id.progressbar);
        findViewById(R.id.tvAddImage).setOnClickListener(v -> pickImage());
        submit.setOnClickListener(v -> raiseTicket());
        showImageCount();
    }

    private void pickImage() {
        // Checked before the picker opens, so with three images held only a toast naming the limit
        // of 3 appears.
        if (images.size() >= MAX_IMAGES) {
            Toast.makeText(this, getString(R.string.max_images, MAX_IMAGES), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        try {
            // This throws when no app can handle the intent, so a toast shows instead of a crash.
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        } catch (Exception e) {
            Toast.makeText(this, R.string.gallery_check, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a result with no uri changes nothing.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // Try-with-resources closes the stream, and the whole file is read in 8 KB chunks into
            // memory as is.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                // The image is added only after a full read, so a failed read leaves the list and
                // the count unchanged.
                images.add(output.toByteArray());
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, R.string.invaild_file, Toast.LENGTH_SHORT).show();
            }
            showImageCount();
        }
    }

    private void showImageCount() {
        tvImages.setText(getString(R.string.images_attached, images.size(), MAX_IMAGES));
    }

    /**
     * The i-th photo as part "image(i+1)", or null (left out of the request) when there are fewer.
     */
    private MultipartBody.Part imagePart(int i) {
        // For example, with one image held, imagePart(1) and imagePart(2) return null.
        if (i >= images.size()) {
            return null;
        }
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), images.get(i));
        // Index 0 gives field "image1" with file name "ticket_1.jpg".
        return MultipartBody.Part.createFormData("image" + (i + 1), "ticket_" + (i + 1) + ".jpg", body);
    }

    private void raiseTicket() {
        String comment = etComment.getText().toString().trim();
        // Whitespace alone counts as empty, since the text is trimmed first.
        if (TextUtils.isEmpty(comment)) {
            etComment.setError(getString(R.string.describe_concern));
            etComment.requestFocus();
            return;
        }
        // Checked before any change to the screen, so when offline the button stays enabled and no
        // progress bar shows.
        if (!CommonUtility.isOnline(this)) {
            showNoNetwork();
            return;
        }
        MediaType text = MediaType.parse("text/plain");
        progressbar.setVisibility(View.VISIBLE);
        // Disabled while the request runs, so a second tap can't raise a duplicate ticket; every
        // listener branch enables it again.
        submit.setEnabled(false);
        // The callback gets an empty tag, since its listener serves only this one call.
        new ApiManger(this).ticketingRaised(new ApiCallBack<>(new ApiResponseListener<ApiResponse>() {
                    @Override
                    public void onApiSuccess(ApiResponse response, String apiTag) {
                        progressbar.setVisibility(View.GONE);
                        submit.setEnabled(true);
                        // A reply that carries a non-success status still arrives here and is
                        // shown as a dialog rather than a toast.
                        if ("success".equalsIgnoreCase(response.getStatus())) {
                            Toast.makeText(HelpComplaintsActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                            ActivityController.startActivity(HelpComplaintsActivity.this, HelpCenteAllRequestActivity.class, true);
                        } else {
                            showAlertDialog(HelpComplaintsActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onApiError(String message, String apiTag) {
                        progressbar.setVisibility(View.GONE);
                        submit.setEnabled(true);
                        showAlertDialog(HelpComplaintsActivity.this, message);
                    }

                    @Override
                    public void onApiFailure(String message, String apiTag) {
                        // No server was reached: the message is the exception text, or the
                        // no-connection string when the device is offline.
                        progressbar.setVisibility(View.GONE);
                        submit.setEnabled(true);
                        showAlertDialog(HelpComplaintsActivity.this, message);
                    }
                }, "", this),
                RequestBody.create(text, comment),
                RequestBody.create(text, String.valueOf(concernKey)),
                RequestBody.create(text, String.valueOf(subConcernKey)),
                imagePart(0), imagePart(1), imagePart(2));
    }
}
