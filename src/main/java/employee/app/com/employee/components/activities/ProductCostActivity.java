/*
 * Lets the user pick replacement products for a service product and returns the edited selection
 * to the caller. onCreate reads the product from the intent, either directly or through a stock
 * item, and requests the replacement catalogue for its id. The response comes back through
 * onApiResult. There it is turned into a map from each major product id to its alternative
 * ServiceProducts, and that map goes to ProductCostAdapter together with the selected-product
 * groups. The adapter calls notifyAdapter to swap an entry. The cross button sends the updated
 * product back with RESULT_OK, while the back key sends RESULT_CANCELED.
 */
package employee.app.com.employee.components.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.ProductCostAdapter;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.service.model.ObjectlistDynamicFragment;
import employee.app.com.employee.service.model.Objectproduct;
import employee.app.com.employee.service.model.ServiceProduct;
import employee.app.com.employee.utitlity.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductCostActivity extends BaseActivity implements View.OnClickListener{
    private RecyclerView recyclerView;
    /**
     * The product being edited; its selected-product groups are what the cross button sends back
     * under "DATA".
     */
    private Objectproduct objectProduct;
    private ProductCostAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    private ImageView crossImage;
    public static Set selectedProductIds = new HashSet();
    /**
     * Set only when the activity is launched with a "data" extra; it selects the ordered-products
     * branch in handleResultOld and the last adapter flag.
     */
    private ObjectlistDynamicFragment objectStockItem;
    private NetworkRequest requestClass;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_cost);
        // A missing or wrongly typed "OBJECT" extra is swallowed and leaves objectProduct null for
        // the next step to fill.
        try{
            objectProduct = (Objectproduct) getIntent().getSerializableExtra("OBJECT");
        }catch (Exception e)
        {

        }

        // When "data" holds a stock item, its product replaces the one from "OBJECT". When it is
        // absent, getObjectProduct on the null result throws, the exception is swallowed, and the
        // earlier value stays.
        try{
            objectStockItem = (ObjectlistDynamicFragment) getIntent().getSerializableExtra("data");
            objectProduct = objectStockItem.getObjectProduct();
        }catch (Exception e)
        {

        }


        // If neither extra gave a product, getId throws here and the activity finishes without
        // setting a result.
        try{
            getProducts(objectProduct.getId());
            initViews();
            setUpListener();
        }catch (Exception e){
            Log.exception(e);
            finish();
        }
    }


    private void initViews() {
        requestClass = new NetworkRequest(this, this);
        crossImage =  findViewById(R.id.crossImage);
        recyclerView = findViewById(R.id.recyclerView);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

    }


    private void setUpListener() {
        crossImage.setOnClickListener(this);
    }


    /**
     * The tag "customer/product-replace" is what onApiResult matches on to route the response.
     */
    public void getProducts(String serviceId) {

        try {

            showLoader(true);
            callWebServiceGetrequest(WebAPIConstants.getBaseUrl()+"customer/product-replace?serviceid="+serviceId,  "customer/product-replace",Boolean.TRUE,"true");
        } catch (Exception e) {

        }
    }

    @Override
    public void onBackPressed() {

        // Sets an explicit cancel so the caller ignores any swaps made on this screen.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onClick(View v) {
        // If the response has not arrived yet, adapter is null and the NullPointerException is
        // swallowed, so no result is set. super.onBackPressed is used so that this class's
        // override does not replace RESULT_OK with RESULT_CANCELED.
        if(v == crossImage){
            try {
                Intent intent = new Intent();
                objectProduct.setSelectedProducts(adapter.getAlreadySelectedProductsList());
                intent.putExtra("DATA", objectProduct);
                setResult(RESULT_OK, intent);
            } catch (NullPointerException e) {
            }
            super.onBackPressed();
        }
    }


    @Override
    public void onApiResult(String result, String url) {
        if (url.equalsIgnoreCase("customer/product-replace")) {
            handleResultOld(result);

        }
    }

    /**
     * position picks one selected group. The first entry whose product id matches toBeReplaced
     * (ignoring case) triggers removal of toBeReplaced and an append of selectedProduct, so the
     * replacement moves to the end; replacing B in [A, B, C] with D gives [A, C, D].
     */
    public void notifyAdapter(ServiceProduct selectedProduct, ServiceProduct toBeReplaced, int position) {
        List<ServiceProduct> serviceProductsList = objectProduct.getSelectedProducts().get(position);
        for (int i = 0; i < serviceProductsList.size(); i++) {
            if (serviceProductsList.get(i).getProductid().equalsIgnoreCase(toBeReplaced.getProductid())) {
                serviceProductsList.remove(toBeReplaced);
                serviceProductsList.add(selectedProduct);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void handleResult(String result) {
        try{
            JSONObject jsonObject = new JSONObject(result);
            if(jsonObject.optString("status").equalsIgnoreCase("success")){
                jsonObject.optJSONObject("object");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Only a "success" status is handled; any other status leaves the list without an adapter.
     */
    private void handleResultOld(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.optString("status").equalsIgnoreCase("success")) {
                JSONObject jsonObjectObject = jsonObject.optJSONObject("object");
                // The map keeps the order of getServiceProducts. For major ids "m1" and "m2" and a
                // response object {"m1": [two items]}, the result is m1 → two products and m2 → an
                // empty list. A missing key or missing "object" also yields an empty list.
                LinkedHashMap[] serviceProductsFinalList = new LinkedHashMap[1];
                serviceProductsFinalList[0] = new LinkedHashMap<String, ArrayList<ServiceProduct>>();
                List<ServiceProduct> serviceProducts = objectProduct.getServiceProducts();
                for (int i = 0; i < serviceProducts.size(); i++) {
                    ArrayList<ServiceProduct> serviceProductsql = new ArrayList<>();
                    JSONArray jsonArray = jsonObjectObject == null ? null : jsonObjectObject.optJSONArray(serviceProducts.get(i).getMajorProductId());
                    for (int j = 0; jsonArray != null && j < jsonArray.length(); j++) {
                        JSONObject jsonObject1 = jsonArray.optJSONObject(j);
                        ServiceProduct serviceProductLocal = new ServiceProduct();
                        serviceProductLocal.setProductid(jsonObject1.optString("productid"));
                        serviceProductLocal.setProductname(jsonObject1.optString("productname"));
                        serviceProductLocal.setPrice(jsonObject1.optString("price"));
                        serviceProductLocal.setMajorProductId(jsonObject1.optString("majorproductid"));
                        serviceProductsql.add(serviceProductLocal);
                    }
                    // A repeated major product id overwrites the earlier entry with a list built
                    // from the same JSON key.
                    serviceProductsFinalList[0].put(serviceProducts.get(i).getMajorProductId(), serviceProductsql);
                }
                List<List<ServiceProduct>> selectedProducts = objectProduct.getSelectedProducts();
                List<ServiceProduct> list = new ArrayList<>();
                // With no stock item or no ordered products, an empty selection is seeded through
                // addDuplicateServiceProduct; an existing selection is kept as is.
                if(objectStockItem == null || objectStockItem.getObjectProduct().getOrderedProducts() == null) {
                    if (selectedProducts.isEmpty()) {
                        objectProduct.addDuplicateServiceProduct();
                    }
                }else{

                    // The selection is cleared and increaseProductQuantity is called once per
                    // current quantity, so a quantity of 3 gives three calls. The groups are then
                    // read back from the stock item's product.
                    int quantity = objectStockItem.getProductQuantity();

                    selectedProducts.clear();

                    for(int i=0;i<quantity;i++) {
                       objectStockItem.increaseProductQuantity();
                    }
                    selectedProducts = objectStockItem.getObjectProduct().getSelectedProducts();

                    // Every product in every rebuilt group is flagged as selected before the
                    // adapter draws it.
                    if(selectedProducts != null && !selectedProducts.isEmpty()) {
                        for (int i = 0; i < selectedProducts.size(); i++) {
                             list = selectedProducts.get(i);
                            for(int j=0;j<list.size();j++) {
                                for(ServiceProduct eachProduct : serviceProducts){

                                    selectedProducts.get(i).get(j).isSelected = Boolean.TRUE;

                                }
                            }
                        }

                    }
                }


                // The last argument is true only when the screen was opened with a stock item.
                adapter = new ProductCostAdapter(this, objectProduct, selectedProducts,  serviceProductsFinalList[0], objectStockItem != null ? true : false);
                recyclerView.setAdapter(adapter);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * requestClass is created lazily because getProducts runs before initViews. Failures are
     * printed, not thrown, so onCreate's catch never sees them.
     */
    private void callWebServiceGetrequest(String url, String tag, Boolean showDialog, String isCancelable) {
        try {
            if (requestClass == null) {
                requestClass = new NetworkRequest(this, this);
            }
            requestClass.makeGetStringRequest(url, showDialog, tag, isCancelable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each key gets a new ArrayList, but the ServiceProduct objects are shared: adding to or
     * removing from the copy's lists leaves the original lists alone, while changing a product
     * affects both maps.
     */
    public HashMap<String, ArrayList<ServiceProduct>> copy(HashMap<String, ArrayList<ServiceProduct>> original) {
        HashMap<String, ArrayList<ServiceProduct>> copy = new HashMap<String, ArrayList<ServiceProduct>>();
        for (Map.Entry<String, ArrayList<ServiceProduct>> entry : original.entrySet()) {
            copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return copy;
    }


}
