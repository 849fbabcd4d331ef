/*
 * The outer adapter of the sheet, with one row per product group returned by getSelectedProducts.
 * Each row hosts a ProductsAdapter over that group. Holder implements ProductsAdapter.Callback and
 * forwards each call to the outer Callback, so a row finds its group by binding position on every
 * read instead of storing it. onBindViewHolder therefore has nothing to copy into the views.
 */
package employee.app.com.employee.changeEditService;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductsQuantityAdapter extends RecyclerView.Adapter<ProductsQuantityAdapter.Holder> {
    public interface Callback {
        ChangeServiceProductList getService();
        List<List<ServiceProductChangeProduct>> getSelectedProducts();
        HashMap<String,ArrayList<ServiceProductChangeProduct>> getReplacementProducts();
        void onChangeProduct(int productNewPrice);
    }

    private final Callback callback;

    public ProductsQuantityAdapter(Callback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_service_products, parent, false));
    }

    @Override
    public int getItemCount() {
        // Read live on every call. In ChangeProductsSheet this may add a duplicate service product
        // when none are selected.
        return callback.getSelectedProducts().size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
    }

    public class Holder extends RecyclerView.ViewHolder implements ProductsAdapter.Callback {
        private final RecyclerView vProducts;
        private final ProductsAdapter productsAdapter;

        public Holder(View itemView) {
            super(itemView);
            vProducts = itemView.findViewById(R.id.vProducts);
            vProducts.setHasFixedSize(true);
            vProducts.setNestedScrollingEnabled(false);
            vProducts.addItemDecoration(new SpacesItemDecoration(8));
            productsAdapter = new ProductsAdapter(this);
            vProducts.setAdapter(productsAdapter);
        }

        @Override
        public List<ServiceProductChangeProduct> getProducts() {
            // Only valid while the row is bound. At NO_POSITION (-1), get throws
            // IndexOutOfBoundsException.
            return callback.getSelectedProducts().get(getBindingAdapterPosition());
        }

        @Override
        public HashMap<String, ArrayList<ServiceProductChangeProduct>> getReplacementProducts() {
            return callback.getReplacementProducts();
        }

        @Override
        public ChangeServiceProductList getService(){
            return callback.getService();
        }

        @Override
        public void onChangeProduct(int productNewPrice) {
            // Passes the new amount up to the sheet, which recomputes its total from the service
            // instead of using this value.
            callback.onChangeProduct(productNewPrice);
        }
    }

}
