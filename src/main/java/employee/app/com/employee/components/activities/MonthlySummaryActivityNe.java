/*
 * Shows a seller's business per month as a bar chart and, when a bar is tapped, fills a summary
 * card for that month. onCreate reads the seller id, sets the rows each role may see and asks for
 * the graph around the current month with flag 0. getMonthlyGraph replaces monthlySummaryList and
 * rebuilds the chart so that bar x equals list position, which the tap listener uses to call
 * getButicainData and then setSummary. The arrow buttons reload the graph from the first or last
 * loaded month with flag 1 or 2. disableButton then hides the forward arrow when the newest loaded
 * month is the current one.
 */
package employee.app.com.employee.components.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import employee.app.com.employee.R;
import employee.app.com.employee.analytics.Analytics;
import employee.app.com.employee.apiPresenter.ApiCallBack;
import employee.app.com.employee.apiPresenter.ApiManger;
import employee.app.com.employee.apiPresenter.ApiResponseListener;
import employee.app.com.employee.components.model.monthlySummary.MonthlySummaryList;
import employee.app.com.employee.components.model.monthlySummary.MonthlySummaryResponse;
import employee.app.com.employee.databinding.MonthlySummaryActivityBinding;
import employee.app.com.employee.service.model.MonthlySummaryApiModel;
import employee.app.com.employee.service.storage.preferences.User;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.LocaleHelper;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MonthlySummaryActivityNe extends BaseActivity implements View.OnClickListener {
    String monthValue = "0";
    MonthlySummaryActivityBinding binding;
    /**
     * Seller id read from preferences in onCreate (default empty string) and passed to every graph
     * and summary request.
     */
    private String mSpId;
    int mMonth = 0, mYear = 0;
    BarDataSet barDataSet;
    BarData data;

    /**
     * Months of the chart now shown, in response order; index i is the x value of bar i, and both
     * the tap listener and the arrow buttons rely on that match.
     */
    List<MonthlySummaryList> monthlySummaryList = new ArrayList<>();
    /**
     * X-axis labels kept parallel to monthlySummaryList, one "month name, line break, year" entry
     * per bar.
     */
    List<String> list = new ArrayList<>();
    Calendar cal = Calendar.getInstance();

    /**
     * The five rating count views, written only when a loaded summary carries a rating object.
     */
    private TextView vRatings1, vRatings2, vRatings3, vRatings4, vRatings5;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.monthly_summary_activity);
        // A failure while setting up the toolbar is logged so that onCreate still goes on to
        // setUpActionBar and the rest of the screen.
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            employee.app.com.employee.utitlity.Log.exception(e);
        }
        setUpActionBar();
        mSpId = PreferenceHandler.readString(this, "sellerId", "");

        vRatings1 = findViewById(R.id.rating_1);
        vRatings2 = findViewById(R.id.rating_2);
        vRatings3 = findViewById(R.id.rating_3);
        vRatings4 = findViewById(R.id.rating_4);
        vRatings5 = findViewById(R.id.rating_5);


        binding.ivLeft.setOnClickListener(this);
        binding.ivRight.setOnClickListener(this);
        // Role code 1 hides the product difference, total saving, saving and commission rows; any
        // other role code shows all four.
        if (User.getRoleCode() == 1) {
            binding.llProductDifference.setVisibility(View.GONE);
            binding.llTotalSaving.setVisibility(View.GONE);
            binding.llSaving.setVisibility(View.GONE);
            binding.llCommission.setVisibility(View.GONE);
        } else {
            binding.llProductDifference.setVisibility(View.VISIBLE);
            binding.llTotalSaving.setVisibility(View.VISIBLE);
            binding.llSaving.setVisibility(View.VISIBLE);
            binding.llCommission.setVisibility(View.VISIBLE);
        }
        // The summary card and its divider stay hidden until a bar is tapped and that month's
        // summary loads.
        binding.containerSummary.setVisibility(View.GONE);
        binding.view.setVisibility(View.GONE);
        Analytics.getInstance().trackScreen("MONTHLY_SUMMARY_SCREEN");
        // "MM" gives a two-digit month such as "03" for March, while the year goes out as a plain
        // number string; flag 0 marks this first load.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM");
        Date date = new Date();
        String currentMonth = simpleDateFormat.format(date);

        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);

        getMonthlyGraph(mSpId, currentMonth, String.valueOf(currentYear), 0);
        binding.BarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                // The progress overlay goes up before the match below; the zero-business branch
                // and each outcome of getButicainData take it down again.
                findViewById(R.id.progressBarContainer).setVisibility(View.VISIBLE);
                // The tapped bar is matched by its x index, which is its position in the month
                // list, so only the tapped month is handled.
                for (int i = 0; i < monthlySummaryList.size(); i++) {

                    e.getX();
                    Float y = e.getY();
                    Log.e("TAG", "onValueSelected: " + e.getData());

                    // Bars are built at x = i, so a tap on the third bar gives x 2.0, which the
                    // int cast turns into index 2.
                    if (i == (int) e.getX()) {
                        // A month with zero total business shows the no-data view at once and
                        // makes no summary request.
                        if (monthlySummaryList.get(i).getTotalBusiness() == 0) {
                            findViewById(R.id.progressBarContainer).setVisibility(View.GONE);
                            binding.layoutNoData.setVisibility(View.VISIBLE);
                            binding.containerSummary.setVisibility(View.GONE);
                            showLoader(false);
                            binding.view.setVisibility(View.GONE);
                        } else {
                            // Month and year go out through string concatenation, so month number
                            // 3 is sent as "3", without the leading zero that the first load's
                            // "MM" format gives.
                            getButicainData(mSpId,
                                    monthlySummaryList.get(i).getMonthNum() + "",
                                    monthlySummaryList.get(i).getYearNum() + "");

                        }
                    }
                }
            }

            // Clearing the selection leaves the summary card as it is.
            @Override
            public void onNothingSelected() {

            }
        });
    }


    /**
     * Fetches the summary for one month. When offline, or on an API error or failure, it hides the
     * overlay and card and clears the bar highlight, so no bar stays selected without a card.
     */
    private void getButicainData(String mSpId, String monthNumber, String yearNumber) {
        if (CommonUtility.isOnline(this)) {
            ApiManger manger = new ApiManger(this);
            manger.getMonthlySummary(new ApiCallBack<>(new ApiResponseListener<MonthlySummaryApiModel>() {
                @Override
                public void onApiError(String errorCode, String errorMsg) {
                    findViewById(R.id.progressBarContainer).setVisibility(View.GONE);
                    binding.containerSummary.setVisibility(View.GONE);
                    binding.BarChart.highlightValue(null);
                }

                @Override
                public void onApiFailure(String errorCode, String errorMsg) {
                    findViewById(R.id.progressBarContainer).setVisibility(View.GONE);
                    binding.containerSummary.setVisibility(View.GONE);
                    binding.BarChart.highlightValue(null);
                }

                @Override
                public void onApiSuccess(MonthlySummaryApiModel monthlySummaryModel, String message) {

                    try {
                        // The status is compared to "success" ignoring case. Any other status
                        // shows the no-data view, clears the highlight and opens a dialog with the
                        // server's message.
                        if (monthlySummaryModel.getStatus().equalsIgnoreCase("success")) {
                            binding.containerSummary.setVisibility(View.VISIBLE);
                            binding.view.setVisibility(View.VISIBLE);
                            binding.layoutNoData.setVisibility(View.GONE);
                            findViewById(R.id.progressBarContainer).setVisibility(View.GONE);
                            setSummary(monthlySummaryModel.getObject());
                        } else {
                            binding.containerSummary.setVisibility(View.GONE);
                            binding.view.setVisibility(View.GONE);
                            binding.layoutNoData.setVisibility(View.VISIBLE);
                            findViewById(R.id.progressBarContainer).setVisibility(View.GONE);
                            binding.BarChart.highlightValue(null);
                            CommonUtility.getAppDialog(MonthlySummaryActivityNe.this, monthlySummaryModel.getMessage()).show();
                        }

                    } catch (Exception e) {
                        // An exception while reading the response, such as a null status, gets the
                        // same reset as an API error and is logged.
                        findViewById(R.id.progressBarContainer).setVisibility(View.GONE);
                        binding.containerSummary.setVisibility(View.GONE);
                        binding.BarChart.highlightValue(null);
                        Log.e("TAG", "onApiSuccessException: " + e);
                    }


                }
            }, "", MonthlySummaryActivityNe.this), mSpId, monthNumber, yearNumber);
        } else {
            findViewById(R.id.progressBarContainer).setVisibility(View.GONE);
            binding.containerSummary.setVisibility(View.GONE);
            binding.BarChart.highlightValue(null);
        }
    }

    /**
     * Writes each summary value as text through "" + value. The three amounts checked for null
     * below show "0" instead of the "null" that concatenating a null reference would give.
     */
    private void setSummary(MonthlySummaryApiModel.Summary summary) {
        binding.totalBusiness.setText("" + summary.getTotalBusiness());
        binding.productPurchase.setText("" + summary.getProductPurchase());
        binding.productSale.setText("" + summary.getProductSale());
        binding.productDifference.setText("" + summary.getProductDifference());
        binding.commission.setText("" + summary.getCommision());
        binding.savingFromProduct.setText("" + summary.getSavingFromProduct());
        binding.savingFromProductCount.setText("" + summary.getSavingFromProductCount());
        binding.totalSaving.setText("" + summary.getTotalSaving());
        binding.noOfLeaves.setText("" + summary.getNoOfLeaves());
        binding.presentDays.setText("" + summary.getPresentDays());
        binding.jobsCompleted.setText("" + summary.getJobsCompleted());
        binding.reviews.setText("" + summary.getReviewsCount());
        binding.addon.setText("" + summary.getAddOn());
        binding.averageRating.setText("" + summary.getAvgRating());
        binding.weekOff.setText("" + summary.getWeekOff());
        if (summary.getFinalAddOnAmt() == null) {
            binding.tvFinalAddOnAmount.setText("0");
        } else {
            binding.tvFinalAddOnAmount.setText("" + summary.getFinalAddOnAmt());
        }
        if (summary.getAddOnAmt() == null) {
            binding.tvaddOn.setText("0");
        } else {
            binding.tvaddOn.setText("" + summary.getAddOnAmt());
        }
        if (summary.getDelAmt() == null) {
            binding.tvDeleteAmount.setText("0");
        } else {
            binding.tvDeleteAmount.setText("" + summary.getDelAmt());
        }


        MonthlySummaryApiModel.Summary.RatingBean ratingBean = summary.getRating();

        // With no rating object the five rating views keep whatever text they showed before.
        if (ratingBean != null) {
            vRatings1.setText(ratingBean.get_ratings1() + "");
            vRatings2.setText(ratingBean.get_ratings2() + "");
            vRatings3.setText(ratingBean.get_ratings3() + "");
            vRatings4.setText(ratingBean.get_ratings4() + "");
            vRatings5.setText(ratingBean.get_ratings5() + "");
        }


    }

    /**
     * Loads the months for the chart around the given month and year and passes flag through to
     * the API unchanged. When offline nothing happens and the overlay is not shown.
     */
    private void getMonthlyGraph(String mSpId, String monthNumer, String yearNumber, int flag) {
        if (CommonUtility.isOnline(this)) {
            ApiManger manger = new ApiManger(this);
            findViewById(R.id.progressBarContainer).setVisibility(View.VISIBLE);
            manger.getMonthlyGraph(new ApiCallBack<>(new ApiResponseListener<MonthlySummaryResponse>() {
                @Override
                public void onApiError(String errorCode, String errorMsg) {
                    findViewById(R.id.progressBarContainer).setVisibility(View.GONE);
                }

                @Override
                public void onApiFailure(String errorCode, String errorMsg) {
                    findViewById(R.id.progressBarContainer).setVisibility(View.GONE);
                }

                @Override
                public void onApiSuccess(MonthlySummaryResponse monthlySummaryModel, String message) {

                    try {
                        // An empty response shows the no-data view and hides the chart card but
                        // leaves monthlySummaryList as it was, so the arrows still work from the
                        // earlier range.
                        if (!monthlySummaryModel.getObject().isEmpty()) {
                            findViewById(R.id.progressBarContainer).setVisibility(View.GONE);
                            // clear() empties the old list object first; the field then points at
                            // the response's own list.
                            monthlySummaryList.clear();
                            monthlySummaryList = monthlySummaryModel.getObject();
                            binding.layoutNoData.setVisibility(View.GONE);
                            binding.llCardData.setVisibility(View.VISIBLE);
                            list.clear();
                            XAxis xAxis = binding.BarChart.getXAxis();
                            ArrayList<BarEntry> barEntryArrayList = new ArrayList<>();
                            for (int i = 0; i < monthlySummaryList.size(); i++) {
                                // One bar per month at x = index with height = total business, so
                                // three months give bars at 0, 1 and 2.
                                barEntryArrayList.add(new BarEntry(i, monthlySummaryList.get(i).getTotalBusiness()));
                            }
                            // Both y axes start at zero so bar heights compare from a common base;
                            // only the left axis draws labels.
                            binding.BarChart.getAxis(YAxis.AxisDependency.LEFT).setStartAtZero(true);
                            binding.BarChart.getAxis(YAxis.AxisDependency.RIGHT).setStartAtZero(true);
                            barDataSet = new BarDataSet(barEntryArrayList, "Total Business");
                            binding.BarChart.getAxisLeft().setDrawLabels(true);
                            binding.BarChart.getAxisRight().setDrawLabels(false);
                            barDataSet.setColor(getResources().getColor(R.color.blue_text_dark));
                            data = new BarData(barDataSet);
                            binding.BarChart.setData(data);
                            // A lone bar gets a width of 0.15 x-units so it does not fill the
                            // chart; several bars get 0.5 each.
                            if (monthlySummaryList.size() == 1)
                                data.setBarWidth(0.15f);
                            else {
                                data.setBarWidth(0.5f);
                            }
                            binding.BarChart.getDescription().setEnabled(false);
                            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

                            for (int i = 0; i < monthlySummaryList.size(); i++) {
                                list.add(monthlySummaryList.get(i).getMonthNm() + "\n" + monthlySummaryList.get(i).getYearNum());
                            }
                            // IndexAxisValueFormatter shows list entry i at x value i, and a
                            // granularity of 1 stops labels from appearing between bars.
                            xAxis.setValueFormatter(new IndexAxisValueFormatter(list));
                            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                            xAxis.setDrawGridLines(false);
                            xAxis.setGranularity(1f);
                            // The chart is redrawn after the new data and formatter are set; zoom,
                            // scale and drag are then turned off so the bars always sit at fixed
                            // positions.
                            binding.BarChart.invalidate();
                            binding.BarChart.setPinchZoom(false);
                            binding.BarChart.setDoubleTapToZoomEnabled(false);
                            binding.BarChart.setScaleEnabled(false);
                            binding.BarChart.setDragEnabled(false);
                            // The header shows the range from the first to the last loaded month,
                            // each as "month name year".
                            String oldDate = monthlySummaryList.get(0).getMonthNm() + " " + monthlySummaryList.get(0).getYearNum();
                            String newDate = monthlySummaryList.get(monthlySummaryList.size() - 1).getMonthNm() + " " + monthlySummaryList.get(monthlySummaryList.size() - 1).getYearNum();
                            binding.tvMonthName.setText("" + oldDate + " - " + newDate);
                            // Runs only in this non-empty branch, which disableButton needs
                            // because it reads the last element of the list.
                            disableButton();

                        } else {
                            findViewById(R.id.progressBarContainer).setVisibility(View.GONE);
                            binding.layoutNoData.setVisibility(View.VISIBLE);
                            binding.llCardData.setVisibility(View.GONE);

                        }
                    } catch (Exception e) {
                        // An exception here only hides the overlay and logs it, leaving the chart
                        // and no-data views as they were.
                        findViewById(R.id.progressBarContainer).setVisibility(View.GONE);
                        Log.e("TAG", "onApiSuccessException: " + e);
                    }


                }
            }, "", MonthlySummaryActivityNe.this), mSpId, monthNumer, yearNumber, flag);
        }
    }

    /**
     * Calendar.MONTH is zero-based, so adding 1 gives 1 to 12 for comparison with getMonthNum. The
     * list must not be empty. The else branch shows both arrows, while the left arrow is never
     * hidden here.
     */
    public void disableButton() {
        Calendar calendar = Calendar.getInstance();
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentYear = calendar.get(Calendar.YEAR);
        if (currentYear == currentYear) {
            // Hide the forward arrow once the newest loaded month is the current month
            if (currentYear == monthlySummaryList.get(monthlySummaryList.size() - 1).getYearNum() && currentMonth == monthlySummaryList.get(monthlySummaryList.size() - 1).getMonthNum()) {
                binding.ivRight.setVisibility(View.INVISIBLE);
            } else {
                binding.ivLeft.setVisibility(View.VISIBLE);
                binding.ivRight.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Both arrows first clear the highlight and hide the summary because the list behind the bars
     * is about to change. The guard skips the click until a graph has loaded.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivLeft) {
            if (monthlySummaryList != null && !monthlySummaryList.isEmpty()) {
                binding.BarChart.highlightValue(null);
                binding.containerSummary.setVisibility(View.GONE);
                binding.view.setVisibility(View.GONE);
                // The left arrow requests from the first loaded month with flag 1.
                getMonthlyGraph(mSpId, monthlySummaryList.get(0).getMonthNum() + "", monthlySummaryList.get(0).getYearNum() + "", 1);
            }
        } else if (id == R.id.ivRight) {
            if (monthlySummaryList != null && !monthlySummaryList.isEmpty()) {
                binding.BarChart.highlightValue(null);
                binding.containerSummary.setVisibility(View.GONE);
                binding.view.setVisibility(View.GONE);
                // The right arrow requests from the last loaded month with flag 2.
                getMonthlyGraph(mSpId, monthlySummaryList.get(monthlySummaryList.size() - 1).getMonthNum() + "", monthlySummaryList.get(monthlySummaryList.size() - 1).getYearNum() + "", 2);
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's home button closes the screen; the item still goes on to the superclass
        // afterwards.
        if (id == android.R.id.home) {
            finish();

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The stored language is applied again on every start: "hi" stays Hindi and any other
        // value falls back to "en".
        if (LocaleHelper.getLanguage(this).equals("hi")) {
            LocaleHelper.setLocale(this, "hi");
        } else {
            LocaleHelper.setLocale(this, "en");
        }
    }
}
