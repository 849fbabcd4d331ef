/*
 * Lists product sub-categories as tappable labels and keeps one of them marked selected through
 * each bean's select flag plus the index in previousSelectedPosition. update replaces the contents
 * and selects the first bean. A tap in the holder first reports the tapped bean to
 * CategoryCallback, then calls selectAtPosition, which moves the flag and redraws every row.
 * onBindViewHolder reads the flag and paints a selected label white with primary-coloured text,
 * and any other label the reverse.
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
import employee.app.com.employee.components.interfaces.CategoryCallback;
import employee.app.com.employee.service.model.ProductsModel;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryAdaptor extends RecyclerView.Adapter<SubCategoryAdaptor.SubCategoryHolder> {

    /**
     * Owned by the adapter and filled only through update; the same list object is kept for the
     * adapter's whole life.
     */
    private List<ProductsModel.ObjectBean> subCategories;
    private CategoryCallback categoryCallback;
    /**
     * Index of the bean whose flag was last set true; it starts at 0 and selectAtPosition reads it
     * before writing, so it must still be a valid index into the current list.
     */
    private int previousSelectedPosition;

    public SubCategoryAdaptor(CategoryCallback categoryCallback) {
        this.subCategories = new ArrayList<>();
        this.categoryCallback = categoryCallback;
    }

    @Override
    public int getItemCount() {
        return subCategories.size();
    }

    /**
     * Returns the internal list itself, so changes made through it show only after this adapter is
     * notified.
     */
    public List<ProductsModel.ObjectBean> getSubCategories() {
        return subCategories;
    }

    /**
     * Clears the old flag, then sets the new one, e.g. previous 0 and tap at 2: bean 0 becomes
     * false, bean 2 true, previousSelectedPosition becomes 2. The position must be inside the
     * list.
     */
    public void selectAtPosition(int position) {

        // deselect the previously selected item before selecting the new one
        subCategories.get(previousSelectedPosition).setSelect(false);
        subCategories.get(position).setSelect(true);
        previousSelectedPosition = position;
        // A full refresh is used because two rows, the old and the new selection, change colour at
        // once.
        notifyDataSetChanged();

    }

    public void update(List<ProductsModel.ObjectBean> objectBeans) {

        // A null list leaves both the current rows and the current selection untouched.
        if (objectBeans == null) return;
        subCategories.clear();
        subCategories.addAll(objectBeans);

        // On an empty list no bean is flagged and previousSelectedPosition keeps its old value.
        if (!subCategories.isEmpty()) {
            subCategories.get(0).setSelect(true);
            previousSelectedPosition = 0;
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SubCategoryHolder holder, int position) {


        ProductsModel.ObjectBean category = subCategories.get(position);
        holder.vSubCategoryName.setText(category.getName());


        // The cast requires the label's background in row_product_subcategory to be a
        // GradientDrawable; another background type throws ClassCastException.
        GradientDrawable drawable = (GradientDrawable) holder.vSubCategoryName.getBackground();

        Resources res = holder.itemView.getContext().getResources();

        // Both branches set both colours, so a recycled holder never keeps the colours of the row
        // it showed before.
        if (category.isSelect()) {
            drawable.setColor(res.getColor(R.color.white));
            holder.vSubCategoryName.setTextColor(res.getColor(R.color.colorPrimary));
        } else {
            drawable.setColor(res.getColor(R.color.colorPrimary));
            holder.vSubCategoryName.setTextColor(res.getColor(R.color.white));
        }

    }

    @Override
    public SubCategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubCategoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_subcategory, parent, false));
    }


    public class SubCategoryHolder extends RecyclerView.ViewHolder {

        private final TextView vSubCategoryName;

        public SubCategoryHolder(View itemView) {
            super(itemView);

            vSubCategoryName = itemView.findViewById(R.id.sub_category_name);
            vSubCategoryName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int position = getBindingAdapterPosition();
                    // NO_POSITION comes while the row is being removed or the data changed and
                    // layout has not caught up; such a click is ignored.
                    if (position == RecyclerView.NO_POSITION) return;
                    if (categoryCallback != null) {
                        // The callback runs before selectAtPosition, so at that moment the beans
                        // still carry the old selection flags.
                        categoryCallback.onSubCategoryChanged(subCategories.get(position));
                    }
                    selectAtPosition(position);
                }
            });
        }
    }

}
