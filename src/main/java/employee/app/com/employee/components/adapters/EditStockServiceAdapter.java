/*
 * Displays one editable row per service in an order and lets the user change its counts. Each row
 * shows the service quantity, the selected product count, the costs and the total. Rows come from
 * update or setStock. onBindViewHolder fills each row from its ChangeServiceProductList and wires
 * the increase-service and change-product buttons. StockHolder.onClick handles add product, remove
 * product and remove service by changing the row's item and redrawing the whole list. Adding a
 * free product to an empty selection reads EditServiceActivity.serviceData and matches it against
 * orderServiceId, which update sets.
 */
package employee.app.com.employee.components.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.changeEditService.ChangeProductsSheet;
import employee.app.com.employee.changeEditService.ChangeServiceProductList;
import employee.app.com.employee.changeEditService.ServiceProductChangeProduct;
import employee.app.com.employee.components.activities.EditServiceActivity;
import employee.app.com.employee.components.interfaces.ClickServicesListner;
import employee.app.com.employee.utitlity.CommonUtility;

import java.util.ArrayList;
import java.util.List;

public class EditStockServiceAdapter extends RecyclerView.Adapter<EditStockServiceAdapter.StockHolder> implements ServiceProductListingAdapter.sendData {
    ArrayList<ChangeServiceProductList> items = new ArrayList<>();
    /**
     * Static, so the value written by sendDatta is shared by every instance of this adapter.
     */
    private static int productQuantit;
    /**
     * Scratch reference reassigned by manageChangeProductVisibility and onClick; it holds
     * whichever row was touched last, not a fixed row.
     */
    ChangeServiceProductList item;
    ClickServicesListner clickServicesListner;
    /**
     * Set by update; onClick compares it with the orderServiceId of
     * EditServiceActivity.serviceData entries to find the matching order service.
     */
    public String orderServiceId;




    // The change product button is shown only when products are selected and the service has products
    private void manageChangeProductVisibility(final int totalProductsQuantity,final int position,@NonNull final StockHolder holder) {
        item = items.get(position);
        // Example: 2 selected products on a service with 3 products shows the button; 0 selected
        // hides it even when the service has products.
        if (totalProductsQuantity > 0) {
            if (item.getServiceProducts()!=null && item.getServiceProducts().size()>0) {
                holder.vChangeProduct.setVisibility(View.VISIBLE);
            } else {

                holder.vChangeProduct.setVisibility(View.GONE);
            }
        } else {
            holder.vChangeProduct.setVisibility(View.GONE);
        }
    }

    public interface Callback {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public ArrayList<ChangeServiceProductList> getStock() { return items; }

    @Override
    public void sendDatta(int updatedQty) {
        // Stores the quantity sent by the product listing adapter and redraws every row.
        EditStockServiceAdapter.productQuantit=updatedQty;
        notifyDataSetChanged();

    }

    /**
     * The constructor registers the holder on five views, but onBindViewHolder later replaces the
     * listeners of increase-service and change-product, so only the two product buttons and
     * minus-service reach onClick.
     */
    public class StockHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView vName;
        private final TextView vTime;
        private final ImageView vIncreaseService, vIncreaseProduct, vDecreaseProduct, vDecreaseService;
        private final TextView vTotalCost, vQuantityService, vQuantityProduct, vCostService, vCostProduct, vChangeProduct;

