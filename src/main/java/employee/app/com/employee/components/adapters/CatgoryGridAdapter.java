/*
 * Supplies an AdapterView with one cell per CategoryModel, showing the category name and an image
 * loaded by Glide. A null list counts as zero cells. A view handed back for reuse is filled again
 * rather than inflated anew.
 */
package employee.app.com.employee.components.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import employee.app.com.employee.R;
import employee.app.com.employee.service.model.kitcheckingModel.CategoryModel;
import employee.app.com.employee.utitlity.Log;

import java.util.List;

public class CatgoryGridAdapter extends BaseAdapter {

    Context context;
    List<CategoryModel> categoryModelArrayList;


    public CatgoryGridAdapter(Context context,List<CategoryModel> categorymodel ) {
        this.context=context;
        this.categoryModelArrayList=categorymodel;
    }

    @Override
    public int getCount() {
        // A null list yields a count of 0, so the grid never asks getItem or getView for a
        // position.
        if (categoryModelArrayList==null){
            return 0;
        }else {
            return categoryModelArrayList.size();
        }
    }

    @Override
    public Object getItem(int i) {
        return categoryModelArrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View v=view;

        // A layout is inflated only when no view is offered for reuse; a reused view already holds
        // catImage and catName.
        if (view==null){
            v= LayoutInflater.from(context).inflate(R.layout.category_kitchecking_grid_item,viewGroup,false);
        }

        ImageView catImage=v.findViewById(R.id.catImage);
        TextView catText=v.findViewById(R.id.catName);

        catText.setText(categoryModelArrayList.get(i).getCategory());
        try {
            // Glide shows the female profile drawable while loading and the logo drawable if the
            // load fails. Any exception thrown while starting the load is logged, and the cell is
            // still returned with its name set.
            Glide.with(context).load(categoryModelArrayList.get(i).getImage()).error(R.drawable.logo)
                .placeholder(R.drawable.ic_profile_female).into(catImage);
        } catch (Exception e) {
            Log.exception(e);
        }
        return v;
    }
}
