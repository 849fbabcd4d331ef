/*
 * Builds a passbook screen whose four tabs (success, pending, cancelled, penalty) sit in a
 * ViewPager linked to a TabLayout, and records a screen view when the view is created. It then
 * picks the opening tab from the stored "status_screen" preference, so other screens can steer
 * which tab shows first. The pager is also kept in a static field so code outside this instance
 * can reach it. onDestroyView clears that field only while it still points at this instance's
 * pager.
 */
package employee.app.com.employee.components.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import employee.app.com.employee.R;
import employee.app.com.employee.analytics.Analytics;
import employee.app.com.employee.components.adapters.PassbookViewPagerAdapter;
import employee.app.com.employee.core.Core;
import employee.app.com.employee.utitlity.PreferenceHandler;

import androidx.lifecycle.viewmodel.CreationExtras;

public class NewPassbookFragment extends BaseFragment {

    private PassbookViewPagerAdapter ordersViewPagerAdater;
    /**
     * Static, so it is shared by every instance and holds the pager of the most recently created
     * view.
     */
    public static ViewPager viewPager;

    Context mContext;
    private TabLayout tabLayout;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returning empty extras means view models built through the default factory get no
        // extras, such as this fragment's arguments, from here.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_new_passbook;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewPager = view.findViewById(R.id.viewPager);
        tabLayout = view.findViewById(R.id.tabLayout);

        mContext = getActivity();

        Analytics.getInstance().trackScreen("PASSBOOK_SCREEN");

        getArguments();

        // The child fragment manager ties the tab fragments to this fragment's lifecycle rather
        // than the activity's.
        ordersViewPagerAdater = new PassbookViewPagerAdapter(getChildFragmentManager());

        try {
            // Call order fixes tab positions: 0 success, 1 pending, 2 cancelled, 3 penalty; the
            // setCurrentItem(1) below depends on pending staying at index 1.
            ordersViewPagerAdater.addFragment(new FragmentSuccessTab(), getString(R.string.SUCCESS));
            ordersViewPagerAdater.addFragment(new FragmentTabPending(), getString(R.string.PENDING));
            ordersViewPagerAdater.addFragment(new FragmentTabCancelled(), getString(R.string.CANCELED));
            ordersViewPagerAdater.addFragment(new FragmentTabPenality(), getString(R.string.PENALTY));
        } catch (Exception ignored) {
        }
        viewPager.setAdapter(ordersViewPagerAdater);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must follow
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);

        // The empty default sends a missing preference to the first tab. For example, "pending"
        // matches ignoring case and opens index 1, while "Success" or "" opens index 0.
        String typePassbook = PreferenceHandler.readString(Core.getAppContext(), "status_screen", "");

        if (typePassbook.equalsIgnoreCase("Pending")) {
            viewPager.setCurrentItem(1);
        } else {
            viewPager.setCurrentItem(0);
        }

    }

    @Override
    public void onDestroyView() {
        View view = getView();
        // The identity check keeps a pager that a newer instance already stored in the static
        // field from being cleared; it runs before super.onDestroyView while getView() still
        // returns this view.
        if (view != null && viewPager == view.findViewById(R.id.viewPager)) {
            viewPager = null;
        }
        super.onDestroyView();
    }

    private void setupViewPager(ViewPager viewPager) {

        ordersViewPagerAdater = new PassbookViewPagerAdapter(getChildFragmentManager());

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabLayout.getTabAt(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        try {
            ordersViewPagerAdater.addFragment(new FragmentSuccessTab(), getString(R.string.SUCCESS));
            ordersViewPagerAdater.addFragment(new FragmentTabPending(), getString(R.string.PENDING));
            ordersViewPagerAdater.addFragment(new FragmentTabCancelled(), getString(R.string.CANCELED));
            ordersViewPagerAdater.addFragment(new FragmentTabPenality(), getString(R.string.PENALTY));
        } catch (Exception ignored) {

        }
        viewPager.setAdapter(ordersViewPagerAdater);

    }
}
