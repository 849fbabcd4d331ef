/*
 * Shows a list of customer booking requests, one row per CustomerRequestResponseList.
 * onBindViewHolder copies the job id, customer name, job date and time, status and assign-to-you
 * text straight into the row's bound views. It also turns the requested-at value, read as
 * milliseconds since the epoch, into a day/month/year date.
 */
package employee.app.com.employee.components.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.databinding.ItemAllBookingBinding;
import employee.app.com.employee.reponse.CustomerRequest.CustomerRequestResponseList;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AllBookingStatusAdapter extends RecyclerView.Adapter<AllBookingStatusAdapter.MyViewHolder> {

    /**
     * Backing list held by reference; its size sets the row count.
     */
    private List<CustomerRequestResponseList> modelIst;
    private Context context;
    Activity activity;


    public AllBookingStatusAdapter(Activity activity, Context context, List<CustomerRequestResponseList> modelIst) {
        this.modelIst = modelIst;
        this.context = context;
        this.activity = activity;
    }


    @Override
    public int getItemCount() {
        return modelIst.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AllBookingStatusAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CustomerRequestResponseList item = modelIst.get(position);
        // A null entry leaves the row's views as they were.
        if (item != null) {
            holder.binding.tvJobId.setText(modelIst.get(position).getJobId());
            holder.binding.tvCustomerName.setText(modelIst.get(position).getName());
            holder.binding.tvJobDateTime.setText(modelIst.get(position).getJodDateTime());
            holder.binding.tvStatusJob.setText(modelIst.get(position).getJobStatus());
            // The requested-at value is turned into text and parsed as epoch milliseconds; text
            // that is not a whole number makes parseLong throw NumberFormatException.
            long l = Long.parseLong(String.valueOf(modelIst.get(position).getRequestedAt()));
            Date date = new Date(l);
            // Uses the device's default locale and time zone, so one instant can show as different
            // dates: 86400000 ms is 02/01/1970 in UTC.
            SimpleDateFormat sdfDate = new SimpleDateFormat("dd/MM/yyyy");//dd/MM/yyyy
            String strDate = sdfDate.format(date);
            holder.binding.tvRequestDate.setText(strDate);
            holder.binding.tvAssignToYou.setText(modelIst.get(position).getAssignToYou());
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_booking, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemAllBookingBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // The generated ItemAllBookingBinding gives direct access to the row's text views.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
