/*
 * Gson fills the list from the JSON array under "object", one MessageAllResponseList per element;
 * a missing key makes getObject return null, not an empty list.
 */
package employee.app.com.employee.reponse.messageResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of "message/all": every message under "object".
 */
public class MessageAllResponse {

    @SerializedName("object")
    @Expose
    private List<MessageAllResponseList> object;

    public List<MessageAllResponseList> getObject() {
        return object;
    }
}
