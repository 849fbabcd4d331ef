/*
 * Shows the service provider's rating summary with numbers and read-only star bars. It fetches
 * /sp/rating for the stored sellerId, like the plain-text report. onApiResult writes each average
 * both as text and as a bar rating, and also fills the total job count, the day count and the
 * overall average.
 */
package employee.app.com.employee.components.activities;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import employee.app.com.employee.R;
import employee.app.com.employee.databinding.ActivityRatingReportNewBinding;
import employee.app.com.employee.utitlity.PreferenceHandler;

import org.json.JSONObject;

public class RatingReportActivityNew extends BaseActivity {
    ActivityRatingReportNewBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rating_report_new);
        setUpActionBar();
        String spIdQuery = "";
        // An empty sellerId still sends the request, as "?spid=".
        spIdQuery = "?spid="+ PreferenceHandler.readString(RatingReportActivityNew.this, "sellerId", "");
        callApiByGet("/sp/rating",spIdQuery);

        // rating bars only display values, so touches are consumed
        binding.ratingOverAll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        binding.ratingBarThisMonth.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        binding.ratingBarLastMonth.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        binding.ratingBarLast.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        binding.ratingBarLastJob.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

    }
    @Override
    public void onApiResult(String jsonResult, String error) {
        // Errors that the shared handler handles stop processing before any parsing.
        if (getErrorHandler().handleErrorIfCan(error)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonResult);
            // A reply missing status or message throws and is only printed, so nothing on screen
            // changes.
            String status = jsonObject.getString("status");
            String message = jsonObject.getString("message");
            // Any status other than success leaves the defaults in place; success without an
            // object switches to the no-data state.
            if (status.equalsIgnoreCase("success")) {
                JSONObject objectJson = jsonObject.optJSONObject("object");
                if (objectJson != null) {
                    // Each average is parsed with Float.parseFloat for its bar, so a non-numeric
                    // value throws NumberFormatException and stops filling the remaining fields. A
                    // value such as "4.3" fills the bar partway to its fifth star.
                    binding.tvMonthRating.setText(objectJson.getString("currentAvg"));
                    binding.ratingBarThisMonth.setRating(Float.parseFloat(objectJson.getString("currentAvg")));
                    binding.tvLastMonthRating.setText(objectJson.getString("previousAvg"));
                    binding.ratingBarLastMonth.setRating(Float.parseFloat(objectJson.getString("previousAvg")));
                    binding.tvLastReviews.setText(objectJson.getString("individualLastFiftyAvg"));
                    binding.ratingBarLast.setRating(Float.parseFloat(objectJson.getString("individualLastFiftyAvg")));
                    binding.tvLastJobRate.setText(objectJson.getString("allLastFiftyAvg"));
                    // The count is wrapped as a label, so "42" is shown as "(42 reviews)".
                    binding.tvLastJobReviews.setText("("+objectJson.getString("allLastFiftyCount")+" reviews)");
                    binding.ratingBarLastJob.setRating(Float.parseFloat(objectJson.getString("allLastFiftyAvg")));
                    // These two values appear only as text and have no rating bar.
                    binding.tvJobTillDate.setText(objectJson.getString("jobsTillDate"));
                    binding.tvNumberOfDays.setText(objectJson.getString("daysWithYesmdam"));
                    binding.tvOverallRating.setText(objectJson.getString("overAllAvgRating"));
                    binding.ratingOverAll.setRating(Float.parseFloat(objectJson.getString("overAllAvgRating")));


                } else {
                    noDataFound(true);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
