/*
 * Lists help-centre concern categories, each row showing the concern's value as a header above a
 * nested vertical list of its sub-concerns from HelpCenterChildListAdapter. A tap on a row's click
 * area is gated by the device's local hour: between 07:00 and 19:00 it goes straight to the
 * HelpClickListner with the row position. Outside those hours an alert is shown, and the listener
 * is called only if the user presses OK. The listener receives the position the row was bound
 * with, so the caller looks the concern up by index in its own list.
 */
package employee.app.com.employee.components.adapters;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.interfaces.HelpClickListner;
import employee.app.com.employee.components.model.ConcernObject;
import employee.app.com.employee.databinding.ItemHelpConcernBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class HelpCenterConcernAdapter extends RecyclerView.Adapter<HelpCenterConcernAdapter.ViewHolder> {
    /**
     * Used for the alert dialog, the nested list's layout manager, the child adapter and string
     * lookups.
     */
    public Context context;

    /**
     * May be null, in which case getItemCount reports 0 and onBindViewHolder binds nothing.
     */
    public ArrayList<ConcernObject> list;


    HelpClickListner helpClickListner;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemHelpConcernBinding binding;


        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

        }
    }

    public HelpCenterConcernAdapter(Context context, ArrayList<ConcernObject> list, HelpClickListner h) {
        this.context = context;
        this.list = list;
        this.helpClickListner = h;


    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is reused only for
        // the same position and its nested list and listener belong to that row.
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

    /**
     * The dialog cannot be dismissed by back or an outside tap, so the user must choose: OK
     * forwards the original view and position to the listener and closes, Cancel only closes.
     */
    public void showAlertDilaog(String msg, View view, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.ok, (dialogInterface, i) -> {
            helpClickListner.onClick(view, position);
            dialogInterface.dismiss();


        });
        builder.setNegativeButton(R.string.cancel, (dialogInterface, i) -> dialogInterface.dismiss());

        builder.show();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (list != null) {
            ConcernObject obj = new ConcernObject();
            // Concatenating with an empty string turns the value into text whatever its type.
            holder.binding.tvHeader.setText("" + list.get(position).getValue());

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            // A new child adapter and layout manager are built on every bind, each showing only
            // this row's sub-concerns.
            HelpCenterChildListAdapter addressViewItem = new HelpCenterChildListAdapter(context, list.get(position).getSubConcerns());
            holder.binding.rvChild.setLayoutManager(linearLayoutManager);
            holder.binding.rvChild.setAdapter(addressViewItem);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            // The hour is read when the row is bound to pick the listener; the direct listener
            // reads the hour again when tapped.
            int hours = calendar.get(Calendar.HOUR_OF_DAY);
            // Between 07:00 and 19:00 the concern opens directly; otherwise the user is warned first
            if (hours < 19 && hours >= 7) {
                // Example: bound at 18:59 and tapped at 19:02, the second check fails and the
                // alert is shown instead of opening the concern.
                holder.binding.llClickJobRelated.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int nowHours = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                        if (nowHours < 19 && nowHours >= 7) {
                            helpClickListner.onClick(view, position);
                        } else {
                            showAlertDilaog(context.getString(R.string.tickrt_daalne_ka_samay), view, position);
                        }
                    }
                });
            } else {
                // This listener never rechecks the hour: bound at 06:50 and tapped at 07:10, the
                // row still shows the alert first.
                try {
                    holder.binding.llClickJobRelated.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showAlertDilaog(context.getString(R.string.tickrt_daalne_ka_samay), view, position);

                        }
                    });
                } catch (Exception e) {
                    // An exception while attaching the listener is logged and not rethrown.
                    Log.e("TAG", "onLocationChanged: " + e);
                }

            }
        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_help_concern, parent, false);

        return new ViewHolder(view);
    }

}
