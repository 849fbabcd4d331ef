package employee.app.com.employee.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of "/sp/product/orders-details/{orderId}/{spId}": the product lines of one kit order
 * under "object".
 */
public class OrderDetailsModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("object")
    @Expose
    private List<ObjectBean> object;

    public List<ObjectBean> getObject() {
        return object;
    }

    /**
     * One order line: its id (opid), the product, the quantity ordered with its limits, and the
     * product, extra and total cost of the line.
     */
    public static class ObjectBean {
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("product_id")
        @Expose
        private int product_id;
        @SerializedName("product_name")
        @Expose
        private String product_name;
        @SerializedName("product_quantity")
        @Expose
        private int product_quantity;
        @SerializedName("product_cost")
        @Expose
        private int product_cost;
        @SerializedName("extra_cost")
        @Expose
        private int extra_cost;
        @SerializedName("total_product_cost")
        @Expose
        private int total_product_cost;
        @SerializedName("minQuantity")
        @Expose
        private int minQuantity;
        @SerializedName("maxQuantity")
        @Expose
        private int maxQuantity;

        public int getId() {
            return id;
        }

        public int getProduct_id() {
            return product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public int getProduct_quantity() {
            return product_quantity;
        }

        public int getProduct_cost() {
            return product_cost;
        }

        public int getExtra_cost() {
            return extra_cost;
        }

        public int getTotal_product_cost() {
            return total_product_cost;
        }

        public int getMinQuantity() {
            return minQuantity;
        }

        public int getMaxQuantity() {
            return maxQuantity;
        }

        /**
         * The line's total follows the quantity: product cost each, plus the extra cost.
         */
        public void increaseQuantityBy(int count) {
            product_quantity += count;
            total_product_cost = product_quantity * product_cost + extra_cost;
        }

        /**
         * Never goes below 0; the total follows as on an increase.
         */
        public void decreaseQuantityBy(int count) {
            product_quantity = Math.max(0, product_quantity - count);
            total_product_cost = product_quantity * product_cost + extra_cost;
        }
    }
}
