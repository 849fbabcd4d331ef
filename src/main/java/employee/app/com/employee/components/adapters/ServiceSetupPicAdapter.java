/*
 * Shows a list of images, each loaded with Glide from the icon resource of a DrawerMenuItemModel,
 * and passes that same resource id to the supplied Callback when its row is tapped. The Context
 * that Glide needs is captured when rows are created, so binding depends on onCreateViewHolder
 * having run first, which RecyclerView does for every holder.
 */
package employee.app.com.employee.components.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import employee.app.com.employee.R;
import employee.app.com.employee.service.model.DrawerMenuItemModel;

import java.util.ArrayList;

public class ServiceSetupPicAdapter extends RecyclerView.Adapter<ServiceSetupPicAdapter.DHolder> {
    /**
     * The caller's list is stored by reference, and its size sets the row count.
     */
    private ArrayList<DrawerMenuItemModel> drawerMenuItemModelArrayList;
    private Context mContext;
    private Callback callback;

    public ServiceSetupPicAdapter(ArrayList<DrawerMenuItemModel> drawerMenuItemModelArrayList, Callback callback) {
        this.drawerMenuItemModelArrayList = drawerMenuItemModelArrayList;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return drawerMenuItemModelArrayList.size();
    }

    @Override
    public void onBindViewHolder(DHolder holder, final int position) {
        Glide.with(mContext).load(drawerMenuItemModelArrayList.get(position).getIconImage()).into(holder.iconImage);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the same icon id that Glide loaded above, so the full view gets the tapped
                // picture.
                callback.setFullViewImage(drawerMenuItemModelArrayList.get(position).getIconImage());
            }
        });
    }

    @Override
    public DHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.mContext = parent.getContext();
        return new DHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_service_setup_pic, parent, false));
    }

    public interface Callback {
        /**
         * Receives an int resource id, not a path or URL.
         */
        void setFullViewImage(int image);
    }

    public class DHolder extends RecyclerView.ViewHolder {
        ImageView iconImage;
        private RelativeLayout image;

        public DHolder(View view) {
            super(view);
            // Glide fills the view with id image, while taps are taken by the wrapper layout with
            // id image1.
            iconImage = (ImageView) view.findViewById(R.id.image);
            image = (RelativeLayout) view.findViewById(R.id.image1);
        }
    }

}
