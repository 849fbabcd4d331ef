/*
 * Lets the user change the products of one existing order, whose id arrives as an int extra under
 * KEY_ORDER_ID. Every onResume reloads the order's products into EditOrderAdapter. Deleting a
 * product through the adapter callback sends a GET, and the row is removed only when the server
 * reports success. Continue first posts the current quantities to a live-stock check, and only
 * after a "success" reply posts the same list as the order update, whose dialog leads to
 * OrderDetailsActivity. All replies come back through onApiResult, routed by request tag.
 */
package employee.app.com.employee.components.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.EditOrderAdapter;
import employee.app.com.employee.service.model.OrderDetailsModel;
import employee.app.com.employee.service.model.OrderedProducts;
import employee.app.com.employee.utitlity.AppDialog;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.Log;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditOrderActivity extends BaseActivity implements View.OnClickListener, EditOrderAdapter.Callback {

    /**
     * Request code for ProductsActivity. A RESULT_OK under it sends the user straight to the order
     * details instead of back to this list.
     */
    private static final int REQUEST_ADD_PRODUCT = 1;
    public static final String KEY_ORDER_ID = "KEY_ORDER_ID";
    private EditOrderAdapter editOrderAdapter;
    private RecyclerView vRecyclerEditOrder;
    private TextView vContinue;
    private int orderId;
    /**
     * Product taken out of pendingRemovals for the delete reply being handled; it is null when no
     * saved entry matched the tag.
     */
    private OrderDetailsModel.ObjectBean productToBeRemoved;
    /**
     * Products awaiting a delete reply, keyed by the full request path that also serves as the
     * tag. Two deletes of the same product build the same path and share one entry, so the first
     * reply takes it and a later reply finds none.
     */
    private final HashMap<String, OrderDetailsModel.ObjectBean> pendingRemovals = new HashMap<>();
    private View vAddProduct;
    private String spId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_order);
        try {
            Toolbar myToolbar = findViewById(R.id.toolbar);
            myToolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            // The add-product button is looked up inside the toolbar, not the content layout.
            vAddProduct = myToolbar.findViewById(R.id.add_product);
            setSupportActionBar(myToolbar);
        } catch (Exception t) {
            Log.exception(t);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.md_nav_back);

        try {
            // -1 marks a missing extra; fetchOrderDetails closes the activity on it at the first
            // onResume.
            orderId = getIntent().getIntExtra(KEY_ORDER_ID, -1);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }
        vRecyclerEditOrder = findViewById(R.id.recyclerView);
        vContinue = findViewById(R.id.continue_);
        spId = PreferenceHandler.readString(this, "sellerId", "");
        editOrderAdapter = new EditOrderAdapter(this);
        vRecyclerEditOrder.setAdapter(editOrderAdapter);

        vContinue.setOnClickListener(this);
        vAddProduct.setOnClickListener(this);

        // Stays hidden until an order with at least one product has loaded in onApiResult.
        vAddProduct.setVisibility(View.GONE);
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Both buttons work from the adapter's list as it stands at the moment of the click.
        List<OrderDetailsModel.ObjectBean> orderProducts = editOrderAdapter.getOrderDetails();
        switch (v.getId()) {
            case R.id.add_product:
                // The current products go to ProductsActivity through the OrderedProducts
                // singleton rather than the intent. The activity is started for a result, which
                // onActivityResult handles.
                OrderedProducts.getInstance().setProducts(orderProducts);
                Intent addProductIntent = new Intent(EditOrderActivity.this, ProductsActivity.class);

                addProductIntent.putExtra("FROM", "RDIT_ORDER");
                addProductIntent.putExtra(KEY_ORDER_ID, orderId);
                startActivityForResult(addProductIntent,REQUEST_ADD_PRODUCT);
                break;

            case R.id.continue_:
                checkProductsAvailability(orderProducts);
                break;
        }
    }

    /**
     * Builds the stock-check body: orderid, isNewOrder false, spid, and orderProductRequests as an
     * array of {productid, quantity}. For product ids 5 and 9 with quantities 2 and 1 the array is
     * [{"productid":5,"quantity":2},{"productid":9,"quantity":1}]. If putting a field throws, that
     * row's object is still added, possibly missing fields.
     */
    private void checkProductsAvailability(List<OrderDetailsModel.ObjectBean> objectBeans) {

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("orderid", orderId);
        reqParams.put("isNewOrder", false);
        reqParams.put("spid", spId);

        JSONArray productArrays = new JSONArray();
        for (OrderDetailsModel.ObjectBean orderProducts : objectBeans) {
            JSONObject obObject = new JSONObject();
            try {
                obObject.put("productid", orderProducts.getProduct_id());
                obObject.put("quantity", orderProducts.getProduct_quantity());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            productArrays.put(obObject);
        }
        reqParams.put("orderProductRequests", productArrays);
        callApiByPost("/sp/product/check-product-live-stock", reqParams);

    }

    @Override
    public void onRemoveProduct(OrderDetailsModel.ObjectBean product) {
        // The delete response carries no product, so onApiResult removes the one saved under its
        // tag, the whole path. For order 42 and product id 7 the query is "?oid=42&opid=7".
        String path = "/sp/product/delete-order-product?oid=" + orderId + "&opid=" + product.getId();
        pendingRemovals.put(path, product);
        callApiByGet(path, "");
    }

    /**
     * Reloads on every resume, so the list is refreshed both on first start and whenever the user
     * comes back to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        fetchOrderDetails(orderId);
    }

    private void fetchOrderDetails(int orderId) {
        // Without a valid order id there is nothing to load, so the screen closes.
        if (orderId == -1) {
            finish();
            return;
        }
        try {
            // For order 42 and seller "15" the extra argument is "42/15". The path alone is the
            // tag that onApiResult matches.
            callApiByGet("/sp/product/orders-details/", orderId + "/" + spId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onApiResult(String response, String tag) {
        // A handled error skips all routing below; its message is shown and the list stays.
        if (getErrorHandler().handleErrorIfCan(tag)) {
            return;
        }

        if (tag.equalsIgnoreCase("/sp/product/orders-details/")) {
            try {
                Gson gson = new Gson();
                OrderDetailsModel orderDetailsModel = gson.fromJson(response, OrderDetailsModel.class);

                // The adapter takes the parsed list first. An empty list then shows the no-data
                // view and leaves the add button hidden. A null list or unparsable JSON throws and
                // lands in the catch, which also shows no-data.
                editOrderAdapter.update(orderDetailsModel.getObject());
                if(orderDetailsModel.getObject().isEmpty()) {
                    noDataFound(true);
                }else {
                    noDataFound(false);
                    vAddProduct.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                e.printStackTrace();
                noDataFound(true);
            }
        }else if (tag.equalsIgnoreCase("/sp/product/add-edit-product-order")) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.optString("status");
                String message = jsonObject.optString("message");

                // A dialog is built for every reply. Only a "success" reply gets a callback that
                // opens the order details when OK is pressed; any other status just shows the
                // message.
                AppDialog appDialog = CommonUtility.getAppDialog(this, message);

                if (status.equalsIgnoreCase("success")) {
                    appDialog.setCallback(new AppDialog.Callback() {
                        @Override
                        public void onClickOk() {
                            super.onClickOk();
                            goToOrderDetails();
                        }
                    });

                }

                appDialog.show();

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (tag.startsWith("/sp/product/delete-order-product")) {
            // The saved product is found by the exact tag, which is the path built in
            // onRemoveProduct.
            productToBeRemoved = pendingRemovals.remove(tag);
            try {
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.optString("status");
                String message = jsonObject.optString("message");

                // Only a "success" reply removes the row. Afterwards the empty view follows the
                // adapter count: removing the last of 1 rows leaves 0 and shows no-data.
                if (status.equalsIgnoreCase("success")) {
                    editOrderAdapter.remove(productToBeRemoved);
                    if(editOrderAdapter.getItemCount() == 0) {
                        noDataFound(true);
                    }else{
                        noDataFound(false);
                    }
                } else {
                    CommonUtility.getAppDialog(this, message).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if (tag.equalsIgnoreCase("/sp/product/check-product-live-stock")) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.optString("status");
                String message = jsonObject.optString("message");

                AppDialog appDialog = CommonUtility.getAppDialog(this, message);

                // On "success" the update is posted straight away and the dialog built above is
                // never shown. Any other status shows the server's message and sends nothing.
                if (status.equalsIgnoreCase("success")) {
                    updateOrder(editOrderAdapter.getOrderDetails());
                }else {
                    appDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens OrderDetailsActivity for the same order and finishes this one, so going back from the
     * details does not return to the edit list.
     */
    private void goToOrderDetails() {
        Intent intent = new Intent(EditOrderActivity.this, OrderDetailsActivity.class);
        intent.putExtra(KEY_ORDER_ID,orderId);
        startActivity(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_ADD_PRODUCT && resultCode == RESULT_OK) {
            goToOrderDetails();
        }
    }

    /**
     * Posts the final order: orderid plus the same {productid, quantity} array as the stock check,
     * without spid or isNewOrder. Its reply is handled under the add-edit tag.
     */
    private void updateOrder(List<OrderDetailsModel.ObjectBean> objectBeans) {

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("orderid", orderId);

        JSONArray productArrays = new JSONArray();
        for (OrderDetailsModel.ObjectBean orderProducts : objectBeans) {
            JSONObject obObject = new JSONObject();
            try {
                obObject.put("productid", orderProducts.getProduct_id());
                obObject.put("quantity", orderProducts.getProduct_quantity());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            productArrays.put(obObject);
        }
        reqParams.put("orderProductRequests", productArrays);
        callApiByPost("/sp/product/add-edit-product-order", reqParams);

    }

}
