/*
 * Shows the services of an order being edited as rows of a RecyclerView, each with its minutes,
 * service and product cost, total price and names, and a popup menu per row. The adapter keeps the
 * caller's list as is and reads it on every bind, and each bind also sums the service and product
 * quantities over the whole list. Choosing edit turns the row's cost into a per-unit cost with
 * quantity 1 on the shared item and opens EditServiceStockActivity with it. Choosing delete
 * confirms through an AppDialog and then asks the hosting EditServiceActivity to remove the
 * service. getTotalMinutes gives callers the summed duration of all rows.
 */
package employee.app.com.employee.components.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.changeEditService.ChangeServiceProductList;
import employee.app.com.employee.components.activities.EditServiceActivity;
import employee.app.com.employee.components.activities.EditServiceStockActivity;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.utitlity.AppDialog;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.Log;

import java.text.SimpleDateFormat;
import java.util.List;

public class EditServiceAdapter extends RecyclerView.Adapter<EditServiceAdapter.ViewHolder> {
    /**
     * Must be an EditServiceActivity for delete to work, because the dialog casts it to that type;
     * a different activity makes the cast fail inside the try, and the error is only logged.
     */
    Activity fragment;
    /**
     * The caller's list, held without copying; rows are read from it by position, and the edit
     * action changes its entries in place.
     */
    private final List<ChangeServiceProductList> mValues;
    private final Context mContext;
    private String screenType;
    private NetworkRequest requestClass;

    String sum="0";
    public EditServiceAdapter(Activity fragment, Context mContext, List<ChangeServiceProductList> mValues,String screenType) {
        this.fragment = fragment;
        this.mValues = mValues;
        this.mContext = mContext;
        this.screenType = screenType;
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Sums approxTime times serviceQuantity over every row, so rows of "30"×2 and "15"×1 give 75;
     * a row whose approxTime is not integer text is logged and adds nothing.
     */
    public int getTotalMinutes(){

        int totalMinutes=0;
        for (ChangeServiceProductList data:mValues){
            try {
                totalMinutes=totalMinutes + (Integer.valueOf(data.getApproxTime()) * data.getServiceQuantity());
            }catch (Exception e){
                Log.exception(e);
            }
        }
        return  totalMinutes;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listrow_servicerow, parent, false);
        return new ViewHolder(view);
    }

    public interface Callback {

        ChangeServiceProductList getService();

    }

