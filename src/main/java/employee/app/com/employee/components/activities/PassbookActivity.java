/*
 * Passbook screen: a toolbar with a back arrow above tabs that are paged by a ViewPager, whose
 * pages come from PassbookViewPagerAdapter built on the support fragment manager.
 */
package employee.app.com.employee.components.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.PassbookViewPagerAdapter;

public class PassbookActivity extends BaseActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private PassbookViewPagerAdapter ordersViewPagerAdater;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_passbook);
        try {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs outside the try, so it relies on setSupportActionBar having succeeded above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.md_nav_back);

        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // The tabs are linked before the adapter is set; setupWithViewPager listens for adapter
        // changes, so the tabs are filled in when setAdapter runs below.
        tabLayout.setupWithViewPager(viewPager);
        ordersViewPagerAdater = new PassbookViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(ordersViewPagerAdater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen, and the event is still passed to the
        // superclass afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


}
