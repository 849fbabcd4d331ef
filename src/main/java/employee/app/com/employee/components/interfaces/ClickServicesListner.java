package employee.app.com.employee.components.interfaces;

import android.view.View;

import employee.app.com.employee.changeEditService.ChangeServiceProductList;

/**
 * Reports a tap on a service row's add-person button, with the service, its position and the view.
 */
public interface ClickServicesListner {
    void onclick(ChangeServiceProductList changeServiceProductList, int position, View view);
}
