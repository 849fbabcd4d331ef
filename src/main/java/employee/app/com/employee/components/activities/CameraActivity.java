/*
 * Lets the user supply a vehicle photo from the camera or the gallery, shrinks it, and uploads it
 * as a hand-built multipart form together with the order id taken from the launching intent.
 * onCreate sets the vehicle flag and, once camera and storage permissions are granted, opens a
 * choice dialog. Each choice ends in onActivityResult, which starts ImageCompression on a file
 * path. The task scales, rotates and re-encodes the image off the main thread, then hands the JPEG
 * bytes back on the main thread to sendMultiPartRequest. That method builds the body and queues it
 * with Volley. The licenseFlag and vehicleFlag fields choose the file name used for both the
 * camera output and the compressed copy, so they must be set before capture starts and must not
 * change until compression ends.
 */
package employee.app.com.employee.components.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import employee.app.com.employee.R;
import employee.app.com.employee.service.api.network.CheckInternetConnection;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.utitlity.AlertDialogManager;
import employee.app.com.employee.utitlity.MultipartRequest;
import employee.app.com.employee.utitlity.PreferenceHandler;
import employee.app.com.employee.utitlity.RealFilePath;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

public class CameraActivity extends BaseActivity {
    /**
     * Both values are also used as file base names, so a vehicle photo is stored as "Vehicle
     * Image.jpg" in the Pictures/Employee folder, and each new capture or compression replaces the
     * previous file.
     */
    public static final String VEHICLE_IMAGE = "Vehicle Image";
    public static final String LICENSE_IMAGE = "License Image";
    private static final String IMAGE_DIRECTORY_NAME = "Employee";
    /**
     * These codes route results in onActivityResult. Any other code, and any gallery result that
     * is not RESULT_OK with data, falls into the failed-pick toast branch.
     */
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    private static final int GALLERY_IMAGE_REQUEST_CODE = 120;
    /**
     * The boundary is fixed once per activity instance, and mimeType embeds the same value. The
     * header sent with the request therefore matches the separators that buildPart, buildTextPart
     * and the closing line write into the body.
     */
    private final String boundary = "apiclient-" + System.currentTimeMillis();
    private final String mimeType = "multipart/form-data;boundary=" + boundary;
    private final String twoHyphens = "--";
    private final String lineEnd = "\r\n";
    /**
     * onCreate replaces this with the intent extra "id", which is null when the extra is absent. A
     * null id is then written as the text null in the text parts.
     */
    String orderId = "";
    /**
     * The camera writes into this URI, but onActivityResult finds the file again through
     * getOutputMediaFile rather than through this field.
     */
    private Uri fileUri;
    /**
     * sendMultiPartRequest fills this just before it calls hitMultiPartService, which reads it.
     */
    private byte[] multipartBody;
    private String imgDecodableString;
    private MaterialDialog materialDialog;
    private RequestQueue multiPartRequestQueue;

    private byte[] fileData1;
    private final int PERMISSION_ALL = 1;
    /**
     * Both permissions are requested together under PERMISSION_ALL, and the chooser opens only
     * after both are granted.
     */
    private final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    private final String licenseId = "";
    private final String vehicleID = "";
    /**
     * onCreate sets vehicleFlag and clears licenseFlag, so the vehicle title, capture name and
     * output file are used. compressImage checks vehicleFlag last, so it wins if both flags are
     * set.
     */
    private boolean licenseFlag = false;
    private boolean vehicleFlag = false;
    private String imageFlag = "";

    /**
     * Writes the single file part under the field name "file". The data is copied in chunks of at
     * most 1 MiB, so 2.5 MiB is written as 1 MiB, 1 MiB and 0.5 MiB. Any exception is passed on
     * to the caller as an IOException.
     */
    private void buildPart(DataOutputStream dataOutputStream, byte[] fileData, String fileName) throws IOException {
        try {
            // The headers are the boundary line, the disposition with the given file name, and a
            // content type, followed by a blank line that marks where the raw bytes begin.
            dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd);
            dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\"" + fileName + "\"" + lineEnd);
            dataOutputStream.writeBytes("Content-Type: multipart-form-data; charset=UTF-8" + lineEnd);
            dataOutputStream.writeBytes(lineEnd);

