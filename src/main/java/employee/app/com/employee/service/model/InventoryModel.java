/*
 * Gson fills these classes from the inventory reply. The top level holds the status, message and a
 * list of categories; each category holds its sub-categories, and each sub-category holds its
 * products with three stock figures. A category's id, name and sub-category list are the three
 * values InventoryCategory's constructor takes. Only a sub-category's select flag can be written
 * after parsing; every other field has a getter and no setter.
 */
package employee.app.com.employee.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of "sp/inventory?spId=": the stock the partner holds, by category and sub-category,
 * under "object". The sub-category beans travel to the tab fragments in a Bundle, so they are
 * Serializable.
 */
public class InventoryModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null, not an empty list, when the reply has no "object" key, so callers that iterate it need
     * to check first.
     */
    @SerializedName("object")
    @Expose
    private List<ObjectBean> object;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ObjectBean> getObject() {
        return object;
    }

    /**
     * Not Serializable, unlike the beans nested in it, so only its sub-category list can go into a
     * Bundle, not the whole category.
     */
    public static class ObjectBean {
        @SerializedName("catId")
        @Expose
        private int catId;
        @SerializedName("catName")
        @Expose
        private String catName;
        @SerializedName("inventorySubCategoryResponses")
        @Expose
        private List<InventorySubCategoryResponsesBean> inventorySubCategoryResponses;

        public int getCatId() {
            return catId;
        }

        public String getCatName() {
            return catName;
        }

        public List<InventorySubCategoryResponsesBean> getInventorySubCategoryResponses() {
            return inventorySubCategoryResponses;
        }

        /**
         * One sub-category with its products. select marks the highlighted sub-category; it is
         * screen state, not read from the JSON.
         */
        public static class InventorySubCategoryResponsesBean implements Serializable {
            @SerializedName("subCatId")
            @Expose
            private int subCatId;
            /**
             * The JSON key is "subCatName" while the field and its getter say subcategoryName; the
             * annotation is what links them.
             */
            @SerializedName("subCatName")
            @Expose
            private String subcategoryName;
            @SerializedName("inventoryProductResponses")
            @Expose
            private List<InventoryProductResponsesBean> inventoryProductResponses;
            private boolean select;

            public int getSubCatId() {
                return subCatId;
            }

            public String getSubcategoryName() {
                return subcategoryName;
            }

            public List<InventoryProductResponsesBean> getInventoryProductResponses() {
                return inventoryProductResponses;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            /**
             * Stock of one product: total received, used on jobs, and still in hand (live).
             */
            public static class InventoryProductResponsesBean implements Serializable {
                @SerializedName("productId")
                @Expose
                private int productId;
                @SerializedName("productName")
                @Expose
                private String productName;
                @SerializedName("catName")
                @Expose
                private String catName;
                @SerializedName("subCatName")
                @Expose
                private String subCatName;
                /**
                 * Stock figures are doubles, so fractional quantities parse without loss; a
                 * missing key gives 0.0.
                 */
                @SerializedName("totalStock")
                @Expose
                private double totalStock;
                @SerializedName("usedStock")
                @Expose
                private double usedStock;
                @SerializedName("liveStock")
                @Expose
                private double liveStock;

                public int getProductId() {
                    return productId;
                }

                public String getProductName() {
                    return productName;
                }

                public String getCatName() {
                    return catName;
                }

                public String getSubCatName() {
                    return subCatName;
                }

                public double getTotalStock() {
                    return totalStock;
                }

                public double getUsedStock() {
                    return usedStock;
                }

                public double getLiveStock() {
                    return liveStock;
                }
            }
        }
    }
}
