/*
 * Shows inventory products, one row per product, with name, id, category, subcategory and three
 * stock counts. The list is empty until update is called with data.
 */
package employee.app.com.employee.components.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.service.model.InventoryModel;

import java.util.ArrayList;
import java.util.List;

public class InventoryProductsAdapter extends RecyclerView.Adapter<InventoryProductsAdapter.InventoryHolder> {

    private List<InventoryModel.ObjectBean.InventorySubCategoryResponsesBean.InventoryProductResponsesBean> products = new ArrayList<>();


    @Override
    public int getItemCount() {
        return products.size();
    }

    public void update(List<InventoryModel.ObjectBean.InventorySubCategoryResponsesBean.InventoryProductResponsesBean> inventoryProducts) {
        // A null list leaves the rows as they are; a non-null list is copied, so the caller may
        // reuse its own list afterwards.
        if (inventoryProducts == null) return;
        products.clear();
        products.addAll(inventoryProducts);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(InventoryHolder holder, int position) {
        InventoryModel.ObjectBean.InventorySubCategoryResponsesBean.InventoryProductResponsesBean product = products.get(position);
        holder.vName.setText(product.getProductName());
        // The id is converted to a string because TextView.setText(int) would treat a number as a
        // string resource id.
        holder.vId.setText(String.valueOf(product.getProductId()));
        holder.vCategory.setText(product.getCatName());
        holder.vSubCategory.setText(product.getSubCatName());
        // Stock values are cast to int, dropping any fractional part, so 12.7 is shown as 12; the
        // same holds for used and live stock.
        holder.vTotalStock.setText(String.valueOf((int) product.getTotalStock()));
        holder.vUsedStock.setText(String.valueOf((int) product.getUsedStock()));
        holder.vLiveStock.setText(String.valueOf((int) product.getLiveStock()));


    }

    @Override
    public InventoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InventoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_inventory_products, parent, false));
    }

    /**
     * Views are looked up once per holder and reused for every row bound to it.
     */
    public class InventoryHolder extends RecyclerView.ViewHolder {
        private final TextView vName;
        private final TextView vId;
        private final TextView vCategory;
        private final TextView vSubCategory;
        private final TextView vTotalStock;
        private final TextView vUsedStock;
        private final TextView vLiveStock;

        public InventoryHolder(View itemView) {
            super(itemView);
            vName = itemView.findViewById(R.id.name);
            vId = itemView.findViewById(R.id.product_id);
            vCategory = itemView.findViewById(R.id.category);
            vSubCategory = itemView.findViewById(R.id.sub_category);
            vTotalStock = itemView.findViewById(R.id.total_stock);
            vUsedStock = itemView.findViewById(R.id.used_stock);
            vLiveStock = itemView.findViewById(R.id.live_stock);

        }
    }
}