        public StockHolder(View v) {
            super(v);
            vChangeProduct = v.findViewById(R.id.changeProduct);
            vName = v.findViewById(R.id.textProduct);
            vTime = v.findViewById(R.id.textQuantityKey);
            vCostService = v.findViewById(R.id.textservicecost);
            vCostProduct = v.findViewById(R.id.textProductcost);

            vQuantityService = v.findViewById(R.id.textvalue_service);
            vQuantityProduct = v.findViewById(R.id.textvalue_product);

            vDecreaseService = v.findViewById(R.id.imgminus_service);
            vIncreaseService = v.findViewById(R.id.imgadd_service);
            vDecreaseProduct = v.findViewById(R.id.imgminus_product);
            vIncreaseProduct = v.findViewById(R.id.imgadd_product);
            vTotalCost = v.findViewById(R.id.viewTotalprice);
            vDecreaseService.setOnClickListener(this);
            vIncreaseService.setOnClickListener(this);
            vDecreaseProduct.setOnClickListener(this);
            vIncreaseProduct.setOnClickListener(this);
            vChangeProduct.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {


 // The position is NO_POSITION while the row is being removed or before layout, and the click is
 // dropped then.
 int clickedPosition = getAbsoluteAdapterPosition();
 if (clickedPosition == RecyclerView.NO_POSITION) return;
 item = items.get(clickedPosition);

            switch (v.getId()) {
                case R.id.imgadd_product:
                    {
                        if(item.getServiceProducts()==null || item.getServiceProducts().isEmpty())
                        {
                            Toast.makeText(v.getContext(),"No product associated with this service", Toast.LENGTH_SHORT).show();
                        return;

                        }
                        // Example: a service quantity of 2 with 2 products already selected is
                        // refused, so this button never lets selected products outnumber the
                        // service quantity.
                        int size = item.getSelectedProducts().size();
                        if(size>=item.getServiceQuantity())
                        {
                            Toast.makeText(v.getContext(), "Limit cannot be greater than service limit", Toast.LENGTH_SHORT).show();
                            return;

                        }

                    if(size>=item.getServiceQuantity())
                {
                    Toast.makeText(v.getContext(), "Maximum limit reached", Toast.LENGTH_SHORT).show();
                    return;
                }

                    // Only the first product priced "0", and only while nothing is selected,
                    // triggers the restore; otherwise one more product is selected through
                    // addDuplicateServiceProduct.
                    boolean restored = false;
                    for(int i=0;i<item.getServiceProducts().size();i++){
                        // A free product with nothing selected is restored from the activity's service data
                        if(size==0 && item.getServiceProducts().get(i).getPrice().equalsIgnoreCase("0")){
                            List<ChangeServiceProductList> serviceProductLists = EditServiceActivity.serviceData;
                            for(int j=0;j<serviceProductLists.size();j++){

                                if(serviceProductLists.get(j).getOrderServiceId().equalsIgnoreCase(orderServiceId)){
                                    // A match replaces this row with the activity's copy of this
                                    // order service.
                                    items.set(clickedPosition, serviceProductLists.get(j));
                                    // The copy of product i from the matched entry is appended to
                                    // item, which still refers to the object that was in the row
                                    // before the replacement, and is then selected.
                                    ServiceProductChangeProduct changeProduct = new ServiceProductChangeProduct();
                                    changeProduct.setId(serviceProductLists.get(j).getServiceProducts().get(i).getId());
                                    changeProduct.setServiceid(serviceProductLists.get(j).getServiceProducts().get(i).getServiceid());
                                    changeProduct.setProductname(serviceProductLists.get(j).getServiceProducts().get(i).getProductname());
                                    changeProduct.setPrice(serviceProductLists.get(j).getServiceProducts().get(i).getPrice());
                                    changeProduct.setStatus(serviceProductLists.get(j).getServiceProducts().get(i).getStatus());
                                    changeProduct.setHeading(serviceProductLists.get(j).getServiceProducts().get(i).getHeading());
                                    item.getServiceProducts().add(changeProduct);
                                    item.addDuplicateServiceProduct();
                                }
                            }
                            restored = true;
                            break;
                        }

                    }
                    if(!restored) item.addDuplicateServiceProduct();
                    break;
                  }


                case R.id.imgminus_product:
                    {
                        if(item.getServiceProducts()==null || item.getServiceProducts().isEmpty())
                    {
                        Toast.makeText(v.getContext(),"No product associated with this service", Toast.LENGTH_SHORT).show();
                        return;

                    }


                    int selectedProductListSize = item.getSelectedProducts().size();

                    // parseInt throws NumberFormatException if the amount text is not a whole
                    // number, and nothing here catches it.
                    int productsAmount = Integer.parseInt(item.getProductsAmount());
                    // A non-positive amount with products still selected is treated as a stale
                    // selection and cleared.
                    if(selectedProductListSize>=1 && productsAmount<=0)
                {
                   item.removeAllSelectedProductList();
                }

                     // When product and service counts are linked, products cannot drop below the
                     // service quantity; this compares the count read before the clearing above.
                     if ( item.is_product_count_change&&item.getServiceQuantity() == selectedProductListSize)
                {
                    CommonUtility.getAppDialog(v.getContext(), "It is mandatory to have same quantity of product" +
                            " and service").show();
                    return;
                }
                // With nothing selected there is nothing to remove, and returning skips the
                // redraw.
                if(selectedProductListSize==0) return;
                item.removeFromSelectedProductList();
                selectedProductListSize = item.getSelectedProducts().size();
                // The same stale-selection rule is applied again after one product is removed.
                productsAmount = Integer.parseInt(item.getProductsAmount());
                if(selectedProductListSize>=1 && productsAmount<=0) {
                    item.removeAllSelectedProductList();
                }
                break;
            }

                case R.id.imgminus_service:

                    // The service quantity never goes below 1.
                    if(item.getServiceQuantity()<=1) return;
                    // Example: a quantity of 2 with 2 selected products asks the user to remove a
                    // product first, while a quantity of 3 with 2 selected goes on.
                    if(item.getServiceQuantity()<=item.getSelectedProducts().size())
                {
                    Toast.makeText(v.getContext(),"Please decrease your product",Toast.LENGTH_LONG).show();
                    return;
                }
                    // With linked counts, a product is removed together with the service so the
                    // two counts stay equal.
                    if(item.is_product_count_change){
                    item.removeFromSelectedProductList();
                }
                    item.setServiceQuantity(item.getServiceQuantity() - 1);
                    break;
            }
            // Only the break paths get here; every early return leaves the list as it was drawn.
            EditStockServiceAdapter.this.notifyDataSetChanged();



        }
    }

