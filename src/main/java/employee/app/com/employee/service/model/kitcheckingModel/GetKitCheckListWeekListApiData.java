package employee.app.com.employee.service.model.kitcheckingModel;

import java.util.List;

/**
 * The "/sp/kit-check" reply: status and the weeks with kit checks under "object".
 */
public class GetKitCheckListWeekListApiData {
    private String status;
    private List<KitCheckWeekListData> object;

    public String getStatus() {
        return status;
    }

    public List<KitCheckWeekListData> getObject() {
        return object;
    }
}
