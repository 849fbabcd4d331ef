/*
 * Shows a paged list of jobs fetched from the "/job/all-new" endpoint, with swipe-to-refresh,
 * load-more on scroll, an offline fallback and an audio player for each job's voice directions.
 * Every list request goes through generateReqParams and callWebService, and replies come back
 * through onApiResult, which routes on the service name and is also fed cached replies when there
 * is no network. The adapter is built on objectappointment, so that list is only cleared and
 * refilled in place. isLoaded, eof and the serverCall gate together decide when another request
 * may start. The audio dialog shares one MediaPlayer field, the progress dialog and the seek-bar
 * views with the prepare and timer helpers, so audioViewDialog must set them up before those
 * helpers run.
 */
package employee.app.com.employee.components.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;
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

import org.json.JSONObject;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Load state lives in fields rather than arguments; the only argument, the column count, is read
 * in onCreate.
 */
public class TomorrowOrderFragment extends BaseFragment {

    private static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * Public and static, so one flag is shared by every instance; onResume reloads only while it
     * is true and then clears it.
     */
    public static boolean refreshTommorowFragmnet;
    /**
     * Gate that lets only one list request run at a time. callWebService closes it, and an
     * "/job/all-new" result or a handled error in onApiResult opens it again.
     */
    protected Boolean serverCall = true;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private OnListTomorrowOrderFragmentInteractionListener mListener;
    private Context mContext;
    private NetworkRequest requestClass;
    /**
     * Backing list for the adapter, created in initializeValues before the adapter exists; it is
     * mutated with clear and add so the adapter keeps seeing the same object.
     */
    private List<ObjectlistFragments> objectappointment;
    private JobsAdapter adapter;
    private LinearLayoutManager layoutManager;
    private EndlessRecyclerOnScrollListener recyclerOnScrollListener;
    /**
     * Shown by audioViewDialog and dismissed by whichever of the prepared, error or exception
     * paths runs.
     */
    private ProgressDialog progressDialog;
    private ImageView close,imagePlayPause;
    private SeekBar playerSeekBar;
    private TextView textTotalDuration,textViewTimer;

    /**
     * Replaced by a fresh instance each time the audio dialog opens, after the old one is
     * released.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Bound to the looper of the thread that constructs the fragment; it drives the seek-bar
     * updater loop.
     */
    private final Handler handler = new Handler();
    private int mColumnCount = 1;
    /**
     * Set once a non-empty page is shown; onRefreshLayout and setUserVisibleHint skip their
     * initial load while it is true.
     */
    private boolean isLoaded = false;
    private TextView noProduct;

    /**
     * Never changed in this class, so every call that passes startValue is a fresh load from the
     * start.
     */
    private int startValue = 0;
    /**
     * Set when a page brings fewer than 10 items, which stops onLoadMore from asking for more; a
     * fresh load clears it.
     */
    private boolean eof = false;

    private ErrorHandler errorHandler;

    public TomorrowOrderFragment() {
        mediaPlayer = new MediaPlayer();
    }

