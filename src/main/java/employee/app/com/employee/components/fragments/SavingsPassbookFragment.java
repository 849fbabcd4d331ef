/*
 * Shows the savings wallet passbook as a list. onViewCreated binds the views, fetches once and
 * registers pull-to-refresh to fetch again. Every successful fetch attaches a new adapter built
 * from the response list and picks the data or the no-data layout by whether that list is empty.
 * An exception while doing so also shows the no-data layout, while failure or error only stop the
 * loader and the spinner and leave earlier content on screen.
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
import employee.app.com.employee.components.adapters.SavingsPassbookAdapter;
import employee.app.com.employee.service.model.SavingModel.SavingPassbookResponse;
import employee.app.com.employee.utitlity.CommonUtility;

public class SavingsPassbookFragment extends BaseFragment {

    /**
     * Returns a fragment with no arguments bundle; the passbook is fetched once the view exists.
     */
    public static SavingsPassbookFragment newInstance(int index) {
        SavingsPassbookFragment fragment = new SavingsPassbookFragment();

        return fragment;
    }

    RecyclerView recyclerView;
    SavingsPassbookAdapter savingsPassbookAdapter;
    LinearLayout layoutNoData, llData;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set in onAttach and used to build the adapter and layout manager when the response arrives.
     */
    Context mContext;

    @Override
    public int getFragmentLayout() {

        return R.layout.fragment_savings_passbook;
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
     * Fetches the passbook and rebuilds the list on every call. When offline only the refresh
     * indicator is stopped.
     */
    public void getPassbookHistory() {
        // The online check and ApiManger use getContext(), while the list is built with mContext.
        if (CommonUtility.isOnline(getContext())) {
            ApiManger mApiManger = new ApiManger(getContext());
            showLoader(true);

            mApiManger.getSavingWalletPassbook(new ApiCallBack<SavingPassbookResponse>(new ApiResponseListener<SavingPassbookResponse>() {
                @Override
                public void onApiSuccess(SavingPassbookResponse result, String apiName) {
                    try {
                        showLoader(false);
                        // Built even for an empty list, so a refresh that returns no entries
                        // clears the previous rows.
                        savingsPassbookAdapter = new SavingsPassbookAdapter(mContext, result.getObject());
                        LinearLayoutManager Manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                        recyclerView.setLayoutManager(Manager);
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        recyclerView.setAdapter(savingsPassbookAdapter);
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
                        // Also stops the spinner here, because an exception thrown before that
                        // step would otherwise leave it running.
                        swipeRefreshLayout.setRefreshing(false);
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
        swipeRefreshLayout = view.findViewById(R.id.swipeRefresh);
        recyclerView = view.findViewById(R.id.listPassbook);
        layoutNoData = view.findViewById(R.id.layoutNoData);
        llData = view.findViewById(R.id.llData);
        // Runs after the four lookups because the callbacks write to those views; these lookups
        // are not wrapped in a try.
        getPassbookHistory();
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        getPassbookHistory();
                    }
                }
        );
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
    }

    public void noData() {
    }
}
