/*
 * Lists today's jobs for the stored seller and keeps them current. onViewCreated either requests
 * "/job/all-new" or, when offline, replays the cached reply through onApiResult. The serverCall
 * flag lets one request run at a time, and each reply opens it again. onApiResult refills the
 * shared objectappointment list that JobsAdapter shows, caches successful replies and handles
 * booking confirmations. The directions player is paused, resumed and released along with the
 * fragment's lifecycle.
 */
package employee.app.com.employee.components.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import employee.app.com.employee.AppsFlyer;
import employee.app.com.employee.R;
import employee.app.com.employee.components.activities.NewHomeBottomNavActivity;
import employee.app.com.employee.components.adapters.JobsAdapter;
import employee.app.com.employee.service.api.BaseParams;
import employee.app.com.employee.service.api.network.CheckInternetConnection;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.service.model.ObjectlistFragments;
import employee.app.com.employee.service.model.Order;
import employee.app.com.employee.utitlity.PreferenceHandler;
import employee.app.com.employee.utitlity.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Today's jobs, fetched from "/job/all-new" with status "1". Offline, it shows the last list it
 * received. A row's voice icon plays the job's recorded directions.
 */
public class TodayOrderFragment extends BaseFragment {

    /**
     * Static, so it is shared by every instance. onResume reloads the list while this is true,
     * then clears it.
     */
    public static boolean refreshTodayFragment;
    /**
     * Preference key holding the raw text of the last successful list reply.
     */
    private static final String CACHE_KEY = "todayOrder_";

