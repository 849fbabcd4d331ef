/*
 * Displays order line items from OrderDetailsModel.ObjectBean in row_order_details rows and lets
 * the user rate each product. update stores the callback and then, if it is given a non-null list,
 * replaces the adapter's own list. Binding uses both, so update must run before any rating bar is
 * touched. Costs come from the item unless User.getRoleCode() returns 1, in which case every cost
 * is shown as the currency prefix followed by 0. Rating changes are sent back through
 * Callback.setRatingToProduct together with the row's product id.
 */
package employee.app.com.employee.components.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.service.model.OrderDetailsModel;
import employee.app.com.employee.service.storage.preferences.User;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.OrderDetailHolder> {

    /**
     * Owned by the adapter. update copies entries into it instead of keeping the caller's list.
     */
    private List<OrderDetailsModel.ObjectBean> orderDetails = new ArrayList<>();
    private Callback mCallback;

    @Override
    public OrderDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderDetailHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_order_details, parent, false));
    }

    /**
     * Receives a product id and a whole-number rating produced by truncating the bar's float
     * value.
     */
    public interface Callback {
        void setRatingToProduct(int productId, int rating);
    }

    @Override
    public int getItemCount() {
        return orderDetails.size();
    }

    /**
     * The callback is stored before the null check, so a null list still replaces the callback
     * while leaving the current rows as they are.
     */
    public void update(List<OrderDetailsModel.ObjectBean> orderDetails, Callback callback) {
        this.mCallback = callback;
        if (orderDetails == null)
            return;

        this.orderDetails.clear();
        this.orderDetails.addAll(orderDetails);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(OrderDetailHolder holder, int position) {

        Resources res = holder.itemView.getContext().getResources();

        OrderDetailsModel.ObjectBean orderDetail = orderDetails.get(position);
        // Concatenating with a string turns the numeric values into text. Passing a bare int to
        // setText would be treated as a string resource id instead.
        holder.vProductId.setText(" " + orderDetail.getProduct_id());
        holder.vOpid.setText("" + orderDetail.getId());
        holder.vName.setText(orderDetail.getProduct_name());
        holder.vQuantity.setText("" + orderDetail.getProduct_quantity());

        // For role code 1, all three costs show Rs_ followed by 0, with no rs_append suffix. Every
        // other role sees the item's own amounts between Rs_ and rs_append.
        if (User.getRoleCode()==1) {
            holder.vProductCost.setText(res.getString(R.string.Rs_) +"0");
            holder.vExtraCost.setText(res.getString(R.string.Rs_) + "0");
            holder.vTotalProductCost.setText(res.getString(R.string.Rs_) + "0");

        } else {
            holder.vProductCost.setText(res.getString(R.string.Rs_) + orderDetail.getProduct_cost() + res.getString(R.string.rs_append));
            holder.vExtraCost.setText(res.getString(R.string.Rs_) + orderDetail.getExtra_cost() + res.getString(R.string.rs_append));
            holder.vTotalProductCost.setText(res.getString(R.string.Rs_) + orderDetail.getTotal_product_cost() + res.getString(R.string.rs_append));

        }

        // A new listener is set on every bind, which replaces the one left on a recycled holder. A
        // rating of 0 is never reported. The float is truncated, so 3.5 is sent as 3. The rating is
        // sent with the row's product id.
        holder.productRatingbar.setRating(0);
        // setRating(0) runs while the previous bind's listener is still attached. If that reset
        // notifies the old listener, the zero check stops it from reporting the earlier row's
        // product.
        holder.productRatingbar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                if(holder.productRatingbar.getRating()!=0) {
                    mCallback.setRatingToProduct(orderDetail.getProduct_id(), (int) v);
                }
            }
        });

    }

    /**
     * Holds one row's views. The rating bar is left non-final and package-visible so the bind code
     * can reach it.
     */
    public class OrderDetailHolder extends RecyclerView.ViewHolder {
        private final TextView vProductId, vOpid, vName,
                vQuantity, vProductCost,vExtraCost, vTotalProductCost;
        RatingBar productRatingbar;
        public OrderDetailHolder(View itemView) {
            super(itemView);

            vProductId = itemView.findViewById(R.id.product_id);
            vOpid = itemView.findViewById(R.id.opid);
            vName = itemView.findViewById(R.id.name);
            vQuantity = itemView.findViewById(R.id.quantity);
            vProductCost = itemView.findViewById(R.id.product_cost);
           vExtraCost = itemView.findViewById(R.id.extra_cost);
            vTotalProductCost = itemView.findViewById(R.id.price);
            productRatingbar=itemView.findViewById(R.id.ratingBar);
        }
    }
}
