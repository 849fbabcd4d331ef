package employee.app.com.employee.service.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * A reply that lists key to label pairs (consent form items, checklist items, passbook types).
 * The pairs are read from "object", or from "modelList" where a reply names them so.
 */
public class ConsentFormApiModel {
    private String status;
    private String message;
    @SerializedName(value = "object", alternate = {"modelList"})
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
