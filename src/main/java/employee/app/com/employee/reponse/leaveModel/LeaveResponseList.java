/*
 * Carries leave balances as four nullable doubles plus the list of LeaveRequestList entries from
 * the JSON reply, and moves them through Android Parcels. writeToParcel writes each double behind
 * a 0/1 null marker and then the list; the constructor, reached through CREATOR, reads the same
 * sequence back. The list is flattened element by element through LeaveRequestList's own
 * writeToParcel and CREATOR.
 */
package employee.app.com.employee.reponse.leaveModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LeaveResponseList implements Parcelable{

    @SerializedName("usedLeave")
    @Expose
    private Double usedLeave;
    @SerializedName("pendingLeave")
    @Expose
    private Double pendingLeave;
    @SerializedName("thisMonthTotalLeave")
    @Expose
    private Double thisMonthTotalLeave;
    @SerializedName("thisMonthUsedLeave")
    @Expose
    private Double thisMonthUsedLeave;
    /**
     * Stays null when the JSON has no "leaveRequests" key, so callers must check for null before
     * iterating.
     */
    @SerializedName("leaveRequests")
    @Expose
    private ArrayList<LeaveRequestList> leaveRequests = null;


    /**
     * Reads the four marker-prefixed doubles in the order writeToParcel writes them, then the
     * list; changing one side without the other misaligns every later read.
     */
    public LeaveResponseList(Parcel in) {
        if (in.readByte() == 0) {
            usedLeave = null;
        } else {
            usedLeave = in.readDouble();
        }
        if (in.readByte() == 0) {
            pendingLeave = null;
        } else {
            pendingLeave = in.readDouble();
        }
        if (in.readByte() == 0) {
            thisMonthTotalLeave = null;
        } else {
            thisMonthTotalLeave = in.readDouble();
        }
        if (in.readByte() == 0) {
            thisMonthUsedLeave = null;
        } else {
            thisMonthUsedLeave = in.readDouble();
        }
        // createTypedArrayList reads the count that writeTypedList stored and rebuilds each
        // element with LeaveRequestList.CREATOR; a null list, stored as count -1, comes back null,
        // and an empty list comes back as an empty ArrayList.
        leaveRequests = in.createTypedArrayList(LeaveRequestList.CREATOR);
    }

    public static final Creator<LeaveResponseList> CREATOR = new Creator<LeaveResponseList>() {
        @Override
        public LeaveResponseList createFromParcel(Parcel in) {
            return new LeaveResponseList(in);
        }

        @Override
        public LeaveResponseList[] newArray(int size) {
            return new LeaveResponseList[size];
        }
    };

    public Double getUsedLeave() {
        return usedLeave;
    }

    public void setUsedLeave(Double usedLeave) {
        this.usedLeave = usedLeave;
    }

    public Double getPendingLeave() {
        return pendingLeave;
    }

    public void setPendingLeave(Double pendingLeave) {
        this.pendingLeave = pendingLeave;
    }

    public Double getThisMonthTotalLeave() {
        return thisMonthTotalLeave;
    }

    public void setThisMonthTotalLeave(Double thisMonthTotalLeave) {
        this.thisMonthTotalLeave = thisMonthTotalLeave;
    }

    public Double getThisMonthUsedLeave() {
        return thisMonthUsedLeave;
    }

    public void setThisMonthUsedLeave(Double thisMonthUsedLeave) {
        this.thisMonthUsedLeave = thisMonthUsedLeave;
    }

    public ArrayList<LeaveRequestList> getLeaveRequests() {
        return leaveRequests;
    }

    public void setLeaveRequests(ArrayList<LeaveRequestList> leaveRequests) {
        this.leaveRequests = leaveRequests;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: usedLeave 2.5 writes byte 1 then the double 2.5, while a null pendingLeave
        // writes only byte 0, which the constructor turns back into null.
        if (usedLeave == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(usedLeave);
        }
        if (pendingLeave == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(pendingLeave);
        }
        if (thisMonthTotalLeave == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(thisMonthTotalLeave);
        }
        if (thisMonthUsedLeave == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(thisMonthUsedLeave);
        }
        // writeTypedList writes the size and then each element without its class name, which is
        // why the reader must name LeaveRequestList.CREATOR explicitly.
        dest.writeTypedList(leaveRequests);
    }

}