            ByteArrayInputStream fileInputStream = new ByteArrayInputStream(fileData);
            // For a ByteArrayInputStream, available() is the count of unread bytes. The loop
            // therefore ends once everything is read, because the next read then returns no
            // positive count. An empty array writes no data bytes.
            int bytesAvailable = fileInputStream.available();

            int maxBufferSize = 1024 * 1024;
            int bufferSize1 = Math.min(bytesAvailable, maxBufferSize);

            // The buffer is sized by the first chunk, and later chunks are never larger because
            // the remaining count only shrinks.
            byte[] buffer = new byte[bufferSize1];

            // read file and write it into form...
            int bytesRead = fileInputStream.read(buffer, 0, bufferSize1);
            while (bytesRead > 0) {
                dataOutputStream.write(buffer, 0, bufferSize1);
                bytesAvailable = fileInputStream.available();
                bufferSize1 = Math.min(bytesAvailable, maxBufferSize);
                bytesRead = fileInputStream.read(buffer, 0, bufferSize1);
            }
            // This line end closes the data, so the next boundary starts on its own line.
            dataOutputStream.writeBytes(lineEnd);
        } catch (Exception e) {
            // Wrapping the exception lets the catch in sendMultiPartRequest show the error alert
            // and skip the upload.
            throw new IOException(e);
        }
    }

    /**
     * Writes one text field. Header lines go through writeBytes, which keeps only the low eight
     * bits of each char, so only the value itself is encoded as UTF-8. Any failure here is
     * swallowed, so a bad text part never stops the upload.
     */
    private void buildTextPart(DataOutputStream dataOutputStream, String parameterName, String parameterValue) throws IOException {
        try {
            dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd);
            dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"" + parameterName + "\"" + lineEnd);
            dataOutputStream.writeBytes("Content-Type: text/plain; charset=UTF-8" + lineEnd);
            try {
                // The format "z" gives the device's short zone name, such as "GMT". If formatting
                // fails, only this extra header line is skipped.
                String timezone = new SimpleDateFormat("z").format(new Date());
                dataOutputStream.writeBytes("timezone:" + timezone + lineEnd);
            } catch (Exception ignored) {

            }
            dataOutputStream.writeBytes(lineEnd);
            dataOutputStream.write((parameterValue + lineEnd).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
        }

    }

    // capturing camera
    private void captureImage(String imageName) {
        // Because EXTRA_OUTPUT is set, the camera app saves the full image into the file behind
        // fileUri. The read grant lets it open the FileProvider URI.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        fileUri = getOutputMediaFileUri(imageName);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // The result arrives in onActivityResult, which reads the file back through
        // getOutputMediaFile using the same flag.
        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);

    }

    /**
     * Clearing the field means the next showProgressBar builds a new dialog. If no dialog is
     * showing, the call only resets the field.
     */
    private void hideProgressBar() {
        try {
            if (materialDialog != null)
                materialDialog.dismiss();
            materialDialog = null;
        } catch (Exception ignored) {

        }
    }

    private void previewCapturedImage() {
        try {
            // The path is rebuilt from the flag, giving the same name captureImage used. If
            // getOutputMediaFile returns null because the folder could not be made, getPath throws
            // and the catch drops it, so no upload starts.
            new ImageCompression().execute(getOutputMediaFile(vehicleFlag ? VEHICLE_IMAGE : LICENSE_IMAGE).getPath());
        } catch (Exception ignored) {

        }
    }

    private void selectImage() {

        // Selections are matched by label text, so the labels must differ. The trailing blank
        // entry matches none of the branches, so choosing it starts nothing.
        final CharSequence[] items = {getString(R.string.take_photo), getString(R.string.choose_from_gallery), getString(R.string.cancel_small), " "};
        MaterialDialog.Builder builder = new MaterialDialog.Builder(CameraActivity.this);
        if (licenseFlag) {
            builder.title(R.string.add_license_image);

        }
        if (vehicleFlag) {
            builder.title(R.string.add_vehicle_image);
        }

        builder.items(items);
        // The dialog cannot be dismissed by tapping outside or pressing back, so the user must
        // pick an entry.
        builder.cancelable(false);
        builder.itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                if (charSequence.equals(getString(R.string.take_photo))) {
                    if (licenseFlag) {
                        captureImage(LICENSE_IMAGE);

                    }
                    if (vehicleFlag) {
                        captureImage(VEHICLE_IMAGE);

                    }
                } else if (charSequence.equals(getString(R.string.choose_from_gallery))) {

                    loadImagefromGallery();

                } else if (charSequence.equals(getString(R.string.cancel_small))) {
                    // Cancel closes both the dialog and the activity without uploading anything.
                    materialDialog.dismiss();
                    finish();
                }
            }
        }).show();
    }

    private void showProgressBar() {
        try {
            // An indeterminate spinner that the user cannot dismiss. It stays until
            // hideProgressBar runs from the response handler, the error handler or a failed body
            // build.
            materialDialog = new MaterialDialog.Builder(this).content(getString(R.string.please_wait_for_uploading)).canceledOnTouchOutside(false).cancelable(false).progress(true, 0).build();
            materialDialog.show();
        } catch (Exception ignored) {

        }
    }


    /**
     * Builds Pictures/Employee/<type>.jpg on shared external storage. It returns null only when
     * the folder is missing and cannot be created. The file itself is not created here.
     */
    public File getOutputMediaFile(String type) {

        // External sdcard location
        File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                IMAGE_DIRECTORY_NAME);

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // Create a media file name
        File mediaFile;

        mediaFile = new File(mediaStorageDir.getPath() + File.separator
                + type + ".jpg");

        return mediaFile;
    }

    public Uri getOutputMediaFileUri(String type) {
        // The authority must match a FileProvider declared as the package name plus ".provider",
        // and the provider must expose the Pictures/Employee folder.
        return FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", getOutputMediaFile(type));

    }

    public void hitMultiPartService() {

        try {

            // The order id is sent under two keys, once in this map given to MultipartRequest and
            // again as text parts in the body.
            HashMap<String, String> my_map = new HashMap<>();
            my_map.put("orderId", orderId);
            my_map.put("order_id", orderId);

            // mimeType carries the same boundary that multipartBody was built with. The body must
            // already be complete, because this constructor receives it as a finished array.
            MultipartRequest multiPartRequest = new MultipartRequest(WebAPIConstants.IMAGE_UPLOAD_URL, my_map, mimeType, multipartBody, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {

                    // The progress dialog is hidden first, so it closes on every outcome,
                    // including a response that fails to parse.
                    hideProgressBar();
                    try {
                        // Success is decided only by "status" equal to "success" in any letter
                        // case. Otherwise the server's "message" is shown in an alert. A body that
                        // is not JSON ends in the empty catch, leaving the activity open.
                        String responseString = new String(response.data, StandardCharsets.UTF_8);
                        JSONObject rootObj = new JSONObject(responseString);
                        String msg = rootObj.optString("message");
                        String status = rootObj.optString("status");
                        String statusCode = rootObj.optString("status_code");
                        JSONObject objObject = rootObj.optJSONObject("object");

                        if (status.equalsIgnoreCase("success")) {
                            showToast(getString(R.string.license_image_uploaded_successfully));
                            // On success a toast is shown and the activity closes.
                            finish();
                        } else {
                            AlertDialogManager.showAlertDialogFinish(CameraActivity.this, "", msg);
                        }

                    } catch (Exception ignored) {

                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    hideProgressBar();
                    try {

                        error.toString();
                        // Timeout and no-connection errors are rethrown so the catch below can
                        // pick a specific message. Every other error gets the generic retry alert.
                        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                            throw new Exception(error);
                        }
                        AlertDialogManager.showAlertDialogFinish(CameraActivity.this, "", getString(R.string.error_try_again));


                    } catch (Exception e1) {

                        try {
                            if (error instanceof TimeoutError) {
                                AlertDialogManager.showAlertDialogFinish(CameraActivity.this, getResources().getString(R.string.timeout_error_title), getResources().getString(R.string.timeout_error_string));
                            } else if (error instanceof NoConnectionError) {

                                // A NoConnectionError while the device still reports a network
                                // gets the timeout wording. Without a network, the no-internet
                                // wording is shown.
                                if (CheckInternetConnection.haveNetworkConnection(CameraActivity.this)) {
                                    AlertDialogManager.showAlertDialogFinish(CameraActivity.this, getResources().getString(R.string.timeout_error_title), getResources().getString(R.string.timeout_error_string));
                                } else {
                                    AlertDialogManager.showAlertDialogFinish(CameraActivity.this, getResources().getString(R.string.no_internet_title), getResources().getString(R.string.no_internet_message));
                                }

                            } else {
                                AlertDialogManager.showAlertDialogFinish(CameraActivity.this, "", getString(R.string.error_try_again));

                            }
                        } catch (Exception ignored) {

                        }
                    }

                }
            });

            // 300000 ms gives each attempt five minutes, which allows for slow uploads. Retry
            // count and backoff keep Volley's defaults.
            multiPartRequest.setRetryPolicy(new DefaultRetryPolicy(
                    300000, // upload timeout in milliseconds
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // One request queue is kept per activity and stopped when the activity is destroyed.
            if (multiPartRequestQueue == null) {
                multiPartRequestQueue = Volley.newRequestQueue(this);
            }
            multiPartRequestQueue.add(multiPartRequest);

        } catch (Exception ignored) {
        }

    }

    //load photo from gallery
    public void loadImagefromGallery() {
        try {

            Intent intent;
            intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);

            startActivityForResult(Intent.createChooser(intent, getString(R.string.select_photo)), GALLERY_IMAGE_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            showToast(getString(R.string.gallery_check));
        } catch (Exception e) {

        }

    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // super is not called, so request codes are handled only here.
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            try {
                if (resultCode == RESULT_OK) {
                    // RESULT_OK means the camera has written the file, so compression can start.
                    // Cancel and other results show toasts and leave the activity open.
                    previewCapturedImage();
                } else if (resultCode == RESULT_CANCELED) {
                    showToast(getString(R.string.user_cancelled_image_capture));
                } else {
                    showToast(getString(R.string.failed_image_capture));
                }
            } catch (Exception ignored) {

            }
        } else if (requestCode == GALLERY_IMAGE_REQUEST_CODE && resultCode == RESULT_OK && null != data) {
            try {
                try {
                    if (data != null) {
                        Uri selectedImageUri = data.getData();
                        if (selectedImageUri != null) {
                            // The content URI is resolved to a file path because compressImage
                            // decodes and reads EXIF by path. An empty or null path counts as an
                            // invalid file.
                            imgDecodableString = RealFilePath.getPath(CameraActivity.this, selectedImageUri);
                            if (!isEmpty(imgDecodableString)) {
                                new ImageCompression().execute(imgDecodableString);
                            } else {
                                showToast(getString(R.string.invaild_file));
                            }
                        } else {
                            showToast(getString(R.string.invaild_file));
                        }

                    } else {
                        showToast(getString(R.string.invaild_file));
                    }
                } catch (RuntimeException e) {
                    // Runtime failures during resolution count as an invalid file, and any other
                    // exception asks the user to try again.
                    showToast(getString(R.string.invaild_file));
                } catch (Exception e) {
                    showToast(getString(R.string.error_try_again));
                }
            } catch (Exception ignored) {

            }

        } else {
            try {
                showToast(getString(R.string.failed_image_pick));
            } catch (Exception ignored) {

            }
        }

    }

    //back button press
    @Override
    public void onBackPressed() {
        // Back closes the screen without uploading.
        finish();

    }

    @Override
    public void onDestroy() {
        // Stopping the queue halts its dispatch threads, so a pending upload does not outlive the
        // activity.
        if (multiPartRequestQueue != null) {
            multiPartRequestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        setUpActionBar();
        if (getIntent() != null) {
            // getStringExtra returns null when the intent has no "id" extra.
            orderId = getIntent().getStringExtra("id");
        }
        vehicleFlag = true;
        licenseFlag = false;
        imageFlag = "V";

        // If either permission is missing, the flow continues in onRequestPermissionsResult.
        // Otherwise the chooser opens at once.
        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        } else {
            selectImage();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty result array, as when the request is interrupted, does nothing. Only
        // permissions for which the system would still show a rationale are checked, meaning ones
        // denied but not permanently. If none qualify, as when all are granted or permanently
        // denied, the chooser opens. For example, if the camera is denied once, its index is
        // listed, its result is DENIED, and the mandatory dialog appears.
        if (grantResults.length > 0) {
            final ArrayList<Integer> permissionsNotCheckedList = new ArrayList<>();
            boolean isAllPermissionAvailable = true;
            for (int i = 0; i < permissions.length; i++) {
                boolean isPermissionCheckedNow = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
                if (isPermissionCheckedNow) {
                    permissionsNotCheckedList.add(i);
                }
            }
            int count = permissionsNotCheckedList.size();
            if (count != 0) {
                // The loop stops at the first listed permission that is not granted.
                for (int i = 0; i < count && isAllPermissionAvailable; i++) {
                    if (grantResults[permissionsNotCheckedList.get(i)] == PackageManager.PERMISSION_GRANTED) {
                        isAllPermissionAvailable = true;
                    } else {
                        isAllPermissionAvailable = false;
                    }
                }
                if (!isAllPermissionAvailable) {
                    showDialogNotCancelable(getString(R.string.permissions_mandatory), getString(R.string.features_app_not_working), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The dialog's button asks again if anything is still missing, or
                            // opens the chooser if everything was granted meanwhile.
                            if (!hasPermissions(CameraActivity.this, PERMISSIONS)) {
                                ActivityCompat.requestPermissions(CameraActivity.this, PERMISSIONS, PERMISSION_ALL);
                            } else {
                                selectImage();
                            }
                        }
                    });

                }
            } else {
                selectImage();
            }
        }
    }

    /**
     * The body order is the file part, then the text parts, then the closing "--boundary--" line,
     * which must be written last. If the file part cannot be written, no request is sent.
     */
    public void sendMultiPartRequest(byte[] uploadImageData1) {
        // If compression produced null, ByteArrayInputStream fails inside buildPart, and the
        // wrapped exception leads to the error alert below.
        this.fileData1 = uploadImageData1;
        ByteArrayOutputStream bytesOutputstream;
        DataOutputStream dataOutputStream;
        bytesOutputstream = new ByteArrayOutputStream();
        dataOutputStream = new DataOutputStream(bytesOutputstream);
        try {
            // The file part is always named "applelap.jpg", whichever image was chosen.
            buildPart(dataOutputStream, this.fileData1, "applelap.jpg");
            buildTextPart(dataOutputStream, "name", "file");
            // The user id is read from the stored "sellerId" preference, and it defaults to empty
            // when missing.
            buildTextPart(dataOutputStream, "userId", PreferenceHandler.readString(CameraActivity.this, "sellerId", ""));
            buildTextPart(dataOutputStream, "file_name", "test");
            buildTextPart(dataOutputStream, "model", "");

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(CameraActivity.this);
            String userAgent = preferences.getString("userAgent", "");
            buildTextPart(dataOutputStream, "userAgent", userAgent);
            buildTextPart(dataOutputStream, "orderId", orderId);
            buildTextPart(dataOutputStream, "order_id", orderId);
            buildTextPart(dataOutputStream, "udf3", "");
            buildTextPart(dataOutputStream, "udf4", "");
            buildTextPart(dataOutputStream, "udf5", "");
            buildTextPart(dataOutputStream, "udf6", "");
            buildTextPart(dataOutputStream, "udf7", "");
            buildTextPart(dataOutputStream, "udf8", "");
            buildTextPart(dataOutputStream, "udf9", "");
            buildTextPart(dataOutputStream, "udf10", "");

            // The closing boundary ends with two extra hyphens and must come after every part, so
            // no field may be written after this line.
            dataOutputStream.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
            multipartBody = bytesOutputstream.toByteArray();
        } catch (Exception e) {
            // Only a failure in buildPart or in writing this closing line reaches here, because
            // buildTextPart swallows its own errors.
            hideProgressBar();
            AlertDialogManager.showAlertDialogFinish(CameraActivity.this, "", getString(R.string.error_try_again));
            return;
        }
        try {

            hitMultiPartService();

        } catch (Exception e) {
        }
    }


    /**
     * A non-static inner task, so it reads the activity's flags and calls getOutputMediaFile.
     * doInBackground stores its result in imageArray, and onPostExecute reads it back on the main
     * thread.
     */
    public class ImageCompression extends AsyncTask<String, Void, Void> {
        /**
         * The target box is 1280 by 1280. Smaller images keep their size, and larger ones are
         * scaled to fit while keeping their aspect ratio.
         */
        private static final float maxHeight = 1280.0F;
        private static final float maxWidth = 1280.0F;
        private byte[] imageArray = null;
        private Context context;

        /**
         * Calculate an inSampleSize for use in a {@link BitmapFactory.Options} object when decoding
         * bitmaps using the decode* methods from {@link BitmapFactory}. This implementation calculates
         * the closest inSampleSize that will result in the final decoded bitmap having a width and
         * height equal to or larger than the requested width and height. This implementation does not
         * ensure a power of 2 is returned for inSampleSize which can be faster when decoding but
         * results in a larger bitmap which isn't as useful for caching purposes.
         *
         * @param options   An options object with out* params already populated (run through a decode*
         *                  method with inJustDecodeBounds==true
         * @param reqWidth  The requested width of the resulting bitmap
         * @param reqHeight The requested height of the resulting bitmap
         * @return The value to be used for inSampleSize
         */
        public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
            int inSampleSize = 1;
            try {
                // Raw height and width of image
                final int height = options.outHeight;
                final int width = options.outWidth;
                // For example, a 4000x3000 source with a 1280x960 target gives both ratios as
                // round(3.125) = 3. The pixel cap is 1280*960*2 = 2,457,600, and 12,000,000/9 is
                // about 1,333,333, which is below it, so the loop leaves 3.
                if (height > reqHeight || width > reqWidth) {

                    // Calculate ratios of height and width to requested height and width
                    final int heightRatio = Math.round((float) height / (float) reqHeight);
                    final int widthRatio = Math.round((float) width / (float) reqWidth);

                    // Choose the smallest ratio as inSampleSize value, this will guarantee
                    // a final image with both dimensions larger than or equal to the
                    // requested height and width.
                    inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
                }

                // This offers some additional logic in case the image has a strange
                // aspect ratio. For example, a panorama may have a much larger
                // width than height. In these cases the total pixels might still
                // end up being too large to fit into memory, so this is a
                // additional safeguard.
                final float totalPixels = width * height;

                // Anything more than 2x the requested pixels we'll sample down further
                final float totalReqPixelsCap = reqWidth * reqHeight * 2;
                while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                    inSampleSize++;
                }
            } catch (Exception ignored) {

            }
            return inSampleSize;
        }

        public byte[] compressImage(String imagePath) {

            Bitmap scaledBitmap = null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, no pixels are loaded and bmp is null. Only outWidth and
            // outHeight are filled.
            Bitmap bmp = BitmapFactory.decodeFile(imagePath, options);
            int actualHeight = options.outHeight;
            int actualWidth = options.outWidth;
            // max Height and width values of the compressed image is taken as
            // 1280x1280

            float imgRatio = (float) actualWidth / (float) actualHeight;

            // width and height values are set maintaining the aspect ratio of
            // the image
            if (actualHeight > maxHeight || actualWidth > maxWidth) {
                // A 3000x4000 portrait (ratio 0.75) becomes (1280/4000)*3000 = 960 wide and 1280
                // high. A 4000x3000 landscape becomes 1280 by 960, and a square becomes 1280 by
                // 1280.
                if (imgRatio < 1) {
                    actualWidth = (int) ((maxHeight / (float) actualHeight) * (float) actualWidth);
                    actualHeight = (int) maxHeight;
                } else if (imgRatio > 1) {
                    actualHeight = (int) ((maxWidth / (float) actualWidth) * (float) actualHeight);
                    actualWidth = (int) maxWidth;
                } else {
                    actualWidth = (int) maxWidth;
                    actualHeight = (int) maxHeight;
                }

            }

            // setting inSampleSize value allows to load a scaled down version
            // of the original image
            options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);

            // inJustDecodeBounds set to false to load the actual bitmap
            options.inJustDecodeBounds = false;

            options.inDither = false;

            // this options allow android to claim the bitmap memory if it runs
            // low
            // on memory
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inTempStorage = new byte[16 * 1024];


            try {
                // load the bitmap from its path
                bmp = BitmapFactory.decodeFile(imagePath, options);
            } catch (OutOfMemoryError ignored) {

            }
            try {
                // RGB_565 uses two bytes per pixel and has no alpha, which halves memory compared
                // with ARGB_8888.
                scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.RGB_565);
            } catch (OutOfMemoryError ignored) {

            }


            // The ratios use the decoded size, whatever sample the decoder applied. For example,
            // if it returns 2000x1500 for a 1280x960 target, both ratios are 0.64.
            float ratioX = actualWidth / (float) options.outWidth;
            float ratioY = actualHeight / (float) options.outHeight;
            float middleX = actualWidth / 2.0f;
            float middleY = actualHeight / 2.0f;

            Matrix scaleMatrix = new Matrix();
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

            Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(scaleMatrix);
            // The bitmap is drawn centred on the canvas midpoint and scaled about that same point,
            // so it fills the target exactly.
            canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

            // Recycling frees the large decoded source once its pixels are copied into
            // scaledBitmap.
            bmp.recycle();

            ExifInterface exif;
            try {
                exif = new ExifInterface(imagePath);

                // Orientation is read from the source file, because the scaled bitmap carries no
                // EXIF. Values other than the three rotations, including the default 0, leave the
                // matrix as identity. A 90 or 270 rotation swaps the width and height.
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                Matrix matrix = new Matrix();
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    matrix.postRotate(90);
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    matrix.postRotate(180);
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    matrix.postRotate(270);
                }
                scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true); //rotating bitmap

            } catch (IOException ignored) {

            }

            FileOutputStream out = null;
            try {
                File file = null;
                // For a camera shot, this is the same file that was just decoded. That works only
                // because decoding and EXIF reading finish before the file is overwritten here. A
                // gallery pick gets its compressed copy saved here as well.
                if (licenseFlag) {

                    file = getOutputMediaFile(LICENSE_IMAGE);

                }
                if (vehicleFlag) {

                    file = getOutputMediaFile(VEHICLE_IMAGE);

                }
                out = new FileOutputStream(file);

                // write the compressed bitmap at the destination specified by filename.
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                out.flush();
                out.close();
            } catch (Exception ignored) {

            }
            // This local array is the return value, and doInBackground stores it in the field of
            // the same name.
            byte[] imageArray = null;
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The upload uses a fresh in-memory encode. Its pixels are already rotated, so no
                // orientation tag is needed.
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                imageArray = baos.toByteArray();
            } catch (Exception e) {
                // A null return leads to buildPart failing and the error alert being shown.
                return null;
            }
            return imageArray;

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // Runs on the main thread before the background work, so the spinner covers both
            // compression and upload.
            showProgressBar();
        }

        @Override
        public Void doInBackground(String... params) {
            try {
                // Only the first path is used. A missing or null path leaves imageArray null.
                if (params.length != 0) {
                    String imagePath = params[0];
                    if (imagePath != null)
                        imageArray = this.compressImage(imagePath);
                }
            } catch (Exception ignored) {
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {

                // Runs on the main thread. sendMultiPartRequest builds the body and queues the
                // request, and the spinner stays up until Volley calls back.
                sendMultiPartRequest(imageArray);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

}
