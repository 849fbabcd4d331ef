/*
 * Holds one record with leave status, purpose and date fields, read from JSON and passed between
 * Android components as a Parcelable. Gson fills the nine String fields from the keys named in
 * @SerializedName, and the getters and setters expose them unchanged. writeToParcel and the Parcel
 * constructor form a pair: CREATOR calls the constructor, which reads the values back in the exact
 * order writeToParcel wrote them, so the two methods must change together.
 */
package employee.app.com.employee.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Objectlist implements Parcelable
{
    /**
     * Android uses CREATOR to rebuild instances from a Parcel; newArray only allocates an array of
     * the given size, filled with nulls.
     */
    public static final Parcelable.Creator<Objectlist> CREATOR = new Parcelable.Creator<Objectlist>() {
        public Objectlist createFromParcel(Parcel parcel) {
            return new Objectlist(parcel);
        }

        public Objectlist[] newArray(int i) {
            return new Objectlist[i];
        }
    };
    @SerializedName("appliedAt")
    @Expose
    private String appliedAt;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("dateInString")
    @Expose
    private String dateInString;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("leaveStatus")
    @Expose
    private String leaveStatus;
    @SerializedName("leaveStatusCode")
    @Expose
    private String leaveStatusCode;
    @SerializedName("purpose")
    @Expose
    private String purpose;
    @SerializedName("spid")
    @Expose
    private String spid;

    public Objectlist(Parcel parcel)
    {
        // Each readValue returns the next value that writeValue wrote, cast back to String, so a
        // null field comes back null. The sequence id, spid, date, leaveStatusCode, leaveStatus,
        // purpose, createdAt, appliedAt, dateInString must match writeToParcel, or values land in
        // the wrong fields.
        id = (String) parcel.readValue(Integer.class.getClassLoader());
        spid = (String) parcel.readValue(Integer.class.getClassLoader());
        date = (String) parcel.readValue(String.class.getClassLoader());
        leaveStatusCode = (String) parcel.readValue(Integer.class.getClassLoader());
        leaveStatus = (String) parcel.readValue(String.class.getClassLoader());
        purpose = (String) parcel.readValue(String.class.getClassLoader());
        createdAt = (String) parcel.readValue(Integer.class.getClassLoader());
        appliedAt = (String) parcel.readValue(String.class.getClassLoader());
        dateInString = (String) parcel.readValue(String.class.getClassLoader());
    }

    /**
     * Used when the fields are filled by Gson or through the setters; every field starts as null.
     */
    public Objectlist()
    {
    }

    public int describeContents()
    {
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    public String getAppliedAt()
    {
        return appliedAt;
    }

    public String getCreatedAt()
    {
        return createdAt;
    }

    public String getDate()
    {
        return date;
    }

    public String getDateInString()
    {
        return dateInString;
    }

    public String getId()
    {
        return id;
    }

    public String getLeaveStatus()
    {
        return leaveStatus;
    }

    public String getLeaveStatusCode()
    {
        return leaveStatusCode;
    }

    public String getPurpose()
    {
        return purpose;
    }

    public String getSpid()
    {
        return spid;
    }

    public void setAppliedAt(String s)
    {
        appliedAt = s;
    }

    public void setCreatedAt(String s)
    {
        createdAt = s;
    }

    public void setDate(String s)
    {
        date = s;
    }

    public void setDateInString(String s)
    {
        dateInString = s;
    }

    public void setId(String s)
    {
        id = s;
    }

    public void setLeaveStatus(String s)
    {
        leaveStatus = s;
    }

    public void setLeaveStatusCode(String s)
    {
        leaveStatusCode = s;
    }

    public void setPurpose(String s)
    {
        purpose = s;
    }

    public void setSpid(String s)
    {
        spid = s;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // writeValue tags each value with its type and accepts null, which is what lets readValue
        // in the constructor restore it.
        parcel.writeValue(id);
        parcel.writeValue(spid);
        parcel.writeValue(date);
        parcel.writeValue(leaveStatusCode);
        parcel.writeValue(leaveStatus);
        parcel.writeValue(purpose);
        parcel.writeValue(createdAt);
        parcel.writeValue(appliedAt);
        parcel.writeValue(dateInString);
    }
}
