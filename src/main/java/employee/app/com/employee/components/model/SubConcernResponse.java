/*
 * Holds one sub-concern, a nullable Long key and a String value, which Gson fills from subKey and
 * subValue. It also implements Parcelable so it can be passed through a Parcel. writeToParcel and
 * the Parcel constructor must handle the same fields in the same order.
 */
package employee.app.com.employee.components.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class SubConcernResponse implements Parcelable {

    public static final Creator<SubConcernResponse> CREATOR = new Creator<SubConcernResponse>() {
        @Override
        public SubConcernResponse createFromParcel(Parcel in) {
            return new SubConcernResponse(in);
        }

        @Override
        public SubConcernResponse[] newArray(int size) {
            return new SubConcernResponse[size];
        }
    };
    @SerializedName("subKey")
    private Long mSubKey;
    @SerializedName("subValue")
    private String mSubValue;

    /**
     * Reads in writeToParcel's order: first a marker byte, where 0 means the key was null. The
     * long follows only when that byte is nonzero, and the value string comes last.
     */
    public SubConcernResponse(Parcel in) {
        if (in.readByte() == 0) {
            mSubKey = null;
        } else {
            mSubKey = in.readLong();
        }
        mSubValue = in.readString();
    }

    /**
     * No-argument constructor, which Gson uses to create instances.
     */
    public SubConcernResponse() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Long getSubKey() {
        return mSubKey;
    }

    public String getSubValue() {
        return mSubValue;
    }

    public void setSubKey(Long subKey) {
        mSubKey = subKey;
    }

    public void setSubValue(String subValue) {
        mSubValue = subValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Long cannot be written as null, so a 0 or 1 byte records whether a long follows.
        if (mSubKey == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mSubKey);
        }
        dest.writeString(mSubValue);
    }
}
