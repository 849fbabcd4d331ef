package employee.app.com.employee.service.model;

import java.io.Serializable;

/**
 * An add-on service of a job ("addOnService" in the job details): its charges and, under
 * "viewServicesAddOn", how it is shown (the same fields as a job's own services).
 */
public class AddOnService implements Serializable {
    private String serviceCharge;
    private String total;
    private String totalProductCost;
    private OrderService.ViewServices viewServicesAddOn;

    public String getServiceCharge() {
        return serviceCharge;
    }

    public String getTotal() {
        return total;
    }

    public String getTotalProductCost() {
        return totalProductCost;
    }

    public OrderService.ViewServices getViewServicesAddOn() {
        return viewServicesAddOn;
    }
}
