/*
 * Shows complaint and suggestion entries as RecyclerView rows, and plays an entry's recorded audio
 * in a modal dialog when its audio name is tapped. update() replaces the list and triggers a
 * rebind, and onBindViewHolder fills each recycled row and attaches the tap handlers. Each tap
 * calls audioViewDialog, which builds a new MediaPlayer and stores it, with that dialog's views,
 * in fields. prepareMediaPlayer, updateSeekBar and the player callbacks then work on whichever
 * dialog was opened last. The updater runnable reposts itself through the handler about every
 * second while audio plays, and is removed on pause, close and error.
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

import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.service.model.CSObjectList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CSAdapterPending extends RecyclerView.Adapter<CSAdapterPending.ViewHolder> {
    private Context context;
    /**
     * These hold the views of the most recently opened audio dialog; each call to audioViewDialog
     * overwrites them, and the player callbacks and updateSeekBar read them.
     */
    private ImageView imagePlayPause;
    private ImageView close;
    private TextView textViewTimer;
    private SeekBar playerSeekBar;
    private TextView textTotalDuration;
    /**
     * The handler runs on the looper of the thread that constructs the adapter. The updater
     * reschedules itself through updateSeekBar, so a single post keeps the bar moving until
     * playback stops or the callback is removed.
     */
    private Handler handler = new Handler();
    private final Runnable updater = new Runnable() {
        @Override
        public void run() {
            updateSeekBar();
        }
    };
    /**
     * audioViewDialog replaces this with a new player on every open; the close and error paths
     * release it, and after that it must not be called.
     */
    private MediaPlayer mediaPlayer;
    /**
     * This is the adapter's own list of shown rows; only update() changes its contents.
     */
    private List<CSObjectList> entries = new ArrayList<CSObjectList>();
    private int screenType;

    public CSAdapterPending(Context context) {
        this.screenType = screenType;
        this.context = context;
    }

    private void  audioViewDialog(String audioUrl) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be cancelled, so apart from a player error the close icon is the only
        // way to dismiss it, and that path also stops the player.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_audio_play);

        imagePlayPause = (ImageView) dialog.findViewById(R.id.imgPlayPause);
        textTotalDuration = (TextView) dialog.findViewById(R.id.textView);
        textViewTimer = (TextView) dialog.findViewById(R.id.textViewTime);
        playerSeekBar = (SeekBar) dialog.findViewById(R.id.seekbar);
        close = (ImageView) dialog.findViewById((R.id.close));
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The duration is only known once asynchronous preparation finishes, which is why
                // the total label and the play button are set here rather than right after
                // prepareMediaPlayer.
                textTotalDuration.setText(milliSecondsToTimer(mp.getDuration()));
                imagePlayPause.setEnabled(true);
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Toast.makeText(context, "Audio error " + what, Toast.LENGTH_SHORT).show();
                // A player in error plays nothing more, so it is freed and the dialog closes.
                handler.removeCallbacks(updater);
                mp.release();
                dialog.dismiss();
                return true;
            }
        });
        // Progress is a percentage from 0 to 100, and both updateSeekBar and the touch listener
        // rely on that range.
        playerSeekBar.setMax(100);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pending updater is removed before release so that no later tick calls into a
                // released player.
                handler.removeCallbacks(updater);
                mediaPlayer.stop();
                mediaPlayer.release();
                dialog.dismiss();
            }
        });

        imagePlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Pausing cancels the updater. Starting calls updateSeekBar directly, which
                // refreshes once and then reposts itself every second for as long as the player
                // reports it is playing.
                if (mediaPlayer.isPlaying()) {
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

        // The source is prepared asynchronously. Play stays disabled until it has loaded, and load
        // errors are reported by the error listener. A source that cannot be set opens no dialog.
        if (!prepareMediaPlayer(audioUrl)) {
            mediaPlayer.release();
            return;
        }

        playerSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                SeekBar seekBar = (SeekBar) v;
                // Percent progress is turned into milliseconds with integer division: a 250,000 ms
                // track at progress 40 gives (250000 / 100) * 40 = 100,000 ms. A track under 100
                // ms gives 0 for any progress. Returning false lets the SeekBar handle the touch
                // too, so the thumb still moves.
                int playPosition = (mediaPlayer.getDuration() / 100) * seekBar.getProgress();
                mediaPlayer.seekTo(playPosition);
                return false;
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // On completion the UI goes back to the start, and the player is reset to idle and
                // prepared again with the same URL. Play then works without reopening the dialog,
                // and prepareMediaPlayer keeps play disabled until onPrepared fires.
                playerSeekBar.setProgress(0);
                imagePlayPause.setImageResource(R.drawable.ic_media_play_light);
                textViewTimer.setText(milliSecondsToTimer(0));
                mediaPlayer.reset();
                prepareMediaPlayer(audioUrl);
            }
        });

        dialog.show();

    }

    /**
     * Formats milliseconds as [h:]m:ss, padding only the seconds; the hours appear only when
     * nonzero. For 3,725,000 ms the hours are 1 and the remainder is 125,000 ms, giving minutes 2
     * and seconds 5, so "1:2:05". For 65,000 ms it gives "1:05", and for 0 it gives "0:00".
     */
    private String milliSecondsToTimer(long milliSeconds) {
        String timerString = "";
        String secondsString;

        int hours = (int) (milliSeconds / (1000 * 60 * 60));
        int minutes = (int) (milliSeconds % (1000 * 60 * 60)) / (1000 * 60);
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

    /**
     * An exception from setting the source is reported as a toast with its message and returns
     * false; a load error arrives in the error listener. In both cases the duration label is not
     * updated.
     */
    private boolean prepareMediaPlayer(String audioUrl) {
        try {
            mediaPlayer.setDataSource(audioUrl);
            imagePlayPause.setEnabled(false);
            mediaPlayer.prepareAsync();
            return true;
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            return false;
        }
    }


    /**
     * Progress is the current position over the duration, times 100, computed in float and then
     * truncated: 30,000 of 120,000 ms gives 25. When the player is not playing nothing is posted,
     * and that ends the update loop.
     */
    private void updateSeekBar() {
        if (mediaPlayer.isPlaying()) {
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
     * Clears the list and refills it from models, which must not be null; notifyDataSetChanged
     * then rebinds every visible row. An empty list leaves the view with no rows.
     */
    public void update(List<CSObjectList> models) {

            entries.clear();


        entries.addAll(models);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mItem = entries.get(position);
        // Each optional section is explicitly set to visible or gone, because RecyclerView reuses
        // holders and a row would otherwise keep the visibility of the entry it showed before.
        if (!TextUtils.isEmpty(holder.mItem.getComplaint())) {
            holder.llComplain.setVisibility(View.VISIBLE);
            String complain = holder.mItem.getComplaint();

            holder.csComplains.setText(complain);
        }
        else{
            holder.llComplain.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(holder.mItem.getSuggesstion())) {
            holder.llSuggestion.setVisibility(View.VISIBLE);
            String suggestions = holder.mItem.getSuggesstion();
            holder.csSuggestions.setText(suggestions);
        }
        else{
            holder.llSuggestion.setVisibility(View.GONE);
        }
        if (holder.mItem.getCreatedAt() != null) {
            String creattedAtDate = holder.mItem.getCreatedAt();
            // The created time must be epoch milliseconds written as decimal digits, or
            // Long.parseLong throws NumberFormatException. The pattern gives a 12-hour clock with
            // an AM/PM marker in the device's default time zone.
            long val = Long.parseLong(creattedAtDate);
            Date date = new Date(val);
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy; hh:mm:ss a");
            String dateText = dateFormat.format(date);
            holder.tvCreatedAt.setText(dateText);
        } else {
            holder.tvCreatedAt.setText("");
        }

        if (holder.mItem.getComplaintPath() != null) {
            holder.llAudioComplaint.setVisibility(View.VISIBLE);
            String complainAudio = holder.mItem.getComplaintPath();
            // The file name runs from the last '/' onward, and that slash becomes a space, so
            // "a/b/rec.mp3" shows " rec.mp3". A path with no '/' makes lastIndexOf return -1, and
            // substring then throws.
            String audioname = complainAudio.substring(complainAudio.lastIndexOf('/')).replace("/", " ");
            holder.tvComplainsAudio.setText(audioname);

        }
        else{
            holder.llAudioComplaint.setVisibility(View.GONE);
        }
        if (holder.mItem.getSuggesstionPath() != null) {
            holder.llAudioSuggestion.setVisibility(View.VISIBLE);
            String suggestionAudio = holder.mItem.getSuggesstionPath();
            Log.e("test+", suggestionAudio);
            String audionamesuggest = suggestionAudio.substring(suggestionAudio.lastIndexOf('/')).replace("/", " ");
            holder.tvSuggestionAudio.setText(audionamesuggest);
        }
        else{
            holder.llAudioSuggestion.setVisibility(View.GONE);
        }
        // The resolved-time section appears only when an action time is present, and that value is
        // parsed the same way as the created time.
        if (holder.mItem.getActionat() != null) {
            holder.llResolvedTime.setVisibility(View.VISIBLE);
            String resolvedAt = holder.mItem.getActionat();
            long val = Long.parseLong(resolvedAt);
            Date date = new Date(val);
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy; hh:mm:ss a");
            String dateText = dateFormat.format(date);
            holder.tvResolvedTime.setText(dateText);
        } else {
            holder.llResolvedTime.setVisibility(View.GONE);
        }
        if (holder.mItem.getId() != null) {
            // getId returns an Integer that may be null, so it is unboxed only after the null
            // check.
            holder.id.setText(Integer.toString(holder.mItem.getId()));
        } else {
            holder.id.setText("");
        }
        if (holder.mItem.getComment() != null) {
            holder.llComment.setVisibility(View.VISIBLE);
            holder.tvComment.setText(holder.mItem.getComment());
        } else {
            holder.llComment.setVisibility(View.GONE);
        }


        /*click listners*/
        holder.tvComplainsAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // holder.mItem is read at click time, so the dialog plays the entry the
                    // recycled holder is bound to at that moment, not the one bound when this
                    // listener was attached. An IllegalStateException thrown during dialog setup
                    // is logged, and the click then does nothing.
                    if(holder.mItem.getComplaintPath()!=null){
                        audioViewDialog(holder.mItem.getComplaintPath());
                    }
                } catch (IllegalStateException e) {
                    Log.e("LOG_TAG", "prepare() failed");
                }
            }
        });
        holder.tvSuggestionAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if(holder.mItem.getSuggesstionPath()!=null){
                        audioViewDialog(holder.mItem.getSuggesstionPath());
                    }
                } catch (IllegalStateException e) {
                    Log.e("LOG_TAG", "prepare() failed");
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_complain_suggestions, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Looks up a row's views once when the row is inflated, so binding does not repeat
     * findViewById; mItem is the entry currently bound to the row.
     */
    public class ViewHolder extends  RecyclerView.ViewHolder {
        CSObjectList mItem;
        TextView csComplains;
        TextView csSuggestions;
        TextView tvCreatedAt;
        TextView id;
        TextView tvComment;
        TextView tvResolvedTime;
        TextView tvComplainsAudio;
        TextView tvSuggestionAudio;
        LinearLayout llComment;
        LinearLayout llResolvedTime;
        LinearLayout llAudioComplaint;
        LinearLayout llAudioSuggestion;
        LinearLayout llComplain;
        LinearLayout llSuggestion;

        public ViewHolder(View view) {
            super(view);
            csComplains = (TextView) view.findViewById(R.id.tvComplains);
            csSuggestions = (TextView) view.findViewById(R.id.tvSuggestion);
            tvCreatedAt = (TextView) view.findViewById(R.id.tvCreatedAt);
            id = (TextView) view.findViewById(R.id.tvId);

            llComment = (LinearLayout) view.findViewById(R.id.llComment);
            tvComment = (TextView) view.findViewById(R.id.tvComment);
            llResolvedTime = (LinearLayout) view.findViewById(R.id.llResolvedTime);
            tvResolvedTime = (TextView) view.findViewById(R.id.tvResolvedTime);
            tvComplainsAudio = (TextView) view.findViewById(R.id.tvComplainsAudio);
            tvSuggestionAudio = (TextView) view.findViewById(R.id.tvSuggestionAudio);
            llAudioSuggestion = (LinearLayout) view.findViewById(R.id.llAudioSuggestion);
            llAudioComplaint = (LinearLayout) view.findViewById(R.id.llAudioComplaint);
            llComplain = (LinearLayout) view.findViewById(R.id.llComplain);
            llSuggestion = (LinearLayout) view.findViewById(R.id.llSuggestion);



        }

    }
}
