/*
 * Shows a paged list of jobs with status "3" loaded from the /job/all-new endpoint, and lets the
 * user play a job's recorded direction voice clip in a dialog. List requests go from getJobs
 * through callWebService, which allows one at a time, to NetworkRequest, and answers come back
 * through onApiResult, which fills the list shared with JobsAdapter. The last successful list
 * answer is saved in preferences under "allorder_" and fed back through onApiResult when there is
 * no network. Feedback and booking-confirm requests take their own send paths and get their own
 * branches in onApiResult. initializeValues must run before any list load, because it creates the
 * list, the request object and the error handler that later calls use.
 */
package employee.app.com.employee.components.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import employee.app.com.employee.AppsFlyer;
import employee.app.com.employee.R;
import employee.app.com.employee.components.activities.NewHomeBottomNavActivity;
import employee.app.com.employee.components.adapters.JobsAdapter;
import employee.app.com.employee.components.interfaces.ClickListnerJobAdapter;
import employee.app.com.employee.components.other.EndlessRecyclerOnScrollListener;
import employee.app.com.employee.service.api.BaseParams;
import employee.app.com.employee.service.api.network.CheckInternetConnection;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.service.model.ObjectlistFragments;
import employee.app.com.employee.service.model.Order;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.PreferenceHandler;
import employee.app.com.employee.utitlity.SimpleDividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentSkipListMap;

import org.json.JSONObject;

import androidx.lifecycle.viewmodel.CreationExtras;

public class AllOrderFragment extends BaseFragment {
    /**
     * Static, so every instance shares it; onResume reloads page 0 when it is true and then clears
     * it, but only while the device is online.
     */
    public static boolean refreshFragmnet = false;
    private static final String ARG_COLUMN_COUNT = "column-count";
    private ProgressDialog progressDialog;
    private ImageView imagePlayPause, close;
    private SeekBar playerSeekBar;
    private TextView textTotalDuration, textViewTimer;

    SharedPreferences pref;
    SharedPreferences.Editor edt;
    private NetworkRequest requestClass;
    protected Boolean serverCall = true;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ErrorHandler errorHandler;

    private RecyclerView recyclerView;
    /**
     * Becomes true only after a list answer that leaves at least one item, so setUserVisibleHint
     * keeps starting a load each time the page becomes visible until then.
     */
    private boolean isLoaded = false;
    private int startValue = 0;
    private EndlessRecyclerOnScrollListener recyclerOnScrollListener;
    /**
     * Set when a list page comes back with fewer than 10 items; while it is true, onLoadMore sends
     * nothing, and a page-0 load in getJobs clears it.
     */
    private boolean eof = false;
    /**
     * A page-0 reload queued by callWebService while a list request was pending; onApiResult sends
     * it once that request's answer arrives.
     */
    private boolean refreshWaiting = false;
    private Context mContext;
    private LinearLayoutManager layoutManager;
    ConcurrentMap<Integer, Integer> conMap = new ConcurrentSkipListMap<>();
    private JobsAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so onApiResult and getJobs change it in
     * place and then notify the adapter.
     */
    private List<ObjectlistFragments> objectappointment;
    private String OrderId;
    //media player
    private MediaPlayer mediaPlayer=new MediaPlayer();
    /**
     * The no-argument Handler uses the Looper of the thread that creates the fragment; it drives
     * the 100 ms seek-bar ticks.
     */
    private final Handler handler = new Handler();

    public AllOrderFragment() {

    }

