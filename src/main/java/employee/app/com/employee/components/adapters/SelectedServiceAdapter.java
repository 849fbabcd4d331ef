/*
 * Renders a read-only list of selected services from listrow_selectedservice: the service name,
 * its approximate time with a minutes suffix, the service, product and total costs each prefixed
 * with the R.string.Rs_ text, and three category texts. The short-description view is only shown
 * or hidden, depending on whether the item has a short description; its text is not set here. The
 * caller's list is held by reference, and each bind reads one item.
 */
package employee.app.com.employee.components.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.model.ObjectlistDynamicFragment;

import java.util.List;

public  class SelectedServiceAdapter extends RecyclerView.Adapter<SelectedServiceAdapter.ViewHolder>{
        private List<ObjectlistDynamicFragment> mValues;
        private Context mContext;
        Activity fragment;
        private NetworkRequest requestClass;
        private String screenType;

    /**
     * Stores the activity, context, list and screenType as given; nothing is copied or validated,
     * so a null list fails on the first getItemCount.
     */
    public SelectedServiceAdapter(Activity fragment, Context context, List<ObjectlistDynamicFragment> items,String screenType) {
        super();
        this.fragment=fragment;
        this.mValues = items;
        this.mContext = context;
        this.screenType = screenType;
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        Resources resources = context.getResources();
        // The bound item is kept on the holder and replaced on every bind, so a recycled holder
        // refers to the item at its current position.
        holder.mItem=mValues.get(position);

        String Rs = resources.getString(R.string.Rs_);
        String minutes = " " + resources.getString(R.string._minutes);
        holder.productCode.setText(holder.mItem.getApproxTime() + minutes);

        // The values are joined by string concatenation, so a getter returning null would show as
        // the prefix followed by "null".
        holder.textServiceCostValue.setText(Rs + holder.mItem.getServiceCost());
        holder.textProductCostValue.setText(Rs + holder.mItem.getTotalProductCost());


        // As written, the SKU-code view shows the category name, the sub-category view receives
        // getHeading and the heading view receives getSubCategory, so view ids and getters do not
        // pair by name.
        holder.textSKUCodeValue.setText(holder.mItem.getCategoryName());
        holder.textSubCatValue.setText(holder.mItem.getHeading());
        holder.textHeadingValue.setText(holder.mItem.getSubCategory());


        holder.textPrice.setText(Rs + holder.mItem.getTotal());

        // Null and empty both hide the view. Any other text, even a single space, shows it,
        // because only an exact empty string counts as empty.
        if(holder.mItem.getShortDesc()!=null){
            if(holder.mItem.getShortDesc().equalsIgnoreCase("")){
                holder.textQuantityValue.setVisibility(View.GONE);
            }else{
                holder.textQuantityValue.setVisibility(View.VISIBLE);
            }
        }else{
            holder.textQuantityValue.setVisibility(View.GONE);

        }

        holder.textProduct.setText(holder.mItem.getServiceName());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_selectedservice, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public View mView;
        public TextView orderDate,orderId;
        public final TextView productCode, textProduct;
        public ImageView buttonSelected;
        public TextView textSKUCodeValue, textQuantityValue;
        public TextView textServiceCostValue, textProductCostValue;


        public TextView textPrice, textSubCatValue,textHeadingValue;
        ObjectlistDynamicFragment mItem;


        public ViewHolder( View itemView) {
            super(itemView);
            mView = itemView;
            buttonSelected =  (ImageView)mView.findViewById(R.id.buttonSelected);
            textProduct = (TextView) mView.findViewById(R.id.textProductTitle);
            productCode = (TextView) mView.findViewById(R.id.textProductCodeValue);
            textSKUCodeValue = (TextView) mView.findViewById(R.id.textSKUCodeValue);
            textQuantityValue = (TextView) mView.findViewById(R.id.textQuantityValue);
            textServiceCostValue = (TextView) mView.findViewById(R.id.textServiceCostValue);
            textProductCostValue = (TextView) mView.findViewById(R.id.textProductCostValue);
            textPrice = (TextView) mView.findViewById(R.id.textPrice);
            textSubCatValue = (TextView) mView.findViewById(R.id.textSubCatValue);
            textHeadingValue = (TextView) mView.findViewById(R.id.textHeadingValue);

        }



        @Override
        public String toString() {
            return super.toString();
        }
    }
}
