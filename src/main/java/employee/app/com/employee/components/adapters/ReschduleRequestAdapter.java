/*
 * Shows a list of reschedule history entries in a RecyclerView, one data-bound row per entry. The
 * constructor adopts the caller's list, and update replaces that list's contents in place and then
 * redraws every row. Each bind writes the job id, two formatted timestamps and a minutes value. It
 * then shows either a plain response label or a yes/no pair, with the half matching the stored
 * response highlighted.
 */
package employee.app.com.employee.components.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.databinding.ItemRechduleHistoryBinding;
import employee.app.com.employee.reponse.reschduleHistory.ReschuduleHistoryListResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ReschduleRequestAdapter extends RecyclerView.Adapter<ReschduleRequestAdapter.ViewHolder> {

    Context context;
    /**
     * After the constructor runs, this holds the caller's own list, so the clear and addAll in
     * update also change the caller's list; the initial empty list is only a placeholder.
     */
    private ArrayList<ReschuduleHistoryListResponse> leaves = new ArrayList<>();

    public ReschduleRequestAdapter(Context context, ArrayList<ReschuduleHistoryListResponse> listLeave){
        this.context=context;
        this.leaves=listLeave;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of failing.
        if (leaves != null) {
            return leaves.size();
        } else {
            return 0;
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a recycled holder is only handed back to the
        // position it was made for. onCreateViewHolder ignores the type and inflates the same
        // layout each time.
        return position;
    }

    public void update(ArrayList<ReschuduleHistoryListResponse> leaveList) {
        // The clear runs before the copy, so passing the adapter's own list back in empties it and
        // leaves no rows.
        leaves.clear();
        leaves.addAll(leaveList);
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final ReschuduleHistoryListResponse leave = leaves.get(position);
        if (leave != null) {
            Resources resources = holder.itemView.getContext().getResources();

            holder.binding.tvJobID.setText(leave.getDoid());
            // The timestamp is read as epoch milliseconds. With no value the text view is not
            // written and keeps its previous text.
            if (leave.getDateAndTime() != null) {
                long date = leave.getDateAndTime();
                Date d = new Date(date);
                // hh is the 12-hour field with the am/pm marker, so 13:05:09 is shown as
                // 01:05:09 PM. The device's default time zone applies.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy: hh:mm:ss a");
                String sd = sdf.format(d);
                holder.binding.tvDateTime.setText(sd);
            }
            if (leave.getScheduleDateAndTime() != null) {
                long date = leave.getScheduleDateAndTime();
                Date d = new Date(date);
                // Uses the same 12-hour pattern as the first timestamp, applied here to the
                // scheduled time.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy: hh:mm:ss a");
                String sd = sdf.format(d);
                holder.binding.tvScheduledateTime.setText(sd);
            }
            holder.binding.tvReschduleMin.setText(leave.getTimeMin());
            // The response must be non-null, because equalsIgnoreCase is called on it. Exactly "No
            // Response" in any letter case shows as plain text; any other value shows the yes/no
            // pair instead.
            if (leave.getRescheduleResponse().equalsIgnoreCase("No Response")) {
                holder.binding.llApprove.setVisibility(View.GONE);
                holder.binding.tvResponse.setVisibility(View.VISIBLE);
                holder.binding.tvResponse.setText(leave.getRescheduleResponse());
            } else {
                holder.binding.tvResponse.setVisibility(View.GONE);
                holder.binding.llApprove.setVisibility(View.VISIBLE);
                // The chosen answer gets white text on the primary colour and the other answer
                // black on grey. A response that is neither NO nor YES leaves both halves with
                // their earlier colours.
                if (leave.getRescheduleResponse().equalsIgnoreCase("NO")) {
                    holder.binding.tvNo.setTextColor(resources.getColor(R.color.white));
                    holder.binding.tvNo.setBackgroundColor(resources.getColor(R.color.colorPrimary));
                    holder.binding.tvYes.setTextColor(resources.getColor(R.color.black));
                    holder.binding.tvYes.setBackgroundColor(resources.getColor(R.color.grey_background));
                } else if (leave.getRescheduleResponse().equalsIgnoreCase("YES")) {
                    holder.binding.tvYes.setTextColor(resources.getColor(R.color.white));
                    holder.binding.tvYes.setBackgroundColor(resources.getColor(R.color.colorPrimary));
                    holder.binding.tvNo.setTextColor(resources.getColor(R.color.black));
                    holder.binding.tvNo.setBackgroundColor(resources.getColor(R.color.grey_background));
                }
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rechdule_history, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemRechduleHistoryBinding binding;

        public ViewHolder(View v) {
            super(v);
            // DataBindingUtil.bind returns the generated binding for the item layout, and
            // onBindViewHolder reaches every view through it.
            binding = DataBindingUtil.bind(v);

        }
    }

}
