package employee.app.com.employee.components.interfaces;

import employee.app.com.employee.components.model.monthlySummary.MonthlySummaryList;

import java.util.List;

/**
 * Feeds the monthly summary pager: getItems() is the list of months it pages over.
 */
public interface ClickListnerMonthlyListner {
    List<MonthlySummaryList> getItems();
}
