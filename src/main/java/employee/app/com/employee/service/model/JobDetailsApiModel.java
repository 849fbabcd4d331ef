/*
 * Wraps a single-job API response: a status code, a status text and a message, alongside the job
 * record that Gson reads from the JSON key "object". It parcels its four values in a fixed order
 * that createFromParcel reads back, and hands the nested JobDetails to that class's own CREATOR
 * through writeValue and readValue.
 */
package employee.app.com.employee.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JobDetailsApiModel implements Parcelable{

    /**
     * The status code is kept as a string, so a numeric status_code such as 200 is stored as "200"
     * and must be compared as text.
     */
    @SerializedName("status_code")
    @Expose
    private String statusCode;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("object")
    @Expose
    private JobDetails jobDetails;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public JobDetails getJobDetails() {
        return jobDetails;
    }

    public void setJobDetails(JobDetails jobDetails) {
        this.jobDetails = jobDetails;
    }

    public JobDetailsApiModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(statusCode);
        dest.writeValue(status);
        dest.writeValue(message);
        // Because JobDetails is Parcelable, writeValue records its class and then calls its
        // writeToParcel.
        dest.writeValue(jobDetails);
    }

    public static final Parcelable.Creator<JobDetailsApiModel> CREATOR = new Parcelable.Creator<JobDetailsApiModel>() {
        @Override
        public JobDetailsApiModel createFromParcel(Parcel in) {
            JobDetailsApiModel instance = new JobDetailsApiModel();
            instance.statusCode = ((String) in.readValue((Integer.class.getClassLoader())));
            instance.status = ((String) in.readValue((String.class.getClassLoader())));
            instance.message = ((String) in.readValue((String.class.getClassLoader())));
            // JobDetails' class loader lets readValue find its CREATOR. A null jobDetails comes
            // back as null.
            instance.jobDetails = ((JobDetails) in.readValue((JobDetails.class.getClassLoader())));
            return instance;
        }

        @Override
        public JobDetailsApiModel[] newArray(int size) {
            return new JobDetailsApiModel[size];
        }
    };
}
