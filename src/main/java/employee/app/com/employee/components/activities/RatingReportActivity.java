/*
 * Shows a rating summary for the signed-in service provider as plain text. onCreate reads the
 * stored sellerId and sends it as the spid query on a GET to /sp/rating. The JSON reply arrives in
 * onApiResult, which fills eight TextViews with averages and job counts for last month, this
 * month, the provider's last fifty and all last fifty.
 */
package employee.app.com.employee.components.activities;

import android.os.Bundle;
import android.widget.TextView;

import employee.app.com.employee.R;
import employee.app.com.employee.utitlity.PreferenceHandler;

import org.json.JSONObject;

public class RatingReportActivity extends BaseActivity {
    TextView tvAvgLastMonthRating, tvJobsLastMonthRating, tvAvgThisMonthRating, tvJobsThisMonthRating, tvAvgLastFiftyRating, tvJobsLastFiftyRating;
    TextView tvAvgLastFiftyJobsRating,tvJobsLastFiftyJobsRating;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating_report);
        setUpActionBar();
        tvAvgLastMonthRating = findViewById(R.id.txt_avg_last_month);
        tvJobsLastMonthRating = findViewById(R.id.txt_jobs_last_month);
        tvAvgThisMonthRating = findViewById(R.id.txt_avg_this_month);
        tvJobsThisMonthRating = findViewById(R.id.txt_job_this_month);
        tvAvgLastFiftyRating = findViewById(R.id.txt_avg_last_50);
        tvJobsLastFiftyRating = findViewById(R.id.txt_jobs_last_50);
        tvAvgLastFiftyJobsRating = findViewById(R.id.txt_avg_last_50_jobs);
        tvJobsLastFiftyJobsRating = findViewById(R.id.txt_jobs_last_50_jobs);

        String spIdQuery = "";
        // With no stored sellerId, the query is sent as "?spid=" with an empty value.
        spIdQuery = "?spid="+ PreferenceHandler.readString(RatingReportActivity.this, "sellerId", "");
        callApiByGet("/sp/rating",spIdQuery);
    }


    @Override
    public void onApiResult(String jsonResult, String error) {
        // Errors the shared handler can deal with end processing here, so the views keep their
        // layout defaults.
        if (getErrorHandler().handleErrorIfCan(error)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonResult);
            // getString throws when status or message is missing, so such a reply skips all
            // updates and only prints the exception.
            String status = jsonObject.getString("status");
            String message = jsonObject.getString("message");
            // A non-success status leaves the screen unchanged; only a success without an object
            // shows the no-data state.
            if (status.equalsIgnoreCase("success")) {
                JSONObject objectJson = jsonObject.optJSONObject("object");
                if (objectJson != null) {
                    // Values are shown as the server sends them. A missing key throws at that
                    // field, so views set before it keep their new text and later ones keep their
                    // old text.
                    tvAvgLastMonthRating.setText(objectJson.getString("previousAvg"));
                    tvJobsLastMonthRating.setText(objectJson.getString("previousCount"));
                    tvAvgThisMonthRating.setText(objectJson.getString("currentAvg"));
                    tvJobsThisMonthRating.setText(objectJson.getString("currentCount"));
                    tvAvgLastFiftyRating.setText(objectJson.getString("individualLastFiftyAvg"));
                    tvJobsLastFiftyRating.setText(objectJson.getString("individualLastFiftyCount"));
                    tvAvgLastFiftyJobsRating.setText(objectJson.getString("allLastFiftyAvg"));
                    tvJobsLastFiftyJobsRating.setText(objectJson.getString("allLastFiftyCount"));

                } else {
                    noDataFound(true);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
