/*
 * Gson fills this reply model by reflection, and any key missing from the JSON leaves its field
 * null, so getObjectcat may return null rather than an empty list.
 */
package employee.app.com.employee.service.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "/sp/utilitie/order-category/{orderId}" reply; the categories are under "object".
 */
public class AllCategoriesOld {
    private String status;
    @SerializedName("object")
    private List<Objectcat> objectcat;

    public String getStatus() {
        return status;
    }

    public List<Objectcat> getObjectcat() {
        return objectcat;
    }
}
