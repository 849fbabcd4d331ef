package employee.app.com.employee.components.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of "ticketing/concern-list": the concerns a ticket can be raised for, under "object".
 */
public class ConcernListResonse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("object")
    @Expose
    private ArrayList<ConcernObject> object;

    public String getStatus() {
        return status;
    }

    public ArrayList<ConcernObject> getObject() {
        return object;
    }
}
