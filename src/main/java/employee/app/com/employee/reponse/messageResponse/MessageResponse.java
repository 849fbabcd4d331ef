/*
 * Wraps a message-list reply whose list, message, status and status code Gson fills from JSON, and
 * implements Parcelable so the object can pass between Android components. writeToParcel and the
 * Parcel constructor handle only the status and the status code, in that order, so the list and
 * message are null on any copy rebuilt from a Parcel.
 */
package employee.app.com.employee.reponse.messageResponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageResponse implements Parcelable {
    @SerializedName("object")
    private List<MessageResponseList> mObject;

    /**
     * Typed Object, so Gson keeps whatever JSON value appears here in its own generic form, such
     * as a String or a map.
     */
    @SerializedName("message")
    private Object mMessage;

    @SerializedName("status")
    private String mStatus;

    @SerializedName("status_code")
    private Long mStatusCode;


    public MessageResponse(Parcel in) {
        mStatus = in.readString();
        // Reads the presence byte written by writeToParcel: 0 means the code was null, and 1 means
        // a long follows. For code 200 the Parcel holds 1 and then 200.
        if (in.readByte() == 0) {
            mStatusCode = null;
        } else {
            mStatusCode = in.readLong();
        }
    }

    public static final Creator<MessageResponse> CREATOR = new Creator<MessageResponse>() {
        @Override
        public MessageResponse createFromParcel(Parcel in) {
            return new MessageResponse(in);
        }

        @Override
        public MessageResponse[] newArray(int size) {
            return new MessageResponse[size];
        }
    };

    public Object getMessage() {
        return mMessage;
    }

    public List<MessageResponseList> getObject() {
        return mObject;
    }

    public String getStatus() {
        return mStatus;
    }

    public Long getStatusCode() {
        return mStatusCode;
    }

    public void setMessage(Object message) {
        mMessage = message;
    }

    public void setObject(List<MessageResponseList> object) {
        mObject = object;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setStatusCode(Long statusCode) {
        mStatusCode = statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mStatus);
        if (mStatusCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mStatusCode);
        }
    }
}
