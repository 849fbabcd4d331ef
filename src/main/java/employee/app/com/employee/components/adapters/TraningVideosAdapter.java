/*
 * Lists training videos, each row showing its created date, a thumbnail loaded with Glide, the
 * video link text and the topic label. Tapping the link text passes the row's model, its bind-time
 * position and the tapped view to VideoClickListner. The context given to the constructor drives
 * the Glide loads, and the list is held by reference.
 */
package employee.app.com.employee.components.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import employee.app.com.employee.R;
import employee.app.com.employee.components.interfaces.VideoClickListner;
import employee.app.com.employee.databinding.ItemTraningVideosBinding;
import employee.app.com.employee.service.model.traningVideosModel.TraningVideosObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TraningVideosAdapter extends RecyclerView.Adapter<TraningVideosAdapter.MyViewHolder> {

    private Context context;
    private List<TraningVideosObject> videosList;

    VideoClickListner videoClickListner;


    public TraningVideosAdapter(Context context, List<TraningVideosObject> valuesObjectList, VideoClickListner videoClickListner) {
        this.videosList = valuesObjectList;
        this.context = context;
        this.videoClickListner = videoClickListner;
    }


    @Override
    public int getItemCount() {
        return videosList.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final TraningVideosObject model = videosList.get(position);
        // A null entry skips all binding, so the holder keeps whatever its views showed in their
        // previous use.
        if (model != null) {
            // createdAt is epoch milliseconds. It is shown with the full month name, in the
            // device's default locale and time zone. When it is null the date text is cleared.
            if (model.getCreatedAt() != null) {
                long milliSeconds = model.getCreatedAt();
                Date date = new Date(milliSeconds);
                // The pattern gives a two-digit day, the month name and a four-digit year, joined
                // by hyphens; a new formatter is built on every bind.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MMMM-yyyy");
                String DATE = sdf.format(date);
                holder.binding.tvCreatedDate.setText(DATE);
            } else {
                holder.binding.tvCreatedDate.setText("");
            }
            // The logo drawable shows until the thumbnail at getImageUrl has loaded.
            Glide.with(context).load(model.getImageUrl()).placeholder(R.drawable.logo_drwer).into(holder.binding.ivThumbnailImage);
            holder.binding.tvVideoLink.setText(model.getVideoUrl());
            holder.binding.tvTopic.setText(model.getLabel());

            // The listener is replaced on each bind so a recycled holder reports its current
            // model, not the one it showed before.
            holder.binding.tvVideoLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoClickListner.onclick(model, position, v);
                }
            });


        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_traning_videos, parent, false);
        return new MyViewHolder(rootView);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemTraningVideosBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind needs item_traning_videos to be a data-binding layout; the
            // result gives the typed view fields used in onBindViewHolder.
            binding = DataBindingUtil.bind(itemView);
        }
    }


}