    /**
     * Reformats a yyyy-MM-dd string into weekday, day, short month name and year in the default
     * locale; input that is null or can't be parsed is printed, and null is returned.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "EEE, dd-MMM-yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        String str = null;

        try {
            str = outputFormat.format(inputFormat.parse(time));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Asks for confirmation before deleting a row. qtn is the total service quantity of all rows
     * as captured at bind time, so qtn minus this row's quantity is what would remain. With rows
     * of quantity 2 and 1 (qtn 3), deleting either one leaves a non-zero rest and proceeds. A lone
     * row of quantity 2 leaves 0, so only a toast is shown.
     */
    public void showDialog(ChangeServiceProductList data, int qtn, int totalProductQuantity) {
        String msg = mContext.getString(R.string.confirmation_service_delete);
        AppDialog appDialog = CommonUtility.getAppDialog(mContext, msg);
        appDialog.setNoOfBtn(2);
        appDialog.setTextBtnPositive(mContext.getString(R.string.ok));
        appDialog.setTextBtnNegative(mContext.getString(R.string.cancel));
        appDialog.setCallback(new AppDialog.Callback() {
            @Override
            public void onClickPositive() {
                super.onClickPositive();
                try {
                    if ((qtn-data.getServiceQuantity())==0){
                        Toast.makeText(mContext,"We cannot delete this service",Toast.LENGTH_SHORT).show();
                    }else {
                        ((EditServiceActivity)fragment).removeService(data.getOrderServiceId(),data.getMypPackageId());
                    }

                }catch (Exception e){
                    Log.exception(e);
                }
            }
        }).show();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The holder keeps the bound item, so the popup handlers act on the row last bound to this
        // holder.
        holder.mItem = mValues.get(position);

        int totalMins = 0;
        try {
            // Row duration is approxTime times quantity, so "20" and 3 give 60; a non-integer time
            // leaves 0 shown.
            totalMins = Integer.valueOf(holder.mItem.getApproxTime()) * holder.mItem.getServiceQuantity();
        } catch (Exception ignored) {
            Log.exception(ignored);
        }
        String totalM = totalMins + " "+mContext.getString(R.string._minutes);
        int totalQuantity = 0;
        // These sums are recomputed over all rows on every bind and captured by the click listener
        // below, so the delete check uses the totals as they were when this row was bound.
        for (int index=0;index<mValues.size();index++){
            totalQuantity+= mValues.get(index).getServiceQuantity();
        }

        int totalPQuantity = 0;
        for (int index=0;index<mValues.size();index++){
            totalPQuantity+= mValues.get(index).getProductQuantity();
        }


        holder.productCode.setText(totalM);

        holder.textServiceCostValue.setText(mContext.getString(R.string.Rs_)+holder.mItem.getServiceCost());
        holder.textProductCostValue.setText(mContext.getString(R.string.Rs_)+holder.mItem.getTotalProductCost());
        // Not wrapped in a try like the minute parse, so both cost strings must be integer text or
        // bind throws.
        int priceTotal = Integer.parseInt(holder.mItem.getTotalProductCost()) + Integer.parseInt(holder.mItem.getServiceCost());
        holder.textPrice.setText(mContext.getString(R.string.Rs_)+priceTotal);
        holder.textSKUCodeValue.setText(holder.mItem.getCategoryName());
        holder.textSubCatValue.setText(holder.mItem.getHeading());
        holder.textHeadingValue.setText(holder.mItem.getSubCategory());
        if(holder.mItem.getServiceQuantity()==0){
            holder.mItem.setServiceQuantity(0);
        }

        holder.mItem.getPerMinCost();
        try {
            Integer.parseInt(holder.mItem.getApproxTime());
        } catch (Exception e) {
            Log.exception(e);
        }

        holder.textProduct.setText(holder.mItem.getServiceName());

        // The position is stored as the tag and read back in the click, and it picks the row to
        // delete from mValues.
        holder.buttonSelected.setTag(position);

        int finalTotalQuantity = totalQuantity;
        int finalTotalPQuantity = totalPQuantity;
        holder.buttonSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = Integer.parseInt(String.valueOf(v.getTag()));
                final ChangeServiceProductList data = mValues.get(pos);

                PopupMenu popup = new PopupMenu(mContext, v);

                //Inflating the Popup using xml file
                popup.getMenuInflater()
                        .inflate(R.menu.menu_edit_service
                                , popup.getMenu());

                // Rows with a package id that is neither null nor "0" can only be deleted; all
                // other rows can be edited or deleted.
                if(holder.mItem.getMypPackageId()!=null && !"0".equals(holder.mItem.getMypPackageId())){
                    popup.getMenu().findItem(R.id.edit).setVisible(false);
                    popup.getMenu().findItem(R.id.delete).setVisible(true);
                } else {
                    popup.getMenu().findItem(R.id.edit).setVisible(true);
                    popup.getMenu().findItem(R.id.delete).setVisible(true);
                }


                //registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item1) {
                        switch (item1.getItemId()) {
                            case R.id.edit:

                                // Turns the row's total cost into a per-unit cost before editing,
                                // so cost "300" with quantity 3 becomes "100" with quantity 1.
                                // Integer division drops remainders, so 100 with 3 gives 33. This
                                // changes the list entry itself, and a quantity of 0 skips the
                                // step, so no division by zero happens.
                                if(holder.mItem.getServiceQuantity() > 0) {

                                    int serviceCost = Integer.parseInt(holder.mItem.getServiceCost());
                                    int serviceQty  = holder.mItem.getServiceQuantity();
                                    int itemServiceCost = serviceCost / serviceQty;
                                    holder.mItem.setServiceCost(String.valueOf(itemServiceCost));

                                    holder.mItem.setServiceQuantity(1);
                                }

                                // The edited item travels as KEY_DATA, along with its order
                                // service id, to EditServiceStockActivity, which is started from
                                // the adapter's context.
                                Intent intent = new Intent(mContext, EditServiceStockActivity.class);
                                intent.putExtra("KEY_DATA", holder.mItem);
                                intent.putExtra("ORDER_SERVICE_ID", holder.mItem.getOrderServiceId());
                                mContext.startActivity(intent);

                                android.util.Log.e("", "onMenuItemClick: "+holder.mItem.getOrderServiceId());
                                return true;
                            case R.id.delete:

                                showDialog(data,finalTotalQuantity, finalTotalPQuantity);
                                return true;
                            default:

                        }
                        return onMenuItemClick(item1);
                    }
                });

                popup.show();
            }
        });

        // textQuantityValue is shown only when shortDesc is non-null and non-empty; otherwise it
        // is hidden, so a recycled row never keeps an earlier row's visibility.
        if(holder.mItem.getShortDesc()!=null){
            if(holder.mItem.getShortDesc().equalsIgnoreCase("")){
                holder.textQuantityValue.setVisibility(View.GONE);
            }else{
                holder.textQuantityValue.setVisibility(View.VISIBLE);
            }
        }else{
            holder.textQuantityValue.setVisibility(View.GONE);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ChangeServiceProductList mItem;
        public final TextView textProduct;
        public final TextView productCode;
        public TextView textSKUCodeValue;
        public TextView textQuantityValue;
        public TextView textServiceCostValue;
        public TextView textProductCostValue;
        public TextView textPrice;
        public ImageView buttonSelected;
        public TextView textSubCatValue;
        public TextView textHeadingValue;
        public TextView orderId;
        public TextView orderDate;
        public View mView;

        private int adapterPosition;

        /**
         * Looks up the row's views from listrow_servicerow once per holder, so binding only has to
         * set text.
         */
        public ViewHolder(View view) {
            super(view);
            mView = view;

            buttonSelected = view.findViewById(R.id.buttonSelected);
            textProduct = (TextView) mView.findViewById(R.id.textProductTitle);
            productCode = (TextView) mView.findViewById(R.id.textProductCodeValue);
            textSKUCodeValue = (TextView) mView.findViewById(R.id.textSKUCodeValue);
            textQuantityValue = (TextView) mView.findViewById(R.id.textQuantityValue);
            textServiceCostValue = (TextView) mView.findViewById(R.id.textServiceCostValue);
            textProductCostValue = (TextView) mView.findViewById(R.id.textProductCostValue);
            textPrice = (TextView) mView.findViewById(R.id.textPrice);
            textSubCatValue = (TextView) mView.findViewById(R.id.textSubCatValue);
            textHeadingValue = (TextView) mView.findViewById(R.id.textHeadingValue);
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
