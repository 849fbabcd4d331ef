/*
 * Shows leave requests in a RecyclerView and reports taps on a row's reject control to a
 * ClickListnerLeave. update copies the new requests into the adapter's own list, stores the
 * context and listener, and redraws all rows, so it has to run before any reject tap can be
 * handled. onBindViewHolder builds the date range, type, fine, purpose, applied-date and status
 * text, colours the status by its code, and shows the reject control only for long approved leaves
 * that have not yet started.
 */
package employee.app.com.employee.components.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.interfaces.ClickListnerLeave;
import employee.app.com.employee.reponse.leaveModel.LeaveRequestList;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Renders a {@link java.util.List} of {@link LeaveRequestList}.
 */
public class LeaveAdapter extends RecyclerView.Adapter<LeaveAdapter.Holder> {

    /**
     * The adapter owns this list and update refills it in place, so later changes to the caller's
     * list do not reach the adapter until update is called again.
     */
    private ArrayList<LeaveRequestList> leaves = new ArrayList<>();
    ClickListnerLeave clickListnerLeave;

    Context context;
    SpannableStringBuilder spannableStringBuilder;
    /**
     * Holds the rejected-by note for the last status-5 row bound; it is rebuilt before each use.
     */
    String substring;

    @Override
    public int getItemCount() {
        return leaves.size();
    }

