/*
 * Top help-centre screen. It fetches the concern categories and shows them in a two-column grid. A
 * tap opens HelpCenterConcernsActivity with that concern's key, title and sub-concern list. The
 * options menu reuses the home menu, hides the wallet item, and turns the settings item into a
 * link to the all-requests list. Error and failure replies are ignored, so the screen keeps the
 * visibility its layout starts with.
 */
package employee.app.com.employee.components.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.DefaultItemAnimator;

import employee.app.com.employee.R;
import employee.app.com.employee.apiPresenter.ApiCallBack;
import employee.app.com.employee.apiPresenter.ApiManger;
import employee.app.com.employee.apiPresenter.ApiResponseListener;
import employee.app.com.employee.components.adapters.HelpCenterConcernAdapter;
import employee.app.com.employee.components.interfaces.HelpClickListner;
import employee.app.com.employee.components.model.ConcernListResonse;
import employee.app.com.employee.components.model.ConcernObject;
import employee.app.com.employee.components.other.ActivityController;
import employee.app.com.employee.databinding.ActivityHelpCenterTicketBinding;
import employee.app.com.employee.utitlity.CommonUtility;

import java.util.ArrayList;

public class HelpCenterTicketActivity extends BaseActivity implements View.OnClickListener {

    ActivityHelpCenterTicketBinding binding;
    Context context;
    Activity activity;
    private HelpCenterConcernAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help_center_ticket);
        context = this;
        activity = this;
        setUpActionBar();
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            toolbar.setTitle("Tickets");
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getCustomerRequest();
        setListners();
    }

    private void serRecycler(ArrayList<ConcernObject> concern) {
        // A new adapter is built for each successful reply; the click listener reads from the same
        // list the adapter shows.
        adapter = new HelpCenterConcernAdapter(context,  concern , new HelpClickListner() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(context,HelpCenterConcernsActivity.class);
                // HelpCenterConcernsActivity reads "key" with getIntExtra, so it gets 0 unless the
                // value stored here is an int.
                intent.putExtra("key", concern.get(position).getKey());
                intent.putExtra("title", concern.get(position).getValue());
                // The sub-concern list travels as a Parcelable list under "data", the name the
                // concerns screen reads back.
                intent.putParcelableArrayListExtra("data", concern.get(position).getSubConcerns());
                startActivity(intent);
            }
        });
        // Two spans, so concerns fill the grid two per row, for example five concerns give three
        // rows with the last half empty.
        GridLayoutManager layoutManager = new GridLayoutManager(context.getApplicationContext(), 2, GridLayoutManager.VERTICAL, false);
        binding.rvConcernList.setLayoutManager(layoutManager);
        binding.rvConcernList.setItemAnimator(new DefaultItemAnimator());
        binding.rvConcernList.setAdapter(adapter);
        if (concern != null) {
            if (!concern.isEmpty()) {
            }
        }
    }

    private void setListners() {


    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * No progress view is shown for this request, and offline the method returns with no request
     * and no message.
     */
    public void getCustomerRequest() {
        if (CommonUtility.isOnline(context)) {
            ApiManger apiManger = new ApiManger(context);
            apiManger.getConcernList(new ApiCallBack<>(new ApiResponseListener<ConcernListResonse>() {
                @Override
                public void onApiSuccess(ConcernListResonse response, String message) {
                    try {
                        // Case-sensitive check: only the exact "success" fills the grid; any other
                        // status shows the no-data layout.
                        if (response.getStatus().equals("success")) {
                            binding.llData.setVisibility(View.VISIBLE);
                            binding.layoutNoData.setVisibility(View.GONE);
                            serRecycler(response.getObject());
                        } else {
                            binding.llData.setVisibility(View.GONE);
                            binding.layoutNoData.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onApiError(String code, String message) {

                }

                @Override
                public void onApiFailure(String code, String message) {

                }
            }, "", context));

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        MenuItem mSearchItem = menu.findItem(R.id.action_settings);
        MenuItem mWalletItem = menu.findItem(R.id.action_wallet);
        // The home menu is shared with other screens; here only the renamed settings item stays
        // useful.
        mWalletItem.setVisible(false);
        mSearchItem.setTitle(context.getString(R.string.all_request));


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item, retitled "all request" above, opens the full ticket list.
        if (id == R.id.action_settings) {
            ActivityController.startActivity(activity, HelpCenteAllRequestActivity.class, false);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
