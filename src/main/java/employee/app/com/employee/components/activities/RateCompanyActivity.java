/*
 * Collects a star rating with optional concern and suggestion text and POSTs them as a multipart
 * form to the rate-to-company endpoint; on success it shows the server's message and closes. It
 * also holds a voice-note dialog that records the microphone into an app-specific music folder,
 * plays the clip back with a seek bar and timer, and reads the finished file into a byte array.
 * The dialog's click handlers share mRecorder, mPlayer, voicefileName and recordingAudioUri, so
 * they expect the order record, stop, then play or send. A Handler re-posts updater to drive
 * playback progress, and onDestroy removes it before releasing the player.
 */
package employee.app.com.employee.components.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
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

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import employee.app.com.employee.R;
import employee.app.com.employee.databinding.ActivityCompanyRateBinding;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.MultipartRequestVolley;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class RateCompanyActivity extends BaseActivity {
    /**
     * Built from the layout in onCreate; every other method reads views through it, so it must not
     * be used before setContentView runs.
     */
    ActivityCompanyRateBinding binding;
    Context context;
    Activity activity;
    /**
     * Bound to the thread that creates the activity, so updater always runs on the UI thread and
     * may touch views.
     */
    private final Handler handler = new Handler();
    /**
     * Created lazily by rateToCompany and stopped in onDestroy; stays null until the first submit.
     */
    private RequestQueue requestQueue;

    public TextView tvTimer;

    public SeekBar seekBar;
    public ImageView imgPlay, imgpause, ic_delete;
    public MediaRecorder mRecorder;
    /**
     * One player instance for the activity's whole life. Each stop is followed by reset so the
     * player returns to the idle state, where setDataSource in startPlaying is allowed again.
     */
    public final MediaPlayer mPlayer = new MediaPlayer();
    public String     mFilePath;
    public static final int    REQUEST_AUDIO_PERMISSION_CODE = 1;
    public String voicefileName ,recordingAudioUri;
    public File VoiceRateAudioFile;
    /**
     * Stays null until the dialog's send image reads a finished recording from disk.
     */
    byte[] RateAudioByte = null;
    /**
     * Only asks for the permission and returns at once; the outcome arrives asynchronously.
     */
    private void RequestPermissions() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_AUDIO_PERMISSION_CODE);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_company_rate);
        context = this;
        activity = this;
        // Toolbar failures are printed and ignored, so setUpActionBar still runs.
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            toolbar.setTitle("Rate Yes Madam");
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setUpActionBar();
        binding.btnRateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast drops fractional stars, so 3.5 becomes 3, while the zero check below
                // uses the raw float value.
                int Rating = (int) binding.ratingBar.getRating();
                if (binding.ratingBar.getRating() == 0f) {
                    Toast.makeText(context, R.string.please_select_stars_to_rate_us, Toast.LENGTH_SHORT).show();
                } else {
                    rateToCompany(Rating);
                }
            }
        });
    }


    /**
     * Clears mRecorder after stopping it, so the later null checks in the dialog treat the
     * recorder as gone.
     */
    private void releaseRecorder() {
        if (mRecorder != null) {
            CommonUtility.stopAndRelease(mRecorder);
            mRecorder = null;
        }
    }

    private void audioRecordDialog() {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setCancelable(true);
        // Backing out or tapping outside the dialog releases a live recorder so the microphone is
        // not held after the dialog closes.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                releaseRecorder();
            }
        });
        dialog.setContentView(R.layout.dialog_audio_record);
        final TextView tvRecord = dialog.findViewById(R.id.tvRecord);
        final TextView tvStop = dialog.findViewById(R.id.tvStop);
        final ImageView imgAudioGray = dialog.findViewById(R.id.imgAudioGray);
        final ImageView imgAudioStop = dialog.findViewById(R.id.imgAudioStop);
        final Chronometer chronometerTimer = dialog.findViewById(R.id.chronometerTimer);
        final RelativeLayout rlPlayAudio = dialog.findViewById(R.id.rlPlayAudio);
        imgpause = dialog.findViewById(R.id.imgPause);
        seekBar = dialog.findViewById(R.id.seekBar);
        tvTimer = dialog.findViewById(R.id.tvTimer);
        ImageView imgSend = dialog.findViewById(R.id.imgSend);
        imgPlay = dialog.findViewById(R.id.imgPlay);
        final ImageView imgReset = dialog.findViewById(R.id.imgSend);


        // A range of 0 to 100 makes progress a percentage of the clip, which both updateSeekBar
        // and the touch seek rely on.
        seekBar.setMax(100);
        // Files go under the app's own external music directory, and the subfolder is created on
        // first use.
        File root = new File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "/YMPartnerRecoder");
        if (!root.exists()) {
            root.mkdirs();
        }

        tvRecord.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {

                // With permission granted, a fresh recorder is built on each tap. The source,
                // format, encoder and output file are set in that order, which MediaRecorder
                // requires before prepare.
                if (CheckPermissionsAudioRecord()) {
                    mFilePath = root.getAbsolutePath();
                    DateFormat dateFormat = new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss", Locale.US);
                    Date date = new Date();
                    // The name comes from the current time down to the second, so each recording
                    // session gets its own file.
                    voicefileName = dateFormat.format(date) + ".mp3";
                    mRecorder = new MediaRecorder();
                    tvRecord.setVisibility(View.GONE);
                    tvStop.setVisibility(View.VISIBLE);
                    imgAudioGray.setVisibility(View.GONE);
                    imgAudioStop.setVisibility(View.VISIBLE);
                    chronometerTimer.setVisibility(View.VISIBLE);
                    mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                    mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                    mRecorder.setOutputFile(mFilePath + File.separator + voicefileName);
                    // If prepare or start fails, the error is only logged; the stop button and
                    // chronometer are still shown and started.
                    try {
                        mRecorder.prepare();
                        mRecorder.start();
                    } catch (IOException e) {
                        Log.e("LOG_TAG", "prepare() failed");
                    }
                    catch (IllegalStateException e) {
                        Log.e("LOG_TAG", "prepare() failed");
                    }
                    chronometerTimer.setBase(SystemClock.elapsedRealtime());
                    chronometerTimer.start();

                } else {
                    RequestPermissions();
                }

                // Starting a new recording hides the playback row and halts any playing clip, so
                // an old clip never plays during capture.
                if (rlPlayAudio.getVisibility() == View.VISIBLE) {
                    rlPlayAudio.setVisibility(View.GONE);
                }
                if (mPlayer.isPlaying()) {
                    mPlayer.stop();
                    mPlayer.reset();
                    imgPlay.setVisibility(View.VISIBLE);
                    imgpause.setVisibility(View.GONE);
                }
            }
        });

        tvStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvRecord.setVisibility(View.VISIBLE);
                tvStop.setVisibility(View.GONE);
                imgAudioGray.setVisibility(View.VISIBLE);
                imgAudioStop.setVisibility(View.GONE);
                // stop throws when the recorder captured nothing or was never started, and a null
                // recorder also lands in this catch; release still runs afterwards.
                try {
                    mRecorder.stop();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (mRecorder != null) {
                    mRecorder.release();
                }
                mRecorder = null;
                chronometerTimer.stop();
                chronometerTimer.setBase(SystemClock.elapsedRealtime());
                rlPlayAudio.setVisibility(View.VISIBLE);
                // Playback and send read this path, so it is only valid once a recording has been
                // stopped.
                recordingAudioUri = mFilePath + File.separator + voicefileName;
            }
        });

        imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgpause.setVisibility(View.VISIBLE);
                imgPlay.setVisibility(View.GONE);
                startPlaying(recordingAudioUri);
            }
        });

        imgpause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgPlay.setVisibility(View.VISIBLE);
                imgpause.setVisibility(View.GONE);
                // The player is reset only if it was playing, so pressing pause after playback has
                // completed leaves it untouched.
                if (mPlayer.isPlaying()) {
                    mPlayer.stop();
                    mPlayer.reset();
                }
            }
        });


        imgReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog closes before the work below, which stops playback, finishes a
                // recording that is still running and then loads the file.
                dialog.dismiss();
                if (mPlayer.isPlaying()) {
                    mPlayer.stop();
                    mPlayer.reset();
                }

                // A recorder that is still live here means send was tapped mid-recording, so it is
                // finished first and its path recorded.
                if (mRecorder != null) {
                    releaseRecorder();
                    recordingAudioUri = mFilePath + File.separator + voicefileName;
                }
                // voicefileName is set only by a record tap, so this block is skipped if nothing
                // was ever recorded.
                if (voicefileName != null) {
                    VoiceRateAudioFile = new File(recordingAudioUri);

                    //convert file into byte array
                    try {
                        InputStream inputStream = new FileInputStream(recordingAudioUri);

                        // The file is copied in 8 KB chunks until read returns -1, then the whole
                        // clip is kept in RateAudioByte. A read failure is printed and leaves
                        // RateAudioByte as it was.
                        byte[] buffer = new byte[8192];
                        int bytesRead;
                        ByteArrayOutputStream output = new ByteArrayOutputStream();

                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            output.write(buffer, 0, bytesRead);
                        }

                        RateAudioByte = output.toByteArray();

                        Log.e("byte", String.valueOf(RateAudioByte));

                        inputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                SeekBar sb = (SeekBar) v;
                if (mPlayer.isPlaying()) {
                    // The position is a percentage of the duration. For example, a 45000 ms clip
                    // at progress 40 seeks to 450 × 40 = 18000 ms.
                    int playPositionInMillisecconds = (mPlayer.getDuration() / 100) * sb.getProgress();
                    mPlayer.seekTo(playPositionInMillisecconds);
                }
                // Returning false lets the SeekBar handle the touch itself and move its thumb.
                return false;
            }
        });

        dialog.show();
    }

    /**
     * Formats as [h:]m:ss, with the hour shown only when non-zero and minutes never padded. For
     * example, 65000 ms gives "1:05" and 3725000 ms gives "1:2:05".
     */
    private String milliSecondsToTimer(long milliseconds) {
        String finalTimerString = "";
        String secondsString;

        int hours = (int) (milliseconds / (1000 * 60 * 60));
        int minutes = (int) (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (int) ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);

        if (hours > 0) {
            finalTimerString = hours + ":";
        }

        if (seconds < 10) {
            secondsString = "0" + seconds;
        } else {
            secondsString = "" + seconds;
        }
        finalTimerString = finalTimerString + minutes + ":" + secondsString;
        return finalTimerString;
    }

    private void rateToCompany(int rating) {
        binding.progressbar.setVisibility(View.VISIBLE);

        // The request is multipart POST, and the response is parsed as JSON whose status and
        // message fields decide the outcome.
        String URL = WebAPIConstants.getBaseUrl()+ "/rate-to-company";
        MultipartRequestVolley multipartRequestVolley = new MultipartRequestVolley(Request.Method.POST, URL, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                try {
                    binding.progressbar.setVisibility(View.GONE);
                    JSONObject jsonObject = new JSONObject(response + "");
                    String message = jsonObject.optString("message");
                    String status = jsonObject.optString("status");
                    // Only a status of SUCCESS in any case closes the screen; any other status
                    // shows the message in an alert and keeps the screen open.
                    if (status.equalsIgnoreCase("SUCCESS")) {
                        binding.progressbar.setVisibility(View.GONE);
                        Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        showAlertDialError(context, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    binding.progressbar.setVisibility(View.GONE);
                    // Network or HTTP failures show a generic error string rather than any server
                    // text.
                    showAlertDialError(context, getString(R.string.Error));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        try {
            binding.progressbar.setVisibility(View.VISIBLE);
            // The form fields are named complaint, suggesstion and rating, and the server reads
            // these exact names. Rating is the truncated star count as text.
            if (binding.etConcern.getText() != null) {
                multipartRequestVolley.addFormPart("complaint",binding.etConcern.getText().toString());
            }
            if (binding.etSuggetion.getText() != null) {
                multipartRequestVolley.addFormPart("suggesstion", binding.etSuggetion.getText().toString());
            }
            multipartRequestVolley.addFormPart("rating", String.valueOf(rating));

            // One request queue is built on the first submit and reused.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }
            requestQueue.add(multipartRequestVolley);
        } catch (Exception e) {
        }

    }


    /**
     * Checks RECORD_AUDIO only; the record tap falls back to requesting it when this returns
     * false.
     */
    public boolean CheckPermissionsAudioRecord() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    private void startPlaying(String recordingAudiUri) {

        // Playback start also begins the seek bar loop. On an IOException the player is reset so
        // the next play tap starts again from idle.
        try {
            mPlayer.setDataSource(recordingAudiUri);
            mPlayer.prepare();
            mPlayer.start();
            updateSeekBar();
        } catch (IOException e) {
            Log.e("LOG_TAG", "prepare() failed");
            mPlayer.reset();
        }
        // At the end of the clip the player is reset and the play icon comes back, ready for
        // another setDataSource.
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
     * Progress is the position as a percentage of duration; for example, 9000 of 36000 ms gives
     * 25. The loop keeps re-posting updater while the player is playing and stops scheduling
     * itself once playback ends or is reset.
     */
    private void updateSeekBar() {
        if (mPlayer.isPlaying())  {
            seekBar.setProgress((int) (((float) mPlayer.getCurrentPosition() / mPlayer.getDuration()) * 100));
            tvTimer.setText(milliSecondsToTimer(mPlayer.getCurrentPosition()));
            handler.postDelayed(updater, 0);
        }
    }
    public final Runnable updater = new Runnable() {
        @Override
        public void run() {
            updateSeekBar();
        }
    };

    /**
     * Keeps the soft keyboard hidden when the screen is shown, so the text fields do not pop it up
     * on resume; failures are ignored.
     */
    public void hideKeyBoard() {
        try {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        hideKeyBoard();
    }

    @Override
    public void onDestroy() {
        // The pending updater is removed first so it cannot call into the player after release.
        handler.removeCallbacks(updater);
        mPlayer.release();
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
    /**
     * Shows a modal alert that can only be closed with its single positive button, which dismisses
     * it.
     */
    public void showAlertDialError(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).setIcon(R.mipmap.ic_launcher);

        builder.show();
    }



}
