package employee.app.com.employee.components.model.monthlySummary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One month of the business graph: the month (number 1 to 12 and name), the year and the total.
 */
public class MonthlySummaryList {

    @SerializedName("monthNum")
    @Expose
    private int monthNum;
    @SerializedName("monthNm")
    @Expose
    private String monthNm;
    @SerializedName("yearNum")
    @Expose
    private int yearNum;
    @SerializedName("totalBusiness")
    @Expose
    private int totalBusiness;

    public int getMonthNum() {
        return monthNum;
    }

    public String getMonthNm() {
        return monthNm;
    }

    public int getYearNum() {
        return yearNum;
    }

    public int getTotalBusiness() {
        return totalBusiness;
    }
}
