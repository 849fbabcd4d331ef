/*
 * Shows job rows in a RecyclerView and blurs the name, price, duration, order id and address of
 * any row the user may not open yet. It also blurs the address of completed or cancelled jobs. Row
 * taps lead to a detail screen, a wallet recharge prompt, or a popup menu for that row. The menu's
 * rating entry opens a rating dialog, which can open an audio recording dialog; the recording is
 * kept in adapter fields and read back when the rating is sent. Sending uses one of three
 * near-identical multipart POST methods, chosen by the concrete type of the hosting fragment, and
 * each one reloads that fragment's list on success. One MediaPlayer and one Handler serve both the
 * recording dialog and the remote audio dialog, so the player must return to idle before it gets a
 * new data source.
 */
package employee.app.com.employee.components.adapters;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import employee.app.com.employee.service.api.network.NetworkRequest;

import employee.app.com.employee.R;
import employee.app.com.employee.components.activities.CameraActivity;
import employee.app.com.employee.components.activities.CatActivity;
import employee.app.com.employee.components.activities.ConsentFormActivity;
import employee.app.com.employee.components.activities.ConsentFormSpaActivity;
import employee.app.com.employee.components.activities.NewHomeBottomNavActivity;
import employee.app.com.employee.components.activities.TransportChargesActivity;
import employee.app.com.employee.components.activities.WalletRechargeActivity;
import employee.app.com.employee.components.custom.CustomThinTextView;
import employee.app.com.employee.components.fragments.AllOrderFragment;
import employee.app.com.employee.components.fragments.TodayOrderFragment;
import employee.app.com.employee.components.fragments.TomorrowOrderFragment;
import employee.app.com.employee.components.interfaces.ClickListnerJobAdapter;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.service.model.ObjectlistFragments;
import employee.app.com.employee.service.storage.preferences.User;
import employee.app.com.employee.utitlity.AppDialog;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.Constants;
import employee.app.com.employee.utitlity.LocaleHelper;
import employee.app.com.employee.utitlity.MultipartRequestVolley;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

/**
 * Row taps cast mContext to NewHomeBottomNavActivity. The feedback and confirm paths cast fragment
 * to AllOrderFragment, TodayOrderFragment or TomorrowOrderFragment, and any other type fails with
 * a ClassCastException.
 */
public class JobsAdapter extends RecyclerView.Adapter<JobsAdapter.ViewHolder> {

    /**
     * The instanceof checks on this field decide which feedback method and which bookingConfirmed
     * call a row uses. The final else branch of each check treats every other type as
     * AllOrderFragment.
     */
    Fragment fragment;

    /**
     * tvTimer and seekBar hold the views of the most recently opened recording dialog.
     * updateSeekBar writes to them, so audioRecordDialog must have run before any playback starts
     * the update loop.
     */
    public TextView tvTimer;
    public SeekBar seekBar;
    private TextView textTotalDuration;
    private TextView textViewTimer;
    private SeekBar playerSeekBar;
    private ImageView imagePlayPause;
    /**
     * Shown by audioViewDialog while remote audio is loading; only the OnPreparedListener set in
     * prepareMediaPlayer dismisses it.
     */
    private ProgressDialog progressDialog;
    private ImageView close;
    /**
     * Holds a recorder only while a recording is running, because releaseRecorder sets it back to
     * null. Send uses a non-null value to tell that it must still finish the recording.
     */
    public MediaRecorder mRecorder;
    /**
     * Timestamp name of the last recording started in the current rating dialog. ratingDilaog
     * resets it to null, and Send takes null to mean nothing was recorded.
     */
    public String fileName;
    /**
     * Full path of the finished recording. Stop sets it, or Send sets it when Send ends a
     * recording that is still running; Play and Send both read it.
     */
    public String recordingAudioUri;
    /**
     * The feedback methods attach the recording only when this File and FeedbackAudioByte are both
     * non-null, so setting either one to null drops the attachment.
     */
    public File VoiceFeedbackAudioFile;
    byte[] FeedbackAudioByte = null;
    /**
     * One player shared by the record dialog's play and pause buttons, startPlaying, updateSeekBar
     * and audioViewDialog. audioViewDialog replaces it with a new instance, and every later caller
     * then uses that instance.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * adapter; updateSeekBar reschedules itself on it.
     */
    private final Handler handler = new Handler();
    /**
     * ic_delete, comAudioFileName and rlAudioFileName belong to the rating dialog and are set by
     * ratingDilaog. audioRecordDialog uses them, so it only works after ratingDilaog has run.
     */
    public ImageView ic_delete;
    public TextView comAudioFileName;
    public RelativeLayout rlAudioFileName;
    /**
     * Directory the recording is written to, copied from the folder path when Record is tapped.
     */
    public String mFilePath;
    public ImageView imgPlay;
    public ImageView imgpause;

    Activity activity;
    private final List<ObjectlistFragments> mValues;
    private Context mContext;
    private boolean ratingDoneOnce = false;

    /**
     * Receives taps on a row's voice icon, together with the row's item and position.
     */
    ClickListnerJobAdapter clickListnerJobAdapter;

    /**
     * act serves permission requests and locale changes; mContext serves dialogs, preferences,
     * toasts and starting activities. mValues is kept by reference, so changes to the list must be
     * followed by the matching notify call.
     */
    public JobsAdapter(Activity act, Fragment fragment, Context mContext, List<ObjectlistFragments> mValues, ClickListnerJobAdapter clickListnerJobAdapter) {
        this.fragment = fragment;
        this.mValues = mValues;
        this.mContext = mContext;
        this.activity = act;
        this.clickListnerJobAdapter = clickListnerJobAdapter;

    }

