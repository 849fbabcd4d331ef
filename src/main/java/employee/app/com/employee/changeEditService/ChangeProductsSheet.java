/*
 * A bottom-sheet dialog that lets the user swap a service's products for server-provided
 * replacements and then confirm. The first show() call starts a GET to customer/product-replace
 * and does not display the sheet. The response reaches onApiResult and builds a map from each
 * product's major product id to its replacement list. It then attaches the
 * ProductsQuantityAdapter, sets dataFetched and calls show() again, which now displays the sheet.
 * The nested adapters read the service, the selected product groups and the replacement map
 * through the Callback methods implemented here. Done hands the service, edited in place, back to
 * the caller.
 */
package employee.app.com.employee.changeEditService;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import employee.app.com.employee.R;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.VolleyResponse;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.utitlity.Dialogs;
import employee.app.com.employee.utitlity.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChangeProductsSheet extends BottomSheetDialog implements VolleyResponse, View.OnClickListener, ProductsQuantityAdapter.Callback {
    private Callback callback;
    private AppCompatTextView vTotalAmount, vServiceName;
    private View vClose, vDone;
    private RecyclerView vChangeProducts;
    private ProductsQuantityAdapter productsQuantityAdapter;
    /**
     * Keyed by major product id. It is cleared and refilled only after a successful response, so
     * the nested adapters always read the latest replacement lists.
     */
    private HashMap<String,ArrayList<ServiceProductChangeProduct>> replacementProducts=new HashMap<>();
    private ChangeServiceProductList service;
    private NetworkRequest requestClass;

    /**
     * service must be assigned before init, because init reads its name and product amount.
     */
    public ChangeProductsSheet(Context context, ChangeServiceProductList service, Callback callback) {
        super(context, R.style.CustomBottomSheetDialogTheme);
        this.service = service;
        init(callback);
    }
    /**
     * Gates show(): it stays false until a successful product-replace response has been processed.
     */
    private boolean dataFetched;

    public interface Callback {
        void onChangeProduct(ChangeServiceProductList newService);

        void showLoader(boolean showLoader);
    }

    /**
     * One NetworkRequest, created lazily with this dialog as its response listener, is reused for
     * later requests. Both branches issue the same GET. Exceptions are printed and not rethrown.
     */
    private void callWebServiceGetrequest(String api,String path,Boolean showLoader,String isCancelable) {
        try {
            if (requestClass == null) {
                requestClass = new NetworkRequest(this, getContext());
                requestClass.makeGetStringRequest(api,showLoader,path,isCancelable);
            } else {
                requestClass.makeGetStringRequest(api,showLoader,path,isCancelable);
            }
        } catch (Exception exe) {
            exe.printStackTrace();
        }
    }
    /**
     * Turns the host's loader on first. handleResultOld turns it off on every outcome it handles.
     */
    private void fetchProducts() {
        callback.showLoader(true);
        getProducts(String.valueOf(service.getServiceId()));
    }
    @Override
    public void onApiResult(String response,String path){
        // Only responses for this path are handled. Any other path is ignored.
        if(path.equalsIgnoreCase("customer/product-replace")) {
            handleResultOld(response);
        }

    }
    /**
     * On "success", the "object" field holds one JSON array per major product id. A status other
     * than "success" hides the loader, shows the server message as a toast and dismisses the
     * sheet.
     */
    private void handleResultOld(String result) {
        try {
            JSONObject object = new JSONObject(result);
            String status = object.optString("status");
            String message = object.optString("message");
            if (status.equalsIgnoreCase("success")) {
                JSONObject jsonObject = object.optJSONObject("object");
                HashMap<String,ArrayList<ServiceProductChangeProduct>> replacementProductsNew = new HashMap<>();
                List<ServiceProductChangeProduct> changingProducts =service.getServiceProducts();
                for (int i = 0; i <changingProducts.size() ; i++) {
                    ArrayList<ServiceProductChangeProduct> replacements=new ArrayList<>();
                    // A missing "object" or a missing key leaves an empty replacement list for
                    // that product, not a null one.
                    JSONArray jsonArray=jsonObject==null?null:jsonObject.optJSONArray(changingProducts.get(i).getMajorProductId());
                    if(jsonArray!=null){
                        for (int j = 0; j <jsonArray.length() ; j++) {
                            JSONObject jsonArrayObject=jsonArray.optJSONObject(j);
                            ServiceProductChangeProduct serviceProductChangeProduct=new ServiceProductChangeProduct();
                            serviceProductChangeProduct.setProductid(jsonArrayObject.optString("productid"));
                            serviceProductChangeProduct.setProductname(jsonArrayObject.optString("productname"));
                            serviceProductChangeProduct.setPrice(jsonArrayObject.optString("price"));
                            serviceProductChangeProduct.setMajorProductId(jsonArrayObject.optString("majorproductid"));
                            // mark the product currently in use as selected
                            if(changingProducts.get(i).getProductid().equalsIgnoreCase(jsonArrayObject.optString("productid"))){
                                serviceProductChangeProduct.isSelected=true;
                            }
                            replacements.add(serviceProductChangeProduct);
                        }
                    }
                    // Selected products without a major product id take it from the replacement
                    // that has the same product id. ProductsAdapter needs that id to look up
                    // replacement lists.
                    List<List<ServiceProductChangeProduct>> selectedProducts= getSelectedProducts();
                    for (List<ServiceProductChangeProduct> changeProducts:selectedProducts)
                        for (ServiceProductChangeProduct product:changeProducts)
                            if (TextUtils.isEmpty(product.majorProductId)) for (ServiceProductChangeProduct replacement:replacements) if (product.getProductid().equals(replacement.getProductid())) product.setMajorProductId(replacement.getMajorProductId());
                    replacementProductsNew.put(changingProducts.get(i).getMajorProductId(),replacements);
                }
                // The new map is built completely before it replaces the old entries. A
                // JSONException thrown midway therefore leaves the previous map untouched.
                replacementProducts.clear();
                replacementProducts.putAll(replacementProductsNew);
                // The adapter is attached only now, because its rows read the replacement map as
                // soon as they bind.
                vChangeProducts.setAdapter(productsQuantityAdapter);
                callback.showLoader(false);
                dataFetched=true;
                // dataFetched is now true, so this call reaches super.show() instead of fetching
                // again.
                show();
            }else {
                callback.showLoader(false);
                Dialogs.showToast(getContext(),message);
                dismiss();
            }
        }catch (JSONException e){
            Log.exception(e);
            callback.showLoader(false);
            dismiss();
        }

    }


    private void init(Callback callback) {
        getWindow().setGravity(Gravity.CENTER);
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.change_change_service_products);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.callback = callback;
        vClose = findViewById(R.id.vClose);
        vClose.setOnClickListener(this);
        vDone = findViewById(R.id.vDone);
        vDone.setOnClickListener(this);
        vTotalAmount = findViewById(R.id.vTotalAmount);
        // vTotalAmount must be looked up before this call, which sets its text and visibility.
        refreshTotalAmount();
        vServiceName = findViewById(R.id.vServiceName);
        vServiceName.setText(service.getServiceName());
        vChangeProducts = findViewById(R.id.vChangeProducts);
        vChangeProducts.addItemDecoration(new SpacesItemDecoration(12));
        vChangeProducts.setHasFixedSize(true);
        vChangeProducts.setNestedScrollingEnabled(false);
        // The adapter is created here but attached to vChangeProducts only after the replacement
        // data arrives.
        productsQuantityAdapter = new ProductsQuantityAdapter(this);
    }
    @Override
    public ChangeServiceProductList getService(){
        return service;
    }

    @Override
    public void onChangeProduct(int productNewPrice) {
        if (getContext() == null) return;
        refreshTotalAmount();
    }
    /**
     * The amount is parsed from its string form. If parsing fails, the amount stays 0 and the
     * label is hidden. Example: 450 shows "Total " followed by the rs_symbol string and 450, while
     * 0 or a negative value hides the label.
     */
    private void refreshTotalAmount() {
        int amount = 0;
        try {
            amount = Integer.parseInt(String.valueOf(service.getProductsAmount()));
        } catch (Exception exception) {
            Log.exception(exception);
        }
        if (amount > 0) {
            vTotalAmount.setText("Total " + getContext().getResources().getString(R.string.rs_symbol) + amount);
            vTotalAmount.setVisibility(View.VISIBLE);
        } else vTotalAmount.setVisibility(View.GONE);
    }
    @Override
    public final void onClick(View v) {
        if (v == vDone) {
            if (callback != null) callback.onChangeProduct(service);
            dismiss();
        } else if (v == vClose) dismiss();
    }

    @Override
    public void show() {
        try {
            if (!dataFetched) fetchProducts();
            if (dataFetched) super.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * The path argument must match the string compared in onApiResult, or the response is ignored.
     */
    public void getProducts(String serviceId){
        try {
            callWebServiceGetrequest(WebAPIConstants.getBaseUrl()+"customer/product-replace?serviceid="+serviceId,"customer/product-replace",true,"true");
        } catch (Exception e) {}
    }

    @Override
    public HashMap<String, ArrayList<ServiceProductChangeProduct>> getReplacementProducts() {
        // Guards against a null map, so callers always receive a map they can read.
        if (replacementProducts == null) {
            replacementProducts = new HashMap<>();
        }
        return replacementProducts;
    }

    /**
     * get products selected. When none are selected, the service adds a duplicate of its products.
     *
     * @return list of list of selected products.
     */
    @Override
    public List<List<ServiceProductChangeProduct>> getSelectedProducts() {
        List<List<ServiceProductChangeProduct>> selected = this.service.getSelectedProducts();
        if (selected.isEmpty()) {
            this.service.addDuplicateServiceProduct();
        }
        return selected;
    }
}