    @NonNull
    @Override
    public StockHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        return new StockHolder(LayoutInflater.from(context).inflate(R.layout.row_edit_stock, parent, false));
    }

    public void setStock(ArrayList<ChangeServiceProductList> stock) {
        // Keeps the caller's list itself, so later changes to items, including the clear in
        // update, act on that same list.
        this.items = stock;
        notifyDataSetChanged();
    }

    public void update(ArrayList<ChangeServiceProductList> stocks, String orderServiceid, ClickServicesListner clickServicesListner) {
        // A null list is ignored, and the listener and orderServiceId are left unchanged too.
        if (stocks == null) return;
        items.clear();
        items.addAll(stocks);
        this.clickServicesListner = clickServicesListner;
        this.orderServiceId = orderServiceid;
        notifyDataSetChanged();


    }

    @Override
    public void onBindViewHolder(@NonNull StockHolder rowHolder,  final int position) {
ChangeServiceProductList serviceList = items.get(position);
        rowHolder.vName.setText(serviceList.getServiceName());
        rowHolder.vTime.setText("("+serviceList.getApproxTime() + " " + rowHolder.itemView.getResources().getString(R.string._minutes) + ")");
        Log.e("TAG", "onBindViewHolder: "+orderServiceId );
        int servicequantity = serviceList.getServiceQuantity();
        // Example: perMinCost 10, approxTime "30" and quantity 2 give 600; approxTime must be
        // numeric text or parseInt throws.
        int totalserviceCost = serviceList.getPerMinCost() * Integer.parseInt(serviceList.getApproxTime()) * servicequantity;
        rowHolder.vQuantityService.setText(String.valueOf(servicequantity));
        rowHolder.vCostService.setText("" + totalserviceCost);
        int selectedProducts=serviceList.getSelectedProducts().size();
        String productAmount = serviceList.getProductsAmount();
        // An amount of exactly "0" shows zero products even when some are selected.
        if(productAmount.equals("0")){
            rowHolder.vQuantityProduct.setText("0");
        }else{
            rowHolder.vQuantityProduct.setText(String.valueOf(selectedProducts));
        }
        rowHolder.vCostProduct.setText("" + productAmount);
                // The total is the service cost plus the product amount; for example, 600 plus
                // "150" shows the total label followed by 750.
                rowHolder.vTotalCost.setText(rowHolder.itemView.getContext().getResources().getString(R.string.total_rs_) + (totalserviceCost + Integer.valueOf(serviceList.getProductsAmount())));
        // Replaces the holder as this view's click listener.
        rowHolder.vChangeProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception while building or showing the sheet is swallowed, so a failure
                // shows nothing.
                try {
                    if(view.getContext() == null) return;
                    ChangeProductsSheet changeProductsSheet = new ChangeProductsSheet(view.getContext(), serviceList, new ChangeProductsSheet.Callback() {
                        @Override
                        public void showLoader(boolean isLoadVisible) {

                        }
                        @Override
                        public void onChangeProduct(ChangeServiceProductList item) {
                            // Non-numeric amount text ends the callback without a redraw, because
                            // the NumberFormatException is swallowed.
                            try {
                                int size = item.getSelectedProducts().size();
                                int productsAmount = Integer.parseInt(item.getProductsAmount());
                                // A zero or negative amount with products selected resets the
                                // selection and re-adds one through addDuplicateServiceProduct.
                                // With nothing selected, the selection is only cleared and the row
                                // redrawn.
                                if (size >= 1 && productsAmount <= 0) {
                                    item.removeAllSelectedProductList();
                                    item.removeFromSelectedProductList();
                                    item.addDuplicateServiceProduct();
                                }else if(productsAmount <= 0) {
                                    item.removeAllSelectedProductList();
                                    // Uses the position captured when this row was bound.
                                    notifyItemChanged(position);
                                    return;
                                }
                                notifyItemChanged(position);
                                item.getSelectedProducts().isEmpty();

                            } catch (NumberFormatException e) {

                            }
                        }
                    });
                    changeProductsSheet.show();
                } catch (Exception ignored){

                }

            }
        });
        rowHolder.vIncreaseService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Increase service is left to the listener passed to update, which gets the row
                // item, the bound position and the view.
                clickServicesListner.onclick(serviceList,position,view);
            }
        });


        // Visibility is decided from the selected product count, not from the product amount.
        manageChangeProductVisibility(selectedProducts,position, rowHolder);

    }
}
