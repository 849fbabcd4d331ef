/*
 * Lists an order's services as editable rows. In each row, service and product quantities can be
 * raised or lowered, costs and totals are shown, and a change-product link opens
 * ProductCostActivity. update() must run before rows are bound: it attaches to each row an
 * Objectproduct that records whether products can be changed and which ordered products start
 * selected, and binding reads that object without a null check. Clicks in StockHolder change
 * quantities on the row objects in items, under limits that tie the two quantities together, and
 * then rebind every row. A static counter, set through sendDatta and shared by all instances,
 * feeds the two private count helpers.
 */
package employee.app.com.employee.components.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.activities.ProductCostActivity;
import employee.app.com.employee.service.model.ObjectlistDynamicFragment;
import employee.app.com.employee.service.model.Objectproduct;
import employee.app.com.employee.service.model.OrderedServiceProducts;
import employee.app.com.employee.service.model.ServiceProduct;

import java.util.ArrayList;
import java.util.List;

public class EditStockAdapter extends RecyclerView.Adapter<EditStockAdapter.StockHolder> implements ServiceProductListingAdapter.sendData{
    ArrayList<ObjectlistDynamicFragment> items = new ArrayList<>();
    ObjectlistDynamicFragment item;
    /**
     * Static, so one value is shared by every adapter instance and outlives any one of them.
     */
    private static int productQuantit = 0;

    /**
     * Raises the shared counter only while it is below 1 and writes it to the row, so 0 becomes 1
     * and 1 stays 1; a larger value set by sendDatta is written unchanged.
     */
    private void changeCount(int position) {
        if (productQuantit < 1) {
            productQuantit += 1;

        }
        items.get(position).setProductQuantity(productQuantit);
    }
    /**
     * Lowers the shared counter by one while it is at least 1 and writes it to the row, so it
     * stops at 0: 1 becomes 0 and 0 stays 0.
     */
    private void changeCountdecrease(int position) {
        if (productQuantit >= 1) {
            productQuantit -= 1;

        }
        items.get(position).setProductQuantity(productQuantit);
    }
    private void manageChangeProductVisibility(int position, StockHolder holder) {
        /*
        * To decide visibility of change product function
        * change product should be visible if
        * 1. service product quantity > 0
        * 2. service products are available to change
        * 3. flag is_productchange is true
        * */

        item = items.get(position);
        // Reads the Objectproduct that update() attached; a row without one makes this line throw.
        Boolean is_productchange = item.getObjectProduct().is_productchange;
        if (is_productchange != null && is_productchange && item.getProductQuantity() > 0) {
            if (item.getServiceProducts() != null && item.getServiceProducts().size() > 0) {
                holder.vChangeProduct.setVisibility(View.VISIBLE);
            } else {
                holder.vChangeProduct.setVisibility(View.GONE);
            }
        } else {
            holder.vChangeProduct.setVisibility(View.GONE);
        }
    }

    public ArrayList<ObjectlistDynamicFragment> getStock(){
        return items;
    }

