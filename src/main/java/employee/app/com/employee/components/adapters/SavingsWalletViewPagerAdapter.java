/*
 * Feeds the savings-wallet ViewPager its tab fragments and titles, in the order addFragment
 * received them.
 */
package employee.app.com.employee.components.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over the savings-wallet tabs; each page is added with its tab title.
 */
public class SavingsWalletViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Kept index-aligned with mFragmentTitleList: addFragment appends to both, so a position picks
     * a fragment and its title together.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public SavingsWalletViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Pages added after the adapter is attached to a pager appear only after notifyDataSetChanged.
     */
    public void addFragment(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }
}