    /**
     * Replaces every row at once; notifyDataSetChanged redraws all visible rows instead of
     * animating individual item changes.
     */
    public void update(ArrayList<LeaveRequestList> leaves, Context context, ClickListnerLeave clickListnerLeave) {
        this.leaves.clear();
        this.leaves.addAll(leaves);
        this.context = context;
        this.clickListnerLeave = clickListnerLeave;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(Holder holder, int p) {
        Resources r = holder.itemView.getContext().getResources();
        LeaveRequestList leave = leaves.get(p);
        StringBuilder leaveDates = new StringBuilder();
        // A final copy of p, so the reject listener below can capture the index the row was bound
        // with.
        final int position = p;


        // The from-date always follows the translated label, and the to-date part is added only
        // when it is neither empty nor the literal text "null", so a single-day leave shows just
        // the from-date.
        leaveDates.append(r.getString(R.string.leave_request) + ": ");
        leaveDates.append(leave.getFromDate());

        if (!TextUtils.isEmpty(leave.getToDate()) && !"null".equalsIgnoreCase(leave.getToDate())) {
            leaveDates.append(" " + r.getString(R.string._to_) + " " + leave.getToDate());
        }

        if (!TextUtils.isEmpty(leaveDates) && !"null".equalsIgnoreCase(leaveDates.toString())) {
            holder.vDate.setVisibility(View.VISIBLE);

            holder.vDate.setText(leaveDates);
        } else {
            holder.vDate.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(leave.getLeaveTypeCodeString())) {
            holder.vType.setVisibility(View.VISIBLE);

            holder.vType.setText(r.getString(R.string.type_) + " " + leave.getLeaveTypeCodeString());
        } else {
            holder.vType.setVisibility(View.GONE);
        }

        // TextUtils.isEmpty treats null as empty, so a missing fine hides the view; a fine of 50
        // shows as the fine label followed by "Rs 50".
        if (!TextUtils.isEmpty(leave.getFine())) {
            holder.fine.setVisibility(View.VISIBLE);

            holder.fine.setText(r.getString(R.string.fine_) + " Rs " + leave.getFine());
        } else {
            holder.fine.setVisibility(View.GONE);
        }

        holder.vPurpose.setText(r.getString(R.string.purpose_) + " " + leave.getPurpose());
        // Without an applied date, only the label is shown.
        if (leave.getAppliedAt() != null) {
            holder.vAppliedDate.setText(r.getString(R.string.applied_date_) + " " + leave.getAppliedAt());
        } else {
            holder.vAppliedDate.setText(r.getString(R.string.applied_date_));
        }
        // Status codes map to colours: 3 is green, 1 and 4 are yellow, 2 and 5 are red. Any other
        // code keeps whatever colour the recycled view last had.
        switch (leave.getLeaveStatusCode()) {
            case 3:
                try {
                    holder.vStatus.setTextColor(r.getColor(R.color.green));
                } catch (Exception e) {
                    Log.exception(e);
                }
                break;
            case 1:
            case 4:
                try {
                    holder.vStatus.setTextColor(r.getColor(R.color.yellow_text));
                } catch (Exception e) {
                    Log.exception(e);
                }
                break;
            case 2:
            case 5:
                try {
                    holder.vStatus.setTextColor(r.getColor(R.color.red_text));
                } catch (Exception e) {
                    Log.exception(e);
                }
                break;
        }
        // Code 5 also shows a rejected-by line containing the update time formatted by
        // CommonUtility.getDateUpdates, and every other code hides that line.
        if (leave.getLeaveStatusCode() == 5) {
            holder.tvRejectedOn.setVisibility(View.VISIBLE);
            substring = "by SP (" + CommonUtility.getDateUpdates(leave.getUpdatedAt()) + ")";
            holder.vStatus.setText(leave.getLeaveStatus());
            holder.tvRejectedOn.setText(substring);

        } else {
            holder.tvRejectedOn.setVisibility(View.GONE);
            holder.vStatus.setText(leave.getLeaveStatus());
        }

        // With these values, a 5-day leave with status 3 that starts tomorrow shows the reject
        // control, while the same leave that started yesterday, or a 3-day leave, hides it.
        double mLeaveCount = leave.getLeaveCount();
        String mFromDate = leave.getFromDate();
        int leavestatus = leave.getLeaveStatusCode();


        Calendar calendar = Calendar.getInstance();

// on below line we are getting current date from calendar.
        SimpleDateFormat dmyFormatDate = new SimpleDateFormat("yyyy-MM-dd");
        // Both dates go through yyyy-MM-dd, so the time of day is dropped. A leave starting today
        // compares as 0 and still counts as not started. mFromDate must be in this form; if it
        // fails to parse, the reject button is hidden.
        try {
            String mCurrentDate = dmyFormatDate.format(calendar.getTime());

            Date fromDate = dmyFormatDate.parse(mFromDate);
            Date currentdate = dmyFormatDate.parse(mCurrentDate);

            // An approved leave of four or more days can still be rejected until it starts.
            if (mLeaveCount >= 4 && leavestatus == 3 && currentdate.compareTo(fromDate) <= 0) {
                holder.tvRejectLeave.setVisibility(View.VISIBLE);
                holder.tvRejectLeave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the leave, its bound index and the tapped view to the listener
                        // that update stored.
                        clickListnerLeave.onclick(leave, position, view);

                    }
                });
            } else {
                holder.tvRejectLeave.setVisibility(View.GONE);
            }
        } catch (ParseException e) {
            holder.tvRejectLeave.setVisibility(View.GONE);
            e.printStackTrace();
        }


    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int p) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listrow_leave, parent, false);
        return new Holder(v);
    }

    /**
     * Finds the row's text views in listrow_leave once per inflated row.
     */
    public class Holder extends RecyclerView.ViewHolder {

        private TextView vPurpose, vAppliedDate;
        private TextView vStatus, vType, fine, tvRejectedOn, tvRejectLeave;
        private TextView vDate;

        public Holder(View itemView) {
            super(itemView);
            vPurpose = (TextView) itemView.findViewById(R.id.textProduct);
            vAppliedDate = (TextView) itemView.findViewById(R.id.textItemCodeValue);
            vStatus = (TextView) itemView.findViewById(R.id.textStatusValue);
            tvRejectedOn = (TextView) itemView.findViewById(R.id.tvRejectedOn);
            vDate = (TextView) itemView.findViewById(R.id.date);
            vType = (TextView) itemView.findViewById(R.id.type);
            fine = itemView.findViewById(R.id.fine);
            tvRejectLeave = itemView.findViewById(R.id.tvRejectLeave);
        }
    }
}
