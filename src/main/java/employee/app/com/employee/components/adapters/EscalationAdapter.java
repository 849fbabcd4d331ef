/*
 * Shows one row per escalation in a RecyclerView and, when a row's more link is tapped, opens the
 * escalation detail screen with that item's fields copied into Intent extras. onCreateViewHolder
 * inflates the row layout and the ViewHolder caches its views once. onBindViewHolder fills the
 * visible fields and installs a fresh tap listener. The adapter keeps the caller's list by
 * reference, so the caller must use the RecyclerView notify methods after changing it. Timestamps
 * arrive as epoch-millisecond strings and are formatted only when the extras are built.
 */
package employee.app.com.employee.components.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.activities.EscalationReportDetailActivity;
import employee.app.com.employee.service.model.EscalationApiModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EscalationAdapter extends RecyclerView.Adapter<EscalationAdapter.ViewHolder> {

    Context context;
    /**
     * Assigned directly from the constructor argument, not copied, and must not be null, since
     * getItemCount and every bind read it without a check.
     */
    private List<EscalationApiModel.Object> escalationList;

    private ArrayList<EscalationApiModel.CommentAsPerExecutive> commentAsPerExecutives = new ArrayList<>();


    public EscalationAdapter(Context context, List<EscalationApiModel.Object> escalationList) {
        this.context = context;
        this.escalationList = escalationList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take layout params suited to the
        // RecyclerView while leaving attachment to it; the RecyclerView adds the view itself, so
        // attaching here would give the view two parents.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_escalation_report, parent, false);
        return new ViewHolder(view);
    }


    /**
     * position is final so the anonymous listener below can capture it; a tap reads the list entry
     * at the index this row was bound with.
     */
    @Override
    public void onBindViewHolder( ViewHolder holder,final int position) {
        // A null field clears its TextView. Customer id is the only field whose whole
        // container is hidden.
        if (escalationList.get(position).getEscalationId() != null) {
            holder.EscalationId.setText(escalationList.get(position).getEscalationId());
        } else {
            holder.EscalationId.setText("");
        }

        if(escalationList.get(position).getCustomerId() != null){
            holder.CustomerId.setText(escalationList.get(position).getCustomerId());
            holder.llCustomerId.setVisibility(View.VISIBLE);
        }else {
            // Only the container's visibility changes in this branch, and CustomerId keeps the
            // text from its last binding, hidden along with it. Setting VISIBLE in the other
            // branch is what restores the row when a recycled holder is next bound to an item that
            // has a customer id.
            holder.llCustomerId.setVisibility(View.GONE);
        }
        if(escalationList.get(position).getHubId() != null){
            holder.hubId.setText(escalationList.get(position).getHubId());
        } else {
            holder.hubId.setText("");
        }
        if(escalationList.get(position).getHub() !=null){
            holder.hubName.setText(escalationList.get(position).getHub());
        } else {
            holder.hubName.setText("");
        }
        if(escalationList.get(position).getCategory() !=null){
            holder.categoryName.setText(escalationList.get(position).getCategory());
        } else {
            holder.categoryName.setText("");
        }

        // A new listener replaces the previous one on each bind, so a recycled row opens the
        // detail for the item it now shows rather than the item it showed before.
        holder.tvmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each extra is added only when its getter returns non-null, so the receiver finds
                // a missing key rather than a null value for absent fields. The key strings form
                // the contract with the opened screen; most are camelCase, but some, such as
                // order_start_time_with_date and complaint_date, use underscores and must be
                // matched exactly.
                Intent intent = new Intent(context, EscalationReportDetailActivity.class);
                if (escalationList.get(position).getEscalationId() != null) {
                    intent.putExtra("escalationId", escalationList.get(position).getEscalationId());
                }
                if (escalationList.get(position).getCustomerId() != null) {
                    intent.putExtra("customerId", escalationList.get(position).getCustomerId());
                }
                if (escalationList.get(position).getCatId() != null) {
                    intent.putExtra("catId", escalationList.get(position).getCatId());
                }
                if (escalationList.get(position).getCategory() != null) {
                    intent.putExtra("category", escalationList.get(position).getCategory());
                }
                if (escalationList.get(position).getHubId() != null) {
                    intent.putExtra("hubId", escalationList.get(position).getHubId());
                }
                if (escalationList.get(position).getHub() != null) {
                    intent.putExtra("hub", escalationList.get(position).getHub());
                }

                if (escalationList.get(position).getServices() != null) {
                    intent.putExtra("services", escalationList.get(position).getServices());
                }
                if (escalationList.get(position).getOrderStartTimeWithDate() != null) {
                    intent.putExtra("order_start_time_with_date", escalationList.get(position).getOrderStartTimeWithDate());
                }
                if (escalationList.get(position).getOrderEndTimeWithDate() != null) {
                    intent.putExtra("order_end_time_with_date", escalationList.get(position).getOrderEndTimeWithDate());
                }
                if (escalationList.get(position).getTotalTime() != null) {
                    intent.putExtra("totalTime", escalationList.get(position).getTotalTime());
                }
                if (escalationList.get(position).getRating() != null) {
                    intent.putExtra("rating", escalationList.get(position).getRating());
                }
                if (escalationList.get(position).getHygieneRating() != null) {
                    intent.putExtra("hygieneRating", escalationList.get(position).getHygieneRating());
                }
                if (escalationList.get(position).getFeedbackAsPerCustomer() != null) {
                    intent.putExtra("feedbackAsPerCustomer", escalationList.get(position).getFeedbackAsPerCustomer());
                }
                if (escalationList.get(position).getSuggestionAsPerCustomer() != null) {
                    intent.putExtra("suggestionAsPerCustomer", escalationList.get(position).getSuggestionAsPerCustomer());
                }
                if (escalationList.get(position).getAmountPaymentOption() != null) {
                    intent.putExtra("amountPaymentOption", escalationList.get(position).getAmountPaymentOption());
                }

                if (escalationList.get(position).getAmountGivenToCustomer() != null) {
                    intent.putExtra("amountGivenToCustomer", escalationList.get(position).getAmountGivenToCustomer());
                }

                if (escalationList.get(position).getComplaintStatus() != null) {
                    intent.putExtra("complaintStatus", escalationList.get(position).getComplaintStatus());
                }
                if (escalationList.get(position).getComplaintDate() != null) {
                    intent.putExtra("complaint_date", escalationList.get(position).getComplaintDate());
                }
                if (escalationList.get(position).getSource() != null) {
                    intent.putExtra("source", escalationList.get(position).getSource());
                }
                if (escalationList.get(position).getHttpPath() != null) {
                    intent.putExtra("httpPath", escalationList.get(position).getHttpPath());
                }

                if (escalationList.get(position).getMainConcern() != null) {
                    intent.putExtra("mainConcern", escalationList.get(position).getMainConcern());
                }

                if (escalationList.get(position).getCreatedAt() != null) {
                    // createdAt must hold a decimal count of epoch milliseconds, because
                    // Long.parseLong throws NumberFormatException for anything else, such as an
                    // already formatted date. For example, 86400000 becomes 02-01-1970; 00:00:00
                    // when the default zone is UTC.
                    long milliSeconds = Long.parseLong(escalationList.get(position).getCreatedAt());
                    Date date = new Date(milliSeconds);
                    // Formatting uses the device's default time zone and locale. HH is the 0–23
                    // hour, so 13:05:09 and 01:05:09 print differently. A new SimpleDateFormat is
                    // built on each tap, so no formatter is shared between threads.
                    String dateString = new SimpleDateFormat("dd-MM-yyyy; HH:mm:ss").format(date);
                    // Unlike most extras, createdAt is sent as formatted text rather than the raw
                    // model value, so the receiver cannot parse it back as milliseconds.
                    intent.putExtra("createdAt", dateString);
                }
                if (escalationList.get(position).getUpdatedAt() != null) {
                    long milliSeconds = Long.parseLong(escalationList.get(position).getUpdatedAt());
                    Date date = new Date(milliSeconds);
                    String dateString = new SimpleDateFormat("dd-MM-yyyy; HH:mm:ss").format(date);
                    intent.putExtra("updatedAt", dateString);
                }

                if (escalationList.get(position).getSpId() != null) {
                    intent.putExtra("spId", escalationList.get(position).getSpId());
                }

                if (escalationList.get(position).getSpName() != null) {
                    intent.putExtra("spName", escalationList.get(position).getSpName());
                }
                if (escalationList.get(position).getClosedAt() != null) {
                    // Same epoch-millisecond parsing and 24-hour format as createdAt and
                    // updatedAt.
                    long milliSeconds = Long.parseLong(escalationList.get(position).getClosedAt());
                    Date date = new Date(milliSeconds);
                    String dateString = new SimpleDateFormat("dd-MM-yyyy; HH:mm:ss").format(date);
                    intent.putExtra("closedAt", dateString);
                }

                if (escalationList.get(position).getTotalCompleteService() != null) {
                    intent.putExtra("totalCompleteService", escalationList.get(position).getTotalCompleteService());
                }

                if (escalationList.get(position).getTotalServiceAmount() != null) {
                    intent.putExtra("totalServiceAmount", escalationList.get(position).getTotalServiceAmount());
                }
                if (escalationList.get(position).getAmountRefundDate() != null) {
                    intent.putExtra("amountRefundDate", escalationList.get(position).getAmountRefundDate());
                }
                if (escalationList.get(position).getEscalationPriority() != null) {
                    intent.putExtra("escalationPriority", escalationList.get(position).getEscalationPriority());
                }
                if (escalationList.get(position).getOpenById() != null) {
                    intent.putExtra("openById", escalationList.get(position).getOpenById());
                }

                if (escalationList.get(position).getOpenByName() != null) {
                    intent.putExtra("openByName", escalationList.get(position).getOpenByName());
                }
                if (escalationList.get(position).getUpdateById() != null) {
                    intent.putExtra("updateById", escalationList.get(position).getUpdateById());
                }

                if (escalationList.get(position).getUpdateByName() != null) {
                    intent.putExtra("updateByName", escalationList.get(position).getUpdateByName());
                }
                // The activity is started from the context given to the constructor, so that
                // context must be able to launch activities. The Intent is built fresh on each tap
                // and holds the item's values as they are at tap time.
                context.startActivity(intent);
            }
            });
    }

    @Override
    public int getItemCount() {
        // Row count follows the list's current size; after adding or removing entries the caller
        // must notify the adapter so the count and the bound rows agree.
        return escalationList.size();
    }

    /**
     * As an inner, non-static class, each holder keeps a reference to its adapter. Views are found
     * once per inflated row and reused on every rebind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView CustomerName;
        private TextView Mobile;
        private TextView OrderId;
        private TextView serviceName;
        private TextView EscalationId,CustomerId,categoryName,hubId,hubName, tvmore;
        private LinearLayout llCustomerId;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Each id must exist in row_escalation_report, because findViewById returns null for
            // an id missing from this layout and the bind calls would then throw
            // NullPointerException.
            EscalationId = itemView.findViewById(R.id.EscalationId);
            llCustomerId = itemView.findViewById(R.id.llCustomerId);
            CustomerId = itemView.findViewById(R.id.CustomerId);
            hubId = itemView.findViewById(R.id.hubId);
            hubName = itemView.findViewById(R.id.hubName);
            tvmore = itemView.findViewById(R.id.tvmore);
            categoryName = itemView.findViewById(R.id.categoryName);
        }
    }
}
