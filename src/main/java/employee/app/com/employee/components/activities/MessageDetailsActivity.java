/*
 * Shows one message's details from the launch intent: text, title, date, a video link with a
 * thumbnail, an image and an audio clip, and hides each section whose extra is null or empty.
 * onCreate wires the click listeners and the MediaPlayer listeners first, then a posted runnable
 * reads the extras, so the prepared listener already exists when prepareAsync is called. The
 * prepared flag, set and cleared by those listeners, decides whether Play and seeking act at all.
 * While audio plays, a Handler loop refreshes the seek bar and time label. The download rows hand
 * the image or audio link to the system DownloadManager, and the video row opens YouTubeActivity
 * with the extracted id.
 */
package employee.app.com.employee.components.activities;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import employee.app.com.employee.R;
import employee.app.com.employee.apiPresenter.ApiCallBack;
import employee.app.com.employee.apiPresenter.ApiManger;
import employee.app.com.employee.apiPresenter.ApiResponseListener;
import employee.app.com.employee.databinding.ActivityMessageDetailsBinding;
import employee.app.com.employee.reponse.ApiResponse;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.youtube.YouTubeActivity;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MessageDetailsActivity extends BaseActivity implements View.OnClickListener {
    ActivityMessageDetailsBinding binding;
    Context context;
    Activity activity;
    /**
     * Built on the thread that creates the activity, the main thread, so the seek bar runnable it
     * posts may touch views; onDestroy clears everything posted to it.
     */
    private final Handler handler = new Handler();
    String title, message;
    Boolean important, read;
    String videoLink, imageLink, audioLink, videoId,date;
    /**
     * One player for the activity's whole life: it is reset and prepared again after each
     * completion and released only in onDestroy.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Set by the prepared listener and cleared on error or completion; while false, taps on Play
     * and touches on the seek bar do nothing.
     */
    private boolean prepared = false;
    int ID = 0;
    String filename="filename.jpg";
    /**
     * Times are in milliseconds: sTime is the current position and eTime the duration, while oTime
     * is a 0/1 flag so the bar's maximum is set once, on the first update made during playback.
     */
    private int oTime = 0, sTime = 0, eTime = 0;
    /**
     * Static, so these are shared by every instance and every call of extractYoutubeId; id keeps
     * its last value between calls and is what the method returns when nothing else matches.
     */
    public static String[] param;
    public static String query = null;
    public static String id;

    /**
     * Returns a video id or, when no rule matches, the static id left by an earlier call or null;
     * errors are only logged, so the caller must handle a null result.
     */
    public static String extractYoutubeId(String url) throws MalformedURLException {
        if (query != null) {
            try {
                URL url1 = new URL(url);
                query = url1.getQuery();
                // The query is split into name=value pairs and the value of v is kept, e.g.
                // "v=abc&t=5" gives "abc"; a pair with no "=" makes param1[1] throw, which lands
                // in the catch.
                param = query.split("&");
                id = null;
                for (String row : param) {
                    String[] param1 = row.split("=");
                    if (param1[0].equals("v")) {
                        id = param1[1];
                    }

                }
            } catch (Exception e) {
                Log.e("TAG", "extractYoutubeId: " + e);
            }
        } else {
            try {
                // The suffix is removed first so it does not end up in the id that the short-link
                // rule takes after the last "/".
                url = url.replace("&feature=youtu.be", "");
                //If A shared link, get the id at the end.
                if (url.toLowerCase().contains("youtu.be")) {
                    return url.substring(url.lastIndexOf("/") + 1); //Dividing from the last
                }

                //If a watch link or embed link, we have these possibilities:
                //.../embed/{id}
                //.../watch?v={id}
                //.../videos/{id}
                String pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";

                Pattern compiledPattern = Pattern.compile(pattern);
                Matcher matcher = compiledPattern.matcher(url);

                if (matcher.find()) {
                    return matcher.group();
                }
                //No match: falls through and returns the static id.

            } catch (Exception e) {
                Log.e("TAG", "getYoutubeVideoIdFromUrl: " + e);
            }
        }
        return id;
    }

    public static String getYoutubeVideoIdFromUrl(String inUrl) {
        return null;
    }

    private void prepareMediaPlayer(String urlAudio) {
        try {
            mediaPlayer.setDataSource(urlAudio);
            // prepareAsync() returns at once and the prepared listener marks the player ready.
            // A failure while setting the source is shown as a toast with the exception message.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies the extras into fields and fills or hides each section of the layout; the audio part
     * starts preparation, so setMediaPlayer must have run before this.
     */
    private void setIntent() {
        if (activity.getIntent() != null) {
            // Bundle.getInt gives 0 and getBoolean gives false for a missing key, so ID and
            // important fall back to those values when the sender omits them.
            ID = getIntent().getExtras().getInt("id");

            message = getIntent().getExtras().getString("message");
            title = getIntent().getExtras().getString("title");
            date = getIntent().getExtras().getString("date");


            videoLink = getIntent().getExtras().getString("videoLink");
            imageLink = getIntent().getExtras().getString("imageLink");
            audioLink = getIntent().getExtras().getString("audioLink");
            important = getIntent().getExtras().getBoolean("important");


            if (message != null && !message.isEmpty())
            {
                binding.tvText.setVisibility(View.VISIBLE);
                binding.tvText.setText(message);
            } else {
                binding.tvText.setVisibility(View.GONE);
            }
            if (title != null) {
                binding.tvTitle.setText(title);
            }
            if (date != null){
                // The date is shown in parentheses, so a date string X appears as "(X)".
                binding.tvDate.setText("("+date+")");
            }
            if (videoLink != null && !videoLink.isEmpty()) {
                SpannableString content = new SpannableString(videoLink);
                // The span covers the whole string, from 0 to its length, so the entire link
                // appears underlined.
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                if (!videoLink.isEmpty()) {
                    binding.fmVideo.setVisibility(View.VISIBLE);
                    binding.tvVideoLink.setText(content);

                    try {
                        videoId = extractYoutubeId(videoLink);
                        Log.e("VideoId is->", videoId + "");
                        // The thumbnail address is built from the id, e.g. id abc123 gives
                        // .../vi/abc123/0.jpg; when the id is null the placeholder drawable is
                        // loaded instead.
                        String thumbUrl = "http://img.youtube.com/vi/" + videoId + "/0.jpg";
                        if (videoId != null) {
                            Glide.with(context)
                                    .load(thumbUrl)
                                    .into(binding.ivVideoImage);
                        } else {
                            Glide.with(context)
                                    .load(R.drawable.image_not_available)
                                    .into(binding.ivVideoImage);
                        }
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                } else {
                    binding.fmVideo.setVisibility(View.GONE);
                }
            } else {
                binding.fmVideo.setVisibility(View.GONE);
            }
            if (imageLink != null && !imageLink.isEmpty()) {
                binding.flimage.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(imageLink)
                        .into(binding.ivImageView);
            } else {
                binding.flimage.setVisibility(View.GONE);
            }
            if (audioLink != null && !audioLink.isEmpty()) {
                binding.fmAudio.setVisibility(View.VISIBLE);
                // Only a non-empty audio link reaches the player; without one the player stays
                // unprepared and Play has no effect.
                prepareMediaPlayer(audioLink);
            } else {
                binding.fmAudio.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs only when CommonUtility reports the device online: it shows the progress bar and sends
     * the status update for this id, then closes the screen on success; on an error or failure it
     * only hides the progress bar.
     */
    private void updateMessage(int id) {

        if (CommonUtility.isOnline(context)) {
            ApiCallBack apiCallBack = null;
            ApiManger apiManger = new ApiManger(context);
            binding.progressBar.setVisibility(View.VISIBLE);
            apiCallBack = new ApiCallBack(new ApiResponseListener<ApiResponse>() {
                @Override
                public void onApiSuccess(ApiResponse response, String msg) {
                    try {
                        binding.progressBar.setVisibility(View.GONE);
                        // Finishing here returns the user to the previous screen once the server
                        // has accepted the update.
                        finish();

                    } catch (Exception e) {
                    }
                }

                @Override
                public void onApiError(String msg, String id) {
                    binding.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onApiFailure(String msg, String id) {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }, "", context);
            apiManger.updateStatus(apiCallBack, id);
        }
    }


    /**
     * Acts only while playing: it reads duration and position, sets the bar maximum to the
     * duration on the first pass, shows the position, then starts the repeating refresh.
     */
    private void updateSeekBar() {
        if (mediaPlayer.isPlaying()) {
            eTime = mediaPlayer.getDuration();
            sTime = mediaPlayer.getCurrentPosition();
            if (oTime == 0) {
                binding.seekbarAudio.setMax(eTime);
                oTime = 1;
            }
            // Minutes come from the position, and seconds are the total seconds minus those
            // minutes, e.g. 75000 ms gives 1 and 75 - 60 = 15, shown as "01:15".
            binding.txtStartTime.setText(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) sTime), TimeUnit.MILLISECONDS.toSeconds((long) sTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) sTime))));
            binding.seekbarAudio.setProgress(sTime);
            // The runnable posts itself again every 100 ms so the time label and the bar follow
            // playback. The one an earlier Play started is removed first.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sTime = mediaPlayer.getCurrentPosition();
                    binding.txtStartTime.setText(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) sTime), TimeUnit.MILLISECONDS.toSeconds((long) sTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) sTime))));
                    binding.seekbarAudio.setProgress(sTime);
                    handler.postDelayed(this, 100);
                }
            }, 100);
        }
    }

    /**
     * Queues the image at url for download into Pictures/Image with a JPEG MIME type and a
     * completion notification; the method returns as soon as the request is queued.
     */
    public void downloadImage(String url) {
        File direct = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .getAbsolutePath() + "/Image/");

        if (!direct.exists()) {
            // Only the final Image folder is created here; the request writes its file under the
            // same relative path.
            direct.mkdir();
        }
        Log.e("TAG", "downloadImage: " + url);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(DOWNLOAD_SERVICE);
        Uri downloadUri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);
        // Roaming is excluded and a notification is shown on completion. Each download gets its
        // own name in Pictures/Image, the time followed by filename.jpg.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false).setTitle(filename)
                .setMimeType("image/jpeg") // Your file type. You can use this code to download other file types also.
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, File.separator + "Image" + File.separator + System.currentTimeMillis() + "_" + filename);
        // enqueue hands the transfer to the system service, so the file keeps downloading after
        // this screen closes; the returned download id is not kept.
        downloadManager.enqueue(request);
    }

    /**
     * Queues the audio file at url for download into Music/Music under the public Music directory,
     * like downloadImage but with no MIME type set.
     */
    public void downloadMusic(String url) {
        File direct = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
                .getAbsolutePath() + "/Music/");

        if (!direct.exists()) {
            direct.mkdir();
        }
        DownloadManager mgr = (DownloadManager) context.getSystemService(DOWNLOAD_SERVICE);
        Uri downloadUri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(
                downloadUri);

        // The file is saved in the "Music" folder under the public Music directory, named by the
        // time and the link's last path segment.
        request.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI
                        | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false)
                .setTitle("musicfile")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED).setDestinationInExternalPublicDir(Environment.DIRECTORY_MUSIC, File.separator + "Music" + File.separator + System.currentTimeMillis() + "_" + downloadUri.getLastPathSegment());
        // As with the image, the system service runs the transfer and shows a notification when it
        // finishes.
        mgr.enqueue(request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_details);
        context = this;
        activity = this;
        binding.ivBackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.llImageDownload.setOnClickListener(this);
        binding.llMusicDownload.setOnClickListener(this);
        binding.btnPlayMesssage.setOnClickListener(this);
        binding.llVIdeoView.setOnClickListener(this);

        // A zero delay still defers setIntent until after onCreate returns, so setMediaPlayer
        // below runs first and its listeners are in place before prepareAsync starts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setIntent();
                updateSeekBar();
            }
        }, 0);
        setMediaPlayer();
    }

    public void setMediaPlayer() {
        binding.seekbarAudio.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (prepared) {
                    SeekBar sb = (SeekBar) v;
                    // Maps the bar position to a time in the track; the long cast keeps the
                    // product from overflowing, e.g. 200000 ms × 200000 = 4×10^10, well beyond int
                    // range, and if the max is still 100, a progress of 50 on a 200000 ms track
                    // seeks to 100000 ms.
                    int playPositon = (int) ((long) mediaPlayer.getDuration() * sb.getProgress() / sb.getMax());
                    mediaPlayer.seekTo(playPositon);
                }
                // Returning false leaves the event unconsumed, so the SeekBar still handles the
                // touch and moves its thumb.
                return false;
            }
        });
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                prepared = false;
                // Returning true marks the error as handled, so MediaPlayer does not then call the
                // completion listener; the player stays unprepared until it is prepared again.
                return true;
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                binding.seekbarAudio.setProgress(0);
                binding.btnPlayMesssage.setImageResource(R.drawable.ic_play);
                prepared = false;
                // reset returns the player to its idle state, which setDataSource requires, so the
                // same link can be prepared again for the next Play.
                mediaPlayer.reset();
                prepareMediaPlayer(audioLink);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Pending refreshes are removed before release, so the seek bar runnable cannot read the
        // position of a released player.
        handler.removeCallbacksAndMessages(null);
        mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnPlayMesssage:
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    binding.btnPlayMesssage.setImageResource(R.drawable.ic_play);
                } else if (prepared) {
                    mediaPlayer.start();
                    binding.btnPlayMesssage.setImageResource(R.drawable.ic_video_pause_button);
                    updateSeekBar();
                }
                break;
            case R.id.llImageDownload:
                downloadImage(imageLink);
                break;
            case R.id.llMusicDownload:
                downloadMusic(audioLink);
                break;
            case R.id.llVIdeoView:
                // Passes the id that setIntent extracted; it stays null when the message has no
                // video link.
                startActivity(new Intent(context, YouTubeActivity.class).putExtra("video_id", videoId));
                break;
        }
    }
}
