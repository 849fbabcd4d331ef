/*
 * Guides a worker through a fixed sequence of post-service photos: a selfie, then a PPE shot, then
 * up to three setup shots. It uploads them with the order id as one multipart POST, or stores
 * their names and paths in shared preferences when there is no connection. Each camera button sets
 * flag and launches the camera into a FileProvider temp file. onActivityResult previews the shot
 * in the slot chosen by flag and runs ImageCompression, which leaves the downscaled, upright
 * bitmap in scaledBitmap and its JPEG bytes in fileBytes. The matching submit button moves those
 * into files and offlinePicArrray and locks the slot, so each slot needs capture, then submit, and
 * the add button sends everything.
 */
package employee.app.com.employee.components.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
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
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.PhotoClickBeforeJobAdapter;
import employee.app.com.employee.components.adapters.ServiceSetupPicAdapter;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.WebAPIConstants;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the click listener for every camera, submit and add view wired in onCreate, so
 * onClick dispatches on the view id.
 */
public class PostServicePicNew extends BaseActivity implements View.OnClickListener, ServiceSetupPicAdapter.Callback {

    /**
     * Subfolder of the public Pictures directory where getOutputMediaFile places the compressed
     * copy of each photo.
     */
    private static final String IMAGE_DIRECTORY_NAME = "Employee";
    public static final String KEY_ORDER_ID = "KEY_ORDER_ID";
    /**
     * Request code for the camera-only permission request; onRequestPermissionsResult does not
     * check the code, so it is handled exactly like PERMISSION_ALL.
     */
    public final int MY_PERMISSIONS_REQUEST_CAMERA = 102;
    /**
     * Key in the camera_pref preferences; when getFromPref reports it true, a missing camera
     * permission sends the user to the app settings instead of asking again.
     */
    public final String ALLOW_KEY = "ALLOWED";

    public static final String CAMERA_PREF = "camera_pref";
    /**
     * Permissions requested together, with PERMISSION_ALL, when the user acknowledges the
     * mandatory-permissions dialog.
     */
    String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Chooses how onPostExecute derives fileName: from imgDecodableString when true, otherwise
     * from fileUri; onActivityResult sets it false for every camera result.
     */
    private boolean isImageFromGallery;
    /**
     * Result cards for the selfie, PPE and first two setup slots, made visible once the
     * corresponding photo is submitted.
     */
    CardView parentLayout_cardview1, parentLayout_cardview122, parentLayout_cardview123, parentLayout_cardview124;

    /**
     * onActivityResult reacts only to CAMERA_CAPTURE_IMAGE_REQUEST_CODE.
     */
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 2, GALLERY_IMAGE_REQUEST_CODE = 3;
    private static final int PERMISSION_ALL = 1;
    private TextView vAdd, selfieSubmit, ppeSubmit, serviceSubmit, serviceSubmit1, serviceSubmit2;
    private LinearLayout selfieCamera, ppeCamera, serviceCamera, serviceCamera1, serviceCamera2;
    private TextView selfieFileName, ppeFileName, setupFileName, setupFileName1, setupFileName2;
    /**
     * fileBytes holds the JPEG bytes of the latest compressed photo and is what a submit button
     * attaches to the upload; each compression run overwrites it.
     */
    private byte[] fileBytes, multipartBody, fileData1;
    private NetworkRequest requestClass;
    private String from, orderId;


    /**
     * The multipart boundary is made unique per activity instance by its creation time in
     * milliseconds; mimeType carries it in Content-Type form, and twoHyphens and lineEnd are the
     * delimiters of a multipart body.
     */
    private final String boundary = "apiclient-" + System.currentTimeMillis();
    private final String mimeType = "multipart/form-data;boundary=" + boundary;
    private final String twoHyphens = "--";
    private final String lineEnd = "\r\n";


    /**
     * Upload parts in submit order: selfie, PPE, then setup photos. The add button requires at
     * least one entry, and sendMultiPartRequest sends each one as a file part.
     */
    private ArrayList<MultiPartFileVolley> files;
    /**
     * Backs the PhotoClickBeforeJobAdapter set after a compression run; onCreate empties it and
     * removeImage drops entries by position.
     */
    private ArrayList<Bitmap> bitmapImageList = new ArrayList<>();
    private List<String> imagepathList = new ArrayList<>();
    ImageView ivImageView, ivImageView2, ivImageView3, ivImageView4, ivImageView5;
    /**
     * scaledBitmap is the processed photo awaiting submit: compressImage sets it and every submit
     * button clears it, so non-null means a capture not yet submitted. selfieBitmap and ppeBitMap
     * record submitted photos and unlock the later slots.
     */
    private Bitmap scaledBitmap, ppeBitMap, selfieBitmap, serviceBitmap;
    private RecyclerView recyclerViewImage;
    private MaterialDialog materialDialog;
    private ErrorHandler errorHandler;
    /**
     * Temp file the camera writes into; its path is saved and restored so onActivityResult can
     * still read it after the activity is recreated.
     */
    private File camerafile;
    private RequestQueue mRequestQueue;

