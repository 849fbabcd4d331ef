/*
 * Adapter for one group of products. Each row shows the current product's name and an expandable
 * nested list of its replacements. It stores no data: every read goes through Callback, for the
 * group's products, the replacement map keyed by major product id, and the service. Tapping a
 * row's arrow expands matching rows and collapses the rest. Picking a replacement copies its
 * fields into the product, updates the selection flags and reports the group's new amount upward.
 */
package employee.app.com.employee.changeEditService;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.utitlity.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.Holder> {
    public interface Callback {
        void onChangeProduct(int productNewPrice);
        ChangeServiceProductList getService();
        List<ServiceProductChangeProduct> getProducts();
        HashMap<String,ArrayList<ServiceProductChangeProduct>> getReplacementProducts();
    }

    private final Callback callback;

    public ProductsAdapter(Callback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_combo_product, parent, false));
    }

    private void refresh() {
        try {
            notifyDataSetChanged();
        } catch (IllegalStateException exception) {
            Log.exception(exception);
        }
    }

    @Override
    public int getItemCount() {
        // The count is read live from the callback on every call, so edits to the group show up on
        // the next refresh.
        return callback.getProducts().size();
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        String rs=holder.itemView.getContext().getResources().getString(R.string.rs_symbol);
        ServiceProductChangeProduct p = callback.getProducts().get(position);
        // The amount view is always hidden in these rows.
        holder.vAmount.setVisibility(View.GONE);
        // The expanded state lives on the product model, so it survives view recycling.
        if(p.isExpanded()){
            holder.vArrow.setImageResource(R.drawable.ic_arrow_up_24px);
            holder.vProductReplacements.setVisibility(View.VISIBLE);
        }else {
            holder.vArrow.setImageResource(R.drawable.arrow_down);
            holder.vProductReplacements.setVisibility(View.GONE);
        }
        ArrayList<ServiceProductChangeProduct> replacements=callback.getReplacementProducts().get(p.getMajorProductId());
        // Passes the current product so the nested list can tick the replacement whose id matches.
        holder.replacementsAdapter.update(p,replacements);
        // The heading is set only when some replacement's product id equals the product's id.
        // Otherwise it keeps its earlier text.
        for (ServiceProductChangeProduct replace:replacements) {
            if(p.getProductid().equals(replace.getProductid())){
                holder.vHeading.setText(replace.getProductname());
            }
        }
    }

    /**
     * Each row is the callback of its own nested adapter, so a replacement tap is handled by the
     * row that owns it.
     */
    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener , ProductReplacementsAdapter.Callback{
        private final AppCompatTextView vHeading,vAmount;
        private final View vArrowContainer;
        private final AppCompatImageView  vArrow;
        private final LinearLayout vProductContainer;
        private final RecyclerView vProductReplacements;
        private final ProductReplacementsAdapter replacementsAdapter;

        public Holder(View itemView) {
            super(itemView);
            vHeading = itemView.findViewById(R.id.heading);
            vAmount = itemView.findViewById(R.id.vAmount);
            vArrowContainer=itemView.findViewById(R.id.vArrowContainer);
            vArrowContainer.setOnClickListener(this);
            vArrow=itemView.findViewById(R.id.vArrow);
            vProductContainer=itemView.findViewById(R.id.vProductContainer);
            vProductReplacements=itemView.findViewById(R.id.vProductReplacements);
            vProductReplacements.setHasFixedSize(true);
            vProductReplacements.setNestedScrollingEnabled(false);
            replacementsAdapter=new ProductReplacementsAdapter(this);
            vProductReplacements.setAdapter(replacementsAdapter);
        }

        @Override
        public ServiceProductChangeProduct getProduct() {
            // Looks the product up by the row's current binding position, so it is only valid
            // while the row is bound.
            return callback.getProducts().get(getBindingAdapterPosition());
        }

        @Override
        public ChangeServiceProductList getService(){
            return callback.getService();
        }

        @Override
        public void onClick(View v) {
            List<ServiceProductChangeProduct> products=callback.getProducts();
            // NO_POSITION means the row is being removed or rebound, so the tap is ignored.
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
            ServiceProductChangeProduct p = callback.getProducts().get(getBindingAdapterPosition());
            for (ServiceProductChangeProduct serviceProductChangeProduct:products){
                if(serviceProductChangeProduct.getMajorProductId().equals(p.getMajorProductId())){
                    serviceProductChangeProduct.setExpanded(!serviceProductChangeProduct.isExpanded());
                }else {
                    serviceProductChangeProduct.setExpanded(false);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public void onClickReplacement(int index) {
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
            ServiceProductChangeProduct p = callback.getProducts().get(getBindingAdapterPosition());
            ArrayList<ServiceProductChangeProduct> replacements=callback.getReplacementProducts().get(p.getMajorProductId());
            ServiceProductChangeProduct product=replacements.get(index);
            // Tapping the product already in use makes no swap. A refresh happens only if a
            // selection flag is unset.
            if(product.getProductid().equalsIgnoreCase(p.getProductid())){
                if(!product.isSelected){
                    refresh();
                }
                if(!p.isSelected){
                    refresh();
                }
                return;
            }
            // Exactly the replacements whose id equals the tapped one end up selected, and every
            // other flag is cleared.
            for (ServiceProductChangeProduct r:replacements){
                r.isSelected=r.getProductid().equals(product.getProductid());
            }
            // The product is changed in place, so the service's lists that ChangeProductsSheet
            // returns on Done see the swap. Its major product id may change too, which changes the
            // key used to look up replacements.
            p.setProductid(product.getProductid());
            p.setPrice(product.getPrice());
            p.setProductname(product.getProductname());
            p.setMajorProductId(product.getMajorProductId());
            p.isSelected=product.isSelected;
            // The total for this group comes from the static getProductsAmount and is passed up
            // through the outer adapter to the sheet.
            callback.onChangeProduct(ChangeServiceProductList.getProductsAmount(callback.getProducts()));
            // The replacement list is read again with the possibly changed major id, so the ticks
            // follow the new product.
            replacementsAdapter.update(p,callback.getReplacementProducts().get(p.getMajorProductId()));
            refresh();
        }
    }
}
