/*
 * Lists penalty passbook entries, one row per ObjectlistPassBookPenalty, and update replaces the
 * whole list. Binding hides the order block when the order id is null or empty. It parses the
 * opening and closing balance strings to ints, with 0 as the fallback, and copies each text field,
 * clearing the view when the field is null. The date is formatted from a millisecond value, or its
 * container is hidden when the date is missing. Rows have no click handling.
 */
package employee.app.com.employee.components.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.service.model.ObjectlistPassBookPenalty;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PassBookPenaltyAdapter extends RecyclerView.Adapter<PassBookPenaltyAdapter.ViewHolder> {
    /**
     * Created once in the constructor and only cleared and refilled by update, so the adapter
     * never shares the caller's list.
     */
    private List<ObjectlistPassBookPenalty> penaltyList;


    /**
     * Constructor
     */
    public PassBookPenaltyAdapter() {
        penaltyList= new ArrayList<>();
            }

    @Override
    public int getItemCount() {
        return penaltyList.size();
    }

    /**
     * entries must not be null, because addAll is called on it directly. An empty list leaves the
     * adapter with no rows.
     */
    public void update(List<ObjectlistPassBookPenalty> entries) {
        penaltyList.clear();
        penaltyList.addAll(entries);
        notifyDataSetChanged();
    }





    @Override
    public void onBindViewHolder(final PassBookPenaltyAdapter.ViewHolder holder, int position) {

        // The entry is kept on the holder so that the row and the entry it currently shows stay
        // paired.
        holder.mItem = penaltyList.get(position);
        try {
            if(holder.mItem.getOrderId()!=null) {
                // INVISIBLE rather than GONE keeps the order block's space in the layout, so rows
                // with and without an order id keep the same shape.
                if(holder.mItem.getOrderId().equalsIgnoreCase("") ) {
                    holder.ll_order.setVisibility(View.INVISIBLE);
                }else{
                    holder.ll_order.setVisibility(View.VISIBLE);
                    holder.orderId.setText(holder.mItem.getOrderId());
                }
            }else{
                holder.ll_order.setVisibility(View.INVISIBLE);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }


        // Integer.valueOf throws NumberFormatException for null or non-integer text. The value
        // then stays 0 and the stack trace is printed. For example, "150" gives 150, while "" or
        // "12.5" gives 0.
        int openingBalance= 0;
        try {
            openingBalance = Integer.valueOf(holder.mItem.getOpeningbalance());
        }catch (Exception ex){
            ex.printStackTrace();
        }

        int closingBalance= 0;
        try {
            closingBalance = Integer.valueOf(holder.mItem.getClosingbalance());
        }catch (Exception ex){
            ex.printStackTrace();
        }

        int amount= 0;
        try {
            amount = Integer.valueOf(holder.mItem.getAmount());
        }catch (Exception ex){
            ex.printStackTrace();
        }


        // Each text below is set from its field, or cleared when the field is null.
        if(holder.mItem.getActiontype()!=null){
            holder.orderstatus.setText(""+holder.mItem.getActiontype());
        }else{
            holder.orderstatus.setText("");
        }
        if(holder.mItem.getId()!=null){
            holder.vTransactionId.setText(""+holder.mItem.getId());
        }else{
            holder.vTransactionId.setText("");
        }
        if(holder.mItem.getComment()!=null){
            holder.vComment.setText(""+holder.mItem.getComment());
        }else{
            holder.vComment.setText("");
        }
        if(holder.mItem.getAmount()!=null){
            // The amount is shown as the raw string after the rs text and a space, so "45.50"
            // appears unchanged, while the balances below show their parsed int values.
            holder.amount.setText(holder.itemView.getContext().getString(R.string.rs)+" "+holder.mItem.getAmount());
        }else{
            holder.amount.setText("");
        }
        if(holder.mItem.getReason()!=null){
            holder.reason.setText(""+holder.mItem.getReason());
        }else{
            holder.reason.setText("");
        }
        if(holder.mItem.getReasonCode()!=null){
            holder.reasonCode.setText(""+holder.mItem.getReasonCode());
        }else{
            holder.reasonCode.setText("");
        }
        // The date must be a numeric millisecond count, because parseLong here is not guarded.
        // With a UTC default zone, "90000" shows as "01-01-1970; 12:01:30 AM". The hh pattern is
        // a 12-hour clock with the AM/PM marker.
        if(holder.mItem.getDate()!=null){
            String dateString = holder.mItem.getDate();
            long dv = Long.parseLong(dateString);// its need to be in milisecond
            Date df = new Date(dv);
            // A new formatter is built on every bind with the device's default locale, so the
            // AM/PM marker follows that locale.
            String vv = new SimpleDateFormat("dd-MM-yyyy; hh:mm:ss a").format(df);
            holder.tvDate.setText(""+vv);
            holder.container_date.setVisibility(View.VISIBLE);
        }else{
            // GONE collapses the date container entirely when there is no date, unlike the order
            // block, which keeps its space.
            holder.container_date.setVisibility(View.GONE);
        }

        // Both balances show their parsed ints, so text that could not be parsed appears as the rs
        // text followed by " 0".
        holder.openingbalance.setText(holder.itemView.getContext().getString(R.string.rs)+" "+openingBalance);
        holder.vClosingBalance.setText(holder.itemView.getContext().getString(R.string.rs)+" "+closingBalance);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_penalty, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up every row view once when the holder is created, so binding only sets text and
     * visibility on the cached references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View mView;
        public TextView orderstatus;
        public TextView orderId;
        public TextView textProduct;
        public TextView textServicereason;
        public TextView openingbalance;
        public TextView reason;
        public TextView amount;
        public TextView reasonCode;
        public LinearLayout container_reason;
        private final LinearLayout vContainerTransactionId;
        private final LinearLayout vContainerOpeningBalance;
        private final LinearLayout vContainerClosingBalance;
        private final LinearLayout vContainerComment;
        private final TextView vTransactionId;
        public TextView vComment;
        public TextView vClosingBalance;
        ObjectlistPassBookPenalty mItem;
        public TextView tvDate;
        public LinearLayout container_date;
        public LinearLayout ll_order;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ll_order = (LinearLayout) mView.findViewById(R.id.ll_order);
            vContainerTransactionId = (LinearLayout)mView.findViewById(R.id.container_transactino_id);
            vContainerOpeningBalance = (LinearLayout)mView.findViewById(R.id.container_opening_balance);
            vContainerClosingBalance = (LinearLayout)mView.findViewById(R.id.container_closing_balance);
            vContainerComment = (LinearLayout)mView.findViewById(R.id.container_comment);
            vTransactionId = (TextView)mView.findViewById(R.id.transaction_id);
            orderstatus = (TextView) mView.findViewById(R.id.orderstatus);
            orderId = (TextView) mView.findViewById(R.id.orderId);
            textProduct = (TextView) mView.findViewById(R.id.textProduct);
            openingbalance= (TextView) mView.findViewById(R.id.openingbalance);
            amount= (TextView) mView.findViewById(R.id.amount);
            vClosingBalance= (TextView) mView.findViewById(R.id.closing_balance);
            reason= (TextView) mView.findViewById(R.id.reason);
            vComment= (TextView) mView.findViewById(R.id.comment);
            reasonCode= (TextView) mView.findViewById(R.id.reasonCode);
            tvDate= (TextView) mView.findViewById(R.id.tvDate);
            container_date= (LinearLayout) mView.findViewById(R.id.container_date);
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
