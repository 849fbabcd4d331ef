/*
 * Gson model for the month's calendar carried inside YmCalenderDataModel: calMap lists the days,
 * and each remaining string field carries the count for one kind of day. All values are set by
 * Gson from the annotated keys and only read afterwards, through getters with no setters.
 */
package employee.app.com.employee.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One month of the working-days calendar: a status and colour per day (calMap) and the number of
 * days of each kind.
 */
public class YmCalenderObject {

    @SerializedName("calMap")
    @Expose
    private List<CalendarDay> calMap;
    @SerializedName("present")
    @Expose
    private String present;
    @SerializedName("fullDayWork")
    @Expose
    private String fullDayWork;
    @SerializedName("leave")
    @Expose
    private String leave;
    @SerializedName("firstHalf")
    @Expose
    private String firstHalf;
    @SerializedName("secondHalf")
    @Expose
    private String secondHalf;
    @SerializedName("noJob")
    @Expose
    private String noJob;
    @SerializedName("noAvailable")
    @Expose
    private String noAvailable;
    @SerializedName("weekOff")
    @Expose
    private String weekOff;
    @SerializedName("presentWithLeave")
    @Expose
    private String presentWithLeave;
    @SerializedName("presentWithWeekOff")
    @Expose
    private String presentWithWeekOff;
    @SerializedName("presentWithNoAvailable")
    @Expose
    private String presentWithNoAvailable;
    @SerializedName("noJobFirstHalf")
    @Expose
    private String noJobFirstHalf;
    @SerializedName("noJobSecondHalf")
    @Expose
    private String noJobSecondHalf;
    @SerializedName("negativeWallet")
    @Expose
    private String negativeWallet;
    @SerializedName("userAvailabilityOff")
    @Expose
    private String userAvailabilityOff;

    public List<CalendarDay> getCalMap() {
        return calMap;
    }

    public String getPresent() {
        return present;
    }

    public String getFullDayWork() {
        return fullDayWork;
    }

    public String getLeave() {
        return leave;
    }

    public String getFirstHalf() {
        return firstHalf;
    }

    public String getSecondHalf() {
        return secondHalf;
    }

    public String getNoJob() {
        return noJob;
    }

    public String getNoAvailable() {
        return noAvailable;
    }

    public String getWeekOff() {
        return weekOff;
    }

    public String getPresentWithLeave() {
        return presentWithLeave;
    }

    public String getPresentWithWeekOff() {
        return presentWithWeekOff;
    }

    public String getPresentWithNoAvailable() {
        return presentWithNoAvailable;
    }

    public String getNoJobFirstHalf() {
        return noJobFirstHalf;
    }

    public String getNoJobSecondHalf() {
        return noJobSecondHalf;
    }

    public String getNegativeWallet() {
        return negativeWallet;
    }

    public String getUserAvailabilityOff() {
        return userAvailabilityOff;
    }

    /**
     * One day: its date ("yyyy-MM-dd"), status code (e.g. "L", "FHD", "NJFHD") and colour ("#RRGGBB").
     */
    public static class CalendarDay {

        @SerializedName("dt")
        @Expose
        private String dt;
        @SerializedName("sts")
        @Expose
        private String sts;
        @SerializedName("clr")
        @Expose
        private String clr;

        public String getDt() {
            return dt;
        }

        public String getSts() {
            return sts;
        }

        public String getClr() {
            return clr;
        }
    }
}
