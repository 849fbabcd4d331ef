/*
 * Shows the line items of an order and lets the user raise or lower each quantity. It does this by
 * changing the item beans in the adapter's own list in place. update() replaces the rows, and
 * getOrderDetails() returns that same list so the caller can read the edited quantities. Raising
 * stops at the item's maximum with a dialog. Lowering at or below the minimum asks whether to
 * remove the product and passes the answer to Callback.onRemoveProduct, which may call remove().
 * Users with role code 1 see every cost as zero.
 */
package employee.app.com.employee.components.adapters;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.service.model.OrderDetailsModel;
import employee.app.com.employee.service.storage.preferences.User;
import employee.app.com.employee.utitlity.AppDialog;
import employee.app.com.employee.utitlity.CommonUtility;

import java.util.ArrayList;
import java.util.List;

public class EditOrderAdapter extends RecyclerView.Adapter<EditOrderAdapter.EditOrderHolder> {
    /**
     * The adapter owns this list. update() copies entries into it, so later changes to the
     * caller's list do not affect the rows.
     */
    private List<OrderDetailsModel.ObjectBean> orderDetails = new ArrayList<>();
    private final Callback callback;

    public EditOrderAdapter(Callback callback) {
        this.callback = callback;
    }


    @Override
    public int getItemCount() {
        return orderDetails.size();
    }

    public List<OrderDetailsModel.ObjectBean> getOrderDetails() {
        return orderDetails;
    }

    public void remove(OrderDetailsModel.ObjectBean objectBean) {
        // Removal uses the bean's equals(). If nothing matches, no row is removed, but all rows
        // are still redrawn.
        orderDetails.remove(objectBean);
        notifyDataSetChanged();
    }

    public void update(final List<OrderDetailsModel.ObjectBean> newdata) {
        // A null list is ignored and the current rows stay. An empty list clears every row.
        if (newdata == null) return;

        orderDetails.clear();
        orderDetails.addAll(newdata);
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(EditOrderHolder holder, int position) {
        OrderDetailsModel.ObjectBean objectBean = orderDetails.get(position);
        holder.vProductId.setText(" " + objectBean.getProduct_id());
        // Adding an empty string turns the value into a String. Passing a bare int to setText
        // would make it look up a string resource ID instead.
        holder.vOpid.setText("" + objectBean.getId());
        holder.vName.setText(objectBean.getProduct_name());
        holder.vQuantity.setText(objectBean.getProduct_quantity() + "");
        if (User.getRoleCode() == 1) {
            // For role code 1 the three cost fields show the currency prefix followed by 0,
            // without the "/-" suffix used for other roles.
            holder.vProductCost.setText(holder.itemView.getContext().getResources().getString(R.string.Rs_) + "0");
            holder.vExtraCost.setText(holder.itemView.getContext().getResources().getString(R.string.Rs_) + "0");
            holder.vTotalProductCost.setText(holder.itemView.getContext().getResources().getString(R.string.Rs_) + "0");
        } else {
            // Other roles see the real amounts, each with the currency prefix and a "/-" suffix.
            holder.vProductCost.setText(holder.itemView.getContext().getResources().getString(R.string.Rs_) + objectBean.getProduct_cost() + "/-");
            holder.vExtraCost.setText(holder.itemView.getContext().getResources().getString(R.string.Rs_) + objectBean.getExtra_cost() + "/-");
            holder.vTotalProductCost.setText(holder.itemView.getContext().getResources().getString(R.string.Rs_) + objectBean.getTotal_product_cost() + "/-");

        }

    }

    @Override
    public EditOrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EditOrderHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_edit_order, parent, false));
    }

    public class EditOrderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView vProductId;
        private final TextView vOpid;
        private final TextView vName;
        private final TextView vProductCost;
        private final TextView vTotalProductCost;
        private final TextView vExtraCost;
        private final TextView vQuantity;
        private final ImageView vQuantityIncrease;
        private final ImageView vQuantityDecrease;

        public EditOrderHolder(View itemView) {
            super(itemView);
            vProductId = itemView.findViewById(R.id.product_id);
            vOpid = itemView.findViewById(R.id.opid);
            vName = itemView.findViewById(R.id.name);
            vProductCost = itemView.findViewById(R.id.product_cost);
            vExtraCost = itemView.findViewById(R.id.extra_cost);
            vTotalProductCost = itemView.findViewById(R.id.price);
            vQuantity = itemView.findViewById(R.id.quantity);

            vQuantityIncrease = itemView.findViewById(R.id.quantity_add);
            vQuantityDecrease = itemView.findViewById(R.id.quantity_remove);

            vQuantityIncrease.setOnClickListener(this);
            vQuantityDecrease.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Ignores taps while the holder has no valid position, for example while it is being
            // removed.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            final OrderDetailsModel.ObjectBean objectBean = orderDetails.get(getAdapterPosition());
            int id = v.getId();
            if (id == R.id.quantity_add) {
                try {

                    // With a maximum of 5, a quantity of 5 shows the dialog and stays the same. A
                    // quantity of 4 becomes 5.
                    if (objectBean.getProduct_quantity() >= objectBean.getMaxQuantity()) {
                        AppDialog dialog = CommonUtility.getAppDialog(v.getContext(),
                                v.getContext().getResources().getString(R.string.max_qauntity_of_product));
                        dialog.show();
                        return;
                    }

                    // This changes the same bean object as objectBean, so the edit is stored in
                    // the adapter's list.
                    orderDetails.get(getAdapterPosition()).increaseQuantityBy(1);
                } catch (ArrayIndexOutOfBoundsException e) {
                    Log.e("TAG", "onClick: " + e);
                }

            } else if (id == R.id.quantity_remove) {
                try {

                    // With a minimum of 1, a quantity of 1 opens a confirmation dialog and is
                    // never lowered to 0. Nothing is removed here; removal is left to the
                    // callback.
                    if (objectBean.getProduct_quantity() <= objectBean.getMinQuantity()) {
                        AppDialog dialog = CommonUtility.getAppDialog(v.getContext(),
                                v.getContext().getResources().getString(R.string.min_quantity_product_and_remove));
                        // The dialog gets two buttons so the user can decline. Only the positive
                        // action is overridden, so declining leaves the item unchanged.
                        dialog.setNoOfBtn(2);
                        dialog.setCallback(new AppDialog.Callback() {
                                    @Override
                                    public void onClickPositive() {
                                        super.onClickPositive();
                                        try {
                                            // Any exception from the callback is printed and not
                                            // rethrown, so the dialog's button handler still
                                            // returns normally.
                                            callback.onRemoveProduct(objectBean);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }).show();
                        // Returning here skips the redraw, because nothing has changed yet.
                        return;
                    }

                    orderDetails.get(getAdapterPosition()).decreaseQuantityBy(1);
                } catch (ArrayIndexOutOfBoundsException e) {
                    Log.e("TAG", "onClick: " + e);
                }

            }

            // After a quantity change, every row is redrawn, including this row's new quantity.
            notifyDataSetChanged();
        }
    }

    /**
     * Implemented by the screen that owns the order. It decides how a product is removed, for
     * example by calling remove() on this adapter.
     */
    public interface Callback {
        void onRemoveProduct(OrderDetailsModel.ObjectBean objectBean);
    }
}
