/*
 * Lists sub-concerns as rows of text, each with a clickhere view that reports a tap to the
 * HelpConcernListClickListner together with the row position captured at bind time. A null list is
 * treated as empty, so no rows are shown.
 */
package employee.app.com.employee.components.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.interfaces.HelpConcernListClickListner;
import employee.app.com.employee.components.model.SubConcernResponse;
import employee.app.com.employee.databinding.ItemHelpCenterConcernBinding;

import java.util.ArrayList;

public class HelpCenterConcernListAdapter extends RecyclerView.Adapter<HelpCenterConcernListAdapter.ViewHolder> {
    public Context context;

    /**
     * May be null; getItemCount then returns 0 and binding is skipped.
     */
    public ArrayList<SubConcernResponse> list;


    HelpConcernListClickListner helpClickListner;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemHelpCenterConcernBinding binding;


        public ViewHolder(View view) {
            super(view);

            binding = DataBindingUtil.bind(view);

        }
    }

    public HelpCenterConcernListAdapter(Context context, ArrayList<SubConcernResponse> list, HelpConcernListClickListner h) {
        this.context = context;
        this.list = list;
        this.helpClickListner = h;


    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is recycled only for the same row.
        return position;
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (list != null) {
            SubConcernResponse obj = new SubConcernResponse();
            // The row's text comes from getSubValue of the entry at this position.
            holder.binding.tvTenMin.setText(list.get(position).getSubValue());
            // The position is fixed when the row is bound, so if items are inserted or removed
            // without a rebind, the listener reports the old index.
            holder.binding.clickhere.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    helpClickListner.onClick(view, position);
                }
            });


        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_help_center_concern, parent, false);

        return new ViewHolder(view);
    }

}
