/*
 * Gson model of one request row, filled only by deserialization because it has no setters.
 */
package employee.app.com.employee.reponse.CustomerRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One customer booking request; requestedAt is in epoch milliseconds.
 */
public class CustomerRequestResponseList {

    @SerializedName("jobId")
    @Expose
    private String jobId;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The key is spelled "jodDateTime" exactly; changing the annotation string stops Gson from
     * filling the field.
     */
    @SerializedName("jodDateTime")
    @Expose
    private String jodDateTime;
    @SerializedName("jobStatus")
    @Expose
    private String jobStatus;
    /**
     * Boxed, so a missing key leaves it null; unboxing that throws NullPointerException.
     */
    @SerializedName("requestedAt")
    @Expose
    private Long requestedAt;
    /**
     * Kept as a string as sent, not parsed to a boolean.
     */
    @SerializedName("assignToYou")
    @Expose
    private String assignToYou;

    public String getJobId() {
        return jobId;
    }

    public String getName() {
        return name;
    }

    public String getJodDateTime() {
        return jodDateTime;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public Long getRequestedAt() {
        return requestedAt;
    }

    public String getAssignToYou() {
        return assignToYou;
    }
}
