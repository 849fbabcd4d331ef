/*
 * Shows subcategories as chips and reports taps to a Callback. The adapter only draws the selected
 * state from each item's isSelect flag, so the caller has to change that flag and call update for
 * a new selection to appear.
 */
package employee.app.com.employee.components.adapters;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.service.model.InventoryModel;

import java.util.ArrayList;
import java.util.List;

public class InventorySubCategoriesAdapter extends RecyclerView.Adapter<InventorySubCategoriesAdapter.Holder> {

    private List<InventoryModel.ObjectBean.InventorySubCategoryResponsesBean> subCategories = new ArrayList<>();
    private final Callback callback;

    public InventorySubCategoriesAdapter(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return subCategories.size();
    }

    public void update(List<InventoryModel.ObjectBean.InventorySubCategoryResponsesBean> data) {
        // A null list is ignored; otherwise the items are copied and every row is redrawn.
        if (data == null) return;
        subCategories.clear();
        subCategories.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        InventoryModel.ObjectBean.InventorySubCategoryResponsesBean subCategory = subCategories.get(position);
        holder.vSubCategoryName.setText(subCategory.getSubcategoryName());

        // The row background must be a GradientDrawable in the layout, or this cast throws.
        GradientDrawable gradientDrawable = (GradientDrawable) holder.vSubCategoryName.getBackground();
        Resources resources = holder.itemView.getContext().getResources();
        // Selected chips are white with primary-colour text and the rest are the reverse; both
        // branches set both colours because holders are reused.
        if (subCategory.isSelect()) {
            gradientDrawable.setColor(resources.getColor(R.color.white));
            holder.vSubCategoryName.setTextColor(resources.getColor(R.color.colorPrimary));
        } else {
            gradientDrawable.setColor(resources.getColor(R.color.colorPrimary));
            holder.vSubCategoryName.setTextColor(resources.getColor(R.color.white));
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_subcategory, parent, false));
    }

    public interface Callback {
        void onClickSubCategory(InventoryModel.ObjectBean.InventorySubCategoryResponsesBean subCategory);
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView vSubCategoryName;

        public Holder(View itemView) {
            super(itemView);
            vSubCategoryName = itemView.findViewById(R.id.sub_category_name);
            vSubCategoryName.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time rather than at bind time so it matches the row
            // after inserts or removals; NO_POSITION means the row is being removed or the layout
            // is pending, and the click is dropped.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            // Checking the id keeps the handler tied to the name view, and a null callback makes
            // taps do nothing.
            if (v.getId() == R.id.sub_category_name && callback != null) {
                callback.onClickSubCategory(subCategories.get(position));
            }
        }
    }


}
