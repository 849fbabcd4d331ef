package employee.app.com.employee.service.model.kitcheckingModel;

import com.google.gson.annotations.SerializedName;

/**
 * One working category of the kit check: its id, its name and a picture.
 */
public class CategoryModel {
    private String id;
    @SerializedName("name")
    private String category;
    private String image;

    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public String getImage() {
        return image;
    }
}
