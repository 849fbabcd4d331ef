package employee.app.com.employee.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One complaint or suggestion: the texts, the paths of their voice notes, the comment given when
 * it was handled, and the times (epoch milliseconds as strings) it was made and handled.
 */
public class CSObjectList {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("complaint")
    @Expose
    private String complaint;
    @SerializedName("suggesstion")
    @Expose
    private String suggesstion;
    @SerializedName("complaintPath")
    @Expose
    private String complaintPath;
    @SerializedName("suggesstionPath")
    @Expose
    private String suggesstionPath;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("actionat")
    @Expose
    private String actionat;

    public Integer getId() {
        return id;
    }

    public String getComplaint() {
        return complaint;
    }

    public String getSuggesstion() {
        return suggesstion;
    }

    public String getComplaintPath() {
        return complaintPath;
    }

    public String getSuggesstionPath() {
        return suggesstionPath;
    }

    public String getComment() {
        return comment;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getActionat() {
        return actionat;
    }
}
