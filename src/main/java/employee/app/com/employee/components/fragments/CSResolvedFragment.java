/*
 * Shows the resolved complaints and suggestions list the same way as the pending one, fetching
 * code 2, and adds a dialog audio player. openAudiPlayer builds a dialog whose button calls
 * playSong, which either stops a playing track or prepares the URI asynchronously and starts it
 * once preparation is done. Playback progress reaches the seek bar through run, which runs on a
 * background thread and polls the player once a second while it plays. The close button, the seek
 * bar listener, playSong and onDestroy can each release the shared player and set it to null, and
 * playSong makes a new one when it finds null.
 */
package employee.app.com.employee.components.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.CSAdapter;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.model.CSModel;
import employee.app.com.employee.service.model.CSObjectList;
import employee.app.com.employee.utitlity.Log;
import employee.app.com.employee.utitlity.PreferenceHandler;
import employee.app.com.employee.utitlity.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import androidx.lifecycle.viewmodel.CreationExtras;

public class CSResolvedFragment extends BaseFragment implements Runnable, MediaPlayer.OnPreparedListener {

  /**
   * The same value is used as the code query parameter and as the adapter mode, so both select
   * resolved items.
   */
  public static final int TYPE_RESOLVE = 2;
  private RecyclerView recyclerView;
  private CSAdapter csAdapter;
  private NetworkRequest requestClass;
  private ErrorHandler errorHandler;
  private String spId;
  private LinearLayoutManager layoutManager;
  private SwipeRefreshLayout vSwipeReferesh;
  private List<CSObjectList> csObjectList;
  private SeekBar seekBarProgress;
  private SeekBar playerSeekBar;
  private ImageButton buttonPlayPause;
  private TextView textViewTimer;
  private ImageView imagePlayPause;
  private int mediaFileLengthInMilliseconds;
  /**
   * Created with the fragment; playSong replaces it when a release has left it null.
   */
  private MediaPlayer mediaPlayer = new MediaPlayer();
  private final Handler handler = new Handler();
  private ImageView close;
  private TextView textTotalDuration;
  private int type;

  @Override
  public int getFragmentLayout() {
    return R.layout.fragment_resolved;
  }