    /**
     * Lets one list request run at a time; the "/job/all-new" reply opens it again.
     */
    private boolean serverCall = true;
    /**
     * Set in onAttach, which runs before onViewCreated, so it is ready for every use below.
     */
    private Context mContext;
    private NetworkRequest requestClass;
    private ErrorHandler errorHandler;
    /**
     * JobsAdapter gets this very list; onApiResult clears and refills it in place, then notifies
     * the adapter.
     */
    private final List<ObjectlistFragments> objectappointment = new ArrayList<>();
    private JobsAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * The player of the most recent directions dialog, used by the lifecycle methods; null once
     * released.
     */
    private MediaPlayer mediaPlayer;
    /** True when onStop paused the directions, so onStart plays them on. */
    private boolean resumeOnStart;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_new_order;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        errorHandler = new ErrorHandler(mContext, null);
        requestClass = new NetworkRequest(this, mContext);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefresh);
        recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        adapter = new JobsAdapter(getActivity(), this, mContext, objectappointment,
                (job, position, v) -> playDirections(job.getDirection_voice()));
        recyclerView.setAdapter(adapter);

        // Pull to refresh reloads the list and asks the home screen to refresh the wallet balance.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The reload goes through the serverCall gate, so a refresh during a running load is
            // ignored. The wallet refresh runs only when the host is NewHomeBottomNavActivity.
            generateReqParams(0);
            if (getActivity() instanceof NewHomeBottomNavActivity) {
                ((NewHomeBottomNavActivity) getActivity()).walletBalance();
            }
        });

        if (CheckInternetConnection.haveNetworkConnection(getActivity())) {
            generateReqParams(0);
        } else {
            // Offline, the cached reply text goes through the normal reply path as if it had just
            // arrived.
            onApiResult(PreferenceHandler.readString(mContext, CACHE_KEY, ""), "/job/all-new");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is used up only when online, so an offline resume leaves it set for a later
        // resume.
        if (refreshTodayFragment && CheckInternetConnection.haveNetworkConnection(getActivity())) {
            refreshTodayFragment = false;
            generateReqParams(0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes only the playback that onStop paused; a player the user paused stays paused.
        if (resumeOnStart && mediaPlayer != null) {
            mediaPlayer.start();
        }
        // Cleared on every start, so one stop leads to at most one automatic resume.
        resumeOnStart = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses only live playback and records that it did, so onStart can continue from where
        // the audio stopped.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            resumeOnStart = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            // Releasing frees the native player; the field is cleared so onStart and onStop skip
            // it afterwards.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Loads today's jobs. Today's list comes in one reply, so every call reloads it whole.
     */
    public void generateReqParams(int startLimit) {
        // For example, a pull-to-refresh while the first load is still running is dropped, and the
        // reply to the first load ends the refresh spinner.
        if (!serverCall) {
            return;
        }
        serverCall = false;
        try {
            String serviceName = "/job/all-new";
            HashMap<String, String> params = BaseParams.getBasicReqParams(getActivity());
            params.put("spId", PreferenceHandler.readString(mContext, "sellerId", ""));
            params.put("status", "1");
            params.put("appsflyer_uid", AppsFlyer.getUid());
            requestClass.makePostRequest(WebAPIConstants.getBaseUrl() + serviceName, false, params, serviceName, "true");
        } catch (Exception e) {
            // Opens the gate again if building or sending the request throws, since no reply would
            // come to open it.
            serverCall = true;
        }
    }

    /**
     * The reply is handled in onApiResult under "/job/booking-confirm".
     */
    public void bookingConfirmed(String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("flg", "true");
        callApiByPost("/job/booking-confirm", params);
    }

    @Override
    public void onApiResult(String responseData, String serviceName) {
        try {
            // A handled error opens the request gate again and stops the spinner, but leaves the
            // current list as it is.
            if (errorHandler.handleErrorIfCan(serviceName)) {
                serverCall = true;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                return;
            }
        } catch (Exception e) {
        }
        try {
            if (serviceName.equalsIgnoreCase("/job/all-new")) {
                // Opened before parsing, so a reply that fails to parse still lets the next
                // request through.
                serverCall = true;
                showLoader(false);
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                Order order = new Gson().fromJson(responseData, Order.class);
                // Gson gives null for empty input, which is the offline case with nothing cached.
                if (order == null) {
                    return;
                }
                // Cleared before the status check, so a failed reply also empties the list.
                objectappointment.clear();
                if (order.getStatus().equalsIgnoreCase("success")) {
                    // Only successful replies are cached, so offline mode replays the last good
                    // list.
                    PreferenceHandler.writeString(mContext, CACHE_KEY, responseData);
                    if (order.getObjectlist() != null) {
                        objectappointment.addAll(order.getObjectlist());
                    }
                    adapter.notifyDataSetChanged();
                    // An empty success shows the empty view; passing a null message hides the
                    // leave panel.
                    showList(objectappointment.isEmpty(), null);
                } else {
                    // A failed reply (e.g. a leave day) shows the server's message instead of the list.
                    adapter.notifyDataSetChanged();
                    showList(false, order.getMessage());
                }
            } else if (serviceName.equalsIgnoreCase("/job/booking-confirm")) {
                // Statuses other than success and FAILED bring up no dialog.
                JSONObject ob = new JSONObject(responseData);
                String status = ob.optString("status");
                if (status.equalsIgnoreCase("success")) {
                    showReloadDialog("Order booking confirmed successfully.");
                } else if (status.equalsIgnoreCase("FAILED")) {
                    showReloadDialog(ob.optString("message"));
                }
            }
        } catch (Exception e) {
            employee.app.com.employee.utitlity.Log.exception(e);
        }
    }

    /**
     * With noData, shows the empty view; otherwise hides it and shows message in the leave
     * panel, or hides the panel when message is null.
     */
    private void showList(boolean noData, String message) {
        // The reply can arrive after the view is gone, when getView returns null.
        View view = getView();
        if (view == null) {
            return;
        }
        View leaveDetails = view.findViewById(R.id.leaves_details_container);
        TextView leaveDetailsMessage = view.findViewById(R.id.leaves_details_message);
        view.findViewById(R.id.noProduct).setVisibility(noData ? View.VISIBLE : View.GONE);
        noDataFound(noData);
        if (message != null) {
            leaveDetails.setVisibility(View.VISIBLE);
            leaveDetailsMessage.setText(message);
        } else {
            leaveDetails.setVisibility(View.GONE);
        }
    }

    /**
     * A blocking message whose button reloads the list.
     */
    private void showReloadDialog(String message) {
        new AlertDialog.Builder(mContext)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    dialog.dismiss();
                    // Goes through the same gate, so it is skipped while another list request is
                    // running.
                    generateReqParams(0);
                })
                .setIcon(R.mipmap.ic_launcher)
                .show();
    }

    /**
     * Plays the recorded directions at audioUrl in a small dialog with play/pause and close.
     */
    private void playDirections(String audioUrl) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_audio_play);
        final ImageView playPause = dialog.findViewById(R.id.imgPlayPause);
        final TextView totalDuration = dialog.findViewById(R.id.textView);
        final MediaPlayer player = new MediaPlayer();
        // Tracked so that onStop, onStart and onDestroy act on the newest player.
        mediaPlayer = player;
        dialog.findViewById(R.id.close).setOnClickListener(v -> {
            player.release();
            // Another dialog may have replaced the field since; it is cleared only if it still
            // points at this player.
            if (mediaPlayer == player) {
                mediaPlayer = null;
            }
            dialog.dismiss();
        });
        playPause.setOnClickListener(v -> {
            if (player.isPlaying()) {
                player.pause();
                playPause.setImageResource(R.drawable.ic_media_play_light);
            } else {
                player.start();
                playPause.setImageResource(R.drawable.ic_media_pause_light);
            }
        });
        // On completion the icon goes back to play, and the next tap's start plays from the
        // beginning.
        player.setOnCompletionListener(mp -> playPause.setImageResource(R.drawable.ic_media_play_light));
        try {
            player.setDataSource(audioUrl);
            player.setOnPreparedListener(mp -> totalDuration.setText(
                    String.format("%d:%02d", mp.getDuration() / 60000, mp.getDuration() / 1000 % 60)));
            // Prepares off the main thread; the duration appears once the prepared listener fires.
            player.prepareAsync();
        } catch (Exception e) {
            // A data source that fails only shows the exception message; the dialog still opens.
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        dialog.show();
    }

    public interface OnListTodayOrderFragmentInteractionListener {

        void onListTodayOrderFragmentInteraction(Object item);
    }
}
