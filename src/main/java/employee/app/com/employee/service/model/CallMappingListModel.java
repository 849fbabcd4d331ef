/*
 * Gson model whose "object" is a JSON object, not an array, so it maps to a HashMap keyed by
 * label. Key order is not kept, and a missing key leaves getModelList returning null.
 */
package employee.app.com.employee.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * Reply of "job/call-mapping/list": the call options as label to value pairs under "object".
 */
public class CallMappingListModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("object")
    @Expose
    private HashMap<String, String> modelList;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public HashMap<String, String> getModelList() {
        return modelList;
    }
}
