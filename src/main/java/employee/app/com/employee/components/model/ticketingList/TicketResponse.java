/*
 * Gson fills both fields from the JSON reply; the getters only hand them back, and the class keeps
 * no other state.
 */
package employee.app.com.employee.components.model.ticketingList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of "ticketing/view": the tickets raised, under "object".
 */
public class TicketResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("object")
    @Expose
    private List<TicketResponseObject> object;

    public String getStatus() {
        return status;
    }

    /**
     * Null when the reply has no "object" key, since Gson leaves it unset.
     */
    public List<TicketResponseObject> getObject() {
        return object;
    }
}
