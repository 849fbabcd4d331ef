/*
 * Gson turns the categories reply into a list of ObjectBean, each an id and a name read only
 * through getters; a missing "object" key leaves the list null.
 */
package employee.app.com.employee.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of "/sp/product/categories": the kit-store categories under "object", one tab each.
 */
public class ProductCategoriesModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("object")
    @Expose
    private List<ObjectBean> object;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ObjectBean> getObject() {
        return object;
    }

    /**
     * One product category: its id and name.
     */
    public static class ObjectBean {
        /**
         * A missing "id" key reads as 0, so a 0 cannot be told apart from a real id.
         */
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("name")
        @Expose
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
