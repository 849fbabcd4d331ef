package employee.app.com.employee.service.model;

import java.io.Serializable;
import java.util.List;

/**
 * A titled list of points in a service description.
 */
public class BulletPoint implements Serializable {
    private String title;
    private List<String> points;

    public String getTitle() {
        return title;
    }

    public List<String> getPoints() {
        return points;
    }
}
