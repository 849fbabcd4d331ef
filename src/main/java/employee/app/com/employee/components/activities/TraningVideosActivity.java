/*
 * Fetches the signed-in seller's training videos when the device is online and lists them in a
 * vertical RecyclerView. Tapping a row turns its video URL into a YouTube id through
 * extractYoutubeId and opens YouTubeActivity with that id. extractYoutubeId is static and keeps
 * its work in the static fields query, param and id, so each call overwrites what the previous
 * call left there.
 */
package employee.app.com.employee.components.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.analytics.Analytics;
import employee.app.com.employee.apiPresenter.ApiCallBack;
import employee.app.com.employee.apiPresenter.ApiManger;
import employee.app.com.employee.apiPresenter.ApiResponseListener;
import employee.app.com.employee.components.adapters.TraningVideosAdapter;
import employee.app.com.employee.components.interfaces.VideoClickListner;
import employee.app.com.employee.core.Core;
import employee.app.com.employee.service.model.traningVideosModel.TraningVideosObject;
import employee.app.com.employee.service.model.traningVideosModel.TraningVideosResponse;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.PreferenceHandler;
import employee.app.com.employee.youtube.YouTubeActivity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TraningVideosActivity extends BaseActivity {
    private Context mContext;
    RecyclerView rvVideoList;
    TraningVideosAdapter adapter;
    /**
     * These statics are shared by every call of extractYoutubeId; id is reset only in the
     * v-parameter branch, so in the other branch it keeps whatever an earlier call stored.
     */
    public static String query;
    public static String[] param;
    public static String id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_videos);
        try {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            toolbar.setTitle(R.string.traning_videos);
            setSupportActionBar(toolbar);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        setUpActionBar();
        mContext = this;
        rvVideoList=findViewById(R.id.recycler_view);
        Analytics.getInstance().trackScreen("TRAINING_VIDEO_SCREEN");
        getTraningVideos();
    }

    /**
     * Chooses its branch from the shared static query, parsed from the url on each call. A URL
     * whose query string has no v parameter takes the pattern branch.
     */
    public static String extractYoutubeId(String url) throws MalformedURLException {

        query = null;
        try {
            query = new URL(url).getQuery();
        } catch (MalformedURLException e) {
            Log.e("TAG", "extractYoutubeId: " + e);
        }
        // Prefixing "&" lets a v parameter match in first position too, e.g. query "v=abc&t=5"
        // becomes "&v=abc&t=5" and contains "&v=".
        if (query != null && ("&" + query).contains("&v=")) {
            try {
                query = new URL(url).getQuery();
                param = query.split("&");
                id = null;
                // For query "v=abc&t=5", param is ["v=abc","t=5"] and id becomes "abc"; if v
                // appears more than once, the last one wins.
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
                String input = url;
                input = input.replace("&feature=youtu.be", "");
                if (input.toLowerCase().contains("youtu.be")) {
                    return input.substring(input.lastIndexOf("/") + 1);
                } else {
                    // The lookbehind starts the match right after "watch?v=", "/videos/" or
                    // "embed/" and stops at the first #, & or ?, so ".../embed/abc?rel=0" yields
                    // "abc".
                    String pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
                    Pattern compiledPattern = Pattern.compile(pattern);
                    Matcher matcher = compiledPattern.matcher(input);
                    if (matcher.find()) {
                        return matcher.group();
                    }
                }
            } catch (Exception e) {
                Log.e("TAG", "getYoutubeVideoIdFromUrl: " + e);
            }
        }
        return id;
    }

    private void getTraningVideos() {

        // When offline no request is made and no loader is shown, so the list stays empty.
        if (CommonUtility.isOnline(mContext)) {
            ApiManger apiManger = new ApiManger(mContext);
            showLoader(true);
            // The loader is shown before the request and hidden in each of the three callbacks, so
            // it never stays up after a reply or failure.
            apiManger.getVideos(new ApiCallBack<>(new ApiResponseListener<TraningVideosResponse>() {
                @Override
                public void onApiSuccess(TraningVideosResponse response, String message) {
                    try {
                        showLoader(false);
                        setRecycler(response.getObject());
                    } catch (Exception e) { }
                }

                @Override
                public void onApiError(String rpcErrorCodeKey, String rpcErrorDef) {
                    showLoader(false);
                }

                @Override
                public void onApiFailure(String rpcErrorCodeKey, String rpcErrorDef) {
                    showLoader(false);
                }
            }, "", mContext), PreferenceHandler.readString(Core.getAppContext(), "sellerId", ""), 0x1);
        }
    }

    private void setRecycler(List<TraningVideosObject> object){
        adapter = new TraningVideosAdapter(mContext, object, new VideoClickListner() {
            @Override
            public void onclick(TraningVideosObject object, int pos, View view) {
                String videoId = null;
                try {
                    videoId = extractYoutubeId(object.getVideoUrl());
                } catch (MalformedURLException e) {
                    // extractYoutubeId already catches MalformedURLException itself, so this
                    // wrapper only covers the declared checked exception.
                    throw new RuntimeException(e);
                }
                // A null id means no id could be pulled from the URL, and the tap is ignored.
                if (videoId == null) {
                    return;
                }
                // The replace removes a full watch prefix if the extracted value still carries
                // one, and the row's id is passed along with the video id.
                mContext.startActivity(new Intent(mContext, YouTubeActivity.class).putExtra("video_id",videoId.replace("https://www.youtube.com/watch?v=","")).putExtra("id",object.getId()));
            }
        });
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rvVideoList.setLayoutManager(layoutManager);
        rvVideoList.setItemAnimator(new DefaultItemAnimator());
        rvVideoList.setAdapter(adapter);

        // The adapter is attached before this check, so an empty or null list still gets an
        // adapter while the no-data view is shown.
        if (object == null || object.isEmpty()) {
            noDataFound(true);
        } else {
            noDataFound( false);
        }
    }

}