    /**
     * Builds a non-cancellable, title-less dialog that streams the audio at audioUrl, with
     * play/pause, a 0-100 seek bar and a running timer. The old player is released and a new one
     * created first, because every listener below and prepareMediaPlayer act on the mediaPlayer
     * field, and a released player cannot be used again.
     */
    private void audioViewDialog(final String audioUrl) {
        final Dialog dialog= new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_audio_play);
        imagePlayPause = (ImageView) dialog.findViewById(R.id.imgPlayPause);
        textTotalDuration = (TextView) dialog.findViewById(R.id.textView);
        textViewTimer = (TextView) dialog.findViewById(R.id.textViewTime);
        playerSeekBar = (SeekBar) dialog.findViewById(R.id.seekbar);
       close = (ImageView) dialog.findViewById(R.id.close);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer =new MediaPlayer();
        playerSeekBar.setMax(100);
        textViewTimer.setText("00:00");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops but does not release the player; the release happens when the next dialog
                // opens.
                mediaPlayer.stop();
                dialog.dismiss();

            }
        });

        imagePlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Check if media player is playing audio
                if(mediaPlayer.isPlaying()){
                    // Pause the media player
                    mediaPlayer.pause();

                    // Change play button image to play button
                    imagePlayPause.setImageResource(R.drawable.ic_media_play_light);
                }else {
                    // Start the media player
                    mediaPlayer.start();
                    // Change play button image to pause button
                    imagePlayPause.setImageResource(R.drawable.ic_media_pause_light);
                    // Call updateRunnable to update seek bar
                    updateSeekBar();
                }
            }
        });

        // prepareMediaPlayer prepares asynchronously; the progress dialog is dismissed once the
        // audio is ready or fails.
        progressDialog= ProgressDialog.show(mContext, "Please wait ...", "Retrieving audio ...", true);
        prepareMediaPlayer(audioUrl);

        playerSeekBar.setOnTouchListener(new View.OnTouchListener(){
            public boolean onTouch(View v, MotionEvent event){
                SeekBar sb = (SeekBar)v;
                // Maps the 0-100 bar to milliseconds, dividing first: a 200000 ms track at
                // progress 25 gives 2000 * 25 = 50000 ms. Returning false lets the seek bar still
                // handle the touch itself.
                int playPositionInMillisecconds = (mediaPlayer.getDuration() / 100) * sb.getProgress();
                mediaPlayer.seekTo(playPositionInMillisecconds);
                return false;
            }
        });

        // reset returns the player to the idle state that setDataSource in prepareMediaPlayer
        // needs, so the same URL can be played again after it ends.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                playerSeekBar.setProgress(0);
                imagePlayPause.setImageResource(R.drawable.ic_media_play_light);
                textTotalDuration.setText("00");
                mediaPlayer.reset();
                prepareMediaPlayer(audioUrl);
            }
        });


        dialog.show();
    }


    /**
     * Sends a string-map POST only when the serverCall gate is open, closing it first, so
     * overlapping loads from refresh, scroll and visibility changes collapse into one request. A
     * call made while the gate is closed is dropped, not queued; the reply arrives in onApiResult.
     */
    private void callWebService(String url, HashMap<String, String> params, String SERVICE_NAME, Boolean isShowLoader, String isCancelable) {
        if (serverCall) {
            serverCall = false;
            try {
                // requestClass is normally created in initializeValues; this branch covers a call
                // made before that.
                if (requestClass == null) {
                    requestClass = new NetworkRequest(this, mContext);
                    requestClass.makePostRequest(url, isShowLoader, params, SERVICE_NAME, isCancelable);
                } else {
                    requestClass.makePostRequest(url, isShowLoader, params, SERVICE_NAME, isCancelable);
                }
            } catch (Exception e) {

            }
        }
    }


    /**
     * Same POST path for maps whose values are not all strings, such as the integer rating in
     * feedbackAppointment. It bypasses the serverCall gate, so it can run while a list load is in
     * flight.
     */
    private void callWebServices(String url, HashMap<String, Object> params, String SERVICE_NAME, Boolean isShowLoader, String isCancelable) {
        try {

            if (requestClass == null) {
                requestClass = new NetworkRequest(this, mContext);
                requestClass.makePostRequestObjetMap(url, isShowLoader, params, SERVICE_NAME, isCancelable);
            } else {


                requestClass.makePostRequestObjetMap(url, isShowLoader, params, SERVICE_NAME, isCancelable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns null when there is no host activity or the host is another type; a null activity
     * casts to null without an exception.
     */
    private NewHomeBottomNavActivity getNewHomeActivity() {
        try {
            return (NewHomeBottomNavActivity) getActivity();
        } catch (NullPointerException | ClassCastException e) {
            return null;
        }
    }


    /**
     * Must run before the adapter is built in onViewCreated, since the adapter is given
     * objectappointment. A new NetworkRequest here also replaces any earlier one when the view is
     * recreated.
     */
    private void initializeValues(View view) {
        errorHandler = new ErrorHandler(mContext, null);
        requestClass = new NetworkRequest(this, mContext);
        objectappointment = new ArrayList<>();
    }


    /**
     * Formats milliseconds as [h:]m:ss with only the seconds zero-padded. For 3725000 ms: hours 1,
     * minutes 125000 / 60000 = 2, seconds 5000 / 1000 = 5, giving "1:2:05"; 65000 ms gives "1:05".
     */
    private String milliSecondsToTimer(long milliSeconds){
        String timerString = "";
        String secondsString;

        // Convert total duration into time
        int hours = (int)( milliSeconds / (1000*60*60));
        int minutes = (int)(milliSeconds % (1000*60*60)) / (1000*60);
        int seconds = (int) ((milliSeconds % (1000*60*60)) % (1000*60) / 1000);
        // Add hours if there
        if(hours > 0){
            timerString = hours + ":";
        }

        // Prepending 0 to seconds if it is one digit

        if(seconds < 10){
            secondsString = "0" + seconds;
        }else {
            secondsString = "" + seconds;
        }
        timerString = timerString + minutes + ":" + secondsString;
        // return timer string

        return timerString;
    }

    /**
     * The column count goes into the arguments bundle so onCreate can read it back, also after the
     * system recreates the fragment.
     */
    public static TomorrowOrderFragment newInstance(int columnCount) {
        TomorrowOrderFragment fragment = new TomorrowOrderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Initial load from onViewCreated, skipped once a page has been shown.
     */
    private void onRefreshLayout() {
        if (!isLoaded) {
            generateReqParams(startValue);
        }
    }

    /**
     * Attaches prepared and error listeners, then starts preparing without blocking the UI thread;
     * either listener dismisses the progress dialog opened by audioViewDialog.
     */
    private void prepareMediaPlayer(String audioUrl) {
        try {
            // Throws if the player is not idle; such a failure is shown as a toast with the
            // exception message.
            mediaPlayer.setDataSource(audioUrl);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // getDuration() is only meaningful once preparing has finished.
                    textTotalDuration.setText(milliSecondsToTimer(mp.getDuration()));
                    progressDialog.dismiss();
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    progressDialog.dismiss();
                    // Returning true marks the error as handled, so the player does not go on to
                    // call the completion listener.
                    return true;
                }
            });
            mediaPlayer.prepareAsync(); // might take long (for buffering, etc.)


        } catch (Exception e) {
            progressDialog.dismiss();
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Switches between three states: setNoData shows the noProduct view and hides the details box;
     * otherwise noProduct is hidden and the details box shows leaveDetails, or is hidden when that
     * is null. It reads views through getView(), so the view must already exist.
     */
    private void setNoDataOrLeaveDetails(final boolean setNoData, final String leaveDetails) {
        View leaveDetailsContainer = getView().findViewById(R.id.noProduct);
        View leaveDetailsParentView = getView().findViewById(R.id.leaves_details_container);
        TextView leaveDetailsMessage = getView().findViewById(R.id.leaves_details_message);

        if (setNoData) {
            noDataFound(true);
            leaveDetailsContainer.setVisibility(View.VISIBLE);
            leaveDetailsParentView.setVisibility(View.GONE);
        } else {
            noDataFound(false);
            leaveDetailsContainer.setVisibility(View.GONE);

            if (leaveDetails != null) {
                leaveDetailsParentView.setVisibility(View.VISIBLE);
                leaveDetailsMessage.setText(leaveDetails);
            } else {
                leaveDetailsParentView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The old listener is removed before a new one is added so only one endless-scroll listener
     * reacts to the list; otherwise each fresh load would stack another. A page is requested only
     * while eof is false.
     */
    private void setUpListener() {

        try {

            if (recyclerOnScrollListener != null) {
                recyclerView.removeOnScrollListener(recyclerOnScrollListener);
            }
            recyclerOnScrollListener = new EndlessRecyclerOnScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int current_page, int lastValue) {

                    if (!eof) {
                        generateReqParams(lastValue);
                    }
                }
            };

            recyclerView.addOnScrollListener(recyclerOnScrollListener);
        } catch (Exception e) {

        }
    }




    /**
     * Runs while playing: progress is position / duration * 100 in float, so 30000 of 120000 ms
     * gives 25. Once the player is paused or finished, no new post is made and the loop ends; the
     * next start from the play button calls this again.
     */
    private void updateSeekBar() {
        if(mediaPlayer!=null){
        if (mediaPlayer.isPlaying()) {
            playerSeekBar.setProgress((int) (((float) mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration()) * 100));
            textViewTimer.setText(milliSecondsToTimer(mediaPlayer.getCurrentPosition()));
            // Update progress bar every 100 ms
            handler.postDelayed(updater, 100);
        }
    }
    }



    /**
     * Posted by updateSeekBar itself, which keeps the loop going.
     */
    private final Runnable updater = new Runnable() {
        @Override
        public void run() {
            updateSeekBar();

        }
    };
    /**
     * Confirms the booking of orderId with flg sent as the string "true"; the reply is handled in
     * the "/job/booking-confirm" branch of onApiResult.
     */
    public void bookingConfirmed(String orderId) {

        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);

        params.put("flg","true");

        callApiByPost("/job/booking-confirm",params);
    }



    /**
     * Posts a rating, comment and suggestion for order_id with the stored seller id, showing the
     * loader; the result lands in the "/job/beautician/feedback" branch of onApiResult, whose
     * success dialog reloads the list from the start.
     */
    public void feedbackAppointment(String order_id, int rating, String comment, String suggestion) {
        try {

            String serviceName = "/job/beautician/feedback";
            String url = WebAPIConstants.getBaseUrl() + serviceName;
            HashMap<String, Object> params = BaseParams.getBasicReqParamsObjectMap(mContext);
            String sellerId = PreferenceHandler.readString(mContext, "sellerId", "");
            params.put("spId", sellerId);
            params.put("order_id", order_id);
            params.put("rating", rating);
            params.put("comment", comment);
            params.put("suggestion", suggestion);

            callWebServices(url, params, serviceName, true, "true");
        } catch (Exception e) {


        }
    }


    /**
     * Builds the list request from the basic params, the stored seller id, a fixed status of "2"
     * and the AppsFlyer user id. startLimit only decides whether this is a fresh load: at 0 the
     * list is emptied, the scroll listener reinstalled and eof cleared before the request is sent.
     */
    public void generateReqParams(int startLimit) {

        try {
            String serviceName = "/job/all-new";
            String url = WebAPIConstants.getBaseUrl() + serviceName;
            HashMap<String, String> params = BaseParams.getBasicReqParams(getActivity());
            String sellerId = PreferenceHandler.readString(mContext, "sellerId", "");
            params.put("spId", sellerId);
            params.put("status", "2");
            params.put("appsflyer_uid",AppsFlyer.getUid());
            if (startLimit == 0) {

                try {
                    if (objectappointment != null) {

                        objectappointment.clear();
                    }
                    // Notifying right after clear keeps the adapter in step with the emptied list;
                    // a call before the adapter exists throws and is caught here.
                    adapter.notifyDataSetChanged();
                    setUpListener();
                } catch (Exception e) {

                }
                eof = false;
            }
            callWebService(url, params, serviceName, false, "true");
        } catch (Exception e) {

        }
    }

    /**
     * Supplies no default creation extras to view-model factories.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * onViewCreated looks up swipeRefresh, list and noProduct in this layout, and
     * setNoDataOrLeaveDetails looks up the leave-details views.
     */
    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_new_order;
    }


    /**
     * Reparses a date written as day, short month name, comma and year into yyyy-MM-dd, reading
     * month names in the default locale; returns null when the input does not parse.
     */
    public String getMonthDateYear(String fromDateStr) {
        String inputPattern = "dd MMM,yyyy";
        String outputPattern = "yyyy-MM-dd";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String dateString = null;
        try {
            date = inputFormat.parse(fromDateStr);
            dateString = outputFormat.format(date);
        } catch (Exception e) {

        }


        return dateString;

    }

    /**
     * Shows the empty-state view in place of the list, but only once the views have been looked
     * up.
     */
    public void noData(){

        if(noProduct!= null){
            noProduct.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

        }
    }
    /**
     * Single callback for every request made through requestClass, also fed cached JSON directly
     * when offline. It routes on serviceName, and an exception inside a branch is swallowed,
     * leaving the screen as it was.
     */
    @Override
    public void onApiResult(String responseData, String serviceName) {

        try {
            // The error handler gets the first chance at every result; if it handles it, nothing
            // else runs but the reset of the request gate and the refresh spinner.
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
                try {
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                } catch (Exception e) {

                }
                try {

                    showLoader(false);
                    // Reopening the gate here lets the next scroll, refresh or visibility change
                    // send a request.
                    serverCall = true;
                    Gson gson = new Gson();
                    // The list is emptied before parsing, so each reply replaces what was shown
                    // rather than adding to it.
                    objectappointment.clear();
                    Order order = gson.fromJson(responseData, Order.class);

                    if (order != null && order.getStatus().equalsIgnoreCase("success")) {
                        // Only successful replies are cached, under "tomorrowOrder_", so the
                        // offline paths in onResume, setUserVisibleHint and showAlertDialog replay
                        // the last good list.
                        PreferenceHandler.writeString(mContext,"tomorrowOrder_",responseData);
                        List<ObjectlistFragments> products = order.getObjectlist();

                        if(products!= null){

                            for (int i = 0; i < order.getObjectlist().size(); i++) {
                                objectappointment.add(order.getObjectlist().get(i));
                            }
                        }


                        if (objectappointment != null && objectappointment.size() > 0) {

                            adapter.notifyDataSetChanged();
                            isLoaded = true;
                            noDataFound(false);
                            if(products!=null){
                                // Fewer than 10 items marks the end: 7 items sets eof, while 10
                                // leaves it false so scrolling may ask for more.
                                if (products.size() < 10) {
                                    eof = true;
                                }
                            }
                            setNoDataOrLeaveDetails(false, null);
                        } else {
                            if (objectappointment != null) {
                                objectappointment.clear();
                            }
                            adapter.notifyDataSetChanged();
                            setNoDataOrLeaveDetails(true, null);
                            noDataFound(true);
                        }
                    } else if (order != null) {
                        // A non-success reply shows the server's message in the details box
                        // instead of the list.
                        setNoDataOrLeaveDetails(false, order.getMessage());
                    }
                } catch (Exception e) {

                }
            } else if (serviceName.equalsIgnoreCase("/job/beautician/feedback")) {


                if (responseData != null) {

                    JSONObject ob = new JSONObject(responseData);
                    String status_code = ob.optString("status_code");
                    String status = ob.optString("status");
                    String message = ob.optString("message");


                    // On success the user confirms a dialog, which then reloads the list from the
                    // start; otherwise the message is shown in a plain alert.
                    if (status.equalsIgnoreCase("success")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setMessage(message);
                        builder.setCancelable(false);
                        builder.setPositiveButton(R.string.yes,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        dialog.dismiss();
                                        generateReqParams(0);
                                    }
                                });


                        builder.show();
                    } else {
                        CommonUtility.showAlertDialog(mContext, message);
                    }
                }

            }else if(serviceName.equalsIgnoreCase("/job/booking-confirm")){

                if (responseData != null) {
                    JSONObject ob = new JSONObject(responseData);
                    String status_code = ob.optString("status_code");
                    String status = ob.optString("status");
                    String message = ob.optString("message");

                    // Statuses other than success and FAILED show nothing. Both dialogs come from
                    // showAlertDialog, whose button refreshes the list.
                    if (status.equalsIgnoreCase("success")) {

                        showAlertDialog(mContext,"Order booking confirmed successfully.");
                    }else if(status.equalsIgnoreCase("FAILED")){
                        showAlertDialog(mContext,message);
                    }
                }

            }


        } catch (Exception e) {

        }
    }




    /**
     * Keeps the context for dialogs, preferences and requests, and fails fast when the host does
     * not implement the listener interface.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        if (context instanceof OnListTomorrowOrderFragmentInteractionListener) {
            mListener = (OnListTomorrowOrderFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * With a network, reloads only when the shared refresh flag is set; without one, replays the
     * cached reply through onApiResult so the last good list still shows.
     */
    @Override
    public void onResume() {
        super.onResume();


        if (CheckInternetConnection.haveNetworkConnection(getActivity())) {
                if (refreshTommorowFragmnet) {
                    generateReqParams(startValue);
                    refreshTommorowFragmnet = false;
                }
            }else {
            onApiResult( PreferenceHandler.readString(mContext,"tomorrowOrder_",""),"/job/all-new");
        }

    }

    /**
     * Order matters: initializeValues creates the list and request objects that the adapter and
     * first load need, onRefreshLayout then starts the first load, and setUpListener installs the
     * scroll listener after it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeValues(view);
        try {

            swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefresh);
            recyclerView = (RecyclerView) view.findViewById(R.id.list);
            noProduct= view.findViewById(R.id.noProduct);

            layoutManager = new LinearLayoutManager(mContext);

            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
            // The adapter's click callback opens the audio dialog for that job's voice-direction
            // URL.
            adapter = new JobsAdapter(getActivity(), this,mContext, objectappointment, new ClickListnerJobAdapter() {
                @Override
                public void onclick(ObjectlistFragments objectlistFragments, int position, View view) {
                    String url=objectlistFragments.getDirection_voice();
                    audioViewDialog(url);

                }
            });
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {

        }
        onRefreshLayout();
        setUpListener();

        // A pull reloads from the start and asks the host activity to refresh the wallet balance;
        // when the host is not NewHomeBottomNavActivity the null result throws, and that is
        // caught.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {


                generateReqParams(0);
                try {
                    NewHomeBottomNavActivity newHomeMainActivity = getNewHomeActivity();
                    newHomeMainActivity.walletBalance();
                } catch (NullPointerException e) {

                }
            }
        });
    }

    /**
     * Can run before the view exists, hence the activity check; on becoming visible with nothing
     * loaded yet it loads from the network, or replays the cached reply when offline.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getActivity() != null) {
            if (isVisibleToUser) {
                if (!isLoaded) {

                    if (CheckInternetConnection.haveNetworkConnection(getActivity())) {
                        generateReqParams(startValue);
                    } else {
                        onApiResult( PreferenceHandler.readString(mContext,"tomorrowOrder_",""),"/job/all-new");
                    }
                }
            }
        }
    }

    /**
     * After the user dismisses the message, the list is refreshed from the network, or rebuilt
     * from the cached reply when offline.
     */
    public void showAlertDialog(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.yes,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();

                        if (CheckInternetConnection.haveNetworkConnection(getContext())) {
                            generateReqParams(startValue);
                        } else {
                            String response = PreferenceHandler.readString(mContext, "tomorrowOrder_", "");
                            onApiResult(response, "/job/all-new");
                        }



                    }
                }

        ).setIcon(R.mipmap.ic_launcher);
        builder.show();
    }




    /**
     * Contract that onAttach requires of the host context.
     */
    public interface OnListTomorrowOrderFragmentInteractionListener {

        void onListTomorrowOrderFragmentInteraction(Object item);
    }

}
