/*
 * Runs a three-step post-job photo flow: a selfie, then a PPE setup photo, then a service setup
 * photo. Each photo is taken with the camera, shrunk off the main thread and held as JPEG bytes
 * until the user submits it. The camera writes to a file shared through a FileProvider, and
 * onActivityResult hands that path to ImageCompression. Its background step fills the shared
 * fileBytes and scaledBitmap fields, which the submit buttons copy into the files list and the
 * offline JSON array. Continue needs three files; it posts them in one multipart request when
 * online, or appends a record to a stored JSON string and finishes.
 */
package employee.app.com.employee.components.activities;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.PhotoClickBeforeJobAdapter;
import employee.app.com.employee.components.adapters.ServiceSetupPicAdapter;
import employee.app.com.employee.databinding.ActivityPhotoClickAfterJobBinding;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.service.model.DrawerMenuItemModel;
import employee.app.com.employee.service.model.MultiPartFileVolley;
import employee.app.com.employee.utitlity.AppDialog;
import employee.app.com.employee.utitlity.CheckNetworkConnection;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.MLog;
import employee.app.com.employee.utitlity.MultipartRequestVolley;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles every button on the screen through onClick, and receives ServiceSetupPicAdapter
 * callbacks so that tapping a reference picture opens it full screen.
 */
public class PhotoClickAfterJobActivity extends BaseActivity implements View.OnClickListener, ServiceSetupPicAdapter.Callback {
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 2;
    private static final int PERMISSION_ALL = 1;
    private static final String IMAGE_DIRECTORY_NAME = "Employee";

    /**
     * Built once when the instance is created, so the boundary, and the mimeType that embeds it,
     * stay the same for the life of this screen.
     */
    private final String boundary = "apiclient-" + System.currentTimeMillis();
    private final String mimeType = "multipart/form-data;boundary=" + boundary;

    private final String twoHyphens = "--";
    private final String lineEnd = "\r\n";

