/*
 * Runs a help-center screen with six fixed concern categories in a RecyclerView, each collecting
 * attachments before one multipart upload. childMap maps each row index to its list of attachment
 * paths: gallery image paths, PDFs copied into local storage, and audio recorded in a dialog. A
 * click callback stores the row in selectedPos before launching a picker or the recorder, and the
 * result handler adds the path to that row and resets selectedPos to -1. On submit, the row's
 * files are read into memory, grouped by file suffix and posted with the comment and row index; a
 * successful response clears that row and opens AllRequestActivity.
 */
package employee.app.com.employee.components.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import employee.app.com.employee.service.api.network.NetworkRequest;
import com.google.android.gms.common.util.IOUtils;
import com.google.android.material.appbar.AppBarLayout;

import employee.app.com.employee.R;
import employee.app.com.employee.analytics.Analytics;
import employee.app.com.employee.components.adapters.HelpCenterRecyclerAdapter;
import employee.app.com.employee.components.interfaces.HelpCenterViewClick;
import employee.app.com.employee.components.other.ActivityController;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.utitlity.AppDialog;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.Dialogs;
import employee.app.com.employee.utitlity.MultipartRequestVolley;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class HelpCenterActivity extends BaseActivity {
    private AppBarLayout app_bar;
    private Toolbar toolbar;
    private ImageView imgBack;
    private TextView tvAllRequest;
    private HelpCenterRecyclerAdapter helpCenterExpListAdapter;
    private SimpleDateFormat dateFormatter;
    /**
     * Row index to attachment paths; prepareListData gives each of the six rows an empty list, the
     * picker and recorder results append to it, and a successful upload replaces the row's list
     * with a new empty one.
     */
    HashMap<Integer, List<String>> childMap = new HashMap<>();
    List<String> listDataHeader;
    List<String> concernText;
    private File file;
    private String etComment;
    private byte[] fileBytes;
    HelpCenterViewClick helpCenterViewClick;
    private Bitmap imgBitmap;
    String mFilePath;
    private MediaRecorder mRecorder;
    private RecyclerView helpCenterRecycler;
    private static final String IMAGE_DIRECTORY_NAME = "Pictures";
    /**
     * Request codes that route results back to onRequestPermissionsResult and onActivityResult;
     * the three values differ so each result can be told apart.
     */
    public static final int REQUEST_AUDIO_PERMISSION_CODE = 1;
    public static final int REQUEST_PDF_UPLOAD_CODE = 2;
    private static final int GALLERY_IMAGE_REQUEST_CODE = 3;
    private Bitmap pdfBitmap;
    private String pdfFileName;
    private File destFile;
    private ImageView imgpause, imgPlay;
    private SeekBar seekBar;
    ArrayList<String> audioList = new ArrayList<>();
    ArrayList<String> audioListAddress;
    File filePDF;
    String path = null;
    File[] files;
    /**
     * One player is reused for every playback; each stop path calls reset() so startPlaying can
     * call setDataSource again, and onDestroy releases it.
     */
    private MediaPlayer mPlayer = new MediaPlayer();
    String fileName;
    String issueType;
    private String imgFileName = "img_the_selfie_gun";
    /**
     * Row that started the current picker or recording, or -1 when none is pending; it must be set
     * before launching, because the result arrives later through onActivityResult or the dialog's
     * send button.
     */
    private int selectedPos = -1;
    String recordingAudioUri;
    String imgPdfPath;
    /**
     * Drives the once-a-second seek bar refresh; onDestroy removes pending callbacks from it.
     */
    private Handler handler = new Handler();

    /**
     * Returns the empty extras object instead of the activity's default view-model creation
     * extras.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Re-runs updateSeekBar, which posts this runnable again only while the player is playing, so
     * the refresh loop ends once playback stops.
     */
    private final Runnable updater = new Runnable() {

        @Override
        public void run() {

            updateSeekBar();

        }};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: views are looked up before listeners are attached, and prepareListData
        // must fill listDataHeader and concernText before the adapter below is built from them.
        setContentView(R.layout.activity_help_center);
        Analytics.getInstance().trackScreen("HELP_CENTER");
        dateFormatter = new SimpleDateFormat("MMMM yyyy");
        initializeView();
        onClickView();
        prepareListData();
        hideKeyBoard();

        // The adapter reports clicks by row position; each callback records that position so the
        // later result can be filed under the right row.
        helpCenterExpListAdapter = new HelpCenterRecyclerAdapter(this, listDataHeader,concernText , new HelpCenterViewClick() {
            @Override
            public void onImageButtonClickListener(int position) {
                try{
                    // Set before launching so onActivityResult knows which row gets the image;
                    // each failure path puts it back to -1 so a later result is not filed under a
                    // stale row.
                    selectedPos = position;
                    requestToGallery(GALLERY_IMAGE_REQUEST_CODE);
                }catch  (ActivityNotFoundException e) {
                    // ActivityNotFoundException means no installed app handles the gallery pick
                    // intent.
                    Dialogs.showToast(HelpCenterActivity.this,"Phone gallery does not exist");
                    selectedPos = -1;

                }catch (Exception e){
                    selectedPos = -1;
                }
            }

            @Override
            public void onPdfButtonClickListener(int position) {
                // The chooser limits selection to the PDF MIME type; the picked content is copied
                // to a local file in onActivityResult under REQUEST_PDF_UPLOAD_CODE.
                selectedPos = position;
                Intent intent = new Intent();
                intent.setType("application/pdf");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent,"Select PDF"), REQUEST_PDF_UPLOAD_CODE);
            }

            @Override
            public void onRecordButtonClickListener(int position) {
                selectedPos = position;
                audioRecordDialog(position);
            }

            @Override
            public void onSubmitButtonClickListener(int position, String etComment, List<String> childPV) {
                showLoader(true);
                selectedPos = position;
                HelpCenterActivity.this.etComment = etComment;
                List<File> pdfFiles = new ArrayList<>();
                List<File> audioFiles = new ArrayList<>();
                List<File> imageFiles = new ArrayList<>();
                List<byte[]> fBytes = new ArrayList<>();
                List<byte[]> audioBytes = new ArrayList<>();
                List<byte[]> imgBytes = new ArrayList<>();
                for (int i = 0; i < childPV.size(); i++) {
                    if (childPV.get(i).endsWith(".pdf")) {
                        File file;
                        file = new File(childPV.get(i));
                        try {
                            // Copies the file in 8192-byte chunks into a growing in-memory buffer
                            // until read() returns -1 at end of file.
                            InputStream stream = new FileInputStream(childPV.get(i));
                            int bufferSize = 8192;
                            byte[] buffer = new byte[bufferSize];
                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                            int nbBytes;
                            while ((nbBytes = stream.read(buffer)) != -1) {
                                output.write(buffer, 0, nbBytes);
                            }
                            fBytes.add(output.toByteArray());
                            pdfFiles.add(file);
                            stream.close();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else if (childPV.get(i).endsWith(".mp3")) {
                        File file;
                        file = new File(childPV.get(i));
                        try {
                            InputStream stream = new FileInputStream(childPV.get(i));
                            int bufferSize = 8192;
                            byte[] buffer = new byte[bufferSize];
                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                            int nbBytes;
                            while ((nbBytes = stream.read(buffer)) != -1) {
                                output.write(buffer, 0, nbBytes);
                            }
                            audioBytes.add(output.toByteArray());
                            audioFiles.add(file);
                            stream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    } else {
                        File file = new File(childPV.get(i));
                        try {
                            InputStream stream = new FileInputStream(childPV.get(i));
                            int bufferSize = 8192;
                            byte[] buffer = new byte[bufferSize];
                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                            int nbBytes;
                            while ((nbBytes = stream.read(buffer)) != -1) {
                                output.write(buffer, 0, nbBytes);
                            }
                            imgBytes.add(output.toByteArray());
                            imageFiles.add(file);
                            stream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                }

                // Turns the row index 0 to 5 into the request code string "0" to "5"; any other
                // position leaves issueType, a field, holding the value from an earlier submit, or
                // null.
                if (selectedPos == 0) {
                    issueType = "0";
                } else if (selectedPos == 1) {
                    issueType = "1";
                } else if (selectedPos == 2) {
                    issueType = "2";
                } else if (selectedPos == 3) {
                    issueType = "3";
                } else if (selectedPos == 4) {
                    issueType = "4";
                } else if (selectedPos == 5) {
                    issueType = "5";
                }

                uploadConcern(position, etComment, imageFiles,imgBytes, audioFiles,audioBytes, pdfFiles, fBytes,issueType);
            }
        });
        helpCenterExpListAdapter.updateChild(childMap);
        helpCenterRecycler.setAdapter(helpCenterExpListAdapter);
    }

    /**
     * Reads the content behind the URI in 1024-byte chunks and returns it as Base64 with the
     * DEFAULT flag, which inserts line breaks. If reading fails partway, the encoding of whatever
     * bytes were read so far is returned, which can be an empty string.
     */
    public String getStringPdf(Uri fileUri) {
        InputStream inputStream = null;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            inputStream = getContentResolver().openInputStream(fileUri);
            byte[] buffer = new byte[1024];
            outputStream = new ByteArrayOutputStream();

            int read = 0;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
    }

    private String getFileNameByUri(Context context, Uri uri) {
        String filePath = "";
        if (uri.getScheme().toString().compareTo("content") == 0) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data", "orientation"}, null, null, null);
            int columnIndex = cursor.getColumnIndexOrThrow("_data");
            cursor.moveToFirst();
            filePath = cursor.getString(columnIndex);
            cursor.close();
        } else if (uri.getScheme().compareTo("file") == 0) {
            try {
                File file = new File(new URI(uri.toString()));
                if (file.exists()) {
                    filePath = file.getAbsolutePath();
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else {
            filePath = uri.getPath();
        }
        return filePath;
    }

    @Override
    public void onResume() {
        super.onResume();
        hideKeyBoard();
    }

    @Override
    public void onDestroy() {
        // Pending seek bar updates are removed before the player is released, so updater never
        // runs against a released player.
        handler.removeCallbacks(updater);
        mPlayer.release();
        super.onDestroy();
    }

    /**
     * Asks the window to keep the soft keyboard hidden; it is called from both onCreate and
     * onResume, and any exception is swallowed.
     */
    public void hideKeyBoard() {
        try {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (Exception c) {
        }
    }

    private void initializeView() {
        app_bar = findViewById(R.id.app_bar);
        toolbar = findViewById(R.id.toolbar);
        imgBack = toolbar.findViewById(R.id.imgBack);
        tvAllRequest = toolbar.findViewById(R.id.tvAllRequest);
        helpCenterRecycler = findViewById(R.id.helpCenterRecycler);
    }

    private void onClickView() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvAllRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HelpCenterActivity.this, AllRequestActivity.class));
            }
        });
    }

    /**
     * The order of these six headers fixes each row's index, and that index is both the childMap
     * key and the request code sent by the submit handler.
     */
    private void prepareListData() {
        listDataHeader = new ArrayList<>();
        listDataHeader.add(getString(R.string.product_related_issue));
        listDataHeader.add(getString(R.string.fine));
        listDataHeader.add(getString(R.string.help_line_care));
        listDataHeader.add(getString(R.string.rules));
        listDataHeader.add(getString(R.string.recharge));
        listDataHeader.add(getString(R.string.transport));

        for (int i = 0; i < listDataHeader.size(); i++) {

            childMap.put(i, new ArrayList<String>());

        }

        // One empty comment string per header, so the adapter has a comment slot for every row.
        concernText = new ArrayList<>();
        for (int i=0; i < listDataHeader.size(); i++) {
            concernText.add("");
        }
    }






    /**
     * Builds the record, play and send dialog for one row. Recording writes a timestamped file
     * under the app's external Music folder, stopping exposes playback of that take, and send
     * files its path under selectedPos. Dismissing the dialog in any way stops and releases a
     * recorder that is still running.
     */
    private void audioRecordDialog(int position) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_audio_record);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (mRecorder != null) {
                    CommonUtility.stopAndRelease(mRecorder);
                    mRecorder = null;
                }
            }
        });

        TextView tvRecord, tvStop,tvTimer;
        ImageView imgAudioGray, imgAudioStop,imgSend;
        Chronometer chronometerTimer;
        RelativeLayout rlPlayAudio;


        tvRecord = dialog.findViewById(R.id.tvRecord);
        tvStop = dialog.findViewById(R.id.tvStop);
        imgAudioGray = dialog.findViewById(R.id.imgAudioGray);
        imgAudioStop = dialog.findViewById(R.id.imgAudioStop);
        chronometerTimer = dialog.findViewById(R.id.chronometerTimer);
        rlPlayAudio = dialog.findViewById(R.id.rlPlayAudio);
        // These three views are stored in fields rather than locals because startPlaying, its
        // completion listener and updateSeekBar change them outside this method.
        imgpause = dialog.findViewById(R.id.imgPause);
        seekBar = dialog.findViewById(R.id.seekBar);
        tvTimer = dialog.findViewById(R.id.tvTimer);
        imgSend = dialog.findViewById(R.id.imgSend);
        imgPlay = dialog.findViewById(R.id.imgPlay);
        imgSend=  dialog.findViewById(R.id.imgSend);
        // A maximum of 100 makes progress a percentage of the track, which updateSeekBar and the
        // touch listener both assume.
        seekBar.setMax(100);

        // Lives in the app-specific external Music directory and is created on first use; it is
        // captured by the record listener below.
        File folder = new File(getExternalFilesDir(Environment.DIRECTORY_MUSIC), "/YMPartnerRecoder");

        if (!folder.exists()) {
            folder.mkdirs();
        }

        // Without the microphone permission, tapping only requests it, and nothing records until
        // the user taps again after granting, because onRequestPermissionsResult only shows a
        // toast.
        tvRecord.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                // Check permissions.

                if (CheckPermissionsAudioRecord()) {

                    mFilePath = folder.getAbsolutePath();
                    SimpleDateFormat formatter = new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss", Locale.US);
                    Date now = new Date();
                    // The name follows the pattern day_month_year_hour_minute_second to one-second
                    // resolution; the ".mp3" suffix is what the submit handler uses to send the
                    // file as audio.
                    fileName = formatter.format(now) + ".mp3";

                    mRecorder = new MediaRecorder();
                    tvRecord.setVisibility(View.GONE);
                    tvStop.setVisibility(View.VISIBLE);
                    imgAudioGray.setVisibility(View.GONE);
                    imgAudioStop.setVisibility(View.VISIBLE);
                    chronometerTimer.setVisibility(View.VISIBLE);
                    // MediaRecorder needs source, output format, encoder and output file set in
                    // this order before prepare(). The container is 3GPP with AAC audio, whatever
                    // the file suffix says.
                    mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                    mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                    mRecorder.setOutputFile(mFilePath + File.separator + fileName);
                    try {
                        mRecorder.prepare();
                        mRecorder.start();
                    } catch (IOException e) {
                        Log.e("LOG_TAG", "prepare() failed");
                        mRecorder.release();
                        mRecorder = null;
                    } catch (IllegalStateException e) {
                        Log.e("LOG_TAG", "prepare() failed");
                        mRecorder.release();
                        mRecorder = null;
                    }
                    // A null recorder here means prepare or start failed, so the buttons are
                    // restored and the method returns before the chronometer starts.
                    if (mRecorder == null) {
                        tvRecord.setVisibility(View.VISIBLE);
                        tvStop.setVisibility(View.GONE);
                        imgAudioGray.setVisibility(View.VISIBLE);
                        imgAudioStop.setVisibility(View.GONE);
                        return;
                    }
                    chronometerTimer.setBase(SystemClock.elapsedRealtime());
                    chronometerTimer.start();
                } else {
                    RequestPermissions();
                }
                // Starting a new take hides the playback row and stops any playback of the
                // previous take.
                if (rlPlayAudio.getVisibility() == View.VISIBLE){
                    rlPlayAudio.setVisibility(View.GONE);
                }
                if (mPlayer.isPlaying()){
                    mPlayer.stop();
                    mPlayer.reset();
                    imgPlay.setVisibility(View.VISIBLE);
                    imgpause.setVisibility(View.GONE);
                }

            }
        });

        // stop() can throw, for instance when no recorder is active or nothing was captured, and
        // the recorder is released either way. Clearing the field afterwards keeps the dismiss
        // listener from releasing it a second time.
        tvStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvRecord.setVisibility(View.VISIBLE);
                tvStop.setVisibility(View.GONE);
                imgAudioGray.setVisibility(View.VISIBLE);
                imgAudioStop.setVisibility(View.GONE);
                try {
                    mRecorder.stop();
                    mRecorder.release();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mRecorder != null) {
                        mRecorder.release();
                    }
                }

                mRecorder = null;
                chronometerTimer.stop();
                chronometerTimer.setBase(SystemClock.elapsedRealtime());
                rlPlayAudio.setVisibility(View.VISIBLE);
                // recordingAudioUri keeps the latest take, which is the one that play and send
                // use; audioList collects every take.
                audioList.add(mFilePath + File.separator + fileName);
                recordingAudioUri = mFilePath+File.separator+fileName;
            }
        });

        imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgpause.setVisibility(View.VISIBLE);
                imgPlay.setVisibility(View.GONE);
                startPlaying(recordingAudioUri);
                // The duration is read after startPlaying has prepared the source and is shown
                // through milliSecondsToTimer.
                tvTimer.setText(milliSecondsToTimer(mPlayer.getDuration()));

            }
        });

        // Pause actually stops and resets the player, so the next play tap starts the take again
        // from the beginning.
        imgpause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgPlay.setVisibility(View.VISIBLE);
                imgpause.setVisibility(View.GONE);
                if (mPlayer.isPlaying()) {
                    mPlayer.stop();
                    mPlayer.reset();
                }
            }
        });

        // Dismissing first triggers the dismiss listener, which stops a recording still in
        // progress. The latest take's path is then added to the row in selectedPos, the adapter is
        // refreshed, and the pending row is cleared.
        imgSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (mPlayer.isPlaying()) {
                    mPlayer.stop();
                    mPlayer.reset();
                }

                List<String> childPV = childMap.get(selectedPos);
                childPV.add(recordingAudioUri);
                childMap.put(selectedPos, childPV);
                helpCenterExpListAdapter.updateChild(childMap);
                helpCenterExpListAdapter.notifyDataSetChanged();
                selectedPos = -1;

            }
        });

        // Seek the player to the touched position of the bar
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                SeekBar bar = (SeekBar) view;
                int playPosition = (mPlayer.getDuration() / 100) * bar.getProgress();
                mPlayer.seekTo(playPosition);
                return false;
            }
        });


        dialog.show();

    }


    /**
     * setDataSource only works on an idle player, which is why every stop path elsewhere calls
     * reset(). A failure to prepare is only logged, and the completion listener resets the player
     * and shows the play button again.
     */
    private void startPlaying(String uri) {


        try {
            mPlayer.setDataSource(uri);
            mPlayer.prepare();
            mPlayer.start();
            // Starts the refresh loop, which then re-posts itself through updater while playback
            // continues.
            updateSeekBar();
        } catch (IOException e) {
            Log.e("LOG_TAG", "prepare() failed");
        }

        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.reset();
                imgpause.setVisibility(View.GONE);
                imgPlay.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Checks only the microphone permission; writing to the app-specific folder needs no storage
     * permission here.
     */
    public boolean CheckPermissionsAudioRecord() {
        int result1 = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        return result1 == PackageManager.PERMISSION_GRANTED;
    }

    private void RequestPermissions() {
        ActivityCompat.requestPermissions( this,new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_AUDIO_PERMISSION_CODE);
    }

    /**
     * Reports the user's choice only for the audio request code; recording does not start
     * automatically after a grant.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_AUDIO_PERMISSION_CODE && grantResults.length > 0) {
            boolean RecordPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (RecordPermission) {
                Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Permission Denied", Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Builds a ".jpg" path inside a "Pictures" folder under the public Pictures directory,
     * creating the folder if it is missing, and returns null on any exception. The PDF handler
     * uses only this file's parent directory.
     */
    public File getOutputMediaFile(String fileName) {

        try{
            File mediaStorageDir = new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), IMAGE_DIRECTORY_NAME);

            if (!mediaStorageDir.exists()) {
                if (!mediaStorageDir.mkdirs()) {
                    employee.app.com.employee.utitlity.Log.debug(IMAGE_DIRECTORY_NAME + "Oops! Failed create "
                            + IMAGE_DIRECTORY_NAME + " directory");
                }
            }

            return new File(mediaStorageDir.getPath() + File.separator
                    + fileName + ".jpg");

        }catch (Exception e){
            employee.app.com.employee.utitlity.Log.exception(e);
        }
        return null;
    }

    /**
     * Returns a file of that name in the app's internal files directory, or null on any exception;
     * the PDF handler uses this on every API level other than 27.
     */
    public File getOutputMediaFileAbove8(String fileName) {
        try{
            File mediaStorageDir = getFilesDir();
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            }

            return new File(mediaStorageDir.getPath() + File.separator
                    + fileName);

        }catch (Exception e){
            return null;
        }
    }

    private void requestToGallery(int imgSelectedCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, imgSelectedCode);
    }

    @SuppressLint("Range")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, for example a cancelled picker, only clears the pending
        // row.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_PDF_UPLOAD_CODE && resultCode == RESULT_OK) {
                if (data != null && data.getData() != null) {
                    Uri selectedDataUri = data.getData();
                    data.getData().toString();
                    String filename = null;
                    android.database.Cursor returnCursor = null;
                    try {
                        ContentResolver contentResolver = getContentResolver();
                        returnCursor = contentResolver.query(selectedDataUri, null, null, null, null);
                        if (returnCursor != null && returnCursor.moveToFirst()) {
                            // The display name comes from OpenableColumns.DISPLAY_NAME on the
                            // first row of the query; any query failure leaves filename null.
                            filename = returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                        }
                    } catch (Exception e) {
                    }
                    try {
                        if (filename != null) {
                            // getName() keeps only the last path segment, so "../x/report.pdf"
                            // becomes "report.pdf". An empty name, "." or ".." is replaced with
                            // "file_" plus the current time in milliseconds.
                            filename = new File(filename).getName();
                        }
                        if (TextUtils.isEmpty(filename) || ".".equals(filename) || "..".equals(filename)) {
                            filename = "file_" + System.currentTimeMillis();
                        }
                        // Only API 27 (O_MR1) stores the copy in the public Pictures folder; every
                        // other level uses internal app storage.
                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                            filePDF = new File(getOutputMediaFile(filename).getParentFile(), filename);
                        } else {

                            filePDF =getOutputMediaFileAbove8(filename);
                        }

                        Log.e("TAG", "onActivityResult: " + selectedDataUri );
                        // Copies the picked content into the local file so its path can be read
                        // later by the submit handler; both streams are closed in the finally
                        // block even if the copy fails.
                        InputStream ins = getContentResolver().openInputStream(
                                selectedDataUri);
                        FileOutputStream outs = new FileOutputStream(filePDF);
                        try {
                            IOUtils.copyStream(ins, outs);
                        } finally {
                            outs.close();
                            ins.close();
                        }
                        Log.e("TAG", "onActivityResult: " + filePDF );
                        List<String> childPV = childMap.get(selectedPos);
                        // The row stores the local copy's path (File.toString), not the content
                        // URI.
                        childPV.add(filePDF+"");
                        childMap.put(selectedPos, childPV);
                        helpCenterExpListAdapter.updateChild(childMap);
                        helpCenterExpListAdapter.notifyDataSetChanged();
                        selectedPos = -1;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == GALLERY_IMAGE_REQUEST_CODE) {
                // Looks up the image's filesystem path in the MediaStore DATA column. A null path
                // is not added, and any failure, such as a null cursor, clears the pending row
                // without changing the list.
                if (data != null) {
                    try {
                        Uri contentURI = data.getData();
                        String[] filePath = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(contentURI, filePath, null, null, null);
                        cursor.moveToFirst();
                        String imagePath = cursor.getString(cursor.getColumnIndex(filePath[0]));
                        cursor.close();
                        List<String> childPV = childMap.get(selectedPos);
                        if (imagePath != null) {
                            childPV.add(imagePath);
                        }
                        childMap.put(selectedPos, childPV);
                        helpCenterExpListAdapter.updateChild(childMap);
                        helpCenterExpListAdapter.notifyDataSetChanged();
                        selectedPos = -1;

                    } catch (Exception e) {
                        selectedPos = -1;
                    }
                }
            }
        } else {
            selectedPos = -1;
        }
    }

    /**
     * Splits milliseconds into hours, minutes and seconds, pads only the seconds, and adds hours
     * only when nonzero. For example, 3,725,000 ms gives 1 h, 2 min, 5 s, shown as "1:2:05", and
     * 65,000 ms gives "1:05".
     */
    private String milliSecondsToTimer(long milliseconds) {
        String finalTimerString = "";
        String secondsString = "";

        // Convert total duration into time
        int hours =(int)(milliseconds / ( 1000 * 60 * 60));
        int minutes = (int)(milliseconds % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (int) ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);
        // Add hours if there
        if(hours > 0){
            finalTimerString = hours + ":";
        }

        // Prepending 0 to seconds if it is one digit
        if(seconds < 10){
            secondsString = "0" + seconds;
        }else{
            secondsString = "" + seconds;}

        finalTimerString = finalTimerString + minutes + ":" + secondsString;

        // return timer string
        return finalTimerString;
    }

    /**
     * Method to update seek bar
     */
    private void updateSeekBar() {
        // The float division keeps fractions: 3,000 ms into a 12,000 ms track gives 25. The next
        // refresh is scheduled one second later only while the player is still playing.
        if (mPlayer.isPlaying()) {
            seekBar.setProgress((int)(((float)mPlayer.getCurrentPosition() / mPlayer.getDuration()) * 100));
            handler.postDelayed(updater, 1000);
        }
    }

    /**
     * On music seek bar
     */
    public void manageSeekBar() {
        // Only user-driven changes are forwarded to the player; progress set from code, such as by
        // updateSeekBar, has fromUser false and is ignored.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mPlayer != null && fromUser) {
                    mPlayer.seekTo(progress);
                }

            }
        });
    }



    /**
     * Posts the row's comment, request code and attachments as a multipart request to the base URL
     * plus "/helpcenter". A JSON "status" of "success", in any letter case, clears that row's
     * attachments and comment and opens AllRequestActivity. Any other status shows the server
     * "message" in a dialog whose OK closes this screen, and a network error shows a generic error
     * dialog.
     */
    private void uploadConcern(int position,final String concern, final List<File> file, final List<byte[]> imgBytes, List<File> audio,
                              final List<byte[]> bytes, List<File> filePDF, List<byte[]> fBytes,final String requestCode) {
        showLoader(true);
        Toast.makeText(HelpCenterActivity.this,"Please wait, while submiting your data!",Toast.LENGTH_SHORT).show();
        String URL = WebAPIConstants.getBaseUrl() + "/helpcenter";
        MultipartRequestVolley multipartRequest = new MultipartRequestVolley(Request.Method.POST, URL, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                try {
                    showLoader(false);
                    // The response object is turned into a string and parsed as JSON; a parse
                    // failure is only printed and leaves the screen as it is.
                    JSONObject json = new JSONObject(response + "");
                    String status = json.optString("status");
                    String Message = json.optString("message");
                    if (status.equalsIgnoreCase("success")) {
                        showLoader(false);
                        Toast.makeText(HelpCenterActivity.this,"Submitted Successfully.",Toast.LENGTH_SHORT).show();
                        childMap.put(position, new ArrayList<String>());
                        helpCenterExpListAdapter.updateChild(childMap);
                        helpCenterExpListAdapter.updateConcern(position, "");
                        helpCenterExpListAdapter.notifyDataSetChanged();

                        ActivityController.startActivity(HelpCenterActivity.this,AllRequestActivity.class,true);
                    } else {
                        AppDialog appDialog = CommonUtility.getAppDialog(HelpCenterActivity.this, Message);
                        appDialog.setCallback(new AppDialog.Callback() {
                            @Override
                            public void onClickOk() {
                                super.onClickOk();
                                finish();
                            }
                        });
                        appDialog.show();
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
                    AppDialog appDialog = CommonUtility.getAppDialog(HelpCenterActivity.this, getString(R.string.Error) + "_" + getString(R.string.something_went_wrong));
                    appDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The form fields are added after the request object is built but before it is queued, so
        // every part goes out in the one request.
        try {
            showLoader(true);
            if (concern != null) {
                multipartRequest.addFormPart("concern", concern);
            }

            if (requestCode != null) {
                multipartRequest.addFormPart("requestCode", requestCode);
            }
            // Images and PDFs are both sent under the "imgFiles" part name and audio under
            // "audioFiles", each with its file's own name. Each loop runs over the byte list,
            // whose indices line up with the matching file list because the submit handler adds to
            // both together.
            for (int i = 0; i < imgBytes.size(); i++) {
                multipartRequest.addFilePart("imgFiles", file.get(i).getName(), imgBytes.get(i));
            }
            for (int i = 0; i < fBytes.size(); i++) {
                multipartRequest.addFilePart("imgFiles", filePDF.get(i).getName(), fBytes.get(i));
            }
            for (int i = 0; i < bytes.size(); i++) {
                multipartRequest.addFilePart("audioFiles", audio.get(i).getName(), bytes.get(i));
            }

            // The request goes through the app's shared Volley queue; any exception while building
            // or queueing it hides the loader.
            NetworkRequest.queue(this).add(multipartRequest);
        } catch (Exception e) {
            e.printStackTrace();
            showLoader(false);
        }

    }
}
