/*
 * Wraps a reschedule-history reply whose list, status code, status and message Gson fills from
 * JSON, and implements Parcelable so the object can be copied between Android components. The
 * Parcel carries only the status code, status and message, written and read in that order, so the
 * list is null after unparcelling.
 */
package employee.app.com.employee.reponse.reschduleHistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ReschduleHistoryResponse implements Parcelable {
    @Expose
    @SerializedName("object")
    private ArrayList<ReschuduleHistoryListResponse> reschuduleHistoryListResponses = null;
    @Expose
    @SerializedName("status_code")
    private Integer statusCode;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("message")
    private String message;

    public ReschduleHistoryResponse(Parcel in) {
        // Reads must mirror writeToParcel exactly: a presence byte, the int only when that byte is
        // 1, then status and then message. Changing the order on one side shifts every later
        // value.
        if (in.readByte() == 0) {
            statusCode = null;
        } else {
            statusCode = in.readInt();
        }
        status = in.readString();
        message = in.readString();
    }

    public static final Creator<ReschduleHistoryResponse> CREATOR = new Creator<ReschduleHistoryResponse>() {
        @Override
        public ReschduleHistoryResponse createFromParcel(Parcel in) {
            return new ReschduleHistoryResponse(in);
        }

        @Override
        public ReschduleHistoryResponse[] newArray(int size) {
            return new ReschduleHistoryResponse[size];
        }
    };

    public String getMessage() {
        return message;
    }

    public ArrayList<ReschuduleHistoryListResponse> getReschuduleHistoryListResponses() {
        return reschuduleHistoryListResponses;
    }

    public String getStatus() {
        return status;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReschuduleHistoryListResponses(ArrayList<ReschuduleHistoryListResponse> reschuduleHistoryListResponses) {
        this.reschuduleHistoryListResponses = reschuduleHistoryListResponses;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null code is written as the single byte 0, while code 404 becomes byte 1 followed by
        // int 404.
        if (statusCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(statusCode);
        }
        dest.writeString(status);
        dest.writeString(message);
    }
}
