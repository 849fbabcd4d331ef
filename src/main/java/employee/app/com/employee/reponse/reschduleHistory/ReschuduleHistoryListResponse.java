/*
 * Models one entry of a reschedule-history list, which Gson fills from the JSON keys in the
 * @SerializedName annotations and which passes between Android components through Parcelable.
 * writeToParcel and the Parcel constructor move all eleven fields in one fixed order: five
 * strings, three nullable longs, a three-state approval byte, one more nullable long, then the
 * response string. Each nullable Long is sent as a presence byte plus its value, and the Boolean
 * as 0, 1 or 2, so null survives the round trip. Any field that is added or reordered must change
 * both methods in the same way.
 */
package employee.app.com.employee.reponse.reschduleHistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReschuduleHistoryListResponse implements Parcelable {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("orderId")
    private String orderId;
    @Expose
    @SerializedName("spId")
    private String spId;
    @Expose
    @SerializedName("doid")
    private String doid;
    @Expose
    @SerializedName("timeMin")
    private String timeMin;
    @Expose
    @SerializedName("requestedAt")
    private Long requestedAt;
    @Expose
    @SerializedName("dateAndTime")
    private Long dateAndTime;
    @Expose
    @SerializedName("scheduleDateAndTime")
    private Long scheduleDateAndTime;
    /**
     * Boolean rather than boolean, so the JSON can leave approval unset, and a null here also
     * stays null through a Parcel.
     */
    @Expose
    @SerializedName("rescheduleApproved")
    private Boolean rescheduleApproved;
    @Expose
    @SerializedName("responseAt")
    private Long responseAt;
    @Expose
    @SerializedName("rescheduleResponse")
    private String rescheduleResponse;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel stores no field names,
     * so a mismatch fills later fields with the wrong data.
     */
    public ReschuduleHistoryListResponse(Parcel in) {
        id = in.readString();
        orderId = in.readString();
        spId = in.readString();
        doid = in.readString();
        timeMin = in.readString();
        // Byte 0 means requestedAt was null and no long follows, while byte 1 means a long
        // follows.
        if (in.readByte() == 0) {
            requestedAt = null;
        } else {
            requestedAt = in.readLong();
        }
        if (in.readByte() == 0) {
            dateAndTime = null;
        } else {
            dateAndTime = in.readLong();
        }
        if (in.readByte() == 0) {
            scheduleDateAndTime = null;
        } else {
            scheduleDateAndTime = in.readLong();
        }
        // Decodes the three-state flag: 0 gives null, 1 gives true, and any other value gives
        // false, with writeToParcel sending false as 2.
        byte tmpRescheduleApproved = in.readByte();
        rescheduleApproved = tmpRescheduleApproved == 0 ? null : tmpRescheduleApproved == 1;
        if (in.readByte() == 0) {
            responseAt = null;
        } else {
            responseAt = in.readLong();
        }
        rescheduleResponse = in.readString();
    }

    /**
     * Android looks up this public static CREATOR to rebuild entries, for example when a list of
     * them is read back from a Parcel. newArray only allocates an array of nulls.
     */
    public static final Creator<ReschuduleHistoryListResponse> CREATOR = new Creator<ReschuduleHistoryListResponse>() {
        @Override
        public ReschuduleHistoryListResponse createFromParcel(Parcel in) {
            return new ReschuduleHistoryListResponse(in);
        }

        @Override
        public ReschuduleHistoryListResponse[] newArray(int size) {
            return new ReschuduleHistoryListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public Long getDateAndTime() {
        return dateAndTime;
    }

    public String getDoid() {
        return doid;
    }

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public Long getRequestedAt() {
        return requestedAt;
    }

    public Boolean getRescheduleApproved() {
        return rescheduleApproved;
    }

    public String getRescheduleResponse() {
        return rescheduleResponse;
    }

    public Long getResponseAt() {
        return responseAt;
    }

    public Long getScheduleDateAndTime() {
        return scheduleDateAndTime;
    }

    public String getSpId() {
        return spId;
    }

    public String getTimeMin() {
        return timeMin;
    }

    public void setDateAndTime(Long dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    public void setDoid(String doid) {
        this.doid = doid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRequestedAt(Long requestedAt) {
        this.requestedAt = requestedAt;
    }

    public void setRescheduleApproved(Boolean rescheduleApproved) {
        this.rescheduleApproved = rescheduleApproved;
    }

    public void setRescheduleResponse(String rescheduleResponse) {
        this.rescheduleResponse = rescheduleResponse;
    }

    public void setResponseAt(Long responseAt) {
        this.responseAt = responseAt;
    }

    public void setScheduleDateAndTime(Long scheduleDateAndTime) {
        this.scheduleDateAndTime = scheduleDateAndTime;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public void setTimeMin(String timeMin) {
        this.timeMin = timeMin;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings need no presence byte because Parcel.writeString stores null itself and
        // readString returns it as null.
        dest.writeString(id);
        dest.writeString(orderId);
        dest.writeString(spId);
        dest.writeString(doid);
        dest.writeString(timeMin);
        if (requestedAt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(requestedAt);
        }
        if (dateAndTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(dateAndTime);
        }
        if (scheduleDateAndTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(scheduleDateAndTime);
        }
        // null writes 0, Boolean.TRUE writes 1 and Boolean.FALSE writes 2, which matches the
        // decoding in the constructor.
        dest.writeByte((byte) (rescheduleApproved == null ? 0 : rescheduleApproved ? 1 : 2));
        if (responseAt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(responseAt);
        }
        // Written last, so the constructor must read it after the presence byte and value of
        // responseAt.
        dest.writeString(rescheduleResponse);
    }
}
