package employee.app.com.employee.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the fine (penalty) list: the status and the entries under "object".
 */
public class PenaltyModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("object")
    @Expose
    private List<ObjectlistPassBookPenalty> objectlist;

    public String getStatus() {
        return status;
    }

    public List<ObjectlistPassBookPenalty> getObjectlist() {
        return objectlist;
    }
}
