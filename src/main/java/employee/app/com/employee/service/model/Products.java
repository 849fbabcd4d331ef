package employee.app.com.employee.service.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "/customer/services" reply; the services and their sub-headings are under "object".
 */
public class Products {
    private String status;
    private String message;
    @SerializedName("object")
    private ObjectMain objectMain;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ObjectMain getObjectMain() {
        return objectMain;
    }
}
