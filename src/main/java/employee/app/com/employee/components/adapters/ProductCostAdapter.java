/*
 * Shows the cost breakdown for one product: the price of its chosen service products, the fixed
 * service cost and their sum, with a nested list where each chosen service product can be swapped.
 * The outer list has exactly one row, bound from the first entry of alreadySelectedProductsList.
 * When the nested ServiceProductListingAdapter reports a change, the callback copies the new
 * choice into the matching entry of that list, recomputes the totals and writes them straight into
 * the holder's views without a rebind.
 */
package employee.app.com.employee.components.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.service.model.Objectproduct;
import employee.app.com.employee.service.model.OrderedServiceProducts;
import employee.app.com.employee.service.model.ServiceProduct;
import employee.app.com.employee.utitlity.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ProductCostAdapter extends RecyclerView.Adapter<ProductCostAdapter.ViewHolder> {

    private Context mContext;
    private Objectproduct objectproduct;
    /**
     * One list of chosen service products per row. The nested callback edits its entries in place,
     * and getAlreadySelectedProductsList returns this same list, so callers read the edits.
     */
    private List<List<ServiceProduct>> alreadySelectedProductsList;
    /**
     * Passed with the row's list to each Objectproduct.getProductAmount call.
     */
    private final boolean isEdit;
    private LinkedHashMap<String, ArrayList<ServiceProduct>> serviceProductsMap;

    public ProductCostAdapter(Context context, Objectproduct objectproduct, List<List<ServiceProduct>> alreadySelectedProductsSet, LinkedHashMap<String, ArrayList<ServiceProduct>> serviceProductsMap, boolean isEditing) {
        this.alreadySelectedProductsList = alreadySelectedProductsSet;
        this.objectproduct = objectproduct;
        mContext = context;
        this.serviceProductsMap = serviceProductsMap;
        this.isEdit = isEditing;
    }

    public List<List<ServiceProduct>> getAlreadySelectedProductsList() {
        return alreadySelectedProductsList;
    }

    @Override
    public int getItemCount() {
        // Always one row, so only index 0 of alreadySelectedProductsList is ever bound, even if
        // the list holds more entries.
        return 1;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        Resources res = holder.itemView.getContext().getResources();

        final List<ServiceProduct> alreadySelectedList = alreadySelectedProductsList.get(position);

        // Title is numbered from 1; for example, row 0 of a product named "Pump" reads "1. Pump".
        holder.setTitle(position + 1 + ". " + objectproduct.getName());
        List<OrderedServiceProducts> al = null;

        Integer totalCost = Objectproduct.getProductAmount(alreadySelectedList, isEdit);
        String rupees = res.getString(R.string.Rs_);

        holder.setPrice(rupees + totalCost.toString());
        holder.setServiceCost(rupees+ objectproduct.serviceCost);

        // Total is product amount plus service cost; for example, products summing to 450 with a
        // service cost of 150 show the rupee prefix followed by 600.
        int total = totalCost + objectproduct.serviceCost;

        holder.setTotalPrice(rupees + total);

        int pos = position;
        // only the first item shows the already ordered products
        if (pos == 0) {
            al = objectproduct.getOrderedProducts();
        }
        // The nested adapter gets the row's list itself, so the index it reports in changeValue
        // points into the same list that is read back below.
        ServiceProductListingAdapter serviceProductListingAdapter = new ServiceProductListingAdapter(mContext, alreadySelectedList, al, serviceProductsMap, new ServiceProductListingAdapter.Callback() {
            @Override
            public void changeValue(ServiceProduct changedServiceProduct, ServiceProduct previousServiceProduct ,int changedPosition) {
                // Re-reads the row's list by position, which is the same list object handed to the
                // nested adapter.
                List<ServiceProduct> prevAlreadySelectedList = alreadySelectedProductsList.get(position);
                // Copies the chosen product's fields into the existing entry instead of replacing
                // it, so the nested adapter's reference stays valid. An index outside the list is
                // logged, and the totals below are still recomputed from the unchanged list.
                try {
                    ServiceProduct currentServiceProduct=prevAlreadySelectedList.get(changedPosition);
                    currentServiceProduct.setProductid(changedServiceProduct.getProductid());
                    currentServiceProduct.setPrice(changedServiceProduct.getPrice());
                    currentServiceProduct.setProductname(changedServiceProduct.getProductname());
                    currentServiceProduct.setMajorProductId(changedServiceProduct.getMajorProductId());
                    currentServiceProduct.isSelected=changedServiceProduct.isSelected;
                }catch (Exception e){
                    Log.exception(e);
                }

            // Recalculated and written directly into this holder's views, since the outer row is
            // not rebound after a nested change.
            Integer totalCost = Objectproduct.getProductAmount(prevAlreadySelectedList, isEdit);

            holder.setPrice(rupees + totalCost.toString());
            holder.setServiceCost(rupees+ objectproduct.serviceCost);
            int total = totalCost + objectproduct.serviceCost;
            holder.setTotalPrice(rupees + total);
            objectproduct.setCanShowServiceProductCaptions(true);

            }
        });

        holder.productList.setAdapter(serviceProductListingAdapter);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product_cost, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayoutManager mLayoutManager;
        private TextView productTitle;

        public void setPrice(String price) {
            productCost.setText(price);
        }

        public void setServiceCost(String serviceCostT) {
            serviceCost.setText(serviceCostT);
        }


        public void setTitle(String title) {
            productTitle.setText(title);
        }

        public void setTotalPrice(String totalPrice) {
            totalCost.setText(totalPrice);
        }

        private TextView productCost;
        private TextView serviceCost;
        private TextView totalCost;
        private RecyclerView productList;


        public ViewHolder(View view) {
            super(view);

            productTitle = view.findViewById(R.id.productTitle);
            productList = view.findViewById(R.id.productList);
            productCost = view.findViewById(R.id.productCost);
            totalCost = view.findViewById(R.id.totalCost);
            serviceCost = view.findViewById(R.id.serviceCost);

            // Each outer row gets its own vertical LinearLayoutManager for its nested product
            // list, built with the context given to the adapter's constructor.
            mLayoutManager = new LinearLayoutManager(mContext);
            productList.setLayoutManager(mLayoutManager);

        }

    }
}
