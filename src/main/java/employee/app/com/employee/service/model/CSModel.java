/*
 * Gson model for the complaints-and-suggestions list. The same class serves both codes, so whether
 * the entries are pending or resolved depends only on the request that was made, not on any field
 * here.
 */
package employee.app.com.employee.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of "Complaints-and-suggesstions/view?code=1|2": the pending (1) or resolved (2) entries
 * under "object".
 */
public class CSModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("object")
    @Expose
    private List<CSObjectList> object;

    public String getStatus() {
        return status;
    }

    public List<CSObjectList> getObject() {
        return object;
    }
}