    private Uri fileUri;
    /**
     * fileName is the name sent with the next submitted photo. requestForCamera sets a timestamped
     * one that compressImage uses for the public copy, and onPostExecute replaces it with the
     * captured file's name before a submit button reads it. path is the absolute path of the last
     * captured file.
     */
    private String imgDecodableString, fileName = "img_the_selfie_gun", path;
    private ImageView submitImageTick, submitPpeTick, submitSetupTick, submitSetupTick1, submitSetupTick2;
    /**
     * One object with name and path per submitted photo; stored under the order when the add
     * button is pressed offline.
     */
    private JSONArray offlinePicArrray = new JSONArray();


    /**
     * Restores the capture state before inflating, so a camera result delivered to a recreated
     * activity still has its target file, slot flag and URI. The activity finishes early only if
     * reading the intent extra throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String cameraPath = savedInstanceState.getString("camerafile");
            if (cameraPath != null) {
                camerafile = new File(cameraPath);
            }
            // Keeps the current default when the saved bundle has no flag entry.
            flag = savedInstanceState.getString("flag", flag);
            fileUri = savedInstanceState.getParcelable("fileUri");
        }

        setContentView(R.layout.activity_post_service_pic_new);
        bitmapImageList.clear();
        // A failure while styling the toolbar is only logged and the rest of the setup continues.
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            toolbar.setTitle("Post Service Pic");
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.md_nav_back);

        errorHandler = new ErrorHandler(this, null);
        files = new ArrayList<>();
        // The order id comes from the Ordervalue preference rather than from the intent;
        // sendMultiPartRequest writes it back under the same key.
        orderId = PreferenceHandler.getStringPreferences(this, "Ordervalue");
        try {
            from = getIntent().getStringExtra("from");
            Log.e("OrderIsReceived ", "" + orderId);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }
        vAdd = findViewById(R.id.add);
        selfieFileName = findViewById(R.id.file_name3);
        ppeFileName = findViewById(R.id.file_name_ppe);
        setupFileName = findViewById(R.id.file_name_setup);
        setupFileName1 = findViewById(R.id.file_name_setup1);
        setupFileName2 = findViewById(R.id.file_name_setup2);
        parentLayout_cardview1 = findViewById(R.id.parentLayout_cardview1);
        parentLayout_cardview122 = findViewById(R.id.parentLayout_cardview122);
        parentLayout_cardview123 = findViewById(R.id.parentLayout_cardview123);
        parentLayout_cardview124 = findViewById(R.id.parentLayout_cardview124);
        submitImageTick = findViewById(R.id.submit_tick);
        submitPpeTick = findViewById(R.id.submit_tick_ppe);
        submitSetupTick = findViewById(R.id.submit_tick_setup);
        submitSetupTick1 = findViewById(R.id.submit_tick_setup1);
        submitSetupTick2 = findViewById(R.id.submit_tick_setup2);

        ivImageView = findViewById(R.id.ivImageView);
        ivImageView2 = findViewById(R.id.ivImageView2);
        ivImageView3 = findViewById(R.id.ivImageView3);
        ivImageView4 = findViewById(R.id.ivImageView4);
        ivImageView5 = findViewById(R.id.ivImageView5);
        selfieCamera = findViewById(R.id.selfie_camera);
        ppeCamera = findViewById(R.id.ppe_camera);
        serviceCamera = findViewById(R.id.service_camera);
        serviceCamera1 = findViewById(R.id.service_camera1);
        serviceCamera2 = findViewById(R.id.service_camera2);

        selfieSubmit = findViewById(R.id.selfie_submit);
        ppeSubmit = findViewById(R.id.ppe_submit);
        serviceSubmit = findViewById(R.id.service_submit);
        serviceSubmit1 = findViewById(R.id.service_submit1);
        serviceSubmit2 = findViewById(R.id.service_submit2);
        recyclerViewImage = findViewById(R.id.img_recycler_view);



        // Every view gets this activity as its listener; each camera listener is removed again
        // once its slot's photo is submitted.
        vAdd.setOnClickListener(this);
        selfieCamera.setOnClickListener(this);
        ppeCamera.setOnClickListener(this);
        serviceCamera.setOnClickListener(this);
        serviceCamera1.setOnClickListener(this);
        serviceCamera2.setOnClickListener(this);
        selfieSubmit.setOnClickListener(this);
        ppeSubmit.setOnClickListener(this);
        serviceSubmit.setOnClickListener(this);
        serviceSubmit1.setOnClickListener(this);
        serviceSubmit2.setOnClickListener(this);


    }

    /**
     * The up arrow finishes the screen; photos that were captured but not sent by the add button
     * are not stored anywhere by this path.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Creates a uniquely named empty JPEG file in the app-specific external Pictures directory.
     * createTempFile inserts a random number between the JPEG_ plus timestamp prefix and the .jpg
     * suffix, so two captures in the same second still get separate files. Throws IOException if
     * the file cannot be created.
     */
    private File createImageFile() throws IOException {
        @SuppressLint("SimpleDateFormat")
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        return image;
    }

