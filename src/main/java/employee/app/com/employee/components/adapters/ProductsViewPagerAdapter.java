/*
 * Supplies one ProductsFragment page per product category, titled with the category's name; update
 * swaps in a new category list and refreshes the pager.
 */
package employee.app.com.employee.components.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import employee.app.com.employee.components.fragments.ProductsFragment;
import employee.app.com.employee.service.model.ProductCategoriesModel;

import java.util.ArrayList;
import java.util.List;

public class ProductsViewPagerAdapter extends FragmentPagerAdapter {

    private List<ProductCategoriesModel.ObjectBean> categories;

    public ProductsViewPagerAdapter(FragmentManager fm) {
        super(fm);
        this.categories = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment for each call and gives it its category; FragmentPagerAdapter
        // calls this only when it holds no fragment for that position yet.
        ProductsFragment productsFragment = new ProductsFragment();
        productsFragment.setCategory(categories.get(position));
        return productsFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getName();
    }

    public void update(List<ProductCategoriesModel.ObjectBean> categories) {
        // Keeps the caller's list itself rather than a copy.
        this.categories = categories;
        notifyDataSetChanged();
    }
}
