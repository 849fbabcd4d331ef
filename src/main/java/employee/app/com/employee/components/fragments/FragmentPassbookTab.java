/*
 * Loads the passbook of the seller whose id is stored under "sellerId" and lists its entries, with
 * pull-to-refresh. onViewCreated reads the id, wires the list and its PassbookAdapter, then issues
 * the first request through the inherited callApiByGet. onApiResult dispatches responses by
 * endpoint, parses them and refreshes the adapter and the no-data state. The result list and
 * adapter are created before the request goes out, so a response always has somewhere to land.
 */
package employee.app.com.employee.components.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.PassbookAdapter;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.model.ObjectlistPassbook;
import employee.app.com.employee.service.model.PassbookModel;
import employee.app.com.employee.utitlity.Log;
import employee.app.com.employee.utitlity.PreferenceHandler;
import employee.app.com.employee.utitlity.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.viewmodel.CreationExtras;

public class FragmentPassbookTab extends BaseFragment {
    /**
     * Mode flag passed to PassbookAdapter when it is created.
     */
    public static final int TYPE_SUCCESS = 1;
    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private int type;
    private NetworkRequest requestClass;
    private PassbookAdapter passbookAdapter;
    private List<ObjectlistPassbook> objectappointment;
    /**
     * Seller id read from preferences; empty when none is stored, and the request then carries
     * "?spId=".
     */
    private String spId;
    private ErrorHandler errorHandler;
    private SwipeRefreshLayout vSwipeReferesh;

    /**
     * Builds the query by string concatenation; seller id S1 gives "/sp/passbook" with "?spId=S1".
     */
    private void getPassbook(boolean bShowLoader) {
        String param = "?spId=" + spId;
        callApiByGet("/sp/passbook", param, bShowLoader);
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_passbook;
    }

    @Override
    public void onApiResult(String apiResponse, String endPoint) {
        // Errors the error handler takes care of stop the refresh spinner and skip parsing, so a
        // failed request does not leave the indicator spinning.
        if (getErrorHandler().handleErrorIfCan(endPoint)) {
            vSwipeReferesh.setRefreshing(false);
            return;
        }

        // Responses from either endpoint are parsed the same way, as PassbookModel.
        if (endPoint.equalsIgnoreCase("/sp/passbook") || endPoint.equalsIgnoreCase("/sp/passbook/transactions")) {
            try {
                if (vSwipeReferesh.isRefreshing()) {
                    vSwipeReferesh.setRefreshing(false);
                }
            } catch (Exception e) {

            }

            try {
                // The list is cleared before parsing, so a response that fails to parse or lacks a
                // success status leaves it empty, and the adapter and no-data view are not
                // refreshed.
                objectappointment.clear();
                PassbookModel passbookModel = new Gson().fromJson(apiResponse, PassbookModel.class);

                // A null status throws inside the try and is only logged.
                if (passbookModel != null && passbookModel.getStatus().equalsIgnoreCase("success")) {

                    List<ObjectlistPassbook> listPassbooks = passbookModel.getObjectlist();
                    // A success response without an entry list still refreshes the adapter with
                    // the emptied list and shows the no-data state.
                    if (listPassbooks != null) {//case show no data
                        objectappointment.addAll(listPassbooks);
                    }

                    passbookAdapter.update(objectappointment);

                    if (objectappointment.isEmpty()) {
                        noDataFound(true);
                    } else {
                        noDataFound(false);
                    }
                }
            } catch (Exception e) {
                Log.exception(e);
            }

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        errorHandler = new ErrorHandler(getContext(), null);
        requestClass = new NetworkRequest(this, getContext());
        spId = PreferenceHandler.readString(getContext(),"sellerId","");
        objectappointment = new ArrayList<>();

        vSwipeReferesh = view.findViewById(R.id.swipeRefresh);
        recyclerView = view.findViewById(R.id.list);
        // Pull-to-refresh reloads without the blocking loader because the swipe indicator already
        // shows progress; onApiResult stops that indicator.
        vSwipeReferesh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                getPassbook(false);


            }
        });
        try {

            layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
            passbookAdapter = new PassbookAdapter(FragmentPassbookTab.TYPE_SUCCESS);
            recyclerView.setAdapter(passbookAdapter);

        } catch (Exception e) {
            Log.exception(e);
        }

        // The first load shows the loader and runs after the adapter is attached.
        getPassbook(true);



    }

    public void setType(int type) {
        this.type = type;
    }
}
