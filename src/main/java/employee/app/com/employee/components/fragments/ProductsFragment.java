/*
 * Lists the purchasable products of one category, grouped by sub-category, with a horizontal
 * sub-category strip kept in step with the vertical product list. The category must be set through
 * setCategory before the view is created. onViewCreated then requests the products and builds both
 * lists, and onApiResult flattens each sub-category's products into one PurchasedProduct list for
 * ProductsAdapter. When an order is being edited, its quantities are pushed into the Cart as that
 * list is built. Tapping a sub-category scrolls the products to its first item, and when product
 * scrolling stops, the strip selects the top product's sub-category.
 */
package employee.app.com.employee.components.fragments;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.aa.MyBottomDialogFragment;
import employee.app.com.employee.components.activities.ProductsActivity;
import employee.app.com.employee.components.adapters.ProductsAdapter;
import employee.app.com.employee.components.adapters.SubCategoryAdaptor;
import employee.app.com.employee.components.custom.LinearLayoutManagerWithSmoothScroller;
import employee.app.com.employee.components.interfaces.CategoryCallback;
import employee.app.com.employee.components.interfaces.ClickListnerViewMore;
import employee.app.com.employee.core.Cart;
import employee.app.com.employee.service.model.OrderDetailsModel;
import employee.app.com.employee.service.model.OrderedProducts;
import employee.app.com.employee.service.model.ProductCategoriesModel;
import employee.app.com.employee.service.model.ProductsModel;
import employee.app.com.employee.service.model.PurchasedProduct;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.util.ArrayList;
import java.util.List;

public class ProductsFragment extends BaseFragment implements CategoryCallback {
    private final String searchTextChar = null;
    private EditText searchView;
    private ProductCategoriesModel.ObjectBean category;
    private SubCategoryAdaptor subCategoryAdaptor;
    private RecyclerView vRecyclerSubCategory;
    private ProductsAdapter productsAdapter;
    private RecyclerView vRecyclerProducts;
    private ProductsModel productsModel;
    private BroadcastReceiver receiver;
    private EditText etsearch;
    private Cart cart;
    private LinearSmoothScroller mSmoothScroller;
    private LinearLayoutManagerWithSmoothScroller layoutManagerProducts;

    /**
     * Flat list of every product across all sub-categories, in response order. It is cleared and
     * rebuilt on each products response, and its indices are the ones used for scrolling.
     */
    ArrayList<PurchasedProduct> products = new ArrayList<PurchasedProduct>();

