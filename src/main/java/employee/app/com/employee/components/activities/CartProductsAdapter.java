/*
 * Lists purchased products as rows, in one of two modes chosen with setHideAddButton: cart mode,
 * where each available product shows delete and quantity controls, or catalogue mode, where a
 * product with quantity zero shows an add button instead. Taps on a row change the product's
 * quantity, push the change into the shared Cart singleton and then redraw every row. update
 * replaces the rows wholesale, and syncProductsWithCart swaps in the cart's own product objects by
 * id so the rows and the cart share the same quantities. The hosting context must implement
 * Cart.CartListener, because holder creation casts it and registers it with the cart.
 */
package employee.app.com.employee.components.activities;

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
import employee.app.com.employee.core.Cart;
import employee.app.com.employee.service.model.PurchasedProduct;
import employee.app.com.employee.utitlity.AppDialog;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.Log;

import java.util.ArrayList;

public class CartProductsAdapter extends RecyclerView.Adapter<CartProductsAdapter.ProductHolder> {


    Context context;

  /**
   * Backs every row; getProducts hands out this same list, so a caller's edits show up at the next
   * notify.
   */
  private final ArrayList<PurchasedProduct> products = new ArrayList<>();

  private final Cart cart;
  /**
   * True selects cart mode, which hides the subcategory header and always shows the delete and
   * quantity controls for available products.
   */
  private boolean isCart;
  public CartProductsAdapter(Context context) {
    this.context = context;
    cart = Cart.getInstance();
  }

  @Override
  public int getItemCount() {
    return products.size();
  }

  public ArrayList<PurchasedProduct> getProducts() {
    return products;
  }

  public void setHideAddButton(boolean hideAddButton) {
    this.isCart = hideAddButton;
  }

  /**
   * For each row, searches the cart for an item with the same id and puts the cart's object in
   * that slot, so later quantity changes act on the cart item itself. Rows with no match get
   * quantity 0. Example: rows with ids 3 and 5 and a cart holding id 5 at quantity 2 give row 0
   * quantity 0 and row 1 the cart's object showing 2.
   */
  public void syncProductsWithCart() {
    boolean isFind=false;
    for (int i = 0; i < products.size(); i++) {
      PurchasedProduct purchasedProduct = products.get(i);
      for (int j = 0; j < cart.getSize(); j++) {
        PurchasedProduct product = cart.getItems().get(j);
        if (purchasedProduct.getId() == product.getId()) {
          products.remove(i);
          products.add(i, product);
          isFind=true;
          break;
        }

      }

      if (!isFind){
        products.get(i).setQuantity(0);
      }
      // Reset for every row so that a match found for an earlier row does not skip zeroing a later
      // one.
      isFind=false;
    }
    notifyDataSetChanged();
  }

