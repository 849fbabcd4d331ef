package employee.app.com.employee.youtube;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import b8.i_2;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import employee.app.com.employee.R;

import t7.g_2;

/**
 * Plays one video whose id arrives as an intent extra. The extra's key is the initial value of
 * PLAYLIST_ID.
 */
public class YouTubeActivity extends AppCompatActivity {
    private YouTubePlayerView youTubePlayerView;
    private String PLAYLIST_ID="video_id";

    private void initYouTubePlayerView() {
        getLifecycle().a(youTubePlayerView);

        z7.a_2 listener = new z7.a_2() {
            @Override
            public void onReady(y7.a_2 youTubePlayer) {
                g_2 playerUi = new g_2(youTubePlayerView, youTubePlayer);
                youTubePlayerView.setCustomPlayerUi(playerUi.v());

                // A NullPointerException here is swallowed, so onReady still returns normally with
                // the custom UI already set.
                try {
                    i_2.a(youTubePlayer, getLifecycle(), PLAYLIST_ID, 0);
                }catch (NullPointerException e){
                    // ignored
                }
            }
        };
        a8.a_2 options = new a8.a_2.a_3().d(0).c();


        youTubePlayerView.j(listener, options);


    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        int orientation = newConfig.orientation;

        // Landscape and portrait call different view methods. Any other orientation value leaves
        // the view unchanged.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            youTubePlayerView.k();
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            youTubePlayerView.p();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);
        youTubePlayerView = findViewById(R.id.youtube);
        getLifecycle().a(youTubePlayerView);

        // PLAYLIST_ID holds the extra's key until this line and the extra's value after it. A
        // missing extra leaves it null.
        PLAYLIST_ID=getIntent().getStringExtra(PLAYLIST_ID);
        initYouTubePlayerView();




    }

}
