/*
 * Supplies one fragment page per sample-image record, passing the record to the fragment as a
 * serializable "data" argument and using its category name as the page title. The list field
 * starts null, so setList must be called before the pager asks for a count.
 */
package employee.app.com.employee.components.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import employee.app.com.employee.components.fragments.SampleImagePagerFragment;
import employee.app.com.employee.service.model.kitcheckingModel.KitCheckingSampleImageData;

import java.util.List;

public class SampleImgPagerAdapter extends FragmentPagerAdapter {

    private List<KitCheckingSampleImageData> object;

    public SampleImgPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return object.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter keeps fragments it has already created, so this runs only for a
        // position whose fragment is not already in the FragmentManager.
        Fragment fragment = new SampleImagePagerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", object.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return object.get(position).getCatName().toString();
    }

    public void setList(List<KitCheckingSampleImageData> response) {
        this.object = response;
    }
}
