/*
 * Lists the products chosen for a service, one row per product, each with a Spinner offering the
 * products that share its major product id in serviceProductsMap. On bind, the spinner's starting
 * choice comes from the existing order records when they are present, matched by product id, or
 * else from the row's own product. When an entry is selected, the selection flags in that group
 * are reset and matching order records are rewritten with the chosen product's id, price and
 * deduct amount. Callback.changeValue then reports the new and old products with the row position,
 * but only when the product id actually changed.
 */
package employee.app.com.employee.components.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.service.model.OrderedServiceProducts;
import employee.app.com.employee.service.model.ServiceProduct;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ServiceProductListingAdapter extends RecyclerView.Adapter<ServiceProductListingAdapter.ViewHolder> {

    private ListPopupWindow productPopup;
    /**
     * Replaced by the constructor's list, which is held by reference. Each entry is one row, and
     * its product is the one the row's spinner starts from and compares against.
     */
    private List<ServiceProduct> selectedProducts = new ArrayList<>();
    /**
     * Maps a major product id to the interchangeable products shown in that row's spinner. A row
     * whose id has no entry gets no spinner adapter or listener in bind.
     */
    private LinkedHashMap<String, ArrayList<ServiceProduct>> serviceProductsMap;
    private ArrayAdapter mListAdapter;
    private static int count = 1;
    /**
     * Existing order records. While non-null, they set each spinner's starting choice and are
     * rewritten when a selection changes; they are dropped to null once the last row handles a
     * selection.
     */
    private List<OrderedServiceProducts> orderedProducts;
    private sendData sendDataListner;

    private ArrayList<String> data = new ArrayList<>();

    private Context mContext;

    /**
     * Receives the newly chosen product, the product it replaces and the adapter position of the
     * row.
     */
    public interface Callback {
        void changeValue(ServiceProduct newProduct, ServiceProduct oldProduct, int position);
    }

    private final Callback callback;

    public ServiceProductListingAdapter(Context context,
                                        List<ServiceProduct> serviceProducts, List<OrderedServiceProducts> existingData,
                                        LinkedHashMap<String, ArrayList<ServiceProduct>> serviceProductsMap, Callback callback) {
        orderedProducts = existingData;
        selectedProducts = serviceProducts;
        mContext = context;
        this.serviceProductsMap = serviceProductsMap;
        this.callback = callback;
        productPopup = new ListPopupWindow(mContext);
        // The context must be an Activity here, and an AppCompatActivity for MySpinnerAdapter's
        // views, or the casts throw ClassCastException.
        Activity activity = (Activity) mContext;
        Activity sendDataListner = (Activity) this.sendDataListner;
    }

    @Override
    public int getItemCount() {
        return selectedProducts.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ServiceProduct serviceProduct = selectedProducts.get(position);
        final String mainProdId = serviceProduct.getMajorProductId();
        // The group list is shared by every row with the same major product id, so the isSelected
        // flags set below affect those rows too.
        final ArrayList<ServiceProduct> serviceProductMap = serviceProductsMap.get(mainProdId);
        if (serviceProductMap != null) {
            // A new spinner adapter is made on every bind; its wrapped callback forwards the row's
            // bind position rather than its own pos argument.
            MySpinnerAdapter myCustomAdapter = new MySpinnerAdapter(mContext, holder.spinner, R.layout.spinner_row,
                    serviceProductMap, new Callback() {
                @Override
                public void changeValue(ServiceProduct newProduct, ServiceProduct oldProduct, int pos) {
                    callback.changeValue(newProduct, oldProduct, position);
                }
            });

            holder.spinner.setAdapter(myCustomAdapter);

            // With order records, every group member whose id matches any record posts a
            // setSelection, and the last match posted wins. For example, group ids 10, 11 and 12
            // with a record for 12 select index 2. Without records, the first member matching the
            // row's product is selected and the search stops.
            for(int i=0;i<serviceProductMap.size();i++){
                ServiceProduct product =serviceProductMap.get(i);
                if(orderedProducts!=null){
                    for(int j=0;j<orderedProducts.size();j++){
                        final OrderedServiceProducts orderedServiceProducts = orderedProducts.get(j);
                        if(product.getProductid().equalsIgnoreCase(String.valueOf(orderedServiceProducts.getProductid()))){
                            final int finalI=i;
                            // The post runs after this bind returns, by which time the
                            // item-selected listener below is already attached.
                            holder.spinner.post(new Runnable() {
                                @Override
                                public void run(){
                                    holder.spinner.setSelection(finalI, false); // set the selected item in spinner
                                }
                            });
                        }
                    }
                }else{
                    if( product.getProductid().equalsIgnoreCase(serviceProduct.getProductid())){
                        holder.spinner.setSelection(i ,false);
                        break;
                    }
                }

            }



            // Spinners also report their first and programmatic selections here, not only user
            // taps. In those cases the chosen product usually equals the row's own, and the id
            // check at the end skips the callback.
            holder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int index, long id) {
                    final ServiceProduct product = serviceProductMap.get(index);
                    // Order matters: the row's own product is cleared after the chosen one is
                    // flagged, so when both are the same object the loop below sets it back to
                    // true.
                    product.isSelected = true;
                    serviceProduct.isSelected = false;
                    // all other items status to false
                    for(int i=0;i<serviceProductMap.size();i++){
                        if (i == index) {
                            // Only the first entry of the group notifies the sendData listener,
                            // with position 0, and only when a listener is set.
                            if(index==0){
                                if(sendDataListner!=null) {
                                    sendDataListner.sendDatta(0);
                                }
                            }
                            serviceProductMap.get(i).isSelected = true;

                            if(orderedProducts!=null){
                                for (int j=0;j<orderedProducts.size();j++) {
                                    OrderedServiceProducts order = orderedProducts.get(j);
                                    // The row's product id must be numeric, or parseInt throws.
                                    // Records are matched on their product id.
                                    int productId=Integer.parseInt(serviceProduct.getProductid());
                                        if (productId == order.getProductid()) {
                                            // Example: a row product "12", a record with id 12 and
                                            // a chosen product "15" priced "300" turn that record
                                            // into id 15 with price 300. The chosen id and price
                                            // must parse as integers, or NumberFormatException
                                            // escapes the listener; a failing deduct amount is
                                            // caught and the old value is kept.
                                            order.setProductid(Integer.valueOf(product.getProductid()));
                                            order.setPrice(Integer.valueOf(product.getPrice()));
                                            try {
                                                order.setPriceForDeductAmount(Integer.valueOf(product.getPriceForDeductAmount()));
                                            } catch (Exception e) {

                                            }
                                        }
                                }

                                // Once the last row's listener has run, the records are dropped.
                                // Later binds then take starting choices from each row's own
                                // product and no longer rewrite records, and earlier rows that
                                // fire after this also skip the record update.
                                if (position == selectedProducts.size() - 1) {
                                    orderedProducts=null;
                                }
                            }

                        }else{

                            if(count==0){
                                count++;
                            }
                            serviceProductMap.get(i).isSelected = false;
                        }
                    }

                    // Ids are compared as strings ignoring case, so re-selecting the row's current
                    // product does not call the callback.
                    if (!product.getProductid().equalsIgnoreCase(serviceProduct.getProductid())) {
                        callback.changeValue(product, serviceProduct, position);
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                }

            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product_cost_spinner, parent, false);
        return new ViewHolder(itemView, this.sendDataListner = sendDataListner);

    }
    /**
     * Supplies one group of products to a row's spinner. Both the closed view and the drop-down
     * rows show the product name and its price after the R.string.Rs_ text.
     */
    public class MySpinnerAdapter extends ArrayAdapter<ServiceProduct> {
        private  ServiceProduct serviceProduct;
        private int selectedPosition = -1;
        private Spinner spinner;
        private ArrayList<ServiceProduct> replaceProducts;

        private Callback valueChange;
        private Context mContext;

        public MySpinnerAdapter(final Context context, Spinner spinner, int textViewResourceId,
                                ArrayList<ServiceProduct> values, final Callback changeListener) {
            super(context, textViewResourceId, values);
            replaceProducts = values;
            mContext = context;
            valueChange = changeListener;
            this.spinner = spinner;
        }

        @Override
        public int getCount(){
            return replaceProducts.size();
        }

        @Override
        public ServiceProduct getItem(int position){
            return replaceProducts.get(position);
        }

        @Override
        public long getItemId(int position){
            return position;
        }

        /**
         * A new row is inflated on every call and convertView is ignored, so recycled views are
         * not reused.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ServiceProduct product = replaceProducts.get(position);

            View pharmaRegular = ((AppCompatActivity) mContext).getLayoutInflater().inflate(R.layout.spinner_row, parent, false);
            TextView actualProduct = (TextView)pharmaRegular.findViewById(R.id.productTitle);
            TextView price = (TextView) pharmaRegular.findViewById(R.id.productPrice);
            actualProduct.setText(product.getProductname());
            price.setText(mContext.getResources().getString(R.string.Rs_) + product.getPrice());
            return pharmaRegular;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View myView = ((AppCompatActivity) mContext).getLayoutInflater().inflate(R.layout.spinner_dropdown, parent, false);
            TextView productTitle = (TextView)myView.findViewById(R.id.productTitle);
            TextView productPrice = (TextView) myView.findViewById(R.id.productPrice);
            productTitle.setText(replaceProducts.get(position).getProductname());
            productPrice.setText(mContext.getResources().getString(R.string.Rs_) + replaceProducts.get(position).getPrice());
            myView.setTag(position);
            return myView;
        }
    }

    /**
     * Called with 0 when the first entry of a group is selected, and from ViewHolder.onClick.
     */
    public interface sendData {
        void sendDatta(int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView product;
        Spinner spinner;
        sendData sendDataListner;

        public ViewHolder(View itemView, sendData sendDataListner) {
            super(itemView);
            product = (TextView) itemView.findViewById(R.id.product);
            spinner = (Spinner) itemView.findViewById(R.id.spinnerProduct);
            this.sendDataListner=sendDataListner;
            View listenerView = (View) sendDataListner;

        }

        @Override
        public void onClick(View v) {
            sendDataListner.sendDatta(0);

        }
    }
}
