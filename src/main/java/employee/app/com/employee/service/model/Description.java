package employee.app.com.employee.service.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "/userapi/description" reply; the service description is under "object".
 */
public class Description {
    @SerializedName("object")
    private Objectdes objectdes;

    public Objectdes getObjectdes() {
        return objectdes;
    }
}
