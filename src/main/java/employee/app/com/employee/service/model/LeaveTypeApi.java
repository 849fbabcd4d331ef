package employee.app.com.employee.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of "/sp/leave-type": the status, a message and the leave types under "object".
 */
public class LeaveTypeApi {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("object")
    @Expose
    private List<LeaveType> leaveTypes;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<LeaveType> getLeaveTypes() {
        return leaveTypes;
    }

    /**
     * One kind of leave: the code sent back when applying, and its name.
     */
    public static class LeaveType {

        @SerializedName("code")
        @Expose
        private int code;
        @SerializedName("type")
        @Expose
        private String type;

        public int getCode() {
            return code;
        }

        public String getType() {
            return type;
        }
    }
}
