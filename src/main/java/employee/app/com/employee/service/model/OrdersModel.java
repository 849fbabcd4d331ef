/*
 * Gson turns the orders reply into a list of ObjectBean, one per kit order, and each order is read
 * only through getters. Status and message are parsed but have no getters, so only the order list
 * is reachable.
 */
package employee.app.com.employee.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of "/sp/product/orders/{spId}": the partner's kit orders under "object".
 */
public class OrdersModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply has no "object" key.
     */
    @SerializedName("object")
    @Expose
    private List<ObjectBean> object;

    public List<ObjectBean> getObject() {
        return object;
    }

    /**
     * One kit order: id, product names, date, payment mode (pymtStatus: cod, UPI, Wallet or
     * online), status text with its code (1 to 4) and the total, paid, cash and discount amounts.
     */
    public static class ObjectBean {
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("productNames")
        @Expose
        private String productNames;
        @SerializedName("orderDate")
        @Expose
        private String orderDate;
        /**
         * Kept as raw text, so any check of the payment mode is a string comparison, and case and
         * spelling have to match what the server sends.
         */
        @SerializedName("pymtStatus")
        @Expose
        private String pymtStatus;
        @SerializedName("orderStatus")
        @Expose
        private String orderStatus;
        /**
         * An int, so a missing key reads as 0, which lies outside the codes 1 to 4.
         */
        @SerializedName("orderStatusCode")
        @Expose
        private int orderStatusCode;
        /**
         * All amounts are whole numbers; Gson fails to parse a fractional value such as 12.5 into
         * these int fields.
         */
        @SerializedName("total")
        @Expose
        private int total;
        @SerializedName("paid")
        @Expose
        private int paid;
        @SerializedName("cod")
        @Expose
        private int cod;
        @SerializedName("discount")
        @Expose
        private int discount;

        public int getId() {
            return id;
        }

        public String getProductNames() {
            return productNames;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public String getPymtStatus() {
            return pymtStatus;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public int getOrderStatusCode() {
            return orderStatusCode;
        }

        public int getTotal() {
            return total;
        }

        public int getPaid() {
            return paid;
        }

        public int getCod() {
            return cod;
        }

        public int getDiscount() {
            return discount;
        }
    }
}
