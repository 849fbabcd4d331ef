package employee.app.com.employee.service.model;

/**
 * One service category: its id, its name and the address of its image.
 */
public class Objectcat {
    private String id;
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
