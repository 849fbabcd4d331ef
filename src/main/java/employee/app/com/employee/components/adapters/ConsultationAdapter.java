/*
 * Pages a ViewPager through consultation forms, one ConsultationFormFragment per entry in a
 * question map keyed by page. update rebuilds the stored map and the fragment list together, so
 * the page count from mPages always matches the number of fragments.
 */
package employee.app.com.employee.components.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import employee.app.com.employee.components.fragments.ConsultationFormFragment;
import employee.app.com.employee.service.model.WellnessModels.WellnessQuestion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsultationAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private Map<Integer, List<WellnessQuestion>> mPages;

    public ConsultationAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        mPages = new HashMap<>();
        fragments = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mPages.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * A null map is ignored and keeps the current pages. Fragments are numbered from 1; for
     * example, a three-entry map yields fragments for pages 1, 2 and 3.
     */
    public void update(Map<Integer, List<WellnessQuestion>> pages) {
        if (pages == null) return;
        mPages.clear();
        fragments.clear();
        mPages.putAll(pages);
        for (int i = 0; i < pages.size(); i++) {
            fragments.add(ConsultationFormFragment.newInstance(i + 1));
        }
        notifyDataSetChanged();
    }
}
