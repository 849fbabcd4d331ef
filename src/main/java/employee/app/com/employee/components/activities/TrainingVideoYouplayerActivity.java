/*
 * Plays one video in the YouTube player and reports watch progress to the server. onCreate reads
 * the video id and the content id from intent extras and decodes an embedded Base64 string that is
 * passed to the player's initialize call. On success the listeners are attached and, on a fresh
 * start, the video is loaded. Pausing, pressing back and reaching the end each format the duration
 * and current position through getDuration and post them through getContentStatus to
 * /sp/utilitie/content-status, with complete true only when the video ends. The network helper is
 * created on the first post, and replies are only logged.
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

public class TrainingVideoYouplayerActivity extends YouTubeBaseActivity implements VolleyResponse {

    private static final String TAG = "TrainingVideoYouplayerActivity";
    /**
     * Cancelled in onDestroy before the player is released.
     */
    public Timer timer = new Timer();
    /**
     * Set in onInitializationSuccess and null until then, so onBackPressed and onDestroy check it;
     * the listeners that use it unchecked are registered only on this object, so they fire after
     * it is set.
     */
    YouTubePlayer youTubePlayer;
    private YouTubePlayerView youTubePlayerView;
    /**
     * Comes from the VIDEO_ID extra and is passed to loadVideo.
     */
    private String videoID;
    private String concatTouTubeKey;
    private String decodedKey;
    /**
     * Comes from the ID extra and is sent as contentId in every status post.
     */
    private String id;
    private String totalVideoTime;
    private String playVideoTime;
    /**
     * Extra keys that TrainingVideos uses when starting this activity.
     */
    public static final String VIDEO_ID = "video_id";
    public static final String ID = "id";
    /**
     * Created together with errorHandler on the first callApiByPost.
     */
    private NetworkRequest requestClass;
    private ErrorHandler errorHandler;
    /**
     * Needs decodedKey and videoID to be set already; onCreate assigns both before calling this.
     */
    private void initializeYoutubePlayer() {

        youTubePlayerView.initialize(decodedKey, new YouTubePlayer.OnInitializedListener() {

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youtubePlayer, boolean wasRestored) {
                youTubePlayer = youtubePlayer;

                youTubePlayer.setPlaybackEventListener(playbackEventListener);

                // A restored player already has its video, so the video is loaded only on a fresh
                // start. The state-change listener is attached on both paths.
                youTubePlayer.setPlayerStateChangeListener(playerStateChangeListener);
                if (!wasRestored) {
                    youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                    youTubePlayer.loadVideo(videoID);
                }

            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                // Only logged, so no video loads, youTubePlayer stays null and no progress is ever
                // posted.
                Log.e(TAG, "Youtube Player View initialization failed");
            }
        });
    }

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
            // The only path that posts complete as true; the position here is normally equal to
            // the duration.
            totalVideoTime=getDuration(youTubePlayer.getDurationMillis());
            playVideoTime=getDuration(youTubePlayer.getCurrentTimeMillis());
            getContentStatus(totalVideoTime,playVideoTime,true);

                // Closes the player and returns to the screen that started it.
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
            // Every pause posts progress with complete false, so repeated pauses send repeated
            // posts.
            totalVideoTime=getDuration(youTubePlayer.getDurationMillis());
            playVideoTime=getDuration(youTubePlayer.getCurrentTimeMillis());
            Log.e("total time ",totalVideoTime);
            getContentStatus(totalVideoTime,playVideoTime,false);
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

    /**
     * Builds the full URL from WebAPIConstants.URL plus the path and passes the path along so
     * onApiResult can tell replies apart. Failures are logged, not rethrown.
     */
    public void callApiByPost(String path, HashMap<String, ? extends Object> paramsHashMap, boolean showLoader) {

        try {

            if (requestClass == null) {
                requestClass = new NetworkRequest(TrainingVideoYouplayerActivity.this, this);
                errorHandler = new ErrorHandler(this, null);
            }
            String url = WebAPIConstants.URL + path;

            requestClass.makePostRequestObjetMap(url, Boolean.FALSE, paramsHashMap, path, "");

        } catch (Exception e) {
            employee.app.com.employee.utitlity.Log.exception(e);
        }
    }
    /**
     * Sends the seller id from preferences, the content id from the intent and the formatted
     * times; contentTypeCode is always sent as 4.
     */
    public void getContentStatus(String totalTime,String playedTime,boolean isVideoCompleted) {
        String spId = PreferenceHandler.readString(this, "sellerId",
                "");
        HashMap<String, Object> params = new HashMap<String, Object>();

        params.put("spId", spId);
        params.put("contentTypeCode", 4);
        params.put("contentLength", totalTime);
        params.put("contentId", id);
        params.put("complete", isVideoCompleted);
        params.put("contentPlayedTm", playedTime);

        callApiByPost("/sp/utilitie/content-status", params, false);
    }
    /**
     * Converts milliseconds to clock text. For 3,725,000 ms: sec is 3725 % 60 = 5, min is 62 % 60
     * = 2, hour is 1, giving "1:02:05". For 65,000 ms it gives "01:05".
     */
    public String getDuration(long milliseconds) {

        long sec = (milliseconds / 1000) % 60;
            long min = (milliseconds / (60 * 1000)) % 60;
            long hour=(milliseconds/(1000*60*60));

            String secString = "" + sec;
            String minString = "" + min;
            String hourString = "" + hour;
            // Adding the int 0 to a String concatenates, so 5 becomes "05".
            if (sec < 10) secString = 0 + secString;
            if (min < 10) minString = 0 + minString;
            // Hours appear only when non-zero and are not padded; minutes and seconds always have
            // two digits.
            if (hour>0)
               return hourString+":"+minString + ":" + secString;
            else
                return minString + ":" + secString;
        }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_playerr_activity);
        concatTouTubeKey = "QUl6YVN5QktlajNUVXhIYWJ0OHVZQUdYWUU3a2dqUzE5SmJCREhZ";
        byte[] data = Base64.decode(concatTouTubeKey, Base64.DEFAULT);
        decodedKey = new String(data);
        videoID = getIntent().getStringExtra(VIDEO_ID);
        id = getIntent().getStringExtra(ID);
        Log.e("idget",id);
        youTubePlayerView = (YouTubePlayerView) findViewById(R.id.youtube_player_view);
        initializeYoutubePlayer();

    }

    @Override
    public void onApiResult(String response, String apiUrl) {
        // Status post replies are only logged; nothing in the UI depends on them.
        Log.e("Location Update resp", response);
    }
    @Override
    public void onDestroy() {
        // The timer and the player are stopped before the activity is torn down.
        timer.cancel();
        if(youTubePlayer!=null)
        youTubePlayer.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Pauses first so the position read next is where playback stopped, posts it with complete
        // false, then releases the player before the activity finishes.
        if(youTubePlayer!=null){
            youTubePlayer.pause();
            totalVideoTime=getDuration(youTubePlayer.getDurationMillis());
            playVideoTime=getDuration(youTubePlayer.getCurrentTimeMillis());
            getContentStatus(totalVideoTime,playVideoTime,false);
            youTubePlayer.release();
        }

        super.onBackPressed();
    }

    /**
     * Reads the duration and position on the UI thread and stores them in its own fields, which
     * shadow the activity's fields of the same name; it only logs them and posts nothing.
     */
    public class MainTask extends TimerTask
    {

        public String totalVideoTime;
        public String playTime;

        @Override
        public void run() {

            // Returns early when the player is not ready; the check is repeated on the UI thread
            // before the player is used.
            if (youTubePlayer == null) {
                return;
            }
            runOnUiThread(new Runnable() {
                public void run() {


                    if(youTubePlayer!=null){
                        totalVideoTime=getDuration(youTubePlayer.getDurationMillis());
                        playTime=getDuration(youTubePlayer.getCurrentTimeMillis());
                        Log.e("total",totalVideoTime);
                        Log.e("play",playTime);

                    }
                }});
        }


    }
}
