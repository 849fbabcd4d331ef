/*
 * A plain mutable holder: callers fill it through setters and then change only the quantity as the
 * partner adds or removes units. The price of a line is computed on demand from quantity and
 * productPrice rather than stored, so it cannot fall out of step with either.
 */
package employee.app.com.employee.service.model;

/**
 * A kit product as the store and the cart show it: what it is, its unit price, its order limits
 * and stock, and the quantity the partner has chosen.
 */
public class PurchasedProduct {
    private int id;
    private String name;
    private String description;
    private int productPrice;
    private String imageUrl;
    private int minimumQuantity;
    /**
     * These two limits and minimumQuantity are only stored; nothing in this class keeps quantity
     * within them.
     */
    private int maxmimumQuanity;
    private int maxmimumAvailability;
    private boolean available;
    private int discount;
    private boolean highSelling;
    private int categoryId;
    private int subCategoryId;
    private String subCategoryName;
    private boolean displaySubCategoryName;
    /**
     * Starts at 0 for a new object, and it is the only field the increase and decrease methods
     * change.
     */
    private int quantity;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(int productPrice) {
        this.productPrice = productPrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getMinimumQuantity() {
        return minimumQuantity;
    }

    public void setMinimumQuantity(int minimumQuantity) {
        this.minimumQuantity = minimumQuantity;
    }

    public int getMaxmimumQuanity() {
        return maxmimumQuanity;
    }

    public void setMaxmimumQuanity(int maxmimumQuanity) {
        this.maxmimumQuanity = maxmimumQuanity;
    }

    public int getMaxmimumAvailability() {
        return maxmimumAvailability;
    }

    public void setMaxmimumAvailability(int maxmimumAvailability) {
        this.maxmimumAvailability = maxmimumAvailability;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setdiscount(int discount) {
        this.discount = discount;
    }

    public void setHighSelling(boolean highSelling) {
        this.highSelling = highSelling;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(int subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public boolean isDisplaySubCategoryName() {
        return displaySubCategoryName;
    }

    public void setDisplaySubCategoryName(boolean displaySubCategoryName) {
        this.displaySubCategoryName = displaySubCategoryName;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * No upper bound is applied. A negative count lowers the quantity without the floor that
     * decreaseQuantityBy keeps, so 2 plus -5 gives -3.
     */
    public void increaseQuantityBy(int count) {
        quantity += count;
    }

    /**
     * Never goes below 0.
     */
    public void decreaseQuantityBy(int count) {
        // Math.max clamps the result: 2 minus 5 gives max(0, -3) = 0.
        quantity = Math.max(0, quantity - count);
    }

    /**
     * Price of the chosen quantity, e.g. 3 at 120 each gives 360.
     */
    public int getQuantityPrice() {
        // Uses int arithmetic and is recomputed on each call, so it reflects the latest
        // setQuantity or setProductPrice.
        return quantity * productPrice;
    }
}
