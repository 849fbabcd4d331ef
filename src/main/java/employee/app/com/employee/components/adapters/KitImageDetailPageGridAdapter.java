/*
 * Feeds a grid with at most one cell, showing a single kit image with its name. getCount returns 1
 * when an image path was given and 0 when it is null. getView inflates
 * row_kitcheck_detail_tab_img_grid, sets the name and loads the image with Glide.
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
import employee.app.com.employee.utitlity.Log;


public class KitImageDetailPageGridAdapter extends BaseAdapter {
    Context context;
    String pName;
    String kitDetailImage;

    public KitImageDetailPageGridAdapter(Context context, String kitDetailImage, String pName) {
        this.context = context;
        this.kitDetailImage = kitDetailImage;
        this.pName = pName;
    }

    @Override
    public int getCount() {
        if (this.kitDetailImage == null) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public Object getItem(int position) {
        // Every position maps to the same image path, which matches the single-cell count.
        return this.kitDetailImage;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell view is reused as it is, and its child views are looked up again on
        // every call.
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.row_kitcheck_detail_tab_img_grid, parent, false);
        }
        ImageView imageCat = convertView.findViewById(R.id.catImage);
        TextView pName = convertView.findViewById(R.id.catName);

        // When no name was given, the text is left untouched, so a reused view keeps whatever text
        // it already had.
        if (this.pName != null) {
            pName.setText(this.pName);
        }

        if (kitDetailImage != null) {
            try {
                Glide.with(context).load(kitDetailImage).placeholder(R.drawable.logo).into(imageCat);
            } catch (Exception e) {
                Log.exception(e);
            }
        }
        return convertView;
    }
}
