/*
 * Shows a seller's reviews in a list with summary counts, and lets the user narrow the list to one
 * month and year. On view creation it fills the year choices, sets up the spinners and sends two
 * GET requests keyed by the stored sellerId: one for the feedback list and one for the summary
 * figures. Both replies arrive in onApiResult, which tells them apart by request path. The list
 * reply installs a new adapter and keeps the full list in reviewsList. The filter button later
 * filters that kept list on the device and requests new counts for the chosen month, while
 * clickStars fetches the list again for one star value.
 */
package employee.app.com.employee.components.fragments;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.ReviewStarFilterAdapter;
import employee.app.com.employee.components.adapters.ReviewsAdapter;
import employee.app.com.employee.service.model.ReviewsModel;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.lifecycle.viewmodel.CreationExtras;

public class ReviewsFragment extends BaseFragment implements ReviewStarFilterAdapter.Callback {

    private RecyclerView vRecyclerReviews;
    private ReviewsAdapter reviewsAdapter;
    private ReviewsModel reviewsModel;
    private ReviewStarFilterAdapter reviewFilterAdapter;
    ArrayList<String> stringArrayList = new ArrayList<>();
    private List<ReviewsModel.Review> reviews;
    private TextView averageRating, reviewsCount, complainCount;
    private TextView ratingName, totalJobs, tv_el;
    /**
     * Year and calendar month (1 to 12) of the last applied filter; both stay zero until the
     * filter button parses a month, and they feed the summary request.
     */
    private int mMonth, mYear;
    /**
     * Chosen year text and three-letter month, kept as strings because they are compared with
     * parts of each review's date string.
     */
    private String year, month;
    private Spinner spinner_month, spinner_year;
    /**
     * Full list from the latest feedback reply; the month filter reads from this rather than from
     * what the adapter shows, so repeated filters don't narrow each other.
     */
    private List<ReviewsModel.Review> reviewsList;
    private Button filter;
    ArrayList<String> years = new ArrayList<>();
    /**
     * Index 0 is a placeholder, so each spinner position equals the calendar month number;
     * position 9 is September.
     */
    static final String[] Months = new String[] { "Month", "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December" };


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vRecyclerReviews = view.findViewById(R.id.recyclerView);
        spinner_year = view.findViewById(R.id.spinner_year);
        spinner_month = view.findViewById(R.id.spinner_month);
        filter = view.findViewById(R.id.filter);
        ratingName = view.findViewById(R.id.rating_name);
        averageRating = view.findViewById(R.id.average_rating);
        totalJobs = view.findViewById(R.id.total_jobs);
        reviewsCount = view.findViewById(R.id.reviewsCount);
        complainCount = view.findViewById(R.id.complainCount);
        tv_el = view.findViewById(R.id.tv_el);

