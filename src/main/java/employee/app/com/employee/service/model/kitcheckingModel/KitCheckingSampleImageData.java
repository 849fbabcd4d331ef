package employee.app.com.employee.service.model.kitcheckingModel;

import java.io.Serializable;

/**
 * One sample picture of a kit category: what the kit photo should look like, with a caption.
 */
public class KitCheckingSampleImageData implements Serializable {
    private String id;
    private String catName;
    private String imageUrl;
    private String title;

    public String getId() {
        return id;
    }

    public String getCatName() {
        return catName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }
}
