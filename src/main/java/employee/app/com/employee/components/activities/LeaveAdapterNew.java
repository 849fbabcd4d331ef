/*
 * Shows each leave request as a list row: a date range line, optional type and fine lines, the
 * purpose, the applied date, and a colored status. The adapter reads rows straight from the list
 * passed to its constructor. onCreateViewHolder inflates the row layout. The holder binds it once
 * and records the status text's original colors. onBindViewHolder fills the bound views for one
 * position and hides a line when its value is empty.
 */
package employee.app.com.employee.components.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.databinding.ListrowLeaveBinding;
import employee.app.com.employee.reponse.leaveModel.LeaveRequestList;
import employee.app.com.employee.utitlity.Log;

import java.util.ArrayList;
import java.util.List;

public class LeaveAdapterNew extends RecyclerView.Adapter<LeaveAdapterNew.MyViewHolder> {

    /**
     * Stored as given and read on every count and bind, so the rows follow whatever the caller's
     * list holds at that moment.
     */
    private List<LeaveRequestList> leaveRequestLists;
    private Context context;
    private List<LeaveRequestList> leaveRequestListsFiltered=new ArrayList<>();;

    public LeaveAdapterNew(Context context,List<LeaveRequestList> leaveRequestLists) {
     this.context=context;
        this.leaveRequestLists=leaveRequestLists;
    }

    @Override
    public int getItemCount() {
        return leaveRequestLists.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Resources come from the row's own context, not the stored one, to resolve the labels and
        // status colors.
        Context context=holder.itemView.getContext();
        Resources resources = context.getResources();

        LeaveRequestList leaveRequestObject=leaveRequestLists.get(position);
        StringBuilder dateNew=new StringBuilder();
        // The date line always starts with the request label and the from-date; the to-date is
        // appended only when present.
        dateNew.append(resources.getString(R.string.leave_request)+": ");

        dateNew.append(leaveRequestObject.getFromDate());
        // A missing to-date may arrive as the literal text "null", so it is excluded like an empty
        // one. The line then reads "label: from" instead of "label: from to-label to".
        if(
                !TextUtils.isEmpty(leaveRequestObject.getToDate())&&
                        !"null".equalsIgnoreCase(leaveRequestObject.getToDate())
        )
            dateNew.append(" "+resources.getString(R.string._to_)+" "+leaveRequestObject.getToDate());
        if(
                !TextUtils.isEmpty(dateNew)&&
                !"null".equalsIgnoreCase(dateNew.toString())
                ) {
            holder.binding.date.setVisibility(View.VISIBLE);
            holder.binding.date.setText(dateNew);
        }else{
            holder.binding.date.setVisibility(View.GONE);
        }
        // Type and fine lines are hidden when empty, so a recycled row does not keep a previous
        // request's text.
        if(!TextUtils.isEmpty(leaveRequestObject.getLeaveTypeCodeString())) {
            holder.binding.type.setVisibility(View.VISIBLE);
            holder.binding.type.setText(resources.getString(R.string.type_)+" "+  leaveRequestObject.getLeaveTypeCodeString());
        }else {
            holder.binding.type.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(leaveRequestObject.getFine())) {
            holder.binding.fine.setVisibility(View.VISIBLE);
            // The fine line puts " Rs " between the label and the amount.
            holder.binding.fine.setText(resources.getString(R.string.fine_)+" Rs "+leaveRequestObject.getFine());
        }else {
            holder.binding.fine.setVisibility(View.GONE);

        }
        // Purpose and applied date are set without checks; a null value is concatenated as the
        // text "null".
        holder.binding.textProduct.setText(resources.getString(R.string.purpose_)+" "+leaveRequestObject.getPurpose());
        holder.binding.textItemCodeValue.setText(resources.getString(R.string.applied_date_)+" "+leaveRequestObject.getAppliedAt());
        // Resetting to the recorded default first stops a recycled row from keeping the previous
        // row's red, yellow or green.
        holder.binding.textStatusValue.setTextColor(holder.defaultStatusColors);
        try {
            // Integer.valueOf throws on null or non-numeric codes. The catch only logs it, and the
            // text keeps its layout color, as it does for codes outside 1 to 4.
            int statusCode = Integer.valueOf(leaveRequestObject.getLeaveStatusCode());
            // 2: red, 1 and 4: yellow, 3: green
            if(statusCode == 2) {
                holder.binding.textStatusValue.setTextColor(resources.getColor(R.color.red_text));
            }else if(statusCode == 1 ||
                    statusCode == 4){
                holder.binding.textStatusValue.setTextColor(resources.getColor(R.color.yellow_text));
            }else if(statusCode == 3) {
                holder.binding.textStatusValue.setTextColor(resources.getColor(R.color.green_text));
            }
        }catch(Exception e) {
            Log.exception(e);
        }
        holder.binding.textStatusValue.setText(leaveRequestObject.getLeaveStatus());





    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_leave, parent, false);
        return new MyViewHolder(itemView);
    }


    /**
     * Binds the row view once through data binding. It also captures the status text's initial
     * colors, which each bind restores before choosing a status color.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ListrowLeaveBinding binding;
        ColorStateList defaultStatusColors;
        public MyViewHolder(View view) {
            super(view);
            binding=DataBindingUtil.bind(view);
            defaultStatusColors=binding.textStatusValue.getTextColors();
        }
    }



}
