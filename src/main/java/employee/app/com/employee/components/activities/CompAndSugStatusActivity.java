/*
 * Shows complaint and suggestion status on two swipeable tabs, pending and resolved, each backed
 * by its own fragment. onCreate sets up the toolbar, fills a pager adapter with the two fragments
 * and links the tab strip to the pager, so each tab takes its title from the adapter.
 */
package employee.app.com.employee.components.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.ComplainSuggestionAdapter;
import employee.app.com.employee.components.fragments.CSPendingFragment;
import employee.app.com.employee.components.fragments.CSResolvedFragment;

public class CompAndSugStatusActivity extends BaseActivity {

    private Toolbar toolbar;
    private TabLayout cs_tabLayout;
    private ViewPager cs_viewpager;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint);
        setUpActionBar();
        cs_tabLayout = (TabLayout) findViewById(R.id.complainAndSuggestionTablayout);
        cs_viewpager = (ViewPager) findViewById(R.id.Vpager);
        setupViewPager(cs_viewpager);
        cs_tabLayout.setupWithViewPager(cs_viewpager);
    }

    /**
     * Uses the toolbar from the layout as the action bar, with the shared title style and an up
     * arrow.
     */
    @Override
    public void setUpActionBar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        if (getSupportActionBar() != null) {

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * The order of addFragment calls sets the tab order: pending first, then resolved.
     */
    private void setupViewPager(ViewPager vpager) {
        ComplainSuggestionAdapter adapter = new ComplainSuggestionAdapter(getSupportFragmentManager());
        adapter.addFragment(new CSPendingFragment(), "PENDING");
        adapter.addFragment(new CSResolvedFragment(), "RESOLVED");
        cs_viewpager.setAdapter(adapter);
    }
}
