/*
 * Holds one notification record (id, title, text and a ready-formatted creation date) that Gson
 * fills from JSON through the SerializedName keys. It also travels between Android components as a
 * Parcelable. writeToParcel writes the four fields as tagged values, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same order, so the two lists must always change
 * together.
 */
package employee.app.com.employee.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjectlistNotification implements Parcelable {


    /**
     * SerializedName binds each JSON key to its field, and Expose only has an effect when the Gson
     * instance is built to skip fields without that annotation.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("notification")
    @Expose
    private String notification;
    @SerializedName("createdDateInString")
    @Expose
    private String createdDateInString;

    /**
     * Reads id, title, notification, createdDateInString in exactly the order writeToParcel wrote
     * them. readValue consults the class loader only for Parcelable or Serializable payloads, so
     * passing Integer's loader still returns the stored String, and a field written as null comes
     * back as null.
     */
    public ObjectlistNotification(Parcel in) {
        id = (String) in.readValue(Integer.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
        notification = (String) in.readValue(String.class.getClassLoader());
        createdDateInString = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Gson and callers start from this empty instance, with every field null until set.
     */
    public ObjectlistNotification() {
    }

    public String getCreatedDateInString() {
        return createdDateInString;
    }

    public void setCreatedDateInString(String createdDateInString) {
        this.createdDateInString = createdDateInString;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, and newArray
     * lets it allocate typed arrays.
     */
    public static final Creator<ObjectlistNotification> CREATOR = new Creator<ObjectlistNotification>() {
        @Override
        public ObjectlistNotification createFromParcel(Parcel in) {
            return new ObjectlistNotification(in);
        }

        @Override
        public ObjectlistNotification[] newArray(int size) {
            return new ObjectlistNotification[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(title);
        dest.writeValue(notification);
        dest.writeValue(createdDateInString);
    }
}
