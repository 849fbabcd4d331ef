/*
 * Feeds a RecyclerView of message cards, each showing a Model's text, an underlined video link and
 * the same image in two image views, and wires every row's buttons. The image and audio download
 * buttons queue requests with the system DownloadManager. Play and Pause drive one MediaPlayer
 * shared by the whole adapter, which playerPosition ties to a single row, and a Handler loop
 * refreshes that row's elapsed time and seek bar while it plays. Tapping the video link hands the
 * row's Model and position to the listener given at construction, and the acknowledge button opens
 * MessageActivity through ActivityController.
 */
package employee.app.com.employee.components.activities.bottomsheet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import employee.app.com.employee.R;
import employee.app.com.employee.components.activities.MessageActivity;
import employee.app.com.employee.components.interfaces.VideoLinkClickListner;
import employee.app.com.employee.components.other.ActivityController;
import employee.app.com.employee.databinding.ItemBottomSheetDialogBinding;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BottomSheetAdapter extends RecyclerView.Adapter<BottomSheetAdapter.MyViewHolder> {

    /**
     * Backing list for the rows: getItemCount returns its size and onBindViewHolder reads it by
     * position. The constructor stores the caller's list reference as is.
     */
    private List<Model> modelIst;
    private Context context;
    Activity activity;
    MediaPlayer mediaPlayer;
    /**
     * -1 means no row owns the player yet; since positions start at 0, the first Play on row 0 or
     * 1 always passes the ownership test and creates a player.
     */
    int playerPosition = -1;
    VideoLinkClickListner videoLinkClickListner;

    public BottomSheetAdapter(Activity activity, Context context, List<Model> modelIst, VideoLinkClickListner videoLinkClickListner) {
        this.modelIst = modelIst;
        this.context = context;
        this.activity = activity;
        this.videoLinkClickListner = videoLinkClickListner;
    }


    /**
     * Makes sure Pictures/Image exists (mkdir creates only that last level, and its result is
     * ignored), then queues a download over Wi-Fi or mobile data but not while roaming, typed
     * image/jpeg and saved as Pictures/Image/filename. enqueue returns at once, the system service
     * does the transfer, and a notification shows when it completes; every call targets the same
     * file name.
     */
    public void downloadImage(String DownloadUrl) {
        File direct = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/Image/");

        if (!direct.exists()) {
            direct.mkdir();
        }

        DownloadManager mgr = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        Uri downloadUri = Uri.parse(DownloadUrl);
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);

        request.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE).setAllowedOverRoaming(false).setTitle("filename")
                .setMimeType("image/jpeg") // Your file type.
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, File.separator + "Image" + File.separator + "filename");
        mgr.enqueue(request);

    }

    /**
     * Same flow as downloadImage but for the row's audio. The folder it creates is Music/Music,
     * the file is saved as Music/Image/musicfile, and no MIME type is set on the request.
     */
    public void downloadMusdic(String DownloadUrl) {
        File direct = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath() + "/Music/");

        if (!direct.exists()) {
            direct.mkdir();
        }

        DownloadManager mgr = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        Uri downloadUri = Uri.parse(DownloadUrl);
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);

        request.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE).setAllowedOverRoaming(false).setTitle("musicfile")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_MUSIC, File.separator + "Image" + File.separator + "musicfile");


        mgr.enqueue(request);

    }

    @Override
    public int getItemCount() {
        return modelIst.size();
    }

    /**
     * Runs for each row shown. The listeners set here capture this position and replace those from
     * the holder's earlier bind, so a recycled holder always acts for the row it now shows.
     */
    @Override
    public void onBindViewHolder(@NonNull BottomSheetAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Model model = modelIst.get(position);
        if (model != null) {
            holder.binding.tvText.setText(modelIst.get(position).getMessage());
            // The UnderlineSpan covers index 0 to the full length, so the whole link text is
            // underlined; an empty link gives a zero-length span.
            SpannableString content = new SpannableString(modelIst.get(position).getVideoLink());
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            holder.binding.tvVideoLink.setText(content);
            // The same image link is loaded into both ivImageView and ivVideoImage.
            Glide.with(context).load(modelIst.get(position).getImageLink()).into(holder.binding.ivImageView);
            Glide.with(context).load(modelIst.get(position).getImageLink()).into(holder.binding.ivVideoImage);
            // The audio player is created when Play is tapped on a row that has audio.

            holder.binding.btnOkUnderstood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityController.startActivity(activity, MessageActivity.class, true);
                }
            });

            holder.binding.llImageDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Downloads the image link of the row this holder was bound to.
                    downloadImage(modelIst.get(position).getImageLink());
                }
            });

            holder.binding.llMusicDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row's audio is the clip Play uses: only rows 0 and 1 have one.
                    if (position == 0) {
                        downloadMusdic("https://cdn.beautyservice.example/images/live/spdocs/1614056470499.mp3");
                    } else if (position == 1) {
                        downloadMusdic("https://cdn.beautyservice.example/images/live/spdocs/1614056551899.mp3");
                    } else {
                        Toast.makeText(context, "No audio available here...", Toast.LENGTH_SHORT).show();
                    }
                }
            });


            holder.binding.btnPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(context, "Playing Audio", Toast.LENGTH_SHORT).show();
                    // mediaPlayer is one field for the whole adapter and holds the audio of the
                    // row at playerPosition. Only rows 0 and 1 have audio. MediaPlayer.create
                    // returns null if it cannot prepare the source, and Play then shows the
                    // "No audio" toast.
                    if (playerPosition != position && (position == 0 || position == 1)) {
                        // Clearing pending callbacks first stops the refresh loop of the row that
                        // owned the player, which would otherwise go on writing progress into that
                        // row's views.
                        hdlr.removeCallbacksAndMessages(null);
                        if (mediaPlayer != null) {
                            // The old player is released before the field is overwritten, so only
                            // one player holds resources at a time.
                            mediaPlayer.release();
                        }
                        playerPosition = position;
                        if (position == 0) {
                            mediaPlayer = MediaPlayer.create(context,
                                    Uri.parse("https://cdn.beautyservice.example/images/live/spdocs/1614056470499.mp3"));
                        } else if (position == 1) {
                            mediaPlayer = MediaPlayer.create(context,
                                    Uri.parse("https://cdn.beautyservice.example/images/live/spdocs/1614056551899.mp3"));
                        }
                    }
                    // Example: row 0 owns the player and Play is tapped on row 2; the block above
                    // is skipped, playerPosition stays 0, this test fails and the "No audio" toast
                    // shows. Tapping Play on row 0 again after Pause skips re-creation, and
                    // start() resumes from the paused position.
                    if (mediaPlayer != null && playerPosition == position) {
                        mediaPlayer.start();
                        // Duration and position are in milliseconds. The seek bar maximum is set
                        // on every Play, so it matches the player in use.
                        eTime = mediaPlayer.getDuration();
                        sTime = mediaPlayer.getCurrentPosition();
                        holder.binding.seekbarAudio.setMax(eTime);
                        oTime = 1;
                        // Minutes and leftover seconds from milliseconds: sTime 75000 gives
                        // toMinutes 1 and toSeconds 75 minus 60, so the label reads "01:15".
                        holder.binding.txtStartTime.setText(String.format("%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(sTime),
                                TimeUnit.MILLISECONDS.toSeconds(sTime) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(sTime)))
                        );
                        holder.binding.seekbarAudio.setProgress(sTime);
                        // refreshes the elapsed time and seek bar every 100 ms
                        Runnable updateSongTime = new Runnable() {
                            @Override
                            public void run() {
                                // The runnable reads the shared field and writes into the holder
                                // captured when Play was tapped.
                                sTime = mediaPlayer.getCurrentPosition();
                                holder.binding.txtStartTime.setText(String.format("%02d:%02d",
                                        TimeUnit.MILLISECONDS.toMinutes(sTime),
                                        TimeUnit.MILLISECONDS.toSeconds(sTime) -
                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(sTime)))
                                );
                                holder.binding.seekbarAudio.setProgress(sTime);
                                // The runnable reposts itself every 100 ms while the audio plays.
                                // Pause removes it, and Play clears any earlier loop first.
                                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                    hdlr.postDelayed(this, 100);
                                }
                            }
                        };
                        // Removing before posting keeps a single loop running even when Play is
                        // tapped again on a row already playing.
                        hdlr.removeCallbacksAndMessages(null);
                        hdlr.postDelayed(updateSongTime, 100);
                        // Swaps Play for Pause so this row shows the control that matches the
                        // running player.
                        holder.binding.btnPlay.setVisibility(View.GONE);
                        holder.binding.btnPause.setVisibility(View.VISIBLE);
                        holder.binding.btnPause.setEnabled(true);
                    } else {
                        Toast.makeText(context, "No audio available here...", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            holder.binding.btnPause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The shared player is paused only if it still belongs to this row.
                    if (mediaPlayer != null && playerPosition == position) {
                        mediaPlayer.pause();
                        // Stopping the loop leaves the time label and seek bar at the point where
                        // playback was paused.
                        hdlr.removeCallbacksAndMessages(null);
                        eTime = mediaPlayer.getDuration();
                        sTime = mediaPlayer.getCurrentPosition();
                    }
                    // The buttons flip back to Play even when the player belongs to another row,
                    // so this row always returns to its Play state.
                    holder.binding.btnPause.setEnabled(false);
                    holder.binding.btnPlay.setEnabled(true);
                    Toast.makeText(context, "Pausing Audio", Toast.LENGTH_SHORT).show();
                    holder.binding.btnPlay.setVisibility(View.VISIBLE);
                    holder.binding.btnPause.setVisibility(View.GONE);
                }
            });

            holder.binding.tvVideoLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the Model and position captured at bind time together with the tapped
                    // view.
                    videoLinkClickListner.onclick(model, position, view);
                }
            });


        }
    }

    /**
     * Times in milliseconds, shared by all rows: sTime is the last read playback position and
     * eTime the last read duration, used for the label and seek bar of the row that owns the
     * player.
     */
    private int oTime = 0, sTime = 0, eTime = 0,
            fTime = 5000, bTime = 5000;
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * the adapter, and the refresh runnable runs there.
     */
    Handler hdlr = new Handler();

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_sheet_dialog, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemBottomSheetDialogBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind returns the generated binding for item_bottom_sheet_dialog,
            // which gives typed access to the row's views.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
