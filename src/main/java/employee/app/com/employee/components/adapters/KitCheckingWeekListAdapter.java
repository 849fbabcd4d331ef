/*
 * Lists kit-check weeks in a RecyclerView, one row per KitCheckWeekListData showing its year, week
 * of year, start date and end date, and opens KitCheckingStatusTabActivity for the week that is
 * tapped. onBindViewHolder stores the bound item on its holder and fills the four text views. The
 * row's click listener later reads that stored item and passes its week of year and year as intent
 * extras.
 */
package employee.app.com.employee.components.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.activities.KitCheckingStatusTabActivity;
import employee.app.com.employee.service.model.kitcheckingModel.KitCheckWeekListData;

import java.util.List;

public class KitCheckingWeekListAdapter extends RecyclerView.Adapter<KitCheckingWeekListAdapter.ViewHolder> {

    Context context;
    /**
     * The caller's list is kept by reference, not copied, and its size is the row count.
     */
    List<KitCheckWeekListData> KitCheckWeekList;

    public KitCheckingWeekListAdapter(Context context, List<KitCheckWeekListData> kitCheckWeekListData) {
        this.context = context;
        KitCheckWeekList = kitCheckWeekListData;

    }

    @Override
    public int getItemCount() {
        return KitCheckWeekList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView year;
        private final TextView weekOfYear;
        private final TextView startDate;
        private final TextView endDate;

        /**
         * Reassigned on every bind, so the click handler always uses the item the recycled row
         * currently shows.
         */
        public KitCheckWeekListData mItem;

        public ViewHolder(View itemView) {
            super(itemView);

            year = itemView.findViewById(R.id.Year);
            weekOfYear = itemView.findViewById(R.id.weekOfYear);
            startDate = itemView.findViewById(R.id.start_date);
            endDate = itemView.findViewById(R.id.en_date);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_kit_check_week_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.mItem = KitCheckWeekList.get(position);
        // Null fields are shown as empty text, so no previous row's text remains in the view.
        if (holder.mItem.getYear() != null) {
            holder.year.setText(" " + holder.mItem.getYear());
        } else {
            holder.year.setText("");
        }

        if (holder.mItem.getWeekofyear() != null) {
            holder.weekOfYear.setText(" " + holder.mItem.getWeekofyear());
        } else {
            holder.weekOfYear.setText("");
        }
        if (holder.mItem.getStartDate() != null) {
            holder.startDate.setText(" " + holder.mItem.getStartDate());
        } else {
            holder.startDate.setText("");
        }
        if (holder.mItem.getEndDate() != null) {
            holder.endDate.setText(" " + holder.mItem.getEndDate());
        } else {
            holder.endDate.setText("");
        }

        // Each bind replaces the previous listener, and the new one reads holder.mItem when
        // clicked rather than when bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(context, KitCheckingStatusTabActivity.class);
                // The receiving activity has to read the extras under exactly these keys,
                // "weekofyear" and "year".
                i.putExtra("weekofyear", holder.mItem.getWeekofyear());
                i.putExtra("year", holder.mItem.getYear());
                context.startActivity(i);
            }
        });
    }
}
