/*
 * Shows a list of orders in a RecyclerView, one row per order, with payment mode, a colored
 * status, amounts and an overflow menu. update replaces every row and stores the Context that the
 * cancel confirmation dialog is later built from. onBindViewHolder fills a row from the order at
 * its position. OrderHolder.onClick looks the order up again when the click happens. It then
 * either opens the overflow menu, whose edit, cancel and paytm items are passed to the Callback,
 * or starts OrderDetailsActivity for a click anywhere else on the row.
 */
package employee.app.com.employee.components.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.activities.OrderDetailsActivity;
import employee.app.com.employee.service.model.OrdersModel;
import employee.app.com.employee.service.storage.preferences.User;

import java.util.ArrayList;
import java.util.List;

public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.OrderHolder> {
    /**
     * Owned by the adapter and never replaced: update copies entries into it, so later changes to
     * the caller's list only appear after the next update call.
     */
    private List<OrdersModel.ObjectBean> orders;
    private final Callback callback;
    /**
     * Set only by update and read only when the cancel confirmation dialog is built, so it holds
     * whatever Context the most recent non-null update passed.
     */
    Context context;

    public OrdersAdapter(Callback callback) {
        orders = new ArrayList<>();
        this.callback = callback;
    }


    @Override
    public int getItemCount() {
        return orders.size();
    }


    /**
     * A null list is ignored, which leaves both the current rows and the stored Context unchanged.
     * An empty list clears every row. notifyDataSetChanged redraws all rows because no finer
     * change information is kept.
     */
    public void update(List<OrdersModel.ObjectBean> orders, Context context) {
        if (orders == null)
            return;
        this.orders.clear();
        this.orders.addAll(orders);
        this.context = context;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(OrderHolder orderHolder, int position) {
        Resources resources = orderHolder.itemView.getContext().getResources();
        // RecyclerView passes a position from 0 to getItemCount() - 1, so this lookup matches the
        // list that the last update copied in.
        final OrdersModel.ObjectBean order = orders.get(position);

        orderHolder.vName.setText(order.getProductNames());
        // Concatenating with "" turns the id into a String before it is handed to setText.
        orderHolder.vId.setText("" + order.getId());
        orderHolder.vDate.setText(" " + order.getOrderDate());

        // The comparisons ignore case, so "cod", "Cod" and "COD" all display as "COD". Any other
        // value, including an empty string, falls through to the paytm_caps string. getPymtStatus
        // must not return null, because equalsIgnoreCase is called on it directly.
        String paymentMode = resources.getString(R.string.cash_on_delivery_caps);
        if (order.getPymtStatus().equalsIgnoreCase("cod")) {
            paymentMode = "COD";
        } else if (order.getPymtStatus().equalsIgnoreCase("UPI")) {
            paymentMode = "UPI";
        } else if (order.getPymtStatus().equalsIgnoreCase("Wallet")) {
            paymentMode = "Wallet";
        } else {
            paymentMode = resources.getString(R.string.paytm_caps);
        }
        orderHolder.vPaymentMode.setText(paymentMode);
        // The status text comes straight from the model, and only its color and the menu
        // visibility depend on the numeric code below.
        orderHolder.vOrderStatus.setText(order.getOrderStatus());

        // Status codes 1 and 2 keep the overflow menu, and 3 and 4 hide it. Each known code also
        // sets its own text color. Any other code hides the menu and restores the default color.
        int orderCode = order.getOrderStatusCode();
        // Every branch sets both the color and the visibility, because row views are recycled and
        // would otherwise keep the settings of the order they showed before.
        if(orderCode==1){
            orderHolder.vOrderStatus.setTextColor(resources.getColor(R.color.blue_text));
            orderHolder.vOverflow.setVisibility(View.VISIBLE);
        }else if(orderCode==2){
            orderHolder.vOrderStatus.setTextColor(resources.getColor(R.color.yellow_text));
            orderHolder.vOverflow.setVisibility(View.VISIBLE);
        }else if(orderCode==3){
            orderHolder.vOrderStatus.setTextColor(resources.getColor(R.color.green_text));
            orderHolder.vOverflow.setVisibility(View.GONE);
        }else if(orderCode==4){
            orderHolder.vOrderStatus.setTextColor(resources.getColor(R.color.red_text));
            orderHolder.vOverflow.setVisibility(View.GONE);
        }else {
            // defaultStatusColors was captured when the holder was created, before any bind
            // recolored the view, so this restores the layout's own colors.
            orderHolder.vOrderStatus.setTextColor(orderHolder.defaultStatusColors);
            orderHolder.vOverflow.setVisibility(View.GONE);
        }

        String rs = resources.getString(R.string.Rs_);
        String rsAppend = resources.getString(R.string.rs_append);

        // When User.getRoleCode() returns 1, all four amounts show as the Rs_ string followed by
        // "0", with no rs_append suffix. Any other role shows the real values, for example a total
        // of 250 becomes Rs_ + "250" + rs_append.
        if (User.getRoleCode()==1) {
            orderHolder.vPrice.setText(rs + "0");
            orderHolder.vPaid.setText(rs + "0");
            orderHolder.vCod.setText(rs + "0");
            orderHolder.vDiscount.setText(rs + "0");
        } else {
            orderHolder.vPrice.setText(rs + order.getTotal() + rsAppend);
            orderHolder.vPaid.setText(rs + order.getPaid() + rsAppend);
            orderHolder.vCod.setText(rs + order.getCod() + rsAppend);
            orderHolder.vDiscount.setText(rs + order.getDiscount() + rsAppend);
        }
    }


    @Override
    public OrderHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row its layout params, while
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_orders, viewGroup, false);
        return new OrderHolder(view);
    }

    /**
     * Receives the order picked from the overflow menu. Each call site checks for a null callback
     * first, so a null Callback turns the menu actions into no-ops.
     */
    public interface Callback {
        void onPaytm(OrdersModel.ObjectBean model);

        void onOrderEdit(OrdersModel.ObjectBean model);

        void onOrderCancel(OrdersModel.ObjectBean model);
    }

    public class OrderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView vName;
        private final TextView vId;
        private final TextView vDate;
        private final TextView vPaymentMode;
        private final TextView vOrderStatus;
        private final TextView vPrice;
        private final TextView vPaid;
        private final TextView vCod;
        private final TextView vDiscount;
        private final ImageView vOverflow;
        private final ColorStateList defaultStatusColors;
        /**
         * Overwritten on every click and used only within that click's handling.
         */
        private int adapterPosition;

        public OrderHolder(View itemView) {
            super(itemView);
            vName = (TextView) itemView.findViewById(R.id.name);
            vId = (TextView) itemView.findViewById(R.id.order_id);
            vDate = (TextView) itemView.findViewById(R.id.order_date);
            vPaymentMode = (TextView) itemView.findViewById(R.id.payment_mode);
            vOrderStatus = (TextView) itemView.findViewById(R.id.order_status);
            vPrice = (TextView) itemView.findViewById(R.id.price);
            vPaid = (TextView) itemView.findViewById(R.id.paid);
            vCod = (TextView) itemView.findViewById(R.id.cod);
            vDiscount = (TextView) itemView.findViewById(R.id.discount);
            vOverflow = (ImageView) itemView.findViewById(R.id.overflow);
            // Read in the constructor, before any bind has changed the color, so it keeps the
            // colors defined in the row layout.
            defaultStatusColors = vOrderStatus.getTextColors();
            // The row and the overflow icon share this listener, and onClick tells them apart by
            // view id.
            itemView.setOnClickListener(this);
            vOverflow.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            // The position is read at click time rather than at bind time, so rows inserted or
            // removed since the bind don't select the wrong order. NO_POSITION, returned while a
            // layout is pending, makes the click do nothing.
            adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION)
                return;
            final OrdersModel.ObjectBean order = orders.get(adapterPosition);

            switch (v.getId()) {
                case R.id.overflow:
                    PopupMenu overflowMenu = new PopupMenu(v.getContext(), v);
                    overflowMenu.getMenuInflater().inflate(R.menu.order_history, overflowMenu.getMenu());

                    // Codes 2 and 3 hide edit and cancel and keep paytm, while every other code
                    // shows all three items. Because binding shows the overflow only for codes 1
                    // and 2, a code-2 row offers only paytm and a code-1 row offers all three.
                    if(order.getOrderStatusCode()==2 || order.getOrderStatusCode()==3){
                        overflowMenu.getMenu().findItem(R.id.edit).setVisible(false);
                        overflowMenu.getMenu().findItem(R.id.cancel).setVisible(false);
                        overflowMenu.getMenu().findItem(R.id.paytm).setVisible(true);
                    }else{
                        overflowMenu.getMenu().findItem(R.id.edit).setVisible(true);
                        overflowMenu.getMenu().findItem(R.id.cancel).setVisible(true);
                        overflowMenu.getMenu().findItem(R.id.paytm).setVisible(true);
                    }
                    overflowMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(final MenuItem item) {
                            switch (item.getItemId()) {

                                case R.id.cancel:
                                {
                                    try {
                                        // Cancel asks for confirmation first, and only the Yes
                                        // button calls onOrderCancel. setCancelable(false) stops a
                                        // back press or an outside tap from closing the dialog, so
                                        // the user has to pick Yes or No.
                                        new AlertDialog.Builder(context).setMessage(R.string.do_you_want_cancel)
                                                .setCancelable(false)
                                                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        if (callback != null)
                                                            callback.onOrderCancel(order);
                                                        dialog.dismiss();
                                                    }
                                                })
                                                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        if (dialog != null) {
                                                            dialog.dismiss();
                                                        }
                                                    }
                                                })
                                                .show();
                                    }
                                    catch(Exception ex)
                                    {

                                    }
                                    break;
                                }
                                case R.id.edit:
                                {
                                    if (callback != null)
                                        callback.onOrderEdit(order);
                                    break;
                                }
                                case R.id.paytm:
                                {
                                    if (callback != null)
                                        callback.onPaytm(order);
                                    break;
                                }
                            }
                            // Returns false for every item, including the three handled above.
                            return false;
                        }
                    });
                    overflowMenu.show();
                    break;

                default:
                    // Any click on the row other than the overflow icon opens the details screen.
                    // The order id is passed under "KEY_ORDER_ID", which OrderDetailsActivity has
                    // to read with the same key.
                    Intent intent = new Intent(v.getContext(), OrderDetailsActivity.class);
                    intent.putExtra("KEY_ORDER_ID", orders.get(adapterPosition).getId());
                    v.getContext().startActivity(intent);
                    break;

            }
        }
    }
}
