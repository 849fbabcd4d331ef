/*
 * Lists YouTube videos, each row showing a title and a read mark when the item is complete or
 * seen. Loading the thumbnail is left to the Callback: each bind hands it the position, the holder
 * and the video id so it can fill the YouTubeThumbnailView. Tapping the row layout reports the
 * item's video id and id through onVideoItemClick. The callback must be non-null; a null list
 * gives zero rows.
 */
package employee.app.com.employee.components.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeThumbnailView;

import employee.app.com.employee.R;
import employee.app.com.employee.service.model.YoutubeVideoModel;

import java.util.ArrayList;

public class YoutubeVideoAdapter extends RecyclerView.Adapter<YoutubeVideoAdapter.YoutubeViewHolder> {
    private ArrayList<YoutubeVideoModel> youtubeVideoModelArrayList;
    private Callback callback;

    public YoutubeVideoAdapter(ArrayList<YoutubeVideoModel> youtubeVideoModels, Callback callback) {
        youtubeVideoModelArrayList = youtubeVideoModels;
        this.callback = callback;
    }

    /**
     * Implemented by the host so that thumbnail loading and click handling stay outside the
     * adapter.
     */
    public interface Callback {

        /**
         * Receives the whole holder so the implementer can reach its YouTubeThumbnailView
         * directly.
         */
        void showVideoThumbnail(int position, YoutubeViewHolder youtubeViewHolder, String videoId);

        void onVideoItemClick(String videoId,String id);
    }


    @Override
    public YoutubeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        /*
          The viewType argument will particularly come in handy when facing different type of views in the RecyclerView.
          At this point we need to inflate the required layout.
         */

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.youtube_video_custom_layout, parent, false);

        return new YoutubeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(YoutubeViewHolder viewHolder, int i) {


        // Asks for the thumbnail before the title and mark are set; the adapter itself never
        // touches the thumbnail view.
        callback.showVideoThumbnail(i, viewHolder, youtubeVideoModelArrayList.get(i).getVideoId());

        viewHolder.videoTitle.setText(youtubeVideoModelArrayList.get(i).getTitle());
        // Either flag shows the mark, and the else branch hides it again on a recycled row.
        if (youtubeVideoModelArrayList.get(i).isComplete()||youtubeVideoModelArrayList.get(i).isSeen()){
           viewHolder.imgread.setVisibility(View.VISIBLE);
        } else {
           viewHolder.imgread.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {

        // With a null list the count is 0, so onBindViewHolder never reads the list.
        if (youtubeVideoModelArrayList != null) {
            return youtubeVideoModelArrayList.size();
        }

        return 0;

    }


    public class YoutubeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public YouTubeThumbnailView videoThumbnailImageView;
        public TextView videoTitle;
        public RelativeLayout relativeLayout;
        public ImageView imgread;
        YoutubeVideoModel mItem;

        public YoutubeViewHolder(View itemView) {
            super(itemView);
            videoThumbnailImageView =  itemView.findViewById(R.id.video_thumbnail_image_view);
            videoTitle =  itemView.findViewById(R.id.video_title_label);
            relativeLayout = itemView.findViewById(R.id.layout);
            imgread=itemView.findViewById(R.id.imgread);
            // The holder is its own listener and is registered once, when the holder is created,
            // not on every bind.
            relativeLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view == relativeLayout) {
                // getAdapterPosition reads the current position at tap time, so the reported ids
                // belong to the row now shown; NO_POSITION, during pending layout or removal,
                // ignores the tap.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                callback.onVideoItemClick(youtubeVideoModelArrayList.get(getAdapterPosition()).getVideoId(),youtubeVideoModelArrayList.get(getAdapterPosition()).getId());
            }
        }
    }
}
