package employee.app.com.employee.service.model.kitcheckingModel;

import com.google.gson.annotations.SerializedName;

/**
 * The "/sp/kit-check/status" reply: status and the kit-check flags under "object".
 */
public class KitCheckingStatusDataApi {
    private String status;
    @SerializedName("object")
    private KitCheckStatusData kitCheckStatusData;

    public String getStatus() {
        return status;
    }

    public KitCheckStatusData getKitCheckStatusData() {
        return kitCheckStatusData;
    }
}
