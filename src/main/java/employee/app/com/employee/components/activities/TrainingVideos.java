/*
 * Lists training videos fetched from /sp//utilitie/training-videos and opens the player for the
 * chosen one. onCreate sends the GET request, sets up the RecyclerView and decodes the Base64
 * string that the thumbnail views are initialized with. onApiResult turns each array entry into a
 * YoutubeVideoModel in arrayList and then attaches a YoutubeVideoAdapter. The adapter calls back
 * into this activity to load thumbnails and to handle clicks, and a click starts
 * TrainingVideoYouplayerActivity with the entry's videoUrl and id as extras.
 */
package employee.app.com.employee.components.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;

import employee.app.com.employee.R;
import employee.app.com.employee.analytics.Analytics;
import employee.app.com.employee.components.adapters.YoutubeVideoAdapter;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.model.YoutubeVideoModel;
import employee.app.com.employee.utitlity.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrainingVideos extends BaseActivity implements YoutubeVideoAdapter.Callback {

    private RecyclerView recyclerView;
    /**
     * decodedKey is the argument every thumbnail view is initialized with in showVideoThumbnail.
     */
    String concatTouTubeKey, decodedKey;
    /**
     * Overwritten for each entry, so after parsing it holds the last entry's id; clicks use the id
     * stored on each model instead.
     */
    String id ;
    /**
     * Entries are appended for every successful response; the list is not cleared before parsing.
     */
    ArrayList<YoutubeVideoModel> arrayList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_training_videos);
        setUpActionBar();

        // onApiResult compares against this exact path, double slash included, so the two strings
        // must stay the same.
        callApiByGet("/sp//utilitie/training-videos", "", true);

        setUpRecyclerView();
        Analytics.getInstance().trackScreen("TRAINING_VIDEO_SCREEN");
    }

    private void setUpRecyclerView() {
        recyclerView = findViewById(R.id.recycler_view);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);

        concatTouTubeKey = "QUl6YVN5QktlajNUVXhIYWJ0OHVZQUdYWUU3a2dqUzE5SmJCREhZ";
        byte[] data = Base64.decode(concatTouTubeKey, Base64.DEFAULT);
        decodedKey = new String(data);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onApiResult(String response, String apiUrl) {
        super.onApiResult(response, apiUrl);
        try {
            // A new ErrorHandler is built for each reply; if it throws, the exception is logged
            // and parsing still goes on.
            if (new ErrorHandler(this, null).handleErrorIfCan(apiUrl)) {
                return;
            }
        } catch (Exception e) {
            Log.exception(e);
        }


        try {
            if (apiUrl.equalsIgnoreCase("/sp//utilitie/training-videos")) {
                try {


                    JSONObject jsonObject = new JSONObject(response);
                    // optJSONArray gives null when "object" is missing or not an array, which
                    // leads to the no-data state just like an empty array.
                    JSONArray jsonArray = jsonObject.optJSONArray("object");
                    if (jsonArray != null && jsonArray.length() > 0) {

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject resultObject = jsonArray.optJSONObject(i);

                            // optString yields an empty string for a missing key, but the
                            // getBoolean calls below throw, which skips populateRecyclerView for
                            // the whole reply.
                            id = resultObject.optString("id");
                            android.util.Log.e("id", id);
                            String videoUrl = resultObject.optString("videoUrl");
                            String title = resultObject.optString("title");
                            boolean isComplete = resultObject.getBoolean("complete");
                            boolean isSeen = resultObject.getBoolean("seen");

                            YoutubeVideoModel videoModel = new YoutubeVideoModel();
                            // The videoUrl value is stored as the video id and later passed to
                            // setVideo and, through the intent, to loadVideo.
                            videoModel.setVideoId(videoUrl);
                            videoModel.setTitle(title);
                            videoModel.setId(id);
                            videoModel.setComplete(isComplete);
                            videoModel.setSeen(isSeen);
                            arrayList.add(videoModel);

                        }
                        // The adapter is built only after every entry has been parsed.
                        populateRecyclerView();
                    } else {
                        // Shown only when the array is missing or empty, not when parsing fails
                        // partway.
                        noDataFound(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception ignore) {
        }
    }

    /*
     * method to adding videos id to adapter that return from api call
     */
    private void populateRecyclerView() {
        YoutubeVideoAdapter youtubeVideoAdapter = new YoutubeVideoAdapter(arrayList, this);
        recyclerView.setAdapter(youtubeVideoAdapter);
    }

    /**
     * The videoId and id from the clicked row become the player activity's VIDEO_ID and ID extras.
     */
    @Override
    public void onVideoItemClick(String videoId, String id) {
        Intent intent = new Intent(TrainingVideos.this, TrainingVideoYouplayerActivity.class);
        intent.putExtra(TrainingVideoYouplayerActivity.VIDEO_ID, videoId);
        intent.putExtra(TrainingVideoYouplayerActivity.ID,id);
        startActivity(intent);
    }

    /*
     * setting youtube video thumbnails method
     */
    @Override
    public void showVideoThumbnail(int adapterPosition, YoutubeVideoAdapter.YoutubeViewHolder holderYoutube, final String videoId) {
            // Each bind initializes the row's thumbnail view with the decoded string. The loader
            // is released once its thumbnail arrives or fails.
            holderYoutube.videoThumbnailImageView.initialize(decodedKey, new YouTubeThumbnailView.OnInitializedListener() {
                // setVideo starts the fetch, and the listener is attached right after it in the
                // same callback.
                @Override
                public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView, final YouTubeThumbnailLoader youTubeThumbnailLoader) {
                    youTubeThumbnailLoader.setVideo(videoId);

                    youTubeThumbnailLoader.setOnThumbnailLoadedListener(new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
                        @Override
                        public void onThumbnailLoaded(YouTubeThumbnailView youTubeThumbnailView, String s) {
                            // when thumbnail loaded successfully remove it from memory and release it
                            youTubeThumbnailLoader.release();
                        }

                        @Override
                        public void onThumbnailError(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader.ErrorReason errorReason) {
                            Log.debug("apiYoutube Thumbnail Error");
                            youTubeThumbnailLoader.release();
                        }
                    });
                }

                // Only logged; the row keeps an empty thumbnail.
                @Override
                public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView, YouTubeInitializationResult youTubeInitializationResult) {

                    Log.debug("apiYoutube Initialization Failure");
                }
            });


    }
}
