package employee.app.com.employee.service.model.kitcheckingModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "/sp/kit-check/get-details" reply: status and the week's kit-check entries under "object".
 */
public class KitCheckDetailsAPIData {
    private String status;
    @SerializedName("object")
    private List<KitcheckDetailObject> kitcheckDetailObjects;

    public String getStatus() {
        return status;
    }

    public List<KitcheckDetailObject> getKitcheckDetailObjects() {
        return kitcheckDetailObjects;
    }
}
