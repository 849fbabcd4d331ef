/*
 * A RecyclerView adapter that shows one row per Objectproduct, each with a service counter and a
 * product counter, and keeps the prices in the row and in the model in step with them. update
 * supplies the list and the per-minute rate, and onBindViewHolder fills each row's cost views from
 * approxTime, that rate and the premium price. It then attaches the row's views to the plus and
 * minus buttons as tags. A click changes a counter and passes the button view to serviceCost or
 * productCost, which read the tagged views, write shipping charge, price and quantities into the
 * model and call stockQuantity on the hosting SelectedStockActivity. The static idList and setFlag
 * and the productcost field are shared across all rows, and the context must be a
 * SelectedStockActivity for the click paths to work.
 */
package employee.app.com.employee.components.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.apiPresenter.SavedPrefManager;
import employee.app.com.employee.components.activities.ProductCostActivity;
import employee.app.com.employee.components.activities.SelectedStockActivity;
import employee.app.com.employee.components.custom.ExpandableTextView;
import employee.app.com.employee.components.interfaces.RecyclerViewItemClickListener;
import employee.app.com.employee.service.model.Objectproduct;
import employee.app.com.employee.utitlity.CommonUtility;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class SelectedStockAdapter extends RecyclerView.Adapter<SelectedStockAdapter.ViewHolder> {
    /**
     * Shared by every adapter instance. Binding appends each service product's id once per service
     * product, so a row with 3 service products adds 9 entries on every bind; this class only
     * appends to it.
     */
    public static JSONArray idList = new JSONArray();
    /**
     * Cast to SelectedStockActivity in productCost, serviceCost and the delete click, and to
     * AppCompatActivity for the change-product click, so it must be such an activity.
     */
    private Context mContext;
    String flag = "1";

    /**
     * These two counters belong to the adapter, not to a row. Each service click reads them from
     * its own row's count field first.
     */
    int valueSelecteDecService = 0;
    int valueSelectedIncService = 0;
    /**
     * One value shared by all rows: each bind overwrites it with that row's product amount or "0".
     * The minus-product click reads the field when it runs, so it sees the value left by the most
     * recent bind.
     */
    public String productcost;
    /**
     * Static copy of the flag most recently passed to stockQuantity: "serviceFlag" after a product
     * change or a service count of zero, "keyValue" after a non-zero service count.
     */
    public static String setFlag = "";

    /**
     * update replaces this with the caller's list rather than a copy, so positions index straight
     * into the list the caller holds.
     */
    private List<Objectproduct> mValues = new ArrayList<>();
    private RecyclerViewItemClickListener myClickListener;
    /**
     * Per-minute service rate as a numeric string. Cost code treats null as "0"; an empty or
     * non-numeric value makes the parse throw, and the surrounding catch leaves the cost views as
     * they were.
     */
    private String perMinCharge = "";

    /**
     * Only stores the context; the list stays empty and no row binds until update is called.
     */
    public SelectedStockAdapter(Context context) {
        mContext = context;
    }

    /**
     * Manages the visibility of the change product button.
     * The button is shown only if the product changes are allowed (is_productchange)
     * and the quantity of products is greater than zero.
     */
    private void manageChangeProductVisibility(int position, ViewHolder holder) {
        // Check if changing the product is allowed and if the product quantity is greater than zero.
        Boolean isProductChangeable = mValues.get(position).is_productchange;
        // A null is_productchange counts as not allowed. The holder's productCount is read as it
        // stands, and a recycled holder keeps the value left by its previous row.
        if (isProductChangeable != null && isProductChangeable && holder.productCount > 0) {
            // Check if there are any service products present in the list.
            if (mValues.get(position).getServiceProducts() != null && mValues.get(position).getServiceProducts().size() > 0) {
                holder.changeProduct.setVisibility(View.VISIBLE);

                // Handle the case where the product count is exactly 1 and no products are selected.
                if (holder.productCount == 1 && holder.mItem.getSelectedProducts().isEmpty()) {
                    // For a count of 1 with nothing selected yet, this seeds one entry so the
                    // selection list matches the count. Later calls skip it because the list is
                    // then non-empty. getSelectedProducts must not return null here.
                    holder.mItem.addDuplicateServiceProduct();
                }
            } else {
                // Hide the change product button if no service products are available for the selected product.
                holder.changeProduct.setVisibility(View.GONE);
            }
        } else {
            // Hide the change product button if product changes are not allowed or product count is zero.
            holder.changeProduct.setVisibility(View.GONE);
        }
    }

    public void addTextListener() {
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Recomputes a row after its product count changes; qty is the new count and v is a product
     * button carrying the tags set in binding. It stores the count, shows the model's product
     * amount and adds it to the service cost already on screen to get the shipping charge. It then
     * tells the activity with "serviceFlag". Any exception, such as non-numeric view text, is
     * swallowed silently and leaves the remaining steps undone.
     */
    public void productCost(String qty, View v) {
        try {
            SelectedStockActivity activity = (SelectedStockActivity) mContext;


            int adapterPosition = Integer.parseInt(String.valueOf(v.getTag()));
            String textQty = String.valueOf(v.getTag(R.id.textvalue_product));
            TextView tv_servicecost = (TextView) v.getTag(R.id.textservicecost);
            TextView txtsevenstarservicecost = (TextView) v.getTag(R.id.txtsevenstarservicecost);
            TextView tv_productcost = (TextView) v.getTag(R.id.textProductcost);
            TextView tv_totalprice = (TextView) v.getTag(R.id.viewTotalprice);
            TextView tv_ProductLabel = (TextView) v.getTag(R.id.textProductLabel);

            Objectproduct model = mValues.get(adapterPosition);
            // Strips leading zeros: "007" becomes "7", and "000" becomes "", which the next check
            // turns into "0".
            qty = qty.replaceFirst("^0*", "");
            if (qty.equals("")) {
                qty = "0";
            }
            model.setproductSelectedQunatity(qty);
            String qntyValue = model.getproductSelectedQunatity();
            String qntyservicevalue = model.getProductAmounts();
            // The amount comes from the model after the new count has been stored. A null or
            // non-numeric result makes the parse throw, and the catch ends the method.
            String servicecost = model.getProductAmount(false);
            int seravicecostvalue = Integer.parseInt(servicecost);
            tv_productcost.setText(seravicecostvalue + "");
            // Both service figures are read from the row's views, as last written by binding or
            // serviceCost.
            String servicecostinitail = tv_servicecost.getText().toString();
            String serviceseven = txtsevenstarservicecost.getText().toString();

            int varservicecost = Integer.parseInt(servicecostinitail);
            int varsevenvalue = Integer.parseInt(serviceseven);

            // Example: service cost 300 and product amount 200 give a shipping charge of 500,
            // shown after the Rs_ prefix.
            int totalshipingCost = varservicecost + seravicecostvalue;
            tv_totalprice.setText(mContext.getString(R.string.Rs_) + totalshipingCost);
            model.setShipingCharge(totalshipingCost + "");
            // The price uses the premium service figure, whereas the shipping charge uses the
            // standard one.
            model.setPrice(seravicecostvalue + varsevenvalue + "");
            // On the product buttons the textProductLabel tag holds the service counter, so the
            // model's service quantity is taken from the service count shown.
            model.setServiceQuantity(tv_ProductLabel.getText().toString());
            model.setProductQuantity(qty + "");
            setFlag = "serviceFlag";
            activity.stockQuantity(model, "serviceFlag");


        } catch (Exception e) {

        }
    }

    /**
     * Recomputes a row after its service count changes; qty is the new count and v is a service
     * button. Its textProductLabel tag holds the product counter, while the texttemp and
     * textQuantityValue tags hold text captured at bind time, not live views. Zero and non-zero
     * counts take separate branches and report different flags to the activity.
     */
    public void serviceCost(String qty, View v) {
        try {
            SelectedStockActivity activity = (SelectedStockActivity) mContext;
            int adapterPosition = Integer.parseInt(String.valueOf(v.getTag()));
            String textvalue_product = String.valueOf(v.getTag(R.id.textProduct));
            String textvalues = String.valueOf(v.getTag(R.id.texttemp));
            String textvalue_productqnty = String.valueOf(v.getTag(R.id.textQuantityValue));
            TextView tv_servicecost = (TextView) v.getTag(R.id.textservicecost);
            TextView txtsevenstarservicecost = (TextView) v.getTag(R.id.txtsevenstarservicecost);
            TextView tv_productcost = (TextView) v.getTag(R.id.textProductcost);
            TextView tv_totalprice = (TextView) v.getTag(R.id.viewTotalprice);
            TextView tv_ProductLabel = (TextView) v.getTag(R.id.textProductLabel);
            Objectproduct modelm = mValues.get(adapterPosition);
            // Parses qty before anything else, so a non-numeric count goes straight to the catch
            // with no view changed.
            int selectedservicevalue = Integer.parseInt(qty);

            // For zero services the standard service cost becomes 0 and the total is the product
            // cost alone. The premium view and the model price are left as they were.
            if (qty.equals("0")) {
                int zeroServiceProducts = 0;
                int productservicecost = selectedservicevalue * zeroServiceProducts;
                tv_servicecost.setText(productservicecost + "");
                int servicecostvalue = Integer.parseInt(tv_productcost.getText().toString());
                int totalcost = productservicecost + servicecostvalue;
                tv_totalprice.setText(mContext.getString(R.string.Rs_) + totalcost);
                int shipingcost = totalcost;
                modelm.setShipingCharge(shipingcost + "");
                modelm.setServiceQuantity(qty + "");
                modelm.setProductQuantity(tv_ProductLabel.getText().toString());
                modelm.setSelectedQunatity(qty);
                // Stores a per-unit service cost of 0 in the model.
                modelm.serviceCost = zeroServiceProducts;
                setFlag = "serviceFlag";
                activity.stockQuantity(modelm, "serviceFlag");

            } else {
                Log.e("TAG", "productCost2: ");
                // Every parse in this branch runs before the first setText. As in binding, a null
                // approxTime counts as 0, an empty one as 5, and a null perMinCharge as 0; any
                // other non-numeric value leaves every view unchanged.
                int servicemin = Integer.parseInt(qty);
                int sevenqntyservice = Integer.parseInt(textvalue_productqnty);
                int servicetemps = Integer.parseInt(textvalues);
                int servicetime = modelm.getApproxTime() == null ? 0 : modelm.getApproxTime().equalsIgnoreCase("") ? 5 : Integer.parseInt(modelm.getApproxTime());
                int serviceminproductcost = Integer.parseInt(perMinCharge != null ? perMinCharge : "0");
                // Per-unit standard service cost, the rate times minutes: a rate of 10 and 30
                // minutes give 300.
                int productservicecost = serviceminproductcost * servicetime;
                int sevenstargsprice = 0;
                try {
                    // Per-unit premium cost, minutes times premium price. If either value fails to
                    // parse, including an empty approxTime, it stays 0 and the failure is logged,
                    // whereas the standard cost uses 5 minutes for an empty time.
                    sevenstargsprice = Integer.parseInt(modelm.getApproxTime()) * Integer.parseInt(modelm.getPremiumPrice());
                } catch (Exception e) {
                    employee.app.com.employee.utitlity.Log.exception(e);
                }

                // Scales both costs by the count: 2 services at 300 give 600.
                productservicecost = servicemin * productservicecost;
                sevenstargsprice = servicemin * sevenstargsprice;

                tv_servicecost.setText(productservicecost + "");
                txtsevenstarservicecost.setText(sevenstargsprice + "");

                int servicecostvalue = Integer.parseInt(tv_productcost.getText().toString());
                int totalcost = productservicecost + servicecostvalue;

                tv_totalprice.setText(mContext.getString(R.string.Rs_) + totalcost);
                int shipingcost = totalcost;
                // Price adds the premium service cost to the product cost, while the shipping
                // charge adds the standard one.
                int finalPrice = sevenstargsprice + servicecostvalue;
                modelm.setShipingCharge(shipingcost + "");
                modelm.setPrice(finalPrice + "");
                modelm.setServiceQuantity(qty + "");
                modelm.setProductQuantity(tv_ProductLabel.getText().toString());
                modelm.setSelectedQunatity(qty);
                // The model keeps the per-unit cost, not the total scaled by the count.
                modelm.serviceCost = serviceminproductcost * servicetime;
                setFlag = "keyValue";
                activity.stockQuantity(modelm, "keyValue");
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", "serviceCost: " + e);

        }
    }

    /**
     * ViewHolder.onClick forwards to this listener, so it must be set before that runs.
     */
    public void setOnItemClickListener(RecyclerViewItemClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    /**
     * Swaps in a new list and rate and rebinds every row; rows bind nothing until this has been
     * called.
     */
    public void update(List<Objectproduct> mList, String perMinCharge) {
        this.mValues = mList;
        this.perMinCharge = perMinCharge;

        notifyDataSetChanged();
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Set first because the click listeners and manageChangeProductVisibility read the
        // holder's item.
        holder.mItem = mValues.get(position);

        int j = 0;
        // getServiceProducts must not be null, because this loop is outside any try. The outer
        // loop runs once per service product and the inner one walks them all, so ids are appended
        // size times size.
        for (int i = 0; i <= mValues.get(position).getServiceProducts().size() - 1; i++) {
            Log.e("Name", ": " + mValues.get(position).getName());
            Log.e("Id", ": " + mValues.get(position).getId());
            Log.e("Amount", ": " + mValues.get(position).getProductAmount(false));
            Log.e("------------------------", "---------------------------------");

            for (int k = 0; k <= mValues.get(position).getServiceProducts().size() - 1; k++) {
                Log.e("ServiceProducts_Name", ": " + mValues.get(position).getServiceProducts().get(k).getProductname());
                Log.e("ServiceProducts_Id", ": " + mValues.get(position).getServiceProducts().get(k).getProductid());
                Log.e("ServiceProducts_Price", ": " + mValues.get(position).getServiceProducts().get(k).getPrice());
                Log.e("------------------------", "---------------------------------");
                idList.put(mValues.get(position).getServiceProducts().get(k).getProductid());
            }
        }

        holder.textProduct.setText(mValues.get(position).getName());
        // A null approxTime is shown as 0 minutes.
        if (mValues.get(position).getApproxTime() != null) {
            holder.textQuantityKey.setText("(" + mValues.get(position).getApproxTime() + " " + mContext.getResources().getString(R.string._minutes) + ")");
        } else {
            holder.textQuantityKey.setText("(" + 0 + " " + mContext.getResources().getString(R.string._minutes) + ")");
        }


        // getShortDesc must not be null; an empty description hides the expandable text.
        if (!mValues.get(position).getShortDesc().equalsIgnoreCase("")) {


            holder.expandableTextView.setVisibility(View.VISIBLE);
            holder.expandableTextView.setText(mValues.get(position).getShortDesc());
        } else {
            holder.expandableTextView.setVisibility(View.GONE);

        }


        try {
            // This local copy shadows the field and turns a null rate into "0".
            String perMinCharge = this.perMinCharge != null ? this.perMinCharge : "0";
            String premiumPrice = mValues.get(position).getPremiumPrice() != null ? mValues.get(position).getPremiumPrice() : "0";
            String approxTime = mValues.get(position).getApproxTime() != null ? mValues.get(position).getApproxTime() : "0";

            // Handle the default case where approxTime is empty
            if (approxTime.equalsIgnoreCase("")) {
                int servicePrice = 5 * Integer.parseInt(perMinCharge);
                // Each pair of views gets the same figure. textQuantityValue and texttemp become
                // the bind-time values that the service buttons later carry as tags.
                holder.textQuantityValue.setText(Integer.parseInt(holder.mItem.getSelectedQunatity()) * servicePrice + "");
                holder.texttemp.setText(Integer.parseInt(holder.mItem.getSelectedQunatity()) * 35 + ""); // Premium price default
                holder.textservicecost.setText(Integer.parseInt(holder.mItem.getSelectedQunatity()) * servicePrice + "");
                holder.txtsevenstarservicecost.setText(Integer.parseInt(holder.mItem.getSelectedQunatity()) * 35 + "");
                holder.mItem.serviceCost = servicePrice;
            } else {
                // Example: 30 minutes, rate 10, premium price 15 and 2 selected give per-unit
                // costs of 300 and 450, shown as 600 and 900. A failed parse ends this block, and
                // a recycled row keeps its old text.
                int servicePrice = Integer.parseInt(approxTime) * Integer.parseInt(perMinCharge);
                int premiumServicePrice = Integer.parseInt(approxTime) * Integer.parseInt(premiumPrice);

                holder.textQuantityValue.setText(Integer.parseInt(holder.mItem.getSelectedQunatity()) * servicePrice + "");
                holder.texttemp.setText(Integer.parseInt(holder.mItem.getSelectedQunatity()) * premiumServicePrice + "");
                holder.textservicecost.setText(Integer.parseInt(holder.mItem.getSelectedQunatity()) * servicePrice + "");
                holder.txtsevenstarservicecost.setText(Integer.parseInt(holder.mItem.getSelectedQunatity()) * premiumServicePrice + "");
                holder.mItem.serviceCost = servicePrice;
            }
        } catch (Exception e) {
            employee.app.com.employee.utitlity.Log.exception(e);
        }


        // Uses the row's amount only when it is non-null and the product count is not "0". Each
        // such bind also overwrites the "allproduct" preference, so the last row bound wins.
        if (mValues.get(position).getProductAmount(false) != null && !holder.mItem.getproductSelectedQunatity().equals("0")) {
            productcost = mValues.get(position).getProductAmount(false);
            SavedPrefManager.saveStringPreferences(mContext, "allproduct", mValues.get(position).getProductQuantity());
        } else {
            productcost = "0";
        }


        // Handle visibility of the change product button
        manageChangeProductVisibility(position, holder);


        // A null isProductCost counts as false and disables every product control.
        Boolean isProductCost = mValues.get(position).getIsProductCost() != null ? mValues.get(position).getIsProductCost() : false;
        Log.e("getproductSelectedQunatity", "onBindViewHolder: " + holder.mItem.getproductSelectedQunatity());
        // A zero count disables the minus button here. For rows with isProductCost the block below
        // runs afterwards and enables it again.
        if (holder.mItem.getproductSelectedQunatity().equals("0")) {
            flag = "0";
            holder.imgminus_product.setEnabled(false);
            holder.textProductcost.setText("" + productcost);
            flag = "1";
        } else {
            holder.imgminus_product.setEnabled(true);
            holder.textProductcost.setText("" + productcost);
        }
        if (isProductCost) {
            holder.ll_product_rupayee.setEnabled(true);
            holder.productlayout.setEnabled(true);
            holder.textvalue_product.setEnabled(true);
            holder.imgadd_product.setEnabled(true);
            holder.imgminus_product.setEnabled(true);
            holder.textProductLabel.setEnabled(true);
        } else {
            holder.ll_product_rupayee.setEnabled(false);
            holder.productlayout.setEnabled(false);
            holder.textvalue_product.setEnabled(false);
            holder.imgadd_product.setEnabled(false);
            holder.imgminus_product.setEnabled(false);
            holder.textProductLabel.setEnabled(false);

        }

        // textvalue is the service counter and shows the model's selected service quantity.
        holder.textvalue.setText(holder.mItem.getSelectedQunatity());
        try {
            // A zero product amount resets the product count to 0 and empties the selection list.
            // The size is read once, so removal runs exactly as many times as there were entries.
            // A null or non-numeric amount throws, and the catch skips the reset.
            if (Integer.valueOf(holder.mItem.getProductAmount(false)) == 0) {
                holder.mItem.setproductSelectedQunatity("0");
                int size = holder.mItem.getSelectedProducts().size();
                for (int i = 0; i < size; i++) {
                    holder.mItem.removeFromSelectedProductList();
                    holder.mItem.setProductQuantity("0");
                }
                holder.productCount = 0;
                // productCount is now 0, so the change-product button is hidden.
                manageChangeProductVisibility(position, holder);


            }
        } catch (Exception e) {
            employee.app.com.employee.utitlity.Log.exception(e);
        }
        // Shown after any reset above, so a zero amount displays "0".
        holder.textvalue_product.setText(holder.mItem.getproductSelectedQunatity());

        // Total is the service cost plus the product cost, with empty text counted as 0: 600 and
        // 200 show 800. A non-numeric texttemp throws before the total is set.
        try {
            String serviceCost = holder.textservicecost.getText().toString();
            String savenCost = holder.texttemp.getText().toString();
            String productCost = holder.textProductcost.getText().toString();
            int serViceCostValue = 0;
            if (!serviceCost.equalsIgnoreCase("")) {
                serViceCostValue = Integer.parseInt(serviceCost);
                int saveStarCost = Integer.parseInt(savenCost);
            }
            int productCostValue = 0;
            if (!productCost.equalsIgnoreCase("")) {
                productCostValue = Integer.parseInt(productCost);
            }
            int totalCost = serViceCostValue + productCostValue;
            holder.viewTotalprice.setText(holder.itemView.getContext().getResources().getString(R.string.Rs_) + totalCost);


        } catch (Exception e) {
            e.printStackTrace();
        }


        // The position is the plain tag and the other values sit under view ids. The cost, total
        // and counter tags are live views, while texttemp and textQuantityValue are bind-time text
        // and textProduct is the product id; serviceCost reads them back from the clicked view.
        holder.vDecreaseService.setTag(position);
        holder.vDecreaseService.setTag(R.id.textProductLabel, holder.textvalue_product);
        holder.vDecreaseService.setTag(R.id.textProductcost, holder.textProductcost);
        holder.vDecreaseService.setTag(R.id.texttemp, holder.texttemp.getText());
        holder.vDecreaseService.setTag(R.id.txtsevenstarservicecost, holder.txtsevenstarservicecost);
        holder.vDecreaseService.setTag(R.id.textservicecost, holder.textservicecost);
        holder.vDecreaseService.setTag(R.id.textQuantityValue, holder.textQuantityValue.getText());
        holder.vDecreaseService.setTag(R.id.viewTotalprice, holder.viewTotalprice);
        holder.vDecreaseService.setTag(R.id.textProduct, holder.mItem.getPdId());
        holder.vDecreaseService.setTag(R.id.imgminus_service, holder.textvalue);

        holder.vDecreaseService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Reads the service count from the row's counter. Empty text counts as 1, so a
                    // click on an empty counter leads to 0.
                    EditText textvalue = (EditText) view.getTag(R.id.imgminus_service);
                    String selectedService = textvalue.getText().toString();

                    if (selectedService != null && !selectedService.equalsIgnoreCase("")) {
                        valueSelecteDecService = Integer.parseInt(selectedService);
                    } else {
                        valueSelecteDecService = 1;
                    }
                    // With the count already at 0 the counter is not changed; the service cost is
                    // zeroed, the total falls back to the product cost, and the activity is still
                    // told with "serviceFlag".
                    if (valueSelecteDecService == 0) {
                        int servicemin = Integer.parseInt("0");
                        Objectproduct modelm = mValues.get(position);

                        int serviceminproductcost = 0;
                        int productservicecost = servicemin * serviceminproductcost;
                        holder.textservicecost.setText(productservicecost + "");
                        int servicecostvalue = Integer.parseInt(holder.textProductcost.getText().toString());
                        int totalcost = productservicecost + servicecostvalue;
                        holder.viewTotalprice.setText(mContext.getString(R.string.Rs_) + totalcost);
                        SelectedStockActivity activity = (SelectedStockActivity) mContext;
                        int shipingcost = totalcost;
                        modelm.setShipingCharge(shipingcost + "");
                        modelm.setServiceQuantity("" + "" + "0");
                        modelm.setProductQuantity(holder.textvalue_product.getText().toString());
                        modelm.setSelectedQunatity("0");
                        modelm.serviceCost = serviceminproductcost;
                        setFlag = "serviceFlag";
                        activity.stockQuantity(modelm, "serviceFlag");

                    } else {

                        // Otherwise the counter drops by one and serviceCost recomputes the row
                        // from the new count.
                        valueSelecteDecService = valueSelecteDecService - 1;
                        textvalue.setText("" + valueSelecteDecService);
                        serviceCost(valueSelecteDecService + "", view);

                    }

                } catch (Exception e) {
                    employee.app.com.employee.utitlity.Log.exception(e);
                }

            }
        });
        holder.vIncreaseService.setTag(position);
        holder.vIncreaseService.setTag(R.id.textProductLabel, holder.textvalue_product);
        holder.vIncreaseService.setTag(R.id.textProductcost, holder.textProductcost);
        holder.vIncreaseService.setTag(R.id.texttemp, holder.texttemp.getText());
        holder.vIncreaseService.setTag(R.id.txtsevenstarservicecost, holder.txtsevenstarservicecost);
        holder.vIncreaseService.setTag(R.id.textservicecost, holder.textservicecost);
        holder.vIncreaseService.setTag(R.id.textQuantityValue, holder.textQuantityValue.getText());
        holder.vIncreaseService.setTag(R.id.viewTotalprice, holder.viewTotalprice);
        holder.vIncreaseService.setTag(R.id.textProduct, holder.mItem.getPdId());
        holder.vIncreaseService.setTag(R.id.imgadd_service, holder.textvalue);
        holder.vIncreaseService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    EditText textvalue = (EditText) view.getTag(R.id.imgadd_service);
                    String selectedService = textvalue.getText().toString();
                    if (selectedService != null && !selectedService.equalsIgnoreCase("")) {
                        valueSelectedIncService = Integer.parseInt(selectedService);

                    } else {
                        // Empty text counts as 0, so a click on an empty counter leads to 1.
                        valueSelectedIncService = 0;
                    }
                    // At 5 or more the count does not grow, but serviceCost below still runs and
                    // recomputes the row at the current count.
                    if (valueSelectedIncService >= 5) {
                        Toast.makeText(mContext, R.string.max_limit_item, Toast.LENGTH_SHORT).show();
                    } else {
                        valueSelectedIncService = valueSelectedIncService + 1;
                        textvalue.setText("" + valueSelectedIncService);

                    }
                    serviceCost(valueSelectedIncService + "", view);

                } catch (Exception e) {
                    employee.app.com.employee.utitlity.Log.exception(e);
                }

            }
        });

        // The product buttons carry the service counter under the textProductLabel key and the
        // product counter under their own id. productCost uses the first as the service quantity.
        holder.imgadd_product.setTag(position);
        holder.imgadd_product.setTag(R.id.textProductLabel, holder.textvalue);
        holder.imgadd_product.setTag(R.id.texttemp, productcost);
        holder.imgadd_product.setTag(R.id.textservicecost, holder.textservicecost);
        holder.imgadd_product.setTag(R.id.txtsevenstarservicecost, holder.txtsevenstarservicecost);
        holder.imgadd_product.setTag(R.id.textProductcost, holder.textProductcost);
        holder.imgadd_product.setTag(R.id.viewTotalprice, holder.viewTotalprice);
        holder.imgadd_product.setTag(R.id.textvalue_product, holder.mItem.getPdId());
        holder.imgadd_product.setTag(R.id.imgadd_product, holder.textvalue_product);
        holder.imgadd_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    EditText textvalue_product = (EditText) view.getTag(R.id.imgadd_product);

                    // The current product count comes from the model, while the limit check below
                    // reads the counter's text.
                    String selectedproduct = holder.mItem.getproductSelectedQunatity();
                    int valueSelectedIncProduct = 0;
                    if (selectedproduct != null && !selectedproduct.equalsIgnoreCase("")) {
                        valueSelectedIncProduct = Integer.parseInt(selectedproduct);
                    }
                    String serviceselectedqntity = String.valueOf(holder.textvalue.getText());
                    Log.e("TAG", "onClick: " + serviceselectedqntity);
                    // With no services selected, a product can be added only while the shown
                    // product count is 4 or less. That allows at most 5 products.
                    if (Integer.parseInt(serviceselectedqntity) == 0) {
                        String productselectedcntnqntiy = String.valueOf(holder.textvalue_product.getText());
                        if (Integer.parseInt(productselectedcntnqntiy) > 4) {
                            Toast.makeText(mContext, R.string.max_limit_reached, Toast.LENGTH_SHORT).show();
                        } else {

                            // Going from 0 to 1 clears the selection list first, so the one entry
                            // added next is the only one.
                            if (valueSelectedIncProduct == 0) {
                                holder.mItem.removeAllFromSelectedProductList();
                            }
                            valueSelectedIncProduct = valueSelectedIncProduct + 1;
                            textvalue_product.setText("" + valueSelectedIncProduct);
                            // One entry is added per increment, so the list length follows the
                            // count.
                            holder.mItem.addDuplicateServiceProduct();
                            productCost(valueSelectedIncProduct + "", view);
                            // productCount is set before the visibility check. With a count of 1
                            // and a non-empty list, no extra entry is seeded.
                            holder.productCount = valueSelectedIncProduct;
                            manageChangeProductVisibility(position, holder);
                        }
                    } else {

                        // With services selected, the product count must stay below the model's
                        // service quantity and below 6.
                        if (Integer.parseInt(serviceselectedqntity) >= 1) {
                            // getServiceQuantity must be numeric or the click ends in the catch.
                            // Example: a service quantity of "3" blocks the click that would take
                            // the count from 3 to 4.
                            if (valueSelectedIncProduct >= Integer.parseInt(mValues.get(position).getServiceQuantity())) {
                                Toast.makeText(mContext, R.string.linit_cant_be_greater_than_service_limit, Toast.LENGTH_SHORT).show();

                            } else {
                                if (valueSelectedIncProduct >= 6) {
                                    Toast.makeText(mContext, R.string.max_limit_reached, Toast.LENGTH_SHORT).show();

                                } else {
                                    if (valueSelectedIncProduct == 0) {
                                        holder.mItem.removeAllFromSelectedProductList();
                                    }
                                    valueSelectedIncProduct = valueSelectedIncProduct + 1;
                                    textvalue_product.setText("" + valueSelectedIncProduct);
                                    holder.mItem.addDuplicateServiceProduct();
                                    productCost(valueSelectedIncProduct + "", view);
                                    holder.productCount = valueSelectedIncProduct;
                                    manageChangeProductVisibility(position, holder);
                                }
                            }
                        }


                    }

                } catch (Exception e) {
                    employee.app.com.employee.utitlity.Log.exception(e);
                }


            }
        });

        holder.imgminus_product.setTag(position);
        holder.imgminus_product.setTag(R.id.textProductLabel, holder.textvalue);
        holder.imgminus_product.setTag(R.id.texttemp, productcost);
        holder.imgminus_product.setTag(R.id.textservicecost, holder.textservicecost);
        holder.imgminus_product.setTag(R.id.txtsevenstarservicecost, holder.txtsevenstarservicecost);
        holder.imgminus_product.setTag(R.id.textProductcost, holder.textProductcost);
        holder.imgminus_product.setTag(R.id.viewTotalprice, holder.viewTotalprice);
        holder.imgminus_product.setTag(R.id.textvalue_product, holder.mItem.getPdId());
        holder.imgminus_product.setTag(R.id.imgminus_product, holder.textvalue_product);
        holder.imgminus_product.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                try {
                    int selectedQuntityProduct = 1;
                    // Reads the product count from the counter. Empty text counts as 1, so a click
                    // on an empty counter leads to 0.
                    String selectedService = holder.textvalue_product.getText().toString();

                    if (selectedService != null && !selectedService.equalsIgnoreCase("")) {
                        selectedQuntityProduct = Integer.parseInt(selectedService);

                    }
                    if (selectedQuntityProduct != 0) {

                        holder.imgminus_product.setEnabled(true);

                        // Reaching 0 clears the whole selection list before one more removal.
                        // Otherwise a single entry is removed so the list follows the count.
                        selectedQuntityProduct = selectedQuntityProduct - 1;
                        if (selectedQuntityProduct == 0) {
                            holder.mItem.removeAllFromSelectedProductList();
                        }
                        holder.mItem.removeFromSelectedProductList();
                        holder.textvalue_product.setText(selectedQuntityProduct + "");

                        holder.textProductcost.setText(mValues.get(position).getProductAmounts() + "");
                    } else {

                        // At 0 already the count stays 0; the shared productcost field is shown
                        // and the change-product button is hidden.
                        holder.textProductcost.setText(productcost + "");
                        holder.textvalue_product.setText("" + selectedQuntityProduct);
                        holder.changeProduct.setVisibility(View.GONE);
                    }

                    // Runs on both paths and overwrites the product cost view with the model's
                    // amount for the new count.
                    productCost(selectedQuntityProduct + "", view);

                    holder.productCount = selectedQuntityProduct;
                    manageChangeProductVisibility(position, holder);

                    // At 0 the counter and cost are forced to "0" after productCost, the list is
                    // cleared again and a dialog is shown. This includes each click made while the
                    // count is already 0.
                    if (selectedQuntityProduct == 0) {
                        holder.textvalue_product.setText(selectedQuntityProduct + "");
                        holder.textProductcost.setText(selectedQuntityProduct + "");
                        holder.mItem.removeAllFromSelectedProductList();
                        CommonUtility.getAppDialog(view.getContext(), mContext.getString(R.string.now_you_can_use_your_own_product_for_this_service)).show();
                    }
                } catch (Exception e) {
                    employee.app.com.employee.utitlity.Log.exception(e);
                }
            }
        });

        holder.ll_delete.setTag(position);
        holder.ll_delete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Uses the position captured at bind time and leaves removing the row and updating
                // the list to the activity.
                Objectproduct model = mValues.get(position);
                ((SelectedStockActivity) mContext).removeRecord(model.getPdId());
            }
        });

        holder.changeProduct.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Sends the row's item under "OBJECT"; the result comes back to the hosting
                // activity under request code 1001.
                Intent intent = new Intent(mContext, ProductCostActivity.class);
                intent.putExtra("OBJECT", holder.mItem);
                ((AppCompatActivity) mContext).startActivityForResult(intent, 1001);
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes false for attachToRoot because RecyclerView attaches the row view itself.
        final View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_selectedstockadapter, parent, false);
        return new ViewHolder(mView);
    }

    /**
     * Caches the row's views. productCount starts at 1 for each new holder, and binding changes it
     * only when the product amount is 0, so a recycled holder keeps its last count.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView textProduct, textQuantityKey, textservicecost, textQuantityValue, texttemp, txtsevenstarservicecost, viewTotalprice, textProductcost;
        public final EditText textvalue, textvalue_product;
        public final View mView;
        public Objectproduct mItem;
        public ImageView vDecreaseService, vIncreaseService, imgminus_product, imgadd_product;
        public LinearLayout ll_delete, productlayout, ll_product_rupayee;
        public TextView textProductLabel, changeProduct;
        ExpandableTextView expandableTextView;
        public int productCount = 1;


        public ViewHolder(View itemView) {
            super(itemView);
            mView = itemView;

            changeProduct = itemView.findViewById(R.id.changeProduct);

            expandableTextView = itemView.findViewById(R.id.expand_text_view);
            textProduct = itemView.findViewById(R.id.textProduct);
            textQuantityKey = itemView.findViewById(R.id.textQuantityKey);
            textQuantityValue = itemView.findViewById(R.id.textQuantityValue);


            // textvalue is the service counter (R.id.textvalue_service), and textvalue_product is
            // the product counter.
            textvalue = itemView.findViewById(R.id.textvalue_service);

            vIncreaseService = itemView.findViewById(R.id.imgadd_service);
            vDecreaseService = itemView.findViewById(R.id.imgminus_service);


            textvalue_product = itemView.findViewById(R.id.textvalue_product);

            imgadd_product = itemView.findViewById(R.id.imgadd_product);
            imgminus_product = itemView.findViewById(R.id.imgminus_product);
            textservicecost = itemView.findViewById(R.id.textservicecost);
            textProductcost = itemView.findViewById(R.id.textProductcost);
            texttemp = itemView.findViewById(R.id.texttemp);
            txtsevenstarservicecost = itemView.findViewById(R.id.txtsevenstarservicecost);
            viewTotalprice = itemView.findViewById(R.id.viewTotalprice);
            ll_delete = itemView.findViewById(R.id.ll_delete);
            textProductLabel = itemView.findViewById(R.id.textProductLabel);
            productlayout = itemView.findViewById(R.id.productlayout);
            ll_product_rupayee = itemView.findViewById(R.id.ll_product_rupayee);

        }

        /**
         * Forwards a click with the holder's position to the listener from setOnItemClickListener;
         * it fails if that listener was never set.
         */
        public void onClick(View v) {
            myClickListener.onItemClick(getPosition(), v);
        }
    }

}
