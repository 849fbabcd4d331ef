package employee.app.com.employee.components.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import employee.app.com.employee.R;
import employee.app.com.employee.analytics.Analytics;
import employee.app.com.employee.service.model.RewardsCategory;

import java.util.ArrayList;

/**
 * Shows a three-tab screen of escalations, audit and expert care pages by linking a TabLayout to a
 * ViewPager. getCategories supplies the tab titles from string resources, and the list's size sets
 * the page count. FinePagerAdapter inflates a fixed layout for each page position. onCreate wires
 * the tabs and pager, sets the adapter and records a screen view with Analytics.
 */
public class FineActivity extends BaseActivity {
    /**
     * Page titles come from the category list, but each page's layout is chosen by position alone,
     * so list order and layout order must agree.
     */
    public class FinePagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        private ArrayList<RewardsCategory> mCategories;

        public FinePagerAdapter(ArrayList<RewardsCategory> categories) {
            this.mCategories = categories;
        }

        /**
         * Inflates the page for a position, adds it to the pager and returns the view itself as
         * the page key. Position 0 uses the escalations layout, 1 uses audit, and every higher
         * position uses expert care.
         */
        @Override
        public View instantiateItem(ViewGroup parent, int position) {
            View view;
            if (position == 0) {
                // Inflating with attachToRoot false and then calling addView attaches the page to
                // the pager exactly once.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_escaltions, parent, false);
            } else if (position == 1) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_audit, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_expertcare, parent, false);
            }
            parent.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem returned as the key.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return this.mCategories.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // True only for the very view returned as the page key, so the pager matches pages to
            // keys by identity.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.mCategories.get(position).getTitle();
        }
    }

    /**
     * Builds three categories in a fixed order: escalations, audit, then expert care. Index 2 gets
     * expert care, so the three titles line up with the three page layouts.
     */
    public ArrayList<RewardsCategory> getCategories() {
        ArrayList<RewardsCategory> categories = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            RewardsCategory category = new RewardsCategory();
            if (i==0)
            category.setTitle(getString(R.string.escalations));
            else if (i==1)
            category.setTitle(getString(R.string.audit));
            else if (i==2)
            category.setTitle(getString(R.string.expert_care));
            categories.add(category);
        }
        return categories;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fine);
        setUpActionBar();
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        // setupWithViewPager comes before setAdapter here; TabLayout listens for the pager's
        // adapter being set and builds its tabs from the titles once the adapter is attached.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new FinePagerAdapter(getCategories()));
        Analytics.getInstance().trackScreen("REWARDS_AND_FINE_SCREEN");
    }
}
