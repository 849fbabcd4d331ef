/*
 * Shows kit check detail records from the "data" argument through a KitCheckDetailsAdapter. When
 * the list is empty it shows the base fragment's no-data state instead, and in both cases it logs
 * a screen view.
 */
package employee.app.com.employee.components.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.analytics.Analytics;
import employee.app.com.employee.components.adapters.KitCheckDetailsAdapter;
import employee.app.com.employee.service.model.kitcheckingModel.KitcheckDetailObject;

import java.util.List;

import androidx.lifecycle.viewmodel.CreationExtras;

public class FragmentPendingKitTab extends BaseFragment {


    private RecyclerView pendingList;
    private List<KitcheckDetailObject> kitcheckDetailObjects;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_kitwallet_details_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pendingList = view.findViewById(R.id.list1);

        // Arguments must hold a "data" parcelable list; a missing key yields null, and size()
        // below then throws.
        kitcheckDetailObjects = getArguments().getParcelableArrayList("data");
        if (kitcheckDetailObjects.size() == 0) {
            noDataFound(true);

        } else {
            pendingList.setAdapter(new KitCheckDetailsAdapter(getContext(), kitcheckDetailObjects));
        }
        // Logged on both paths, under the same screen name as the approve and disapprove tabs.
        Analytics.getInstance().trackScreen("KIT_CHECKING_DETAIL_SCREEN");
    }


}
