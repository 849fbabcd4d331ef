/*
 * Plays a YouTube video through the YouTube Android Player API inside this activity. onCreate
 * Base64-decodes a built-in string and reads the video id and a second id from the intent.
 * initializeYoutubePlayer then passes the decoded string to the player view. On success the player
 * is kept in youTubePlayer1 and both listeners are attached. When playback pauses or ends, or the
 * user goes back, the total and played times are captured as text through getDuration. onDestroy
 * cancels the timer and releases the player.
 */
package employee.app.com.employee.youtube;

import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import employee.app.com.employee.R;
import employee.app.com.employee.databinding.ActivityYouTubeDialogBinding;
import employee.app.com.employee.service.api.network.NetworkRequest;

import java.util.Timer;
import java.util.TimerTask;

public class YoutubeDialogActivity extends YouTubeBaseActivity {

    /**
     * Intent extra keys: "link" carries the video id, and "id" carries a separate identifier
     * stored in id.
     */
    public static final String VIDEO_ID = "link";
    public static final String ID = "id";
    private String id;

    private String videoID;

    private String decodedKey;
    private String concatTouTubeKey;
    ActivityYouTubeDialogBinding binding;
    /**
     * Set only in onInitializationSuccess; the null checks elsewhere cover calls made before a
     * player exists.
     */
    YouTubePlayer youTubePlayer1;
    private String totalVideoTime;
    private String playVideoTime;

    private NetworkRequest requestClass;

    /**
     * Creating the Timer starts its background thread along with the activity; onDestroy cancels
     * it so that thread does not outlive the activity.
     */
    public Timer timer = new Timer();


    private YouTubePlayer.PlayerStateChangeListener playerStateChangeListener = new YouTubePlayer.PlayerStateChangeListener() {
        @Override
        public void onLoading() {

        }

        @Override
        public void onLoaded(String s) {

        }

        @Override
        public void onAdStarted() {

        }

        @Override
        public void onVideoStarted() {

        }

        @Override
        public void onVideoEnded() {
            // Captures both times before finish(), which leads on to onDestroy releasing the
            // player.
            totalVideoTime = getDuration(youTubePlayer1.getDurationMillis());
            playVideoTime = getDuration(youTubePlayer1.getCurrentTimeMillis());
             finish();
        }

        @Override
        public void onError(YouTubePlayer.ErrorReason errorReason) {

        }
    };
    private YouTubePlayer.PlaybackEventListener playbackEventListener = new YouTubePlayer.PlaybackEventListener() {
        @Override
        public void onPlaying() {
            Log.d("Youtube", "onPlaying");
        }

        @Override
        public void onPaused() {
            if (youTubePlayer1 != null) {
                totalVideoTime = getDuration(youTubePlayer1.getDurationMillis());
                playVideoTime = getDuration(youTubePlayer1.getCurrentTimeMillis());
                Log.e("total time ", totalVideoTime);
            }

        }

        @Override
        public void onStopped() {
            Log.d("Youtube", "onStop");
        }

        @Override
        public void onBuffering(boolean b) {
            Log.d("Youtube", "onBuffering");
        }

        @Override
        public void onSeekTo(int i) {


        }
    };

    private void initializeYoutubePlayer() {
        binding.youtubeplayerView.initialize(decodedKey, new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, final YouTubePlayer player, boolean wasRestored) {

                youTubePlayer1 = player;
                youTubePlayer1.setPlaybackEventListener(playbackEventListener);

                // On a restored player nothing is loaded. The state-change listener is attached on
                // both paths.
                player.setPlayerStateChangeListener(playerStateChangeListener);
                if (!wasRestored) {
                    player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                    // With no video id, the YouTube view is hidden and the separate videoPlayer
                    // view from the layout is shown in its place.
                    if (videoID != null) {
                        player.loadVideo(videoID);

                    } else {
                        binding.youtubeplayerView.setVisibility(View.GONE);
                        binding.videoPlayer.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                // Failure is only logged: the activity stays open without a player, and
                // youTubePlayer1 stays null.
                Log.e("TAG", "Youtube Player View initialization failed");
            }
        });
    }

    /**
     * Formats milliseconds as [h:]mm:ss. Seconds and minutes are zero-padded to two digits; hours
     * appear only when non-zero and are neither padded nor wrapped. For 3,725,000 ms: second 5,
     * minute 2, hour 1, giving "05", then "02:05", then "1:02:05". 65,000 ms gives "01:05".
     */
    public String getDuration(long durationMillis) {
        long second = (durationMillis / 1000) % 60;
        // 1000 * 60 * 60 = 3,600,000 fits in an int, so these int products do not overflow before
        // the long division.
        long minute = (durationMillis / (1000 * 60)) % 60;
        long hour = (durationMillis / (1000 * 60 * 60));
        String time = "";
        time = (second) < 10 ? "0" + second : "" + second;
        time = minute < 10 ? "0" + minute + ":" + time : minute + ":" + time;
        time = hour > 0 ? hour + ":" + time : "" + time;

        return time;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() runs first; the player is still paused, timed and released
        // afterwards in this same call. An IllegalStateException from these player calls is caught
        // and printed instead of ending the back press.
        super.onBackPressed();
        try {
            if (youTubePlayer1 != null) {
                youTubePlayer1.pause();
                totalVideoTime = getDuration(youTubePlayer1.getDurationMillis());
                playVideoTime = getDuration(youTubePlayer1.getCurrentTimeMillis());
                youTubePlayer1.release();
            }

        } catch (IllegalStateException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_you_tube_dialog);
        concatTouTubeKey = "QUl6YVN5QktlajNUVXhIYWJ0OHVZQUdYWUU3a2dqUzE5SmJCREhZ";
        // Decodes with Base64.DEFAULT flags; new String then turns the bytes into text using the
        // platform default charset.
        byte[] decode = Base64.decode(concatTouTubeKey, Base64.DEFAULT);
        decodedKey = new String(decode);
        // Both extras are read before initializeYoutubePlayer runs. A missing VIDEO_ID leaves
        // videoID null, which selects the fallback view once initialization succeeds.
        videoID = getIntent().getStringExtra(VIDEO_ID);
        id = getIntent().getStringExtra(ID);
        initializeYoutubePlayer();


    }

    @Override
    public void onDestroy() {
        // cancel() drops any scheduled tasks and ends the timer thread; release then frees the
        // player's resources.
        timer.cancel();
        if (youTubePlayer1 != null) {
            youTubePlayer1.release();
        }
        super.onDestroy();

    }

    /**
     * Polls playback from the timer thread. Each run posts to the UI thread, where, if the player
     * is playing, the total and played times are formatted and logged. Its fields are its own
     * copies, separate from the activity's fields of similar names.
     */
    public class MainTask extends TimerTask {
        public String totalVideoTime;
        public String playTime;

        public void run() {
            if (youTubePlayer1 != null) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        // The playing state is read on the UI thread when the posted runnable
                        // runs, not when it was queued.
                        if (youTubePlayer1 != null && youTubePlayer1.isPlaying()) {
                            totalVideoTime = getOuterActivity().getDuration(youTubePlayer1.getDurationMillis());
                            playTime = getOuterActivity().getDuration(youTubePlayer1.getCurrentTimeMillis());
                            Log.e("total", totalVideoTime);
                            Log.e("play", playTime);
                        }

                    }
                });

            }

        }

        /**
         * Gives the task access to the enclosing activity instance.
         */
        final YoutubeDialogActivity getOuterActivity() {
            return YoutubeDialogActivity.this;
        }
    }
}