    /**
     * Keeps the given list itself as items, so later update() calls clear and refill that same
     * list object.
     */
    public void setStock(ArrayList<ObjectlistDynamicFragment> stock){
        items = stock;
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored, and the current rows stay.
     */
    public void update(ArrayList<ObjectlistDynamicFragment> list, boolean isProductChangeFirstTime){
        if (list == null)
            return;

        items.clear();
        items.addAll(list);

        // Rows that already carry an Objectproduct keep it unless isProductChangeFirstTime is
        // true, in which case every row's object is rebuilt.
        for (ObjectlistDynamicFragment stock:list){
            if (stock.getObjectProduct()!=null && !isProductChangeFirstTime){
                continue;
            }

            Objectproduct objectproduct = new Objectproduct();
            objectproduct.setId(stock.getServiceId());
            objectproduct.setName(stock.getServiceName());
            objectproduct.setServiceProducts(stock.getServiceProducts());
            objectproduct.setProductQuantity(String.valueOf(stock.productQuantity));
            objectproduct.getSelectedProducts().clear();
            objectproduct.setOrderedProducts(stock.getOrderedServiceProducts());
            // serviceCost is parsed outside any try, so service cost text that is not an integer
            // makes update throw.
            objectproduct.serviceCost = Integer.valueOf(stock.getServiceCost());


            // is_productchange is true exactly when the row has service products to choose from.
            if(objectproduct.getServiceProducts() !=null && !objectproduct.getServiceProducts().isEmpty()) {
                objectproduct.is_productchange = true;
                if(objectproduct.getOrderedProducts()!= null && !objectproduct.getOrderedProducts().isEmpty()){
                    List<List<ServiceProduct>> selectedProducts = objectproduct.getSelectedProducts();
                    try {
                        objectproduct.getSelectedProducts().clear();
                        // Ordered products are preselected only when the edited product cost is
                        // non-zero; a non-numeric cost throws here, and the empty catch leaves the
                        // selection cleared.
                        if(Integer.valueOf(stock.getEditedProductCost()) != 0) {
                            List<ServiceProduct> allSelectedProductsList = new ArrayList<>();
                            for (OrderedServiceProducts orderedServiceProducts : objectproduct.getOrderedProducts()) {
                                ServiceProduct serviceProduct = new ServiceProduct();
                                serviceProduct.setProductid(orderedServiceProducts.getProductid()+"");
                                serviceProduct.setPrice(orderedServiceProducts.getPrice()+"");
                                serviceProduct.setPriceForDeductAmount(orderedServiceProducts.getPriceForDeductAmount()+"");
                                serviceProduct.isSelected =true;
                                allSelectedProductsList.add(serviceProduct);
                            }
                            // Adds the same list object once per product unit, so productQuantity
                            // 3 gives three references to one list, and a change made through one
                            // entry shows in all of them.
                            for (int count = 0; count < stock.productQuantity; count++) {
                                selectedProducts.add(allSelectedProductsList);
                            }
                            objectproduct.setSelectedProducts(selectedProducts);
                        }
                    }catch (Exception e){

                    }


                }
            }else {
                objectproduct.is_productchange = false;
            }

            stock.setObjectProduct(objectproduct);
        }

        notifyDataSetChanged();
    }

    @Override
    public StockHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StockHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_edit_stock, parent, false));
    }


    @Override
    public void onBindViewHolder(StockHolder holder, int position) {
        // This local shadows the field item; the field is set separately inside
        // manageChangeProductVisibility.
        ObjectlistDynamicFragment item = items.get(position);
        items.get(position).getObjectProduct();
        holder.vName.setText(item.getServiceName());
        holder.vTime.setText("("+item.getApproxTime()+" "+holder.itemView.getResources().getString(R.string._minutes)+")");
        holder.vCostService.setText(""+item.getServiceCost());
        holder.vQuantityService.setText(""+item.getServiceQuantity());
        holder.vCostProduct.setText(""+item.getTotalProductCost());
        try {
            // A product cost of 0 shows quantity 0 whatever the stored quantity is; cost text that
            // is not an integer falls back to the stored quantity.
            if(Integer.valueOf(item.getTotalProductCost())==0){
                holder.vQuantityProduct.setText("0");
            }else {
                holder.vQuantityProduct.setText("" + item.getProductQuantity());
            }
        }catch (Exception e){
            holder.vQuantityProduct.setText(""+item.getProductQuantity());
        }
        holder.vTotalCost.setText(holder.itemView.getContext().getResources().getString(R.string.total_rs_)+item.getTotals());
        // Runs last, so visibility follows the quantities just shown.
        manageChangeProductVisibility(position,holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void sendDatta(int data) {
        // Stores the value in the shared static counter and rebinds all rows.
        productQuantit = data;
        notifyDataSetChanged();
    }

    public class StockHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private final TextView vName;
        private final TextView vTime;
        private final TextView vCostService;
        private final TextView vQuantityService;
        private final ImageView vDecreaseService;
        private final ImageView vIncreaseService;

        private final ImageView vDecreaseProduct;
        private final ImageView vIncreaseProduct;
        private final TextView vQuantityProduct;
        private final TextView vChangeProduct;
        private final TextView vCostProduct;

        private final TextView vTotalCost;

        /**
         * Finds the row_edit_stock views once and routes all five clickable views to onClick.
         */
        public StockHolder(View itemView) {
            super(itemView);
            vChangeProduct= (TextView)itemView.findViewById(R.id.changeProduct);
            vName = (TextView)itemView.findViewById(R.id.textProduct);
            vTime = (TextView)itemView.findViewById(R.id.textQuantityKey);
            vCostService = (TextView)itemView.findViewById(R.id.textservicecost);
            vCostProduct = (TextView)itemView.findViewById(R.id.textProductcost);
            vQuantityService = (TextView)itemView.findViewById(R.id.textvalue_service);
            vQuantityProduct = (TextView)itemView.findViewById(R.id.textvalue_product);
            vDecreaseService = (ImageView)itemView.findViewById(R.id.imgminus_service);
            vIncreaseService = (ImageView)itemView.findViewById(R.id.imgadd_service);
            vDecreaseProduct = (ImageView)itemView.findViewById(R.id.imgminus_product);
            vIncreaseProduct = (ImageView)itemView.findViewById(R.id.imgadd_product);
            vTotalCost = (TextView)itemView.findViewById(R.id.viewTotalprice);
            vDecreaseService.setOnClickListener(this);
            vIncreaseService.setOnClickListener(this);
            vDecreaseProduct.setOnClickListener(this);
            vIncreaseProduct.setOnClickListener(this);
            vChangeProduct.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A holder whose row is being removed or is not yet laid out has no position, so the
            // click is dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            final ObjectlistDynamicFragment objlist = items.get(getAdapterPosition());
            Objectproduct objectProduct = items.get(getAdapterPosition()).getObjectProduct();
            switch (v.getId()) {
                case R.id.changeProduct:
                    // Sends the whole row to ProductCostActivity with request code 1002; the
                    // view's context must be an AppCompatActivity, and that activity receives the
                    // result.
                    Intent mIntent = new Intent(v.getContext(), ProductCostActivity.class);
                    mIntent.putExtra("data", objlist);
                    ((AppCompatActivity)v.getContext()).startActivityForResult(mIntent, 1002);
                    break;

                case R.id.imgadd_product:
                    // Product units can't exceed service units, so with service 2 and product 2
                    // the add is refused with a toast.
                    if (objlist.getProductQuantity() >= objlist.getServiceQuantity()) {
                        Toast.makeText(v.getContext(), R.string.limit_can_not_be_greater_than_service_limit, Toast.LENGTH_SHORT).show();
                    } else {
                        items.get(getAdapterPosition()).increaseProductQuantity();
                    }
                    break;

                case R.id.imgminus_product:
                    items.get(getAdapterPosition()).decreaseProductQuantity();
                    break;
                case R.id.imgadd_service:
                    // Only rows that allow product change cap the service quantity, and only when
                    // it is exactly 5; other rows grow without this limit.
                    if (objectProduct!=null && Boolean.TRUE.equals(objectProduct.is_productchange) && objlist.getServiceQuantity() == 5){
                        Toast.makeText(v.getContext(), R.string.max_limit_service, Toast.LENGTH_SHORT).show();
                    }else {
                        items.get(getAdapterPosition()).increaseServiceQuantityBy();
                    }
                    break;
                case R.id.imgminus_service:
                    // Service quantity is lowered only while it exceeds product quantity, so it
                    // never goes below it: service 3 with product 2 goes to 2, but service 2 with
                    // product 2 is refused.
                    if (objlist.getProductQuantity() >= objlist.getServiceQuantity()) {
                        Toast.makeText(v.getContext(), R.string.limit_can_not_be_greater_than_service_limit, Toast.LENGTH_SHORT).show();
                    }else {
                        items.get(getAdapterPosition()).decreaseServiceQuantityBy();
                    }
                    break;
            }
            // Every click rebinds all rows, refused ones included, so the texts and change-product
            // visibility reflect the new quantities.
            notifyDataSetChanged();
        }
    }

}
