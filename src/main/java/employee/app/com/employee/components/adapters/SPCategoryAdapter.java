/*
 * Tapping a row toggles its category. The holder flips its icon and flag, the adapter's set gains
 * or loses that category name, and Callback receives either the position and name or just the
 * name. Check state is keyed by the category text, so two rows with the same text share one state.
 * The category list is the caller's own and is read on every bind and tap.
 */
package employee.app.com.employee.components.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Checkbox list of categories. Selections are reported through Callback, and the adapter keeps the
 * checked categories so that rows show the right state when they are bound.
 */
public class SPCategoryAdapter extends RecyclerView.Adapter<SPCategoryAdapter.Holder> {

    ArrayList<String>categoryList;
    Callback callback;
    /**
     * Names of the checked categories. Being a HashSet, it stores each name once however many rows
     * show it.
     */
    HashSet<String> checkedCategories = new HashSet<>();
    public SPCategoryAdapter(ArrayList<String> category,Callback callback){
        categoryList = category;
        this.callback=callback;
    }
    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.txtCategory.setText(categoryList.get(position));
        // Recomputed on every bind so that a recycled holder does not carry over the previous
        // row's check state.
        holder.checkFlag1 = checkedCategories.contains(categoryList.get(position));
        holder.imageCheckBox.setImageResource(holder.checkFlag1 ? R.drawable.checkbox_checked : R.drawable.checkbox_unchecked);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_category_registration,
                parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imageCheckBox;
        public TextView txtCategory;
        LinearLayout layout;
        /**
         * The check state of the bound category is mirrored on the holder, and onBindViewHolder
         * restores it from the adapter's checked categories.
         */
        Boolean checkFlag1=false;
        public Holder(View itemView) {
            super(itemView);
            imageCheckBox=(ImageView)itemView.findViewById(R.id.check_box);
            txtCategory=(TextView)itemView.findViewById(R.id.category_title);
            layout=(LinearLayout)itemView.findViewById(R.id.termsLayout);
            layout.setOnClickListener(this);

        }
        /**
         * Takes the current state and sets the opposite: false draws the checked box and stores
         * true, while true draws the unchecked box and stores false. It leaves the adapter's set
         * alone; onClick updates that.
         */
        public void changeCheck(Boolean flag) {
            if(!flag){
                imageCheckBox.setImageResource(R.drawable.checkbox_checked);
                checkFlag1=true;
            }
            else {
                imageCheckBox.setImageResource(R.drawable.checkbox_unchecked);
                checkFlag1=false;
            }
        }



        @Override
        public void onClick(View v) {
            if(v==layout){
                // Taps that land while the row has no adapter position are ignored, so
                // categoryList.get is never called with -1.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                if(!checkFlag1){
                    changeCheck(checkFlag1);
                    // The icon and flag change first, then the set, then the callback, so a
                    // callback that triggers a rebind already sees the new state.
                    checkedCategories.add(categoryList.get(getAdapterPosition()));
                    callback.selectedCategoryDetail(getAdapterPosition(), categoryList.get(getAdapterPosition()));

                }
                else {
                    changeCheck(checkFlag1);
                    // Removing the name from the set also unchecks every row with the same text
                    // the next time it is bound.
                    checkedCategories.remove(categoryList.get(getAdapterPosition()));
                    callback.removeCategoryItem(categoryList.get(getAdapterPosition()));
                }


            }
        }
    }
    public interface Callback {
        public void selectedCategoryDetail(int pos,String category);
        public void removeCategoryItem(String category);
    }
}
