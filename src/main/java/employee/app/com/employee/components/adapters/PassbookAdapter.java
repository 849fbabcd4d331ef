/*
 * Lists passbook entries in a layout variant fixed by screenType at construction. Binding first
 * fills the order block and parses the balances and the amount, with 0 as the fallback. screenType
 * then decides which containers show: 0 and 3 show the transaction id, 1 and 2 show both balances,
 * and only 2 shows the rejected marker. setComment then shows or hides the comment, and the
 * status, amounts, reason and logged date are filled last. update replaces all rows at once.
 */
package employee.app.com.employee.components.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.service.model.ObjectlistPassbook;
import employee.app.com.employee.utitlity.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PassbookAdapter extends RecyclerView.Adapter<PassbookAdapter.ViewHolder> {
    private List<ObjectlistPassbook> entries;
    /**
     * Fixed for the adapter's lifetime, so every row uses the same branch in onBindViewHolder. The
     * values 0 to 3 are recognized.
     */
    private int screenType;
    /**
     * Constructor
     */
    public PassbookAdapter(int screenType) {
        entries = new ArrayList<>();
        this.screenType=screenType;
    }

    /**
     * The comment container is shown only for a non-null comment, and an empty string still shows
     * the container with empty text. Running after the screenType branches, this call overrides
     * the VISIBLE they set for screens 1 and 2 whenever the comment is null.
     */
    private void setComment(ViewHolder holder) {
        String comment = holder.mItem.getComment();
        if (comment != null) {
            holder.vComment.setText(comment);
            holder.vContainerComment.setVisibility(View.VISIBLE);
        }else{
            holder.vContainerComment.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        return entries.size();
    }

    /**
     * Reads a "yyyy-MM-dd" string and rewrites it as "EEE, dd-MMM-yyyy", using the default locale
     * for day and month names. If parsing throws, including for a null input, the trace is printed
     * and null is returned.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "EEE, dd-MMM-yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * e must not be null, because addAll is called on it directly.
     */
    public void update(List<ObjectlistPassbook> e) {
        entries.clear();
        entries.addAll(e);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = entries.get(position);
        try {
            if(holder.mItem.getOrderId()!=null) {
                if(holder.mItem.getOrderId().equalsIgnoreCase("") ) {
                    holder.ll_order.setVisibility(View.INVISIBLE);
                }else{
                    holder.ll_order.setVisibility(View.VISIBLE);
                    holder.orderId.setText(holder.mItem.getDoId());
                }
            }else{
                holder.ll_order.setVisibility(View.INVISIBLE);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }

        // The opening balance is read from the model as a number, while the closing balance and
        // the amount are parsed from text, each falling back to 0 when parsing fails.
        int openingBalance= 0;
        try {
            openingBalance = holder.mItem.getOpeningbalance();
        }catch (NumberFormatException ex){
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

        // Screens 0 and 3 lay rows out the same way. Neither touches the comment container here,
        // which leaves it entirely to setComment. Any other screenType changes no visibility and
        // keeps the layout's defaults.
        if(screenType==0){
            holder.vTransactionId.setText(""+holder.mItem.getTransactionId());
            holder.vContainerTransactionId.setVisibility(View.VISIBLE);
            holder.vContainerOpeningBalance.setVisibility(View.GONE);
            holder.vContainerClosingBalance.setVisibility(View.GONE);
            holder.vRejected.setVisibility(View.GONE);
        }else if(screenType==3){
            holder.vTransactionId.setText(""+holder.mItem.getTransactionId());
            holder.vContainerTransactionId.setVisibility(View.VISIBLE);
            holder.vContainerOpeningBalance.setVisibility(View.GONE);
            holder.vContainerClosingBalance.setVisibility(View.GONE);
            holder.vRejected.setVisibility(View.GONE);
        }else if(screenType==1){
            // The balances get the rs text, a space and the int, so an opening balance of 100 is
            // shown as the rs text followed by " 100".
            holder.openingbalance.setText(holder.itemView.getContext().getString(R.string.rs)+" "+openingBalance);
            holder.vClosingBalance.setText(holder.itemView.getContext().getString(R.string.rs)+" "+closingBalance);
            holder.vContainerTransactionId.setVisibility(View.GONE);
            holder.vContainerOpeningBalance.setVisibility(View.VISIBLE);
            holder.vContainerClosingBalance.setVisibility(View.VISIBLE);
            holder.vContainerComment.setVisibility(View.VISIBLE);
            holder.vRejected.setVisibility(View.GONE);
        }else if(screenType==2){
            holder.openingbalance.setText(holder.itemView.getContext().getString(R.string.rs)+" "+openingBalance);
            holder.vClosingBalance.setText(holder.itemView.getContext().getString(R.string.rs)+" "+closingBalance);
            holder.vContainerTransactionId.setVisibility(View.GONE);
            holder.vContainerOpeningBalance.setVisibility(View.VISIBLE);
            holder.vContainerClosingBalance.setVisibility(View.VISIBLE);
            holder.vContainerComment.setVisibility(View.VISIBLE);
            holder.vRejected.setVisibility(View.VISIBLE);
        }
        // Called after the branches so that its null check decides the comment's final visibility
        // on every screen type.
        setComment(holder);
        try {
            // An exception anywhere in this block is logged through Log.exception and skips the
            // setText calls that follow it in the block.
            holder.orderstatus.setText(holder.mItem.getActiontype());


            String productDetails = holder.mItem.getAmountString();
            // textProduct shows getAmountString as text, while amount shows the parsed int. For
            // example, "12.5" appears as is in textProduct but as 0 in amount.
            holder.textProduct.setText(holder.itemView.getContext().getString(R.string.rs)+" "+productDetails);
            holder.amount.setText(holder.itemView.getContext().getString(R.string.rs)+" "+amount);
            if(holder.mItem.getReason()!=null) {
                holder.reason.setText(holder.mItem.getReason());
            } else {
                holder.reason.setText("");
            }
            if(holder.mItem.getDateInString()!=null) {
                holder.textlogged.setText(holder.mItem.getDateInString());
            }
        }catch (Exception ex){
            Log.exception(ex);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_passbook, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up every row view once when the holder is created, including the rejected marker,
     * which is shown only when screenType is 2.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View mView;
        public TextView orderstatus;
        public TextView orderId;
        public TextView textProduct;
        public TextView openingbalance;
        public TextView reason;
        public TextView amount;
        public TextView textlogged;
        private final ImageView vRejected;
        private final LinearLayout vContainerTransactionId;
        private final LinearLayout vContainerOpeningBalance;
        private final LinearLayout vContainerClosingBalance;
        private final LinearLayout vContainerComment;
        private final TextView vTransactionId;
        public TextView vComment;
        public TextView vClosingBalance;
        ObjectlistPassbook mItem;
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
            textlogged= (TextView) mView.findViewById(R.id.textlogged);
            vRejected = (ImageView) mView.findViewById(R.id.rejected);
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