        int sinceYear = 2016;
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);

        // Cleared first because the field outlives the view; without this, running onViewCreated
        // again on the same instance would append a second run of years.
        years.clear();
        years.add("Year");
        // Position 0 holds "Year" and each later position n holds year 2015 + n, up to the current
        // year.
        for (int i = sinceYear; i <= currentYear; i++) {
            years.add(Integer.toString(i));
        }

        // Must run after the years list is filled, since the year adapter is built over that list.
        yearAndMonthSpinner();

        // 100 is the same value clickStars treats as the all-ratings choice.
        fetchReviews(100);
        // mYear and mMonth are still zero here, so the first summary request sends year=0 and
        // month=0.
        fetchReviewCount(mYear, mMonth);

        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) {
                    return;
                }
                if (v == null) {
                    return;
                } else if (spinner_month.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Select Month", Toast.LENGTH_SHORT).show();
                } else if (spinner_year.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Select Years", Toast.LENGTH_SHORT).show();
                } else {
                    List<ReviewsModel.Review> matches = new ArrayList<>();
                    // Position 9 gives "September", cut to "Sep", which is both the parse input
                    // below and the key matched against review dates.
                    month = Months[spinner_month.getSelectedItemPosition()].substring(0, 3);
                    year = years.get(spinner_year.getSelectedItemPosition());
                    mYear = Integer.parseInt(year);
                    try {
                        // Parses the three-letter form with English month names. Calendar.MONTH is
                        // zero-based, so "Sep" gives 8 and mMonth becomes 9.
                        Date date = new SimpleDateFormat("MMMM", Locale.ENGLISH).parse(month);
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(date);
                        mMonth = cal.get(Calendar.MONTH) + 1;
                        // Counts are refreshed only when the month parses; the list filter below
                        // still runs if parsing fails.
                        fetchReviewCount(mYear, mMonth);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (reviewsList != null) {
                        for (ReviewsModel.Review review : reviewsList) {
                            if (review != null) {
                                String dateString = review.getDateString();
                                // A review matches when its second dash-separated part equals the
                                // month abbreviation and its third equals the year, so
                                // "05-Sep-2021" matches Sep and 2021; the comparison is
                                // case-sensitive.
                                String[] dateRe = dateString.split("-");
                                if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(month) && year.equals(dateRe[2])
                                        && month.equals(dateRe[1])) {
                                    matches.add(review);

                                }
                            }
                        }
                    }
                    // The adapter exists only after the first feedback reply, so a click before
                    // then changes nothing on screen; with no matches the list is emptied.
                    if (reviewsAdapter != null) {
                        reviewsAdapter.update(matches);
                    }

                }
            }
        });
    }

    private void fetchReviewCount(int mYear, int mMonth) {
        // The first argument is the tag onApiResult routes on; the seller id and query form the
        // second, giving /{sellerId}?year=Y&month=M.
        callApiByGet("/sp/review", "/" + PreferenceHandler.readString(getContext(), "sellerId", "") + "?year=" + mYear + "&month=" + mMonth);
    }

    private void fetchReviews(int ratings) {
        // Builds /{sellerId}/{ratings} under the tag that onApiResult matches for the list reply.
        callApiByGet("/job/mix-feedbacks/", "/" + PreferenceHandler.readString(getContext(), "sellerId", "") + "/" + ratings);
    }

    private void fetchStarFilters() {
        stringArrayList.add("All");
        stringArrayList.add("5");
        stringArrayList.add("4");
        stringArrayList.add("3");
        stringArrayList.add("2");
        stringArrayList.add("1");
    }

    private void yearAndMonthSpinner() {
        // Built over the shared years list, so the spinner shows whatever that list holds at this
        // point.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, years);
        spinner_year.setAdapter(adapter);
        spinner_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Child 0 is the item shown in the closed spinner; it is styled white and bold again
            // after each selection.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) spinner_year.getChildAt(0)).setTextColor(Color.WHITE);
                ((TextView) spinner_year.getChildAt(0)).setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Months);
        // Only the month spinner sets a separate dropdown layout; the year spinner uses its item
        // layout for the dropdown too.
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_month.setAdapter(adapter1);
        spinner_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                ((TextView) spinner_month.getChildAt(0)).setTextColor(Color.WHITE);
                ((TextView) spinner_month.getChildAt(0)).setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns the empty extras, so view-model factories created through this fragment receive
        // no default creation extras.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.activity_rating_review;
    }

    @Override
    public void onApiResult(String response, String request) {
        // Requests the error handler takes care of end here with the no-data state, and neither
        // branch below runs.
        if (getErrorHandler().handleErrorIfCan(request)) {
            noDataFound(true);
        } else {
            if (request.equalsIgnoreCase("/job/mix-feedbacks/")) {
                try {
                    reviewsModel = new Gson().fromJson(response, ReviewsModel.class);
                    // A new adapter and layout manager are installed on every feedback reply, so
                    // each star choice replaces the list entirely.
                    reviewsAdapter = new ReviewsAdapter();
                    vRecyclerReviews.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                    vRecyclerReviews.setAdapter(reviewsAdapter);
                    List<ReviewsModel.Review> reviews = reviewsModel.getReviews();
                    // Kept as the source that the month filter reads.
                    reviewsList = reviews;
                    if (reviews != null) {
                        reviewsAdapter.update(reviews);
                    } else {
                        noDataFound(true);
                    }
                    // An empty list shows the no-data state; a null list throws here and the catch
                    // below shows the same state.
                    if (reviewsModel.getReviews().isEmpty()) {
                        noDataFound(true);
                    } else {
                        noDataFound(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    noDataFound(true);
                }
            } else if (request.equalsIgnoreCase("/sp/review")) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.optString("status");
                    jsonObject.optString("message");

                    // Counts are written only for a success status; any other status leaves the
                    // figures already on screen.
                    if (status.equalsIgnoreCase("success")) {
                        JSONObject data = jsonObject.optJSONObject("object");
                        String avgRating = data.optString("avgRating");
                        String totalJobsS = data.optString("totalJobs");
                        String totalReviews = data.optString("totalReviews");
                        String totalComplaints = data.optString("totalComplaints");
                        String totalExclusiveLead = data.optString("totalExclusiveLead");

                        averageRating.setText(avgRating);
                        reviewsCount.setText(totalReviews);
                        complainCount.setText(totalComplaints);
                        totalJobs.setText(totalJobsS);
                        tv_el.setText(totalExclusiveLead);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void clickStars(int position) {
        // The star position goes straight into the ratings path segment, so it must be a rating
        // value, or 100 for all.
        fetchReviews(position);
        // 100 stands for all ratings
        if (position == 100) {
            ratingName.setText("All");
        } else {
            ratingName.setText(String.valueOf(position));
        }
        if (reviewFilterAdapter != null) {
            reviewFilterAdapter.notifyDataSetChanged();
        }
    }
}
