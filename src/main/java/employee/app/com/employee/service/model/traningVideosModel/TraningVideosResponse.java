/*
 * Gson model for a server reply that carries a message, a status string, a numeric status code and
 * a list of training-video entries under the JSON key "object"; fields are filled by Gson through
 * the @SerializedName keys and read back through plain getters and setters.
 */
package employee.app.com.employee.service.model.traningVideosModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TraningVideosResponse {

    /**
     * Typed as Object, so Gson keeps whatever JSON shape arrives: a string, a number (as Double),
     * a map or a list.
     */
    @SerializedName("message")
    @Expose
    private Object message;
    /**
     * Stays null when the reply has no "object" key, so callers must check before iterating.
     */
    @SerializedName("object")
    @Expose
    private List<TraningVideosObject> object = null;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Boxed Integer, so a missing "status_code" gives null rather than 0.
     */
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;

    public Object getMessage() {
        return message;
    }

    public List<TraningVideosObject> getObject() {
        return object;
    }

    public String getStatus() {
        return status;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setObject(List<TraningVideosObject> object) {
        this.object = object;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
