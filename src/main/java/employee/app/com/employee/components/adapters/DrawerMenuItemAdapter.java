/*
 * Renders navigation drawer entries as an icon and a name. A tap on an entry reports its adapter
 * position and trimmed text through Callback. "Products" and "settings" section headers, each with
 * a divider line, appear above fixed positions that depend on User.getRoleCode(): 28 and 31 for
 * role code 1, and 29 and 32 otherwise. The caller's menu order must match these offsets. mContext
 * is captured in onCreateViewHolder, which RecyclerView always calls before binding a holder.
 */
package employee.app.com.employee.components.adapters;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.service.model.DrawerMenuItemModel;
import employee.app.com.employee.service.storage.preferences.User;

import java.util.ArrayList;

public class DrawerMenuItemAdapter extends RecyclerView.Adapter<DrawerMenuItemAdapter.DHolder> {

    private ArrayList<DrawerMenuItemModel> drawerMenuItemModelArrayList;
    /**
     * Set from the parent view in onCreateViewHolder rather than in the constructor; it is used to
     * look up the header strings.
     */
    private Context mContext;
    /**
     * Receives every item tap; it is set in the constructor.
     */
    Callback callback;
    AlertDialog alertDialog;

    public DrawerMenuItemAdapter(ArrayList<DrawerMenuItemModel> drawerMenuItemModelArrayList, Callback callback) {
        this.drawerMenuItemModelArrayList = drawerMenuItemModelArrayList;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return drawerMenuItemModelArrayList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(DHolder holder, int position) {
        // getIconImage must return a drawable resource ID, because setImageResource loads it as
        // one.
        holder.iconImage.setImageResource(drawerMenuItemModelArrayList.get(position).getIconImage());
        holder.itemName.setText(drawerMenuItemModelArrayList.get(position).getItemName());

        // With role code 1, position 28 gets the products header and position 31 the settings
        // header. Position 29 shows neither header.
        if (User.getRoleCode() == 1) {
            if (position == 28) {
                holder.groupName.setText(mContext.getString(R.string.products));
                holder.groupName.setVisibility(View.VISIBLE);
                holder.viewLine.setVisibility(View.VISIBLE);

            } else if (position == 31) {
                holder.groupName.setText(mContext.getString(R.string.settings));
                holder.groupName.setVisibility(View.VISIBLE);
                holder.viewLine.setVisibility(View.VISIBLE);
            } else {
                // Hiding both views here matters because holders are recycled. Without it, a
                // holder that once showed a header would keep it on another row.
                holder.viewLine.setVisibility(View.GONE);
                holder.groupName.setVisibility(View.GONE);
            }
        } else {
            if (position == 29) {
                holder.groupName.setText(mContext.getString(R.string.products));
                holder.groupName.setVisibility(View.VISIBLE);
                holder.viewLine.setVisibility(View.VISIBLE);
            } else if (position == 32) {
                holder.groupName.setText(mContext.getString(R.string.settings));
                holder.groupName.setVisibility(View.VISIBLE);
                holder.viewLine.setVisibility(View.VISIBLE);
            } else {
                holder.viewLine.setVisibility(View.GONE);
                holder.groupName.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public DHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_drawer_menu_items, parent, false);
        return new DHolder(v);
    }

    public class DHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView iconImage;
        TextView itemName;
        LinearLayout itemLayout;
        TextView groupName;
        ImageView imgVerified;
        View viewLine;

        public DHolder(final View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.item_name_layout);
            iconImage = itemView.findViewById(R.id.item_icon_image);
            itemName = itemView.findViewById(R.id.item_text);
            viewLine = itemView.findViewById(R.id.view_line);
            groupName = itemView.findViewById(R.id.group_name);
            imgVerified = itemView.findViewById(R.id.Verified);
            // Only the item layout listens for taps, not the whole row view, so taps outside that
            // layout are ignored.
            itemLayout.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be -1 (NO_POSITION) while the adapter is updating, and it is
            // passed on unchecked. The item text is trimmed of surrounding whitespace before being
            // passed on.
            callback.getItemName(getAdapterPosition(), itemName.getText().toString().trim());
        }
    }

    /**
     * Implemented by the drawer's owner, which decides what each tapped entry does.
     */
    public interface Callback {
        void getItemName(int position, String itemName);
    }

    public interface CallbackVerified {
        void getVerifiedImg(int verifiedImg, String itemName);
    }
}
