package employee.app.com.employee.service.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "/userapi/serviceType" reply; the service types (slots) with their per-minute charge are
 * under "object".
 */
public class Pricemodel {
    private String status;
    private String message;
    @SerializedName("object")
    private List<Objectslot> objectslot;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Objectslot> getObjectslot() {
        return objectslot;
    }
}
