/*
 * Builds the pages of a swipeable message viewer, one page per message in the listener's item
 * list, each showing title, formatted date, text, an important marker and optional image, audio
 * and video sections that appear only when their links are non-empty. instantiateItem inflates and
 * wires a page and adds it to the container, destroyItem removes it, and isViewFromObject matches
 * the view returned as the page key. Audio on every page goes through one MediaPlayer and one
 * Handler held by the adapter, so pressing play on any page releases the current player and clears
 * all pending progress updates. Download buttons pass the image or audio URL to the system
 * DownloadManager, and the video section opens YouTubeActivity with the page's id.
 */
package employee.app.com.employee.components.activities;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import employee.app.com.employee.R;
import employee.app.com.employee.components.interfaces.ClickListner;
import employee.app.com.employee.reponse.messageResponse.MessageResponseList;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.youtube.YouTubeActivity;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class MessagePagerAdapter extends PagerAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflator;
    /**
     * Shared by every page; the play handler releases it and assigns the instance returned by
     * MediaPlayer.create, so listeners set on the earlier instance do not carry over.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Posts the 100 ms progress runnable; removeCallbacksAndMessages(null) drops every pending
     * post, whichever page queued it.
     */
    Handler hdlr = new Handler();
    ClickListner clickListner;
    String videoId;
    /**
     * Used both as the download title and as the suffix of each saved image name.
     */
    String filename = "filename.jpg";
    /**
     * sTime and eTime hold the player's position and duration in milliseconds, read at play, on
     * each progress tick and at pause.
     */
    private int oTime = 0, sTime = 0, eTime = 0, fTime = 5000, bTime = 5000;

    /**
     * The listener is both the data source and the click target: getCount and every page read
     * clickListner.getItems() when they run, not a copy.
     */
    public MessagePagerAdapter(Context context, ClickListner clickListner) {
        this.mContext = context;
        this.clickListner = clickListner;
    }

    @Override
    public int getCount() {
        // Page count is the live list size, so a null list throws here.
        return clickListner.getItems().size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object is the view instantiateItem returned, so this cast requires the item layout's
        // root to be a RelativeLayout.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        mLayoutInflator = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the view is added to the container explicitly just before
        // returning.
        View itemView = mLayoutInflator.inflate(R.layout.item_message_dialog, container, false);
        // This captured item is what the OK button reports; other handlers look the item up again
        // by position when clicked.
        MessageResponseList messageResponseList = clickListner.getItems().get(position);

        TextView tvTitle = itemView.findViewById(R.id.tvTitle);
        TextView tvDate = itemView.findViewById(R.id.tvDate);
        TextView tv_text = itemView.findViewById(R.id.tv_text);
        TextView tvImportant = itemView.findViewById(R.id.tvImportant);
        FrameLayout fmImage = itemView.findViewById(R.id.fmImage);
        FrameLayout fmAudio = itemView.findViewById(R.id.fmAudio);
        FrameLayout fmVideo = itemView.findViewById(R.id.fmVideo);
        TextView tvVideoLink = itemView.findViewById(R.id.tvVideoLink);
        ImageView ivVideoImage = itemView.findViewById(R.id.ivVideoImage);
        ImageView ivImageView = itemView.findViewById(R.id.ivImageView);
        Button btnOkUnderstood = itemView.findViewById(R.id.btnOkUnderstood);
        LinearLayout llImageDownload = itemView.findViewById(R.id.llImageDownload);
        LinearLayout llMusicDownload = itemView.findViewById(R.id.llMusicDownload);

        ImageView btnPause = itemView.findViewById(R.id.btnPause);

        ImageView btnPlay = itemView.findViewById(R.id.btnPlay);
        TextView txtStartTime = itemView.findViewById(R.id.txtStartTime);
        SeekBar seekbarAudio = itemView.findViewById(R.id.seekbar_audio);

        tvTitle.setText(clickListner.getItems().get(position).getMessageTitle());
        tvDate.setText(CommonUtility.getDates(clickListner.getItems().get(position).getCreatedAt()));
        tv_text.setText(clickListner.getItems().get(position).getMessage());

        // A null important flag is treated as not important.
        if (clickListner.getItems().get(position).getImportant() != null &&
                clickListner.getItems().get(position).getImportant())
            tvImportant.setVisibility(View.VISIBLE);
        else
            tvImportant.setVisibility(View.GONE);

        if (clickListner.getItems().get(position).getImageLink() != null &&
                !clickListner.getItems().get(position).getImageLink().isEmpty()) {
            fmImage.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(clickListner.getItems().get(position).getImageLink())
                    .into(ivImageView);
        } else
            fmImage.setVisibility(View.GONE);

        if (clickListner.getItems().get(position).getAudioLink() != null
                && !clickListner.getItems().get(position).getAudioLink().isEmpty()) {
            fmAudio.setVisibility(View.VISIBLE);
        } else
            fmAudio.setVisibility(View.GONE);

        if (clickListner.getItems().get(position).getVideoLink() != null
                && !clickListner.getItems().get(position).getVideoLink().isEmpty()) {

        // The underline covers the whole link text, so a 28-character link gets a span from 0 to
        // 28.
        SpannableString content = new SpannableString(clickListner.getItems().get(position).getVideoLink());
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        if (!clickListner.getItems().get(position).getVideoLink().isEmpty()) {
            fmVideo.setVisibility(View.VISIBLE);
            tvVideoLink.setText(content);

            try {

                // videoId is an adapter field, not a per-page value. The video click below reads
                // a copy taken for this page.
                videoId = MessageDetailsActivity.extractYoutubeId(
                        clickListner.getItems().get(position).getVideoLink());
                // The thumbnail URL is only loaded when an id was found; otherwise the placeholder
                // drawable is shown.
                String img_url = "http://img.youtube.com/vi/" + videoId + "/0.jpg";
                if (videoId != null) {
                    Glide.with(mContext)
                            .load(img_url)
                            .into(ivVideoImage);
                } else
                    Glide.with(mContext)
                            .load(R.drawable.image_not_available)
                            .into(ivVideoImage);
            } catch (Exception e) {
                // Any failure from id extraction or Glide is only printed, leaving the video
                // section visible with no thumbnail.
                e.printStackTrace();
            }
        } else
            fmVideo.setVisibility(View.GONE);
        } else
            fmVideo.setVisibility(View.GONE);

        // Pages without a video link hide fmVideo, so this click only fires on pages whose
        // extraction ran for them.
        final String pageVideoId = videoId;
        fmVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, YouTubeActivity.class).putExtra("video_id", pageVideoId));
            }
        });

        btnOkUnderstood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the captured message, its position and the clicked button back to the
                // listener.
                clickListner.onclick(messageResponseList, position, v);
            }
        });

        llImageDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image link is read again at click time through the position.
                downloadImage(clickListner.getItems().get(position).getImageLink(), position);
            }
        });

        llMusicDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadMusdic(clickListner.getItems().get(position).getAudioLink());
            }
        });

        // When playback ends, the bar goes back to 0 and the player is reloaded from this page's
        // audio link. Any failure is shown as a toast.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                seekbarAudio.setProgress(0);
                btnPlay.setImageResource(R.drawable.ic_play);
                // Stops the progress runnable so it no longer moves the bar after it was reset to
                // 0.
                hdlr.removeCallbacksAndMessages(null);
                // reset returns the player to the idle state, which setDataSource requires before
                // it can be called again.
                mediaPlayer.reset();

                try {
                    mediaPlayer.setDataSource(mContext, Uri.parse(clickListner.getItems().get(position).getAudioLink()));
                    mediaPlayer.prepare();
                } catch (Exception e) {
                    Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Pending progress posts are cleared before release, because the runnable calls
                // getCurrentPosition on the player and must not run against a released one.
                hdlr.removeCallbacksAndMessages(null);
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                // create prepares synchronously and returns null when the link cannot be loaded,
                // which the else branch reports with a toast.
                mediaPlayer = MediaPlayer.create(mContext, Uri.parse(clickListner.getItems().get(position).getAudioLink()));
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                    // The duration in milliseconds becomes the bar maximum, so progress values map
                    // one to one onto playback position.
                    eTime = mediaPlayer.getDuration();
                    sTime = mediaPlayer.getCurrentPosition();

                    // The seek bar maximum follows each played clip; oTime only records that a
                    // clip has been played.
                    seekbarAudio.setMax(eTime);
                    if (oTime == 0) {
                        seekbarAudio.setMax(eTime);
                        oTime = 1;
                    }
                    // At sTime 0 this shows "00:00".
                    txtStartTime.setText(String.format("%02d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes((long) sTime),
                            TimeUnit.MILLISECONDS.toSeconds((long) sTime) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) sTime))));
                    seekbarAudio.setProgress(sTime);
                    // Reposts itself every 100 ms until pause, completion or the next play clears
                    // the handler.
                    Runnable UpdateSongTime = new Runnable() {
                        public void run() {
                            sTime = mediaPlayer.getCurrentPosition();
                            // Seconds are the remainder after whole minutes. At 65000 ms that
                            // gives 1 and 5, which this pattern prints as "01:05".
                            txtStartTime.setText(String.format("%02d:%02d",
                                    TimeUnit.MILLISECONDS.toMinutes((long) sTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) sTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) sTime))));
                            seekbarAudio.setProgress(sTime);
                            hdlr.postDelayed(this, 100);
                        }
                    };

                    // Set on the new player, this listener is the only completion handling for it:
                    // it stops the updates and swaps the pause button back to play without
                    // resetting the player.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            hdlr.removeCallbacksAndMessages(null);
                            btnPlay.setVisibility(View.VISIBLE);
                            btnPause.setVisibility(View.GONE);
                        }
                    });
                    hdlr.postDelayed(UpdateSongTime, 100);
                    // Re-enabled here because the pause handler disables it.
                    btnPause.setEnabled(true);
                    btnPlay.setVisibility(View.GONE);
                    btnPause.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(mContext, "No audio available here...", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnPause.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mediaPlayer.pause();
                hdlr.removeCallbacksAndMessages(null);
                btnPause.setEnabled(false);
                btnPlay.setEnabled(true);
                // These values are stored but play builds a new player from the link, so playback
                // after a pause starts from the beginning.
                eTime = mediaPlayer.getDuration();
                sTime = mediaPlayer.getCurrentPosition();
                Toast.makeText(mContext, "Pausing Audio", Toast.LENGTH_SHORT).show();
                btnPlay.setVisibility(View.VISIBLE);
                btnPause.setVisibility(View.GONE);
            }
        });

        // The returned view is the page key that isViewFromObject and destroyItem receive.
        container.addView(itemView, 0);
        return itemView;
    }

    public void downloadImage(String url, int position) {
        // mkdir creates only the last level, so this relies on the public Pictures directory
        // already existing.
        File direct = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/Image/");
        if (!direct.exists()) {
            direct.mkdir();
        }

        // The download runs in the system service after enqueue; the returned download id is not
        // kept.
        DownloadManager mgr = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri downloadUri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);

        // Downloads run over Wi-Fi or mobile data but not while roaming. Each image is saved
        // under filename prefixed with the current time, and a notification stays visible after
        // completion.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false).setTitle(filename)
                .setMimeType("image/jpeg")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, File.separator + "Image"
                        + File.separator + System.currentTimeMillis() + "_" + filename);
        mgr.enqueue(request);
    }

    public void downloadMusdic(String url) {
        // Same pattern as the image download, using a Music folder inside the public Music
        // directory.
        File direct = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath() + "/Music/");
        if (!direct.exists()) {
            direct.mkdir();
        }

        DownloadManager mgr = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        // The last path segment names the saved file, so a URL ending in /a/song.mp3 is saved as
        // Music/<millis>_song.mp3.
        Uri downloadUri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);

        // The same network rules apply here, with the title "musicfile".
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false).setTitle("musicfile")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_MUSIC, File.separator + "Music"
                        + File.separator + System.currentTimeMillis() + "_" + downloadUri.getLastPathSegment());

        mgr.enqueue(request);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view instantiateItem added; the same RelativeLayout cast rule applies as in
        // isViewFromObject.
        container.removeView((RelativeLayout) object);
    }
}
