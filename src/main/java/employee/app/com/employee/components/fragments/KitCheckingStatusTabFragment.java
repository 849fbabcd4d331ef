/*
 * Hosts a set of tabs backed by a ViewPager whose pages come from a dedicated pager adapter.
 * onViewCreated finds the pager, gives it the adapter and then links the TabLayout to it, so the
 * tabs are built from that adapter.
 */
package employee.app.com.employee.components.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.KitChcekingStatusTabViewPagerAdpter;
import employee.app.com.employee.service.model.kitcheckingModel.KitcheckDetailObject;
import employee.app.com.employee.utitlity.Log;

import java.util.List;

public class KitCheckingStatusTabFragment extends BaseFragment {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private KitChcekingStatusTabViewPagerAdpter weeklyReviewViewPagerAdpter;


    private List<KitcheckDetailObject> kitcheckDetailObjects;
    String paramUrl;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_new_passbook;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewPager = view.findViewById(R.id.viewPager);
        // The adapter is set before setupWithViewPager so the TabLayout can read its page count
        // and titles when it links to the pager.
        setupViewPager(viewPager);
        tabLayout = view.findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setupViewPager(ViewPager viewPager) {
        try {
            // Uses the child fragment manager because the pages are fragments nested inside this
            // one; any exception here is logged and leaves the pager without an adapter.
            weeklyReviewViewPagerAdpter = new KitChcekingStatusTabViewPagerAdpter(getChildFragmentManager());

            viewPager.setAdapter(weeklyReviewViewPagerAdpter);
        } catch (Exception e) {
            Log.exception(e);
        }
    }


}
