/*
 * Shows the partner's help-centre tickets. onCreate fetches the list through ApiManger, and a
 * successful reply goes to serRecycler, which swaps in a fresh adapter and switches between the
 * list and the no-data layout. ticketingResponse posts a reply note for one order and, on success,
 * fetches the list again so the change shows. The progress view is made visible before each
 * request and hidden when a reply is handled. Nothing happens at all while offline.
 */
package employee.app.com.employee.components.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import employee.app.com.employee.R;
import employee.app.com.employee.apiPresenter.ApiCallBack;
import employee.app.com.employee.apiPresenter.ApiManger;
import employee.app.com.employee.apiPresenter.ApiResponseListener;
import employee.app.com.employee.components.adapters.ListTicketRaisedAdapter;
import employee.app.com.employee.components.model.ticketingList.TicketResponse;
import employee.app.com.employee.components.model.ticketingList.TicketResponseObject;
import employee.app.com.employee.databinding.ActivityHelpCenterAllRequestBinding;
import employee.app.com.employee.reponse.ApiResponse;
import employee.app.com.employee.utitlity.CommonUtility;

import java.util.List;

/**
 * Lists the partner's help-centre tickets. The list's adapter reaches ticketingResponse through
 * the instance it was built with.
 */
public class HelpCenteAllRequestActivity extends BaseActivity{
    public Context context;
    public Activity activity;
    public ActivityHelpCenterAllRequestBinding binding;
    /**
     * Replaced on every successful fetch; serRecycler releases the previous adapter before
     * building the next one, and onDestroy releases the current one.
     */
    public ListTicketRaisedAdapter listTicketRaisedAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding and context must be assigned before getTicketList, because that method reads
        // both fields.
        binding = DataBindingUtil.setContentView(HelpCenteAllRequestActivity.this, R.layout.activity_help_center_all_request);
        context = this;
        activity = this;
        getTicketList();
        setListners();
        setUpActionBar();
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            toolbar.setTitle("All Request");
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Offline, the method returns with no request, no progress view and no message, so the screen
     * keeps whatever it showed before.
     */
    public void getTicketList() {
        if (CommonUtility.isOnline(context)) {
            ApiManger apiManger = new ApiManger(context);
            binding.progress.setVisibility(View.VISIBLE);
            apiManger.getTicketList(new ApiCallBack<TicketResponse>(new ApiResponseListener<TicketResponse>() {
                @Override
                public void onApiSuccess(TicketResponse response, String message) {
                    try {
                        // The comparison is case-sensitive, unlike the one in ticketingResponse;
                        // "Success" would take the else branch.
                        if (response.getStatus().equals("success")) {
                            binding.progress.setVisibility(View.GONE);
                            serRecycler(response.getObject());
                        } else {
                            binding.progress.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onApiError(String code, String message) {
                    binding.progress.setVisibility(View.GONE);
                }

                @Override
                public void onApiFailure(String code, String message) {
                    binding.progress.setVisibility(View.GONE);
                }
            }, "", context));

        }
    }

    @Override
    public void onDestroy() {
        // The null check covers a screen whose fetch never succeeded, for example when opened
        // offline; clearing the field afterwards leaves no reference to a released adapter.
        if (listTicketRaisedAdapter != null && listTicketRaisedAdapter.context == this) {
            listTicketRaisedAdapter.release();
            listTicketRaisedAdapter = null;
        }
        super.onDestroy();
    }

    @SuppressLint("WrongConstant")
    private void serRecycler(List<TicketResponseObject> data) {
        // A reply that arrives after the screen is gone builds no adapter, whose player nothing
        // would release.
        if (isDestroyed()) {
            return;
        }
        // When ticketingResponse triggers a reload, this releases the adapter from the first load
        // before the second one replaces it.
        if (listTicketRaisedAdapter != null) {
            listTicketRaisedAdapter.release();
        }
        listTicketRaisedAdapter = new ListTicketRaisedAdapter(context,  data);
        // The layout manager and animator are recreated on every call, so each reload resets the
        // list's scroll position.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        binding.rvList.setLayoutManager(mLayoutManager);
        binding.rvList.setItemAnimator(new DefaultItemAnimator());
        binding.rvList.setAdapter(listTicketRaisedAdapter);
        // The adapter is set even for a null or empty list; only the visibility switch depends on
        // whether items exist.
        if (data != null && !data.isEmpty()) {
            binding.layoutNoData.setVisibility(View.GONE);
            binding.llData.setVisibility(View.VISIBLE);
        } else {
            binding.layoutNoData.setVisibility(View.VISIBLE);
            binding.llData.setVisibility(View.GONE);
        }

    }

    /**
     * On success the server's message is shown and the list reloads. Prefixing "" makes a null
     * message display as the text "null" rather than throw.
     */
    public void ticketingResponse(int orderId, String responseNote) {
        if (CommonUtility.isOnline(context)) {
            ApiManger apiManger = new ApiManger(context);
            binding.progress.setVisibility(View.VISIBLE);
            apiManger.getTicketingResponse(new ApiCallBack<>(new ApiResponseListener<ApiResponse>() {
                @Override
                public void onApiSuccess(ApiResponse response, String message) {
                    try {
                        if (response.getStatus().equalsIgnoreCase("success")) {
                            binding.progress.setVisibility(View.GONE);
                            // getTicketList makes the progress view visible again right after it
                            // was hidden, until the reloaded list arrives.
                            getTicketList();
                            Toast.makeText(context, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            binding.progress.setVisibility(View.GONE);
                            Toast.makeText(context, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onApiError(String code, String message) {
                    binding.progress.setVisibility(View.GONE);
                }

                @Override
                public void onApiFailure(String code, String message) {
                    binding.progress.setVisibility(View.GONE);
                }
            }, "", context), orderId, responseNote);
        }

    }

    private void setListners() {
    }

    /**
     * View-model factories reached through this activity receive no extras, not the application or
     * intent arguments.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
