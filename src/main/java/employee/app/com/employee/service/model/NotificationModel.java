/*
 * Holds one notification reply as a Gson-mapped envelope of status code, status, message and a
 * list of ObjectlistNotification items, and makes it Parcelable so it can be passed between
 * Android components. The Parcel constructor reads the four values in the same order writeToParcel
 * writes them, which is what lets CREATOR rebuild it.
 */
package employee.app.com.employee.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationModel implements Parcelable
{

    /**
     * A String here, so Gson accepts either a number or a string for status_code.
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
    private List<ObjectlistNotification> objectlist = null;
    public final static Creator<NotificationModel> CREATOR = new Creator<NotificationModel>() {


        @SuppressWarnings({
                "unchecked"
        })
        public NotificationModel createFromParcel(Parcel in) {
            return new NotificationModel(in);
        }

        public NotificationModel[] newArray(int size) {
            return (new NotificationModel[size]);
        }

    }
            ;

    @SuppressWarnings("unchecked")
    public NotificationModel(Parcel in) {
        // readValue reads the type tag that writeValue wrote, so a null written for any of these
        // three fields reads back as null; the cast holds as long as the written value was a
        // String.
        this.statusCode = ((String) in.readValue((Integer.class.getClassLoader())));
        this.status = ((String) in.readValue((String.class.getClassLoader())));
        this.message = ((String) in.readValue((String.class.getClassLoader())));
        // readArrayList creates the list itself and returns null for a list written as null
        this.objectlist = in.readArrayList(ObjectlistNotification.class.getClassLoader());
    }

    /**
     * No-argument constructor, leaving every field null, for Gson or for building the object by
     * hand.
     */
    public NotificationModel() {
    }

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

    public List<ObjectlistNotification> getObjectlist() {
        return objectlist;
    }

    public void setObjectlist(List<ObjectlistNotification> objectlist) {
        this.objectlist = objectlist;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(statusCode);
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeList(objectlist);
    }

    public int describeContents() {
        return 0;
    }

}
