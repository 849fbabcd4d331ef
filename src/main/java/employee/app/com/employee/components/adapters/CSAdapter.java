/*
 * Shows complaint and suggestion entries, each with optional text, audio attachments, creation and
 * resolution times, an id and a comment, and plays a tapped attachment in a popup dialog. update()
 * replaces the entries, and onBindViewHolder fills each row and hides the sections whose data is
 * missing. Audio taps go to audioViewDialog, which builds the dialog and a fresh MediaPlayer once,
 * then resets the player and loads the URL on a worker thread through prepareMediaPlayer. The
 * preparing flag, shared by the load path and the play button, blocks both until loading ends.
 * While audio plays, updateSeekBar refreshes progress once a second through handler and updater.
 */
package employee.app.com.employee.components.adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.service.model.CSObjectList;
import employee.app.com.employee.utitlity.CommonUtility;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CSAdapter extends RecyclerView.Adapter<CSAdapter.ViewHolder> {
    private static final String TAG = "TAG";
    /**
     * This instance is released and replaced by a new MediaPlayer on the first audioViewDialog call.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    // True while a URL is being prepared on the background thread; read and written on the UI thread
    private boolean preparing;
    private Dialog dialog;
    private ImageView imagePlayPause, close;
    private TextView textTotalDuration, textViewTimer;
    private SeekBar playerSeekBar;
    /**
     * Handler() binds to the looper of the thread that creates the adapter. Runnables posted by
     * the loading thread run there, and they touch views, so that thread must be the UI thread.
     */
    private Handler handler = new Handler();
    private int screenType;
    private List<CSObjectList> entries = new ArrayList<>();
    private Context context;
    // Audio currently loaded in the dialog, reloaded when playback completes
    private String currentAudioUrl;
    /**
     * Reposted by updateSeekBar every 1000 ms while audio plays. Removing it from handler stops
     * the refresh.
     */
    private final Runnable updater = new Runnable() {
        public void run() {
            updateSeekBar();
        }
    };
    // Constructor
    public CSAdapter(Context context, int screenType) {
        // entries stays the empty list from its initializer until update() fills it, so a new
        // adapter shows no rows.
        this.entries = entries;
        this.screenType = screenType;
        this.context = context;
    }

    /**
     * Builds the dialog, views and player once, then resets and loads the given URL on every call
     * made while no other audio is preparing.
     * currentAudioUrl is stored first so the completion listener reloads the most recent audio.
     */
    private void audioViewDialog(String audioUrl) {
        if (preparing) {
            return;
        }
        currentAudioUrl = audioUrl;

        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Back presses and taps outside do not dismiss the dialog; the close button below
            // dismisses it.
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_audio_play);

            imagePlayPause = dialog.findViewById(R.id.imgPlayPause);
            textTotalDuration = dialog.findViewById(R.id.textView);
            textViewTimer = dialog.findViewById(R.id.textViewTime);
            playerSeekBar = dialog.findViewById(R.id.seekbar);
            close = dialog.findViewById(R.id.close);

            // The completion listener set further down is attached to this new instance, so
            // swapping mediaPlayer again later would leave the new player without it.
            mediaPlayer.release();
            mediaPlayer = new MediaPlayer();
            // Progress is kept as a 0–100 percentage, the scale used by the touch listener and by
            // updateSeekBar.
            playerSeekBar.setMax(100);

            // On Click Dialog Close Button
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // After stop(), isPlaying() returns false, so a pending updater run ends the
                    // refresh loop without reposting.
                    mediaPlayer.stop();
                    dialog.dismiss();
                }
            });

            // On Click Dialog Play/Pause Button
            imagePlayPause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // start() is valid only once prepare has finished, so play taps during loading
                    // are ignored.
                    if (preparing) {
                        return;
                    }
                    if (mediaPlayer.isPlaying()) {
                        // Removing updater before pausing keeps the seek bar from refreshing while
                        // paused.
                        handler.removeCallbacks(updater);
                        mediaPlayer.pause();
                        imagePlayPause.setImageResource(R.drawable.ic_media_play_light);
                    } else {
                        mediaPlayer.start();
                        imagePlayPause.setImageResource(R.drawable.ic_media_pause_light);
                        updateSeekBar();
                    }
                }
            });

            //SeekBar Function
            playerSeekBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    SeekBar seekBar = (SeekBar) view;
                    // Converts the percentage to milliseconds; a 180,000 ms track gives 1,800 ms
                    // per step, so progress 25 seeks to 45,000 ms. Returning false lets the
                    // SeekBar also process the touch and move its thumb.
                    int playPosition = (mediaPlayer.getDuration() / 100) * seekBar.getProgress();
                    mediaPlayer.seekTo(playPosition);
                    return false;
                }
            });

            // Reset and reload the audio when playback completes
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // reset() puts the player back in the idle state that setDataSource needs, so
                    // the same URL can be prepared again with the play icon restored.
                    resetMediaPlayer();
                    prepareMediaPlayer(currentAudioUrl);
                }
            });

        }
        // Runs on every accepted call, the first included. The reset clears the old data source
        // before the new URL is set.
        resetMediaPlayer();
        prepareMediaPlayer(audioUrl);

    }

    // Formats milliseconds as [h:]m:ss
    private String milliSecondsToTimer(long milliSeconds) {
        String timerString = "";
        String secondsString;

        // Example: 65,000 ms gives 0 hours, 1 minute and 5 seconds, shown as "1:05". 3,725,000 ms
        // gives "1:2:05", since minutes are not zero-padded.
        int hours = (int) (milliSeconds / (1000 * 60 * 60));
        int minutes = (int) ((milliSeconds % (1000 * 60 * 60)) / (1000 * 60));
        int seconds = (int) ((milliSeconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);

        if (hours > 0) {
            timerString = hours + ":";
        }
        if (seconds < 10) {
            secondsString = "0" + seconds;
        } else {
            secondsString = "" + seconds;
        }

        timerString = timerString + minutes + ":" + secondsString;
        return timerString;
    }

    private void prepareMediaPlayer(String Url) {
        try {
            // prepare() blocks, so it runs on its own thread. The UI update and dialog.show are
            // posted through handler. On any exception the error is
            // logged, a message is shown and the dialog is not shown.
            preparing = true;
            new Thread(new Runnable() {
                public void run() {
                    try {
                        mediaPlayer.setDataSource(Url);
                        mediaPlayer.prepare();
                        handler.post(new Runnable() {
                            public void run() {
                                preparing = false;
                                textTotalDuration.setText(milliSecondsToTimer(mediaPlayer.getDuration()));
                                if (dialog != null) {
                                    dialog.show();
                                }
                            }
                        });
                    } catch (Exception e) {
                        Log.e("media player", e.toString());
                        handler.post(new Runnable() {
                            public void run() {
                                preparing = false;
                                Toast.makeText(context, "Unable to load audio", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }).start();
        } catch (Exception e) {
            // Reached only if creating or starting the thread throws. Errors from setDataSource or
            // prepare are handled inside run().
            preparing = false;
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    //MediaPlayer Time Reset
    private void resetMediaPlayer() {
        playerSeekBar.setProgress(0);
        imagePlayPause.setImageResource(R.drawable.ic_media_play_light);
        textTotalDuration.setText("0:00");
        textViewTimer.setText("0:00");
        mediaPlayer.reset();
    }

    //SeekBar UpdateSeekBar
    private void updateSeekBar() {
        if (mediaPlayer.isPlaying()) {
            // Example: at 30,000 ms of a 120,000 ms track, 0.25 × 100 gives progress 25. The float
            // cast keeps the ratio from truncating to 0.
            playerSeekBar.setProgress((int) (((float) mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration()) * 100));
            textViewTimer.setText(milliSecondsToTimer(mediaPlayer.getCurrentPosition()));
            handler.postDelayed(updater, 1000);
        }
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    /**
     * Replaces the contents of the adapter's own list and rebinds every row.
     */
    public void update(List<CSObjectList> list) {
        entries.clear();
        entries.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * mItem is reassigned on each bind, and the click listeners read it at tap time, so a recycled
     * row plays the entry it currently shows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView csComplains, csSuggestions, tvCreatedAt, tvResolvedTime, id, tvComplainsAudio, tvSuggestionAudio,
                tvComment;
        LinearLayout llResolvedTime, llAudioComplaint, llAudioSuggestion, llComment,llComplain,llSuggestion;
        CSObjectList mItem;

        public ViewHolder(View view) {
            super(view);
            csComplains = view.findViewById(R.id.tvComplains);
            csSuggestions = view.findViewById(R.id.tvSuggestion);
            tvCreatedAt = view.findViewById(R.id.tvCreatedAt);
            id = view.findViewById(R.id.tvId);
            llComment = view.findViewById(R.id.llComment);
            tvComment = view.findViewById(R.id.tvComment);
            llResolvedTime = view.findViewById(R.id.llResolvedTime);
            tvResolvedTime = view.findViewById(R.id.tvResolvedTime);
            tvComplainsAudio = view.findViewById(R.id.tvComplainsAudio);
            tvSuggestionAudio = view.findViewById(R.id.tvSuggestionAudio);
            llAudioSuggestion = view.findViewById(R.id.llAudioSuggestion);
            llAudioComplaint = view.findViewById(R.id.llAudioComplaint);
            llComplain = view.findViewById(R.id.llComplain);
            llSuggestion = view.findViewById(R.id.llSuggestion);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.mItem = entries.get(position);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the section. Each branch
        // sets visibility both ways because rows are recycled.
        if (!TextUtils.isEmpty(holder.mItem.getComplaint())) {
            holder.llComplain.setVisibility(View.VISIBLE);
            String complain = holder.mItem.getComplaint();
            holder.csComplains.setText(complain);
        } else {
            holder.llComplain.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(holder.mItem.getSuggesstion())) {
            holder.llSuggestion.setVisibility(View.VISIBLE);
            String suggestion = holder.mItem.getSuggesstion();
            holder.csSuggestions.setText(suggestion);

        } else {
            holder.llSuggestion.setVisibility(View.GONE);
        }
        if (holder.mItem.getCreatedAt() != null) {
            // Date(long) takes milliseconds since the epoch, so the string must be a decimal count
            // of milliseconds. "hh" is 12-hour time followed by an AM/PM marker.
            long unixSeconds = Long.parseLong(holder.mItem.getCreatedAt());
            Date date = new Date(unixSeconds);
            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy; hh:mm:ss a");
            String dateString = df.format(date);
            holder.tvCreatedAt.setText(dateString);
        } else {
            holder.tvCreatedAt.setText("");
        }
        if (holder.mItem.getComplaintPath() != null) {
            holder.llAudioComplaint.setVisibility(View.VISIBLE);

            // Keeps the text from the last slash onward. Example: ".../audio/clip.mp3" gives
            // "/clip.mp3" and then the display name " clip.mp3". The path must contain a slash,
            // because lastIndexOf returns -1 otherwise and substring(-1) throws.
            String Url = holder.mItem.getComplaintPath().substring(holder.mItem.getComplaintPath().lastIndexOf("/"));
            String displayName = Url.replace("/", " ");
            Log.e(TAG, "onBindViewHolder: " + holder.mItem.getComplaintPath());
            Log.e(TAG, "onBindViewHolder: " + Url);
            Log.e(TAG, "onBindViewHolder: " + displayName);

            holder.tvComplainsAudio.setText(displayName);

        } else {
            holder.llAudioComplaint.setVisibility(View.GONE);
        }
        if (holder.mItem.getSuggesstionPath() != null) {
            holder.llAudioSuggestion.setVisibility(View.VISIBLE);
            Log.e("test+", holder.mItem.getSuggesstionPath());

            // Same display-name rule as the complaint audio: text after the last slash, with that
            // slash turned into a leading space.
            String audioUrl = holder.mItem.getSuggesstionPath().substring(holder.mItem.getSuggesstionPath().lastIndexOf("/"));
            audioUrl = audioUrl.replace("/", " ");
            holder.tvSuggestionAudio.setText(audioUrl);
        } else {
            holder.llAudioSuggestion.setVisibility(View.GONE);
        }
        if (holder.mItem.getActionat() != null) {
            holder.llResolvedTime.setVisibility(View.VISIBLE);
            // Same rule as the creation time: the string must be a decimal millisecond count, or
            // parseLong throws NumberFormatException.
            long unixSeconds2 = Long.parseLong(holder.mItem.getActionat());
            Date date2 = new Date(unixSeconds2);
            SimpleDateFormat df2 = new SimpleDateFormat("dd-MM-yyyy; hh:mm:ss a");
            String dateString2 = df2.format(date2);
            holder.tvResolvedTime.setText(dateString2);
        } else {
            holder.llResolvedTime.setVisibility(View.GONE);
        }
        // getId is compared with null, so it returns a boxed Integer that is unboxed by
        // Integer.toString.
        if (holder.mItem.getId() != null) {
            holder.id.setText(Integer.toString(holder.mItem.getId()));
        } else {
            holder.id.setText("");
        }
        if (holder.mItem.getComment() != null){
            holder.llComment.setVisibility(View.VISIBLE);
            holder.tvComment.setText(holder.mItem.getComment());
        }else {
            holder.llComment.setVisibility(View.GONE);
        }
        holder.tvComplainsAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Exceptions while opening the player are caught and logged, so a bad path
                    // does not crash the list.
                    if (holder.mItem.getComplaintPath() != null) {
                        CommonUtility.preventTwoClick(view);
                        audioViewDialog(holder.mItem.getComplaintPath());
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onClick: " + e);
                }
            }
        });
        holder.tvSuggestionAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Log.e(TAG, "onClick: " + holder.mItem.getSuggesstionPath());
                    if (holder.mItem.getSuggesstionPath() != null) {
                        CommonUtility.preventTwoClick(view);
                        audioViewDialog(holder.mItem.getSuggesstionPath());
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onClick: " + e);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the row layout params from the RecyclerView without
        // attaching it, and the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_complain_suggestions, parent, false);
        return new ViewHolder(view);
    }

}
