/*
 * Shows one passbook list for the seller id read from preferences, and `type` chooses which list.
 * setType must be called before the view is created, because onViewCreated passes `type` to
 * PassbookAdapter and getPassbook uses it to pick the endpoint and code. Responses come back
 * through onApiResult, which replaces the shared list and hands it to the adapter. Pull-to-refresh
 * repeats the request without the loader, and `type` survives recreation through the
 * saved-instance bundle.
 */
package employee.app.com.employee.components.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.analytics.Analytics;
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

public class PassbookFragment extends BaseFragment {

    /**
     * Values for `type`; if setType is never called, type stays 0 and the pending list is shown.
     */
    public static final int TYPE_PENDING = 0;
    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_CANCELED = 2;
    public static final int TYPE_PENDING_BALANCE = 3;
    private  int type;
    private RecyclerView recyclerView;
    private ErrorHandler errorHandler;

    private NetworkRequest requestClass;
    private  LinearLayoutManager layoutManager;
    private  List<ObjectlistPassbook> objectappointment;
    private  PassbookAdapter passbookAdapter;
    private SwipeRefreshLayout vSwipeReferesh;
    private String spId;
    /**
     * TYPE_SUCCESS asks /sp/passbook with only spId, and the other three types ask
     * /sp/passbook/transactions with a code of 1, 2 or 3 respectively. Any other type value sends
     * no request.
     */
    private void getPassbook(boolean showLoader) {
        String params = "?spId=" + spId;
        if (type == TYPE_SUCCESS) {
            callApiByGet("/sp/passbook", params, showLoader);
        } else if (type == TYPE_PENDING) {
            callApiByGet("/sp/passbook/transactions", "?spId=" + spId + "&code=1", showLoader);
        } else if (type == TYPE_CANCELED) {
            callApiByGet("/sp/passbook/transactions", "?spId=" + spId + "&code=2", showLoader);
        } else if (type == TYPE_PENDING_BALANCE) {
            callApiByGet("/sp/passbook/transactions", "?spId=" + spId + "&code=3", showLoader);
        }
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
    public void onApiResult(String result, String apiResult) {
        // On a handled error the refresh spinner is stopped so a pull-to-refresh does not keep
        // spinning.
        if (getErrorHandler().handleErrorIfCan(apiResult)) {
            vSwipeReferesh.setRefreshing(false);
            return;
        }
        // Both endpoints are answered here because every type fills the same list and adapter.
        if (apiResult.equalsIgnoreCase("/sp/passbook") || apiResult.equalsIgnoreCase("/sp/passbook/transactions")) {

            try {
                if(vSwipeReferesh.isRefreshing()){
                    vSwipeReferesh.setRefreshing(false);
                }
            } catch (Exception ignored) {
            }
            try {
                // The list is cleared before parsing, so each response replaces the rows instead
                // of adding to them.
                objectappointment.clear();
                Gson gson = new Gson();
                PassbookModel passbookModel = gson.fromJson(result, PassbookModel.class);
                if (passbookModel != null) {
                    if (passbookModel.getStatus().equalsIgnoreCase("success")) {
                        List<ObjectlistPassbook> objectlistPassbooks = passbookModel.getObjectlist();
                        if (objectlistPassbooks != null) {
                            objectappointment.addAll(objectlistPassbooks);
                        }
                        // The adapter receives the same list object each time, so it sees whatever
                        // this method has put in it.
                        passbookAdapter.update(objectappointment);
                        if (objectappointment.isEmpty()) {
                            noDataFound(true);
                        } else {
                            noDataFound(false);
                        }
                    }
                }
            } catch (Exception e) {
                // On a parse or field failure the adapter still gets the list, which is empty
                // after the clear above, and the empty state follows its size.
                Log.exception(e);
                passbookAdapter.update(objectappointment);
                noDataFound(objectappointment.isEmpty());
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the type saved in onSaveInstanceState; without a saved bundle the value set
            // through setType is kept.
            type = savedInstanceState.getInt("passbook_type", type);
        }
        errorHandler = new ErrorHandler(getContext(), null);
        requestClass = new NetworkRequest(this, getContext());
        // An absent sellerId gives an empty string, and the request is still sent with an empty
        // spId.
        spId = PreferenceHandler.readString(getContext(), "sellerId", "");
        objectappointment = new ArrayList<>();

        vSwipeReferesh = view.findViewById(R.id.swipeRefresh);
        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        vSwipeReferesh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // false skips the loader, because the swipe indicator already shows
                        // progress and onApiResult stops it.
                        getPassbook(false);
                    }
                }
        );
        try {
            layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
            // The adapter is built with the current type, so a type change after this point does
            // not reach the adapter.
            passbookAdapter = new PassbookAdapter(type);
            recyclerView.setAdapter(passbookAdapter);
        } catch (Exception e) {
            Log.exception(e);
        }
        getPassbook(true);
        Analytics.getInstance().trackScreen("PASSBOOK_SCREEN");
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key onViewCreated reads, so a recreated fragment requests and shows
        // the same list.
        outState.putInt("passbook_type", type);
    }
}
