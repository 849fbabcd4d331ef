/*
 * Lists file-name strings, each row with a remove icon. Tapping the icon deletes that entry from
 * the list and redraws every row. updateChild swaps in a new list but sends no notification, so
 * the RecyclerView shows the change only after a later refresh.
 */
package employee.app.com.employee.components.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.interfaces.HelpComplaintCenterViewClick;

import java.util.List;

public class ChildAdapter extends RecyclerView.Adapter<ChildAdapter.MyHolder> {

    Context mContext;
    List<String> files;
    HelpComplaintCenterViewClick click;
    /**
     * The constructor stores files, and updateChild may replace it later;
     * getItemCount reads files.size().
     */
    public ChildAdapter(Context mContext, List<String> files) {
        this.mContext = mContext;
        this.files = files;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public void updateChild(List<String> files) {
        // Only the reference is replaced; the old list is left as it was.
        this.files = files;

    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, final int position) {
        holder.childFile.setText(files.get(position));
        holder.imgRemoveChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is removed from the caller's own list object, since files is the list
                // that was passed in. position is the index captured at bind time.
                // notifyDataSetChanged rebinds all rows, so each listener gets the current index.
                // For example, after index 1 of three entries is removed, the former index 2 is
                // rebound as position 1.
                files.remove(position);
                notifyDataSetChanged();
            }
        });

    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates li_child_help_center_help without attaching it; RecyclerView adds the row.
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.li_child_help_center_help, parent, false));
    }

    public class MyHolder extends RecyclerView.ViewHolder{
        TextView childFile;
        ImageView imgRemoveChild;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            // txtChildFile shows the name, and imgRemoveChild is the delete icon.
            childFile = itemView.findViewById(R.id.txtChildFile);
            imgRemoveChild = itemView.findViewById(R.id.imgRemoveChild);
        }
    }
}
