/*
 * Holds one product or service entry as mapped from JSON by Gson, together with selection state
 * the app keeps on it. Its price comes from one of two places: the plain price and product_cost
 * fields, or the ServiceProduct items in selectedProducts. selectedProducts is a list of groups;
 * each call to addDuplicateServiceProduct, addDuplicateServiceAll or addAllDuplicateServiceProduct
 * appends one group built from serviceProducts, and the remove methods shrink the list. getPrice
 * (when is_productchange is true), getProductAmount and getProductAllAmount switch to summing
 * those groups only when serviceProducts is non-empty, so serviceProducts must be set before
 * grouped totals apply. getShortDesc likewise switches to joined item names once
 * setCanShowServiceProductCaptions(true) is called. Some getters that read the selected quantity
 * also rewrite selectedproductQunatity as a side effect.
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
 * Java serialization of this class needs every non-transient field type to be Serializable,
 * including ServiceProduct, PackageService, OrderedServiceProducts and the HashMap contents, or
 * writeObject throws NotSerializableException.
 */
public class Objectproduct implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("created_by")
    @Expose
    private String createdBy;
    @SerializedName("cat_id")
    @Expose
    private String catId;
    @SerializedName("sub_cat_id")
    @Expose
    private String subCatId;
    @SerializedName("brand_id")
    @Expose
    private String brandId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("dimension")
    @Expose
    private String dimension;
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("material")
    @Expose
    private String material;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("extra_charges")
    @Expose
    private String extraCharges;
    @SerializedName("img_path")
    @Expose
    private String imgPath;
    @SerializedName("short_desc")
    @Expose
    private String shortDesc;
    @SerializedName("best_descount")
    @Expose
    private String bestDescount;
    /**
     * Although named a cost, this is parsed as an int and used as the per-unit amount that
     * getProductAmount multiplies by the selected quantity. It is also the positive-value guard in
     * getproductSelectedQunatity.
     */
    @SerializedName("product_cost")
    @Expose
    private String product_cost;
    @SerializedName("approx_time")
    @Expose
    private String approxTime;
    @SerializedName("latest_product")
    @Expose
    private String latestProduct;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("img_path2")
    @Expose
    private String imgPath2;
    @SerializedName("img_path3")
    @Expose
    private String imgPath3;
    @SerializedName("img_path4")
    @Expose
    private String imgPath4;
    @SerializedName("img_index")
    @Expose
    private String imgIndex;
    @SerializedName("advancesearch")
    @Expose
    private String advancesearch;
    @SerializedName("pd_id")
    @Expose
    private String pdId;
    /**
     * A primitive, so a missing JSON key leaves it false. setStatus takes a Boolean and unboxes
     * it, so passing null throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("shipping_weight")
    @Expose
    private String shippingWeight;

    /**
     * Gson maps this field by the annotation's key, not by the field spelling; its accessors are
     * getPremiumPrice and setPremiumPrice.
     */
    @SerializedName("premiumPerMinPrice")
    @Expose
    private String permiumPerMinPrice;
    @SerializedName("standardPerMinPrice")
    @Expose
    private String standardPerMinPrice;

    /**
     * getPrice reads this only through Boolean.TRUE.equals, so null and false behave the same.
     */
    @SerializedName("is_productchange")
    @Expose
    public Boolean is_productchange;

    @SerializedName("delhincr")
    @Expose
    private String delhincr;
    @SerializedName("shiping_charge")
    @Expose
    private String shipingCharge;
    @SerializedName("is_description")
    @Expose
    private Boolean is_description;
    @SerializedName("is_product_cost")
    @Expose
    private Boolean is_product_cost;
    @SerializedName("isHeading")
    @Expose
    private Boolean isHeading;
    @SerializedName("headValue")
    @Expose
    private String headValue;
    @SerializedName("finalTotalCost")
    @Expose
    private String finalTotalCost;
    @SerializedName("totalProductCost")
    @Expose
    private String totalProductCost;

    private String manipulatedPerMinuteCharge;
    public int serviceCost;
    private int totalNewProductCost;

    /**
     * Quantities are held as decimal strings starting at "1". getproductSelectedQunatity and
     * getproductSelectedQunatityPrice may overwrite selectedproductQunatity with "0".
     */
    private String selectedQunatity="1",selectedproductQunatity="1";
    private String servicequantity="1";
    private String productQuantity="1";

    /**
     * These start as empty strings, not null, until their setters run.
     */
    private String packageID = "";
    private String packageServiceID="";
    private String packageserviceOptionID="";
    private String totalPackagePrice="";
    private String totalNewPrice = "";
    private String radioBtnSelectedId = "";
    /**
     * This has no initializer and only the setter assigns it, so getRadioSelectedId returns null
     * until setRadioSelectedId is called.
     */
    private HashMap<String,String> radioSelectedId;

    /**
     * Public and written directly, since the class has no setter for it; getSelected returns the
     * same value.
     */
    public Boolean isSelected = Boolean.FALSE;



    /**
     * Adds the prices of all items in productsList, parsing each string price as an int. The true
     * branch loops with the Integer(String) constructor; the false branch passes seed 0 and an
     * adding reducer to ArrayUtil.reduce. For prices "120", "80" and "50" the result is 250. An
     * empty list gives 0 on the loop branch. A null list, null price or non-numeric price throws,
     * and totals above Integer.MAX_VALUE wrap.
     */
    public static Integer getProductAmount(List<ServiceProduct> productsList, boolean sum) {
        if (sum) {
            int summ = 0;
            for (ServiceProduct p : productsList) {
                summ+=new Integer(p.getPrice());
            }
            return summ;
        }
        return ArrayUtil.reduce(productsList, 0, new ArrayUtil.Reducer<ServiceProduct,Integer>() {
            @Override
            public Integer reduce(Integer result, ServiceProduct product) {
                return result + Integer.parseInt(product.getPrice());
            }
        });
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

    public String getPdId() {
	return pdId;
    }

    public String getPremiumPrice() {
	return permiumPerMinPrice;
    }

    public String getStandardPerMinPrice() {
	return standardPerMinPrice;
    }

    public String getPrice() {
        // When is_productchange is true and serviceProducts is non-empty, the price is the sum
        // over every group in selectedProducts, and price is ignored. For example, groups [[100,
        // 50], [100]] give "250". Items whose price is null add nothing. A non-numeric price
        // throws NumberFormatException. A null is_productchange counts as false, and price is
        // returned.
        if(Boolean.TRUE.equals(is_productchange)&&serviceProducts!=null&&serviceProducts.size()>0){
            int summ = ArrayUtil.reduce(ArrayUtil.flatMap(selectedProducts, new ArrayUtil.FlatMapper<ServiceProduct>() {
                @Override
                public List<ServiceProduct> map(List<ServiceProduct> element) {
                    return element;
                }
            }),0,new ArrayUtil.Reducer<ServiceProduct,Integer>() {
                @Override
                public Integer reduce(Integer result,ServiceProduct serviceProduct) {
                    return serviceProduct.getPrice()!=null?new Integer(result+new Integer(serviceProduct.getPrice())):result;
                }

            });
            return String.valueOf(summ);
        }
        return price;
    }

    /**
     * Returns the raw price field, bypassing the grouped sum that getPrice can substitute.
     */
    public String getPrices() {
	return price;
    }

    public String getProductQuantity() {
	return productQuantity;
    }

    public String getQuantity() {
	return quantity;
    }

    /**
     * Parses product_cost and selectedproductQunatity. When the cost is positive and the selection
     * is zero or negative, it stores "0" before returning. With product_cost "200" and selection
     * "-2" it stores and returns "0"; with product_cost "0", "-2" is kept. If either value is null
     * or not an integer, the error is logged and the stored string is returned unchanged.
     */
    public String getproductSelectedQunatity(){
        try {
            int productQuantity=Integer.parseInt(product_cost);
            int selectedQuantity=Integer.parseInt(selectedproductQunatity);
            if(productQuantity>0){
                if(selectedQuantity<=0){
                    selectedproductQunatity="0";
                }
            }
        }catch (Exception e){
            Log.e("TAG", "getproductSelectedQunatity: "+e );
        }

        return selectedproductQunatity;
    }

    public void setproductSelectedQunatity(String selectedQunatity) {
        this.selectedproductQunatity = selectedQunatity;
    }

    public String getProductAmounts() {
        return product_cost;
    }

    public String getShipingCharge() {
	return shipingCharge;
    }

    public String getShippingWeight() {
	return shippingWeight;
    }

    /**
     * When canShowServiceProductCaptions is set, shortDesc is ignored. The text is built from
     * every item in every selectedProducts group, starting from the empty string and skipping
     * items whose product id is "0". For groups [[A id "5", B id "0"], [C id "7"]] the result is
     * "A\nC". Each item's getProductid must be non-null here, or equals throws
     * NullPointerException.
     */
    public String getShortDesc() {
	if(canShowServiceProductCaptions){
	    return ArrayUtil.reduce(ArrayUtil.flatMap(selectedProducts, new ArrayUtil.FlatMapper<ServiceProduct>() {
		@Override public List<ServiceProduct> map(List<ServiceProduct> element) {
		    return element;
		}
	    }), "", new ArrayUtil.Reducer<ServiceProduct,String>() {
		@Override
		public String reduce(String prev, ServiceProduct product) {
		    if(!product.getProductid().equals("0")) {
			String result = prev;
			// The separator goes in only once text already exists, so the result never begins with
			// a newline.
			if (result.length() > 0) {
			    result += "\n";
			}
			result += product.getProductname();
			return result;
		    }
		    return prev;
		}
	    });
	}
	return shortDesc;
    }

    public Boolean getStatus() {
	return status;
    }

    public String getSubCatId() {
	return subCatId;
    }

    public String getPackageID() {
	return packageID;
    }

    public String getPackageServiceID() {
	return packageServiceID;
    }

    public String getPackageserviceOptionID() {
	return packageserviceOptionID;
    }

    public String getTotalNewPrice() {
	return totalNewPrice;
    }

    public String getTotalProductCost() {
	return totalProductCost;
    }

    public String getRadioBtnSelectedId() {
	return radioBtnSelectedId;
    }

    public HashMap<String, String> getRadioSelectedId() {
	return radioSelectedId;
    }

    public Boolean getSelected() {
	return isSelected;
    }

    /**
     * Replaces a null list, as left by setSelectedProducts(null), with a new empty one, so this
     * getter never returns null. The add and remove methods read the field directly and do not do
     * this.
     */
    public List<List<ServiceProduct>> getSelectedProducts() {
	if(selectedProducts==null){
	    selectedProducts = new ArrayList<>();
	}
	return selectedProducts;
    }
    public String getSelectedQunatity() {
	return selectedQunatity;
    }
    public List<ServiceProduct> getServiceProducts() {
	return serviceProducts;
    }
    public String getServiceQuantity() {
	return servicequantity;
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

    public void setPackageID(String packageID) {
	this.packageID = packageID;
    }

    public void setPackageServiceID(String packageServiceID) {
	this.packageServiceID = packageServiceID;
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

    public void setProductAmount(String product_cost) {
        this.product_cost = product_cost;
    }

    public void setProductQuantity(String quantity) {
	this.productQuantity = quantity;
    }

    public void setQuantity(String quantity) {
	this.quantity = quantity;
    }

    public void setRadioBtnSelectedId(String radioBtnSelectedId) {
	this.radioBtnSelectedId = radioBtnSelectedId;
    }

    public void setRadioSelectedId(HashMap<String, String> radioSelectedId) {
	this.radioSelectedId = radioSelectedId;
    }

    /**
     * Stores the caller's list object itself, so later add and remove calls change that same list.
     */
    public void setSelectedProducts(List<List<ServiceProduct>> selectedProducts) {
	this.selectedProducts = selectedProducts;
    }

    /**
     * Each inner list is one group of ServiceProduct items; the price and caption getters flatten
     * all groups into one sequence.
     */
    private List<List<ServiceProduct>> selectedProducts = new ArrayList<>();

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

    public void setStatus(Boolean status) {
	this.status = status;
    }

    public void setSubCatId(String subCatId) {
	this.subCatId = subCatId;
    }

    public void setTotalNewPrice(String totalNewPrice) {
	this.totalNewPrice = totalNewPrice;
    }

    public void setTotalProductCost(String totalProductCost) {
	this.totalProductCost = totalProductCost;
    }

    public String getTotalPackagesPrice() {
	return totalPackagePrice;
    }

    public void setTotalPackagesPrice(String totalPackagePrice) {
	this.totalPackagePrice = totalPackagePrice;
    }

    /**
     * Null until JSON or the setter supplies it. Whether it is non-empty decides if the amount
     * getters use the groups, and the add methods build each new group from it.
     */
    @SerializedName("serviceProducts")
    @Expose
    private List<ServiceProduct> serviceProducts = null;

    /**
     * False by default, so getShortDesc returns shortDesc until
     * setCanShowServiceProductCaptions(true) is called.
     */
    private boolean canShowServiceProductCaptions = false;

    public void setCanShowServiceProductCaptions(boolean canShowServiceProductCaptions) {
	this.canShowServiceProductCaptions = canShowServiceProductCaptions;
    }

    /**
     * Reads the field directly, so it throws NullPointerException if setSelectedProducts(null) was
     * the last assignment and getSelectedProducts has not run since. The same holds for the other
     * remove and add methods.
     */
    public void removeAllFromSelectedProductList() {
	if(selectedProducts.size()==0){
	    return;
	}
	selectedProducts.clear();
    }

    /**
     * Drops only the most recently added group, undoing the last add call. The empty check keeps
     * remove from being called with index -1, which would throw IndexOutOfBoundsException.
     */
    public void removeFromSelectedProductList() {
	if(selectedProducts.size()==0){
	    return;
	}
	selectedProducts.remove(selectedProducts.size()-1);
    }

    /**
     * Appends one group made of serviceProduct.copy() results, one per item and in the same order.
     * Nothing is added when serviceProducts is null, and an empty serviceProducts adds an empty
     * group.
     */
    public void addDuplicateServiceProduct() {
	    if (serviceProducts != null) {
		    List<ServiceProduct> duplicateServiceProducts = new ArrayList<>();
		    for (ServiceProduct serviceProduct : serviceProducts) {
			    duplicateServiceProducts.add(serviceProduct.copy());
		    }
		    selectedProducts.add(duplicateServiceProducts);
	    }

   }
    /**
     * Unlike addDuplicateServiceProduct, the new group holds the same ServiceProduct objects as
     * serviceProducts. A change made to an item through any list holding it shows in all of them.
     */
    public void addDuplicateServiceAll() {
    	if(serviceProducts!=null){
            List<ServiceProduct> all = new ArrayList<>();
            for (ServiceProduct p: serviceProducts) {
                all.add(p);
            }
            selectedProducts.add(all);
        }
    }
    /**
     * Builds a group the same way as addDuplicateServiceAll, holding the same item objects as
     * serviceProducts rather than copies.
     */
    public void addAllDuplicateServiceProduct() {
    	if(serviceProducts!=null){
            List<ServiceProduct> serviceProductsslect=new ArrayList<>();
            for (ServiceProduct p: serviceProducts) {
                serviceProductsslect.add(p);
            }
            selectedProducts.add(serviceProductsslect);
        }
    }

    public void setOrderedProducts(List<OrderedServiceProducts> orderedProducts) {
	this.orderedProducts = orderedProducts;
    }

    public List<OrderedServiceProducts> getOrderedProducts() {
	return orderedProducts;
    }

    @SerializedName("packageServices")
    @Expose
    private List<PackageService> packageServices = null;
    private List<OrderedServiceProducts> orderedProducts;

    public List<PackageService> getPackageServices() {
	return packageServices;
    }

    public void setPackageServices(List<PackageService> packageServices) {
	this.packageServices = packageServices;
    }

    /**
     * Always returns 0; the class implements Serializable, not Parcelable.
     */
    public int describeContents() {
	return 0;
    }

    /**
     * The grouped total is returned only when serviceProducts is non-empty and at least one group
     * has been added; sum just picks which branch of the static getProductAmount runs. Otherwise
     * the result is the selected quantity times product_cost, so selection "3" and product_cost
     * "150" give "450".
     */
    public String getProductAmount(boolean sum){
    if(serviceProducts!=null&&!serviceProducts.isEmpty()){
            List<List<ServiceProduct>> products = getSelectedProducts();
            if(products!=null&&products.size()>0){
                return getProductAmount(ArrayUtil.flatMap(products, new ArrayUtil.FlatMapper<ServiceProduct>() {
                    @Override
                    public List<ServiceProduct> map(List<ServiceProduct> element) {
                        return element;
                    }
                }),sum).toString();
            }
    }
         // getproductSelectedQunatity runs first and may turn a non-positive selection into "0",
         // giving "0". A null or non-numeric quantity or product_cost prints the stack trace and
         // yields the literal string "Null", so callers must not parse the result blindly.
         try {
            int pro=Integer.parseInt(getproductSelectedQunatity())*Integer.parseInt(product_cost);
            return String.valueOf(pro);
        }catch (Exception e){
            e.printStackTrace();
        }
        return "Null";
    }

    /**
     * Produces the same result as getProductAmount(boolean), by the same steps and with the same
     * "Null" fallback.
     */
    public String getProductAllAmount(boolean sum){
        if(serviceProducts!=null&&!serviceProducts.isEmpty()){
            List<List<ServiceProduct>> products = getSelectedProducts();
            if(products!=null&&products.size()>0){
                return getProductAmount(ArrayUtil.flatMap(products, new ArrayUtil.FlatMapper<ServiceProduct>() {
                    @Override
                    public List<ServiceProduct> map(List<ServiceProduct> element) {
                        return element;
                    }
                }),sum).toString();
            }
        }
        try {
            int pro=Integer.parseInt(getproductSelectedQunatity())*Integer.parseInt(product_cost);
            return String.valueOf(pro);
        }catch (Exception e){
            e.printStackTrace();
        }
        return "Null";
    }

    /**
     * Applies the same quantity normalisation as getproductSelectedQunatity, then returns the raw
     * price field rather than getPrice. The grouped sum never applies here, and the selected
     * quantity is not multiplied in.
     */
    public String getproductSelectedQunatityPrice(){
        try {
            int productQuantity=Integer.parseInt(product_cost);
            int selectedQuantity=Integer.parseInt(selectedproductQunatity);
            if(productQuantity>0){
                if(selectedQuantity<=0){
                    selectedproductQunatity="0";
                }
            }
        }catch (Exception e){
            Log.e("TAG", "getproductSelectedQunatity: "+e );
        }

       return price;
    }
    /**
     * Adds getPriceForDeductAmount for each ordered product, and a null list gives 0. The loop
     * reads the orderedProducts field, which is the same list the getter returned and the null
     * check tested.
     */
    public Integer getOrderedProductsAmount(){
    	int amount=0;
	    List<OrderedServiceProducts> productsx = getOrderedProducts();
	if(productsx!=null){
            for (OrderedServiceProducts option : orderedProducts) {
                amount+=  option.getPriceForDeductAmount();
            }

	}
	return amount;
    }
}
