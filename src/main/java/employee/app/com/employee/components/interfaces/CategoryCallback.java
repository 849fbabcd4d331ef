package employee.app.com.employee.components.interfaces;

import employee.app.com.employee.service.model.ProductsModel;

/**
 * Told when the user picks another product sub-category, so the product list can scroll to it.
 */
public interface CategoryCallback {
    void onSubCategoryChanged(ProductsModel.ObjectBean subCategory);
}