  /**
   * A null list is ignored and the current rows stay. Otherwise the elements are copied into the
   * adapter's own list, so later changes to the argument list do not change the rows.
   */
  public void update(ArrayList<PurchasedProduct> products) {
    if (products == null) {
      return;
    }

    this.products.clear();
    this.products.addAll(products);
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(ProductHolder holder, int position) {
    Resources resources = holder.itemView.getContext().getResources();
    PurchasedProduct product = products.get(position);
    // The subcategory header appears only outside cart mode and only for products flagged to show
    // it.
    if (product.isDisplaySubCategoryName() && !isCart) {
      holder.vNameSubCategory.setText(product.getSubCategoryName());
      holder.vNameSubCategory.setVisibility(View.VISIBLE);
    } else {
      holder.vNameSubCategory.setVisibility(View.GONE);
    }
    String rs = resources.getString(R.string.Rs_);
    holder.vName.setText( product.getName());
    holder.vDescription.setText(product.getDescription());
    holder.vProductPrice.setText(rs + product.getProductPrice());

    holder.vQuantity.setText(String.valueOf(product.getQuantity()));
    holder.vQuantityPrice.setText(rs + product.getQuantityPrice());

    // Every branch sets each control's visibility explicitly, because a recycled holder keeps
    // whatever the previous row set. An unavailable product shows only the out-of-stock label.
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


    // A failed image load is logged, not thrown, so the row still binds; the logo shows while
    // loading.
    try {
        Glide.with(context).load(product.getImageUrl()).placeholder(R.drawable.logo).into(holder.vImage);

    }catch (Exception e){
        Log.exception(e);
    }



  }

  @Override
  public ProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Runs for each new holder and registers the RecyclerView's context as the cart listener; that
    // context must implement Cart.CartListener or the cast throws.
    cart.setListener((Cart.CartListener) parent.getContext());
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.row_product_cart, parent, false);
    return new ProductHolder(view);
  }

  public class ProductHolder extends RecyclerView.ViewHolder
      implements View.OnClickListener {

    private final TextView vNameSubCategory, vName;

    private final TextView vDescription;

    private final TextView vProductPrice;
    private final TextView vAddProduct;

    private final View vContainerQuantity;

    private final View vContainerDelete;

    private final View vDividerDelete;

    private final TextView vQuantityPrice;
    private final EditText vQuantity;
    private final ImageView vAddQuantity, vRemoveQuantity;
    private final ImageView vImage;

    private final View vOutOfStock;

    private int adapterPosition;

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

      vQuantityPrice = itemView.findViewById(R.id.quantity_price);
      vQuantity = itemView.findViewById(R.id.quantity);
      vAddQuantity = itemView.findViewById(R.id.quantity_add);
      vRemoveQuantity = itemView.findViewById(R.id.quantity_remove);
      // The four controls share this holder as their listener, and onClick tells them apart by
      // view id.
      vAddQuantity.setOnClickListener(this);
      vRemoveQuantity.setOnClickListener(this);
      vAddProduct.setOnClickListener(this);
      vContainerDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
      // Clicks on a row that is not currently bound, such as one being removed, are ignored.
      if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
      adapterPosition = getBindingAdapterPosition();
      final PurchasedProduct product = products.get(getBindingAdapterPosition());
      switch (v.getId()) {
        case R.id.add_product:
          // Adding is refused once quantity reaches availability; otherwise the quantity jumps by
          // the minimum order size, so with a minimum of 2 a quantity of 0 becomes 2.
          if (product.getQuantity() >= product.getMaxmimumAvailability()) {
            CommonUtility.getAppDialog(v.getContext(),
                    v.getContext().getString(R.string.purchased_product_not_available_at_the_moment))
                .show();
            return;
          }


          product.increaseQuantityBy(product.getMinimumQuantity());
          cart.addItem(product);
          Analytics.getInstance().trackAddToCart(product);
          Analytics.getInstance().trackScreen("ADD_PRODUCT");
          break;
        case R.id.container_delete:
          // The product was fetched before this removal, so the same object is then taken out of
          // the cart.
          products.remove(getBindingAdapterPosition());
          cart.removeItem(product);
          break;
        case R.id.quantity_add:
          // The lower of the two limits applies: with a maximum quantity of 5 and availability of
          // 3, a quantity of 3 already shows the dialog.
          if (product.getQuantity() >= product.getMaxmimumQuanity()
              || product.getQuantity() >= product.getMaxmimumAvailability()) {
            CommonUtility.getAppDialog(v.getContext(),
                v.getContext().getString(R.string.max_product_quantity))
                .show();
            return;
          }
          product.increaseQuantityBy(1);
          cart.addItem(product);
          break;
        case R.id.quantity_remove:
          int minQuantity = product.getMinimumQuantity();
          // A step down from the minimum would leave an order below it. Instead the user is asked
          // to drop the product; on confirm it leaves the cart (and this list in cart mode), and the
          // list is resynced.
          if (product.getQuantity() <= minQuantity) {
            AppDialog appDialog =
                CommonUtility.getAppDialog(v.getContext(),v.getContext()
                    .getString(R.string.min_product_quantity));
            appDialog.setNoOfBtn(2);
            // The positive callback runs later, so it reads the row position again at that moment
            // rather than reusing the one read when the tap began.
            appDialog.setCallback(new AppDialog.Callback() {
                      @Override
                      public void onClickPositive() {
                        super.onClickPositive();
                        vContainerQuantity.setVisibility(View.GONE);
                        vAddProduct.setVisibility(View.VISIBLE);
                        cart.removeItem(product);
                        if (isCart) {
                          products.remove(ProductHolder.this.getBindingAdapterPosition());
                        }
                        syncProductsWithCart();
                      }
                    }).show();
            return;
          }
          // Above the minimum, the quantity drops by one and the cart is updated for the new
          // quantity instead of losing the item.
          product.decreaseQuantityBy(1);
          cart.removeItemForQuantity(product);
          break;
      }
      // Every handled tap redraws the whole list; the dialog paths return early and leave it as it
      // is.
      notifyDataSetChanged();
    }
  }
}
