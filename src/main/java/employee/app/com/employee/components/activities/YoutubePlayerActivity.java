/*
 * Plays one YouTube video, whose id comes from the "video_id" extra, with the YouTube Android
 * Player API, using a key decoded from a Base64 constant at creation. When playback pauses, ends
 * or the user presses back, it reads the duration and current position, formats them as [h:]mm:ss
 * and posts them to a content-status endpoint with the "id" extra and the stored "sellerId".
 * Reaching the end marks the content complete and closes the screen. Server replies are only
 * logged, and the timer and player are released in onDestroy.
 */
package employee.app.com.employee.components.activities;

import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import employee.app.com.employee.R;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.VolleyResponse;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class YoutubePlayerActivity extends YouTubeBaseActivity implements VolleyResponse {
    private static final String TAG = YoutubePlayerActivity.class.getSimpleName();
    private YouTubePlayerView youTubePlayerView;
    /**
     * Intent extra keys that callers use to pass the video id and the content id sent in status
     * reports.
     */
    public static final String VIDEO_ID = "video_id";
    public static  final String ID = "id";
    private String videoID;
    private String id;
    private String concatTouTubeKey;
    private String decodedKey;
    /**
     * Stays null until initialization succeeds; the pause, timer and back handlers check it before
     * reading times.
     */
    YouTubePlayer youTubePlayer1;
    public Timer timer = new Timer();
    private String totalVideoTime,playVideoTime;
    private NetworkRequest requestClass;
    private ErrorHandler errorHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_playerr_activity);
        concatTouTubeKey =  "QUl6YVN5QktlajNUVXhIYWJ0OHVZQUdYWUU3a2dqUzE5SmJCREhZ";
        // Base64.DEFAULT decoding, then conversion to a String with the platform default charset,
        // yields the key passed to initialize.
        byte[] data = Base64.decode(concatTouTubeKey, Base64.DEFAULT);
        decodedKey = new String(data);
        videoID = getIntent().getStringExtra(VIDEO_ID);
        id = getIntent().getStringExtra(ID);
        youTubePlayerView = findViewById(R.id.youtube_player_view);
        initializeYoutubePlayer();

    }

    private void initializeYoutubePlayer() {
        // Initialization is asynchronous; the player is only usable inside
        // onInitializationSuccess.
        youTubePlayerView.initialize(decodedKey, new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                youTubePlayer1 = youTubePlayer;
                youTubePlayer.setPlaybackEventListener(playbackEventListener);
                // b is true when the player was restored. The video is then not reloaded; the state
                // listener is attached on both paths, so onVideoEnded reports completion.
                youTubePlayer.setPlayerStateChangeListener(playerStateChangeListener);
                if (!b) {

                    youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                    youTubePlayer.loadVideo(videoID);
                }
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                // On failure the error is only logged, and the view stays without a player.
                Log.e(TAG, "Youtube Player View initialization failed");
            }
        });
    }

    /**
     * Only onVideoEnded and onError act; the other callbacks are empty.
     */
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
            // At the end the current time is about the full duration; the report is sent with
            // complete=true, and then finish closes the screen, which leads to onDestroy releasing
            // the player.
            totalVideoTime = getDuration(youTubePlayer1.getDurationMillis());
            playVideoTime = getDuration(youTubePlayer1.getCurrentTimeMillis());
            getContentStatus(totalVideoTime, playVideoTime, true);
            finish();

        }

        @Override
        public void onError(YouTubePlayer.ErrorReason errorReason) {
            Log.e(TAG, "onError: "+errorReason );
        }
    };

    private YouTubePlayer.PlaybackEventListener playbackEventListener = new YouTubePlayer.PlaybackEventListener() {
        @Override
        public void onPlaying() {
            Log.d("Youtube", "onPlaying");

        }

        @Override
        public void onPaused() {
            // Every pause sends a report with complete=false, so repeated pause and resume sends
            // one request per pause.
            if (youTubePlayer1 != null) {
                totalVideoTime = getDuration(youTubePlayer1.getDurationMillis());
                playVideoTime = getDuration(youTubePlayer1.getCurrentTimeMillis());
                Log.e("total time ", totalVideoTime);
                getContentStatus(totalVideoTime, playVideoTime, false);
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

    @Override
    public void onDestroy() {
        // Cancels the timer and frees the player's resources before the superclass tears down the
        // activity.
        timer.cancel();
        if(youTubePlayer1 != null){
            youTubePlayer1.release();

        }
        super.onDestroy();
    }

    /**
     * When run, it switches to the UI thread with runOnUiThread, where the player callbacks also
     * run. While the video is playing it stores the formatted duration and position in its own
     * fields, which shadow the activity's totalVideoTime, and logs them.
     */
    public class MainTask extends TimerTask {

        public String totalVideoTime, playTime;
        @Override
        public void run() {
            if (youTubePlayer1 != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (youTubePlayer1 != null) {
                            if (youTubePlayer1.isPlaying()) {
                                totalVideoTime = getDuration(youTubePlayer1.getDurationMillis());
                                playTime = getDuration(youTubePlayer1.getCurrentTimeMillis());
                                Log.e("total", totalVideoTime);
                                Log.e("play", playTime);
                            }

                        }
                    }
                });
            }
        }
    }

    /**
     * Creates the NetworkRequest and ErrorHandler on the first call and reuses them afterwards. It
     * posts the given map to WebAPIConstants.URL plus the path, and this activity receives the
     * reply through onApiResult. Exceptions are passed to the app's Log.exception.
     */
    public void callApiByPost(String url, HashMap<String, ?> headers, boolean isShowForCitizen) {
        try {
            if (requestClass == null) {
                requestClass = new NetworkRequest(this, this);
                errorHandler = new ErrorHandler(this, null);
            }
            requestClass.makePostRequestObjetMap(WebAPIConstants.URL + url, false, headers, url, "");
        } catch (Exception e) {
            employee.app.com.employee.utitlity.Log.exception(e);
        }
    }

    /**
     * Builds a raw map that mixes String, Integer and Boolean values; spId falls back to "" when
     * no "sellerId" is stored, and contentId is null when the "id" extra was absent.
     */
    public void getContentStatus(String totalVideoTime,String playVideoTime,boolean isComplete) {

        String spId = PreferenceHandler.readString(YoutubePlayerActivity.this, "sellerId", "");
        HashMap headers = new HashMap();
        headers.put("spId", spId);
        headers.put("contentTypeCode", 1);
        headers.put("contentLength", totalVideoTime);
        headers.put("contentId", id);
        headers.put("complete", isComplete);
        headers.put("contentPlayedTm", playVideoTime);
        callApiByPost("/sp/utilitie/content-status", headers, false);
    }

    @Override
    public void onApiResult(String response, String name) {
        // The server response is only logged, and the name argument is ignored.
        Log.e("Location Update resp", response);
    }

    /**
     * Seconds and minutes are zero-padded to two digits, and hours appear only when above zero,
     * without padding. For example, 3,725,000 ms gives sec 5, min 2, hrs 1, so the result is
     * "1:02:05"; 65,000 ms gives "01:05".
     */
    public String getDuration(long millis) {

        final long
                sec = (millis / 1000) % 60,
                min = (millis / 1000 / 60) % 60,
                hrs = (millis / 1000 / 60 / 60);
        String seconds,min1;
        if(sec < 10){
             seconds = "0"+sec;
        }else {
             seconds = ""+sec;
        }
        if(min < 10){
            min1 = "0"+min;
        }else {
            min1 = ""+min;
        }

        String strHrs = hrs > 0 ? hrs+":" : "";
        String strMinSec = min1+":"+seconds;

           String result =  strHrs+strMinSec ;

        return  result;
    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes the activity first, and the report is sent afterwards.
        // Player calls throw IllegalStateException once the player is released; that case is
        // caught and printed.
        super.onBackPressed();
        try {
            if (youTubePlayer1 != null) {
                youTubePlayer1.pause();
                totalVideoTime = getDuration(youTubePlayer1.getDurationMillis());
                playVideoTime = getDuration(youTubePlayer1.getCurrentTimeMillis());
                getContentStatus(totalVideoTime, playVideoTime, false);
                youTubePlayer1.release();
            }
        }catch (IllegalStateException e){
            e.printStackTrace();
        }
    }
}
