/*
 * Wraps a leave API reply from Gson: a status code, an untyped message, a status string and a
 * LeaveResponseList payload, and parcels all of these except message. The payload is nested with
 * writeParcelable and readParcelable, so its own CREATOR rebuilds it on the reading side.
 */
package employee.app.com.employee.reponse.leaveModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveResponse implements Parcelable{

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    /**
     * Typed as Object so Gson accepts any JSON type here, whether a string, a number, an object or
     * an array.
     */
    @SerializedName("message")
    @Expose
    private Object message;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("object")
    @Expose
    private LeaveResponseList object;

    /**
     * Reads statusCode (a marker byte, then an int), status and object, the fields writeToParcel
     * writes. message is null in an instance built here.
     */
    public LeaveResponse(Parcel in) {
        if (in.readByte() == 0) {
            statusCode = null;
        } else {
            statusCode = in.readInt();
        }
        status = in.readString();
        // readParcelable reads the class name that writeParcelable stored, and needs this class
        // loader to find LeaveResponseList; a null object is written as null and comes back null.
        object = in.readParcelable(LeaveResponseList.class.getClassLoader());
    }

    public static final Creator<LeaveResponse> CREATOR = new Creator<LeaveResponse>() {
        @Override
        public LeaveResponse createFromParcel(Parcel in) {
            return new LeaveResponse(in);
        }

        @Override
        public LeaveResponse[] newArray(int size) {
            return new LeaveResponse[size];
        }
    };

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public LeaveResponseList getObject() {
        return object;
    }

    public void setObject(LeaveResponseList object) {
        this.object = object;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match the Parcel constructor: marker byte, optional int, status, then object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (statusCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(statusCode);
        }
        dest.writeString(status);
        dest.writeParcelable(object, flags);
    }

}
