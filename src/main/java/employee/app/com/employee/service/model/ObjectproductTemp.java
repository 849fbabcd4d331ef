/*
 * Holds one product or service entry that Gson fills from JSON, plus the selection state the
 * client builds on top of it. serviceProducts is the pool of options. Each add-duplicate method
 * appends one group built from that pool to selectedProducts, and the remove methods drop the last
 * group or all of them. getPrice, getShortDesc, getProductAmount and getProductAllAmount read the
 * flattened groups when their flag is set or a selection exists. Otherwise they fall back to the
 * JSON price, the JSON short description, or selected quantity times product_cost. Quantities are
 * strings parsed on demand, and reading them can rewrite them.
 */
package employee.app.com.employee.service.model;

import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import employee.app.com.employee.changeEditService.ArrayUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements Serializable, so Java serialization writes every non-transient field, including both
 * selection lists. It throws NotSerializableException if any object reached through them is not
 * serializable.
 */
public class ObjectproductTemp implements Serializable {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("cat_id")
    private String catId;
    @Expose
    @SerializedName("sub_cat_id")
    private String subCatId;
    @Expose
    @SerializedName("brand_id")
    private String brandId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("desc")
    private String desc;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("premiumPerMinPrice")
    private String permiumPerMinPrice;
    @Expose
    @SerializedName("standardPerMinPrice")
    private String standardPerMinPrice;
    @Expose
    @SerializedName("product_cost")
    private String product_cost;
    @Expose
    @SerializedName("extra_charges")
    private String extraCharges;
    @Expose
    @SerializedName("img_path")
    private String imgPath;
    @Expose
    @SerializedName("approx_time")
    private String approxTime;
    @Expose
    @SerializedName("dimension")
    private String dimension;
    @Expose
    @SerializedName("shiping_charge")
    private String shipingCharge;
    @Expose
    @SerializedName("short_desc")
    private String shortDesc;
    @Expose
    @SerializedName("advancesearch")
    private String advancesearch;
    @Expose
    @SerializedName("best_descount")
    private String bestDescount;
    @Expose
    @SerializedName("latest_product")
    private String latestProduct;
    @Expose
    @SerializedName("delhincr")
    private String delhincr;
    @Expose
    @SerializedName("is_description")
    private Boolean is_description;
    @Expose
    @SerializedName("is_product_cost")
    private Boolean is_product_cost;
    @Expose
    @SerializedName("shipping_weight")
    private String shippingWeight;
    @Expose
    @SerializedName("img_path2")
    private String imgPath2;
    @Expose
    @SerializedName("img_path3")
    private String imgPath3;
    @Expose
    @SerializedName("img_path4")
    private String imgPath4;
    @Expose
    @SerializedName("color")
    private String color;
    @Expose
    @SerializedName("material")
    private String material;
    @Expose
    @SerializedName("img_index")
    private String imgIndex;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("finalTotalCost")
    private String finalTotalCost;
    @Expose
    @SerializedName("totalProductCost")
    private String totalProductCost;
    @Expose
    @SerializedName("isHeading")
    private Boolean isHeading;
    /**
     * Only Boolean.TRUE switches getPrice to summing the selected products; null and false both
     * keep the JSON price.
     */
    @Expose
    @SerializedName("is_productchange")
    public Boolean is_productchange;
    @Expose
    @SerializedName("headValue")
    private String headValue;
    @Expose
    @SerializedName("pd_id")
    private String pdId;
    @Expose
    @SerializedName("quantity")
    private String quantity;
    /**
     * Primitive, so a missing JSON key leaves it false; setStatus unboxes its Boolean argument,
     * and passing null throws NullPointerException.
     */
    @Expose
    @SerializedName("status")
    private boolean status;
    @Expose
    @SerializedName("created_by")
    private String createdBy;
    public int serviceCost;
    private String selectedQunatity = "1";
    /**
     * Parsed together with product_cost by getproductSelectedQunatity and the amount methods; it
     * starts at "1", so an untouched entry totals one unit of product_cost.
     */
    private String selectedproductQunatity = "1";
    private String servicequantity = "1";

