/*
 * Exercises the performance screens reached after logIn: the summary on the performance tab, the
 * rating report, the customer reviews with their month filter, and the rewards, fine and
 * how-to-improve screens. The test server's data has one review of 3 stars for job 5003 dated two
 * days back, so month-dependent expectations are computed from today's date at run time. Helpers
 * set the review filter spinners, check tab titles in order, and look for shown text anywhere
 * under a view.
 */
package employee.app.com.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.time.LocalDate;

import employee.app.com.employee.components.activities.FineActivity;
import employee.app.com.employee.components.activities.HowImproveActivity;
import employee.app.com.employee.components.activities.NewHomeBottomNavActivity;
import employee.app.com.employee.components.activities.RatingReportActivityNew;
import employee.app.com.employee.components.activities.ReviewsActivity;
import employee.app.com.employee.components.activities.RewradsActivity;

/** J33 performance summary, J34 rating report, J35 customer reviews, J53 rewards, fine rules and how to improve. */
public class PerformanceTest extends AppTestSupport {

    @Test
    public void performanceTabShowsTheSummaryFromTheServer() {
        NewHomeBottomNavActivity home = logIn();
        assertTrue(home.findViewById(R.id.navigation_performance).performClick());
        // The summary view may not exist until the tab's content is inflated, so the wait checks
        // for it before reading its text.
        waitFor("the summary", () -> home.findViewById(R.id.tvSpname) != null && text(home, R.id.tvSpname).equals("Asha Verma"));
        assertEquals("Central hub", text(home, R.id.tvSpHub));
        assertEquals("1", text(home, R.id.tvTotalJobTillDate));
        assertEquals("1", text(home, R.id.tvDaysWorkDone));
        assertEquals("3.0", text(home, R.id.tvOverallRating));
        // The empty-state layout must be hidden once data has loaded.
        assertEquals(View.GONE, home.findViewById(R.id.layoutNoData).getVisibility());
    }

    @Test
    public void ratingReportShowsTheAveragesOnItsBars() {
        RatingReportActivityNew report = fromMenu(logIn(), R.string.rating_report, RatingReportActivityNew.class);
        // the one review, 3 stars for job 5003 two days ago: this month's, or last month's early in a month
        boolean thisMonth = LocalDate.now().minusDays(2).getMonth() == LocalDate.now().getMonth();
        waitFor("the averages", () -> text(report, R.id.tvLastReviews).equals("3.0"));
        assertEquals(thisMonth ? "3.0" : "0.0", text(report, R.id.tvMonthRating));
        assertEquals(thisMonth ? 3f : 0f, ((RatingBar) report.findViewById(R.id.ratingBarThisMonth)).getRating(), 0.01);
        assertEquals(thisMonth ? "0.0" : "3.0", text(report, R.id.tvLastMonthRating));
        assertEquals("3.0", text(report, R.id.tvLastJobRate));
        assertEquals("(1 reviews)", text(report, R.id.tvLastJobReviews));
        assertEquals("1", text(report, R.id.tvJobTillDate));
    }

    @Test
    public void reviewsListTheCustomersWordsAndFilterByMonth() {
        ReviewsActivity reviews = fromMenu(logIn(), R.string.reviews, ReviewsActivity.class);
        RecyclerView list = reviews.findViewById(R.id.recyclerView);
        // The wait needs both the single review in the adapter and the 3.0 average, since the list
        // and the header may update separately.
        waitFor("the reviews", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                && text(reviews, R.id.average_rating).equals("3.0"));
        View row = rows(list).get(0);
        assertEquals("Good facial, but she came 20 minutes late.", ((TextView) row.findViewById(R.id.feedback)).getText().toString());
        assertEquals("3*", ((TextView) row.findViewById(R.id.tvRating)).getText().toString());

        // Pressing filter before a month is chosen only shows the "Select Month" toast.
        click(reviews, R.id.filter);
        assertEquals("Select Month", lastToast());

        // The month one month before the review, where no review should be found.
        LocalDate other = LocalDate.now().minusDays(2).minusMonths(1);
        filter(reviews, other);
        waitFor("the other month", () -> text(reviews, R.id.reviewsCount).equals("0"));
        assertEquals(0, list.getAdapter().getItemCount());
        LocalDate reviewed = LocalDate.now().minusDays(2);
        filter(reviews, reviewed);
        waitFor("the reviewed month", () -> text(reviews, R.id.reviewsCount).equals("1"));
        assertEquals(1, list.getAdapter().getItemCount());
        // The complaint count stays at 1 after filtering to the reviewed month.
        assertEquals("1", text(reviews, R.id.complainCount));
    }

    @Test
    public void rewardsFineRulesAndHowToImproveOpenFromTheMenu() {
        NewHomeBottomNavActivity home = logIn();
        RewradsActivity rewards = fromMenu(home, R.string.rewards, RewradsActivity.class);
        assertTrue(shows(rewards.getWindow().getDecorView(), home.getString(R.string.rewards)));

        FineActivity fine = fromMenu(home, R.string.fine, FineActivity.class);
        assertTabs(fine, R.string.escalations, R.string.audit, R.string.expert_care);
        ((ViewPager) fine.findViewById(R.id.viewPager)).setCurrentItem(2);
        settle(0);
        assertTrue(shows(fine.findViewById(R.id.viewPager), "Expert care"));

        HowImproveActivity improve = fromMenu(home, R.string.how_to_improve, HowImproveActivity.class);
        assertTabs(improve, R.string.rating_, R.string.business);
    }

    /**
     * Sets the spinners by position: the month position is the month number, and the year position
     * is year - 2016 + 1, so 2016 is position 1 and the code expects position 0 in each spinner to
     * come before those entries.
     */
    private void filter(ReviewsActivity reviews, LocalDate month) {
        ((Spinner) reviews.findViewById(R.id.spinner_month)).setSelection(month.getMonthValue());
        ((Spinner) reviews.findViewById(R.id.spinner_year)).setSelection(month.getYear() - 2016 + 1);
        click(reviews, R.id.filter);
    }

    /**
     * Requires exactly as many tabs as titles given, each matching the string resource at the same
     * index.
     */
    private void assertTabs(Activity screen, int... titles) {
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) assertEquals(screen.getString(titles[i]), tabs.getTabAt(i).getText().toString());
    }

    /**
     * Depth-first search for a TextView with exactly these words that isShown, so text under a
     * hidden parent does not count.
     */
    private boolean shows(View view, String words) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(words)) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), words)) return true;
        return false;
    }

}