    /**
     * Builds the query from the stored seller id and the current category id, so seller 12 and
     * category 5 give "?spid=12&categoryid=5". If setCategory was not called, category is null,
     * the exception is printed and no request is sent.
     */
    private void fetchProducts() {
        try {
            String sellerId = PreferenceHandler.readString(getContext(), "sellerId", "");
            String categoryId = category.getId() + "";
            String params = "?spid=" + sellerId + "&categoryid=" + categoryId;
            callApiByGet("/sp/product/fetch-all-purchase-products", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onApiResult(String apiResult, String apiPath) {
        // Responses that the shared error handler deals with stop here, so nothing below runs for
        // them.
        if (getErrorHandler().handleErrorIfCan(apiPath)) {
            return;
        }

        if (apiPath.equalsIgnoreCase("/sp/product/fetch-all-purchase-products")) {
            try {
                // Clearing first keeps a repeated response from appending a second copy of every
                // product.
                this.products.clear();
                productsModel = new Gson().fromJson(apiResult, ProductsModel.class);

                // The strip shows the same sub-category objects in the same order, so strip
                // position i is sub-category i of the response, which the scroll listener relies
                // on.
                subCategoryAdaptor.update(productsModel.getObject());

                int scrollPosition = 0;
                List<OrderDetailsModel.ObjectBean> orderedItems = new ArrayList<>();
                try {
                    // Ordered quantities are only restored when the host ProductsActivity carries
                    // an order id other than -1. If the context is not that activity, the cast
                    // fails, the error is logged and the list is built without them.
                    if (((ProductsActivity) getContext()).orderId != -1) {
                        orderedItems.addAll(OrderedProducts.getInstance().getProducts());
                    }
                } catch (Exception e) {
                    employee.app.com.employee.utitlity.Log.exception(e);
                }

                for (ProductsModel.ObjectBean object :
                        productsModel.getObject()) {

                    for (int i = 0; i < object.getProducts().size(); i++) {

                        // When the screen was opened from a banner, the product whose id matches
                        // the stored PRODUCT_ID becomes the scroll target. scrollPosition takes
                        // the list size before the add, which is the index this product is about
                        // to get: with 3 products in the first sub-category, the second product of
                        // the next one gets 4. If several products match, the last one wins.
                        if (PreferenceHandler.readString(getContext(), "FROM", "").equalsIgnoreCase("BANNER")
                                && object.getProducts().get(i).getProductid() == PreferenceHandler.readInteger(getContext(), "PRODUCT_ID", 0)) {
                            scrollPosition = this.products.size();
                        }

                        ProductsModel.ObjectBean.ProductsBean productsBean = object.getProducts().get(i);
                        PurchasedProduct product = new PurchasedProduct();
                        product.setId(productsBean.getProductid());
                        product.setName(productsBean.getProductName());
                        product.setDescription(productsBean.getShortDesc());
                        product.setProductPrice(productsBean.getPrice());
                        product.setImageUrl(productsBean.getImage());
                        product.setMinimumQuantity(productsBean.getMinOrderQuantity());
                        product.setMaxmimumQuanity(productsBean.getMaxOrderQuantity());
                        product.setMaxmimumAvailability(productsBean.getMaxAvailable());
                        product.setAvailable(productsBean.isProductAvailability());
                        product.setdiscount(productsBean.getDiscount());
                        product.setCategoryId(object.getCatid());
                        product.setSubCategoryId(object.getId());
                        product.setSubCategoryName(object.getName());
                        // Only the first product of each sub-category carries this flag, e.g.
                        // indices 0 and 3 for sub-categories of 3 and 2 products.
                        product.setDisplaySubCategoryName(i == 0);
                        this.products.add(product);

                        // restore quantities of the order being edited into the cart
                        if (!orderedItems.isEmpty()) {
                            // Each ordered item is matched against at most one product: it is
                            // removed once its quantity has been copied and the product added to
                            // the Cart, and the loop breaks right after the removal so the
                            // iterator is never advanced over the modified list.
                            for (OrderDetailsModel.ObjectBean item :
                                    orderedItems) {
                                if (item.getProduct_id() == product.getId()) {
                                    product.setQuantity(item.getProduct_quantity());
                                    Cart.getInstance().addItem(product);
                                    orderedItems.remove(item);
                                    break;
                                }
                            }
                        }
                    }
                }

                // Emptiness is judged on the sub-category list, so sub-categories holding no
                // products still count as data.
                if (productsModel.getObject().isEmpty()) {
                    noDataFound(true);
                } else {
                    noDataFound(false);
                    // This listener replaces the no-op one given at construction and shows the
                    // product's description in a bottom sheet.
                    productsAdapter.update(products, new ClickListnerViewMore() {
                        @Override
                        public void onclick(PurchasedProduct purchasedProduct, int index, View view) {
                            MyBottomDialogFragment myBottomSheetFragment = MyBottomDialogFragment.newInstance(purchasedProduct.getDescription());
                            myBottomSheetFragment.setCancelable(true);
                            myBottomSheetFragment.show(getFragmentManager(), myBottomSheetFragment.getTag());
                        }
                    });
                    // Jumps without animation to the banner product, or to the top when nothing
                    // matched.
                    vRecyclerProducts.scrollToPosition(scrollPosition);

                    // Runs after update, so the cart sync works on the freshly built list,
                    // including the quantities restored above.
                    productsAdapter.syncProductsWithCart();
                }

            } catch (Exception e) {
                employee.app.com.employee.utitlity.Log.exception(e);
            }
        }
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_products;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Re-syncs with the shared Cart instance each time the fragment comes back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        productsAdapter.syncProductsWithCart();

    }

    @Override
    @SuppressLint("NewApi")
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchView = (EditText) view.findViewById(R.id.search);
        etsearch = (EditText) getActivity().findViewById(R.id.etseatchProduct);

        fetchProducts();

        vRecyclerProducts = (RecyclerView) view.findViewById(R.id.recyclerView);
        vRecyclerSubCategory = (RecyclerView) view.findViewById(R.id.recyclerViewSubCategory);
        cart = Cart.getInstance();

        vRecyclerProducts.setAdapter(productsAdapter);

        // The fragment itself is the strip's CategoryCallback, so strip taps arrive in
        // onSubCategoryChanged.
        subCategoryAdaptor = new SubCategoryAdaptor(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        vRecyclerSubCategory.setLayoutManager(linearLayoutManager);
        vRecyclerSubCategory.setAdapter(subCategoryAdaptor);

        initServices();

    }

    /**
     * Sets up the vertical product list: its layout manager, its adapter and the scroll listener
     * that keeps the strip in step. Change animations are turned off so that item updates redraw
     * in place instead of cross-fading.
     */
    private void initServices() {
        ((SimpleItemAnimator) vRecyclerProducts.getItemAnimator()).setSupportsChangeAnimations(false);


        layoutManagerProducts = new LinearLayoutManagerWithSmoothScroller(getContext(), LinearLayoutManager.VERTICAL, false);
        // A smooth scroller that aligns its target item with the top of the list rather than with
        // the nearest edge.
        this.mSmoothScroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };

        vRecyclerProducts.setLayoutManager(layoutManagerProducts);

        // Created with a no-op view-more listener; onApiResult supplies the working one along with
        // the data.
        productsAdapter = new ProductsAdapter(getActivity(), new ClickListnerViewMore() {
            @Override
            public void onclick(PurchasedProduct purchasedProduct, int index, View view) {

            }
        });

        vRecyclerProducts.setAdapter(productsAdapter);
        vRecyclerProducts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Work is done only when scrolling comes to rest, not on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        try {
                            // If no item is fully visible, the position is -1, the lookup below
                            // throws and the outer catch ends the handler.
                            int position = layoutManagerProducts.findFirstCompletelyVisibleItemPosition();
                            Log.e("TAG", "onScrollStateChanged: " + position);
                            PurchasedProduct topProduct = productsAdapter.getProducts().get(position);


                            List<ProductsModel.ObjectBean> subCategories = subCategoryAdaptor.getSubCategories();
                            // Every sub-category whose id equals the top product's id is scrolled
                            // to and selected in the strip; the loop does not stop at the first
                            // match.
                            for (int i = 0; i < subCategories.size(); i++) {
                                try {
                                    ProductsModel.ObjectBean subCategory = subCategories.get(i);
                                    if (topProduct.getSubCategoryId() == subCategory.getId()) {
                                        vRecyclerSubCategory.smoothScrollToPosition(i);
                                        subCategoryAdaptor.selectAtPosition(i);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Scrolls the products to the first item of the chosen sub-category, found by a linear search
     * of the adapter's list. If none matches, index stays 0 and the list goes to the top. With
     * sub-categories of 3 and 2 products, choosing the second one scrolls to index 3.
     */
    @Override
    public void onSubCategoryChanged(ProductsModel.ObjectBean subCategory) {
        int index = 0;
        ArrayList<PurchasedProduct> purchasedProducts = productsAdapter.getProducts();
        for (int i = 0; i < purchasedProducts.size(); i++) {
            if (purchasedProducts.get(i).getSubCategoryId() == subCategory.getId()) {
                index = i;
                break;
            }
        }
        vRecyclerProducts.smoothScrollToPosition(index);
    }

    /**
     * Must be called before the view is created, since fetchProducts reads the category id as soon
     * as the view exists.
     */
    public void setCategory(ProductCategoriesModel.ObjectBean category) {
        this.category = category;
    }
}
