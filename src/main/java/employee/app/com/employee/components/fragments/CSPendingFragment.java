/*
 * Shows the pending complaints and suggestions list. On view creation it attaches a CSAdapter in
 * pending mode to a RecyclerView and fetches code 1 from the complaints endpoint with the loader
 * shown; pull-to-refresh repeats the fetch without the loader. The response arrives in
 * onApiResult, which lets the base error handler act first, then parses it with Gson into CSModel,
 * refills the list and toggles the no-data view.
 */
package employee.app.com.employee.components.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.CSAdapter;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.model.CSModel;
import employee.app.com.employee.service.model.CSObjectList;
import employee.app.com.employee.utitlity.Log;
import employee.app.com.employee.utitlity.PreferenceHandler;
import employee.app.com.employee.utitlity.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.viewmodel.CreationExtras;

public class CSPendingFragment extends BaseFragment {

  /**
   * The same value is sent as the code query parameter and given to the adapter as its mode, so
   * both select pending items.
   */
  public static final int TYPE_PENDING = 1;
  private RecyclerView recyclerView;
  private CSAdapter csAdapter;
  private NetworkRequest requestClass;
  private ErrorHandler errorHandler;
  private String spId;
  private LinearLayoutManager layoutManager;
  private SwipeRefreshLayout vSwipeReferesh;
  /**
   * The fragment owns this list and reuses it: each successful result clears it and refills it
   * before it goes to the adapter.
   */
  private List<CSObjectList> csObjectList;
  private int type;

  @Override
  public int getFragmentLayout() {
    return R.layout.fragment_pending;
  }

  @Override
  public CreationExtras getDefaultViewModelCreationExtras() {
    return CreationExtras.Empty.INSTANCE;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    errorHandler = new ErrorHandler(getContext(), null);
    requestClass = new NetworkRequest(this, getContext());
    spId = PreferenceHandler.readString(getContext(), "sellerId", "");
    csObjectList = new ArrayList<>();
    vSwipeReferesh = view.findViewById(R.id.swipeRefresh);
    recyclerView = view.findViewById(R.id.Pending_list);
    vSwipeReferesh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        // Refresh fetches without the loader overlay because the swipe spinner already shows
        // activity; onApiResult stops the spinner.
        getComplainSuggestion(false);
      }
    });

    // Failures while wiring the list are logged, so the first fetch below still runs.
    try {
      layoutManager = new LinearLayoutManager(getContext());
      recyclerView.setLayoutManager(layoutManager);
      recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));

      csAdapter = new CSAdapter(getContext(), TYPE_PENDING);
      recyclerView.setAdapter(csAdapter);
    } catch (Exception e) {
      Log.exception(e);
    }

    getComplainSuggestion(true);
  }

  public void setType(int type) {
    this.type = type;
  }

  private void getComplainSuggestion(boolean isProgressShow) {
    // The suffix becomes "/view?code=1", so the request ends in
    // "Complaints-and-suggesstions/view?code=1", and onApiResult matches the endpoint name as its
    // tag.
    callApiByGet("Complaints-and-suggesstions", "/view?code=" + TYPE_PENDING,isProgressShow);
  }


  @Override
  public void onApiResult(String serviceResponse, String serviceTag) {
    // When the error handler takes the tag, the spinner stops and parsing is skipped.
    if(getErrorHandler().handleErrorIfCan(serviceTag)){
      vSwipeReferesh.setRefreshing(false);
      return;
    }
    if (serviceTag.equalsIgnoreCase("Complaints-and-suggesstions")) {
      try {
        if (vSwipeReferesh.isRefreshing()) {
          vSwipeReferesh.setRefreshing(false);
        }
      } catch (Exception e) {

      }
      try {
        // The list is cleared before parsing; the adapter and the no-data view change only when
        // the status is success.
        csObjectList.clear();

        CSModel csModel = new Gson().fromJson(serviceResponse, CSModel.class);

        if (csModel != null) {
          // Status is compared ignoring case; a null object list counts as empty and shows the
          // no-data view.
          if (csModel.getStatus().equalsIgnoreCase("success")) {

            List<CSObjectList> lstData = csModel.getObject();
            if (lstData != null) {
              csObjectList.addAll(lstData);
            }

              csAdapter.update(csObjectList);

              if (csObjectList.isEmpty()) {
                noDataFound(true);
              } else {
                noDataFound(false);
              }

          }
        }
      } catch (Exception e) {
        Log.exception(e);
      }
    }
  }
}