    private String productQuantity = "1";
    private String packageID = "";
    private String packageServiceID = "";
    private String packageserviceOptionID = "";
    private String totalPackagePrice = "";
    private String totalNewPrice = "";
    private String manipulatedPerMinuteCharge;
    /**
     * Stored and returned by reference with no copy, so a caller that changes the map after
     * setRadioSelectedId changes what getRadioSelectedId returns.
     */
    private HashMap<String, String> radioSelectedId;
    private String radioBtnSelectedId = "";
    public Boolean isSelected = false;
    @Expose
    @SerializedName("packageServices")
    private List<PackageService> packageServices = null;
    /**
     * One inner list per added selection group. The amount and caption methods flatten every group
     * into one list, so a product that appears in two groups is counted twice. It starts empty,
     * and getSelectedProducts turns a null back into an empty list.
     */
    private List<List<ServiceProduct>> selectedProducts = new ArrayList<>();

    /**
     * Sums the given prices as whole numbers; both branches give the same total, one by a plain
     * loop and the other by ArrayUtil.reduce starting at 0. Example: prices "120" and "80" give
     * 200. There is no null check, so a missing or non-numeric price throws NumberFormatException
     * to the caller.
     */
    public static Integer getProductAmount(List<ServiceProduct> selectedProducts,boolean isTest) {
        int total = 0;
        if(isTest){
            for (ServiceProduct product : selectedProducts) {
                total += Integer.valueOf(product.getPrice());
            }
            return total;
        }else{
            return ArrayUtil.reduce(selectedProducts, 0, new ArrayUtil.Reducer<ServiceProduct, Integer>() {
                @Override
                public Integer reduce(Integer crrValue, ServiceProduct newElement) {
                    return crrValue + Integer.parseInt(newElement.getPrice());
                }
            });
        }
    }

    /**
     * Appends a group that holds the same ServiceProduct objects as serviceProducts, so a later
     * change to an option is also seen through this group; with serviceProducts null nothing is
     * appended.
     */
    public void addAllDuplicateServiceProduct() {
        if (serviceProducts != null) {
            List<ServiceProduct> addProductList = new ArrayList<>();
            for (ServiceProduct product : serviceProducts) {
                addProductList.add(product);
            }
            selectedProducts.add(addProductList);
        }
    }

    /**
     * Same steps as addAllDuplicateServiceProduct: a new group sharing the option objects
     * themselves.
     */
    public void addDuplicateServiceAll() {
        if (serviceProducts != null) {
            List<ServiceProduct> addProductList = new ArrayList<>();
            for (ServiceProduct product : serviceProducts) {
                addProductList.add(product);
            }
            selectedProducts.add(addProductList);
        }
    }

    /**
     * Unlike the two methods above, stores the result of product.copy() for each option instead of
     * the shared option object.
     */
    public void addDuplicateServiceProduct() {
        if (serviceProducts != null) {
            List<ServiceProduct> addProductList = new ArrayList<>();

            for (ServiceProduct product : serviceProducts) {
                addProductList.add(product.copy());
            }

            selectedProducts.add(addProductList);
        }
    }

    /**
     * Option pool read from JSON, null until set. getPrice and both amount methods use
     * selectedProducts only when this list is non-null and non-empty.
     */
    @Expose
    @SerializedName("serviceProducts")
    private List<ServiceProduct> serviceProducts = null;


    /**
     * Has no JSON mapping; filled through setOrderedProducts and summed by
     * getOrderedProductsAmount.
     */
    private List<OrderedServiceProducts> orderedProducts;


    /**
     * While false, getShortDesc returns the JSON short_desc;
     * setCanShowServiceProductCaptions(true) switches it to listing the selected product names.
     */
    private boolean canShowServiceProductCaptions = false;