    /**
     * Permission gate for the camera. With the permission granted it launches capture directly.
     * Without it, a true ALLOW_KEY preference opens the settings alert. Otherwise the rationale
     * alert appears when Android says a rationale should be shown, and a plain permission request
     * is made when it does not, as on the first ask.
     */
    private void captureImage() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (getFromPref(this, ALLOW_KEY)) {
                showSettingsAlert();
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    showAlert();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
                }
            }
        } else {
            requestForCamera(1);
        }
    }

    /**
     * Same permission flow as captureImage and also ends in requestForCamera, so the upload
     * container opens the camera as well.
     */
    private void selectImage() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (getFromPref(this, ALLOW_KEY)) {
                showSettingsAlert();
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    showAlert();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
                }
            }
        } else {
            requestForCamera(1);
        }
    }

    /**
     * Gives each capture a millisecond-stamped name that compressImage uses for the public copy;
     * for example, a clock value of 1234 gives img_the_selfie_gun1234.
     */
    private void requestForCamera(int call) {
        fileName = "img_the_selfie_gun" + System.currentTimeMillis();
        captureImage(fileName);
    }

    /**
     * Non-cancelable notice whose only button opens NewHomeBottomNavActivity; pressing it does not
     * finish this activity.
     */
    private void offlineDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("You are not connected with internet , please connect with internet for further procced!")
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(PostServicePicNew.this, NewHomeBottomNavActivity.class);
                        startActivity(intent);
                    }
                });
        builder.create().show();
    }

    /**
     * Rationale dialog: DONT ALLOW closes this screen entirely, while ALLOW repeats the camera
     * permission request under MY_PERMISSIONS_REQUEST_CAMERA.
     */
    private void showAlert() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Alert");
        alertDialog.setMessage("App needs to access the Camera.");
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "DONT ALLOW",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "ALLOW",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        ActivityCompat.requestPermissions(PostServicePicNew.this, new String[]{Manifest.permission.CAMERA},
                                MY_PERMISSIONS_REQUEST_CAMERA);
                    }
                });
        alertDialog.show();
    }

    /**
     * Reads a boolean from the private camera_pref file; false when the key is absent.
     */
    public static Boolean getFromPref(Context context, String key) {
        SharedPreferences myPrefs = context.getSharedPreferences(CAMERA_PREF, MODE_PRIVATE);
        return (myPrefs.getBoolean(key, false));
    }

    /**
     * Only permissions for which Android would still show a rationale are inspected, that is, ones
     * refused without being permanently blocked. If any of them is not granted, a non-cancelable
     * dialog says they are mandatory and, on its button, requests storage and camera together. A
     * grant needs no action here; capture starts on the next tap of a camera button.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            // Indexes of permissions for which a rationale should be shown
            List<Integer> deniedPermissions = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    deniedPermissions.add(i);
                }
            }

            int deniedPermissionsSize = deniedPermissions.size();
            // Nothing happens when no permission qualifies, which includes permissions the user
            // has blocked permanently.
            if (deniedPermissionsSize != 0) {
                boolean isAllPermissionsEnable = true;
                // grantResults shares its indexing with permissions. For example, permissions of
                // CAMERA alone, refused with a rationale, collects index 0, finds it refused,
                // stops the loop and shows the dialog.
                for (int i = 0; i < deniedPermissionsSize && isAllPermissionsEnable; i++) {
                    if (grantResults[deniedPermissions.get(i)] != PackageManager.PERMISSION_GRANTED)
                        isAllPermissionsEnable = false;
                }

                if (!isAllPermissionsEnable) {
                    showDialogNotCancelable(getString(R.string.permissions_mandatory), getString(R.string.features_app_not_working), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (!hasPermissions(PostServicePicNew.this, PERMISSIONS)) {
                                        ActivityCompat.requestPermissions(PostServicePicNew.this, PERMISSIONS, PERMISSION_ALL);
                                    }
                                }
                            }
                    );
                }
            }
        }
    }

    /**
     * Builds Pictures/Employee/<fileNm>.jpg in public external storage, creating the folder on
     * first use. It returns null when the folder cannot be made. Only the File object is built
     * here; compressImage writes the contents.
     */
    public File getOutputMediaFile(String fileNm) {

        // External sdcard location
        File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                IMAGE_DIRECTORY_NAME);
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                MLog.debug(IMAGE_DIRECTORY_NAME, "Oops! Failed create "
                        + IMAGE_DIRECTORY_NAME + " directory");
                return null;
            }
        }

        // Create a media file name
        File mediaFile;
        mediaFile = new File(mediaStorageDir.getPath() + File.separator + fileNm + ".jpg");

        return mediaFile;
    }

    /**
     * Looks up the _data column of the first row the content resolver returns for the URI.
     */
    public String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = getContext().getContentResolver().query(contentUri, null, null, null, null);
        cursor.moveToFirst();
        return cursor.getString(cursor.getColumnIndex("_data"));
    }

    /**
     * Dispatches on view id. Camera buttons set flag to the slot number 1 to 5 before capture so
     * onActivityResult knows which preview to fill. PPE requires a submitted selfie, and every
     * setup slot requires a submitted PPE photo. Submit buttons act only while a compressed photo
     * waits in scaledBitmap.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add :
                try {
                    // At least one submitted photo is required. With a connection the parts are
                    // uploaded at once; without one the batch is appended to the
                    // CONSULTATION_IMAGES1 preference.
                    if (files.size() >= 1) {
                        if (CheckNetworkConnection.isConnectionAvailable(this)) {
                            sendMultiPartRequest();
                        } else {
                            // Offline: keep the pictures to upload later
                            String response = PreferenceHandler.readString(this, "CONSULTATION_IMAGES1", "[]");
                            try {
                                // Appends three objects to whatever array is already stored: the
                                // order with its file list, a pre=false marker, and the consultant
                                // string. For example, a stored [] plus one photo gives an array
                                // holding the oid and files object, then the pre object, then the
                                // consultant object. Invalid stored JSON throws, is caught, and
                                // nothing is saved.
                                JSONArray dataForOrders = new JSONArray(response);
                                JSONObject categoryOb = new JSONObject();
                                JSONObject cons = new JSONObject();
                                JSONObject prestate = new JSONObject();
                                Log.e("Order id SAaved", "" + orderId);
                                categoryOb.put("oid", orderId);
                                Log.e("Order Json Object", "" + categoryOb);
                                categoryOb.put("files", offlinePicArrray);
                                prestate.put("pre", false);
                                // Removes one leading [ and one trailing ] from the string form,
                                // so [x, y] becomes x, y; brackets inside the text are kept.
                                String hashmap = PostConsultationAdapter.hashMapPostCons.toString().replaceAll("(^\\[|\\]$)", "");
                                try {
                                    cons.put("consultant", hashmap);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                dataForOrders.put(categoryOb);
                                dataForOrders.put(prestate);
                                dataForOrders.put(cons);
                                PreferenceHandler.writeString(this, "CONSULTATION_IMAGES1", dataForOrders.toString());
                                Log.e("submit1", "" + dataForOrders);
                                // Finishes with result code 7 and sets IS_PHOTOS_CLICKED, the same
                                // flag a successful upload sets.
                                setResult(7, new Intent());
                                PreferenceHandler.writeBoolean(this, "IS_PHOTOS_CLICKED", true);
                                finish();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        CommonUtility.getAppDialog(this, getString(R.string.click_1_photos)).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.container_upload:
                // The container uses the same camera flow but leaves flag unchanged, so the
                // preview goes to the slot chosen last, or to none while flag is still 0.
                selectImage();
                break;
            case R.id.selfie_camera:
                flag = "1";
                captureImage();
                break;

            case R.id.ppe_camera:
                // Slot order is enforced through stored bitmaps: selfieBitmap is set only when the
                // selfie is submitted.
                if (selfieBitmap == null) {
                    CommonUtility.getAppDialog(this, getString(R.string.first_submit_selfie)).show();
                } else {
                    flag = "2";
                    captureImage();
                }
                break;

            case R.id.service_camera:
                // ppeBitMap is set only by the PPE submit, so all three setup slots stay locked
                // until then.
                if (ppeBitMap == null) {
                    CommonUtility.getAppDialog(this, getString(R.string.first_submit_ppe_setup)).show();
                } else {
                    flag = "3";
                    captureImage();
                }
                break;

            case R.id.service_camera1:
                if (ppeBitMap == null) {
                    CommonUtility.getAppDialog(this, getString(R.string.first_submit_ppe_setup)).show();
                } else {
                    flag = "4";
                    captureImage();
                }
                break;

            case R.id.service_camera2:
                if (ppeBitMap == null) {
                    CommonUtility.getAppDialog(this, getString(R.string.first_submit_ppe_setup)).show();
                } else {
                    flag = "5";
                    captureImage();
                }
                break;
            case R.id.selfie_submit:
                // Turns the waiting capture into an upload part and an offline name-and-path
                // entry, then locks the slot: its camera listener is removed, the submit button
                // hidden and the tick shown. Clearing scaledBitmap means the next slot needs its
                // own capture before its submit does anything.
                if (scaledBitmap != null) {
                    MultiPartFileVolley file = new MultiPartFileVolley();
                    file.setName(fileName);
                    file.setBytes(fileBytes);
                    files.add(file);
                    Log.e("file+", String.valueOf(files));

                    JSONObject photoUploadend = new JSONObject();
                    JSONObject categoryOb = new JSONObject();
                    JSONObject cons = new JSONObject();
                    try {
                        photoUploadend.put("name", fileName);
                        photoUploadend.put("path", path);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    offlinePicArrray.put(photoUploadend);

                    Log.e("TAG", "offlinePicArrray: " + offlinePicArrray);

                    parentLayout_cardview1.setVisibility(View.VISIBLE);
                    selfieFileName.setText(getResources().getString(R.string.photo_submitted));
                    Toast.makeText(this, "Photo saved", Toast.LENGTH_SHORT).show();
                    selfieCamera.setOnClickListener(null);
                    // Keeping this bitmap unlocks the PPE camera.
                    selfieBitmap = scaledBitmap;
                    scaledBitmap = null;
                    selfieSubmit.setVisibility(View.GONE);
                    submitImageTick.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(this, "Please Upload your pic.", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ppe_submit:
                if (scaledBitmap != null) {
                    MultiPartFileVolley file = new MultiPartFileVolley();
                    file.setName(fileName);
                    file.setBytes(fileBytes);
                    files.add(file);

                    JSONObject photoUploadend = new JSONObject();
                    try {

                        photoUploadend.put("name", fileName);
                        photoUploadend.put("path", path);
                        Log.e("path", path);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    offlinePicArrray.put(photoUploadend);

                    parentLayout_cardview122.setVisibility(View.VISIBLE);
                    ppeFileName.setText(getResources().getString(R.string.photo_submitted));
                    Toast.makeText(this, "Photo saved", Toast.LENGTH_SHORT).show();
                    ppeCamera.setOnClickListener(null);
                    // Keeping this bitmap unlocks the three setup cameras.
                    ppeBitMap = scaledBitmap;
                    scaledBitmap = null;
                    ppeSubmit.setVisibility(View.GONE);
                    submitPpeTick.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(this, "Plaese Upload your pic.", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.service_submit:
                if (scaledBitmap != null) {
                    MultiPartFileVolley file = new MultiPartFileVolley();
                    file.setName(fileName);
                    file.setBytes(fileBytes);
                    files.add(file);
                    Log.e("file+", String.valueOf(files));

                    JSONObject photoUploadend = new JSONObject();
                    try {
                        photoUploadend.put("name", fileName);
                        photoUploadend.put("path", path);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    offlinePicArrray.put(photoUploadend);

                    parentLayout_cardview123.setVisibility(View.VISIBLE);

                    Log.e("file+", String.valueOf(offlinePicArrray));
                    setupFileName.setText(getResources().getString(R.string.photo_submitted));
                    Toast.makeText(this, "Photo saved", Toast.LENGTH_SHORT).show();
                    serviceCamera.setOnClickListener(null);
                    // Setup photos are not kept as bitmaps; only the part in files and the offline
                    // entry remain.
                    scaledBitmap = null;
                    serviceSubmit.setVisibility(View.GONE);
                    submitSetupTick.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(this, "Plaese Upload your pic.", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.service_submit1:
                if (scaledBitmap != null) {
                    MultiPartFileVolley file = new MultiPartFileVolley();
                    file.setName(fileName);
                    file.setBytes(fileBytes);
                    files.add(file);
                    Log.e("file+", String.valueOf(files));

                    JSONObject photoUploadend = new JSONObject();
                    try {
                        photoUploadend.put("name", fileName);
                        photoUploadend.put("path", path);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    offlinePicArrray.put(photoUploadend);

                    parentLayout_cardview124.setVisibility(View.VISIBLE);

                    Log.e("file+", String.valueOf(offlinePicArrray));
                    setupFileName1.setText(getResources().getString(R.string.photo_submitted));
                    Toast.makeText(this, "Photo saved", Toast.LENGTH_SHORT).show();
                    serviceCamera1.setOnClickListener(null);
                    scaledBitmap = null;
                    serviceSubmit1.setVisibility(View.GONE);
                    submitSetupTick1.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(this, "Plaese Upload your pic.", Toast.LENGTH_SHORT).show();
                }
                break;
            // Third setup slot: the same steps as the other setup slots, without a result card
            // being shown.
            case R.id.service_submit2:
                if (scaledBitmap != null) {
                    MultiPartFileVolley file = new MultiPartFileVolley();
                    file.setName(fileName);
                    file.setBytes(fileBytes);
                    files.add(file);
                    Log.e("file+", String.valueOf(files));

                    JSONObject photoUploadend = new JSONObject();
                    try {
                        photoUploadend.put("name", fileName);
                        photoUploadend.put("path", path);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    offlinePicArrray.put(photoUploadend);

                    Log.e("file+", String.valueOf(offlinePicArrray));
                    setupFileName2.setText(getResources().getString(R.string.photo_submitted));
                    Toast.makeText(this, "Photo saved", Toast.LENGTH_SHORT).show();
                    serviceCamera2.setOnClickListener(null);
                    scaledBitmap = null;
                    serviceSubmit2.setVisibility(View.GONE);
                    submitSetupTick2.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(this, "Plaese Upload your pic.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Builds one multipart POST to add-images with orderId, consultant and pre=false form fields,
     * plus one part named file per entry in files, in submit order. The loader is shown before
     * queuing and hidden in both listeners. On success the server message is shown and its OK
     * opens JobDetailsActivity and finishes this screen. Any other status shows the message and
     * keeps the screen, so the add button can be pressed again.
     */
    private void sendMultiPartRequest() {

        String url = WebAPIConstants.getBaseUrl() + "/sp/utilitie/add-images";
        MultipartRequestVolley multipartRequest = new MultipartRequestVolley(Request.Method.POST, url, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                try {
                    showLoader(false);
                    JSONObject jsonObj = new JSONObject("" + response);
                    Log.e(PostServicePicNew.class.getSimpleName(), "Response: " + response);
                    String status = jsonObj.optString("status");
                    String message = jsonObj.optString("message");
                    // Only a status of success, in any letter case, counts; a missing status reads
                    // as empty and falls through to the message branch.
                    if (status.equalsIgnoreCase("success")) {
                        PreferenceHandler.writeBoolean(PostServicePicNew.this, "IS_PHOTOS_CLICKED", true);
                        try {
                            CommonUtility.getAppDialog(PostServicePicNew.this, message).setCallback(new AppDialog.Callback() {
                                @Override
                                public void onClickOk() {
                                    super.onClickOk();
                                    Intent intent = new Intent(PostServicePicNew.this, JobDetailsActivity.class);
                                    PreferenceHandler.writeBoolean(PostServicePicNew.this, "IS_PHOTOS_CLICKED", true);
                                    PostServicePicNew.this.startActivity(intent);
                                    PostServicePicNew.this.finish();

                                }
                            }).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        CommonUtility.getAppDialog(PostServicePicNew.this, message).show();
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
                    Log.e(PostServicePicNew.class.getSimpleName(), "Volley Error msg: " + error.getMessage());
                    // Network and server errors show a generic message; the details go only to the
                    // log.
                    CommonUtility.getAppDialog(PostServicePicNew.this, getString(R.string.Error) + "_" + getString(R.string.something_went_wrong)).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        PreferenceHandler.readString(this, "sellerId", "");
        try {
            multipartRequest.addFormPart("orderId", orderId);
            String respo = PostConsultationAdapter.hashMapPostCons.toString().replaceAll("(^\\[|\\]$)", "");
            multipartRequest.addFormPart("consultant", respo);
            multipartRequest.addFormPart("pre", String.valueOf(false));

            PreferenceHandler.saveStringPreferences(this, "Ordervalue", orderId);

            Log.e(getClass().getSimpleName(), "url: " + url + " orderid " + orderId + "oyt" + respo);
            if (!files.isEmpty()) {
                Log.e("volyfile", String.valueOf(files));
                for (MultiPartFileVolley file : files){
                    multipartRequest.addFilePart("file", file.getName(), file.getBytes());
                    Log.e(getClass().getSimpleName(), "FilePart: files " + " name " + file.getName() + " bytes " + file.getBytes());
                }
            }
            showLoader(true);
            employee.app.com.employee.utitlity.Log.debug("api " + bitmapImageList.size());
            // The queue is created once, on the first send, and reused by later sends; onDestroy
            // stops it.
            if (mRequestQueue == null) {
                mRequestQueue = Volley.newRequestQueue(this);
            }
            mRequestQueue.add(multipartRequest);
            // getBody is called here only to log the encoded body after the request has been
            // queued.
            employee.app.com.employee.utitlity.Log.debug("api " + multipartRequest.getBody().toString());
        } catch (Exception e) {
            // Any failure while building or queuing hides the loader so the screen becomes usable
            // again.
            e.printStackTrace();
            showLoader(false);
        }

    }


    /**
     * Dismisses the compression progress dialog and drops the reference, so showProgressBar always
     * builds a fresh one; errors from dismissing are ignored.
     */
    private void hideProgressBar() {
        try {
            if (materialDialog != null) {
                materialDialog.dismiss();
            }
            materialDialog = null;
        } catch (Exception ignored) {
        }
    }

    /**
     * Indeterminate, non-cancelable dialog shown while ImageCompression runs, which keeps the user
     * from pressing submit before fileBytes and scaledBitmap are ready.
     */
    private void showProgressBar() {
        try {
            MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
            dialogBuilder.content(getString(R.string.please_wait_for_uploading)).cancelable(false).canceledOnTouchOutside(false).progress(true, 0);
            materialDialog = dialogBuilder.build();
            materialDialog.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Shown when ALLOW_KEY is set. SETTINGS opens this app's system details page, where the
     * permission can be granted by hand; DONT ALLOW only closes the dialog.
     */
    private void showSettingsAlert() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Alert");
        alertDialog.setMessage("App needs to access the Camera.");
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "DONT ALLOW",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "SETTINGS",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startInstalledAppDetailsActivity(PostServicePicNew.this);
                    }
                });
        alertDialog.show();
    }

    /**
     * Opens the system app-details screen for the given activity's package using a package: URI.
     * The flags start it in a new task and keep it out of history and recents, so leaving it
     * returns here. Does nothing for a null activity.
     */
    public static void startInstalledAppDetailsActivity(final Activity context) {
        if (context == null) {
            return;
        }
        final Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);


    }

    /**
     * Slot chosen by the last camera button: 1 selfie, 2 PPE, 3 to 5 setup, and 0 until one is
     * pressed. It is saved with the instance state because the camera result may arrive in a
     * recreated activity.
     */
    String flag = "0";

    /**
     * Runs compressImage for one image path off the main thread. The pre and post steps show and
     * hide the progress dialog on the main thread. Results reach the activity through the shared
     * scaledBitmap and fileBytes fields rather than through the task's return value.
     */
    public class ImageCompression extends AsyncTask<String, Void, Void> implements PhotoClickBeforeJobAdapter.Callback {
        /**
         * Longest side allowed for the output bitmap, in pixels, for both orientations.
         */
        private static final float maxHeight = 1280.0f;
        private static final float maxWidth = 1280.0f;

        /**
         * Picks the decoder's subsample factor from the bounds in options. It starts at the
         * rounded smaller of the height and width ratios, then grows until the sampled pixel count
         * is at most twice the requested area. Example: 4000x3000 with a 1280x960 target gives
         * ratios 3 and 3, so 3; 12,000,000 / 9 = 1,333,333 is under the cap of 2,457,600, so 3 is
         * returned. Any exception returns 1, meaning no subsampling.
         */
        public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
            try {


                // Raw height and width of image
                final int height = options.outHeight;
                final int width = options.outWidth;
                int inSampleSize = 1;
                if (height > reqHeight || width > reqWidth) {
                    // Calculate ratios of height and width to requested height and width
                    final int heightRatio = Math.round((float) height / reqHeight);
                    final int widthRatio = Math.round((float) width / reqWidth);
                    // Choose the smallest ratio as inSampleSize value, this will guarantee a final image with both dimensions larger than or equal to the
                    // requested height and width.
                    inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
                }

                final float totalPixels = width * height;
                // Anything more than 2x the requested pixels we'll sample down further
                final float totalReqPixelsCap = reqWidth * reqHeight * 2;
                while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                    inSampleSize++;
                }

                return inSampleSize;
            } catch (Exception e) {
                e.printStackTrace();
                return 1;
            }
        }


        /**
         * Decodes the file at imagePath to at most 1280 pixels on its longer side, keeping the
         * aspect ratio, and applies the EXIF rotation. It writes a quality-80 JPEG copy via
         * getOutputMediaFile(fileName) and returns the same JPEG as bytes. The result bitmap is
         * left in scaledBitmap for the submit buttons; null is returned only if that final
         * compression throws.
         */
        public byte[] compressImage(String imagePath) {
            scaledBitmap = null;

            BitmapFactory.Options options = new BitmapFactory.Options();

            // The first pass reads only the dimensions into options, allocating no pixels, so bmp
            // is null here.
            options.inJustDecodeBounds = true;
            Bitmap bmp = BitmapFactory.decodeFile(imagePath, options);

            int actualHeight = options.outHeight;
            int actualWidth = options.outWidth;

            float imgRatio = (float) actualWidth / (float) actualHeight;

            // Fits the larger side to 1280 and scales the other by the same factor. Example:
            // 4000x3000 is landscape, so the factor is 1280 / 4000 = 0.32 and the target is
            // 1280x960. 3000x4000 gives 960x1280, and an oversized square becomes 1280x1280.
            // Images already within 1280x1280 keep their size.
            if (actualHeight > maxHeight || actualWidth > maxWidth) {
                if (imgRatio < 1) {
                    imgRatio = maxHeight / actualHeight;

                    actualHeight = (int) maxHeight;
                    actualWidth = (int) (imgRatio * actualWidth);
                } else if (imgRatio > 1) {
                    imgRatio = maxWidth / actualWidth;

                    actualHeight = (int) (imgRatio * actualHeight);
                    actualWidth = (int) maxWidth;
                } else {
                    actualHeight = (int) maxHeight;
                    actualWidth = (int) maxWidth;
                }
            }

            // Subsampling during decode keeps the second pass from loading full-resolution pixels;
            // the exact fit to the target size is done by the canvas scale below.
            options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);


            options.inJustDecodeBounds = false;


            options.inDither = false;

            options.inPurgeable = true;

            options.inInputShareable = true;

            options.inTempStorage = new byte[16 * 1024];


            try {
                // After this decode, options.outWidth and outHeight hold the decoded, subsampled
                // size, which the scale ratios below rely on.
                bmp = BitmapFactory.decodeFile(imagePath, options);
            } catch (OutOfMemoryError exception) {
                exception.printStackTrace();
            }
            try {
                // RGB_565 stores two bytes per pixel and has no alpha channel, which a JPEG output
                // does not need.
                scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.RGB_565);
            } catch (OutOfMemoryError exception) {
                exception.printStackTrace();
            }

            // Stretch factors from the decoded size to the target. Scaling around the centre and
            // drawing the bitmap centred on that same point makes it fill the whole target canvas.
            float ratioX = actualWidth / (float) options.outWidth;
            float ratioY = actualHeight / (float) options.outHeight;
            float middleX = actualWidth / 2.0f;
            float middleY = actualHeight / 2.0f;

            Matrix scaleMatrix = new Matrix();

            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

            Canvas canvas = new Canvas(scaledBitmap);

            canvas.setMatrix(scaleMatrix);

            // The bitmap-filter flag smooths the resampling.
            canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

            // The decoded bitmap is not used again once drawn into scaledBitmap.
            bmp.recycle();

            try {
                // Camera files often store the sensor image unrotated along with an EXIF
                // orientation tag, and turning it here makes the uploaded picture upright. Only
                // 90, 180 and 270 are handled; any other value leaves an identity matrix. A 90 or
                // 270 turn swaps width and height, so 1280x960 becomes 960x1280.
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
                /** file store */
                File outFile = getOutputMediaFile(fileName);

                try {
                    FileOutputStream out = new FileOutputStream(outFile);
                    // Quality 80 of 100 is used for both the saved copy and the uploaded bytes.
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                    out.flush();
                    out.close();
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }

            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
            try {

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                return stream.toByteArray();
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

        /**
         * Callback from PhotoClickBeforeJobAdapter: drops the bitmap at that position from the
         * shared list.
         */
        @Override
        public void removeImage(int position) {
            bitmapImageList.remove(position);

        }

        /**
         * Runs on a worker thread; an empty parameter list or a null path leaves fileBytes and
         * scaledBitmap unchanged.
         */
        @Override
        public Void doInBackground(String... params) {
            try {
                if (params.length != 0) {
                    String imagePath = params[0];
                    if (imagePath != null) {
                        fileBytes = compressImage(imagePath);
                        Log.e(PostServicePicNew.class.getSimpleName(), "fileBytes: " + fileBytes);

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Back on the main thread, hides the progress dialog and replaces fileName with the
         * captured image's own file name, which the submit button then sends as the part name.
         * With no submitted files yet, the delete range below is negative, so the exception is
         * caught and the adapter is not set in that run.
         */
        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                hideProgressBar();
                // Gallery images take the text after the last slash of imgDecodableString; camera
                // images take fileUri's last segment, so a URI ending in /JPEG_x_123.jpg gives
                // JPEG_x_123.jpg.
                if (isImageFromGallery)
                    fileName = imgDecodableString.split("/")[imgDecodableString.split("/").length - 1];
                else
                    fileName = fileUri.getLastPathSegment();
                StringBuilder builder = new StringBuilder();
                for (MultiPartFileVolley multiPartFile : files) {
                    builder.append(multiPartFile.getName() + ",\n");
                }
                // Example: names a and b build "a,\nb,\n", and this delete removes the final
                // comma, leaving "a,\nb\n".
                builder.delete(builder.length() - 2, builder.length() - 1);
                int f = bitmapImageList.size();

                recyclerViewImage.setAdapter(new PhotoClickBeforeJobAdapter(bitmapImageList, this));
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Starts the camera app with a fresh temp file from createImageFile as its output, shared
     * through a FileProvider content URI because newer Android versions block handing file: URIs
     * to other apps. The authority string must match the FileProvider declared for this app. The
     * result arrives in onActivityResult under CAMERA_CAPTURE_IMAGE_REQUEST_CODE.
     */
    private void captureImage(String fileName) {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            camerafile = createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        fileUri = FileProvider.getUriForFile(this,
                "employee.app.com.employee.provider", camerafile);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(cameraIntent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }

    /**
     * Encodes the bitmap as PNG; PNG is lossless, so the quality argument of 0 has no effect.
     */
    public byte[] getFileDataFromDrawable(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Inserts the bitmap into the shared MediaStore images with a title of IMG_ plus the current
     * time, and returns the string it gets back parsed as a URI.
     */
    public static Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "IMG_" + Calendar.getInstance().getTime(), null);
        return Uri.parse(path);
    }

    /**
     * Handles only the camera request code. On RESULT_OK, Glide loads the preview for the slot in
     * flag from the saved file path, and compression starts on that same path. Cancel and other
     * codes show a toast, and any exception, such as a null camerafile, shows the failure toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            try {
                isImageFromGallery = false;
                if (resultCode == RESULT_OK) {

                    path = camerafile.getAbsolutePath();
                    if (flag.equalsIgnoreCase("1")) {

                        Glide.with(this).load(path).into(ivImageView);

                    } else if (flag.equalsIgnoreCase("2")) {
                        Glide.with(this).load(path).into(ivImageView2);

                    } else if (flag.equalsIgnoreCase("3")) {
                        Glide.with(this).load(path).into(ivImageView3);

                    } else if (flag.equalsIgnoreCase("4")) {
                        Glide.with(this).load(path).into(ivImageView4);

                    } else if (flag.equalsIgnoreCase("5")) {
                        Glide.with(this).load(path).into(ivImageView5);

                    }
                    Log.e(getClass().getSimpleName(), "camera file uri: " + path);
                    // Compression starts after the preview load is requested; the submit button
                    // does nothing until compression finishes and sets scaledBitmap.
                    new ImageCompression().execute(camerafile.getAbsolutePath());
                } else if (resultCode == RESULT_CANCELED) {
                    showToast(getString(R.string.user_cancelled_image_capture));
                } else {
                    showToast(getString(R.string.failed_image_capture));
                }
            } catch (Exception e) {
                showToast(getString(R.string.failed_image_capture));
            }
        }
    }

    /**
     * Saves the state that onCreate restores, which is needed because the system may destroy this
     * activity while the camera app is in front.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (camerafile != null) {
            outState.putString("camerafile", camerafile.getAbsolutePath());
        }
        outState.putString("flag", flag);
        outState.putParcelable("fileUri", fileUri);
    }

    @Override
    public void onDestroy() {
        // Stopping the queue keeps pending requests from being processed once the screen is gone;
        // clearing the field means a later send would build a new queue.
        if (mRequestQueue != null) {
            mRequestQueue.stop();
            mRequestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * The drawable id is passed as an int under the "PHOTO_NAME" key.
     */
    @Override
    public void setFullViewImage(int drawableIdentifier) {
        // The loader is hidden as soon as startActivity returns, which only queues the launch, so
        // it appears just briefly.
        showLoader(true);
        Intent intent;
        intent = new Intent(this, PhotoFullViewActivity.class).putExtra("PHOTO_NAME", drawableIdentifier);
        startActivity(intent);
        showLoader(false);
    }
}
