/*
 * Supplies a ViewPager with fragments and tab titles registered through addFragment. Each call
 * appends one fragment and one title, so the two lists stay index-aligned. Pages and titles are
 * served from those lists in the order they were added.
 */
package employee.app.com.employee.components.adapters;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PassbookViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public PassbookViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment, String title) {
        try {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        } catch (Exception e) {
        }

    }

    /**
     * Overridden without calling the base class, so pages scrolled out of range are not detached
     * and keep their fragments.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }



    /**
     * Returns the instance added at this index, so position must be below getCount.
     */
    @Override
    public Fragment getItem(int position) {
        final Bundle bundle = new Bundle();

        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When the title list is empty, every page gets ""; otherwise the title list is indexed
        // directly.
        return mFragmentTitleList != null && mFragmentTitleList.size() > 0 ? mFragmentTitleList.get(position) : "";
    }
}
