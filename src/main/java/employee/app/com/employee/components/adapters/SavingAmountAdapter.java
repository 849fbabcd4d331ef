/*
 * Lists debit amount strings, one view-bound text row each. It reads the list passed to the
 * constructor, which stays the caller's own, directly on every count and bind.
 */
package employee.app.com.employee.components.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.databinding.ListrowSavingsDebitBinding;

import java.util.ArrayList;
import java.util.List;

public class SavingAmountAdapter extends RecyclerView.Adapter<SavingAmountAdapter.ViewHolder> {
    Context context;
    /**
     * The constructor argument replaces this initial list, so a null argument makes getItemCount
     * throw.
     */
    List<String> listAmountDebit=new ArrayList<>();
    public SavingAmountAdapter(Context context, List<String> listAmountDebit ){
        this.context=context;
        this.listAmountDebit=listAmountDebit;
    }
    @Override
    public int getItemCount() {
        return listAmountDebit.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Null entries are shown as an empty row.
        if (listAmountDebit.get(position)!=null) {
            holder.binding.debitText.setText(listAmountDebit.get(position));
        } else {
            holder.binding.debitText.setText("");
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder creates the binding from this inflated view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_savings_debit, parent, false);
        return new ViewHolder(view);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ListrowSavingsDebitBinding binding;
        public ViewHolder(View v) {
            super(v);
            // bind attaches the generated binding to the already inflated row, so the row must
            // come from listrow_savings_debit.
            binding= ListrowSavingsDebitBinding.bind(v);
        }
    }

}
