package employee.app.com.employee.changeEditService;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One service of an order as "/job/services/{orderId}" lists it, with the products chosen for it:
 * selectedProducts holds one group of products per person, each group a copy of serviceProducts.
 */
public class ChangeServiceProductList implements Serializable {
    @SerializedName("serviceId")
    @Expose
    private String serviceId;
    @SerializedName("orderServiceId")
    @Expose
    private String orderServiceId;
    @SerializedName("mypPackageId")
    @Expose
    private String mypPackageId;
    @SerializedName("serviceName")
    @Expose
    private String serviceName;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("heading")
    @Expose
    private String heading;
    @SerializedName("subCategory")
    @Expose
    private String subCategory;
    @SerializedName("shortDesc")
    @Expose
    private String shortDesc;
    @SerializedName("approxTime")
    @Expose
    private String approxTime;
    @SerializedName("perMinCost")
    @Expose
    private int perMinCost;
    @SerializedName("serviceCost")
    @Expose
    private String serviceCost;
    @SerializedName("totalProductCost")
    @Expose
    private String totalProductCost;
    @SerializedName("serviceQuantity")
    @Expose
    private int serviceQuantity;
    @SerializedName("productQuantity")
    @Expose
    private int productQuantity;
    /**
     * When true, the products follow the person count: adding a person adds a product group.
     */
    @SerializedName("is_product_count_change")
    @Expose
    public boolean is_product_count_change;
    @SerializedName("serviceProducts")
    @Expose
    private List<ServiceProductChangeProduct> serviceProducts;

    private List<List<ServiceProductChangeProduct>> selectedProducts = new ArrayList<>();

    /**
     * Sum of the prices of the given products; every price must be integer text.
     */
    public static int getProductsAmount(List<ServiceProductChangeProduct> products) {
        return ArrayUtil.reduce(products, 0, new ArrayUtil.Reducer<ServiceProductChangeProduct, Integer>() {
            @Override
            public Integer reduce(Integer sum, ServiceProductChangeProduct product) {
                return sum + Integer.parseInt(product.getPrice());
            }
        });
    }

    /**
     * Price of every selected group added up, as text; "0" when nothing is selected.
     */
    public String getProductsAmount() {
        return String.valueOf(getProductsAmount(ArrayUtil.flatMap(getSelectedProducts(), new ArrayUtil.FlatMapper<ServiceProductChangeProduct>() {
            @Override
            public List<ServiceProductChangeProduct> map(List<ServiceProductChangeProduct> group) {
                return group;
            }
        })));
    }

    /**
     * Adds one group holding a copy of each service product. Nothing is added when the service
     * has no products.
     */
    public void addDuplicateServiceProduct() {
        if (serviceProducts != null) {
            List<ServiceProductChangeProduct> group = new ArrayList<>();
            for (ServiceProductChangeProduct product : serviceProducts) {
                group.add(product.copy());
            }
            getSelectedProducts().add(group);
        }
    }

    /**
     * Drops the group added last; an empty selection stays as it is.
     */
    public void removeFromSelectedProductList() {
        List<List<ServiceProductChangeProduct>> selected = getSelectedProducts();
        if (!selected.isEmpty()) {
            selected.remove(selected.size() - 1);
        }
    }

    public void removeAllSelectedProductList() {
        getSelectedProducts().clear();
    }

    public List<List<ServiceProductChangeProduct>> getSelectedProducts() {
        if (selectedProducts == null) {
            selectedProducts = new ArrayList<>();
        }
        return selectedProducts;
    }

    public List<ServiceProductChangeProduct> getServiceProducts() {
        return serviceProducts;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getOrderServiceId() {
        return orderServiceId;
    }

    public String getMypPackageId() {
        return mypPackageId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getHeading() {
        return heading;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public String getApproxTime() {
        return approxTime;
    }

    public int getPerMinCost() {
        return perMinCost;
    }

    public String getServiceCost() {
        return serviceCost;
    }

    public void setServiceCost(String serviceCost) {
        this.serviceCost = serviceCost;
    }

    public String getTotalProductCost() {
        return totalProductCost;
    }

    public int getServiceQuantity() {
        return serviceQuantity;
    }

    public void setServiceQuantity(int serviceQuantity) {
        this.serviceQuantity = serviceQuantity;
    }

    public int getProductQuantity() {
        return productQuantity;
    }
}
