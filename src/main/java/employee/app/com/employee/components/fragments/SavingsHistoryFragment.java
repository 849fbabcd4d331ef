/*
 * Shows the user's savings history as a list. onViewCreated binds the views and fetches once, and
 * each pull-to-refresh fetches again. Every successful fetch attaches a new adapter built from the
 * response list, then shows the data layout or the no-data layout depending on whether that list
 * is empty. Failure or error only stop the loader and the spinner, so the earlier content stays on
 * screen.
 */
package employee.app.com.employee.components.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import employee.app.com.employee.R;
import employee.app.com.employee.apiPresenter.ApiCallBack;
import employee.app.com.employee.apiPresenter.ApiManger;
import employee.app.com.employee.apiPresenter.ApiResponseListener;
import employee.app.com.employee.components.adapters.SavingsHistoryAdapter;
import employee.app.com.employee.service.model.SavingModel.SavingHistoryResponse;
import employee.app.com.employee.utitlity.CommonUtility;

public class SavingsHistoryFragment extends BaseFragment {

    /**
     * Returns a fragment with no arguments bundle; the list is fetched once the view exists.
     */
    public static SavingsHistoryFragment newInstance(int index) {
        SavingsHistoryFragment fragment = new SavingsHistoryFragment();

        return fragment;
    }

    RecyclerView recyclerView;
    SavingsHistoryAdapter savingsHistoryAdapter;
    LinearLayout layoutNoData, llData;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set in onAttach and used to build the adapter and layout manager in the success callback.
     */
    Context mContext;

    @Override
    public int getFragmentLayout() {

        return R.layout.fragment_savings_history;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Fetches the history and rebuilds the list on every call. When offline only the refresh
     * indicator is stopped.
     */
    public void getSavingHistory() {
        // The online check and ApiManger use getContext(), while the adapter uses the mContext
        // captured in onAttach.
        if (CommonUtility.isOnline(getContext())) {
            ApiManger mApiManger = new ApiManger(getContext());
            showLoader(true);

            mApiManger.getSavingHistory(new ApiCallBack<SavingHistoryResponse>(new ApiResponseListener<SavingHistoryResponse>() {
                @Override
                public void onApiSuccess(SavingHistoryResponse result, String apiName) {
                    try {
                        showLoader(false);
                        // The adapter is attached before the emptiness check, so an empty list
                        // still replaces the previous rows.
                        savingsHistoryAdapter = new SavingsHistoryAdapter(mContext, result.getObject());
                        LinearLayoutManager Manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                        recyclerView.setLayoutManager(Manager);
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        recyclerView.setAdapter(savingsHistoryAdapter);
                        swipeRefreshLayout.setRefreshing(false);
                        // A null list throws here and the catch below switches to the empty
                        // layout.
                        if (!result.getObject().isEmpty()) {
                            layoutNoData.setVisibility(View.GONE);
                            llData.setVisibility(View.VISIBLE);
                        } else {
                            layoutNoData.setVisibility(View.VISIBLE);
                            llData.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        // Any exception in this block, including one from building the adapter,
                        // falls back to the no-data layout.
                        e.printStackTrace();
                        layoutNoData.setVisibility(View.VISIBLE);
                        llData.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onApiFailure(String error, String apiName) {
                    showLoader(false);
                    swipeRefreshLayout.setRefreshing(false);

                }

                @Override
                public void onApiError(String error, String apiName) {
                    showLoader(false);
                    swipeRefreshLayout.setRefreshing(false);
                }
            }, "", getContext()));
        } else if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            swipeRefreshLayout = view.findViewById(R.id.swipeRefresh);
            recyclerView = view.findViewById(R.id.listSavingHistory);
            layoutNoData = view.findViewById(R.id.layoutNoData);
            llData = view.findViewById(R.id.llData);
            // The initial fetch runs only after all four views are bound, because its callbacks
            // use them.
            getSavingHistory();
        } catch (Exception e) {

        }
        // The listener is registered outside the try block, so it is still set if the initial
        // fetch throws.
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        getSavingHistory();

                    }
                }
        );
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
        getActivity();
    }
}
