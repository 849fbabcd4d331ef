/*
 * Holds one leave request record as Gson fills it from the JSON keys named in each
 * @SerializedName, and lets Android pass it between components as a Parcelable. writeToParcel
 * flattens the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. Each boxed number is preceded by a marker byte, 0 for null and 1
 * for present, so nulls survive the round trip. The three Object-typed fields date,
 * manageSpLeaveWallet and approvalRequired are not written, so they come back null after
 * unparceling.
 */
package employee.app.com.employee.reponse.leaveModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveRequestList implements Parcelable{

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("spid")
    @Expose
    private Integer spid;
    @SerializedName("fromDate")
    @Expose
    private String fromDate;
    @SerializedName("toDate")
    @Expose
    private String toDate;
    @SerializedName("leaveStatusCode")
    @Expose
    private Integer leaveStatusCode;
    @SerializedName("leaveStatus")
    @Expose
    private String leaveStatus;
    @SerializedName("purpose")
    @Expose
    private String purpose;
    @SerializedName("requestHandledBy")
    @Expose
    private Integer requestHandledBy;
    @SerializedName("requestHandledAt")
    @Expose
    private Long requestHandledAt;
    @SerializedName("createdAt")
    @Expose
    private Long createdAt;
    @SerializedName("createdBy")
    @Expose
    private Integer createdBy;
    @SerializedName("updatedAt")
    @Expose
    private Long updatedAt;
    @SerializedName("updatedBy")
    @Expose
    private Integer updatedBy;
    @SerializedName("leaveTypeCode")
    @Expose
    private Integer leaveTypeCode;
    @SerializedName("approvedAt")
    @Expose
    private Long approvedAt;
    @SerializedName("approvedBy")
    @Expose
    private Integer approvedBy;
    @SerializedName("fine")
    @Expose
    private String fine;
    /**
     * Typed as Object, so Gson stores whatever JSON type arrives here (String, Double, Boolean, a
     * map or a list); the value is lost on a parcel round trip.
     */
    @SerializedName("date")
    @Expose
    private Object date;
    @SerializedName("appliedAt")
    @Expose
    private String appliedAt;
    @SerializedName("dateInString")
    @Expose
    private String dateInString;
    /**
     * A plain data field that happens to be named toString; it does not override
     * Object.toString(), which this class leaves as inherited, and it is reached through
     * getToString.
     */
    @SerializedName("toString")
    @Expose
    private String toString;
    @SerializedName("fromString")
    @Expose
    private String fromString;
    @SerializedName("leaveTypeCodeString")
    @Expose
    private String leaveTypeCodeString;
    @SerializedName("manageSpLeaveWallet")
    @Expose
    private Object manageSpLeaveWallet;
    @SerializedName("approvalRequired")
    @Expose
    private Object approvalRequired;
    /**
     * A Double, so a fractional count such as 1.5 from the JSON is kept as is; it is parceled with
     * writeDouble and readDouble behind its own marker byte.
     */
    @SerializedName("leaveCount")
    @Expose
    private Double leaveCount;

    /**
     * Must consume exactly the bytes writeToParcel produced, in the same order; one skipped or
     * reordered read shifts every later field onto the wrong data. Example: id null and spid 12
     * are written as 0, then 1 and 12; here the first byte 0 sets id to null without reading an
     * int, and the next read is spid's marker.
     */
    public LeaveRequestList(Parcel in) {
        // A 0 marker means no int follows, so the value is set to null and the next read belongs
        // to the following field.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            spid = null;
        } else {
            spid = in.readInt();
        }
        // readString returns null where writeString wrote null, so String fields need no separate
        // marker byte.
        fromDate = in.readString();
        toDate = in.readString();
        if (in.readByte() == 0) {
            leaveStatusCode = null;
        } else {
            leaveStatusCode = in.readInt();
        }
        leaveStatus = in.readString();
        purpose = in.readString();
        if (in.readByte() == 0) {
            requestHandledBy = null;
        } else {
            requestHandledBy = in.readInt();
        }
        if (in.readByte() == 0) {
            requestHandledAt = null;
        } else {
            requestHandledAt = in.readLong();
        }
        if (in.readByte() == 0) {
            createdAt = null;
        } else {
            createdAt = in.readLong();
        }
        if (in.readByte() == 0) {
            createdBy = null;
        } else {
            createdBy = in.readInt();
        }
        if (in.readByte() == 0) {
            updatedAt = null;
        } else {
            updatedAt = in.readLong();
        }
        if (in.readByte() == 0) {
            updatedBy = null;
        } else {
            updatedBy = in.readInt();
        }
        if (in.readByte() == 0) {
            leaveTypeCode = null;
        } else {
            leaveTypeCode = in.readInt();
        }
        if (in.readByte() == 0) {
            approvedAt = null;
        } else {
            approvedAt = in.readLong();
        }
        if (in.readByte() == 0) {
            approvedBy = null;
        } else {
            approvedBy = in.readInt();
        }
        // Reading goes straight from approvedBy to fine because date is never written, which keeps
        // the positions aligned with writeToParcel.
        fine = in.readString();
        appliedAt = in.readString();
        dateInString = in.readString();
        toString = in.readString();
        fromString = in.readString();
        leaveTypeCodeString = in.readString();
        // leaveCount is the last item written, so it must stay the last item read.
        if (in.readByte() == 0) {
            leaveCount = null;
        } else {
            leaveCount = in.readDouble();
        }
    }

    /**
     * Android finds this field by the name CREATOR when unparceling, including when
     * LeaveResponseList rebuilds its list through createTypedArrayList; it must stay public static
     * final. newArray only allocates an empty array of the requested size.
     */
    public static final Creator<LeaveRequestList> CREATOR = new Creator<LeaveRequestList>() {
        @Override
        public LeaveRequestList createFromParcel(Parcel in) {
            return new LeaveRequestList(in);
        }

        @Override
        public LeaveRequestList[] newArray(int size) {
            return new LeaveRequestList[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getSpid() {
        return spid;
    }

    public void setSpid(Integer spid) {
        this.spid = spid;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public Integer getLeaveStatusCode() {
        return leaveStatusCode;
    }

    public void setLeaveStatusCode(Integer leaveStatusCode) {
        this.leaveStatusCode = leaveStatusCode;
    }

    public String getLeaveStatus() {
        return leaveStatus;
    }

    public void setLeaveStatus(String leaveStatus) {
        this.leaveStatus = leaveStatus;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public Integer getRequestHandledBy() {
        return requestHandledBy;
    }

    public void setRequestHandledBy(Integer requestHandledBy) {
        this.requestHandledBy = requestHandledBy;
    }

    public Long getRequestHandledAt() {
        return requestHandledAt;
    }

    public void setRequestHandledAt(Long requestHandledAt) {
        this.requestHandledAt = requestHandledAt;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Integer getLeaveTypeCode() {
        return leaveTypeCode;
    }

    public void setLeaveTypeCode(Integer leaveTypeCode) {
        this.leaveTypeCode = leaveTypeCode;
    }

    public Long getApprovedAt() {
        return approvedAt;
    }

    public void setApprovedAt(Long approvedAt) {
        this.approvedAt = approvedAt;
    }

    public Integer getApprovedBy() {
        return approvedBy;
    }

    public void setApprovedBy(Integer approvedBy) {
        this.approvedBy = approvedBy;
    }

    public String getFine() {
        return fine;
    }

    public void setFine(String fine) {
        this.fine = fine;
    }

    public Object getDate() {
        return date;
    }

    public void setDate(Object date) {
        this.date = date;
    }

    public String getAppliedAt() {
        return appliedAt;
    }

    public void setAppliedAt(String appliedAt) {
        this.appliedAt = appliedAt;
    }

    public String getDateInString() {
        return dateInString;
    }

    public void setDateInString(String dateInString) {
        this.dateInString = dateInString;
    }

    public String getToString() {
        return toString;
    }

    public void setToString(String toString) {
        this.toString = toString;
    }

    public String getFromString() {
        return fromString;
    }

    public void setFromString(String fromString) {
        this.fromString = fromString;
    }

    public String getLeaveTypeCodeString() {
        return leaveTypeCodeString;
    }

    public void setLeaveTypeCodeString(String leaveTypeCodeString) {
        this.leaveTypeCodeString = leaveTypeCodeString;
    }

    public Object getManageSpLeaveWallet() {
        return manageSpLeaveWallet;
    }

    public void setManageSpLeaveWallet(Object manageSpLeaveWallet) {
        this.manageSpLeaveWallet = manageSpLeaveWallet;
    }

    public Object getApprovalRequired() {
        return approvalRequired;
    }

    public void setApprovalRequired(Object approvalRequired) {
        this.approvalRequired = approvalRequired;
    }

    public Double getLeaveCount() {
        return leaveCount;
    }

    public void setLeaveCount(Double leaveCount) {
        this.leaveCount = leaveCount;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order mirrors the Parcel constructor, so a new field must be added at the same position in
     * both. Example: leaveCount 0.5 writes byte 1 then the double 0.5; a null leaveCount writes
     * only byte 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The null check comes first because writeInt(id) unboxes the Integer and would throw
        // NullPointerException on null.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (spid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(spid);
        }
        dest.writeString(fromDate);
        dest.writeString(toDate);
        if (leaveStatusCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(leaveStatusCode);
        }
        dest.writeString(leaveStatus);
        dest.writeString(purpose);
        if (requestHandledBy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(requestHandledBy);
        }
        if (requestHandledAt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(requestHandledAt);
        }
        if (createdAt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(createdAt);
        }
        if (createdBy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(createdBy);
        }
        if (updatedAt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(updatedAt);
        }
        if (updatedBy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(updatedBy);
        }
        if (leaveTypeCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(leaveTypeCode);
        }
        if (approvedAt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(approvedAt);
        }
        if (approvedBy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(approvedBy);
        }
        // There is no entry for date, manageSpLeaveWallet or approvalRequired; the constructor
        // reads none of them either, so the two sides stay in step.
        dest.writeString(fine);
        dest.writeString(appliedAt);
        dest.writeString(dateInString);
        dest.writeString(toString);
        dest.writeString(fromString);
        dest.writeString(leaveTypeCodeString);
        if (leaveCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(leaveCount);
        }
    }

}
