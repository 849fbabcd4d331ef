/*
 * Shows complaint and suggestion entries as RecyclerView rows, binding each recycled row the same
 * way a row is filled from an entry's texts, timestamps, audio file names, id and comment. Taps on
 * a row's audio names are not played here. They are passed to the PendingAdapterClickListner with
 * the entry, its position, the tapped view and a "COMPLAIN" or "SUGGESTION" tag. A private dialog
 * builder also plays audio on a single MediaPlayer that lasts as long as the adapter, preparing it
 * synchronously. The updater runnable refreshes that dialog's seek bar and timer every 100 ms
 * while audio plays.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.interfaces.PendingAdapterClickListner;
import employee.app.com.employee.service.model.CSObjectList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CSAdapterResolved extends RecyclerView.Adapter<CSAdapterResolved.ViewHolder> {


    private Context context;
    String audioName;
    private ImageButton buttonPlayPause;
    /**
     * A single player is created with the adapter and reused by every dialog. Close stops it
     * without releasing it, and prepareMediaPlayer sets each new source on this same instance.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private SeekBar seekBarProgress;
    private ImageView imagePlayPause;
    private ImageView close;
    private TextView textViewTimer;
    private SeekBar playerSeekBar;
    private TextView textTotalDuration;
    /**
     * The updater is posted on the looper of the thread that built the adapter. While audio plays
     * it reposts itself every 100 ms.
     */
    private Handler handler = new Handler();
    private final Runnable updater = new Runnable() {
        @Override
        public void run() {
            updateSeekBar();
        }
    };
    private int mediaFileLengthInMilliseconds;
    private List<CSObjectList> entries = new ArrayList<>();
    private int screenType;
    /**
     * This listener receives taps on a row's audio names; rows do not open the audio dialog
     * themselves.
     */
    PendingAdapterClickListner pendingAdapterClickListner;

    public CSAdapterResolved(Context context, PendingAdapterClickListner pendingAdapterClickListner) {
        this.context = context;
        this.pendingAdapterClickListner = pendingAdapterClickListner;
    }

    private void audioViewDialog(String audioUrl) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_audio_play);

        imagePlayPause = (ImageView) dialog.findViewById(R.id.imgPlayPause);
        textTotalDuration = (TextView) dialog.findViewById(R.id.textView);
        textViewTimer = (TextView) dialog.findViewById(R.id.textViewTime);
        playerSeekBar = (SeekBar) dialog.findViewById(R.id.seekbar);
        close = (ImageView) dialog.findViewById((R.id.close));
        playerSeekBar.setMax(100);
        // The timer starts as "00:00". Later values come from milliSecondsToTimer, which pads only
        // the seconds, so they read like "0:05".
        textViewTimer.setText("00:00");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stopping makes isPlaying false, so the next updater tick posts nothing more and
                // the loop ends.
                mediaPlayer.stop();
                dialog.dismiss();
            }
        });


        imagePlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // On pause, any pending updater runs once more, finds the player not playing and
                // stops. On start, updateSeekBar is called at once to begin the 100 ms loop.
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

        // The source loads synchronously on this thread before the dialog is shown, so the total
        // duration is set when the user first sees it. If loading fails, a toast appears and the
        // dialog still opens.
        prepareMediaPlayer(audioUrl);

        playerSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                SeekBar seekBar = (SeekBar) v;
                // Percent progress is scaled to milliseconds with integer division: a 180,000 ms
                // track at progress 25 gives (180000 / 100) * 25 = 45,000 ms. Returning false lets
                // the SeekBar still move its own thumb.
                int playPosition = (mediaPlayer.getDuration() / 100) * seekBar.getProgress();
                mediaPlayer.seekTo(playPosition);
                return false;
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // On completion the UI goes back to zero, and the player is reset and prepared
                // again with the same URL so it can be played again from the start.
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
     * This uses the same [h:]m:ss formatting, padding only the seconds: 59,000 ms gives "0:59" and
     * 600,000 ms gives "10:00".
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
     * prepare() blocks until the source is loaded, which is why getDuration can be read right
     * after it. Any exception, whether from setting the source or from preparing, is shown as a
     * toast with its message, and the duration label stays unchanged. The prepared listener is
     * attached after preparation and does nothing.
     */
    private void prepareMediaPlayer(String audioUrl) {
        try {
            mediaPlayer.setDataSource(audioUrl);
            mediaPlayer.prepare();
            textTotalDuration.setText(milliSecondsToTimer(mediaPlayer.getDuration()));

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                }
            });


        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }


    private void updateSeekBar() {
        // Progress is the position over the duration in float, times 100: 45,000 of 180,000 ms
        // gives 25. When the player is not playing nothing is reposted, and that ends the loop.
        if (mediaPlayer!=null&&mediaPlayer.isPlaying()) {
            playerSeekBar.setProgress((int) (((float) mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration()) * 100));
            textViewTimer.setText(milliSecondsToTimer(mediaPlayer.getCurrentPosition()));
            handler.postDelayed(updater, 100);
        }
    }


    @Override
    public int getItemCount() {
        return entries.size();
    }

    /**
     * Copies the contents of models, which must not be null, into the adapter's own list, then
     * rebinds every visible row.
     */
    public void update(List<CSObjectList> models) {

        entries.clear();
        entries.addAll(models);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // entry and position are captured at bind time for the click callbacks. update() calls
        // notifyDataSetChanged, so the rows are rebound and these values refreshed whenever the
        // list changes.
        final CSObjectList entry  = entries.get(position);
        holder.mItem = entries.get(position);

        // Every optional section is set both ways, because recycled holders would otherwise keep
        // the previous entry's visibility.
        if (!TextUtils.isEmpty(holder.mItem.getComplaint())) {
            holder.llComplain.setVisibility(View.VISIBLE);
            String complain = holder.mItem.getComplaint();

            holder.csComplains.setText(complain);
        } else {
            holder.llComplain.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(holder.mItem.getSuggesstion())) {
            holder.llSuggestion.setVisibility(View.VISIBLE);
            String suggestions = holder.mItem.getSuggesstion();
            holder.csSuggestions.setText(suggestions);
        } else {
            holder.llSuggestion.setVisibility(View.GONE);
        }
        if (holder.mItem.getCreatedAt() != null) {
            String creattedAtDate = holder.mItem.getCreatedAt();
            // The created time must be epoch milliseconds as decimal digits, or Long.parseLong
            // throws. It is shown on a 12-hour clock with AM/PM in the default time zone.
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
            // The name runs from the last '/' onward, with that slash turned into a space, so
            // "x/rec.mp3" shows " rec.mp3". A path with no '/' makes substring(-1) throw.
            String audioname = complainAudio.substring(complainAudio.lastIndexOf('/')).replace("/", " ");
            holder.tvComplainsAudio.setText(audioname);

        } else {
            holder.llAudioComplaint.setVisibility(View.GONE);
        }
        if (holder.mItem.getSuggesstionPath() != null) {
            holder.llAudioSuggestion.setVisibility(View.VISIBLE);
            String suggestionAudio = holder.mItem.getSuggesstionPath();
            Log.e("test+", suggestionAudio);
            String audionamesuggest = suggestionAudio.substring(suggestionAudio.lastIndexOf('/')).replace("/", " ");
            holder.tvSuggestionAudio.setText(audionamesuggest);
        } else {
            holder.llAudioSuggestion.setVisibility(View.GONE);
        }
        // The resolved-time section is shown only when an action time exists, and that value is
        // parsed like the created time.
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
        // The Integer id is unboxed only after the null check.
        if (holder.mItem.getId() != null) {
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

        holder.tvComplainsAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    Log.e("TAG", "onClick: "+holder.mItem.getComplaintPath() );
                    // A complaint tap goes to the listener, tagged "COMPLAIN", only when a
                    // complaint path exists. Any exception is logged, and the click has no other
                    // effect.
                    if(holder.mItem.getComplaintPath()!=null){
                        pendingAdapterClickListner.onclick(entry,position,view,"COMPLAIN");
                    }
                }catch (Exception e){
                    Log.e("TAG", "onClick: "+e );
                }
            }
        });
        holder.tvSuggestionAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A suggestion tap is forwarded, tagged "SUGGESTION", on every click. The tappable
                // name is visible only when a suggestion path exists, and exceptions are logged.
                try{
                    Log.e("TAG", "onClick: "+holder.mItem.getSuggesstionPath() );
                    mediaPlayer.getDuration();
                    pendingAdapterClickListner.onclick(entry,position,view,"SUGGESTION");
                }catch (Exception e){
                    Log.e("TAG", "onClick: "+e );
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
     * Looks up each row's views once at inflation; mItem holds the entry currently bound to the
     * row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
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
