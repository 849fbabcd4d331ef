/*
 * Fills listrow_saving_passbook rows from passbook transaction records: transfer time, order id,
 * action type, opening balance, amount, closing balance, amount type and a job date. The caller's
 * list is held by reference, and each bind copies one record's fields into the row's views. Two
 * fields get fallbacks so their views are rewritten for every non-null record: the amount type
 * defaults to the text "SAVING", and the job date is blanked when it is absent or is not a whole
 * number.
 */
package employee.app.com.employee.components.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.custom.CustomRegularTextView;
import employee.app.com.employee.service.model.SavingModel.SavingPassbookObjectResponse;
import employee.app.com.employee.utitlity.CommonUtility;

import java.util.List;

public  class SavingsPassbookAdapter extends RecyclerView.Adapter<SavingsPassbookAdapter.ViewHolder>{

        /**
         * Held by reference, not copied; getItemCount and every bind index into it directly.
         */
        private List<SavingPassbookObjectResponse> mValues;
        private Context mContext;
        Fragment fragment;



    public SavingsPassbookAdapter( Context context, List<SavingPassbookObjectResponse> items) {
        super();

        this.mValues = items;

        this.mContext = context;
    }


    @Override
    public int getItemCount() {
        return mValues.size();
    }


    private RadioButton lastCheckedRB = null;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A null record leaves every view of the recycled row untouched, so the row keeps the
        // previous position's text.
        if(mValues.get(position)!=null){

            // The transfer time goes through getDatesTransferTime, a different formatter from the
            // getDates call used for the job date below.
            String dates = CommonUtility.getDatesTransferTime(mValues.get(position).getDate());
            holder.transferTime.setText(dates);
            holder.orderId.setText(mValues.get(position).getOrderId());
            holder.orderstatus.setText(mValues.get(position).getActiontype());
            holder.openingbalance.setText(mValues.get(position).getOpeningbalance());
            holder.amount.setText(mValues.get(position).getAmount());
            holder.closing_balance.setText(mValues.get(position).getClosingbalance());
            // Only null triggers the fallback; an empty amount type is shown as empty text rather
            // than as "SAVING".
            if(mValues.get(position).getAmountType()!=null){
            holder.amount_type.setText(mValues.get(position).getAmountType());}else {
                holder.amount_type.setText("SAVING");
            }
            if(mValues.get(position).getJobDateTime()!=null) {
                // If the string is not a number, the parse error is caught and the field is
                // cleared.
                try {
                    // The job date is kept as a string and parsed as a long; a value such as
                    // "12a", or one with surrounding spaces, fails Long.parseLong and lands in the
                    // catch.
                    String s1 = CommonUtility.getDates(Long.parseLong(mValues.get(position).getJobDateTime()));
                    holder.jobDatetime.setText(s1);
                } catch (NumberFormatException ex) {
                    holder.jobDatetime.setText("");
                }
            }else{
                holder.jobDatetime.setText("");
            }

        }
    }

    @Override
    public    ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_saving_passbook, parent, false);
        return new   ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public View mView;
        public CustomRegularTextView orderId,openingbalance,amount,closing_balance,amount_type,jobDatetime,transferTime;
        /**
         * orderstatus is declared as a plain TextView, unlike its siblings; each cast in the
         * constructor must match the view class in the layout or it throws ClassCastException.
         */
        public TextView orderstatus;


        public ViewHolder( View itemView) {
            super(itemView);
            mView = itemView;

            orderId = (CustomRegularTextView) itemView.findViewById(R.id.orderId);
            orderstatus =  (TextView)mView.findViewById(R.id.orderstatus);
            openingbalance =  (CustomRegularTextView)mView.findViewById(R.id.openingbalance);
            amount =  (CustomRegularTextView)mView.findViewById(R.id.amount);
            closing_balance =  (CustomRegularTextView)mView.findViewById(R.id.closing_balance);
            amount_type =  (CustomRegularTextView)mView.findViewById(R.id.amount_type);
            transferTime =  (CustomRegularTextView)mView.findViewById(R.id.transferTime);
            jobDatetime =  (CustomRegularTextView)mView.findViewById(R.id.jobDatetime);

        }
    }
}
