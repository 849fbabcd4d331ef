/*
 * Lists audio items with their title and a read mark. When a row is tapped, its position goes to
 * the OnAudioDownLoadClick callback, which does the actual handling.
 */
package employee.app.com.employee.components.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.interfaces.OnAudioDownLoadClick;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.model.ObjectlistMusic;

import java.util.List;

public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.ViewHolder> {

    private List<ObjectlistMusic> mValues;
    private NetworkRequest requestClass;
    private ErrorHandler errorHandler;
    private Context mContext;
    Fragment fragment;
    private String screenType;
    private OnAudioDownLoadClick onAudioDownLoadClick;


    public MusicAdapter(Fragment fragment, Context mContext, List<ObjectlistMusic> dataSet, String screenType, OnAudioDownLoadClick onAudioDownLoadClick) {
        this.fragment = fragment;
        mValues = dataSet;
        this.mContext = mContext;
        this.screenType = screenType;
        this.onAudioDownLoadClick = onAudioDownLoadClick;
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null.
        return mValues.size();
    }

    @Override
    public String toString() {
        return super.toString();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        String title = mValues.get(position).getTitle();
        holder.textProduct.setText(title);

        // The read mark shows when the item is complete or seen.
        if (holder.mItem.isComplete() || holder.mItem.isSeen()) {
            holder.imgread.setVisibility(View.VISIBLE);
        } else {
            holder.imgread.setVisibility(View.GONE);
        }

        // The listener reads the position from the tag at click time. The tag is rewritten on
        // every bind, so a recycled row reports its current position.
        holder.mainLayout.setTag(position);

        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                int currentPos = Integer.parseInt(String.valueOf(view.getTag()));

                ObjectlistMusic documentHelpArticle = mValues.get(currentPos);

                // The callback gets only the position, not the item. It has to look the item up in
                // its own list, which should be the same one as mValues.
                onAudioDownLoadClick.onDownloadButtonClick(currentPos);
            }
        });

    }

    @Override
    public MusicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                            int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listrow_music, parent, false);
        return new MusicAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public View mView;
        public TextView textProduct;
        public ImageView imageProduct, imgread;
        public RelativeLayout mainLayout;
        ObjectlistMusic mItem;

        /**
         * Each view is looked up once per holder rather than on every bind.
         */
        public ViewHolder(View view) {
            super(view);
            mView = view;
            textProduct = (TextView) mView.findViewById(R.id.textProduct);
            imageProduct = (ImageView) this.mView.findViewById(R.id.imageProduct);
            mainLayout = (RelativeLayout) this.mView.findViewById(R.id.mainLayout);
            imgread = (ImageView) this.mView.findViewById(R.id.imgread);
        }

    }

}
