package employee.app.com.employee.service.model.kitcheckingModel;

import java.util.List;

/**
 * The "/sp/kit-check/sample-by-category" reply: status and the sample pictures under "object".
 */
public class KitCheckingSampleImgApiData {
    private String status;
    private List<KitCheckingSampleImageData> object;

    public String getStatus() {
        return status;
    }

    public List<KitCheckingSampleImageData> getObject() {
        return object;
    }
}
