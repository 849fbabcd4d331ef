/*
 * Gson-filled model of one kit photo entry that can also be written to and read from a Parcel. The
 * Parcel constructor and writeToParcel must handle the same fields in the same order, and the
 * nested product goes behind a presence byte so a null survives the round trip.
 */
package employee.app.com.employee.service.model.kitcheckingModel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One uploaded kit photo of a week: when it falls (year, week, day), when it was uploaded and last
 * acted on (epoch milliseconds as text), the photo path, the product it shows, and its status code
 * (2 pending, 3 approved, 4 disapproved).
 */
public class KitcheckDetailObject implements Parcelable {
    private String year;
    private String weekofyear;
    private String weekofmonth;
    private String dayofweek;
    private String dayofmonth;
    private String startDate;
    private String endDate;
    private String uploadedat;
    private String lastactionat;
    private String path;
    /**
     * Plain int, so a reply without "statusCode" gives 0, which is none of the 2, 3 or 4 codes.
     */
    private int statusCode;
    /**
     * Gson fills it from the key of the same name and leaves it null when absent; the parcel code
     * keeps that null.
     */
    private KitCheckDetailsImageModel kitCheckDetailsImageModel;

    /**
     * The product a kit photo shows.
     */
    public static class KitCheckDetailsImageModel {
        private String pname;

        public String getPname() {
            return pname;
        }
    }

    /**
     * Reads in the exact order writeToParcel writes: ten strings, the status int, then the
     * presence byte; a new field must go in the same place in both, or every later value shifts.
     */
    protected KitcheckDetailObject(Parcel in) {
        year = in.readString();
        weekofyear = in.readString();
        weekofmonth = in.readString();
        dayofweek = in.readString();
        dayofmonth = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        uploadedat = in.readString();
        lastactionat = in.readString();
        path = in.readString();
        statusCode = in.readInt();
        // A byte of 1 means a product follows and its pname is read; 0 leaves the field null,
        // matching the writer.
        if (in.readByte() != 0) {
            kitCheckDetailsImageModel = new KitCheckDetailsImageModel();
            kitCheckDetailsImageModel.pname = in.readString();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(year);
        dest.writeString(weekofyear);
        dest.writeString(weekofmonth);
        dest.writeString(dayofweek);
        dest.writeString(dayofmonth);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(uploadedat);
        dest.writeString(lastactionat);
        dest.writeString(path);
        dest.writeInt(statusCode);
        // Written before the name so the reader knows whether a string follows; with a null
        // product only the 0 byte is written.
        dest.writeByte((byte) (kitCheckDetailsImageModel != null ? 1 : 0));
        if (kitCheckDetailsImageModel != null) {
            dest.writeString(kitCheckDetailsImageModel.pname);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform uses this to rebuild single instances and arrays from a Parcel; it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<KitcheckDetailObject> CREATOR = new Creator<KitcheckDetailObject>() {
        @Override
        public KitcheckDetailObject createFromParcel(Parcel in) {
            return new KitcheckDetailObject(in);
        }

        @Override
        public KitcheckDetailObject[] newArray(int size) {
            return new KitcheckDetailObject[size];
        }
    };

    public String getYear() {
        return year;
    }

    public String getWeekofyear() {
        return weekofyear;
    }

    public String getWeekofmonth() {
        return weekofmonth;
    }

    public String getDayofweek() {
        return dayofweek;
    }

    public String getDayofmonth() {
        return dayofmonth;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getUploadedat() {
        return uploadedat;
    }

    public String getLastactionat() {
        return lastactionat;
    }

    public String getPath() {
        return path;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public KitCheckDetailsImageModel getKitCheckDetailsImageModel() {
        return kitCheckDetailsImageModel;
    }
}
