/*
 * Gson fills the fields by name, status from "status" and the list from "object"; either stays
 * null when the reply lacks that key, so callers check before use.
 */
package employee.app.com.employee.changeEditService;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "/job/services/{orderId}" reply; the order's services are under "object".
 */
public class ServiceStockResponse {
    private String status;
    @SerializedName("object")
    private List<ChangeServiceProductList> editServiceStockLists;

    public String getStatus() {
        return status;
    }

    public List<ChangeServiceProductList> getEditServiceStockLists() {
        return editServiceStockLists;
    }
}
