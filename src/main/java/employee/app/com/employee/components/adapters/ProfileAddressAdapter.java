/*
 * Shows saved addresses as rows with the contact person, first address line, and city with state,
 * plus a button that asks HubActivity to navigate to that address. The activity passed in as
 * fragment must be a HubActivity, because the button handler casts it before calling mapNavigate.
 */
package employee.app.com.employee.components.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.activities.HubActivity;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.model.MyAddress;

import java.util.ArrayList;

public class ProfileAddressAdapter extends RecyclerView.Adapter<ProfileAddressAdapter.ViewHolder> {

    private ArrayList<MyAddress> mValues;
    Activity fragment;
    private Context mContext;
    private NetworkRequest requestClass;


    /**
     * items is kept by reference, and its size is the row count.
     */
    public ProfileAddressAdapter(Activity fragment, Context context, ArrayList<MyAddress> items) {
        this.fragment = fragment;
        mValues = items;
        mContext = context;
    }


    @Override
    public int getItemCount() {
        return mValues.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // mItem keeps the bound address on the holder for this row.
        holder.mItem = mValues.get(position);
        holder.textProduct.setText((mValues.get(position).getContactPerson()));

        holder.textViewvillage.setText((holder.mItem.getWhAddress1()));

        // For example, city Pune and state Maharashtra show as "Pune, Maharashtra".
        String addressToDisplay = holder.mItem.getWhCity() + ", " + holder.mItem.getWhState();


        holder.textViewdistrict.setText(addressToDisplay);

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The position is stored in the view tag, and the click handler reads it back from there.
        holder.buttonSelected.setTag(position);
        holder.buttonSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads back the tag set in onBindViewHolder; String.valueOf then parseInt turns
                // the boxed Integer back into an index.
                int pos = Integer.parseInt(String.valueOf(view.getTag()));
                MyAddress myAddress = mValues.get(pos);
                // Joins address line, village, city and state. For example, "12 Main Rd",
                // "Wagholi", "Pune" and "Maharashtra" give "12 Main Rd, Wagholi,Pune,
                // Maharashtra", with no space after the second comma.
                String desti = myAddress.getWhAddress1() + ", " + myAddress.getVillage() + "," + myAddress.getWhCity() + ", " + myAddress.getWhState();
                // Throws ClassCastException if the activity given to the constructor is not a
                // HubActivity.
                HubActivity hubActivity = (HubActivity) fragment;
                hubActivity.mapNavigate(desti);
            }
        });


    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listrow_hub, parent, false);

        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public View mView;
        public TextView textViewdistrict;
        public TextView textProduct;
        public TextView buttonSearch;
        public ImageView buttonSelected;
        public TextView setAsDefault;
        private final LinearLayout setAsDefaultLayout;
        public TextView textViewvillage;
        public MyAddress mItem;


        public ViewHolder(View view) {
            super(view);
            mView = view;

            textViewdistrict = (TextView) view.findViewById(R.id.textViewdistrict);
            textViewvillage = (TextView) view.findViewById(R.id.textItemCodeValue);
            textProduct = (TextView) view.findViewById(R.id.textProduct);
            buttonSearch = (TextView) view.findViewById(R.id.addButton);
            buttonSelected = (ImageView) view.findViewById(R.id.buttonSelected);
            setAsDefault = (TextView) view.findViewById(R.id.setAsDefault);
            setAsDefaultLayout = (LinearLayout) view.findViewById(R.id.setAsDefaultLayout);

        }

        @Override
        public String toString() {
            return super.toString();
        }
    }


}
