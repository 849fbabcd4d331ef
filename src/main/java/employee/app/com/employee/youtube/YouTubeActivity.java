/*
 * Plays one YouTube video in a player view taken from the layout. onCreate reads the video id from
 * the launching intent. initYouTubePlayerView then ties the view to the activity lifecycle and
 * initializes it with a listener. Once the player is ready, the listener installs a default
 * control UI and loads or cues the video. Rotating to landscape or portrait moves the view into or
 * out of full screen.
 */
package employee.app.com.employee.youtube;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import employee.app.com.employee.R;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;

public class YouTubeActivity extends AppCompatActivity {
    private YouTubePlayerView youTubePlayerView;
    /**
     * Starts out as the intent extra key. onCreate replaces it with that extra's value, which is
     * null if the launcher did not set it.
     */
    private String PLAYLIST_ID="video_id";

    private void initYouTubePlayerView() {
        getLifecycle().addObserver(youTubePlayerView);

        AbstractYouTubePlayerListener listener = new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                DefaultPlayerUiController playerUi = new DefaultPlayerUiController(youTubePlayerView, youTubePlayer);
                youTubePlayerView.setCustomPlayerUi(playerUi.getRootView());

                try {
                    // Starts at 0 seconds; whether the video loads or is only cued depends on the
                    // lifecycle state passed in.
                    YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, getLifecycle(), PLAYLIST_ID, 0);
                }catch (NullPointerException e){
                    // ignored
                }
            }
        };
        // controls(0) turns off the player's built-in controls, leaving the
        // DefaultPlayerUiController installed in onReady as the only controls.
        IFramePlayerOptions options = new IFramePlayerOptions.Builder().controls(0).build();


        youTubePlayerView.initialize(listener, options);


    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        int orientation = newConfig.orientation;

        // Any other orientation value leaves the full-screen state unchanged.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            youTubePlayerView.enterFullScreen();
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            youTubePlayerView.exitFullScreen();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);
        youTubePlayerView = findViewById(R.id.youtube);
        getLifecycle().addObserver(youTubePlayerView);

        // Must run before initYouTubePlayerView, because the onReady listener reads PLAYLIST_ID
        // once the player is ready.
        PLAYLIST_ID=getIntent().getStringExtra(PLAYLIST_ID);
        initYouTubePlayerView();




    }

}
