/*
 * Loads the kit-check details for one week and shows them in three tabs: pending, approve and
 * disapprove. onCreate reads the week and year extras, links the TabLayout to the ViewPager and
 * calls getSPKitCheckDetails, which stores the query string in paramUrl. onApiResult matches the
 * reply against that same path plus paramUrl, keeps the detail list and builds the pager adapter
 * with the three fragments and the list.
 */
package employee.app.com.employee.components.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.KitChcekingStatusTabViewPagerAdpter;
import employee.app.com.employee.components.fragments.FragmentApproveTab;
import employee.app.com.employee.components.fragments.FragmentDisApprove;
import employee.app.com.employee.components.fragments.FragmentPendingKitTab;
import employee.app.com.employee.service.model.kitcheckingModel.KitCheckDetailsAPIData;
import employee.app.com.employee.service.model.kitcheckingModel.KitcheckDetailObject;
import employee.app.com.employee.utitlity.Log;

import java.util.List;

public class KitCheckingStatusTabActivity extends BaseActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private KitChcekingStatusTabViewPagerAdpter weeklyReviewViewPagerAdpter;
    private static final int CONTENT_VIEW_ID = 10101010;
    /**
     * Strings from the weekofyear and year extras; a null value is replaced by an empty string
     * before use.
     */
    private String weekOfYear, Year;
    String paramUrl;
    Bundle bundle;
    /**
     * Stays null until a successful reply; the pager is built with whatever it holds at that time.
     */
    private List<KitcheckDetailObject> kitcheckDetailObjects;

    private void getSPKitCheckDetails() {

        // Null values become empty strings, so with no extras the path ends "?weekofyear=&year="
        // instead of containing "null".
        if (weekOfYear == null) {
            weekOfYear = "";
        }
        if (Year == null) {
            Year = "";
        }
        // paramUrl is kept in a field because onApiResult compares the reply URL with this same
        // full path.
        paramUrl = "?weekofyear=" + weekOfYear + "&year=" + Year;
        callApiByGet("/sp/kit-check/get-details" + paramUrl, "");

    }

    private void setupViewPager(ViewPager viewPager, List<KitcheckDetailObject> kitcheckDetailObjects) {
        try {
            // Each call makes a new adapter, and the fragments are added in this order, which sets
            // the tab order. The list is set on the adapter before the adapter is attached to the
            // pager.
            weeklyReviewViewPagerAdpter = new KitChcekingStatusTabViewPagerAdpter(getSupportFragmentManager());
            weeklyReviewViewPagerAdpter.addFragment(new FragmentPendingKitTab(), getString(R.string.PENDING));
            weeklyReviewViewPagerAdpter.addFragment(new FragmentApproveTab(), getString(R.string.APPROVE));
            weeklyReviewViewPagerAdpter.addFragment(new FragmentDisApprove(), getString(R.string.DISAPPROVE));

            weeklyReviewViewPagerAdpter.setDataList(kitcheckDetailObjects);
            viewPager.setAdapter(weeklyReviewViewPagerAdpter);
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    @Override
    public void onApiResult(String result, String URL) {
        super.onApiResult(result, URL);

        if (URL.equalsIgnoreCase("/sp/kit-check/get-details" + paramUrl)) {

            KitCheckDetailsAPIData kitCheckTabData = new Gson().fromJson(result, KitCheckDetailsAPIData.class);
            if (kitCheckTabData != null && kitCheckTabData.getStatus().equalsIgnoreCase("success")) {
                kitcheckDetailObjects = kitCheckTabData.getKitcheckDetailObjects();
            }
        }
        // This runs for every reply, whatever its URL or status, so the tabs are built even when
        // no details arrived; the list is then null.
        setupViewPager(viewPager,kitcheckDetailObjects);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weekly_list);
        try {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = getIntent();
        weekOfYear = intent.getStringExtra("weekofyear");
        Year = intent.getStringExtra("year");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.md_nav_back);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        // The tabs are linked before any adapter exists; they appear once setupViewPager sets one.
        tabLayout.setupWithViewPager(viewPager);

        getSPKitCheckDetails();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The up arrow closes this screen, and the call still passes through to super.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
