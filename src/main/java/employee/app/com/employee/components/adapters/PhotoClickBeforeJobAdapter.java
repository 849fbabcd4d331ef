/*
 * Shows a list of bitmaps as image rows, each with a remove button that hands the row position to
 * a Callback and then redraws the whole list. The adapter keeps the caller's list rather than a
 * copy, so the callback must change that same list for a removal to show up.
 */
package employee.app.com.employee.components.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;

import java.util.List;

public class PhotoClickBeforeJobAdapter extends RecyclerView.Adapter<PhotoClickBeforeJobAdapter.ViewHolder> {

    /**
     * Caller's list, held by reference; its size is the row count.
     */
    private List<Bitmap> mValues;
    private Context mContext;
    private Callback callback;

    public PhotoClickBeforeJobAdapter(List<Bitmap> bitmaps,Callback callback) {
        this.mValues = bitmaps;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {

        return mValues.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.image.setImageBitmap(mValues.get(position));
        holder.removeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback does the removal; notifyDataSetChanged then rebinds every row,
                // which also gives each remove button a listener with its new position.
                callback.removeImage(position);
                notifyDataSetChanged();

            }
        });

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_photos, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView removeImage;


        public ViewHolder(View view) {
            super(view);

            image = view.findViewById(R.id.add_image_back);
            removeImage = view.findViewById(R.id.remove_image);


        }

        @Override
        public String toString() {
            return super.toString();
        }
    }

    /**
     * Implemented by the owner of the bitmap list to delete the entry at the given position.
     */
    public interface Callback {
        public void removeImage(int pos);
    }


}
