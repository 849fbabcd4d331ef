/*
 * Binds help-desk tickets into list rows and plays a ticket's voice note in a single shared
 * dialog. Each row shows a colour-coded status, the concern, complaint and solution texts (long
 * texts get an info icon that opens a dialog), resolver details, attached images and a
 * satisfaction prompt. The prompt's yes/no answers go to the host activity. Tapping the audio name
 * resets the one MediaPlayer and prepares it on a worker thread. The dialog is shown once that
 * succeeds, and a handler then moves the seek bar every second. The preparing flag blocks new taps
 * during preparation, and release() should be called when the screen is done with the adapter.
 */
package employee.app.com.employee.components.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.codesgood.views.JustifiedTextView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.activities.HelpCenteAllRequestActivity;
import employee.app.com.employee.components.interfaces.SolotionCLickListner;
import employee.app.com.employee.components.model.ticketingList.TicketResponseObject;
import employee.app.com.employee.databinding.ItemListTicketBinding;
import employee.app.com.employee.utitlity.CommonUtility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ListTicketRaisedAdapter extends RecyclerView.Adapter<ListTicketRaisedAdapter.ViewHolder> {


    public Context context;
    public List<TicketResponseObject> list;
    private Dialog dialog;
    /**
     * The URL most recently opened. The completion listener reloads this URL, so a finished clip
     * can be played again from the same dialog.
     */
    private String currentAudioUrl;
    // True on the main thread while a worker thread is preparing mediaPlayer.
    private boolean preparing;
    public TextView textTotalDuration, textViewTimer;
    public ImageView imagePlayPause,close;
    public SeekBar playerSeekBar;
    /**
     * The first time the audio dialog is built, this instance is released and replaced; after that
     * the same player is reset and reused for every clip.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Runs work on the looper of the thread that built the adapter: the seek-bar updater and the
     * results posted by the prepare thread.
     */
    public Handler handler = new Handler();

    List<String> allImageList = new ArrayList<>();
    SolotionCLickListner solotionCLickListner;


    /**
     * Frees the player when the screen replaces this adapter or is destroyed. A player still
     * preparing on the worker thread is left to it.
     */
    public void release() {
        // Passing null clears every pending post, so no seek-bar update or prepare result runs
        // after release.
        handler.removeCallbacksAndMessages(null);
        if (dialog != null) {
            dialog.dismiss();
        }
        if (!preparing) {
            mediaPlayer.release();
        }
    }

    public ListTicketRaisedAdapter(Context context, List<TicketResponseObject> arrayList) {
        this.context = context;
        this.list = arrayList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemListTicketBinding binding;

        public ViewHolder(View rowView) {
            super(rowView);
            binding = DataBindingUtil.bind(rowView);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_ticket, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if(list!=null){
            Resources res =holder.itemView.getContext().getResources();
            TicketResponseObject ticketResponseObject = list.get(position);
            // The status match ignores case: PENDING is yellow, ONGOING is blue and any other
            // value is green.
            if(list.get(position).getConcernStatus().equalsIgnoreCase("PENDING")){
                holder.binding.tvStatus.setTextColor(res.getColor(R.color.yellow_text));
            }else if(list.get(position).getConcernStatus().equalsIgnoreCase("ONGOING")){
                holder.binding.tvStatus.setTextColor(res.getColor(R.color.tv_blue_text));
            }else{
                holder.binding.tvStatus.setTextColor(res.getColor(R.color.green));
            }
            // Prefixing "" turns a null field into the visible text "null" instead of passing null
            // to setText.
            holder.binding.tvStatus.setText(""+list.get(position).getConcernStatus());
            holder.binding.tvConcern.setText(""+list.get(position).getMainConcernText());
            holder.binding.tvSubConcern.setText(""+list.get(position).getSubConcernText());
            String str=CommonUtility.getDatesAP(list.get(position).getCreatedAt());
            holder.binding.tvConcernDateTIme.setText(""+str);
            holder.binding.tvComplaint.setText(""+list.get(position).getComment());
            String commentText = (""+list.get(position).getComment());
            int length = commentText.length();
            // long complaints get an info icon that opens the full text
            if(length>20){
                holder.binding.ivInfoComplaint.setVisibility(View.VISIBLE);
                holder.binding.ivInfoComplaint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap builds a new dialog. It cannot be cancelled, so only the vClose
                        // icon dismisses it.
                        Dialog dialog = new Dialog(context);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setContentView(R.layout.dialog_complaint);
                        JustifiedTextView tvInfo = (JustifiedTextView)dialog.findViewById(R.id.tvInformation);
                        ImageView vClose =  (ImageView)dialog.findViewById(R.id.vClose);
                        tvInfo.setText(""+list.get(position).getComment());
                        vClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                });
            }else{
                holder.binding.ivInfoComplaint.setVisibility(View.GONE);
            }

            // The list returned here must not be null. Only its first entry is shown as the
            // solution, and an empty list clears the field and hides the info icon.
            if(list.get(position).getCommentAsPerExecutive().isEmpty()){
                holder.binding.tvSolution.setText("");
                holder.binding.ivInfoSolution.setVisibility(View.GONE);
            }else{
                holder.binding.tvSolution.setText(""+list.get(position).getCommentAsPerExecutive().get(0).getExecutiveComment());
                String executiveCommentText = (""+list.get(position).getCommentAsPerExecutive().get(0).getExecutiveComment());
                int size = executiveCommentText.length();
                // The same 20-character rule as the complaint: a 21-character comment shows the
                // icon, a 20-character one does not.
                if(size>20){
                    holder.binding.ivInfoSolution.setVisibility(View.VISIBLE);
                    holder.binding.ivInfoSolution.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Dialog dialog = new Dialog(context);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setCancelable(false);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.setContentView(R.layout.dialog_complaint);
                            JustifiedTextView tvInfo = (JustifiedTextView)dialog.findViewById(R.id.tvInformation);
                            ImageView vClose =  (ImageView)dialog.findViewById(R.id.vClose);
                            tvInfo.setText(""+list.get(position).getCommentAsPerExecutive().get(0).getExecutiveComment());
                            vClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    });
                }else{
                    holder.binding.ivInfoSolution.setVisibility(View.GONE);
                }
            }
            holder.binding.tvResolvedBy.setText(""+list.get(position).getResolveByNm());
            holder.binding.tvResolvedDate.setText(""+list.get(position).getResolveDate());
            // The label is the text after the last slash. For example "x/y/rec.mp3" gives
            // "/rec.mp3", which becomes " rec.mp3". The path therefore needs at least one '/' for
            // the substring call.
            if (!list.get(position).getAudioPath().isEmpty()){
                String str1=  list.get(position).getAudioPath();
                String s = str1.substring(str1.lastIndexOf('/'));
                s = s.replace("/", " ");
                holder.binding.tvAudio.setText(""+s);
                holder.binding.tvAudio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (list.get(position).getAudioPath()!=null){
                            audioViewDialog(list.get(position).getAudioPath());
                        }
                    }
                });
            }

            // A null image list hides the nested list. Otherwise the row gets its own image
            // adapter over that ticket's list.
            if(list.get(position).getImages()!=null){
                allImageList=list.get(position).getImages();
                holder.binding.rcyclImageList.setVisibility(View.VISIBLE);
                HelpImageListViewAdapter chatAdapter = new HelpImageListViewAdapter(context,allImageList);
                holder.binding.rcyclImageList.setAdapter(chatAdapter);
            }else{
                holder.binding.rcyclImageList.setVisibility(View.GONE);
            }

            // Feedback applies only to closed tickets. If an answer is stored it is shown as text
            // and llHap is hidden; if not, llHap is shown so the user can answer.
            if(!list.get(position).getConcernStatus().equalsIgnoreCase("PENDING") && !list.get(position).getConcernStatus().equalsIgnoreCase("ONGOING")){
                if(list.get(position).getSpSatisfiedWithResponse()!=null && !TextUtils.isEmpty(list.get(position).getSpSatisfiedWithResponse())){
                    holder.binding.llHappy.setVisibility(View.VISIBLE);
                    holder.binding.llHap.setVisibility(View.GONE);
                    holder.binding.tvHappyText.setVisibility(View.VISIBLE);
                    holder.binding.tvHappyText.setText(list.get(position).getSpSatisfiedWithResponse());
                } else {
                    holder.binding.llHappy.setVisibility(View.VISIBLE);
                    holder.binding.llHap.setVisibility(View.VISIBLE);
                    holder.binding.tvHappyText.setVisibility(View.GONE);
                }
            }else{
                holder.binding.llHappy.setVisibility(View.GONE);
            }
        }
        // The context must be a HelpCenteAllRequestActivity, or these casts fail when tapped. The
        // answer is sent as "YES" or "NO" with the ticket id.
        holder.binding.tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HelpCenteAllRequestActivity) context).ticketingResponse(list.get(position).getId(),"YES");
            }
        });
        holder.binding.tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HelpCenteAllRequestActivity) context).ticketingResponse(list.get(position).getId(),"NO");
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }


    /**
     * The dialog and its listeners are built once, on the first call. Every call, including the
     * first, resets the player and starts preparing the new URL. The dialog is shown later, from
     * prepareMediaPlayer, once the clip has loaded.
     */
    private void audioViewDialog(String Url) {
        // Ignores taps while a worker thread still owns the player, because reset or setDataSource
        // would race with prepare.
        if (preparing) {
            return;
        }
        currentAudioUrl = Url;
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_audio_play);
            imagePlayPause = (ImageView) dialog.findViewById(R.id.imgPlayPause);
            textTotalDuration = (TextView) dialog.findViewById(R.id.textView);
            textViewTimer = (TextView) dialog.findViewById(R.id.textViewTime);
            playerSeekBar = (SeekBar) dialog.findViewById(R.id.seekbar);
            close = (ImageView) dialog.findViewById(R.id.close);

            // Swaps out the player created with the field before any listener is attached, so the
            // completion listener is bound to the instance in use from now on.
            mediaPlayer.release();
            mediaPlayer = new MediaPlayer();

            // The seek bar works in percent, from 0 to 100.
            playerSeekBar.setMax(100);
            // Close stops playback but keeps the dialog, so the next audio tap reuses it.
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mediaPlayer.stop();
                    dialog.dismiss();
                }
            });
            imagePlayPause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (preparing) {
                        return;
                    }
                    try{
                        if (mediaPlayer.isPlaying()) {
                            // Removing the updater stops the one-second loop while paused.
                            // Starting playback calls updateSeekBar, which starts the loop again.
                            handler.removeCallbacks(updater);
                            mediaPlayer.pause();
                            imagePlayPause.setImageResource(R.drawable.ic_media_play_light);
                        } else {
                            mediaPlayer.start();
                            imagePlayPause.setImageResource(R.drawable.ic_media_pause_light);
                            updateSeekBar();
                        }
                    }catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                }
            });
            playerSeekBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    SeekBar seekBar = (SeekBar) v;
                    // Maps percent to milliseconds using integer division. For example, a duration
                    // of 95 000 ms gives 950 ms per step, so progress 40 seeks to 38 000 ms.
                    // Returning false lets the SeekBar handle the touch as usual.
                    int playPosition = (mediaPlayer.getDuration() / 100) * seekBar.getProgress();
                    mediaPlayer.seekTo(playPosition);
                    return false;
                }
            });

            // When a clip ends, the player is reset and the same URL is prepared again, so the
            // play button works a second time.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    resetMediaPlayer();
                    prepareMediaPlayer(currentAudioUrl);
                }
            });
        }

        resetMediaPlayer();
        prepareMediaPlayer(Url);
    }

    /**
     * prepare() blocks while the source loads, so it runs on a worker thread. The duration and
     * dialog.show() are posted back through handler. The dialog appears only after prepare
     * succeeds; on failure the error is logged and shown as a toast.
     */
    private void prepareMediaPlayer(final String Url) {
        try {
            Thread mThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        mediaPlayer.setDataSource(Url);
                        mediaPlayer.prepare();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The flag is cleared on the handler's thread, the same thread
                                // that reads it in the tap handlers.
                                preparing = false;
                                textTotalDuration.setText(milliSecondsToTimer(mediaPlayer.getDuration()));
                                // The context must be an Activity. The dialog is not shown while
                                // that activity is finishing.
                                if (!((Activity) context).isFinishing()) {
                                    if (dialog != null) {
                                        dialog.show();
                                    }

                                }
                            }
                        });
                    } catch (Exception e) {
                        Log.e("media player", e.toString());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                preparing = false;
                                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                }
            });
            // The flag is set before the thread starts, so taps that arrive before prepare returns
            // are already ignored.
            preparing = true;
            mThread.start();
        } catch (Exception e) {
            preparing = false;
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Must run only after the audio dialog is built, because it writes to the dialog's views.
     * reset() puts the player back to its idle state so setDataSource can be called again.
     */
    private void resetMediaPlayer() {
        playerSeekBar.setProgress(0);
        imagePlayPause.setImageResource(R.drawable.ic_media_play_light);
        textTotalDuration.setText("0:00");
        textViewTimer.setText("0:00");
        mediaPlayer.reset();
    }
    /**
     * Progress is the position as a share of the duration. For example, 30 000 of 120 000 ms gives
     * 25. While playback continues, the method reposts itself every 1000 ms through updater.
     */
    private void updateSeekBar() {
        if (mediaPlayer.isPlaying()) {
            playerSeekBar.setProgress((int) (((float) mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration()) * 100));
            textViewTimer.setText(milliSecondsToTimer(mediaPlayer.getCurrentPosition()));
            handler.postDelayed(updater, 1000);
        }
    }
    /**
     * A single shared instance, so that removeCallbacks(updater) can cancel the pending update.
     */
    public final Runnable updater = new Runnable() {
        @Override
        public void run() {
            updateSeekBar();
        }
    };

    /**
     * Splits milliseconds into hours, minutes and seconds. Only seconds get two digits, and hours
     * appear only when above zero. For example, 3 725 000 ms gives "1:2:05" and 65 000 ms gives
     * "1:05".
     */
    private String milliSecondsToTimer(long milliseconds) {
        String timerString = "";
        String secondsString;

        int hours = (int) (milliseconds / (1000 * 60 * 60));
        int minutes = (int) (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (int) ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);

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
}
