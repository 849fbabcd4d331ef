/*
 * Lists audio URLs in a RecyclerView and plays the tapped one in a popup player dialog.
 * onBindViewHolder shows the last path segment of each URL and sends row taps to audioViewDialog,
 * which builds the dialog and one MediaPlayer on first use, then calls resetMediaPlayer and
 * prepareMediaPlayer. Loading runs on a worker thread and posts back through handler, which shows
 * the dialog once the audio is ready. The preparing flag blocks new loads and play taps until
 * then. While playing, updateSeekBar reposts updater every second to move the seek bar and elapsed
 * time, and a finished track is reset and loaded again.
 */
package employee.app.com.employee.components.adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;

import java.io.IOException;
import java.util.List;

/**
 * Each row shows one audio URL's file name, and a tap opens a shared player dialog. The dialog,
 * its views and the MediaPlayer are created on the first tap and reused for later taps, so fields
 * such as imagePlayPause and mediaPlayer stay null until then.
 */
public class AudioListViewAdapter extends RecyclerView.Adapter<AudioListViewAdapter.ViewHolder> {
    private Context context;
    private Dialog dialog;
    private MediaPlayer mediaPlayer;
    private ImageView imagePlayPause, close;
    private TextView textTotalDuration, textViewTimer;
    private SeekBar playerSeekBar;
    private boolean ratingDoneOnce = false;
    private List<String> audioList;
    private Handler handler = new Handler();
    // Audio currently loaded in the dialog, reloaded when playback completes
    private String currentAudioUrl;
    // True while the worker thread is loading audio into the player
    private boolean preparing = false;

    /**
     * Posted with a one-second delay by updateSeekBar, so the refresh continues only while this
     * runnable keeps being reposted; removing it from handler stops the loop.
     */
    private final Runnable updater = new Runnable() {
        public void run() {
            updateSeekBar();
        }
    };

    // Constructor
    public AudioListViewAdapter(Context context, List<String> audioList) {
        this.context = context;
        this.audioList = audioList;

    }

    /**
     * Taps that arrive while preparing is true are dropped, because the player is still loading on
     * the worker thread. currentAudioUrl is stored before setup so that the completion listener
     * replays the most recently chosen audio.
     */
    private void audioViewDialog(String audioUrl) {
        if (preparing) {
            return;
        }
        currentAudioUrl = audioUrl;

        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Back presses and taps outside do not dismiss the dialog, so the close button below
            // is how it is dismissed.
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_audio_play);

            imagePlayPause = dialog.findViewById(R.id.imgPlayPause);
            textTotalDuration = dialog.findViewById(R.id.textView);
            textViewTimer = dialog.findViewById(R.id.textViewTime);
            playerSeekBar = dialog.findViewById(R.id.seekbar);
            close = dialog.findViewById(R.id.close);

            mediaPlayer = new MediaPlayer();
            // Progress is a 0–100 percentage, and both the touch listener and updateSeekBar
            // convert with this scale.
            playerSeekBar.setMax(100);

            // On Click Dialog Close Button
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // After stop(), isPlaying() returns false, so the next updater run ends the
                    // refresh loop without reposting.
                    mediaPlayer.stop();
                    dialog.dismiss();
                }
            });

            // On Click Dialog Play/Pause Button
            imagePlayPause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // start() is valid only after prepare has finished, so taps during loading are
                    // ignored.
                    if (preparing) {
                        return;
                    }
                    if (mediaPlayer.isPlaying()) {
                        // Removing updater first keeps the one-second refresh from running while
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
                    // Maps the percentage to milliseconds; with a 250,000 ms duration each step is
                    // 2,500 ms, so progress 40 seeks to 100,000 ms. Returning false lets the
                    // SeekBar also handle the touch and move its thumb.
                    int playPosition = (mediaPlayer.getDuration() / 100) * seekBar.getProgress();
                    mediaPlayer.seekTo(playPosition);
                    return false;
                }
            });

            // Reset and reload the audio when playback completes
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // reset() returns the player to the idle state that setDataSource requires, so
                    // the same URL can be loaded again, and the icon goes back to play.
                    resetMediaPlayer();
                    prepareMediaPlayer(currentAudioUrl);
                }
            });

        }
        // Runs on every tap, the first included. The reset clears the previous data source before
        // the new URL is set.
        resetMediaPlayer();
        prepareMediaPlayer(audioUrl);

    }

    // Formats milliseconds as [h:]m:ss
    private String milliSecondsToTimer(long milliSeconds) {
        String timerString = "";
        String secondsString;

        // Example: 3,725,000 ms gives hours 1 and a remainder of 125,000, so minutes 2 and seconds
        // 5, shown as "1:2:05". Minutes are not zero-padded, so 65,000 ms shows as "1:05".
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
            // prepare() blocks, so loading runs on a new thread. The duration text and dialog.show
            // are posted back through handler. The dialog is shown only after prepare succeeds; on
            // any exception the error is logged and shown in a toast.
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
                                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }).start();
        } catch (Exception e) {
            // Reached only if creating or starting the thread throws. Errors during loading are
            // caught inside run() instead.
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
            // Example: at 30,000 ms of a 120,000 ms track, 0.25 × 100 sets progress 25. The float
            // cast keeps the ratio from truncating to 0.
            playerSeekBar.setProgress((int) (((float) mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration()) * 100));
            textViewTimer.setText(milliSecondsToTimer(mediaPlayer.getCurrentPosition()));
            handler.postDelayed(updater, 1000);
        }
    }

    @Override
    public int getItemCount() {
        return audioList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Example: ".../files/voice.mp3" becomes "/voice.mp3" and then " voice.mp3", with a
        // leading space. The entry must contain a slash, because lastIndexOf returns -1 otherwise
        // and substring(-1) throws.
        if (audioList.get(position).length() != 0) {
            String Url = audioList.get(position).substring(audioList.get(position).lastIndexOf("/"));
            Url = Url.replace("/", " ");
            holder.audioFileName.setText(Url);

        }

        holder.audioFileName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured at bind time, so the tap plays the URL at that index as it
                // was when the row was bound.
                if (audioList.get(position) != null) {
                    audioViewDialog(audioList.get(position));
                }
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_audio_list, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView audioFileName;
        private ImageView img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            audioFileName = itemView.findViewById(R.id.audioFileName);
            img = itemView.findViewById(R.id.imgicon);
        }
    }

}
