/*
 * Lists the sub-concerns of one help-centre concern, all taken from the starting intent: "key"
 * gives the concern number, "title" the heading and "data" the sub-concern list. A tap on a
 * sub-concern whose key reads "64" opens RequestForCustomerBookingActivity. Any other opens
 * HelpComplaintsActivity with the concern and sub-concern keys. No network request is made here.
 */
package employee.app.com.employee.components.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.HelpCenterConcernListAdapter;
import employee.app.com.employee.components.interfaces.HelpConcernListClickListner;
import employee.app.com.employee.components.model.SubConcernResponse;
import employee.app.com.employee.components.other.ActivityController;
import employee.app.com.employee.databinding.ActivityHelpCenterConcernBinding;

import java.util.ArrayList;

public class HelpCenterConcernsActivity extends BaseActivity implements View.OnClickListener {

    ActivityHelpCenterConcernBinding binding;
    Context context;
    Activity activity;
    HelpCenterConcernListAdapter adapter;
    /**
     * Starts as an empty list, so the null check in setListners passes and the intent's list,
     * which may itself be null, takes its place.
     */
    private ArrayList<SubConcernResponse> dataSubconcern = new ArrayList<>();
    /**
     * Holds 0 when the intent carries no int under "key".
     */
    int concernKey ;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help_center_concern);
        context = this;
        activity = this;
        setListners();
    }

    private void serRecycler() {
        adapter = new HelpCenterConcernListAdapter(context,  dataSubconcern, new HelpConcernListClickListner() {
            @Override
            public void onClick(View view, int position) {
                // The key is compared through its string form without regard to case, so getSubKey
                // must not return null here.
                if (dataSubconcern.get(position).getSubKey().toString().equalsIgnoreCase("64")){
                    ActivityController.startActivity(activity, RequestForCustomerBookingActivity.class, false);
                }
                else {
                    Intent intent = new Intent (context,HelpComplaintsActivity.class);
                    // Forwards the int read from "key" in setListners, which is 0 if it was
                    // missing.
                    intent.putExtra("concernKey", concernKey);
                    intent.putExtra("subConcernKey", dataSubconcern.get(position).getSubKey());
                    startActivity(intent);
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.rvConcern.setLayoutManager(layoutManager);
        binding.rvConcern.setItemAnimator(new DefaultItemAnimator());
        binding.rvConcern.setAdapter(adapter);
        if (dataSubconcern != null) {
            if (!dataSubconcern.isEmpty()) {

            } else {

            }
        } else {

        }
    }

    private void setListners() {
        if (getIntent() != null) {
             concernKey = getIntent().getIntExtra("key", 0);
            Log.e("TAG", "onCreate: " + concernKey);
            String title = getIntent().getStringExtra("title");
            // dataSubconcern is still the initial empty list at this point, so this branch always
            // runs and serRecycler is called exactly once.
            if (dataSubconcern != null) {
                 dataSubconcern = getIntent().getParcelableArrayListExtra("data");
                    serRecycler();
            }
            binding.tvTitle.setText(title);

        }

        binding.ivBackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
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
}
