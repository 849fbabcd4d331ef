/*
 * Turns a list of saving-history records into RecyclerView rows inflated from
 * listrow_saving_history, each showing a formatted creation date, the previous selected amount and
 * the current selected amount. The caller's list is kept by reference and read on every count and
 * bind, so changes to it appear only after the caller notifies the adapter.
 */
package employee.app.com.employee.components.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.custom.CustomRegularTextView;
import employee.app.com.employee.service.model.SavingModel.SavingHistoryObjectResponse;
import employee.app.com.employee.utitlity.CommonUtility;

import java.util.List;

public  class SavingsHistoryAdapter extends RecyclerView.Adapter<SavingsHistoryAdapter.ViewHolder>{

        /**
         * Not copied or null-checked: a null list makes getItemCount throw, and the RecyclerView
         * relies on its size for every position it binds.
         */
        private List<SavingHistoryObjectResponse> mValues;
        private Context mContext;
        Fragment fragment;



    public SavingsHistoryAdapter( Context context, List<SavingHistoryObjectResponse> items) {
        super();

        this.mValues = items;

        this.mContext = context;
    }


    @Override
    public int getItemCount() {
        return mValues.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A null entry skips all three setText calls, so a recycled row keeps whatever date and
        // amounts it showed for its previous position.
        if(mValues.get(position)!=null){

            String dates = CommonUtility.getDates(mValues.get(position).getCreatedAt());
            holder.tvJobDateTime.setText(dates);
            holder.previous_amount.setText(mValues.get(position).getPreviousSelectedAmount());
            holder.tvAmountSaved.setText(mValues.get(position).getCurrentSelectedAmount());


        }
    }

    @Override
    public    ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_saving_history, parent, false);
        return new   ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public View mView;
        public CustomRegularTextView tvJobDateTime,previous_amount,tvAmountSaved;



        public ViewHolder( View itemView) {
            super(itemView);
            mView = itemView;
            tvJobDateTime = (CustomRegularTextView) itemView.findViewById(R.id.tvJobDateTime);
            previous_amount =  (CustomRegularTextView)mView.findViewById(R.id.previous_amount);
            tvAmountSaved =  (CustomRegularTextView)mView.findViewById(R.id.tvAmountSaved);

        }
    }

}
