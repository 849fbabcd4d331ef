package employee.app.com.employee.service.model.kitcheckingModel;

/**
 * One week with kit checks: the year, the week of the year and the week's first and last day.
 * Year and week are text, as they are handed on as string extras.
 */
public class KitCheckWeekListData {
    private String year;
    private String weekofyear;
    private String startDate;
    private String endDate;

    public String getYear() {
        return year;
    }

    public String getWeekofyear() {
        return weekofyear;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
