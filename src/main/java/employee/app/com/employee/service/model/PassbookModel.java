package employee.app.com.employee.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the passbook list: the status and the entries under "object".
 */
public class PassbookModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("object")
    @Expose
    private List<ObjectlistPassbook> objectlist;

    public String getStatus() {
        return status;
    }

    public List<ObjectlistPassbook> getObjectlist() {
        return objectlist;
    }
}