    /**
     * Returns 0, as Parcelable's describeContents does when no file descriptors are involved,
     * although this class implements only Serializable.
     */
    public int describeContents() {
        return 0;
    }

    public String getAdvancesearch() {
        return advancesearch;
    }

    public String getApproxTime() {
        return approxTime;
    }

    public String getBestDescount() {
        return bestDescount;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getCatId() {
        return catId;
    }

    public String getColor() {
        return color;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getDelhincr() {
        return delhincr;
    }

    public String getDesc() {
        return desc;
    }

    public String getDimension() {
        return dimension;
    }

    public String getExtraCharges() {
        return extraCharges;
    }

    public String getFinalTotalCost() {
        return finalTotalCost;
    }

    public String getHeadValue() {
        return headValue;
    }

    public String getId() {
        return id;
    }

    public String getImgIndex() {
        return imgIndex;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getImgPath2() {
        return imgPath2;
    }

    public String getImgPath3() {
        return imgPath3;
    }

    public String getImgPath4() {
        return imgPath4;
    }

    public Boolean getIsHeading() {
        return isHeading;
    }

    public Boolean getIsProductCost() {
        return is_product_cost;
    }

    public Boolean getIs_description() {
        return is_description;
    }

    public String getLatestProduct() {
        return latestProduct;
    }

    public String getMaterial() {
        return material;
    }

    public String getName() {
        return name;
    }

    public List<OrderedServiceProducts> getOrderedProducts() {
        return orderedProducts;
    }

    /**
     * Adds getPriceForDeductAmount of each ordered product, and a null list gives 0. Example:
     * deduct amounts 40 and 60 give 100.
     */
    public Integer getOrderedProductsAmount() {
        List<OrderedServiceProducts> orderedProducts = this.getOrderedProducts();
        int price = 0;

        if (orderedProducts != null) {
            for (OrderedServiceProducts product : this.orderedProducts) {
                price = price + product.getPriceForDeductAmount();
            }
        }
        return price;
    }

    public String getPackageID() {
        return this.packageID;
    }


    public String getPackageServiceID() {
        return packageServiceID;
    }

    public List<PackageService> getPackageServices() {
        return packageServices;
    }

    public String getPackageserviceOptionID() {
        return this.packageserviceOptionID;
    }

    public String getPdId() {
        return pdId;
    }

    public String getPremiumPrice() {
        return permiumPerMinPrice;
    }

    // When the product can change, the price is the sum of all selected product prices
    public String getPrice() {
        // Flattens selectedProducts with an identity mapper and adds each non-null price, starting
        // from 0. Example: groups [[100, 50], [100]] give "250". If is_productchange is not TRUE,
        // or serviceProducts is null or empty, the JSON price is returned unchanged.
        if(Boolean.TRUE.equals(is_productchange)){
            if (serviceProducts != null) {
                if (serviceProducts.size() > 0) {
                    List<ServiceProduct> products = ArrayUtil.flatMap(selectedProducts, new ArrayUtil.FlatMapper<ServiceProduct>() {
                        @Override
                        public List<ServiceProduct> map(List<ServiceProduct> outerItem) {
                            return outerItem;
                        }
                    });
                    Integer amount = ArrayUtil.reduce(products, 0, new ArrayUtil.Reducer<ServiceProduct, Integer>() {
                        @Override
                        public Integer reduce(Integer currentValue, ServiceProduct newItem) {

                            // Null prices are skipped here, unlike in the static getProductAmount;
                            // a non-numeric price still throws NumberFormatException from the
                            // Integer constructor.
                            if (newItem.getPrice() != null) {
                                return Integer.valueOf(String.valueOf(currentValue + new Integer(newItem.getPrice())));
                            } else {
                                return currentValue;
                            }
                        }
                    });
                    return String.valueOf(amount);
                }
            }
        }
        return price;
    }

    /**
     * Returns the JSON price directly, bypassing the selection sum in getPrice.
     */
    public String getPrices() {
        return price;
    }

    /**
     * Gets a total one of two ways. When serviceProducts and selectedProducts are both non-empty,
     * it sums the flattened selection prices through the static getProductAmount. Otherwise it
     * multiplies the selected product quantity by product_cost; for example "3" and "150" give
     * "450". The second path parses the quantity only after getproductSelectedQunatity has had the
     * chance to reset it to "0".
     */
    public String getProductAllAmount(boolean isTest) {
        if (serviceProducts != null && !serviceProducts.isEmpty()) {
            List<List<ServiceProduct>> selectedProducts = getSelectedProducts();
            if (selectedProducts != null && selectedProducts.size() > 0) {
                List<ServiceProduct> products = ArrayUtil.flatMap(selectedProducts, new ArrayUtil.FlatMapper<ServiceProduct>() {
                    @Override
                    public List<ServiceProduct> map(List<ServiceProduct> outerItem) {
                        return outerItem;
                    }
                });

                return getProductAmount(products,isTest).toString();
            }

        }
        // Any parse failure, a null product_cost included, is printed and becomes the literal
        // string "Null", so a caller has to check for that text before parsing the result.
        try{
            return String.valueOf(Integer.parseInt(getproductSelectedQunatity())* Integer.parseInt(product_cost));
        }catch (Exception E){
            E.printStackTrace();
            return "Null";
        }


    }

    /**
     * Returns product_cost as received, with no quantity applied.
     */
    public String getProductAmounts() {
        return product_cost;
    }

    public String getProductQuantity() {
        return productQuantity;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getRadioBtnSelectedId() {
        return radioBtnSelectedId;
    }

    public HashMap<String, String> getRadioSelectedId() {
        return this.radioSelectedId;
    }

    public Boolean getSelected() {
        return this.isSelected;
    }

    /**
     * Returns the live field, first replacing null with a new empty list. Adding to or clearing
     * the returned list changes what every selection-based method reads.
     */
    public List<List<ServiceProduct>> getSelectedProducts() {

        if (selectedProducts == null) {
            selectedProducts = new ArrayList<>();
        }

        return selectedProducts;
    }

    public String getSelectedQunatity() {
        return this.selectedQunatity;
    }

    public List<ServiceProduct> getServiceProducts() {
        return serviceProducts;
    }

    public String getServiceQuantity() {
        return this.servicequantity;
    }

    public String getShipingCharge() {
        return shipingCharge;
    }

    public String getShippingWeight() {
        return shippingWeight;
    }

    // With captions enabled, lists the names of the selected products, one per line
    public String getShortDesc() {
        if (canShowServiceProductCaptions) {

            // Flattens every group and joins the names of products whose id is not "0", putting
            // "\n" only between names. Example: ids 5, 0 and 7 named A, B and C give "A\nC".
            List<ServiceProduct> products = ArrayUtil.flatMap(selectedProducts, new ArrayUtil.FlatMapper<ServiceProduct>() {
                @Override
                public List<ServiceProduct> map(List<ServiceProduct> outerItem) {
                    return outerItem;
                }
            });
            return ArrayUtil.reduce(products, "", new ArrayUtil.Reducer<ServiceProduct, String>() {
                @Override
                public String reduce(String currentValue, ServiceProduct newItem) {
                    if (!newItem.getProductid().equals("0")) {
                        if (currentValue.length() > 0) {
                            currentValue = currentValue + "\n";
                        }
                        currentValue = currentValue + newItem.getProductname();
                    }
                    return currentValue;
                }
            });
        }
        return shortDesc;
    }

    public String getStandardPerMinPrice() {
        return standardPerMinPrice;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getSubCatId() {
        return subCatId;
    }


    public String getTotalNewPrice() {
        return this.totalNewPrice;
    }

    public String getTotalPackagesPrice() {
        return this.totalPackagePrice;
    }

    public String getTotalProductCost() {
        return totalProductCost;
    }

    // Resets the selected quantity to "0" when the product has a cost but no positive quantity
    public String getproductSelectedQunatity() {
        // If product_cost or the quantity is null or not a whole number, the failure is only
        // logged and the stored quantity comes back unchanged. Example: cost "200" with quantity
        // "-2" stores and returns "0"; cost "0" leaves "-2" as it is.
        try {
            int product_quantity = Integer.parseInt(product_cost);
            int selectedqty = Integer.parseInt(selectedproductQunatity);
            if (product_quantity > 0) {
                if (selectedqty <= 0) {
                    selectedproductQunatity = "0";
                }
            }
        } catch (Exception e) {
            Log.e("TAG", "getproductSelectedQunatity: " + e);
        }
        return this.selectedproductQunatity;
    }

    public String getproductSelectedQunatityPrice() {
        // Applies the same quantity reset as getproductSelectedQunatity as a side effect. It then
        // returns the JSON price, not getPrice's selection sum and not a quantity-based total.
        try {
            int product_quantity = Integer.parseInt(product_cost);
            int selectedqty = Integer.parseInt(selectedproductQunatity);
            if (product_quantity > 0) {
                if (selectedqty <= 0) {
                    selectedproductQunatity = "0";
                }
            }
        } catch (Exception e) {
            Log.e("TAG", "getproductSelectedQunatity: " + e);
        }
        return this.price;
    }

    public void removeAllFromSelectedProductList() {
        // Removes every selection group; the size check only skips the clear call when the list is
        // already empty.
        if (this.selectedProducts.size() == 0) return;
        this.selectedProducts.clear();
    }

    /**
     * Drops only the most recently added group, undoing the last add-duplicate call; the empty
     * check keeps remove from being called with index -1.
     */
    public void removeFromSelectedProductList() {
        if (this.selectedProducts.size() == 0) return;

        this.selectedProducts.remove(this.selectedProducts.size() - 1);
    }

    public void setAdvancesearch(String advancesearch) {
        this.advancesearch = advancesearch;
    }

    public void setApproxTime(String approxTime) {
        this.approxTime = approxTime;
    }


    public void setBestDescount(String bestDescount) {
        this.bestDescount = bestDescount;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setCanShowServiceProductCaptions(boolean canShowServiceProductCaptions) {
        this.canShowServiceProductCaptions = canShowServiceProductCaptions;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setDelhincr(String delhincr) {
        this.delhincr = delhincr;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public void setExtraCharges(String extraCharges) {
        this.extraCharges = extraCharges;
    }

    public void setFinalTotalCost(String finalTotalCost) {
        this.finalTotalCost = finalTotalCost;
    }

    public void setHeadValue(String headValue) {
        this.headValue = headValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgIndex(String imgIndex) {
        this.imgIndex = imgIndex;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setImgPath2(String imgPath2) {
        this.imgPath2 = imgPath2;
    }

    public void setImgPath3(String imgPath3) {
        this.imgPath3 = imgPath3;
    }

    public void setImgPath4(String imgPath4) {
        this.imgPath4 = imgPath4;
    }

    public void setIsHeading(Boolean isHeading) {
        this.isHeading = isHeading;
    }

    public void setIsProductCost(Boolean is_product_cost) {
        this.is_product_cost = is_product_cost;
    }

    public void setIs_description(Boolean is_description) {
        this.is_description = is_description;
    }

    public void setLatestProduct(String latestProduct) {
        this.latestProduct = latestProduct;
    }

    public void setManipulatedPerMinuteCharge(String manipulatedPerMinuteCharge) {
        this.manipulatedPerMinuteCharge = manipulatedPerMinuteCharge;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderedProducts(List<OrderedServiceProducts> orderedProducts) {
        this.orderedProducts = orderedProducts;
    }

    public void setPackageID(String packageID) {
        this.packageID = packageID;
    }

    public void setPackageServiceID(String packageServiceID) {
        this.packageServiceID = packageServiceID;
    }

    public void setPackageServices(List<PackageService> packageServices) {
        this.packageServices = packageServices;
    }

    public void setPackageserviceOptionID(String packageserviceOptionID) {
        this.packageserviceOptionID = packageserviceOptionID;
    }

    public void setPdId(String pdId) {
        this.pdId = pdId;
    }

    public void setPremiumPrice(String permiumPerMinPrice) {
        this.permiumPerMinPrice = permiumPerMinPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Sets product_cost, the unit cost that the amount methods multiply by the selected product
     * quantity; getProductAmounts reads it back.
     */
    public void setProductAmount(String product_cost) {
        this.product_cost = product_cost;
    }

    public void setProductQuantity(String productQuantity) {
        this.productQuantity = productQuantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRadioBtnSelectedId(String radioBtnSelectedId) {
        this.radioBtnSelectedId = radioBtnSelectedId;
    }

    public void setRadioSelectedId(HashMap<String, String> selectedId) {
        radioSelectedId = selectedId;
    }

    /**
     * Replaces the group list by reference. Null is accepted, and the next getSelectedProducts
     * call turns it into an empty list.
     */
    public void setSelectedProducts(List<List<ServiceProduct>> selectedProducts) {
        this.selectedProducts = selectedProducts;
    }

    public void setSelectedQunatity(String selectedQunatity) {
        this.selectedQunatity = selectedQunatity;
    }

    public void setServiceProducts(List<ServiceProduct> serviceProducts) {
        this.serviceProducts = serviceProducts;
    }

    public void setServiceQuantity(String servicequantity) {
        this.servicequantity = servicequantity;
    }

    public void setShipingCharge(String shipingCharge) {
        this.shipingCharge = shipingCharge;
    }

    public void setShippingWeight(String shippingWeight) {
        this.shippingWeight = shippingWeight;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public void setStandardPerMinPrice(String standardPerMinPrice) {
        this.standardPerMinPrice = standardPerMinPrice;
    }

    /**
     * Unboxes into the primitive status field, so passing null throws NullPointerException.
     */
    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setSubCatId(String subCatId) {
        this.subCatId = subCatId;
    }

    public void setTotalNewPrice(String totalNewPrice) {
        this.totalNewPrice = totalNewPrice;
    }

    public void setTotalPackagesPrice(String totalPackagePrice) {
        this.totalPackagePrice = totalPackagePrice;
    }

    public void setTotalProductCost(String totalProductCost) {
        this.totalProductCost = totalProductCost;
    }

    /**
     * Stores the string as given; it is checked, and possibly reset to "0", only on the next
     * getproductSelectedQunatity call.
     */
    public void setproductSelectedQunatity(String selectedproductQunatity) {
        this.selectedproductQunatity = selectedproductQunatity;
    }

    /**
     * Same computation as getProductAllAmount: the selection sum when serviceProducts and
     * selectedProducts are non-empty, otherwise quantity times product_cost, with "Null" on a
     * parse failure. This instance method overloads the static getProductAmount(List, boolean),
     * which it calls for the sum.
     */
    public String getProductAmount(boolean isTest) {
        if (serviceProducts != null && !serviceProducts.isEmpty()) {
            List<List<ServiceProduct>> selectedProducts = getSelectedProducts();
            if (selectedProducts != null && selectedProducts.size() > 0) {
                List<ServiceProduct> products = ArrayUtil.flatMap(selectedProducts, new ArrayUtil.FlatMapper<ServiceProduct>() {
                    @Override
                    public List<ServiceProduct> map(List<ServiceProduct> outerItem) {
                        return outerItem;
                    }
                });

                return getProductAmount(products,isTest).toString();
            }

        }

        try {
        return String.valueOf(Integer.parseInt(getproductSelectedQunatity()) * Integer.parseInt(product_cost));
        }catch(Exception E){
            E.printStackTrace();
            return "Null";
        }
    }

}
