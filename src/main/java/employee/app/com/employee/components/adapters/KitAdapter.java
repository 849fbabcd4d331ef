/*
 * Shows kit wallet passbook entries: action type, amounts and balances framed with currency
 * strings, reason, comment and logging time. The list is empty until update supplies entries.
 */
package employee.app.com.employee.components.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.service.model.KitModel;

import java.util.ArrayList;
import java.util.List;

public class KitAdapter extends RecyclerView.Adapter<KitAdapter.KitHolder> {

    private List<KitModel.ObjectBean.SpKitWalletPassbooksBean> kits = new ArrayList<>();

    @Override
    public int getItemCount() {
        return kits.size();
    }

    public void update(List<KitModel.ObjectBean.SpKitWalletPassbooksBean> kits) {
        // The caller's list is kept by reference rather than copied, so later changes to it appear
        // here at the next redraw.
        this.kits = kits;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(KitHolder holder, int position) {
        // Any exception while binding is printed and the rest of the row is left unset, so fields
        // after the failing one keep the values from the row the holder showed before.
        try {
            KitModel.ObjectBean.SpKitWalletPassbooksBean kit = kits.get(position);
            holder.vStatus.setText(kit.getActiontype());
            // Price, opening and closing balance are shown as the Rs_ string, the value, then the
            // rs_append string; the amount ends in a literal "/-" instead.
            holder.vPrice.setText(holder.itemView.getContext().getResources().getString(R.string.Rs_) + kit.getAmountString() + holder.itemView.getContext().getResources().getString(R.string.rs_append));
            holder.vOpeningBalance.setText(holder.itemView.getContext().getResources().getString(R.string.Rs_) + kit.getOpeningbalance() + holder.itemView.getContext().getResources().getString(R.string.rs_append));
            holder.vAmount.setText(holder.itemView.getContext().getResources().getString(R.string.Rs_) + kit.getAmount() + "/-");
            holder.vClosingBalance.setText(holder.itemView.getContext().getResources().getString(R.string.Rs_) + kit.getClosingbalance() + holder.itemView.getContext().getResources().getString(R.string.rs_append));
            holder.vReason.setText(kit.getReason());
            holder.vComment.setText(kit.getComment());
            // The time is shown as the model's own formatted string, with no formatting here.
            holder.vLoggingTime.setText(kit.getDateInString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public KitHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new KitHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_kits, parent, false));
    }

    public class KitHolder extends RecyclerView.ViewHolder {

        private final TextView vStatus;
        private final TextView vPrice;
        private final TextView vOpeningBalance;
        private final TextView vAmount;
        private final TextView vClosingBalance;
        private final TextView vReason;
        private final TextView vComment;
        private final TextView vLoggingTime;

        public KitHolder(View itemView) {
            super(itemView);

            vStatus = itemView.findViewById(R.id.orderstatus);
            vPrice = itemView.findViewById(R.id.textProduct);
            vOpeningBalance = itemView.findViewById(R.id.openingbalance);
            vAmount = itemView.findViewById(R.id.amount);
            vClosingBalance = itemView.findViewById(R.id.closebal);
            vReason = itemView.findViewById(R.id.reason);
            vComment = itemView.findViewById(R.id.comment);
            vLoggingTime = itemView.findViewById(R.id.textlogged);

        }
    }
}
