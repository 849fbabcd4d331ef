/*
 * Wraps a server response: a status code, a status string, a message of any JSON shape, and a list
 * of ObjectlistDynamicFragment items under the key "object". Gson fills it through the no-arg
 * constructor, and for Parcel transport writeToParcel writes the three scalar values then the
 * list, which the Parcel constructor reads back in that same order.
 */
package employee.app.com.employee.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ServiceModel implements Parcelable {

    @SerializedName("status_code")
    @Expose
    private String statusCode;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private Object message;
    @SerializedName("object")
    @Expose
    private List<ObjectlistDynamicFragment> objectlist = null;

    public ServiceModel(Parcel in) {
        this.statusCode = (String)in.readValue((Integer.class.getClassLoader()));
        this.status = (String)in.readValue((String.class.getClassLoader()));
        this.message = in.readValue(Object.class.getClassLoader());
        // readList appends into an existing list, so a fresh ArrayList is needed first; a null
        // list written by writeList carries a count of -1 and comes back here as an empty list
        // rather than null.
        this.objectlist = new ArrayList<>();
        in.readList(objectlist, ObjectlistDynamicFragment.class.getClassLoader());
    }

    public ServiceModel() {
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

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public List<ObjectlistDynamicFragment> getObjectlist() {
        return objectlist;
    }

    public void setObjectlist(List<ObjectlistDynamicFragment> objectlist) {
        this.objectlist = objectlist;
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
        // writeList writes each element with writeValue, so every item must be a kind Parcel can
        // marshal, such as a Parcelable.
        dest.writeList(objectlist);
    }

    public static final Creator<ServiceModel> CREATOR = new Creator<ServiceModel>() {
        @Override
        public ServiceModel createFromParcel(Parcel in) {
            return new ServiceModel(in);
        }

        @Override
        public ServiceModel[] newArray(int size) {
            return new ServiceModel[size];
        }
    };


}