    /**
     * Uses request code 1. Recording starts only when Record is tapped again after the user has
     * granted the permission.
     */
    private void RequestPermissions() {
        // Request the RECORD_AUDIO permission from the user
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO},
                1);
    }

    /**
     * Checks the permission against mContext and does not ask for it; the Record handler calls
     * RequestPermissions when this returns false.
     */
    public boolean CheckPermissionsAudioRecord() {
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The null check and the reset to null make repeat calls harmless. Stop, Send and cancelling
     * the dialog can all reach this for the same recording.
     */
    private void releaseRecorder() {
        if (mRecorder != null) {
            CommonUtility.stopAndRelease(mRecorder);
            mRecorder = null;
        }
    }

    /**
     * Builds the recording dialog. Record starts a timestamped recording, Stop ends it and shows
     * the play controls, Play and Pause preview the file, and Send copies the file into memory and
     * shows its name in the rating dialog. The dialog's seek bar, timer and play buttons are
     * stored in adapter fields for the playback helpers to use.
     */
    private void audioRecordDialog() {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_audio_record);
        final TextView tvRecord = dialog.findViewById(R.id.tvRecord);
        final TextView tvStop = dialog.findViewById(R.id.tvStop);
        final ImageView imgAudioGray = dialog.findViewById(R.id.imgAudioGray);
        final ImageView imgAudioStop = dialog.findViewById(R.id.imgAudioStop);
        final Chronometer chronometerTimer = dialog.findViewById(R.id.chronometerTimer);
        final RelativeLayout rlPlayAudio = dialog.findViewById(R.id.rlPlayAudio);
        imgpause = dialog.findViewById(R.id.imgPause);
        seekBar = (SeekBar) dialog.findViewById(R.id.seekBar);
        tvTimer = dialog.findViewById(R.id.tvTimer);
        final ImageView imgSend = dialog.findViewById(R.id.imgSend);
        imgPlay = dialog.findViewById(R.id.imgPlay);
        final ImageView imgSendButton = dialog.findViewById(R.id.imgSend);

        // With a maximum of 100, the seek bar's progress is a percentage of the clip, which the
        // touch handler below and updateSeekBar both rely on.
        seekBar.setMax(100);
        // The recordings folder sits under the app's own external music directory, so saving there
        // needs no storage permission.
        final File root = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "/PartnerRecoder");

        if (!root.exists()) {
            root.mkdirs();
        }

        tvRecord.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // Without RECORD_AUDIO nothing is recorded and the permission is requested
                // instead. The steps after this if/else still run, so any preview that is playing
                // stops either way.
                if (CheckPermissionsAudioRecord())
                {
                    mFilePath = root.getAbsolutePath();
                    // Locale.US keeps the digits of the name ASCII. The pattern gives names of the
                    // form day_month_year_hour_minute_second.mp3, and two recordings in the same
                    // second would share a name.
                    SimpleDateFormat format = new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss", Locale.US);
                    Date d1 = new Date();
                    String str = format.format(d1);

                    fileName = str + ".mp3";
                    // A new recorder is made for each take; releaseRecorder frees the previous one
                    // on Stop, Send or cancel.
                    mRecorder = new MediaRecorder();
                    tvRecord.setVisibility(View.GONE);
                    tvStop.setVisibility(View.VISIBLE);
                    imgAudioGray.setVisibility(View.GONE);
                    imgAudioStop.setVisibility(View.VISIBLE);
                    chronometerTimer.setVisibility(View.VISIBLE);
                    // MediaRecorder needs its setters in this order: audio source, then output
                    // format, then encoder and output file, all before prepare and start.
                    mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                    mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                    mRecorder.setOutputFile(mFilePath + File.separator + fileName);
                    // Failures are only logged. The chronometer still starts and mRecorder stays
                    // non-null, so the UI shows recording in progress either way.
                    try {
                        mRecorder.prepare();
                        mRecorder.start();
                    } catch (IOException e) {
                        Log.e("LOG_TAG", "prepare() failed");
                    } catch (IllegalStateException e) {
                        Log.e("LOG_TAG", "prepare() failed");
                    }
                    // Setting the base to the current elapsed time makes the timer count up from
                    // 00:00 for this take.
                    chronometerTimer.setBase(SystemClock.elapsedRealtime());
                    chronometerTimer.start();
                }
                else
                {
                    RequestPermissions();
                }

                // A new take makes the previous preview stale, so its player controls are hidden
                // until Stop shows them again.
                if (rlPlayAudio.getVisibility() == View.VISIBLE)
                    rlPlayAudio.setVisibility(View.GONE);

                // stop() followed by reset() returns the player to idle, which startPlaying needs
                // before it can call setDataSource again.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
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

                // Releasing finishes the recorded file on disk, so Play and Send can read it after
                // this point.
                releaseRecorder();

                chronometerTimer.stop();
                // Resetting the base after stopping makes the timer show 00:00 the next time it
                // appears.
                chronometerTimer.setBase(SystemClock.elapsedRealtime());

                rlPlayAudio.setVisibility(View.VISIBLE);
                // The recording path is known after Stop, or after Send while recording. Play and
                // Send both read recordingAudioUri.
                recordingAudioUri = mFilePath + File.separator + fileName;
            }
        });

        // Plays recordingAudioUri through the shared player. startPlaying only catches
        // IOException, so an IllegalStateException from a player in the wrong state reaches the
        // catch block here.
        imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imgpause.setVisibility(View.VISIBLE);
                imgPlay.setVisibility(View.GONE);
                try {

                    startPlaying(recordingAudioUri);
                    tvTimer.setText(milliSecondsToTimer(mediaPlayer.getDuration()));
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    Log.e("TAG", "onClick: " + e);
                }


            }
        });

        // Pause does not hold the position: it stops and resets the player, so the next Play
        // starts from the beginning.
        imgpause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgPlay.setVisibility(View.VISIBLE);
                imgpause.setVisibility(View.GONE);
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                }
            }
        });

        // Send closes the dialog and stops any preview. If a take is still running it finishes it
        // first, then reads the whole file into FeedbackAudioByte for the feedback request.
        imgSendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                }
                // A non-null recorder means Stop was never tapped. Releasing it here finishes the
                // file, and the path is built the same way Stop builds it.
                if (mRecorder != null) {
                    releaseRecorder();
                    recordingAudioUri = mFilePath + File.separator + fileName;
                }
                // A null fileName means Record was never tapped since ratingDilaog opened, so
                // nothing is attached.
                if (fileName != null) {

                    comAudioFileName.setText(fileName);
                    rlAudioFileName.setVisibility(View.VISIBLE);

                    VoiceFeedbackAudioFile = new File(recordingAudioUri);
                    // Reads the file in 8 KB chunks until read returns -1. For example, a
                    // 20,000-byte file takes reads of 8192, 8192 and 3616 bytes.
                    try {
                        InputStream audioInputStream = new FileInputStream(recordingAudioUri);
                        byte[] buf = new byte[8192];
                        int len;
                        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
                        while ((len = audioInputStream.read(buf)) != -1) {
                            byteBuffer.write(buf, 0, len);
                        }
                        FeedbackAudioByte = byteBuffer.toByteArray();
                        Log.e("byte", String.valueOf(FeedbackAudioByte));
                        audioInputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        FeedbackAudioByte = null;
                        VoiceFeedbackAudioFile = null;
                        rlAudioFileName.setVisibility(View.GONE);
                    }


                }

            }
        });

        // Deletes the recording from disk and clears VoiceFeedbackAudioFile. That alone keeps the
        // feedback methods from attaching it, even though FeedbackAudioByte stays set.
        ic_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (VoiceFeedbackAudioFile.exists()) {

                    VoiceFeedbackAudioFile.delete();
                    VoiceFeedbackAudioFile = null;
                    rlAudioFileName.setVisibility(View.GONE);
                }

            }
        });
        // Only seeks while the player is playing. Returning false lets the SeekBar handle the
        // touch as well and move its thumb.
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                SeekBar sb = (SeekBar) v;

                if (mediaPlayer.isPlaying()) {
                    // Divides before multiplying, so each percent is a whole number of
                    // milliseconds. For example, a duration of 12,345 ms and progress 50 give
                    // (12345 / 100) * 50 = 123 * 50 = 6150 ms.
                    int playPositionInMillisecconds = (mediaPlayer.getDuration() / 100) * sb.getProgress();
                    mediaPlayer.seekTo(playPositionInMillisecconds);
                }
                return false;
            }
        });

        // Cancelling by back press or an outside touch skips Stop and Send. Releasing here frees
        // the microphone and finishes any file that is still being written.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                releaseRecorder();
            }
        });
        dialog.show();

    }

    /**
     * Plays audio from Url in its own dialog. The shared player is replaced, prepared
     * synchronously while a progress dialog shows, and re-prepared after each completion so play
     * can start again.
     */
    private void audioViewDialog(String Url) {
        final Dialog alertDialog = new Dialog(mContext);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be cancelled, so the close button, which stops the player, is the only
        // way out.
        alertDialog.setCancelable(false);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setContentView(R.layout.dialog_audio_play);

        imagePlayPause = alertDialog.findViewById(R.id.imgPlayPause);
        textTotalDuration = alertDialog.findViewById(R.id.textView);
        textViewTimer = alertDialog.findViewById(R.id.textViewTime);
        playerSeekBar = alertDialog.findViewById(R.id.seekbar);
        close = alertDialog.findViewById(R.id.close);
        // Replaces the shared player; from now on the recording dialog's buttons and updateSeekBar
        // also use this instance.
        mediaPlayer = new MediaPlayer();

        // The seek bar maximum is 100 so that progress is a percentage, the same as in the
        // recording dialog.
        playerSeekBar.setMax(100);
        textViewTimer.setText("00:00");

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mediaPlayer.stop();
                alertDialog.dismiss();
            }
        });

        // Toggles between pause and start. updateSeekBar runs only on start, and its loop ends by
        // itself once the player is no longer playing.
        imagePlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    imagePlayPause.setImageResource(R.drawable.ic_media_play_light);
                } else {
                    mediaPlayer.start();
                    imagePlayPause.setImageResource(R.drawable.ic_media_pause_light);
                    updateSeekBar();
                }
            }
        });

        progressDialog = ProgressDialog.show(mContext, "Please wait ...", "Retrieving audio ...", true);
        // Prepares on the calling thread, so the UI waits until the source is ready or has failed.
        prepareMediaPlayer(Url);

        playerSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                SeekBar sb = (SeekBar) v;

                // Converts percent to milliseconds with the same truncation as the recording
                // dialog. Unlike that dialog, this handler seeks even when the player is paused.
                int playPositionInMillisecconds = (mediaPlayer.getDuration() / 100) * sb.getProgress();
                mediaPlayer.seekTo(playPositionInMillisecconds);
                return false;
            }
        });

        // reset() brings the finished player back to idle, which lets prepareMediaPlayer set the
        // same Url again for the next play.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            public void onCompletion(MediaPlayer mp) {
                playerSeekBar.setProgress(0);
                imagePlayPause.setImageResource(R.drawable.ic_media_play_light);
                textTotalDuration.setText("00");

                mediaPlayer.reset();
                prepareMediaPlayer(Url);
            }
        });

        alertDialog.show();
    }

    /**
     * Splits the milliseconds into hours, minutes and seconds, and shows hours only when there is
     * at least one. For example, 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds, shown as
     * "1:2:05"; 65,000 ms gives "1:05". Seconds under 10 get a leading zero and minutes never do.
     */
    private String milliSecondsToTimer(long milliSeconds) {
        String timerString = "";
        int hours = (int) (milliSeconds / (1000 * 60 * 60));

        long timeRemoved = milliSeconds % (1000 * 60 * 60);

        // The cast applies to timeRemoved before the division. The value is under one hour in
        // milliseconds, so it fits in an int.
        int minutes = (int) timeRemoved / (1000 * 60);

        timeRemoved = timeRemoved % (1000 * 60);

        int seconds = (int) timeRemoved / (1000);

        if (hours > 0) {
            timerString = hours + ":";
        }
        if (seconds < 10) {
            timerString += minutes + ":" + "0" + seconds;
        } else {
            timerString += minutes + ":" + seconds;
        }

        return timerString;
    }

    /**
     * setDataSource only works on an idle player, so callers pass a new player or one they have
     * just reset. Any failure is shown as a toast with the exception message.
     */
    private void prepareMediaPlayer(String uri) {
        try {
            mediaPlayer.setDataSource(uri);
            mediaPlayer.prepare();
            // The total duration is known once the synchronous prepare() returns, so the label is
            // set here.
            textTotalDuration.setText(milliSecondsToTimer(mediaPlayer.getDuration()));
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mp) {
                    progressDialog.dismiss();
                }
            });
        } catch (Exception e) {
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shown when a row's job is not visible to the user. OK opens WalletRechargeActivity from the
     * given context.
     */
    private void showDialogToRechargeWallet(Context context) {
        AppDialog appDialog = CommonUtility.getAppDialog(context, context.getResources().getString(R.string.must_recharge_wallet));
        appDialog.setCallback(new AppDialog.Callback() {
            @Override
            public void onClickOk() {
                super.onClickOk();

                Intent intent = new Intent(context, WalletRechargeActivity.class);
                context.startActivity(intent);
            }
        }).show();
    }

    /**
     * The player must be idle on entry; the Record, Pause and Send handlers and the completion
     * listener make sure of that with stop and reset. After a successful start, updateSeekBar
     * begins the progress loop.
     */
    private void startPlaying(String audioUri) {
        try {
            mediaPlayer.setDataSource(audioUri);
            mediaPlayer.prepare();
            mediaPlayer.start();
            updateSeekBar();
        } catch (IOException e) {
            Log.e("LOG_TAG", "prepare() failed");
        }
        // On completion the player is reset to idle so a later Play can set the data source again,
        // and the play button comes back.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override

            public void onCompletion(MediaPlayer mediaPlayer) {

                mediaPlayer.reset();
                imgpause.setVisibility(View.GONE);
                imgPlay.setVisibility(View.VISIBLE);
            }
        });
    }

    //    Media player seek bar
    private void updateSeekBar() {
        // Runs every 100 ms while the player is playing and stops rescheduling as soon as it is
        // not. Pause, stop and completion therefore end the loop.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {

            // Progress is the played fraction times 100. For example, 3000 ms played of a 12,000
            // ms clip gives 0.25 * 100 = 25.
            seekBar.setProgress((int) (((float) mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration()) * 100));
            tvTimer.setText(milliSecondsToTimer(mediaPlayer.getCurrentPosition()));
            handler.postDelayed(updater, 100);
        }
    }
    /**
     * Posted by updateSeekBar and calls it again; a final field lets the same Runnable be reposted
     * each time.
     */
    private final Runnable updater = new Runnable() {

        @Override
        public void run() {
            updateSeekBar();
        }
    };

    /**
     * Sends the rating, comment, suggestion and any recorded audio for orderId as a multipart
     * POST, with AllOrderFragment as the host. When the server answers success and the user taps
     * Yes, the list is reloaded with getJobs(0, 0).
     */
    public void feedback(String orderId, int rating, String comment, String suggestion) {

        ((AllOrderFragment) fragment).showLoader(true);

        // All three feedback methods post to the same voice-feedback path on the base URL.
        String url = WebAPIConstants.getBaseUrl() + "/job/beautician/voice-feedback";

        MultipartRequestVolley multipartRequestVolley = new MultipartRequestVolley(Request.Method.POST, url, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                String message;

                try {
                    ((AllOrderFragment) fragment).showLoader(false);
                    // The loader is hidden before parsing, so it is cleared even if the body is
                    // not JSON. A parse failure then returns with no message shown.
                    JSONObject jsonObject = new JSONObject("" + response);
                    String status = jsonObject.optString("status");
                    message = jsonObject.optString("message");

                    // The status is compared without regard to case. Any other value, including
                    // the empty string optString gives for a missing key, shows the server message
                    // and stops.
                    if (!status.equalsIgnoreCase("success")) {
                        CommonUtility.showAlertDialog(mContext, message);
                        return;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                // A non-cancelable dialog shows the success message, so the user must tap Yes,
                // which dismisses it and reloads the list.
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage(message);
                    builder.setCancelable(false);
                    builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            ((AllOrderFragment) fragment).getJobs(0, 0);

                        }
                    });
                    builder.show();
                } catch (Exception ignored) {

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    ((AllOrderFragment) fragment).showLoader(false);
                    // Every network error shows the same generic text, built from the Error and
                    // something_went_wrong strings.
                    AppDialog appDialog = CommonUtility.getAppDialog(mContext, mContext.getString(R.string.Error) + "_" + mContext.getString(R.string.something_went_wrong));
                    appDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            // spId comes from the sellerId preference and is read once for the check and again for
            // the value.
            if (PreferenceHandler.readString(mContext, "sellerId", "") != null) {
                multipartRequestVolley.addFormPart("spId", PreferenceHandler.readString(mContext, "sellerId", ""));
            }

            if (orderId != null) {
                multipartRequestVolley.addFormPart("order_id", orderId);
            }

            // rating is always sent; order_id, comment and suggestion are each left out when null.
            multipartRequestVolley.addFormPart("rating", String.valueOf(rating));

            if (comment != null) {
                multipartRequestVolley.addFormPart("comment", comment);
            }

            if (suggestion != null) {
                multipartRequestVolley.addFormPart("suggestion", suggestion);
            }

            // The file part uses the recording's own file name together with the bytes Send read
            // into memory.
            if (VoiceFeedbackAudioFile != null && FeedbackAudioByte != null) {
                multipartRequestVolley.addFilePart("file", VoiceFeedbackAudioFile.getName(), FeedbackAudioByte);
            }

            // The queue stops once this request has finished.
            NetworkRequest.queue(mContext).add(multipartRequestVolley);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same request as feedback, with TodayOrderFragment as the host. On success the Yes button
     * reloads the list through generateReqParams(0).
     */
    public void feedbackTodayFragment(String orderId, int rating, String comment, String suggestion) {

        ((TodayOrderFragment) fragment).showLoader(true);

        String url = WebAPIConstants.getBaseUrl() + "/job/beautician/voice-feedback";

        MultipartRequestVolley multipartRequestVolley = new MultipartRequestVolley(Request.Method.POST, url, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                String message;

                try {
                    ((TodayOrderFragment) fragment).showLoader(false);
                    JSONObject jsonObject = new JSONObject("" + response);
                    String status = jsonObject.optString("status");
                    message = jsonObject.optString("message");

                    if (!status.equalsIgnoreCase("success")) {
                        CommonUtility.showAlertDialog(mContext, message);
                        return;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage(message);
                    builder.setCancelable(false);

                    builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            ((TodayOrderFragment) fragment).generateReqParams(0);
                        }
                    });
                    builder.show();
                } catch (Exception ignored) {

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    ((TodayOrderFragment) fragment).showLoader(false);
                    AppDialog appDialog = CommonUtility.getAppDialog(mContext, mContext.getString(R.string.Error) + "_" + mContext.getString(R.string.something_went_wrong));
                    appDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            if (PreferenceHandler.readString(mContext, "sellerId", "") != null) {
                multipartRequestVolley.addFormPart("spId", PreferenceHandler.readString(mContext, "sellerId", ""));
            }

            if (orderId != null) {
                multipartRequestVolley.addFormPart("order_id", orderId);
            }

            multipartRequestVolley.addFormPart("rating", String.valueOf(rating));

            if (comment != null) {
                multipartRequestVolley.addFormPart("comment", comment);
            }

            if (suggestion != null) {
                multipartRequestVolley.addFormPart("suggestion", suggestion);
            }

            if (VoiceFeedbackAudioFile != null && FeedbackAudioByte != null) {
                multipartRequestVolley.addFilePart("file", VoiceFeedbackAudioFile.getName(), FeedbackAudioByte);
            }

            NetworkRequest.queue(mContext).add(multipartRequestVolley);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request as feedback, with TomorrowOrderFragment as the host. On success the Yes button
     * reloads the list through generateReqParams(0).
     */
    public void feedbackTomorrow(String orderId, int rating, String comment, String suggestion) {

        ((TomorrowOrderFragment) fragment).showLoader(true);

        String url = WebAPIConstants.getBaseUrl() + "/job/beautician/voice-feedback";

        MultipartRequestVolley multipartRequestVolley = new MultipartRequestVolley(Request.Method.POST, url, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                String message;

                try {
                    ((TomorrowOrderFragment) fragment).showLoader(false);
                    JSONObject jsonObject = new JSONObject("" + response);
                    String status = jsonObject.optString("status");
                    message = jsonObject.optString("message");

                    if (!status.equalsIgnoreCase("success")) {
                        CommonUtility.showAlertDialog(mContext, message);
                        return;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage(message);
                    builder.setCancelable(false);

                    builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            ((TomorrowOrderFragment) fragment).generateReqParams(0);
                        }
                    });
                    builder.show();
                } catch (Exception ignored) {

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    ((TomorrowOrderFragment) fragment).showLoader(false);
                    AppDialog appDialog = CommonUtility.getAppDialog(mContext, mContext.getString(R.string.Error) + "_" + mContext.getString(R.string.something_went_wrong));
                    appDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            if (PreferenceHandler.readString(mContext, "sellerId", "") != null) {
                multipartRequestVolley.addFormPart("spId", PreferenceHandler.readString(mContext, "sellerId", ""));
            }

            if (orderId != null) {
                multipartRequestVolley.addFormPart("order_id", orderId);
            }

            multipartRequestVolley.addFormPart("rating", String.valueOf(rating));

            if (comment != null) {
                multipartRequestVolley.addFormPart("comment", comment);
            }

            if (suggestion != null) {
                multipartRequestVolley.addFormPart("suggestion", suggestion);
            }

            if (VoiceFeedbackAudioFile != null && FeedbackAudioByte != null) {
                multipartRequestVolley.addFilePart("file", VoiceFeedbackAudioFile.getName(), FeedbackAudioByte);
            }

            NetworkRequest.queue(mContext).add(multipartRequestVolley);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout parameters, and attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_jobs, parent, false);
        return new ViewHolder(view);

    }

    /**
     * Holders are reused, so every blur, colour and visibility choice is set in both branches or
     * reset here. The click handlers capture values from this bind, such as isVisible and
     * isConsultantCompleted, while the position is read back from the view tag.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.mItem = mValues.get(position);
        ObjectlistFragments mItem = mValues.get(position);

        SharedPreferences prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        ratingDoneOnce = prefs.getBoolean("clicked", false);
        prefs.edit().putBoolean("clicked", ratingDoneOnce).commit();
        final ObjectlistFragments.CouponCodeInfo couponCodeInfo = holder.mItem.getCouponCodeInfo();

        if (mValues.get(position).getBookingConfirm()) {
            holder.llJobConfirm.setVisibility(View.GONE);
        } else {
            holder.llJobConfirm.setVisibility(View.GONE);
            holder.jobConfirm.setText(R.string.job_confirmed);
        }

        // Sends the order id to bookingConfirmed on the hosting fragment type. Any type other than
        // Today or Tomorrow is handled as AllOrderFragment.
        holder.llJobConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment instanceof TodayOrderFragment) {
                    String doId = holder.mItem.getOrderId();
                    ((TodayOrderFragment) fragment).bookingConfirmed(doId);
                } else if (fragment instanceof TomorrowOrderFragment) {
                    String doId = holder.mItem.getOrderId();
                    ((TomorrowOrderFragment) fragment).bookingConfirmed(doId);
                } else {
                    String doId = holder.mItem.getOrderId();
                    ((AllOrderFragment) fragment).bookingConfirmed(doId);
                }
            }
        });

        // When coupon info exists, its container shows. The message row shows the message followed
        // by a space and the product name, and is hidden when the message is empty.
        if (couponCodeInfo != null) {
            String message = couponCodeInfo.getMessage();
            String productName = couponCodeInfo.getProductname();
            if (!TextUtils.isEmpty(message)) {
                holder.vCouponInfoMessage.setText(message + " " + productName);
                holder.vCouponInfoMessage.setVisibility(View.VISIBLE);
            } else {
                holder.vCouponInfoMessage.setVisibility(View.GONE);
            }
            holder.vContainerCouponInfo.setVisibility(View.VISIBLE);
        } else {
            holder.vContainerCouponInfo.setVisibility(View.GONE);
        }

        // Prefixing "" turns whatever getDoId returns into a String for setText.
        holder.vOrderId.setText("" + holder.mItem.getDoId());
        // Copied into a local so the row's click handler can pass it to openDetailActivity.
        final boolean isConsultantCompleted = holder.mItem.getConsultantCompleted();
        Resources resources = holder.itemView.getContext().getResources();
        // Completed (5, 6) and cancelled (13-16) jobs get a blurred address
        boolean isCompleted = false;
        boolean isCanceled = false;
        // A null or non-numeric status code is caught and logged. The job then counts as active,
        // and the status colour is left as it was.
        try {
            String OrderStatusCode = holder.mItem.getOrderStatusCode();
            int code = Integer.parseInt(OrderStatusCode);
            if (code == Constants.ORDER_COMPLETED || code == Constants.ORDER_FEEDBACK) {
                holder.textStatusValue.setTextColor(resources.getColor(R.color.dark_green));
                isCompleted = true;
            } else if (code == Constants.ORDER_CANCEL_R1 || code == Constants.ORDER_CANCEL_R2 || code == Constants.ORDER_CANCEL_R3 || code == Constants.ORDER_CANCEL_R4) {
                holder.textStatusValue.setTextColor(resources.getColor(R.color.red_text));
                isCanceled = true;
                isCompleted = true;
                holder.llJobConfirm.setVisibility(View.GONE);
            } else {
                holder.textStatusValue.setTextColor(resources.getColor(R.color.colorPrimary));
            }
        } catch (Exception e) {
            employee.app.com.employee.utitlity.Log.exception(e);
        }

        // The seen label and the time it was seen show only for rows the user has opened.
        if (holder.mItem.isSeen()) {
            holder.vSeen.setVisibility(View.VISIBLE);
            holder.seenAt.setVisibility(View.VISIBLE);
            holder.seenAt.setText(holder.mItem.getJobSeenAt());
        } else {
            holder.vSeen.setVisibility(View.GONE);
            holder.seenAt.setVisibility(View.GONE);
        }
        // The blur radius is half the address text size in pixels. For example, a 40 px text size
        // gives a 20 px NORMAL blur, and the same filter is used for every blurred view in the
        // row.
        float textSize = holder.vAddress.getTextSize() / 2;
        BlurMaskFilter filter = new BlurMaskFilter(
                textSize,
                BlurMaskFilter.Blur.NORMAL);

        holder.orderId.setText(holder.mItem.getDoId());


        // BlurMaskFilter is not drawn with hardware acceleration, so each blurred view is switched
        // to a software layer first. The else branch clears the filter because a reused holder may
        // still carry one.
        if (isCompleted) {
            holder.vAddress.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            holder.vAddress.getPaint().setMaskFilter(filter);
        } else {
            holder.vAddress.getPaint().setMaskFilter(null);
        }

        boolean isVisible = holder.mItem.getVisible();
        boolean isSeen = holder.mItem.isSeen();

        // Only a row that is both visible and seen loses its blur. The address stays blurred for
        // completed or cancelled jobs because of the isCompleted check.
        if (isVisible && isSeen) {
            holder.vName.getPaint().setMaskFilter(null);
            holder.vRs.getPaint().setMaskFilter(null);
            holder.vPrice.getPaint().setMaskFilter(null);
            holder.vMinutes.getPaint().setMaskFilter(null);
            holder.vOrderId.getPaint().setMaskFilter(null);
            holder.vTextOrderId.getPaint().setMaskFilter(null);
            if (!isCompleted) {
                holder.vAddress.getPaint().setMaskFilter(null);
            }
            // For a user with role code 1, the overflow menu is hidden on cancelled jobs.
            if (isCanceled && (User.getRoleCode() == 1)) {
                holder.vOverflow.setVisibility(View.GONE);
            } else {
                holder.vOverflow.setVisibility(View.VISIBLE);
            }
        } else {

            // A row that is not visible or not yet seen blurs every sensitive field and hides its
            // overflow button.
            holder.vName.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            holder.vName.getPaint().setMaskFilter(filter);

            holder.vRs.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            holder.vRs.getPaint().setMaskFilter(filter);

            holder.vPrice.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            holder.vPrice.getPaint().setMaskFilter(filter);

            holder.vMinutes.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            holder.vMinutes.getPaint().setMaskFilter(filter);

            holder.vAddress.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            holder.vAddress.getPaint().setMaskFilter(filter);

            holder.vOrderId.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            holder.vOrderId.getPaint().setMaskFilter(filter);

            holder.vTextOrderId.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            holder.vTextOrderId.getPaint().setMaskFilter(filter);

            holder.vOverflow.setVisibility(View.GONE);
        }

        holder.vName.setText(holder.mItem.getName());
        String addressCombined = holder.mItem.getAddress() + "\n" + holder.mItem.getLandmark();
        holder.vAddress.setText(addressCombined);
        String[] bookingStartTime = null;
        // Only the part before the first "-" is shown. For example, "10:00 AM-11:00 AM" shows
        // "10:00 AM". split drops trailing empty strings, so the else branch is reached only when
        // the time consists of dashes alone.
        bookingStartTime = holder.mItem.getBookingTime().split("-");
        if (bookingStartTime.length > 0) {
            holder.textTime.setText(bookingStartTime[0]);
        } else {
            holder.textTime.setText(holder.mItem.getBookingTime());
            Log.e("bookingtimeall", holder.mItem.getBookingTime());
        }
        // parseDateToddMMyyyy returns null for a date it cannot parse.
        holder.textDate.setText(parseDateToddMMyyyy(holder.mItem.getBookingDate()));

        // Shows the duration in brackets, such as "(60 minutes)", using the localized minutes
        // string.
        holder.vMinutes.setText("(" + mValues.get(position).getTotalMinutes() + " " + holder.itemView.getContext().getResources().getString(R.string._minutes) + ")");
        String price = mValues.get(position).getTotal();

        holder.vPrice.setText("" + price);
        holder.textStatusValue.setText(holder.mItem.getOrderStatus());

        // The view tag stores the bound position, and the click handler reads the item from it,
        // not from the captured position.
        holder.rl_main.setTag(position);
        holder.rl_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    int tmp = Integer.parseInt(String.valueOf(v.getTag()));
                    ObjectlistFragments objectlistFragments = mValues.get(tmp);
                    NewHomeBottomNavActivity newHomeBottomNavActivity = ((NewHomeBottomNavActivity) mContext);
                    // isVisible was captured at bind time, so the choice between opening the job
                    // and asking for a recharge follows the item's state when the row was last
                    // bound.
                    if (isVisible) {

                        // The job's hub id is saved under HUB_ID_TEMPORARY before the detail
                        // screen opens; existAsPseudo is saved only when the item has a value.
                        PreferenceHandler.writeString(v.getContext(), "HUB_ID_TEMPORARY", objectlistFragments.getHubId());

                        if (objectlistFragments.getExistAsPseudo() != null) {
                            PreferenceHandler.saveStringPreferences(mContext, "existAsPseudo", String.valueOf(objectlistFragments.getExistAsPseudo()));
                            ((NewHomeBottomNavActivity) mContext).openDetailActivity(objectlistFragments.getExistAsPseudo(), objectlistFragments.getOrderId(), false, isConsultantCompleted);
                        } else {
                            ((NewHomeBottomNavActivity) mContext).openDetailActivity(false, objectlistFragments.getOrderId(), false, isConsultantCompleted);
                        }

                        // Marks the job as seen and rebinds the row, so the next bind takes the
                        // unblurred branch when the job is also visible.
                        objectlistFragments.setSeen(true);
                        holder.mItem.setSeen(true);
                        notifyItemChanged(tmp);
                    } else {
                        // A job that is not visible cannot be opened; the user is asked to
                        // recharge the wallet.
                        showDialogToRechargeWallet(v.getContext());
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });

        // Every job that is not cancelled gets its overflow button back here, even when the blur
        // branch above hid it.
        if (!isCanceled) {
            holder.vOverflow.setVisibility(View.VISIBLE);
        }
        holder.vOverflow.setTag(position);
        // A final copy of isCanceled, so the menu handler can read it.
        final boolean finalIsCanceled = isCanceled;
        holder.vOverflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tmp = Integer.parseInt(String.valueOf(v.getTag()));
                final ObjectlistFragments objectappointment = mValues.get(tmp);
                PopupMenu popup = new PopupMenu(v.getContext(), v);

                // Feedback true inflates layout_menu. Feedback false or null inflates
                // context_menu.
                if (objectappointment.getIs_feedback() != null) {
                    if (objectappointment.getIs_feedback()) {
                        popup.getMenuInflater().inflate(R.menu.layout_menu, popup.getMenu());

                    } else {
                        popup.getMenuInflater().inflate(R.menu.context_menu, popup.getMenu());
                    }

                } else {
                    popup.getMenuInflater().inflate(R.menu.context_menu, popup.getMenu());
                }

                // findItem returns null for an id that is missing from the inflated menu; the
                // catch logs the resulting exception and the menu shows unchanged.
                try {
                    Menu menu = popup.getMenu();
                    if (User.getRoleCode() == 1) {
                        menu.findItem(R.id.transportation_charges).setVisible(false);
                    }

                    // A cancelled job seen by a user with role code 2 keeps transportation charges
                    // and hides the consent form and rating entries.
                    if (finalIsCanceled && (User.getRoleCode() == 2)) {
                        menu.findItem(R.id.transportation_charges).setVisible(true);
                        menu.findItem(R.id.item_consent_form).setVisible(false);
                        menu.findItem(R.id.item1).setVisible(false);
                    }
                } catch (Exception e) {
                    employee.app.com.employee.utitlity.Log.exception(e);
                }

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.item1:
                                // The rating dialog opens only until the customer's feedback is
                                // done. After that the entry is disabled for this popup and a
                                // toast explains why.
                                if (!holder.mItem.getCustomerFeedBackDone()) {
                                    ratingDilaog(holder.mItem.getOrderId());
                                    Log.e("TAG", "onMenuItemClick: " + holder.mItem.getOrderId());
                                } else {
                                    item.setEnabled(false);
                                    Toast.makeText(mContext, R.string.ReviewComment, Toast.LENGTH_SHORT).show();
                                }
                                return true;
                            case R.id.item2:
                                Intent intent = new Intent(mContext, CameraActivity.class);
                                intent.putExtra("id", objectappointment.getOrderId());
                                mContext.startActivity(intent);
                                return true;
                            case R.id.item3:
                                // The order id is stored under the "order" preference and also
                                // passed as an extra to CatActivity.
                                PreferenceHandler.writeString(mContext, "order", objectappointment.getOrderId());
                                Intent intent1 = new Intent(mContext, CatActivity.class);
                                intent1.putExtra("id", objectappointment.getOrderId());
                                mContext.startActivity(intent1);
                                return true;
                            case R.id.transportation_charges:
                                Intent intent2 = new Intent(mContext, TransportChargesActivity.class);
                                intent2.putExtra("KEY_ORDER_ID", objectappointment.getOrderId());
                                mContext.startActivity(intent2);
                                return true;
                            case R.id.item_consent_form:
                                // A fixed set of category ids opens the spa consent form; every
                                // other category opens the general consent form.
                                if (objectappointment.getCategoryid().equalsIgnoreCase("58") || objectappointment.getCategoryid().equalsIgnoreCase("6") || objectappointment.getCategoryid().equalsIgnoreCase("57") || objectappointment.getCategoryid().equalsIgnoreCase("74") || objectappointment.getCategoryid().equalsIgnoreCase("59")) {
                                    Intent spaIntent = new Intent(mContext, ConsentFormSpaActivity.class);
                                    spaIntent.putExtra("id", objectappointment.getOrderId());
                                    mContext.startActivity(spaIntent);

                                } else {
                                    Intent intent3 = new Intent(mContext, ConsentFormActivity.class);
                                    intent3.putExtra("id", objectappointment.getOrderId());
                                    mContext.startActivity(intent3);
                                }
                                return true;
                            default:
                                return onMenuItemClick(item);
                        }
                    }
                });
                popup.show();
            }
        });

        // Passes the row's item, its position and the tapped view to the listener, using the
        // position captured when the row was bound.
        holder.imgVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListnerJobAdapter.onclick(mValues.get(position), position, view);

            }
        });

        // The voice icon shows only when the item has a direction voice value.
        if (holder.mItem.getDirection_voice() != null) {
            holder.imgVoice.setVisibility(View.VISIBLE);
        } else {
            holder.imgVoice.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns the size of the list passed to the constructor; mValues must not be null.
        try {
            return mValues.size();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }

        return mValues.size();
    }

    /**
     * Looks up each row view once per holder. mItem is set on every bind and read by the row's
     * click handlers.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView vCouponInfoMessage;
        public TextView orderId;
        private final View vContainerCouponInfo;
        public TextView textStatusValue;
        public TextView vName;
        public TextView vAddress;
        private final View vParentBlur;
        public TextView textTime;
        public TextView textDate;
        public ImageView vOverflow;
        private final ImageView vContainerBlur;
        public TextView vPrice;
        public TextView vMinutes;
        private final TextView vTextOrderId;
        public RelativeLayout rl_main;
        public LinearLayout llJobConfirm;
        private final TextView vSeen;
        private final ImageView imgVoice;
        private final TextView seenAt;
        public CustomThinTextView jobConfirm;
        public CardView parentLayout_cardview;
        public View mView;
        public ObjectlistFragments mItem;
        private final TextView vOrderId;
        private final TextView vRs;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            vOrderId = mView.findViewById(R.id.order_id);
            // vParentBlur and parentLayout_cardview are looked up with the same id and refer to
            // the same view.
            vParentBlur = mView.findViewById(R.id.parentLayout_cardview);
            vRs = mView.findViewById(R.id.textrupayee);
            vContainerBlur = mView.findViewById(R.id.container_blur);
            imgVoice = mView.findViewById(R.id.imgVoice);
            vName = mView.findViewById(R.id.textProduct);
            vAddress = mView.findViewById(R.id.textItemCodeValue);
            parentLayout_cardview = mView.findViewById(R.id.parentLayout_cardview);
            vOverflow = view.findViewById(R.id.buttonSelected);
            vPrice = mView.findViewById(R.id.textQuantityValue);
            vMinutes = mView.findViewById(R.id.textQuantityKey);
            textStatusValue = mView.findViewById(R.id.textStatusValue);
            textTime = mView.findViewById(R.id.textTime);
            textDate = mView.findViewById(R.id.textDate);
            orderId = mView.findViewById(R.id.orderId);
            vTextOrderId = mView.findViewById(R.id.text_order_id);
            rl_main = mView.findViewById(R.id.rl_main);
            vSeen = mView.findViewById(R.id.seen);
            seenAt = mView.findViewById(R.id.seen_at);
            llJobConfirm = mView.findViewById(R.id.llJobConfirm);
            jobConfirm = mView.findViewById(R.id.jobConfirm);
            vContainerCouponInfo = mView.findViewById(R.id.container_coupon_info);
            vCouponInfoMessage = mView.findViewById(R.id.coupon_info_msg);
            // The blur container is hidden when the holder is created, and no code in this adapter
            // shows it again.
            vContainerBlur.setVisibility(View.GONE);

        }

        @Override
        public String toString() {
            return super.toString();
        }
    }


    /**
     * Sets the activity locale to Hindi or English, then turns a yyyy-MM-dd date into weekday, day
     * and short month, such as "Mon, 05-Jan". A null or unparseable input is caught, and the
     * method returns null.
     */
    public String parseDateToddMMyyyy(String time) {
        if (LocaleHelper.getLanguage(activity).equals("hi")) {
            LocaleHelper.setLocale(activity, "hi");
        } else {
            LocaleHelper.setLocale(activity, "en");
        }
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "EEE, dd-MMM";
        // Neither format gets an explicit Locale, so both use the default locale when the
        // formatter is built.
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Opens the rating dialog for order id. It stores the dialog's audio views in adapter fields
     * for audioRecordDialog, and Rate sends the feedback through the method that matches the
     * hosting fragment.
     */
    public void ratingDilaog(final String id) {
        try {
            final Dialog ratingDialog = new Dialog(mContext, R.style.ConfirmDialog);
            ratingDialog.setCancelable(true);
            ratingDialog.setCanceledOnTouchOutside(true);
            ratingDialog.getWindow().setGravity(Gravity.CENTER);
            ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            ratingDialog.setContentView(R.layout.rating_layout);
            final RatingBar pop_ratingbar = ratingDialog.findViewById(R.id.ratingBar);
            final TextView rateusButton = ratingDialog.findViewById(R.id.rateusButton);
            final TextView noThanksButton = ratingDialog.findViewById(R.id.noThanksButton);
            final EditText comment = ratingDialog.findViewById(R.id.editTextDescription);
            final TextView suggestion = ratingDialog.findViewById(R.id.editTextSuggestion);
            final ImageView audioRecord = ratingDialog.findViewById(R.id.record_complaint_audio);
            // These assignments must happen before audioRecordDialog runs, because its Send and
            // delete handlers update these views.
            ic_delete = ratingDialog.findViewById(R.id.ic_delete);
            comAudioFileName = ratingDialog.findViewById(R.id.comAudioFileName);
            rlAudioFileName = ratingDialog.findViewById(R.id.rlAudioFileName);
            // Clearing the recording state keeps audio recorded for an earlier job from being
            // attached to this job's feedback.
            VoiceFeedbackAudioFile = null;
            FeedbackAudioByte = null;
            fileName = null;
            recordingAudioUri = null;
            Log.e("TAG", "ratingDilaog: " + id);

            audioRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    audioRecordDialog();
                }
            });

            noThanksButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (ratingDialog != null) {
                        ratingDialog.dismiss();
                    }
                }
            });


            rateusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A zero rating shows a toast and leaves the dialog open; any other rating
                    // closes it and sends.
                    if (pop_ratingbar.getRating() == 0) {
                        Toast.makeText(mContext, R.string.please_select_stars_to_rate_us, Toast.LENGTH_LONG).show();
                    } else {
                        if (ratingDialog != null) {
                            ratingDialog.dismiss();
                        }
                        String description = comment.getText().toString();
                        String suggestiontTxt = suggestion.getText().toString();
                        // The cast drops any fraction. For example, 3.5 stars is sent as 3.
                        int starRating = (int) pop_ratingbar.getRating();

                        // Today and Tomorrow fragments get their own feedback methods; every other
                        // fragment type goes to feedback, which casts it to AllOrderFragment.
                        if (fragment instanceof TodayOrderFragment) {
                            feedbackTodayFragment(id, starRating, description, suggestiontTxt);
                        } else if (fragment instanceof TomorrowOrderFragment) {
                            feedbackTomorrow(id, starRating, description, suggestiontTxt);
                        } else {
                            feedback(id, starRating, description, suggestiontTxt);

                        }


                    }
                }
            });


            ratingDialog.show();
        } catch (Exception e) {
            employee.app.com.employee.utitlity.Log.exception(e);
        }
    }

}
