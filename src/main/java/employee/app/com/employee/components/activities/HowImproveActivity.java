/*
 * Two-tab screen on improving rating and business. The pages are fixed layouts, not data:
 * getCategories supplies only the tab titles, and the pager inflates one layout per position.
 * Opening the screen also logs it to analytics as "IMPROVE".
 */
package employee.app.com.employee.components.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.tabs.TabLayout;

import employee.app.com.employee.R;
import employee.app.com.employee.analytics.Analytics;
import employee.app.com.employee.service.model.RewardsCategory;

import java.util.ArrayList;

public class HowImproveActivity extends BaseActivity {
    Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_improve);
        setUpActionBar();

        try {
            toolbar = findViewById(R.id.toolbar);
            toolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            toolbar.setTitle("How to Improve");
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs outside the try block, so it needs getSupportActionBar to return an action bar
        // even if the toolbar setup above failed.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.md_nav_back);

        // Get the view pager
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);

        // Give the TabLayout the ViewPager
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        // The TabLayout is linked before the adapter exists; its tabs take their titles from
        // getPageTitle once the adapter is set below.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.setAdapter(new FinePagerAdapter(getCategories()));

        Analytics.getInstance().trackScreen("IMPROVE");

    }


    /**
     * Builds exactly two entries, titled from the rating string at index 0 and the business string
     * at index 1, which gives the pager its count of two.
     */
    public ArrayList<RewardsCategory> getCategories() {

        ArrayList<RewardsCategory> dataCategoryList = new ArrayList<>();

        for (int i = 0; i < 2; i++) {
            RewardsCategory data = new RewardsCategory();
            if (i==0)
                data.setTitle(getString(R.string.rating_));
            else if (i==1)
                data.setTitle(getString(R.string.business));
            dataCategoryList.add(data);
        }

        return dataCategoryList;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    public class FinePagerAdapter extends PagerAdapter {

        private ArrayList<RewardsCategory> categories;

        /**
         * Pager adapter showing one page per rewards category.
         *
         * @param categories categories data.
         */
        public FinePagerAdapter(ArrayList<RewardsCategory> categories) {
            this.categories = categories;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view instantiateItem added; that view is also the page key, which is why
            // isViewFromObject compares by identity.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return categories.get(position).getTitle();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            View view;

            // Position 0 gets the rating layout and every other position the business layout, so a
            // third category would repeat the business page.
            if (position == 0) {
                view = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_rating, container, false);
            } else {
                view = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_bussiness, container, false);
            }
            container.addView(view);
            return view;
        }


    }
}
