/*
 * Gson wrapper for the working-categories reply: status as text and a list of CategoryModel
 * renamed from "object".
 */
package employee.app.com.employee.service.model.kitcheckingModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "/sp/kit-check/working-categories" reply: status and the categories under "object".
 */
public class WorkingCategoryModel {
    private String status;
    /**
     * Without this annotation Gson would look for the key "categoryModel" instead.
     */
    @SerializedName("object")
    private List<CategoryModel> categoryModel;

    public String getStatus() {
        return status;
    }

    public List<CategoryModel> getCategoryModel() {
        return categoryModel;
    }
}
