/*
 * Gson model with a status string and a list of request rows. There are no setters, so only
 * deserialization fills the fields.
 */
package employee.app.com.employee.reponse.CustomerRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of "sp/get-order-request": the customer booking requests under "object".
 */
public class CustomerRequestResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("object")
    @Expose
    private List<CustomerRequestResponseList> object;

    public String getStatus() {
        return status;
    }

    /**
     * Null when the reply lacks "object".
     */
    public List<CustomerRequestResponseList> getObject() {
        return object;
    }
}
