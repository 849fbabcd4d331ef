/*
 * Holds one ordered service with its costs and product selection, filled by Gson from the
 * annotated fields and Serializable. Service cost is rebuilt from perMinCost, approxTime and
 * serviceQuantity whenever the service quantity changes. Product cost comes from objectProduct's
 * selected products, a list of groups; the edit-stock path adds one group per unit of
 * productQuantity, and decreaseProductQuantity removes the last group. getProductCost, getTotal
 * and getTotals recompute and overwrite the stored productCost and total fields on each call.
 * Those fields therefore hold the result of the last getter call rather than the JSON value.
 */
package employee.app.com.employee.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import employee.app.com.employee.utitlity.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ObjectlistDynamicFragment implements Serializable
{
    @SerializedName("approxTime")
    @Expose
    private String approxTime;
    /**
     * Filled from the JSON key perProductCost. getProductCost multiplies it by productQuantity
     * when products are not being changed.
     */
    @SerializedName("perProductCost")
    @Expose
    private int baseProductCost;
    @SerializedName("baseStandardPrice")
    @Expose
    private String baseStandardPrice;
    @SerializedName("bestDescount")
    @Expose
    private String bestDescount;
    @SerializedName("categoryId")
    @Expose
    private String categoryId;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("createdBy")
    @Expose
    private String createdBy;
    @SerializedName("extraCharge")
    @Expose
    private String extraCharge;
    @SerializedName("heading")
    @Expose
    private String heading;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("imgPath")
    @Expose
    private String imgPath;
    @SerializedName("isDescription")
    @Expose
    private Boolean isDescription;
    @SerializedName("isProductCost")
    @Expose
    private Boolean isProductCost;
    @SerializedName("mainSubCatId")
    @Expose
    private String mainSubCatId;
    public Objectproduct objectProduct;
    @SerializedName("orderServiceId")
    @Expose
    private String orderServiceId;
    @SerializedName("orderServiceProductsList")
    @Expose
    private List<OrderedServiceProducts> orderedServiceProducts;
    /**
     * Cost per minute from the JSON key perMinCost. serviceCost is this value times
     * serviceQuantity times approxTime.
     */
    @SerializedName("perMinCost")
    @Expose
    private int perMinServiceCost;
    /**
     * Overwritten by every getProductCost call, so a value from JSON or setProductCost lasts only
     * until then.
     */
    @SerializedName("productCost")
    @Expose
    private String productCost;
    /**
     * Ids from JSON, returned as they are by getSelectedProductIds. getChangedProductIds builds
     * its list from objectProduct instead.
     */
    @SerializedName("productIds")
    @Expose
    private List<Integer> productIds ;
    /**
     * Public, so callers can change it without the setter. The increase and decrease methods move
     * it by one at a time.
     */
    @SerializedName("productQuantity")
    @Expose
    public int productQuantity;
    @SerializedName("serviceCost")
    @Expose
    private String serviceCost;
    @SerializedName("serviceId")
    @Expose
    private String serviceId;
    @SerializedName("serviceName")
    @Expose
    private String serviceName;
    /**
     * Products offered for the service as the API sends them; this list is separate from the
     * selection held in objectProduct.
     */
    @SerializedName("serviceProducts")
    @Expose
    private List<ServiceProduct> serviceProductsFromApi = null;
    @SerializedName("serviceQuantity")
    @Expose
    private int serviceQuantity;
    @SerializedName("shortDesc")
    @Expose
    private String shortDesc;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("subCategory")
    @Expose
    private String subCategory;
    @SerializedName("subCategoryId")
    @Expose
    private String subCategoryId;
    /**
     * Overwritten by getTotal and getTotals whenever both parts parse; otherwise the previous
     * value is returned.
     */
    @SerializedName("total")
    @Expose
    private String total;
    /**
     * Only read by getEditedProductCost; getTotalProductCost ignores it.
     */
    @SerializedName("totalProductCost")
    @Expose
    private   String totalProductCost;


    /**
     * Sums the price of every product in every selected group; with no objectProduct the sum is 0.
     * A deduct amount of "40" with a price of "50" adds 40. A deduct amount
     * of "abc" falls back to the price and adds 50. If both fail to parse, that product adds
     * nothing.
     */
    private long getProductCostFromSelectedProducts() {
       long  totalPrice=0;

        // Every product in every group counts, so two groups each holding products priced 40 and
        // 10 give 100.
        List<List<ServiceProduct>> serviceProducts = objectProduct != null ? objectProduct.getSelectedProducts() : null;
        if (serviceProducts != null && !serviceProducts.isEmpty()) {
            for (List<ServiceProduct> tempList : serviceProducts) {
                for (ServiceProduct serviceProduct : tempList) {
                    try {
                        int tempPrice=0;
                        // fall back to the regular price when the deduct amount is not a number
                        try{
                            tempPrice= Integer.valueOf( serviceProduct.getPriceForDeductAmount());
                        }catch (Exception e){
                            tempPrice=  Integer.valueOf(serviceProduct.getPrice());
                        }
                        totalPrice += tempPrice;
                    } catch (Exception e) {
                    }
                }
            }
        }


        return totalPrice;
    }

    /**
     * Requires objectProduct. The selected entry is removed before the zero check, so it is
     * removed even when quantity is already 0, and quantity never drops below 0.
     */
    public void decreaseProduct() {
        this.objectProduct.removeFromSelectedProductList();
        if (this.productQuantity == 0) {
            return;
        }
        this.productQuantity--;
    }

    /**
     * Same steps as decreaseProduct; this is the variant that getProductCost calls.
     */
    public void decreaseProductQuantit() {
        this.objectProduct.removeFromSelectedProductList();

        if (this.productQuantity == 0) {
            return;
        }
        this.productQuantity--;

    }

    /**
     * Removes the last group and lowers quantity only when a group exists. Quantity has no floor
     * here. Any exception, such as one from a null objectProduct, is swallowed and leaves both the
     * groups and the quantity untouched.
     */
    public void decreaseProductQuantity() {
        try {
            List<List<ServiceProduct>> selectedProductList = objectProduct.getSelectedProducts();
            if (selectedProductList != null && !selectedProductList.isEmpty()) {
                selectedProductList.remove(selectedProductList.size() - 1);
                productQuantity--;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Quantity stops at 1. approxTime is parsed before the decrement, so a non-numeric approxTime
     * logs the error and leaves quantity and cost unchanged. With perMinCost 5, approxTime 30 and
     * quantity 3, quantity becomes 2 and serviceCost becomes "300".
     */
    public void decreaseServiceQuantityBy() {
        int tempServiceQantity = serviceQuantity;
        if (tempServiceQantity <= 1) {
            return;
        }
        try {
            int tempApprox = Integer.valueOf(approxTime);
            --serviceQuantity;
            serviceCost = String.valueOf(perMinServiceCost * serviceQuantity * tempApprox);
        } catch (Exception e) {
            Log.exception(e);
        }

    }


    public int describeContents()
    {
        return 0;
    }

    public String getApproxTime()
    {
        return approxTime;
    }

    public int getBaseProductCost()
    {
        return baseProductCost;
    }

    public String getBaseStandardPrice()
    {
        return baseStandardPrice;
    }

    public String getBestDescount()
    {
        return bestDescount;
    }

    public String getCategoryId()
    {
        return categoryId;
    }

    public String getCategoryName()
    {
        return categoryName;
    }

    /**
     * Flattens the product ids of all groups in order, keeping repeats when a product sits in
     * several groups. The list is empty when there is no objectProduct or no selection.
     */
    public List<String> getChangedProductIds() {
        List<String> productsIds = new ArrayList<>();
        List<List<ServiceProduct>> serviceProductList = null;

        if (getObjectProduct() != null) {
            serviceProductList = getObjectProduct().getSelectedProducts();
        } else {
            return productsIds;
        }
        if (serviceProductList != null && !serviceProductList.isEmpty()) {
            for (List<ServiceProduct> tempList : serviceProductList) {
                for (ServiceProduct serviceProduct : tempList) {
                    productsIds.add(serviceProduct.getProductid());
                }
            }
        }
        return productsIds;
    }

    public String getCreatedAt()
    {
        return createdAt;
    }

    public String getCreatedBy()
    {
        return createdBy;
    }

    /**
     * Returns the stored field, not a recomputed value. String.valueOf turns an unset field into
     * the text "null".
     */
    public String getEditedProductCost()
    {
        return String.valueOf(totalProductCost);
    }

    public String getExtraCharge()
    {
        return extraCharge;
    }

    public String getHeading()
    {
        return heading;
    }

    public String getId()
    {
        return id;
    }

    public String getImgPath()
    {
        return imgPath;
    }

    public Boolean getIsDescription()
    {
        return isDescription;
    }

    public Boolean getIsProductCost()
    {
        return isProductCost;
    }

    public String getMainSubCatId()
    {
        return mainSubCatId;
    }

    public Objectproduct getObjectProduct()
    {
        return objectProduct;
    }

    public List<OrderedServiceProducts> getOrderedServiceProducts()
    {
        return orderedServiceProducts;
    }

    /**
     * Overwrites the productCost field on every call. With is_productchange set, the cost comes
     * from the selected products. Otherwise it is baseProductCost times quantity, so 150 times 2
     * gives "300". A result of "0" with a positive quantity also removes a selected product and
     * lowers quantity, so this getter changes state.
     */
    public String getProductCost() {
        if (objectProduct != null && Boolean.TRUE.equals(objectProduct.is_productchange)) {
            if (objectProduct.getSelectedProducts() != null && !objectProduct.getSelectedProducts().isEmpty()) {
                productCost = String.valueOf(getProductCostFromSelectedProducts());
            } else {
                productCost = "0";
            }
        } else {
            productCost = String.valueOf(baseProductCost * productQuantity);
        }
        // The zero case also fires when baseProductCost is 0, not only with an empty selection.
        // Each such call removes one more entry, so with quantity 2 two calls bring it to 0, after
        // which the check no longer fires.
        if (productCost.equals("0") && objectProduct != null && productQuantity > 0) {
           decreaseProductQuantit();
        }
        return productCost;
    }

    public int getProductQuantity()
    {
        return productQuantity;
    }

    /**
     * Returns the productIds list from JSON, not ids from the current selection.
     */
    public List<Integer> getSelectedProductIds()
    {
        return productIds;
    }

    public String getServiceCost()
    {
        return serviceCost;
    }

    public String getServiceId()
    {
        return serviceId;
    }

    public String getServiceName()
    {
        return serviceName;
    }

    public List<ServiceProduct> getServiceProducts()
    {
        return serviceProductsFromApi;
    }

    public int getServiceQuantity()
    {
        return serviceQuantity;
    }

    public String getShortDesc()
    {
        return shortDesc;
    }

    public Boolean getStatus()
    {
        return status;
    }

    public String getSubCategory()
    {
        return subCategory;
    }

    public String getSubCategoryId()
    {
        return subCategoryId;
    }

    public String getTotal() {
        try {
            // Adds serviceCost to the cost recomputed from the selections, so "300" and "90" give
            // "390". If either part fails to parse, such as a null serviceCost, the previous total
            // is kept and returned.
            total = String.valueOf(Integer.valueOf(getServiceCost()) + Integer.valueOf(getTotalProductCost()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return total;
    }

    /**
     * Ignores the totalProductCost field and recomputes from the selected products; "0" when no
     * objectProduct is attached.
     */
    public String getTotalProductCost() {
        return String.valueOf(getProductCostFromSelectedProducts());
    }

    public String getTotals() {
        try {
            // Uses getProductCost, so unlike getTotal it can also lower productQuantity and change
            // the selection as a side effect.
            total = String.valueOf(Integer.valueOf(getServiceCost()) + Integer.valueOf(getProductCost()));
        } catch (Exception e) {
            e.printStackTrace();

        }
        return total;
    }

    public String getorderServiceId()
    {
        return orderServiceId;
    }

    /**
     * Requires objectProduct. The call to it comes before the increment, so a failure there leaves
     * quantity unchanged. Same steps as increaseProductQuantity.
     */
    public void increaseProductQuanti() {


        this.objectProduct.addDuplicateServiceProduct();
        productQuantity++;


    }

    public void increaseProductQuantity() {
        objectProduct.addDuplicateServiceProduct();
        productQuantity++;


    }

    /**
     * With is_productchange set, appends one new group holding a copy of every available product,
     * each marked selected, and stores it via setSelectedProducts. Quantity is incremented in
     * both branches.
     */
    public void increaseProductQuantityEditStock() {
        if (objectProduct != null && Boolean.TRUE.equals(objectProduct.is_productchange)) {
            // Both lists are built with ArrayList's copy constructor, which throws on null, so
            // getSelectedProducts and getServiceProducts must return lists here. The new list is
            // handed to setSelectedProducts instead of changing the returned list in place.
            List<List<ServiceProduct>> tempList = new ArrayList<>(objectProduct.getSelectedProducts());
            List<ServiceProduct> serviceProducts = new ArrayList<>(objectProduct.getServiceProducts());
            List<ServiceProduct> tempServices = new ArrayList<>();
            for (ServiceProduct service : serviceProducts) {
                ServiceProduct productCopy = service.copy();
                productCopy.isSelected = true;
                tempServices.add(productCopy);
            }
            tempList.add(tempServices);
            objectProduct.setSelectedProducts(tempList);
            productQuantity++;
        } else {
            // Outside edit-stock mode only the counter moves; getProductCost then prices the extra
            // unit through baseProductCost.
            productQuantity++;
        }
    }

    /**
     * No upper bound. As when decreasing, approxTime is parsed first, so a parse failure logs and
     * changes nothing. perMinCost 5, approxTime 30 and quantity 2 give quantity 3 and serviceCost
     * "450".
     */
    public void increaseServiceQuantityBy() {
        try {
            int tempApprox = Integer.valueOf(approxTime);
            ++serviceQuantity;
            serviceCost = String.valueOf(perMinServiceCost * serviceQuantity * tempApprox);
        } catch (Exception e) {
            Log.exception(e);
        }

    }

    public void setApproxTime(String s)
    {
        approxTime = s;
    }

    public void setBaseProductCost(int i)
    {
        baseProductCost = i;
    }

    public void setBaseStandardPrice(String s)
    {
        baseStandardPrice = s;
    }

    public void setBestDescount(String s)
    {
        bestDescount = s;
    }

    public void setCategoryId(String s)
    {
        categoryId = s;
    }

    public void setCategoryName(String s)
    {
        categoryName = s;
    }

    public void setCreatedAt(String s)
    {
        createdAt = s;
    }

    public void setCreatedBy(String s)
    {
        createdBy = s;
    }

    public void setExtraCharge(String s)
    {
        extraCharge = s;
    }

    public void setHeading(String s)
    {
        heading = s;
    }

    public void setId(String s)
    {
        id = s;
    }

    public void setImgPath(String s)
    {
        imgPath = s;
    }

    public void setIsDescription(Boolean aBoolean)
    {
        isDescription = aBoolean;
    }

    public void setIsProductCost(Boolean aBoolean)
    {
        isProductCost = aBoolean;
    }

    public void setMainSubCatId(String s)
    {
        mainSubCatId = s;
    }

    public void setObjectProduct(Objectproduct objectproduct)
    {
        objectProduct = objectproduct;
    }

    public void setOrderedServiceProducts(List<OrderedServiceProducts> list)
    {
        orderedServiceProducts = list;
    }

    public void setProductCost(String s)
    {
        productCost = s;
    }

    public void setProductIds(List<Integer> list)
    {
        productIds = list;
    }

    public void setProductQuantity(int i)
    {
        productQuantity = i;
    }

    public void setServiceCost(String s)
    {
        serviceCost = s;
    }

    public void setServiceId(String s)
    {
        serviceId = s;
    }

    public void setServiceName(String s)
    {
        serviceName = s;
    }

    public void setServiceProducts(List<ServiceProduct> list)
    {
        serviceProductsFromApi = list;
    }

    public void setShortDesc(String s)
    {
        shortDesc = s;
    }

    public void setStatus(Boolean aBoolean)
    {
        status = aBoolean;
    }

    public void setSubCategory(String s)
    {
        subCategory = s;
    }

    public void setSubCategoryId(String s)
    {
        subCategoryId = s;
    }

    public void setTotal(String s)
    {
        total = s;
    }

    public void setTotalProductCost(String s)
    {
       totalProductCost = s;
    }

    public void setorderServiceId(String s)
    {
        orderServiceId = s;
    }
}
