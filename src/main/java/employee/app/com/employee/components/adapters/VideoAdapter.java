/*
 * Lists videos as rows with a title, a thumbnail loaded through Glide and a mark shown when the
 * item is complete or seen. Tapping a row reads the row's position back from the layout's tag,
 * takes that item's shortDesc, strips the watch-page prefix to get a video id and starts
 * YoutubePlayerActivity with that id and the item's own id. The list is held by reference.
 */
package employee.app.com.employee.components.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import employee.app.com.employee.R;
import employee.app.com.employee.components.activities.YoutubePlayerActivity;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.model.ObjectlistMusic;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    private NetworkRequest requestClass;
    private Context mContext;
    private List<ObjectlistMusic> mValues;
    private String screenType;
    Fragment fragment;

    public VideoAdapter(Fragment fragment, Context context, List<ObjectlistMusic> mValues, String screenType) {
        this.fragment = fragment;
        this.mValues = mValues;
        mContext =context;
        this.screenType = screenType;
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mItem = mValues.get(position);
        final String title=holder.mItem.getTitle();


        holder.textProduct.setText(title);

        // Either flag alone shows the mark; the else branch hides it again on a recycled row.
        if (holder.mItem.isComplete()||holder.mItem.isSeen()){
            holder.imgVideoComplete.setVisibility(View.VISIBLE);
        } else {
            holder.imgVideoComplete.setVisibility(View.GONE);
        }

        try {
            // error() shows dummy_img as well when the load fails, so a row always gets an image.
            Glide.with(mContext).load(holder.mItem.getUrl()).placeholder(R.drawable.dummy_img).error(R.drawable.dummy_img).into(holder.imageProduct);
        } catch (Exception e) {

        }

        //main parent layout click
        holder.mainLayout.setTag(position);
        // The tag carries the bind-time position so the shared handler can find which item was
        // tapped.
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds an Integer; turning it into a string and parsing it back yields
                // the int index.
                int selectedPosition = Integer.parseInt(String.valueOf(v.getTag()));
                final ObjectlistMusic musicModel = mValues.get(selectedPosition);
                // Removing the exact watch-page prefix leaves only the id, e.g. a shortDesc ending
                // in v=abc123 gives abc123; a value without that prefix is passed on unchanged.
                Intent intentMainrecycler = new Intent(mContext, YoutubePlayerActivity.class).putExtra("video_id", musicModel.getShortDesc().replace("https://www.youtube.com/watch?v=", "")).putExtra("id", musicModel.getId());
                mContext.startActivity(intentMainrecycler);

            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_videolayout, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public View mView;
        public TextView textProduct;
        public ImageView imageProduct;
        public RelativeLayout mainLayout;
        public ImageView imgVideoComplete;
        ObjectlistMusic mItem;

        public ViewHolder(View v)
        {
            super(v);
            mView = v;
            textProduct = (TextView)mView.findViewById(R.id.textProduct);
            imageProduct = (ImageView) mView.findViewById(R.id.imageProduct);
            mainLayout = (RelativeLayout) mView.findViewById(R.id.mainLayout);
            imgVideoComplete = (ImageView) mView.findViewById(R.id.imgCompleteVideo);
        }

        @Override
        public String toString()
        {
            return super.toString();
        }
    }
}
