package employee.app.com.employee.components.interfaces;

import android.view.View;

import employee.app.com.employee.service.model.PurchasedProduct;

/**
 * Reports a "view more" tap on a product, with its position and the view.
 */
public interface ClickListnerViewMore {
    void onclick(PurchasedProduct product, int position, View view);
}
