package employee.app.com.employee.service.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "/customer/subcategories" reply; the sub-categories (one tab each) are under "object".
 */
public class TabModel {
    private String status;
    private String message;
    @SerializedName("object")
    private List<SubCategory> subCategory;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<SubCategory> getSubCategory() {
        return subCategory;
    }
}
