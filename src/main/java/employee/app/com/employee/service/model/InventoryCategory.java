package employee.app.com.employee.service.model;

import java.util.List;

/**
 * One inventory tab: a product category with the sub-categories (and their stock) held in it.
 */
public class InventoryCategory {
    private final int catId;
    private final String catName;
    private final List<InventoryModel.ObjectBean.InventorySubCategoryResponsesBean> subCategories;

    public InventoryCategory(int catId, String catName, List<InventoryModel.ObjectBean.InventorySubCategoryResponsesBean> subCategories) {
        this.catId = catId;
        this.catName = catName;
        this.subCategories = subCategories;
    }

    public String getCatName() {
        return catName;
    }

    public List<InventoryModel.ObjectBean.InventorySubCategoryResponsesBean> getSubCategories() {
        return subCategories;
    }
}
