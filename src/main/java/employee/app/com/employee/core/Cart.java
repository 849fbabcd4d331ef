package employee.app.com.employee.core;

import employee.app.com.employee.service.model.PurchasedProduct;

import java.util.ArrayList;

/**
 * The kit-store cart shared by the product, search, cart and payment screens. It holds each
 * product once (by id) with the quantity set on it, and tells the current listener after every
 * change.
 */
public class Cart {

    private static Cart instance;
    private final ArrayList<PurchasedProduct> items = new ArrayList<>();
    private CartListener listener;

    private Cart() {
    }

    public static synchronized Cart getInstance() {
        if (instance == null) {
            instance = new Cart();
        }
        return instance;
    }

    public interface CartListener {
        void onCartUpdate(ArrayList<PurchasedProduct> cartItems, int itemCount, int totalPrice);
    }

    public void setListener(CartListener listener) {
        this.listener = listener;
    }

    /**
     * Adds the product, or puts it in place of the held product with the same id, so its current
     * quantity counts.
     */
    public void addItem(PurchasedProduct product) {
        int index = indexOf(product);
        if (index == -1) {
            items.add(product);
        } else {
            items.set(index, product);
        }
        invalidate();
    }

    public void removeItem(PurchasedProduct product) {
        int index = indexOf(product);
        if (index != -1) {
            items.remove(index);
        }
        invalidate();
    }

    /**
     * Called after the product's quantity was lowered: a product left at 0 leaves the cart.
     */
    public void removeItemForQuantity(PurchasedProduct product) {
        int index = indexOf(product);
        if (index != -1) {
            if (product.getQuantity() <= 0) {
                items.remove(index);
            } else {
                items.set(index, product);
            }
        }
        invalidate();
    }

    public ArrayList<PurchasedProduct> getItems() {
        return items;
    }

    public int getSize() {
        return items.size();
    }

    /**
     * Sum of the quantity prices, e.g. 2 x 100 and 1 x 50 give 250.
     */
    public int getTotalAmount() {
        int total = 0;
        for (PurchasedProduct item : items) {
            total += item.getQuantityPrice();
        }
        return total;
    }

    public void clear() {
        items.clear();
        invalidate();
    }

    /**
     * Reports the items, their total quantity and total amount to the listener, if any.
     */
    public void invalidate() {
        if (listener == null) {
            return;
        }
        int quantity = 0;
        for (PurchasedProduct item : items) {
            quantity += item.getQuantity();
        }
        listener.onCartUpdate(items, quantity, getTotalAmount());
    }

    private int indexOf(PurchasedProduct product) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == product.getId()) {
                return i;
            }
        }
        return -1;
    }
}
