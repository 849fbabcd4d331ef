/*
 * Shows product categories as tabs in a ViewPager, with a cart bar driven by the shared Cart
 * singleton. onCreate binds the views, clears the cart, reads the order id from the intent and
 * requests the category list. onApiResult fills the pager adapter and, when the intent's FROM
 * extra is BANNER, selects the tab whose id matches the stored CAT_ID. The activity is the cart's
 * listener only between onResume and onPause, and onCartUpdate redraws the bar. Checkout opens
 * CartActivity for a result, and a RESULT_OK from it closes this screen with RESULT_OK as well.
 */
package employee.app.com.employee.components.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.analytics.Analytics;
import employee.app.com.employee.components.adapters.ProductsViewPagerAdapter;
import employee.app.com.employee.core.Cart;
import employee.app.com.employee.core.CartActivity;
import employee.app.com.employee.service.model.ProductCategoriesModel;
import employee.app.com.employee.service.model.PurchasedProduct;
import employee.app.com.employee.service.storage.preferences.User;
import employee.app.com.employee.utitlity.AppDialog;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.util.ArrayList;

import org.json.JSONObject;

public class ProductsActivity extends BaseActivity implements Cart.CartListener, View.OnClickListener {
    /**
     * Request code for the CartActivity launch in onClick; onActivityResult only reacts when this
     * code returns with RESULT_OK.
     */
    private static final int REQUEST_ORDER_UPDATE = 1;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ProductsViewPagerAdapter productsViewPagerAdapter;
    /**
     * Read from the KEY_ORDER_ID extra, defaulting to -1 when the extra is absent, and forwarded
     * unchanged to the search and cart screens.
     */
    public int orderId;
    private LinearLayout vCartContainer;
    private TextView vCartCheckout;
    private TextView vCartTotal;
    private View view;
    public static final String KEY_ORDER_ID = "KEY_ORDER_ID";
    private Cart cart;
    private EditText etseatchProduct;
    private ImageView imgSearch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_products);
        try{
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            // The search icon is looked up inside the toolbar layout, not the activity root.
            imgSearch=toolbar.findViewById(R.id.search);

        }catch (Exception e){
            e.printStackTrace();
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.md_nav_back);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        view = findViewById(R.id.view);
        etseatchProduct=findViewById(R.id.etseatchProduct);

        // Linked before the adapter exists; the TabLayout picks up the adapter once the pager gets
        // one and rebuilds its tabs from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
        productsViewPagerAdapter = new ProductsViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(productsViewPagerAdapter);

        vCartContainer = findViewById(R.id.cart_container);
        vCartTotal = findViewById(R.id.cart_total);
        vCartCheckout = findViewById(R.id.cart_checkout);
        vCartCheckout.setOnClickListener(this);

        cart = Cart.getInstance();
        // Cart is a shared instance, so clearing it here makes every visit to this screen start
        // with an empty cart.
        cart.clear();
        // Puts the bar in its empty state up front, so it is correct even before the first cart
        // callback.
        vCartCheckout.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
        vCartTotal.setText(getString(R.string.empty_cart));

        try {
            orderId = getIntent().getIntExtra(KEY_ORDER_ID, -1);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }

        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProductsActivity.this, ProductSearchActivity.class);
                intent.putExtra(KEY_ORDER_ID, orderId);
                startActivity(intent);
            }
        });
        Analytics.getInstance().trackScreen("PRODUCT_SCREEN");

        fetchCategories();
    }

    private void fetchCategories() {
        // The path is also the apiName passed back to onApiResult, where it selects the parsing
        // branch.
        callApiByGet("/sp/product/categories", "");
    }

    @Override
    public void onApiResult(String result, String apiName) {
        // Errors the shared handler recognises stop processing here, so the branches below only
        // see responses it did not take.
        if (getErrorHandler().handleErrorIfCan(apiName)) {
            return;
        }
        Log.i(getClass().getSimpleName(), "Response: " + result);
        if (apiName.equalsIgnoreCase("/sp/product/categories")) {
            try {
                ProductCategoriesModel model = new Gson().fromJson(result, ProductCategoriesModel.class);
                // Only a successful, non-empty category list reaches the adapter; anything else
                // shows the server message, with String.valueOf turning a null message into the
                // text "null".
                if (model.getStatus().equalsIgnoreCase("success") && model.getObject() != null
                        && !model.getObject().isEmpty()) {
                    int selectedTab = 0;
                    // When opened from a banner, preselect the stored category
                    if ("BANNER".equalsIgnoreCase(getIntent().getStringExtra("FROM"))) {
                        // The loop does not stop at the first hit, so the last matching index
                        // wins. Example: if CAT_ID is 7 and the category at index 2 has id 7, the
                        // pager opens on tab 2; with no match it stays on tab 0.
                        for (int i = 0; i < model.getObject().size(); i++) {
                            if (model.getObject().get(i).getId()
                                    == PreferenceHandler.readInteger(this, "CAT_ID", 0)) {
                                selectedTab = i;
                            }
                        }
                    }
                    // The adapter is updated before setCurrentItem so that the chosen index exists
                    // when the pager moves to it.
                    productsViewPagerAdapter.update(model.getObject());
                    viewPager.setCurrentItem(selectedTab);
                } else {
                    CommonUtility.getAppDialog(this, String.valueOf(model.getMessage())).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (apiName.equalsIgnoreCase("/sp/product/add-edit-product-order")) {
            try {
                JSONObject msgOBJ = new JSONObject(result);
                String status = msgOBJ.optString("status");
                AppDialog appDialog = CommonUtility.getAppDialog(this, msgOBJ.optString("message"));
                // Only a success status attaches the callback that closes this screen when OK is
                // pressed; a failure shows the same dialog but leaves the screen open.
                if (status.equalsIgnoreCase("success")) {
                    appDialog.setCallback(new AppDialog.Callback() {
                        @Override
                        public void onClickOk() {
                            super.onClickOk();
                            finish();
                        }
                    });
                }
                appDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CartActivity reported success, so the result is passed on to this screen's caller and
        // the screen closes.
        if (requestCode == REQUEST_ORDER_UPDATE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is set before invalidate, so any update that invalidate triggers reaches
        // this screen's views.
        cart.setListener(this);
        cart.invalidate();
    }

    @Override
    public void onPause() {
        // Detaching while paused keeps cart changes made on other screens from touching this
        // activity's views.
        cart.setListener(null);
        super.onPause();
    }

    @Override
    public void onCartUpdate(ArrayList<PurchasedProduct> cartItems, int itemCount, int totalPrice) {
        Resources resources = getResources();
        // For role code 1 the bar shows a total of "0" and no item count, whatever totalPrice is.
        // Other roles show price and count: 3 items at 450 give the total label, 450, a line
        // break, then "3" and the items label.
        if (User.getRoleCode() == 1) {
            if (itemCount > 0) {
                view.setVisibility(View.VISIBLE);
                vCartContainer.setBackground(getResources().getDrawable(R.drawable.background_curve_button_less));
                vCartCheckout.setVisibility(View.VISIBLE);
                vCartTotal.setText(getString(R.string.total_rs_) + "0");
            } else {
                vCartContainer.setBackground(getResources().getDrawable(R.drawable.background_curve_grey));
                view.setVisibility(View.GONE);
                vCartCheckout.setVisibility(View.GONE);
                vCartTotal.setText(getString(R.string.empty_cart));
            }
        } else {
            if (itemCount > 0) {
                vCartContainer.setBackground(getResources().getDrawable(R.drawable.background_curve_button_less));
                vCartCheckout.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                vCartTotal.setText(getString(R.string.total_Rs_) + totalPrice + "\n " + itemCount + " " + getString(R.string._items));
            } else {
                vCartContainer.setBackground(getResources().getDrawable(R.drawable.background_curve_grey));
                view.setVisibility(View.GONE);
                vCartCheckout.setVisibility(View.GONE);
                vCartTotal.setText(getString(R.string.empty_cart));
            }
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cart_checkout) {
            Intent intent = new Intent(this, CartActivity.class);
            intent.putExtra(KEY_ORDER_ID, orderId);
            startActivityForResult(intent, REQUEST_ORDER_UPDATE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Resets the stored FROM value to an empty string after the back navigation.
        PreferenceHandler.writeString(this,"FROM","");
    }
}