    /**
     * Requested together under PERMISSION_ALL. Both captureImage() and the upload container check
     * the whole set before doing anything.
     */
    String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };

    ActivityPhotoClickAfterJobBinding binding;
    private MaterialDialog materialDialog;
    /**
     * Overwritten with a timestamped name by captureImage() and selectImage(), and used as the
     * JPEG name under Pictures/Employee. onPostExecute then replaces it with the camera URI's last
     * path segment, so a submit button stores that segment as the part name.
     */
    private String fileName = "img_the_selfie_gun";
    private Uri fileUri;
    private static final int GALLERY_IMAGE_REQUEST_CODE = 3;
    private boolean isImageFromGallery;
    private String imgDecodableString;
    private String orderId;

    /**
     * scaledBitmap holds the latest compressed photo. The selfie and PPE submit buttons move it
     * into selfieBitmap or ppeBitMap and clear it. The next camera step is gated on those two
     * fields being non-null.
     */
    private Bitmap selfieBitmap, ppeBitMap, serviceBitmap, scaledBitmap;
    private NetworkRequest requestClass;
    private RequestQueue requestQueue;
    private ErrorHandler errorHandler;
    /**
     * Backs the adapter built in onPostExecute. removeImage deletes entries from it by adapter
     * position.
     */
    private ArrayList<Bitmap> bitmapImageList = new ArrayList<>();
    private java.util.List<String> imagepathList = new ArrayList<>();
    private File camerafile;
    /**
     * Absolute path of the last camera file, set in onActivityResult and stored under "path" in
     * each offline picture record.
     */
    private String path;
    /**
     * Collects the objects each submit adds and becomes the "files" value of the record saved when
     * Continue runs offline.
     */
    private JSONArray offlinePicArrray = new JSONArray();
    /**
     * Written by ImageCompression on its background thread. It is read on the main thread by the
     * submit handlers, which copy whatever the last finished compression left here.
     */
    private byte[] fileBytes;
    /**
     * Each successful submit appends one entry. Continue requires at least three, one per step,
     * before uploading or saving.
     */
    private ArrayList<MultiPartFileVolley> files;
    private byte[] multipartBody;
    public static final String KEY_ORDER_ID = "KEY_ORDER_ID";
    private byte[] fileData1;
    private RecyclerView recyclerViewImage;
    private String from;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity can be recreated while the camera app is in front. These values are
        // restored so onActivityResult still finds the capture file and its URI.
        if (savedInstanceState != null && savedInstanceState.getString("camerafile") != null) {
            camerafile = new File(savedInstanceState.getString("camerafile"));
            fileUri = savedInstanceState.getParcelable("fileUri");
        }
        binding = DataBindingUtil.setContentView(PhotoClickAfterJobActivity.this, R.layout.activity_photo_click_after_job);
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            toolbar.setTitle("Post Images");
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called outside the try, so it relies on setSupportActionBar above having succeeded.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.md_nav_back);
        errorHandler = new ErrorHandler(this, null);
        files = new ArrayList<>();
        // Order id saved by an earlier screen under "Ordervalue". It is sent as "orderId" online
        // and stored as "oid" offline.
        orderId = PreferenceHandler.getStringPreferences(this, "Ordervalue");
        try {
            Log.e("Order Is Received ", orderId + "");
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }

        binding.continueNext.setOnClickListener(this);
        binding.containerUpload.setOnClickListener(this);
        binding.selfieCamera.setOnClickListener(this);
        binding.ppeCamera.setOnClickListener(this);
        binding.serviceCamera.setOnClickListener(this);
        binding.selfieSubmit.setOnClickListener(this);
        binding.ppeSubmit.setOnClickListener(this);
        binding.serviceSubmit.setOnClickListener(this);
        binding.selfieFullView.setOnClickListener(this);
        binding.ppeFullView.setOnClickListener(this);

        // Both stay hidden until the first compression finishes; onPostExecute makes addImageBack
        // visible.
        binding.fileName.setVisibility(View.GONE);
        binding.addImageBack.setVisibility(View.GONE);

        // Fills the reference picture list before the user starts taking photos.
        setServiceSetupPics();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with the restore in onCreate, so a capture in progress survives recreation.
        if (camerafile != null) outState.putString("camerafile", camerafile.getAbsolutePath());
        if (fileUri != null) outState.putParcelable("fileUri", fileUri);
    }

    @Override
    public void onDestroy() {
        // Stops the Volley queue's dispatchers when the screen goes away, so queued uploads no
        // longer run for it.
        if (requestQueue != null) requestQueue.stop();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow closes this screen. The event still falls through to super.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks only the permissions for which Android says a rationale should be shown. A permission
     * already granted, or denied with "don't ask again", returns false there and is skipped. For
     * example, if the camera was refused once, its index is listed, its result is DENIED, and the
     * non-cancelable dialog re-requests on OK. Granting does not start a capture; the user must
     * tap again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isGranted = true;
        if (grantResults.length > 0) {
            // positions of the permissions for which a rationale should be shown
            List<Integer> permissionPositionList = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++)
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    permissionPositionList.add(i);
                }

            int size = permissionPositionList.size();

            if (size != 0) {

                // Stops at the first listed permission that was not granted, leaving isGranted
                // false.
                for (int i = 0; i < size && isGranted; i++)
                    isGranted = grantResults[permissionPositionList.get(i)] == PackageManager.PERMISSION_GRANTED;
                if (!isGranted) {
                    // some permission has been denied, explain why it is needed and ask again
                    showDialogNotCancelable(getString(R.string.permissions_mandatory), getString(R.string.features_app_not_working), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, int which) {
                            // Re-requests only if at least one permission is still missing when OK
                            // is pressed.
                            if (!hasPermissions(PhotoClickAfterJobActivity.this, PERMISSIONS)) {
                                ActivityCompat.requestPermissions(PhotoClickAfterJobActivity.this, PERMISSIONS, PERMISSION_ALL);
                            }
                        }
                    });

                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.service_camera:
                // ppeBitMap is set only by the PPE submit, so the service photo cannot be taken
                // before the PPE step is done.
                if (ppeBitMap == null) {
                    CommonUtility.getAppDialog(this, getString(R.string.first_submit_ppe_setup)).show();
                } else captureImage();
                break;

            case R.id.ppe_full_view:
                // startActivity returns at once, so the loader is shown and hidden in the same
                // click. The full view shows a bundled sample drawable, not a taken photo.
                showLoader(true);
                startActivity(new Intent(this, PhotoFullViewActivity.class).putExtra("PHOTO_NAME", R.drawable.ppe_setup));
                showLoader(false);
                break;

            case R.id.selfie_full_view:
                showLoader(true);
                startActivity(new Intent(this, PhotoFullViewActivity.class).putExtra("PHOTO_NAME", R.drawable.selfie_pic));
                showLoader(false);
                break;

            case R.id.ppe_camera:
                // selfieBitmap is set only by the selfie submit, so the selfie must be submitted
                // before the PPE photo.
                if (selfieBitmap == null) {
                    CommonUtility.getAppDialog(this, getString(R.string.first_submit_selfie)).show();
                } else captureImage();
                break;

            case R.id.selfie_camera:
                captureImage();
                break;

            case R.id.container_upload:
                // Asks for storage and camera permission first. The chooser opens only when both
                // are already granted.
                if (!hasPermissions(this, PERMISSIONS)) {
                    ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
                } else selectImage();
                break;

            case R.id.ppe_submit:
                // Accepts only a freshly compressed photo. It records the current fileName and
                // fileBytes, then clears scaledBitmap, so the next step's submit is refused until
                // another capture finishes.
                if (scaledBitmap != null) {
                    MultiPartFileVolley file = new MultiPartFileVolley();
                    file.setName(fileName);
                    file.setBytes(fileBytes);
                    files.add(file);


                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("name", fileName);
                        jsonObject.put("path", path);
                        Log.e("path", path);
                        Log.e("pre", "true");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    offlinePicArrray.put(jsonObject);
                    binding.fileNamePpe.setText(getResources().getString(R.string.ppe_submitted));
                    Toast.makeText(PhotoClickAfterJobActivity.this, "PPE set up photo saved", Toast.LENGTH_SHORT).show();
                    // Removing the camera listener locks this step, so its photo cannot be retaken
                    // after submit.
                    binding.ppeCamera.setOnClickListener(null);

                    // Setting ppeBitMap unlocks the service camera button.
                    ppeBitMap = scaledBitmap;
                    scaledBitmap = null;
                    binding.ppeSubmit.setVisibility(View.GONE);
                    binding.submitTickPpe.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(PhotoClickAfterJobActivity.this, "Plaese Upload PPE setup picture.", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.selfie_submit:
                if (scaledBitmap != null) {
                    MultiPartFileVolley file = new MultiPartFileVolley();
                    file.setName(fileName);
                    file.setBytes(fileBytes);
                    files.add(file);


                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("name", fileName);
                        jsonObject.put("path", path);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    offlinePicArrray.put(jsonObject);
                    binding.fileName3.setText(getResources().getString(R.string.selfie_submitted));
                    Toast.makeText(PhotoClickAfterJobActivity.this, "Selfie saved", Toast.LENGTH_SHORT).show();
                    // Locks the selfie step, as the other submits do for theirs.
                    binding.selfieCamera.setOnClickListener(null);

                    // Setting selfieBitmap unlocks the PPE camera button.
                    selfieBitmap = scaledBitmap;
                    scaledBitmap = null;
                    binding.selfieSubmit.setVisibility(View.GONE);
                    binding.submitTick.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(PhotoClickAfterJobActivity.this, "Plaese Upload your selfie with PPE kit.", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.service_submit:
                // Besides the name/path object, appends a {"pre":false} object and an object whose
                // "consultant" value is PostConsultationAdapter.hashMapPostCons. These three
                // entries go into offlinePicArrray in that order. Unlike the other submits, this
                // one leaves scaledBitmap in place.
                if (scaledBitmap != null) {
                    MultiPartFileVolley file = new MultiPartFileVolley();
                    file.setName(fileName);
                    file.setBytes(fileBytes);
                    files.add(file);
                    Log.e("file+", String.valueOf(files));


                    JSONObject jsonObject = new JSONObject();
                    JSONObject jo = new JSONObject();
                    JSONObject jo2 = new JSONObject();
                    try {
                        jsonObject.put("name", fileName);
                        jsonObject.put("path", path);
                        Log.e("path", path);
                        jo.put("pre", false);
                        jo2.put("consultant", PostConsultationAdapter.hashMapPostCons);
                        Log.e("offlinePicArrray", path);
                        Log.e("offlinePicArrray", "false");
                        Log.e("offlinePicArrray", "" + PostConsultationAdapter.hashMapPostCons);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    offlinePicArrray.put(jo);
                    offlinePicArrray.put(jo2);
                    offlinePicArrray.put(jsonObject);

                    Log.e("file+", String.valueOf(offlinePicArrray));
                    binding.fileNameSetup.setText(getResources().getString(R.string.setup_submitted));
                    Toast.makeText(PhotoClickAfterJobActivity.this, "Service set up photo saved", Toast.LENGTH_SHORT).show();
                    binding.serviceCamera.setOnClickListener(null);

                    binding.serviceSubmit.setVisibility(View.GONE);
                    binding.submitTickSetup.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(PhotoClickAfterJobActivity.this, "Plaese Upload service setup picture.", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.continue_next:
                try {
                    // Three files means one per step; fewer shows the "click 3 photos" dialog
                    // instead.
                    if (files.size() >= 3) {
                        if (CheckNetworkConnection.isConnectionAvailable(PhotoClickAfterJobActivity.this)) {
                            sendMultiPartRequest();
                        } else {
                            // no connection: store the pictures to be uploaded later
                            String consultationString = PreferenceHandler.readString(PhotoClickAfterJobActivity.this, "CONSULTATION_IMAGES1", "[]");
                            try {
                                JSONArray consultationArray = new JSONArray(consultationString);
                                JSONObject jsonObject = new JSONObject();
                                JSONObject jsonpre = new JSONObject();


                                JSONObject jo = new JSONObject();


                                Log.e("Order id SAaved", "" + orderId);
                                jsonObject.put("oid", orderId);
                                Log.e("Order Json Object", "" + jsonObject);
                                jsonpre.put("pre", true);
                                jo.put("consultant", PreConsultationAdapter.hashMapPreCons);

                                Log.e("offlinePicArrray", path);
                                Log.e("offlinePicArrray", "true");
                                Log.e("offlinePicArrray", "" + PreConsultationAdapter.hashMapPreCons);

                                // The whole offlinePicArrray, with every submitted picture entry,
                                // is embedded here.
                                jsonObject.put("files", offlinePicArrray);
                                Log.e("offlinePicArrray", "onClick: " + offlinePicArrray);
                                consultationArray.put(jsonObject);
                                consultationArray.put(jo);


                                consultationArray.put(jsonpre);


                                PreferenceHandler.writeString(PhotoClickAfterJobActivity.this, "CONSULTATION_IMAGES1", consultationArray.toString());
                                Log.e("submit1", "" + consultationArray);
                                // Result code 7 and the IS_PHOTOS_CLICKED flag tell the caller the
                                // photos are done even though nothing was uploaded.
                                setResult(7, new Intent());
                                PreferenceHandler.writeBoolean(PhotoClickAfterJobActivity.this, "IS_PHOTOS_CLICKED", true);
                                finish();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // All images are mandatory.
                        CommonUtility.getAppDialog(this, getString(R.string.click_3_photos)).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void captureImage() {
        // A new timestamped name is picked on every tap, even when the capture then waits for
        // permissions.
        fileName = "img_photo_before_job" + System.currentTimeMillis();
        // Without permissions it only requests them and returns; the capture is not resumed when
        // they are granted.
        if (!hasPermissions(PhotoClickAfterJobActivity.this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(PhotoClickAfterJobActivity.this, PERMISSIONS, PERMISSION_ALL);
        } else {
            captureImage(fileName);
        }
    }

    /**
     * Creates an empty file in the app's own external Pictures directory. createTempFile inserts a
     * unique random part between prefix and suffix, so two captures in the same second still get
     * separate files.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        return image;
    }

    /**
     * Nulling the field makes later calls do nothing. Failures while dismissing are ignored.
     */
    private void hideProgressBar() {
        try {
            if (materialDialog != null) materialDialog.dismiss();
            materialDialog = null;
        } catch (Exception ignored) {

        }
    }

    /**
     * The dialog cannot be cancelled. OK opens the home screen without finishing this one.
     */
    private void offlineDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("You are not connected with internet , please connect with internet for further procced!").setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(PhotoClickAfterJobActivity.this, NewHomeBottomNavActivity.class);
                        startActivity(intent);
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * The take-photo choice calls captureImage(fileName) directly. It is reached only from the
     * upload container, which has already checked permissions.
     */
    private void selectImage() {
        fileName = "img_the_selfie_gun" + System.currentTimeMillis();
        final CharSequence[] options = {getString(R.string.take_photo), getString(R.string.choose_from_gallery), getString(R.string.cancel_small)};
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(PhotoClickAfterJobActivity.this);

        builder.items(options);
        builder.cancelable(false);

        builder.itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                if (text.equals(getString(R.string.take_photo))) {
                    captureImage(fileName);
                } else if (text.equals(getString(R.string.cancel_small))) {
                    dialog.dismiss();
                }
            }
        }).show();
    }

    /**
     * Non-cancelable indeterminate dialog shown for the length of one compression. It is kept in
     * materialDialog so hideProgressBar can dismiss it.
     */
    private void showProgressBar() {
        try {
            materialDialog = new MaterialDialog.Builder(this).content(getString(R.string.please_wait_for_uploading)).canceledOnTouchOutside(false).cancelable(false).progress(true, 0).build();
            materialDialog.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Saves to the shared public Pictures/Employee folder, creating it if needed. If creation
     * fails it returns null; new FileOutputStream(null) then throws inside compressImage and is
     * caught, so only the disk copy is lost and the bytes are still returned.
     */
    public File getOutputMediaFile(String timeStamp) {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), IMAGE_DIRECTORY_NAME);
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                MLog.debug(IMAGE_DIRECTORY_NAME, "Oops! Failed create " + IMAGE_DIRECTORY_NAME + " directory");
                return null;
            }
        }
        return new File(mediaStorageDir.getPath() + File.separator + timeStamp + ".jpg");
    }

    /**
     * onPreExecute shows the progress dialog, doInBackground compresses path[0] into fileBytes and
     * scaledBitmap, and onPostExecute hides the dialog and refreshes the file name label.
     */
    public class ImageCompression extends AsyncTask<String, Void, Void> implements PhotoClickBeforeJobAdapter.Callback {
        private final static float maxHeight = 1280.0f;
        private final static float maxWidth = 1280.0f;

        /**
         * Picks a decode step from the source bounds in options and the target size. For a
         * 4000x3000 source and a 1280x960 target, both ratios round to 3. The pixel cap is
         * 1280*960*2 = 2,457,600, and 12,000,000/9 is already below it, so it returns 3.
         */
        public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
            // Raw height and width of image
            int inSampleSize = 1;
            try {
                final int height = options.outHeight;
                final int width = options.outWidth;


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
                // end up being too large to fit into the memory allocation, limit
                // these cases by creating a unique limit. In other words: keeps
                // going until the tweaked critical memory version has been reached.
                final float totalPixels = width * height;

                // Anything more than 2x the requested pixels we'll sample down further
                final float totalReqPixelsCap = reqWidth * reqHeight * 2;

                // Keeps raising the step until the sampled pixel count fits within twice the
                // target. This handles panoramas, where the smaller ratio alone still leaves too
                // many pixels.
                while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                    inSampleSize++;
                }

            } catch (Exception e) {
                e.printStackTrace();
                return 1;
            }

            return inSampleSize;

        }

        /**
         * Decodes in two passes. The first reads only bounds, so bmp stays null. The target keeps
         * the aspect ratio with the long side capped at 1280. A 3000x4000 portrait becomes
         * 960x1280, a 4000x3000 landscape becomes 1280x960, and a 2000x2000 square becomes
         * 1280x1280. Smaller images keep their size.
         */
        public byte[] compressImage(String imagePath) {

            Bitmap bmp = null;
            // Cleared first because submit handlers read this field, and an earlier photo must not
            // survive a new compression.
            scaledBitmap = null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            bmp = BitmapFactory.decodeFile(imagePath, options);
            int actualHeight = options.outHeight;
            int actualWidth = options.outWidth;
            float imgRatio = (float) actualWidth / (float) actualHeight;
            if (actualHeight > maxHeight || actualWidth > maxWidth) {
                if (imgRatio < 1.0) {
                    actualWidth = (int) (maxHeight / actualHeight * actualWidth);
                    actualHeight = 1280;
                } else {
                    if (imgRatio > 1.0) {
                        actualHeight = (int) (maxWidth / actualWidth * actualHeight);
                    } else {
                        actualHeight = 1280;
                    }
                    actualWidth = 1280;
                }

            }

            // BitmapFactory rounds the step down to a power of two, so 3 decodes at half size. A
            // 4000x3000 photo then arrives as 2000x1500 and is scaled to the exact target below.
            options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);
            options.inJustDecodeBounds = false;
            options.inDither = false;
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inTempStorage = new byte[16 * 1024];


            try {
                bmp = BitmapFactory.decodeFile(imagePath, options);
            } catch (OutOfMemoryError exception) {
                exception.printStackTrace();
            }

            try {
                // RGB_565 uses two bytes per pixel and no alpha; a 1280x960 target takes 2,457,600
                // bytes.
                scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.RGB_565);
            } catch (OutOfMemoryError exception) {
                exception.printStackTrace();
            }

            // options.outWidth and outHeight now hold the sampled size from the second decode. The
            // ratios map it onto the target, for example 1280/2000 = 0.64.
            float ratioX = (actualWidth * 1.0f) / options.outWidth;
            float ratioY = (actualHeight * 1.0f) / options.outHeight;
            float middleX = actualWidth / 2.0f;
            float middleY = actualHeight / 2.0f;

            Matrix scaleMatrix = new Matrix();
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

            Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(scaleMatrix);
            // The source is drawn centred and scaled about the centre. For 2000x1500 drawn at
            // (-360,-270) with scale 0.64 about (640,480), it lands exactly on 0..1280 by 0..960.
            canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

            // Frees the decoded source as soon as it has been drawn, since only scaledBitmap is
            // kept.
            bmp.recycle();

            //check the rotation of the image and display it properly
            try {
                // Rotation comes from the original file's EXIF data. A 90 or 270 value turns a
                // 1280x960 result into 960x1280, and any other value leaves the pixels as they
                // are. If EXIF cannot be read, the picture stays unrotated.
                ExifInterface exif = new ExifInterface(imagePath);
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                Matrix matrix = new Matrix();
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    matrix.postRotate(90);
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    matrix.postRotate(180);
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    matrix.postRotate(270);
                }
                scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);


            } catch (IOException e) {
                e.printStackTrace();
            }

            try {

                // Writes a JPEG copy at quality 80 named after the current fileName. Any failure
                // here only skips the copy.
                File strorageDirectory = getOutputMediaFile(fileName);
                try {

                    FileOutputStream fout = new FileOutputStream(strorageDirectory);

                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fout);

                    fout.flush();

                    fout.close();


                } catch (Exception e) {
                    e.printStackTrace();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // The returned bytes are a separate in-memory JPEG encode at quality 80; these
                // become fileBytes and the uploaded part. It returns null if that encode throws.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                byte[] byteArray = baos.toByteArray();
                return byteArray;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showProgressBar();
        }

        @Override
        public void removeImage(int position) {
            bitmapImageList.remove(position);
        }

        /**
         * Only the first path is used. If compression throws, the exception is swallowed and
         * fileBytes keeps its previous value.
         */
        @Override
        public Void doInBackground(String... path) {
            try {
                if (path.length == 0) return null;
                String filePath = path[0];
                if (filePath != null) {
                    fileBytes = compressImage(filePath);
                    Log.e(PhotoClickAfterJobActivity.class.getSimpleName(), "fileBytes: " + fileBytes);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                hideProgressBar();

                binding.addImageBack.setVisibility(View.VISIBLE);
                if (isImageFromGallery) {
                    // isImageFromGallery is set to false on every camera result, so for camera
                    // photos the name comes from the FileProvider URI.
                    String[] strings = imgDecodableString.split("/");
                    fileName = strings[strings.length - 1];
                } else {
                    fileName = fileUri.getLastPathSegment();
                }
                // Lists the names of all submitted files, one per line. The delete removes only
                // the last comma, so "a,\nb,\n" becomes "a,\nb\n". With no files yet the delete
                // throws, and the catch hides the label.
                StringBuilder sb = new StringBuilder();
                for (MultiPartFileVolley file : files) {
                    sb.append(file.getName() + ",\n");
                }
                sb.delete(sb.length() - 2, sb.length() - 1);
                binding.fileName.setText(sb);

                int checkBitmapListSize = bitmapImageList.size();
                PhotoClickBeforeJobAdapter photoClickBeforeJobAdapter = new PhotoClickBeforeJobAdapter(bitmapImageList, this);
                recyclerViewImage.setAdapter(photoClickBeforeJobAdapter);

            } catch (Exception e) {
                e.printStackTrace();
                binding.fileName.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The FileProvider content URI is passed as EXTRA_OUTPUT, so the camera writes the full-size
     * picture into camerafile and returns no thumbnail. The result comes back under request code
     * 2.
     */
    private void captureImage(String timeStamp) {

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        try {
            camerafile = createImageFile();
        } catch (IOException ex) {

            // Error occurred while creating the File
            ex.printStackTrace();
        }
        fileUri = FileProvider.getUriForFile(this,
                "employee.app.com.employee.provider",
                camerafile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);

        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Only camera results are handled; other request codes are ignored.
            if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
                isImageFromGallery = false;
                if (resultCode == Activity.RESULT_OK) {
                    path = camerafile.getAbsolutePath();
                    Log.e(getClass().getSimpleName(), "camera file uri: " + path);
                    // Starts compression of the captured file; fileBytes and scaledBitmap are
                    // ready only after onPostExecute.
                    new ImageCompression().execute(camerafile.getAbsolutePath());
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // user cancelled Image capture
                    showToast(getString(R.string.user_cancelled_image_capture));
                } else {
                    // failed to capture image
                    showToast(getString(R.string.failed_image_capture));
                }
            }
        } catch (Exception e) {
            showToast(getString(R.string.failed_image_capture));
        }
    }

    /**
     * Sends orderId, the ticked pre-service checklist as consultant, pre=true (as the offline
     * record keeps them) and every submitted picture in one POST. On "success" it marks the photos as
     * taken and, after OK, moves on to the signature screen. Any other status shows the server
     * message. The loader is hidden in both callbacks and when building the request throws.
     */
    private void sendMultiPartRequest() {
        // The server answer is parsed as JSON and only its "status" and "message" fields are read.
        String url = WebAPIConstants.getBaseUrl() + "/sp/utilitie/add-images";
        MultipartRequestVolley multipartRequest = new MultipartRequestVolley(Request.Method.POST, url, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                try {
                    showLoader(false);
                    JSONObject jsonObject = new JSONObject(response + "");
                    Log.e(PhotoClickAfterJobActivity.class.getSimpleName(), "Response: " + response);
                    String status = jsonObject.optString("status");
                    String message = jsonObject.optString("message");
                    // The status comparison ignores case. Anything else, including an empty
                    // status, takes the message-only branch.
                    if (status.equalsIgnoreCase("success")) {
                        PreferenceHandler.writeBoolean(PhotoClickAfterJobActivity.this, "IS_PHOTOS_CLICKED", true);
                        try {
                            CommonUtility.getAppDialog(PhotoClickAfterJobActivity.this, message).setCallback(new AppDialog.Callback() {
                                @Override
                                public void onClickOk() {
                                    super.onClickOk();
                                    PreferenceHandler.writeBoolean(PhotoClickAfterJobActivity.this, "IS_PHOTOS_CLICKED", true);
                                    CommonUtility.startActivity(PhotoClickAfterJobActivity.this, SignatureActitvity.class, true);
                                }
                            }).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        CommonUtility.getAppDialog(PhotoClickAfterJobActivity.this, message).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    showLoader(false);
                    Log.e(PhotoClickAfterJobActivity.class.getSimpleName(), "Volley Error msg: " + error.getMessage());
                    // The dialog text is two string resources joined by "_".
                    CommonUtility.getAppDialog(PhotoClickAfterJobActivity.this, getString(R.string.Error) + "_" + getString(R.string.something_went_wrong)).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        String sellerId = PreferenceHandler.readString(this, "sellerId", "");
        try {
            multipartRequest.addFormPart("orderId", orderId);
            // The map's toString with one leading "[" and one trailing "]" stripped by the regex;
            // for example "[a, b]" becomes "a, b".
            multipartRequest.addFormPart("consultant", PreConsultationAdapter.hashMapPreCons.toString().replaceAll("(^\\[|\\]$)", ""));
            multipartRequest.addFormPart("pre", String.valueOf(true));
            Log.e(getClass().getSimpleName(), "url: " + url + " orderid "+ orderId);

            if (!files.isEmpty()) {
                Log.e("volyfile", String.valueOf(files));
                for (MultiPartFileVolley file : files) {
                    // Every picture goes under the same part name "file", so the server receives
                    // them as one repeated field, in submit order.
                    multipartRequest.addFilePart("file", file.getName(), file.getBytes());
                    Log.e(getClass().getSimpleName(), "FilePart: files  name " + file.getName() + " bytes " + file.getBytes());
                }
            }
            // The loader is shown before enqueueing. Each callback, and the catch below, hides it
            // again.
            showLoader(true);
            employee.app.com.employee.utitlity.Log.debug("api "+bitmapImageList.size());
            // The queue is created on first upload and reused afterwards; onDestroy stops it.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(PhotoClickAfterJobActivity.this);
            }
            requestQueue.add(multipartRequest);

            employee.app.com.employee.utitlity.Log.debug("api "+multipartRequest.getBody().toString());
        } catch (Exception e) {
            e.printStackTrace();
            showLoader(false);
        }
    }

    /**
     * Builds the list of five bundled service-setup reference drawables. Taps on them come back
     * through setFullViewImage.
     */
    private void setServiceSetupPics() {
        ArrayList<DrawerMenuItemModel> setupPicList = new ArrayList<>();
        DrawerMenuItemModel m1 = new DrawerMenuItemModel();
        m1.setIconImage(R.drawable.service_setup);
        setupPicList.add(m1);

        DrawerMenuItemModel m2 = new DrawerMenuItemModel();
        m2.setIconImage(R.drawable.service_setup1);
        setupPicList.add(m2);

        DrawerMenuItemModel m3 = new DrawerMenuItemModel();
        m3.setIconImage(R.drawable.service_setup2);
        setupPicList.add(m3);

        DrawerMenuItemModel m4 = new DrawerMenuItemModel();
        m4.setIconImage(R.drawable.service_setup3);
        setupPicList.add(m4);

        DrawerMenuItemModel m5 = new DrawerMenuItemModel();
        m5.setIconImage(R.drawable.service_setup4);
        setupPicList.add(m5);

        binding.recyclerView.setAdapter(new ServiceSetupPicAdapter(setupPicList, this));

    }

    /**
     * Opens the tapped reference drawable in PhotoFullViewActivity. As with the other full-view
     * buttons, the loader is hidden right after startActivity returns.
     */
    @Override
    public void setFullViewImage(int drawableIdentifier) {
        showLoader(true);
        startActivity(new Intent(this, PhotoFullViewActivity.class).putExtra("PHOTO_NAME", drawableIdentifier));
        showLoader(false);
    }
}
