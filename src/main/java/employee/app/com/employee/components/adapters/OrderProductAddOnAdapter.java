/*
 * Renders each AddOnService of an order in a list_add_on_details row. A row shows the service
 * name, heading, category, subcategory, estimated time, an optional HTML short description and
 * three cost lines. The constructor keeps the caller's list itself, so the list's size and
 * contents at bind time decide what appears. Binding branches on whether the item carries its
 * add-on details: with them every field is filled, and without them every field is blanked so a
 * recycled row shows nothing stale. The approximate time in minutes is turned into display text by
 * CommonUtility.minutesToFullTime.
 */
package employee.app.com.employee.components.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.service.model.AddOnService;
import employee.app.com.employee.utitlity.CommonUtility;

import java.util.ArrayList;
import java.util.List;

public class OrderProductAddOnAdapter extends RecyclerView.Adapter<OrderProductAddOnAdapter.ViewHolder> {
    /**
     * The empty initial list is replaced in the constructor by the caller's list. A null argument
     * therefore makes getItemCount throw.
     */
    List<AddOnService> allAddOnServices = new ArrayList<>();
    private Context context;

    /**
     * Stores the list reference rather than a copy, so the caller's later edits change the rows
     * once the RecyclerView is notified.
     */
    public OrderProductAddOnAdapter(Context context,List<AddOnService> addOnServices){
        this.context=context;
        this.allAddOnServices = addOnServices;
    }


    @Override
    public int getItemCount() {
        return allAddOnServices.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {


        Resources res = holder.itemView.getContext().getResources();

        // Rows without add-on details have their views cleared.
        if(allAddOnServices.get(position).getViewServicesAddOn() != null ) {
            // The approximate time is converted to text and then parsed back to a long. A value
            // whose text is not a whole number makes Long.parseLong throw NumberFormatException
            // and aborts this bind.
            String estimateTime = String.valueOf(allAddOnServices.get(position).getViewServicesAddOn().getApproxTime());
            String eTime = CommonUtility.minutesToFullTime(Long.parseLong(estimateTime));
            holder.serviceMinute.setText(eTime);
            holder.tvCategoryAddOn.setText(allAddOnServices.get(position).getViewServicesAddOn().getCategoryName());
            holder.addOnSubCategory.setText(allAddOnServices.get(position).getViewServicesAddOn().getSubCategory());
            // All three cost lines are built the same way, with Rs_ in front of the raw value and
            // no suffix.
            holder.addonTotal.setText(res.getString(R.string.Rs_)+allAddOnServices.get(position).getTotal());
            holder.addOnServiceCost.setText(res.getString(R.string.Rs_)+allAddOnServices.get(position).getServiceCharge());
            holder.addonProductCost.setText(res.getString(R.string.Rs_)+allAddOnServices.get(position).getTotalProductCost());
            holder.textHeadingValue.setText(allAddOnServices.get(position).getViewServicesAddOn().getHeading());

            // The description must be non-null for equalsIgnoreCase to be called on it. An empty
            // description hides the view instead of leaving blank space.
            if (!allAddOnServices.get(position).getViewServicesAddOn().getShortDescHtml().equalsIgnoreCase("")) {
                holder.textQuantityValue.setVisibility(View.VISIBLE);
                String shortDesc = allAddOnServices.get(position).getViewServicesAddOn().getShortDescHtml();
                // Html.fromHtml turns the stored markup into styled text, so tags are rendered
                // rather than shown literally.
                holder.textQuantityValue.setText(Html.fromHtml(shortDesc));
            } else {
                holder.textQuantityValue.setVisibility(View.GONE);
            }

            String textProduct = allAddOnServices.get(position).getViewServicesAddOn().getServiceName();
            holder.textProduct.setText(textProduct);
        } else {
            holder.serviceMinute.setText("");
            holder.tvCategoryAddOn.setText("");
            holder.addOnSubCategory.setText("");
            holder.addonTotal.setText("");
            holder.addOnServiceCost.setText("");
            holder.addonProductCost.setText("");
            holder.textHeadingValue.setText("");
            holder.textQuantityValue.setText("");
            // Visibility is reset along with the text because an earlier item on this holder may
            // have made the description visible.
            holder.textQuantityValue.setVisibility(View.GONE);
            holder.textProduct.setText("");
        }
    }

    @Override
    public OrderProductAddOnAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_add_on_details, viewGroup, false);
        return new OrderProductAddOnAdapter.ViewHolder(view);
    }

    /**
     * Caches the row's text views. Each field that the bind code writes is looked up once, when
     * the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textProduct,addOnHeading,addOnCategory,textHeadingValue,serviceMinute;
        public TextView textQuantityValue,addOnSubCategory,addOnServiceCost,addonProductCost,addonTotal,tvCategoryAddOn;

        public ViewHolder(View itemView) {
            super(itemView);


            textProduct = (TextView) itemView.findViewById(R.id.textProductTitle);
            textQuantityValue = (TextView) itemView.findViewById(R.id.textQuantityValue);
            tvCategoryAddOn = (TextView) itemView.findViewById(R.id.tvCategoryAddOn);
            textHeadingValue = (TextView) itemView.findViewById(R.id.tvAddOnHeading);
            serviceMinute = (TextView) itemView.findViewById(R.id.textServiceMinutes);

            addOnSubCategory = (TextView) itemView.findViewById(R.id.tvSubCategoryAddOn);
            addOnServiceCost = (TextView) itemView.findViewById(R.id.tvAddOnServiceCost);
            addonProductCost = (TextView) itemView.findViewById(R.id.tvAddOnProductCost);
            addonTotal = (TextView) itemView.findViewById(R.id.tvAddOnTotal);
        }

    }
}
