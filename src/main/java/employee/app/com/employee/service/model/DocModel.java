/*
 * Gson model of the document list reply. Each element of the "object" array becomes an
 * ObjectlistDoc, and a reply without that key leaves getObjectlist returning null.
 */
package employee.app.com.employee.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of "/sp/utilitie/docs/{spId}": the documents the partner can download, under "object".
 */
public class DocModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("object")
    @Expose
    private List<ObjectlistDoc> objectlist;

    public String getStatus() {
        return status;
    }

    public List<ObjectlistDoc> getObjectlist() {
        return objectlist;
    }
}
