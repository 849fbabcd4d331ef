/*
 * Backs a tabbed ViewPager with the fragments and tab titles the caller supplies through
 * addFragment.
 */
package employee.app.com.employee.components.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of the complaints and suggestions screen: one tab per added fragment, in the order added,
 * titled as given.
 */
public class ComplainSuggestionAdapter extends FragmentPagerAdapter {
    /**
     * Parallel lists: titles.get(i) is the tab title of fragments.get(i). addFragment is the only
     * writer, so both lists always have the same size.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public ComplainSuggestionAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Add every page before the adapter is set on the pager; pages added later need
     * notifyDataSetChanged to appear.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