    /**
     * Stores the column count in the arguments bundle under ARG_COLUMN_COUNT, where onCreate reads
     * it back.
     */
    @SuppressWarnings("unused")
    public static AllOrderFragment newInstance(int columnCount) {
        AllOrderFragment fragment = new AllOrderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("TAGAppId", "onCreate: " + AppsFlyer.getUid());
        if (getArguments() != null) {
            int mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        // The host must implement OnListNewOrderFragmentInteractionListener; any other host makes
        // attaching fail with a RuntimeException.
        if (context instanceof OnListNewOrderFragmentInteractionListener) {
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs first because the adapter below is given objectappointment, and onRefreshLayout
        // needs requestClass and errorHandler, all of which initializeValues creates.
        initializeValues(view);
        pref = getActivity().getPreferences(Context.MODE_PRIVATE);
        edt = pref.edit();
        swipeRefreshLayout = view.findViewById(R.id.swipeRefresh);


        recyclerView = view.findViewById(R.id.list);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));

        // Tapping a row opens the audio dialog for that row's direction voice clip.
        adapter = new JobsAdapter(getActivity(), this, mContext, objectappointment, new ClickListnerJobAdapter() {
            @Override
            public void onclick(ObjectlistFragments jobData, int position, View view) {
                String voice = jobData.getDirection_voice();
                audioViewDialog(voice);
            }
        });
        recyclerView.setAdapter(adapter);
        setUpListener();
        // Pull-to-refresh starts over at page 0 and asks the host to refresh the wallet balance;
        // if the host is not a NewHomeBottomNavActivity, getNewHomeActivity returns null and the
        // resulting NullPointerException is caught here.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getJobs(0, 0);
                try {
                    getNewHomeActivity().walletBalance();
                } catch (NullPointerException ignore) {
                }
            }
        });

        onRefreshLayout();
    }

    public void onRefreshLayout() {
        getJobs(startValue, 0);
    }


    /*//.................get Jobs List......................*/
    //api call
    public void getJobs(int st, int pageInt) {
        try {
            String url = WebAPIConstants.getBaseUrl() + "/job/all-new";
            HashMap<String, String> param = BaseParams.getBasicReqParams(getActivity());
            param.put("spId", PreferenceHandler.readString(mContext, "sellerId", ""));
            param.put("status", "3");
            param.put("appsflyer_uid", AppsFlyer.getUid());
            Log.e("TAGgetJobs", "getJobs: " + AppsFlyer.getUid());
            param.put("page", String.valueOf(pageInt));
            // Page 0 means starting over: the list is emptied, a fresh scroll listener replaces
            // the old one and eof is cleared before the request goes out, so appended pages start
            // from an empty list.
            if (pageInt == 0) {
                try {
                    if (objectappointment != null) {
                        objectappointment.clear();
                    }
                    adapter.notifyDataSetChanged();
                    setUpListener();
                } catch (Exception e) {

                }
                eof = false;
            }
            // This passes through the one-at-a-time gate in callWebService, so while another list
            // request is pending it is either dropped or, for page 0, queued.
            callWebService(url, param, "/job/all-new", true, "true");
            Log.e("TAGgetJobs", "getJobs: " + param);
        } catch (Exception e) {
            employee.app.com.employee.utitlity.Log.exception(e);
        }
    }


    /**
     * Removes any earlier scroll listener before adding the new one, so only one listener triggers
     * page loads.
     */
    private void setUpListener() {
        try {
            if (recyclerOnScrollListener != null) {
                recyclerView.removeOnScrollListener(recyclerOnScrollListener);
            }
            // Each time the listener asks for more, the page number it reports becomes the page
            // param; nothing is sent once eof is set.
            recyclerOnScrollListener = new EndlessRecyclerOnScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int current_page, int last_item) {
                    if (!eof) {
                        getJobs(last_item, current_page);
                    }
                }
            };
            recyclerView.addOnScrollListener(recyclerOnScrollListener);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    //....................feedback for Appointment.................//
    public void feedbackAppointment(String orderId, int rating, String feedback, String suggestion) {
        try {
            String url = WebAPIConstants.getBaseUrl() + "/job/beautician/feedback";
            HashMap<String, Object> param = BaseParams.getBasicReqParamsObjectMap(mContext);
            param.put("spId", PreferenceHandler.readString(mContext, "sellerId", ""));
            param.put("order_id", orderId);
            param.put("rating", rating);
            param.put("comment", feedback);
            param.put("suggestion", suggestion);
            callWebServices(url, param, "/job/beautician/feedback", true, "true");
        } catch (Exception e) {

        }
    }

    //.................booking for Appointment.............................
    public void bookingConfirmed(String orderId) {
        HashMap<String, String> param = new HashMap<>();
        param.put("order_id", orderId);
        param.put("flg", "true");
        String url = "/job/booking-confirm";
        callApiByPost(url, param);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_new_order;
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Hosts must implement this; onAttach checks for it.
     */
    public interface OnListNewOrderFragmentInteractionListener {
        void onListNewOrderFragmentInteraction(Object item);

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getActivity() != null && isVisibleToUser && !isLoaded) {
            //read data offline.
            if (CheckInternetConnection.haveNetworkConnection(getContext())) {
                getJobs(startValue, 0);
                Log.e("setUserVisibleHint", "setUserVisibleHint: " + startValue);
            } else {
                if (objectappointment != null) {
                    objectappointment.clear();
                }
                String cachedResponse = PreferenceHandler.readString(mContext, "allorder_", "");
                onApiResult(cachedResponse, "/job/all-new");
            }
        }
    }


    @Override
    public void onResume() {
        // Online, it reloads only when the static refresh flag was raised. Offline, it replays the
        // cached answer on every resume, clearing the list first so the replay does not add to the
        // items already shown.
        super.onResume();
        if (CheckInternetConnection.haveNetworkConnection(mContext)) {
            if (refreshFragmnet) {
                getJobs(0, 0);
                refreshFragmnet = false;
            }
        } else {
            if (objectappointment != null) {
                objectappointment.clear();
            }
            String cachedResponse = PreferenceHandler.readString(mContext, "allorder_", "");
            onApiResult(cachedResponse, "/job/all-new");
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onApiResult(String response, String apiResultFlag) {
        try {
            // When the error handler claims the result, nothing below runs; only the request gate
            // and the refresh spinner are reset.
            if (errorHandler.handleErrorIfCan(apiResultFlag)) {
                serverCall = true;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // Even when the error is handled, a page-0 reload queued during the failed request
                // is still sent.
                if (refreshWaiting) {
                    refreshWaiting = false;
                    getJobs(0, 0);
                }
                return;
            }
        } catch (Exception e) {
        }
        try {
            // Handles both live list answers and cached answers replayed while offline. Both reset
            // the spinner, the loader and the request gate.
            if (apiResultFlag.equalsIgnoreCase("/job/all-new")) {
                try {
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                } catch (Exception ignore) {
                }
                try {
                    showLoader(false);
                    serverCall = true;
                    // A fresh load asked for while this answer was pending replaces it.
                    if (refreshWaiting) {
                        refreshWaiting = false;
                        getJobs(0, 0);
                        return;
                    }
                    Gson gson = new Gson();
                    Order appoint = gson.fromJson(response, Order.class);
                    // Only a success status updates the cache, and each success overwrites it, so
                    // the cache holds the latest successful page rather than the whole list; after
                    // scrolling to page 2, an offline replay shows page 2 alone.
                    if (appoint != null && appoint.getStatus().equalsIgnoreCase("success")) {
                        PreferenceHandler.writeString(mContext, "allorder_", response);
                        List<ObjectlistFragments> aptList = appoint.getObjectlist();

                        if (aptList != null) {
                            // Appends rather than replaces; page 0 was emptied earlier in getJobs,
                            // so the items gather across pages.
                            for (int i = 0; i < appoint.getObjectlist().size(); i++) {
                                objectappointment.add(appoint.getObjectlist().get(i));
                                OrderId = aptList.get(i).getOrderId();
                            }
                        }
                        // Example: after 10 items are shown, page 1 returns 0 items; the list is
                        // still non-empty, so the items stay, and 0 < 10 sets eof. A page 0 that
                        // returns 0 items takes the else branch and shows the no-data view.
                        if (objectappointment != null && objectappointment.size() > 0) {
                            adapter.notifyDataSetChanged();
                            isLoaded = true;
                            noDataFound(false);
                            // a page shorter than 10 items is the last one
                            if (aptList != null && aptList.size() < 10) {
                                eof = true;
                            }
                            setNoDataOrLeaveDetails(false, null);
                        } else {
                            adapter.notifyDataSetChanged();
                            setNoDataOrLeaveDetails(true, null);
                            noDataFound(true);
                        }

                        adapter.notifyDataSetChanged();
                    } else if (appoint != null) {
                        setNoDataOrLeaveDetails(false, appoint.getMessage());
                    }
                } catch (Exception ignored) {
                }
                return;
            }
            //.................Booking confirmed.................
            if (apiResultFlag.equalsIgnoreCase("/job/booking-confirm")) {
                if (response != null) {
                    JSONObject jsonObject = new JSONObject(response);
                    String status_code = jsonObject.optString("status_code");
                    String status = jsonObject.optString("status");
                    String msg = jsonObject.optString("message");
                    // The status is compared case-insensitively; any status other than success or
                    // FAILED shows nothing. Both dialogs use showAlertDialog, whose OK button
                    // reloads the list.
                    if (status.equalsIgnoreCase("success")) {
                        showAlertDialog(mContext, "Order booking confirmed successfully.");
                    } else if (status.equalsIgnoreCase("FAILED")) {
                        showAlertDialog(mContext, msg);
                    }

                }
                return;
            }

            //...........feedback apiResultFlag..........
            if (apiResultFlag.equalsIgnoreCase("/job/beautician/feedback")) {
                if (response != null) {
                    JSONObject jsonObject = new JSONObject(response);
                    String status_code = jsonObject.optString("status_code");
                    String status = jsonObject.optString("status");
                    String msg = jsonObject.optString("message");
                    // On success, the server message appears in a dialog that cannot be cancelled,
                    // and its button reloads page 0; on any other status, CommonUtility shows the
                    // message instead.
                    if (status.equalsIgnoreCase("success")) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
                        alertDialog.setMessage(msg);
                        alertDialog.setCancelable(false);
                        alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int button) {
                                dialog.dismiss();
                                getJobs(0, 0);
                            }
                        });
                        alertDialog.show();
                    } else {
                        CommonUtility.showAlertDialog(mContext, msg);
                    }
                }
            }
        } catch (Exception e) {

        }

    }

    //.............alert Dialog............
    public void showAlertDialog(Context context, String s) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setMessage(s);
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int button) {
                dialog.dismiss();
                if (CheckInternetConnection.haveNetworkConnection(getContext())) {
                    getJobs(startValue, 0);
                } else {
                    if (objectappointment != null) {
                        objectappointment.clear();
                    }
                    String cachedResponse = PreferenceHandler.readString(mContext, "allorder_", "");
                    onApiResult(cachedResponse, "/job/all-new");
                }
            }
        }).setIcon(R.mipmap.ic_launcher);
        alertDialog.show();
    }

    /**
     * Only one request goes out at a time: serverCall stays false until the /job/all-new branch of
     * onApiResult, or a handled error, sets it back to true. A later page asked for while a list request is pending is
     * dropped; a fresh load (page 0) is sent once that request's answer is in, and the answer itself is not shown.
     */
    private void callWebService(String url, HashMap<String, String> param, String apiResultFlag, Boolean isloaderVisible, String isCancelable) {
        try {
            if (serverCall) {
                serverCall = false;
            } else {
                refreshWaiting = refreshWaiting || "0".equals(param.get("page"));
                return;
            }
            if (requestClass == null) {
                requestClass = new NetworkRequest(this, mContext);
                requestClass.makePostRequest(url, isloaderVisible, param, apiResultFlag, isCancelable);
            } else {
                requestClass.makePostRequest(url, isloaderVisible, param, apiResultFlag, isCancelable);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * The same send path without the serverCall gate, for object-valued params; these requests are
     * never dropped or queued, and failures are only printed.
     */
    private void callWebServices(String url, HashMap<String, Object> param, String apiResultFlag, Boolean isloaderVisible, String isCancelable) {
        try {
            if (requestClass == null) {
                requestClass = new NetworkRequest(this, mContext);
                requestClass.makePostRequestObjetMap(url, isloaderVisible, param, apiResultFlag, isCancelable);
            } else {
                requestClass.makePostRequestObjetMap(url, isloaderVisible, param, apiResultFlag, isCancelable);
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Three outcomes: the no-data view alone when isNoDataVisible is true; the leave-details view
     * with the message when a message is given; otherwise both views are hidden. Needs the
     * fragment's view to exist.
     */
    private void setNoDataOrLeaveDetails(boolean isNoDataVisible, String message) {
        View noData = getView().findViewById(R.id.noProduct);
        View noLeaves = getView().findViewById(R.id.leaves_details_container);
        TextView noLeavesMessage = getView().findViewById(R.id.leaves_details_message);
        if (isNoDataVisible) {
            noDataFound(true);
            noData.setVisibility(View.VISIBLE);
            noLeaves.setVisibility(View.GONE);
        } else {
            noDataFound(false);
            noData.setVisibility(View.GONE);
            if (message != null) {
                noLeaves.setVisibility(View.VISIBLE);
                noLeavesMessage.setText(message);
            } else {
                noLeaves.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Creates the list the adapter will share and the request object that callWebService reuses;
     * calling it again would replace that list under an adapter that still holds the old one.
     */
    private void initializeValues(View view) {
        errorHandler = new ErrorHandler(mContext, null);
        requestClass = new NetworkRequest(this, mContext);
        objectappointment = new ArrayList<>();

    }

    /*......................audio play dialog code........................*/
    private void audioViewDialog(String voice) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_audio_play);
        imagePlayPause = dialog.findViewById(R.id.imgPlayPause);
        textTotalDuration = dialog.findViewById(R.id.textView);
        textViewTimer = dialog.findViewById(R.id.textViewTime);
        playerSeekBar = dialog.findViewById(R.id.seekbar);
        close = dialog.findViewById(R.id.close);

        // Cancels any seek-bar tick still pending from an earlier dialog before the player is
        // replaced.
        handler.removeCallbacks(updater);
        mediaPlayer.release();
        mediaPlayer = new MediaPlayer();
        // A maximum of 100 makes the seek-bar progress a percentage of the clip length.
        playerSeekBar.setMax(100);

        textViewTimer.setText("00:00");

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer.stop();
                dialog.dismiss();
            }
        });
        imagePlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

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
        // onPrepared or onError in prepareMediaPlayer dismisses this dialog, and so does the catch
        // block there if loading fails.
        progressDialog = ProgressDialog.show(mContext, "Please wait ...","Retrieving audio ...", true);
        prepareMediaPlayer(voice);

        playerSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                SeekBar sb = (SeekBar) v;
                // Turns the percentage into milliseconds: a 45,000 ms clip at progress 30 seeks to
                // (45,000 / 100) * 30 = 13,500 ms. Returning false lets the SeekBar still handle
                // the touch itself.
                int playPositionInMilliseconds = (mediaPlayer.getDuration() / 100) * sb.getProgress();
                mediaPlayer.seekTo(playPositionInMilliseconds);
                return false;
            }
        });

        // reset puts the player back in its idle state, where setDataSource is allowed again, so
        // preparing the same clip lets the play button start it over.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                playerSeekBar.setProgress(0);
                imagePlayPause.setImageResource(R.drawable.ic_media_play_light);
                textTotalDuration.setText("00");
                mediaPlayer.reset();
                prepareMediaPlayer(voice);
            }
        });

        dialog.show();
    }

    /**
     * Attaches the clip location, registers the prepared and error callbacks, then starts async
     * preparation. The duration label is filled once preparation finishes.
     */
    private void prepareMediaPlayer(String voice) {
        try {
            mediaPlayer.setDataSource(voice);
            // prepareAsync returns at once, so the clip length is read in onPrepared, once the
            // source is ready.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    textTotalDuration.setText(milliSecondsToTimer(mediaPlayer.getDuration()));
                    progressDialog.dismiss();

                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning true marks the error as handled, so the player does not also call
                    // its completion listener for it.
                    progressDialog.dismiss();
                    return true;
                }
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Any failure to load or prepare the clip is shown as a toast, the progress dialog is
            // dismissed and the audio dialog stays open.
            progressDialog.dismiss();
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reschedules itself every 100 ms only while the player is playing, so pausing or finishing
     * stops the ticks. Example: at 15,000 ms of a 60,000 ms clip, the progress is 0.25 * 100 = 25.
     */
    private void updateSeekBar() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            playerSeekBar.setProgress((int) (((float) mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration()) * 100));
            textViewTimer.setText(milliSecondsToTimer(mediaPlayer.getCurrentPosition()));
            handler.postDelayed(updater, 100);
        }
    }

    private final Runnable updater = new Runnable() {
        @Override
        public void run() {
            updateSeekBar();
        }
    };

    /**
     * Splits milliseconds into hours, minutes and seconds, pads only the seconds and shows hours
     * only when there is at least one. Example: 3,725,000 ms gives 1 hour, 2 minutes and 5
     * seconds, so "1:2:05"; 65,000 ms gives "1:05".
     */
    private String milliSecondsToTimer(long milliSeconds) {
        String timerString = "";
        String secondString;

        int hours = (int) (milliSeconds / (1000 * 60 * 60));
        int minutes = (int) (milliSeconds % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (int) ((milliSeconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);

        if (hours > 0) {
            timerString = hours + ":";
        }

        if (seconds < 10) {
            secondString = "0" + seconds;
        } else {
            secondString = "" + seconds;
        }
        timerString = timerString + minutes + ":" + secondString;
        return timerString;
    }

    /**
     * get called method from activity
     */
    private NewHomeBottomNavActivity getNewHomeActivity() {
        try {
            return (NewHomeBottomNavActivity) getActivity();
        } catch (NullPointerException | ClassCastException ignored) {

        }
        return null;
    }

    /**
     * Reformats a "dd MMM,yyyy" string as "yyyy-MM-dd". Month names are parsed in the device's
     * default locale, and any input that fails to parse returns null.
     */
    public String getMonthDateYear(String date) {
        String dateString = null;
        String inputPattern = "dd MMM,yyyy";
        String outputPattern = "yyyy-MM-dd";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        Date getDate = null;
        try {

            getDate = inputFormat.parse(date);
            dateString = outputFormat.format(getDate);
        } catch (Exception ignored1) {
        }
        return dateString;
    }
}
