/*
 * Shows a seller's working hours and off day on two swipeable tabs. onCreate builds the layout,
 * links the TabLayout to the ViewPager, then requests /timing-and-weekoff for the seller id kept
 * in preferences. onApiResult parses the reply and only then attaches a TimingsPagerAdapter, so
 * the pager stays empty until a success response arrives. A non-success status shows the server
 * message, and any exception shows a generic message; in both cases pressing OK closes the
 * activity.
 */
package employee.app.com.employee.components.activities;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import employee.app.com.employee.R;
import employee.app.com.employee.analytics.Analytics;
import employee.app.com.employee.utitlity.AppDialog;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.Log;
import employee.app.com.employee.utitlity.PreferenceHandler;

import org.json.JSONObject;

/**
 * Displays Timings and Week off
 */
public class TimingAndWeekOffActivity extends BaseActivity {

    /**
     * Holds no adapter until a successful response, so the tabs have no pages before then.
     */
    private ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_timing_and_week_off);
        setUpActionBar();
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
        getTimingsAndWeekOff();

        Analytics.getInstance().trackScreen("WEEK_OFF_SCREEN");
    }

    /**
     * Reads the stored sellerId, or an empty string if none is saved, and sends it as the spid
     * query value; the reply comes back through onApiResult with apiUrl "/timing-and-weekoff".
     */
    private void getTimingsAndWeekOff() {
        String spId = PreferenceHandler.readString(this, "sellerId", "");
        callApiByGet("/timing-and-weekoff", "?spid=" + spId);
    }

    @Override
    public void onApiResult(String response, String apiUrl) {
        try {
            // When the error handler deals with this url, nothing is parsed.
            if (getErrorHandler().handleErrorIfCan(apiUrl)) {
                return;
            }

            // Only this path is parsed; replies for any other url fall through and are ignored.
            if (apiUrl.equals("/timing-and-weekoff")) {
                JSONObject jsonObject = new JSONObject(response);

                // getString throws JSONException if status or any of the four data keys is
                // missing, which lands in the catch below.
                if (jsonObject.getString("status").equals("success")) {
                    JSONObject dataObject = jsonObject.getJSONObject("object");
                    String startTime = dataObject.getString("startTime");
                    String endTime = dataObject.getString("endTime");
                    String weekOff = dataObject.getString("weekOff");
                    String date = dataObject.getString("offDate");
                    // Each success builds a new adapter holding the four strings, replacing any
                    // earlier one.
                    viewPager.setAdapter(new TimingsPagerAdapter(startTime, endTime, weekOff, date));
                } else {
                    // The server's message is shown, and OK closes the screen rather than leaving
                    // empty tabs behind.
                    CommonUtility.getAppDialog(this, jsonObject.getString("message"))
                            .setCallback(new AppDialog.Callback() {
                                @Override
                                public void onClickOk() {
                                    super.onClickOk();
                                    finish();
                                }
                            }).show();
                }

            }

        } catch (Exception ex) {
            // Covers malformed JSON and missing keys as well as failures while building the
            // adapter.
            Log.exception(ex);
            CommonUtility.getAppDialog(this, getString(R.string.something_went_wrong))
                    .setCallback(new AppDialog.Callback() {
                        @Override
                        public void onClickOk() {
                            super.onClickOk();
                            finish();
                        }
                    }).show();
        }
    }

    /**
     * Always two pages: position 0 shows the timings and every other position shows the week off,
     * both in getPageTitle and in instantiateItem.
     */
    public class TimingsPagerAdapter extends PagerAdapter {

        private final String startTime;
        private final String closeTime;
        private final String weekOff;
        private final String date;

        public TimingsPagerAdapter(String startTime, String closeTime, String weekOff, String date) {
            this.startTime = startTime;
            this.closeTime = closeTime;
            this.weekOff = weekOff;
            this.date = date;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // This first value is always overwritten by the switch below.
            String titleText = getString(R.string.Timings);

            switch (position) {
                case 0:
                    titleText = getString(R.string.Timings);
                    break;
                default:
                    titleText = getString(R.string.Week_Off);
                    break;
            }
            return titleText;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view == object;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {

            // Inflated with attachToRoot false, so the view is added to the container by hand
            // before returning.
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.holiday, container, false);
            ImageView imageView = (ImageView) view.findViewById(R.id.image);
            TextView messageTextVw = (TextView) view.findViewById(R.id.message);

            // The timing format string gets startTime then closeTime as its arguments; the
            // week-off page replaces this with weekOff and date.
            String messageString = String.format(container.getContext().getString(R.string.timing), startTime, closeTime);
            int resId = R.drawable.bg_timing;

            switch (position) {
                case 0:
                    resId = R.drawable.bg_timing;
                    break;

                default:
                    resId = R.drawable.bg_week_off;
                    messageString = String.format(container.getContext().getString(R.string.week_off), weekOff, date);
                    break;
            }
            Glide.with(TimingAndWeekOffActivity.this).load(resId).into(imageView);
            // fromHtml lets markup in the format strings render as styled text.
            messageTextVw.setText(Html.fromHtml(messageString));
            container.addView(view);
            return view;
        }
    }

}
