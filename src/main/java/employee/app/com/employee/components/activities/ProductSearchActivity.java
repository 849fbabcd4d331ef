/*
 * Searches products by text and lets the user fill the shared Cart. An empty search runs at
 * startup, and a new search runs whenever the field holds two or more characters. Each response is
 * flattened into PurchasedProduct rows. Products that also appear in the OrderedProducts singleton
 * get their ordered quantity and are added to the cart. A cart listener, registered only while the
 * screen is resumed, keeps the bottom bar's total up to date. Checkout opens CartActivity with the
 * order id, and an OK result from it closes this screen with OK as well.
 */
package employee.app.com.employee.components.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.aa.MyBottomDialogFragment;
import employee.app.com.employee.components.adapters.ProductsAdapter;
import employee.app.com.employee.components.interfaces.ClickListnerViewMore;
import employee.app.com.employee.core.Cart;
import employee.app.com.employee.core.CartActivity;
import employee.app.com.employee.service.model.OrderDetailsModel;
import employee.app.com.employee.service.model.OrderedProducts;
import employee.app.com.employee.service.model.ProductCategoriesModel;
import employee.app.com.employee.service.model.ProductsModel;
import employee.app.com.employee.service.model.PurchasedProduct;
import employee.app.com.employee.utitlity.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductSearchActivity extends BaseActivity implements Cart.CartListener, View.OnClickListener {

    /**
     * Request code used to recognise the result coming back from CartActivity.
     */
    private static final int REQUEST_ORDER_UPDATE = 1;
    /**
     * Reused for every response: cleared first, then refilled, then handed to the adapter.
     */
    ArrayList<PurchasedProduct> products = new ArrayList<>();
    private ProductsAdapter productsAdapter;
    private EditText etSearch;
    private RecyclerView rcSearch;
    private Cart cart;
    private LinearLayout vCartContainer;
    private TextView vCartCheckout;
    private TextView vCartTotal;
    private ProductCategoriesModel.ObjectBean category;
    /**
     * Taken from "KEY_ORDER_ID" (0 when absent) and forwarded unchanged to CartActivity.
     */
    private int orderId;
    private ImageView imgBack;


    /**
     * Must run after setContentView; the cart is the shared Cart instance, not a per-screen copy.
     */
    private void initializeView() {
        etSearch = findViewById(R.id.etseatchProduct);
        rcSearch = findViewById(R.id.searchProduct);
        vCartContainer = findViewById(R.id.cart_container);
        vCartTotal = findViewById(R.id.cart_total);
        vCartCheckout = findViewById(R.id.cart_checkout);
        vCartCheckout.setOnClickListener(this);
        cart = Cart.getInstance();

    }

    /**
     * The adapter's "view more" callback shows the product description in a bottom sheet. The
     * empty search at the end fills the list before the user types anything.
     */
    private void recycerView() {

        productsAdapter = new ProductsAdapter(this, new ClickListnerViewMore() {

            @Override
            public void onclick(PurchasedProduct product, int position, View view) {
                MyBottomDialogFragment myBottomDialogFragment = MyBottomDialogFragment.newInstance(product.getDescription());
                myBottomDialogFragment.setCancelable(true);
                myBottomDialogFragment.show(getSupportFragmentManager(), myBottomDialogFragment.getTag());
            }
        });

        rcSearch.setAdapter(productsAdapter);

        searchProduct("");
    }

    /**
     * The path doubles as the tag onApiResult matches on. The category id is always sent empty, so
     * the search is not limited by category.
     */
    private void searchProduct(String str) {
        HashMap map = new HashMap();
        map.put("categoryid", "");
        map.put("searchChar", str);
        callApiByPostWithoutDialog("/sp/product/search-product", map);

    }


    public void setCategory(ProductCategoriesModel.ObjectBean category) {
        this.category = category;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_search);
        Intent intent = getIntent();
        orderId = intent.getIntExtra("KEY_ORDER_ID", 0);
        // The order matters: initializeView must create etSearch and the cart before recycerView
        // and the listeners below use them.
        setUPToolBar();
        initializeView();
        recycerView();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Shorter input sends nothing, so deleting down to one character keeps the last
                // results. For example, "s" sends no request, "so" sends one, and every further
                // keystroke sends another.
                if (s.length() >= 2) {
                    searchProduct(s.toString());
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter or Done only hides the keyboard. Returning false lets the default editor
                // action still run. With no focused view, a fresh View's window token is used.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    View view = getCurrentFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow((view == null ? new View(ProductSearchActivity.this) : view).getWindowToken(), 0);

                }
                return false;
            }
        });
        // The bar starts in its empty-cart state until onCartUpdate reports items.
        vCartCheckout.setVisibility(View.GONE);
        vCartTotal.setText(getString(R.string.empty_cart));

    }

    @Override
    public void onApiResult(String result, String url) {
        super.onApiResult(result, url);
        if (url.equalsIgnoreCase("/sp/product/search-product")) {



            try {
                products.clear();
                ProductsModel productsModel = new Gson().fromJson(result, ProductsModel.class);
                List<OrderDetailsModel.ObjectBean> orderDetailsList = new ArrayList();
                // A working copy of the ordered products; entries are removed from it as they are
                // matched. If reading them fails, the error is logged and the list stays empty, so
                // nothing is pre-added to the cart.
                try {
                    if (orderId != -1) {
                        orderDetailsList.addAll(OrderedProducts.getInstance().getProducts());
                    }
                } catch (Exception e) {
                    Log.exception(e);
                }
                for (ProductsModel.ObjectBean product : productsModel.getObject()) {
                    for (int i = 0; i < product.getProducts().size(); i++) {

                        ProductsModel.ObjectBean.ProductsBean products1 = product.getProducts().get(i);
                        PurchasedProduct purchasedProduct = new PurchasedProduct();
                        purchasedProduct.setId(products1.getProductid());
                        purchasedProduct.setName(products1.getProductName());
                        purchasedProduct.setDescription(products1.getShortDesc());
                        purchasedProduct.setProductPrice(products1.getPrice());
                        purchasedProduct.setImageUrl(products1.getImage());
                        purchasedProduct.setMinimumQuantity(products1.getMinOrderQuantity());
                        purchasedProduct.setMaxmimumQuanity(products1.getMaxOrderQuantity());
                        purchasedProduct.setMaxmimumAvailability(products1.getMaxAvailable());
                        purchasedProduct.setAvailable(products1.isProductAvailability());
                        purchasedProduct.setdiscount(products1.getDiscount());
                        purchasedProduct.setCategoryId(product.getCatid());
                        purchasedProduct.setSubCategoryId(product.getId());
                        purchasedProduct.setSubCategoryName(product.getName());
                        purchasedProduct.setHighSelling(products1.isHighSelling());
                        // Only the first product of each subcategory shows its header; a
                        // subcategory with three products gives true, false, false.
                        if (i == 0) {
                            purchasedProduct.setDisplaySubCategoryName(true);
                        } else {
                            purchasedProduct.setDisplaySubCategoryName(false);
                        }


                        products.add(purchasedProduct);
                        // Skips the matching loop once every ordered entry has been used, or when
                        // none were loaded.
                        if (orderDetailsList.isEmpty()) {
                            continue;
                        }
                        // On a match, the ordered quantity goes into the cart and the entry is
                        // removed so it cannot match again. The break right after remove stops the
                        // for-each before it iterates the modified list, which would otherwise
                        // throw ConcurrentModificationException.
                        for (OrderDetailsModel.ObjectBean orderObj : orderDetailsList) {
                            if (orderObj.getProduct_id() != purchasedProduct.getId()) {
                                continue;
                            }

                            purchasedProduct.setQuantity(orderObj.getProduct_quantity());
                            cart.addItem(purchasedProduct);
                            orderDetailsList.remove(orderObj);

                            break;

                        }


                    }
                }

                // An empty result shows the no-data state and empties the adapter's own list
                // instead of leaving the previous results on screen.
                if (productsModel.getObject().isEmpty()) {
                    noDataFound(true);
                    productsAdapter.getProducts().clear();
                    productsAdapter.notifyDataSetChanged();

                } else {
                    noDataFound(false);
                    // A fresh list triggers a scroll back to the top and a sync so rows reflect
                    // what is already in the cart.
                    productsAdapter.update(products, new ClickListnerViewMore() {

                        @Override
                        public void onclick(PurchasedProduct product, int position, View view) {
                            MyBottomDialogFragment myBottomDialogFragment = MyBottomDialogFragment.newInstance(product.getDescription());
                            myBottomDialogFragment.setCancelable(true);
                            myBottomDialogFragment.show(getSupportFragmentManager(), myBottomDialogFragment.getTag());
                        }
                    });
                    rcSearch.scrollToPosition(0);
                    productsAdapter.syncProductsWithCart();
                }
            } catch (Exception e) {
                e.printStackTrace();
                noDataFound(true);
                productsAdapter.getProducts().clear();
                productsAdapter.notifyDataSetChanged();
            }
        }
    }

    private void setUPToolBar() {

        try {
            // A failure while setting up the toolbar is only printed; the action bar calls below
            // still run.
            Toolbar toolBar = findViewById(R.id.toolbar);
            toolBar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            setSupportActionBar(toolBar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.md_nav_back);

    }

    /**
     * The listener is attached here and detached in onPause, so only the visible screen gets cart
     * callbacks.
     */
    @Override
    public void onResume() {
        super.onResume();
        cart.setListener(this);
        cart.invalidate();
    }

    @Override
    public void onPause() {
        cart.setListener(null);
        super.onPause();
    }

    /**
     * With items in the cart the bar turns primary and shows checkout. The text joins the
     * total_Rs_ string, the price, ", ", the quantity and _items, so price 250 and quantity 3 give
     * "<total_Rs_>250, 3 <_items>". A quantity of 0 or below restores the empty state.
     */
    @Override
    public void onCartUpdate(ArrayList<PurchasedProduct> products, int totalQuantity, int totalPrice) {
        Resources resources = getResources();
        if (totalQuantity > 0) {
            vCartContainer.setBackgroundColor(resources.getColor(R.color.colorPrimary));
            vCartCheckout.setVisibility(View.VISIBLE);
            vCartTotal.setText(getString(R.string.total_Rs_)+ totalPrice + ", " + totalQuantity + " " + getString(R.string._items));
        } else {
            vCartContainer.setBackgroundColor(resources.getColor(R.color.dark_grey));
            vCartCheckout.setVisibility(View.GONE);
            vCartTotal.setText(getString(R.string.empty_cart));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Checkout is the only click this screen handles.
            case R.id.cart_checkout:
                Intent cartIntent = new Intent(this, CartActivity.class);
                cartIntent.putExtra("KEY_ORDER_ID", orderId);
                startActivityForResult(cartIntent, REQUEST_ORDER_UPDATE);
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK from CartActivity closes the search. A cancelled checkout returns the user
        // here with the cart unchanged.
        if (requestCode == REQUEST_ORDER_UPDATE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }


}
