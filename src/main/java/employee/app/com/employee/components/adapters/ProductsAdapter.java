/*
 * Lists purchasable products with price, quantity controls and stock state, and keeps each shown
 * product in step with the shared Cart singleton. The same adapter serves a catalogue view and a
 * cart view; setHideAddButton chooses between them and so decides which controls each row shows.
 * Row button clicks change the product's quantity, push the product to the cart and then rebind
 * the whole list. syncProductsWithCart swaps list entries for the cart's own objects, so a
 * quantity changed in one place shows in the other. The RecyclerView's context must implement
 * Cart.CartListener, because it is registered as the cart's listener when rows are created.
 */
package employee.app.com.employee.components.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import employee.app.com.employee.R;
import employee.app.com.employee.analytics.Analytics;
import employee.app.com.employee.components.interfaces.ClickListnerViewMore;
import employee.app.com.employee.core.Cart;
import employee.app.com.employee.service.model.PurchasedProduct;
import employee.app.com.employee.utitlity.AppDialog;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.Log;

import java.util.ArrayList;

public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.ProductHolder> {

    /**
     * Owned by the adapter. update copies into it, and getProducts returns it, so a caller's
     * changes go straight into the shown rows.
     */
    private ArrayList<PurchasedProduct> products;
    Context context;
    ClickListnerViewMore clickListnerViewMore;
    private Cart cart;
    /**
     * True on the cart screen: rows then show delete and quantity controls, with no add button and
     * no sub-category header.
     */
    private boolean isCart;

    public ProductsAdapter(Context context, ClickListnerViewMore clickListnerViewMore) {
        products = new ArrayList<>();
        this.context = context;
        this.clickListnerViewMore = clickListnerViewMore;
        cart = Cart.getInstance();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public ArrayList<PurchasedProduct> getProducts() {
        return products;
    }

    public void setHideAddButton(boolean isCart) {
        this.isCart = isCart;
    }


    /**
     * Swaps each product for the cart's object with the same id, so both share quantity changes.
     * Products not in the cart drop to quantity 0.
     */
    public void syncProductsWithCart() {
        // Example: a list of [id 3 qty 2, id 7 qty 2] and a cart holding id 7 with qty 4 end as
        // [id 3 qty 0, the cart's id 7 object with qty 4].
        for (int i = 0; i < products.size(); i++) {
            PurchasedProduct product = products.get(i);
            boolean found = false;
            for (int j = 0; j < cart.getSize(); j++) {
                PurchasedProduct cartProduct = cart.getItems().get(j);
                if (product.getId() == cartProduct.getId()) {
                    // Removing and then adding at the same index replaces the entry without
                    // shifting later items, so the loop index stays correct.
                    products.remove(i);
                    products.add(i, cartProduct);
                    found = true;
                    break;
                }
            }

            // A product absent from the cart is reset to 0, so in catalogue mode its row shows the
            // add button again.
            if (!found)
                products.get(i).setQuantity(0);

        }
        notifyDataSetChanged();
    }


    /**
     * A null list is ignored and leaves the current rows and listener unchanged; otherwise the
     * contents are copied into the adapter's own list.
     */
    public void update(ArrayList<PurchasedProduct> products, ClickListnerViewMore clickListnerViewMore) {
        if (products == null) {
            return;
        }
        this.clickListnerViewMore = clickListnerViewMore;
        this.products.clear();
        this.products.addAll(products);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ProductHolder holder, int position) {
        Resources res = holder.itemView.getContext().getResources();
        PurchasedProduct product = products.get(position);

        // The sub-category header appears only in catalogue mode, and only on products flagged to
        // show it.
        if (product.isDisplaySubCategoryName() && !isCart) {
            holder.vNameSubCategory.setText(product.getSubCategoryName());
            holder.vNameSubCategory.setVisibility(View.VISIBLE);
        } else {
            holder.vNameSubCategory.setVisibility(View.GONE);
        }
        String rupees = res.getString(R.string.Rs_);
        holder.vName.setText(product.getName());
        holder.vDescription.setText(product.getDescription());

        // Descriptions longer than 50 characters get a view-more link; one of exactly 50 does not.
        if (product.getDescription().length() > 50) {
             holder.tvViewMore.setVisibility(View.VISIBLE);

        } else {
            holder.tvViewMore.setVisibility(View.GONE);

        }


        holder.vProductPrice.setText(String.valueOf(rupees + product.getProductPrice()));
        holder.vQuantity.setText(String.valueOf(product.getQuantity()));
        holder.vQuantityPrice.setText(String.valueOf(rupees + product.getQuantityPrice()));

        // Unavailable products hide every control and show only the out-of-stock label.
        if (product.isAvailable()) {
            holder.vOutOfStock.setVisibility(View.GONE);
            if (isCart) {
                holder.vContainerDelete.setVisibility(View.VISIBLE);
                holder.vDividerDelete.setVisibility(View.VISIBLE);
                holder.vContainerQuantity.setVisibility(View.VISIBLE);
                holder.vAddProduct.setVisibility(View.GONE);
            } else {
                holder.vContainerDelete.setVisibility(View.GONE);
                holder.vDividerDelete.setVisibility(View.GONE);
                // In catalogue mode, a quantity of 0 offers the add button, and any other quantity
                // shows the quantity stepper instead.
                if (product.getQuantity() == 0) {
                    holder.vContainerQuantity.setVisibility(View.GONE);
                    holder.vAddProduct.setVisibility(View.VISIBLE);
                } else {
                    holder.vContainerQuantity.setVisibility(View.VISIBLE);
                    holder.vAddProduct.setVisibility(View.GONE);
                }
            }
        } else {
            holder.vContainerDelete.setVisibility(View.GONE);
            holder.vDividerDelete.setVisibility(View.GONE);
            holder.vContainerQuantity.setVisibility(View.GONE);
            holder.vAddProduct.setVisibility(View.GONE);
            holder.vOutOfStock.setVisibility(View.VISIBLE);
        }

        // Load errors thrown here are logged so binding continues; the logo shows while the image
        // loads.
        try {
            Glide.with(context).load(product.getImageUrl()).placeholder(R.drawable.logo).into(holder.vImage);
        } catch (Exception e) {
            Log.exception(e);
        }

    }

    @Override
    public ProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Runs for every new row and casts the parent's context, so a host that does not implement
        // Cart.CartListener throws ClassCastException here.
        cart.setListener((Cart.CartListener) parent.getContext());
        return new ProductHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_product, parent, false));
    }

    public class ProductHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView vNameSubCategory;
        private TextView vName;
        private TextView vDescription;
        private TextView vProductPrice;
        private TextView vAddProduct;
        private View vContainerQuantity;
        private ImageView vAddQuantity;
        private ImageView vRemoveQuantity;
        private View vContainerDelete;
        private View vDividerDelete;
        private ImageView vImage;
        private final View vOutOfStock;
        private TextView tvViewMore;
        private TextView vQuantityPrice;
        private EditText vQuantity;
        /**
         * Position captured at click time and passed to the view-more listener.
         */
        private int adapterPosition;

        @Override
        public void onClick(View v) {
            adapterPosition = getBindingAdapterPosition();
            // Clicks on a row that is being removed, or is not yet laid out, have no position and
            // are ignored.
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
            PurchasedProduct product = products.get(getBindingAdapterPosition());
            switch (v.getId()) {
                case R.id.quantity_add:
                    // Adds one only while the quantity is below both the per-order maximum and the
                    // available stock. For example, quantity 4 with maximum 5 and stock 10 becomes
                    // 5, while quantity 5 opens the max-quantity dialog and returns without a
                    // refresh.
                    if (product.getQuantity() < product.getMaxmimumQuanity() && (product.getQuantity() < product.getMaxmimumAvailability()))
                        product.increaseQuantityBy(1);
                    else {
                        AppDialog appDialog = CommonUtility.getAppDialog(v.getContext(), v.getContext().getString(R.string.max_product_quantity));
                        appDialog.show();
                        return;
                    }
                    cart.addItem(product);
                    break;
                case R.id.quantity_remove:
                    // At or below the minimum, the user is asked instead of the quantity dropping
                    // further. Confirming brings the quantity to 0 and swaps the stepper for the
                    // add button.
                    if (product.getQuantity() <= product.getMinimumQuantity()) {
                        AppDialog appDialog = CommonUtility.getAppDialog(v.getContext(), v.getContext().getString(R.string.min_product_quantity));
                        appDialog.setNoOfBtn(2);
                        appDialog.setCallback(new AppDialog.Callback() {
                            @Override
                            public void onClickPositive() {
                                super.onClickPositive();
                                vContainerQuantity.setVisibility(View.GONE);
                                vAddProduct.setVisibility(View.VISIBLE);
                                // Decreasing by the current quantity brings it to exactly 0.
                                product.decreaseQuantityBy(product.getQuantity());
                                cart.removeItemForQuantity(product);
                                notifyDataSetChanged();
                            }
                        });
                        appDialog.show();
                        return;
                    } else {
                        product.decreaseQuantityBy(1);
                    }
                    // Called with the product after its quantity has gone down by one.
                    cart.removeItemForQuantity(product);
                    break;
                case R.id.container_delete:
                    // Removes the product from both the shown list and the cart; the rebind at the
                    // end of onClick redraws the shortened list.
                    products.remove(getBindingAdapterPosition());
                    cart.removeItem(product);
                    break;
                case R.id.add_product:
                    // Adding starts at the minimum order quantity; for example, a minimum of 2
                    // takes the quantity from 0 to 2. Only the stock limit is checked here, not
                    // the per-order maximum.
                    if (product.getQuantity() < product.getMaxmimumAvailability()) {
                        product.increaseQuantityBy(product.getMinimumQuantity());
                        cart.addItem(product);
                        Analytics.getInstance().trackAddToCart(product);
                        Analytics.getInstance().trackScreen("ADD_PRODUCT");
                    } else {
                        AppDialog appDialog = CommonUtility.getAppDialog(v.getContext(), v.getContext().getString(R.string.purchased_product_not_available_at_the_moment));
                        appDialog.show();
                        return;
                    }

                    break;
                case R.id.tvViewMore:
                    // Returns before the rebind, since view-more leaves the product unchanged.
                    clickListnerViewMore.onclick(product, adapterPosition, v);
                    return;

            }
            // Branches that changed a quantity or the list reach this point and rebind all rows,
            // so the controls and prices match.
            notifyDataSetChanged();
        }

        private ProductHolder(View itemView) {
            super(itemView);
            vNameSubCategory = itemView.findViewById(R.id.sub_category_name);
            vName = itemView.findViewById(R.id.name);
            vDescription = itemView.findViewById(R.id.description);
            vProductPrice = itemView.findViewById(R.id.product_price);
            vAddProduct = itemView.findViewById(R.id.add_product);
            vContainerQuantity = itemView.findViewById(R.id.container_quantity);
            vContainerDelete = itemView.findViewById(R.id.container_delete);
            vDividerDelete = itemView.findViewById(R.id.divider_delete);
            vImage = itemView.findViewById(R.id.image);
            vOutOfStock = itemView.findViewById(R.id.out_of_stock);
            tvViewMore = itemView.findViewById(R.id.tvViewMore);
            vQuantityPrice = itemView.findViewById(R.id.quantity_price);
            vQuantity = itemView.findViewById(R.id.quantity);
            vAddQuantity = itemView.findViewById(R.id.quantity_add);
            vRemoveQuantity = itemView.findViewById(R.id.quantity_remove);
            // One OnClickListener serves all five buttons, and onClick tells them apart by view
            // id.
            vAddQuantity.setOnClickListener(this);
            vRemoveQuantity.setOnClickListener(this);
            vAddProduct.setOnClickListener(this);
            vContainerDelete.setOnClickListener(this);
            tvViewMore.setOnClickListener(this);

        }


    }


}
