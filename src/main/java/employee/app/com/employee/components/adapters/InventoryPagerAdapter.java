/*
 * Builds one tab per inventory category, titled with the category name, each tab a fragment
 * listing that category's subcategories.
 */
package employee.app.com.employee.components.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import employee.app.com.employee.components.fragments.InventoryFragment;
import employee.app.com.employee.service.model.InventoryCategory;

import java.util.ArrayList;

public class InventoryPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<InventoryCategory> inventoryCategories = new ArrayList<>();

    public InventoryPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return inventoryCategories.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The subcategories are copied into a new list so the fragment does not hold this
        // adapter's data.
        return InventoryFragment.newInstance(new ArrayList<>(inventoryCategories.get(position).getSubCategories()));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return inventoryCategories.get(position).getCatName();
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as changed makes the pager rebuild all pages after
        // notifyDataSetChanged, so tabs stay in step after update replaces the categories.
        return POSITION_NONE;
    }

    public void update(ArrayList<InventoryCategory> data) {
        // A null list is ignored and the current tabs stay; otherwise the data is copied so later
        // changes to the caller's list do not reach this adapter.
        if (data == null) return;
        inventoryCategories.clear();
        inventoryCategories.addAll(data);
        notifyDataSetChanged();
    }


}
