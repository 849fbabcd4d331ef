/*
 * Holds the tab fragments of kit check records and fills each with the records for one status.
 * setDataList sorts records by status code into pending, approved and disapproved lists, and
 * getItem hands page 0, 1 or any later page the matching list as the "data" argument. getItem
 * reads the lists when it is called, so data set before the pages are first built is what they
 * receive.
 */
package employee.app.com.employee.components.adapters;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import employee.app.com.employee.service.model.kitcheckingModel.KitcheckDetailObject;

import java.util.ArrayList;
import java.util.List;

public class KitChcekingStatusTabViewPagerAdpter extends FragmentStatePagerAdapter {

    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();


    private List<KitcheckDetailObject> kitcheckDetailObjects;
    private ArrayList<KitcheckDetailObject> pendingList = new ArrayList<>();
    private ArrayList<KitcheckDetailObject> approvedList = new ArrayList<>();
    private ArrayList<KitcheckDetailObject> disApprovedList = new ArrayList<>();

    public KitChcekingStatusTabViewPagerAdpter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * Fragments and titles are added in step, so index i of one list goes with index i of the
     * other; page order has to match the status order that getItem expects.
     */
    public void addFragment(Fragment fragment, String title) {
        try {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        } catch (Exception e) {
        }
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        Fragment fragment;
        // Any position past 1 gets the disapproved list, so a fourth added fragment would show
        // disapproved records too.
        if (position == 0) {
            fragment = mFragmentList.get(position);
            bundle.putParcelableArrayList("data", pendingList);
        } else if (position == 1) {
            fragment = mFragmentList.get(position);
            bundle.putParcelableArrayList("data", approvedList);
        } else {
            fragment = mFragmentList.get(position);
            bundle.putParcelableArrayList("data", disApprovedList);
        }
        // A new Bundle is built on each call, replacing any arguments the fragment had before.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    /**
     * destroyItem does nothing, so the pager never removes page fragments when they scroll off
     * screen.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are never destroyed.
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An empty title list gives "" instead of an index error; the list itself is never null.
        return mFragmentTitleList != null && mFragmentTitleList.size() > 0
                ? mFragmentTitleList.get(position) : "";
    }

    public void setDataList(List<KitcheckDetailObject> response) {
        try {
            this.kitcheckDetailObjects = response;
            pendingList.clear();
            approvedList.clear();
            disApprovedList.clear();

            // Codes 2, 3 and 4 go to pending, approved and disapproved; any other code is left out
            // of every tab, and a null response leaves all three lists empty.
            if (response != null) {
                for (KitcheckDetailObject dObj : response) {
                    if (dObj.getStatusCode() == 2)
                        pendingList.add(dObj);
                    else if (dObj.getStatusCode() == 3)
                        approvedList.add(dObj);
                    else if (dObj.getStatusCode() == 4)
                        disApprovedList.add(dObj);
                }
            }
        } catch (Exception ex) {
        }
    }


}
