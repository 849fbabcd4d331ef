/*
 * Lets the user pick a month and a year and shows the monthly summary the server returns for that
 * period and for the stored seller id. onViewCreated reads the seller id from preferences, sets up
 * the month picker and hides the summary container until a result arrives. initMonthPicker keeps
 * mMonth and mYear in step with the picker, and a tap on submit sends them in a GET request. The
 * reply comes back through onApiResult, which parses it with Gson and fills the text views through
 * setSummary, or hides the container and shows the server message in a dialog.
 */
package employee.app.com.employee.components.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.service.model.MonthlySummaryApiModel;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.LocaleHelper;
import employee.app.com.employee.utitlity.Log;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;

public class MonthlySummaryFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Calendar-style month numbered from 1, and the year; both are seeded with the current month
     * and year in initMonthPicker, so they are nonzero once the view exists.
     */
    private int mMonth,mYear;
    private View vSubmit;
    private View vContainerSummary;
    private String mSpId;
    private DatePicker vDatePicker;
    private TextView vTotalBusiness;
    private TextView vProductSale;
    private TextView vProductPurchase;
    private TextView vProductDifference;
    private TextView vCommission;
    private TextView vSavingFromProduct;
    private TextView vSavingFromProductCount;
    private TextView vTotalSaving;
    private TextView vNoOfLeaves;
    private TextView vPresentDays;
    private TextView vJobsCompleted;
    private TextView vReviews;
    private TextView vAverageRating;
    private TextView vRatings1;
    private TextView vRatings2;
    private TextView vRatings3;
    private TextView vRatings4;
    private TextView vRatings5;
    private Toolbar toolbar;
    private TextView vWeekOff;
    private LinearLayout llSaving;
    private LinearLayout llCommission;

    private LinearLayout ll_product_difference;
    private LinearLayout llTotalSaving;
    private TextView tvaddOn;
    private TextView tvDeleteAmount;
    private TextView tvAddOnAmount;
    private TextView vAddon;

    @Override
    public int getFragmentLayout() {
        return R.layout.activity_monthly_summary;
    }

    /**
     * Must run before a submit, because it gives mMonth and mYear their starting values and keeps
     * them updated as the picker changes.
     */
    public void initMonthPicker(View root) {
        vDatePicker = root.findViewById(R.id.date_picker);

        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // Calendar months count from 0, so 1 is added; a current month index of 2 gives mMonth 3.
        int month = cal.get(Calendar.MONTH)+1;

        mYear = year;
        mMonth = month;

        int pickerYear = vDatePicker.getYear();
        int pickerMonth = vDatePicker.getMonth();
        int pickerDay = vDatePicker.getDayOfMonth();

        // Capping at the current time keeps future months from being picked.
        vDatePicker.setMaxDate(new Date().getTime());

        // The picker starts at its own current date, and the listener applies the same +1 shift,
        // so the third month (monthOfYear 2) is stored as 3.
        vDatePicker.init(pickerYear, pickerMonth, pickerDay, new DatePicker.OnDateChangedListener() {

            @Override
            public void onDateChanged(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                mMonth = monthOfYear+1;
                mYear = year;
            }
        });        View parent = vDatePicker;
        View v_day = null;
        View v_month = null;
        View v_year = null;
        // Hide the day spinner so only month and year can be picked
        try {

            // getIdentifier returns 0 when the platform has no such id, and each lookup is skipped
            // in that case; with the day part hidden, only month and year stay visible.
            int day_id = Resources.getSystem().getIdentifier("day",
                    "id", "android");
            if (day_id != 0) {
                 v_day = parent.findViewById(day_id);
                if (v_day != null) {
                    v_day.setVisibility(View.GONE);
                }
            }

            int month_id = Resources.getSystem().getIdentifier("month",
                    "id", "android");
            if (month_id != 0) {
                v_month = parent.findViewById(month_id);
                if (v_month != null) {
                    v_month.setVisibility(View.VISIBLE);
                }
            }
            int year_id = Resources.getSystem().getIdentifier("year",
                    "id", "android");
            if (year_id != 0) {
                v_year = parent.findViewById(year_id);
                if (v_year != null) {
                    v_year.setVisibility(View.VISIBLE);
                }
            }


        } catch (Exception e) {
            Log.exception(e);
        }
        // Replace the NumberPicker selection divider through reflection
        try {
            // Reflection on a private NumberPicker field; any failure, such as the field not being
            // found, is logged and leaves the default divider.
            Field mSelectionDivider = Class.forName("android.widget.NumberPicker")
                    .getDeclaredField("mSelectionDivider");
            mSelectionDivider.setAccessible(true);
            mSelectionDivider.set(v_day, getResources().getDrawable(R.drawable.date_picker_divider));
            mSelectionDivider.set(v_month, getResources().getDrawable(R.drawable.date_picker_divider));
            mSelectionDivider.set(v_year, getResources().getDrawable(R.drawable.date_picker_divider));
        }
        catch (Exception e) {
            Log.exception(e);
        }
    }

    @Override
    public void onApiResult(String result, String url) {
        // Lets the shared error handler deal with the url first; if it reports the url handled,
        // nothing else runs.
        if (getErrorHandler().handleErrorIfCan(url)) {
            return;
        }
        try {
            if (url.equals("sp/monthly-summary")) {
                Gson gson = new Gson();
                MonthlySummaryApiModel summary = gson.fromJson(result, MonthlySummaryApiModel.class);
                // The status is compared with "success" ignoring case; any other value, null
                // included, hides the summary and shows the server message.
                if (!"success".equalsIgnoreCase(summary.getStatus()))   {
                    vContainerSummary.setVisibility(View.GONE);
                    CommonUtility.getAppDialog(getActivity(), summary.getMessage()).show();
                } else {
                    vContainerSummary.setVisibility(View.VISIBLE);
                    setSummary(summary.getObject());


                }
            }
        } catch (Exception e) {
            // A parse failure or any exception thrown while filling the views is logged and hides
            // the summary instead of showing partial data.
            Log.exception(e);
            vContainerSummary.setVisibility(View.GONE);
        }

    }

    private void setSummary(MonthlySummaryApiModel.Summary summary) {
        // Concatenating with an empty string turns each value into text; a bare int passed to
        // setText would be taken as a string resource id.
        vTotalBusiness.setText(""+summary.getTotalBusiness());
        vProductPurchase.setText(""+summary.getProductPurchase());
        vProductSale.setText(""+summary.getProductSale());
        vProductDifference.setText(""+summary.getProductDifference());
        vCommission.setText(""+summary.getCommision());
        vSavingFromProduct.setText(""+summary.getSavingFromProduct());
        vSavingFromProductCount.setText(""+summary.getSavingFromProductCount());
        vTotalSaving.setText(""+summary.getTotalSaving());
        vNoOfLeaves.setText(""+summary.getNoOfLeaves());
        vPresentDays.setText(""+summary.getPresentDays());
        vJobsCompleted.setText(""+summary.getJobsCompleted());
        vReviews.setText(""+summary.getReviewsCount());
        vAddon.setText(""+summary.getAddOn());
        vAverageRating.setText(""+summary.getAvgRating());
        tvAddOnAmount.setText(""+summary.getDelAddOnAmt());
        MonthlySummaryApiModel.Summary.RatingBean rating = summary.getRating();
        // Without a rating object, the five rating views keep whatever text they had before.
        if (rating != null) {
            vRatings1.setText(""+rating.get_ratings1());
            vRatings2.setText(""+rating.get_ratings2());
            vRatings3.setText(""+rating.get_ratings3());
            vRatings4.setText(""+rating.get_ratings4());
            vRatings5.setText(""+rating.get_ratings5());

        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            // The request is only sent when both month and year are nonzero; for example, month 3
            // and the picked year are added to the spid query as month=3 and year=<year>.
            if (mMonth != 0 && mYear != 0 ) {
                callApiByGet("sp/monthly-summary","?spid="+mSpId+"&month="+mMonth+"&year="+mYear);
            }
        }
    }



    @Override
    public void onStart() {
        super.onStart();
        // Reapplies the saved language each time the fragment starts: "hi" when it is stored,
        // otherwise "en".
        if (LocaleHelper.getLanguage(getActivity()).equals("hi")){
            LocaleHelper.setLocale(getActivity(),"hi");

        } else {
            LocaleHelper.setLocale(getActivity(),"en");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSpId = PreferenceHandler.readString(getActivity(), "sellerId", "");
        // The picker is set up before the other views are looked up, and the summary container is
        // hidden at the end so nothing shows until a result is loaded.
        initMonthPicker(view);
        vSubmit = view.findViewById(R.id.submit);
        vContainerSummary = view.findViewById(R.id.container_summary);
        vTotalBusiness = view.findViewById(R.id.total_business);
        vProductSale = view.findViewById(R.id.product_sale);
        vProductPurchase = view.findViewById(R.id.product_purchase);
        vProductDifference = view.findViewById(R.id.product_difference);
        vCommission = view.findViewById(R.id.commission);
        vSavingFromProduct = view.findViewById(R.id.saving_from_product);
        vSavingFromProductCount = view.findViewById(R.id.saving_from_product_count);
        vTotalSaving = view.findViewById(R.id.total_saving);
        vNoOfLeaves = view.findViewById(R.id.no_of_leaves);
        vPresentDays = view.findViewById(R.id.present_days);
        vJobsCompleted = view.findViewById(R.id.jobs_completed);
        vReviews = view.findViewById(R.id.reviews);
        vAddon = view.findViewById(R.id.addon);
        tvaddOn = view.findViewById(R.id.tvaddOn);
        tvDeleteAmount = view.findViewById(R.id.tvDeleteAmount);
        tvAddOnAmount = view.findViewById(R.id.tvFinalAddOnAmount);
        vAverageRating = view.findViewById(R.id.average_rating);
        vRatings1 = view.findViewById(R.id.rating_1);
        vRatings2 = view.findViewById(R.id.rating_2);
        vRatings3 = view.findViewById(R.id.rating_3);
        vRatings4 = view.findViewById(R.id.rating_4);
        vRatings5 = view.findViewById(R.id.rating_5);

        vContainerSummary.setVisibility(View.GONE);
        vSubmit.setOnClickListener(this);

    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }
}