  @Override
  public CreationExtras getDefaultViewModelCreationExtras() {
    return CreationExtras.Empty.INSTANCE;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    errorHandler = new ErrorHandler(getContext(), null);
    requestClass = new NetworkRequest(this, getContext());
    spId = PreferenceHandler.readString(getContext(), "sellerId", "");
    csObjectList = new ArrayList<>();
    vSwipeReferesh = view.findViewById(R.id.swipeRefresh);
    recyclerView = view.findViewById(R.id.resolved_list);
    vSwipeReferesh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        getComplainSuggestion(false);
      }
    });

    try {
      layoutManager = new LinearLayoutManager(getContext());
      recyclerView.setLayoutManager(layoutManager);
      recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));

      csAdapter = new CSAdapter(getContext(), TYPE_RESOLVE);
      recyclerView.setAdapter(csAdapter);
    } catch (Exception e) {
      Log.exception(e);
    }

    // The first load shows the loader; a refresh passes false.
    getComplainSuggestion(true);
  }

  public void setType(int type) {
    this.type = type;
  }

  private void getComplainSuggestion(boolean isProgressShow) {
    // The suffix becomes "/view?code=2"; the endpoint name doubles as the tag checked in
    // onApiResult.
    callApiByGet("Complaints-and-suggesstions", "/view?code=" + TYPE_RESOLVE,isProgressShow);
  }


  @Override
  public void onApiResult(String serviceResponse, String serviceTag) {
    // Error tags stop the spinner and skip parsing, as in the pending list.
    if(getErrorHandler().handleErrorIfCan(serviceTag)){
      vSwipeReferesh.setRefreshing(false);
      return;
    }
    if (serviceTag.equalsIgnoreCase("Complaints-and-suggesstions")) {
      try {
        if (vSwipeReferesh.isRefreshing()) {
          vSwipeReferesh.setRefreshing(false);
        }
      } catch (Exception e) {

      }
      try {
        // The list is cleared first; the adapter and the no-data view change only on a success
        // status, where a null list shows no data.
        csObjectList.clear();

        CSModel csModel = new Gson().fromJson(serviceResponse, CSModel.class);

        if (csModel != null) {
          if (csModel.getStatus().equalsIgnoreCase("success")) {

            List<CSObjectList> lstData = csModel.getObject();
            if (lstData != null) {
              csObjectList.addAll(lstData);
            }

              csAdapter.update(csObjectList);

              if (csObjectList.isEmpty()) {
                noDataFound(true);
              } else {
                noDataFound(false);
              }

          }
        }
      } catch (Exception e) {
        Log.exception(e);
      }
    }
  }

  private boolean changing;
  private boolean prepared=false;

  /**
   * stop() comes before release(); callers check that the player is non-null, because this
   * dereferences it.
   */
  private void clearMediaPlayer() {
    mediaPlayer.stop();
    mediaPlayer.release();
    mediaPlayer = null;
  }

  @Override
  public void onDestroy() {
    // The player may already be null here after the close button or a stop from the seek bar.
    if (mediaPlayer != null) {
      mediaPlayer.release();
      mediaPlayer = null;
    }
    timer.cancel();
    super.onDestroy();
  }

  /**
   * Public no-argument constructor, which the fragment manager uses to recreate the fragment.
   */
  public CSResolvedFragment() {
  }

  boolean isReady;
  boolean paused;
  private Timer timer=new Timer();

  boolean wasPlaying=false;





  /**
   * The dialog cannot be cancelled with Back; only the close button dismisses it. Dismissing
   * releases the player.
   */
  public void openAudiPlayer(final String audioUri) {
    final Dialog dialog = new Dialog(getActivity());
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCancelable(false);
    // A transparent window background means only the layout's own drawing shows.
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialog.setContentView(R.layout.dialog_media_player);

    // fab and seekBar are fields, so opening a second dialog replaces them, and playSong and run
    // then use the newest views.
    fab=dialog.findViewById(R.id.button);
    final ImageView close=dialog.findViewById(R.id.close);

    close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        // The polling thread ends on its next check, either by seeing null or by catching the
        // exception from the released player.
        if (mediaPlayer != null) {
          mediaPlayer.release();
          mediaPlayer = null;
        }
        dialog.dismiss();

      }
    });

    // Each tap toggles playback: playSong stops a playing track or starts the given URI.
    fab.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        android.util.Log.e("TAG", "playSong: "+audioUri);
        try {
          playSong(audioUri);
        } catch (Exception e) {
          android.util.Log.e("TAG", "onClick: "+e );
        }
      }

    });

    final TextView seekBarHint = dialog.findViewById(R.id.textView);
    seekBar=dialog.findViewById(R.id.seekbar);
    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        seekBarHint.setVisibility(View.VISIBLE);
        android.util.Log.e("TAG", "onProgressChanged: "+progress );
        // Progress is in milliseconds because the max is set to the duration. 12 500 gives
        // ceil(12.5) = 13, shown as "0:13"; 5 000 shows "0:05". Minutes come before the colon, so
        // 75 000 shows "1:15".
        int duration = (int) Math.ceil(progress / 1000f);
        android.util.Log.e("TAG", "onProgressChanged: "+duration);

        // Only the seconds part is padded; minutes are not, so 605 seconds shows "10:05".
        if (duration % 60 < 10) {
          seekBarHint.setText(duration / 60 + ":0" + duration % 60);
        } else {
          seekBarHint.setText(duration / 60 + ":" + duration % 60);
        }

        // keep the time label centred above the seek bar thumb
        double percent = progress / (double) seekBar.getMax();
        int offset = seekBar.getThumbOffset();
        int seekWidth = seekBar.getWidth();
        // With a width of 500, a thumb offset of 20, a 60-pixel label and progress at half the
        // max, val is round(0.5 * 460) = 230, and x becomes 20 + seekBar x + 230 - 10 - 15.
        int val = (int) Math.round(percent * (seekWidth - 2 * offset));
        int labelWidth = seekBarHint.getWidth();
        seekBarHint.setX(offset + seekBar.getX() + val
                - Math.round(percent * offset)
                - Math.round(percent * labelWidth / 2));

        // Any nonzero progress while the player exists but is not playing clears it and resets the
        // icon and bar; setProgress(0) re-enters this listener with progress 0 and a null player,
        // so this branch is skipped then.
        if (progress > 0 && mediaPlayer != null && !mediaPlayer.isPlaying()) {
          clearMediaPlayer();
          fab.setImageResource(R.drawable.ic_media_play_light);
          seekBar.setProgress(0);

        }
      }

      public void onStartTrackingTouch(SeekBar seekBar) {
        seekBarHint.setVisibility(View.VISIBLE);
      }

      public void onStopTrackingTouch(SeekBar seekBar) {
        // Only a playing track moves to the released position; progress and seekTo are both in
        // milliseconds.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
          mediaPlayer.seekTo(seekBar.getProgress());

        }
      }
    });



    dialog.show();
  }
  /**
   * Assigned in openAudiPlayer and used by playSong and the seek bar listener to swap the play and
   * pause icons.
   */
  ImageView fab;


  /**
   * Acts as a toggle on the shared player: a playing track is cleared and the bar and icon are
   * reset. Otherwise the URI is given to the player, which is created first if the field is null,
   * and prepared asynchronously.
   */
  public void playSong(String audioUri){

    try{
      android.util.Log.e("TAG1", "playSong: "+mediaPlayer);
      // A tap while the track is playing becomes a stop.
      if(mediaPlayer!=null && mediaPlayer.isPlaying()){
        clearMediaPlayer();
        seekBar.setProgress(0);
        wasPlaying = false;
        fab.setImageResource(R.drawable.ic_media_play_light);
        return;
      }

      if(!wasPlaying){

        if(mediaPlayer==null){
          mediaPlayer=new MediaPlayer();
        }

        // The pause icon is set before preparation, so it shows while the audio buffers.
        fab.setImageResource(R.drawable.ic_media_pause_light);

        try {

          android.util.Log.e("TAG", "playSong: "+audioUri);
          mediaPlayer.setDataSource(audioUri);

          // prepareAsync() returns at once; the duration, start and polling thread follow in
          // onPrepared once preparation has finished.
          mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

              seekBar.setMax(mp.getDuration());
              mp.start();
              // The poll thread starts after start(), so its isPlaying check is true when it
              // enters the loop.
              new Thread(CSResolvedFragment.this).start();

            }
          });
          mediaPlayer.setLooping(false);
          mediaPlayer.prepareAsync(); // might take long! (for buffering, etc)
          return;

        }catch (Exception e){
          android.util.Log.e("TAG", "playSong: "+e);
          return;
        }
      }

      android.util.Log.e("TAG", "playSong: "+mediaPlayer.getDuration() );
      seekBar.setMax(mediaPlayer.getDuration());
      mediaPlayer.start();
      new Thread(this).start();

      wasPlaying = false;


    }catch (Throwable t){}
  }

  /**
   * Polls the position every second while the player exists, is playing and has not passed its
   * duration, and writes each position to the seek bar. For a 3 500 ms track the bar gets about 1
   * 000, 2 000 and 3 000, then the end position read after the last sleep, before the loop sees
   * that playback stopped.
   */
  @Override
  public void run() {
    try {
      int currentPosition = mediaPlayer.getCurrentPosition();
      int total = mediaPlayer.getDuration();
      android.util.Log.e("TAG", "run: "+total );

      while (mediaPlayer!=null && mediaPlayer.isPlaying() && currentPosition<=total){

        try {
          Thread.sleep(1000);
          currentPosition = mediaPlayer.getCurrentPosition();

        }catch (Exception e){break;}

        seekBar.setProgress(currentPosition);
      }
    } catch (RuntimeException e) {
      // the player was released or cleared on the UI thread while polling
    }

  }

  /**
   * Assigned in openAudiPlayer; playSong and run rely on a dialog having been opened first.
   */
  SeekBar seekBar;
  /**
   * Records that a player using this fragment as its prepared listener has finished preparing.
   */
  @Override
  public void onPrepared(MediaPlayer mp) {
    prepared=true;
  }
}
