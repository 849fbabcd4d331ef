package employee.app.com.employee.components.model.ticketingList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An executive's answer to a raised ticket, shown as the ticket's solution.
 */
public class TicketCommentAsPerExecutive {

    @SerializedName("executive_comment")
    @Expose
    private String executiveComment;

    public String getExecutiveComment() {
        return executiveComment;
    }
}
