package employee.app.com.employee.service.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the lines of the kit order being edited, so the product screens can show their
 * quantities in the cart when the partner adds products to that order.
 */
public class OrderedProducts {
    private static OrderedProducts instance;
    private final List<OrderDetailsModel.ObjectBean> products = new ArrayList<>();

    private OrderedProducts() {
    }

    public static synchronized OrderedProducts getInstance() {
        if (instance == null) {
            instance = new OrderedProducts();
        }
        return instance;
    }

    public List<OrderDetailsModel.ObjectBean> getProducts() {
        return products;
    }

    /**
     * Replaces the held lines with a copy of the given ones; null clears them.
     */
    public void setProducts(List<OrderDetailsModel.ObjectBean> products) {
        this.products.clear();
        if (products != null) {
            this.products.addAll(products);
        }
    }
}
