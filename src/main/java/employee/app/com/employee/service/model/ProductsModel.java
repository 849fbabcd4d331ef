/*
 * Gson fills this reply as a list of sub-categories, each carrying its category id and its
 * products. The sub-category's id, catid and name, and every product field, each have a matching
 * setter in PurchasedProduct, which holds a product together with its sub-category and the chosen
 * quantity. Only select can change after parsing.
 */
package employee.app.com.employee.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of "/sp/product/fetch-all-purchase-products" and "/sp/product/search-product": the
 * sub-categories of a category under "object", each with its products.
 */
public class ProductsModel {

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
     * One sub-category: its id, the id of its category, its name and its products. select marks
     * the sub-category highlighted in the strip; it is screen state, not read from the JSON.
     */
    public static class ObjectBean {
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("catid")
        @Expose
        private int catid;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("products")
        @Expose
        private List<ProductsBean> products;
        /**
         * Gson skips transient fields in both directions: it never fills this one from the reply
         * and never writes it back. Each parse therefore starts it at false, and the highlight has
         * to be set again after the list is reloaded.
         */
        private transient boolean select;

        public int getId() {
            return id;
        }

        public int getCatid() {
            return catid;
        }

        public String getName() {
            return name;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * One product on sale: price per unit, order limits, stock available and whether it can
         * be bought now.
         */
        public static class ProductsBean {
            /**
             * The key is "productid" in lower case; the annotation must match that spelling
             * exactly, or the id stays 0.
             */
            @SerializedName("productid")
            @Expose
            private int productid;
            @SerializedName("productName")
            @Expose
            private String productName;
            @SerializedName("shortDesc")
            @Expose
            private String shortDesc;
            /**
             * The unit price is a whole number. PurchasedProduct.getQuantityPrice multiplies its
             * own productPrice by the chosen quantity.
             */
            @SerializedName("price")
            @Expose
            private int price;
            @SerializedName("image")
            @Expose
            private String image;
            /**
             * There are two kinds of limit: the minimum and maximum per order, and maxAvailable
             * for stock on hand. A missing key reads as 0 for each, so a caller comparing a
             * quantity against them sees a limit of zero.
             */
            @SerializedName("minOrderQuantity")
            @Expose
            private int minOrderQuantity;
            @SerializedName("maxOrderQuantity")
            @Expose
            private int maxOrderQuantity;
            @SerializedName("maxAvailable")
            @Expose
            private int maxAvailable;
            /**
             * A missing key reads as false, so a product without this flag counts as unavailable.
             */
            @SerializedName("productAvailability")
            @Expose
            private boolean productAvailability;
            @SerializedName("discount")
            @Expose
            private int discount;
            @SerializedName("highSelling")
            @Expose
            private boolean highSelling;

            public int getProductid() {
                return productid;
            }

            public String getProductName() {
                return productName;
            }

            public String getShortDesc() {
                return shortDesc;
            }

            public int getPrice() {
                return price;
            }

            public String getImage() {
                return image;
            }

            public int getMinOrderQuantity() {
                return minOrderQuantity;
            }

            public int getMaxOrderQuantity() {
                return maxOrderQuantity;
            }

            public int getMaxAvailable() {
                return maxAvailable;
            }

            public boolean isProductAvailability() {
                return productAvailability;
            }

            public int getDiscount() {
                return discount;
            }

            public boolean isHighSelling() {
                return highSelling;
            }
        }
    }
}
