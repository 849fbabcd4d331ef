/*
 * Keeps the cart screen in step with the shared Cart object and sends an edited order to the
 * server. onResume registers the activity as the cart's listener and calls invalidate; onPause
 * removes it. onCartUpdate then shows or hides the checkout button and total. For an edited order,
 * checkout makes two POST calls in a fixed order: the live-stock check, then, only if that
 * succeeds, the add-edit call. onApiResult tells the two replies apart by apiPath.
 */
package employee.app.com.employee.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.activities.BaseActivity;
import employee.app.com.employee.components.activities.CartProductsAdapter;
import employee.app.com.employee.components.activities.PaymentActivity;
import employee.app.com.employee.service.model.PurchasedProduct;
import employee.app.com.employee.utitlity.AppDialog;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The kit-store cart: the chosen products with their quantities and the total. For a new order
 * Proceed opens the payment screen. For an order being edited (KEY_ORDER_ID above 0) it checks
 * live stock, saves the order's products, and returns RESULT_OK once the partner confirms.
 */
public class CartActivity extends BaseActivity implements Cart.CartListener, View.OnClickListener {
    /**
     * Intent extra holding the int order id. When the extra is absent, the id reads as -1 and the
     * new-order path is taken.
     */
    public static final String KEY_ORDER_ID = "KEY_ORDER_ID";

    private Cart cart;
    private CartProductsAdapter adapter;
    private TextView vCartTotal;
    private TextView vCartCheckout;
    /**
     * The mode switch: above 0 means edit this order, while 0 or -1 means a new order.
     */
    private int orderId;
    /**
     * Seller id from preferences key "sellerId", or "" if never stored. It is sent as spid, and
     * only in the live-stock request.
     */
    private String spId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        setUpActionBar();
        setToolbarTitle(getString(R.string.cart));

        orderId = getIntent().getIntExtra(KEY_ORDER_ID, -1);
        spId = PreferenceHandler.readString(this, "sellerId", "");
        cart = Cart.getInstance();

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CartProductsAdapter(this);
        adapter.setHideAddButton(true);
        recyclerView.setAdapter(adapter);
        // The list is filled once here. onCartUpdate below changes only the total, the button and
        // the empty state, not the adapter.
        adapter.update(cart.getItems());

        vCartTotal = findViewById(R.id.cart_total);
        vCartCheckout = findViewById(R.id.cart_checkout);
        vCartCheckout.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering before invalidate lets the refreshed state reach this screen, for example
        // after coming back from the payment screen.
        cart.setListener(this);
        cart.invalidate();
    }

    @Override
    public void onPause() {
        // Cart is a shared instance, so clearing the listener stops it calling into a paused or
        // finished activity.
        cart.setListener(null);
        super.onPause();
    }

    @Override
    public void onCartUpdate(ArrayList<PurchasedProduct> cartItems, int itemCount, int totalPrice) {
        if (itemCount > 0) {
            vCartCheckout.setVisibility(View.VISIBLE);
            // Example: totalPrice 450 and itemCount 3 give the total_Rs_ text + "450", a newline,
            // then " 3 " + the _items text.
            vCartTotal.setText(getString(R.string.total_Rs_) + totalPrice + "\n " + itemCount + " " + getString(R.string._items));
            noDataFound(false);
        } else {
            vCartCheckout.setVisibility(View.GONE);
            vCartTotal.setText(getString(R.string.empty_cart));
            noDataFound(true);
        }
    }

    @Override
    public void onClick(View v) {
        // Ignores taps from other views and any tap on an empty cart, though the button is already
        // hidden when the count is 0.
        if (v.getId() != R.id.cart_checkout || cart.getSize() == 0) {
            return;
        }
        if (orderId > 0) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("orderid", orderId);
            params.put("isNewOrder", false);
            params.put("spid", spId);
            params.put("orderProductRequests", productRequests());
            // The reply comes back to onApiResult with this same path.
            callApiByPost("/sp/product/check-product-live-stock", params);
        } else {
            startActivity(new Intent(this, PaymentActivity.class));
        }
    }

    /**
     * One {productid, quantity} per cart item.
     */
    private JSONArray productRequests() {
        // Example: items (id 7, qty 2) and (id 9, qty 1) give
        // [{"productid":7,"quantity":2},{"productid":9,"quantity":1}], in cart order.
        JSONArray products = new JSONArray();
        for (PurchasedProduct item : cart.getItems()) {
            JSONObject product = new JSONObject();
            try {
                product.put("productid", item.getId());
                product.put("quantity", item.getQuantity());
            } catch (JSONException e) {
                // If put fails, the object is still added, perhaps without one of its keys.
                e.printStackTrace();
            }
            products.put(product);
        }
        return products;
    }

    @Override
    public void onApiResult(String response, String apiPath) {
        // The error handler gets the reply first. If it handles this path, nothing else runs.
        if (getErrorHandler().handleErrorIfCan(apiPath)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.optString("status");
            // One dialog carries the server's message. It is shown on a failed stock check and
            // after every add-edit reply.
            AppDialog appDialog = CommonUtility.getAppDialog(this, jsonObject.optString("message"));
            if (apiPath.equalsIgnoreCase("/sp/product/check-product-live-stock")) {
                if (status.equalsIgnoreCase("success")) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("orderid", orderId);
                    params.put("orderProductRequests", productRequests());
                    // Second step: unlike the stock check, this request carries no isNewOrder or
                    // spid.
                    callApiByPost("/sp/product/add-edit-product-order", params);
                } else {
                    appDialog.show();
                }
            } else if (apiPath.equalsIgnoreCase("/sp/product/add-edit-product-order")) {
                if (status.equalsIgnoreCase("success")) {
                    // Only on success does OK clear the cart, set RESULT_OK and close. On failure
                    // the dialog just closes and the cart is left as it was.
                    appDialog.setCallback(new AppDialog.Callback() {
                        @Override
                        public void onClickOk() {
                            super.onClickOk();
                            cart.clear();
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }
                appDialog.show();
            }
        } catch (JSONException e) {
            // A reply that is not JSON is dropped with only a stack trace, and no dialog appears.
            e.printStackTrace();
        }
    }
}
