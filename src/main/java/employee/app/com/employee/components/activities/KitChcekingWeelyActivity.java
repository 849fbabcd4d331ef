/*
 * Fetches the weekly kit-check list from "/sp/kit-check" and shows it in a vertical RecyclerView.
 * onCreate sets up the toolbar with a back arrow and finds the list view, then starts the GET.
 * onApiResult parses the JSON reply and attaches a new adapter holding the list.
 */
package employee.app.com.employee.components.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.analytics.Analytics;
import employee.app.com.employee.components.adapters.KitCheckingWeekListAdapter;
import employee.app.com.employee.service.model.kitcheckingModel.GetKitCheckListWeekListApiData;
import employee.app.com.employee.service.model.kitcheckingModel.KitCheckWeekListData;

import java.util.List;

public class KitChcekingWeelyActivity extends BaseActivity {
    private RecyclerView rlWeek;
    List<KitCheckWeekListData> kitCheckWeekList;

    private void initializeView(){
        rlWeek = findViewById(R.id.rclWeekList);
    }

    public void getListOfSpKitChcek() {
        // The reply comes back through onApiResult under this same path.
        callApiByGet("/sp/kit-check", "");
    }

    @Override
    public void onApiResult(String result, String URL) {
        super.onApiResult(result, URL);
        // The loader is hidden for every reply, including replies for other paths.
        showLoader(false);
        if (URL.equalsIgnoreCase("/sp/kit-check")) {
            GetKitCheckListWeekListApiData kitCheckListWeekListApiData = new Gson().fromJson(result, GetKitCheckListWeekListApiData.class);
            // A null parse or a status other than "success" leaves the screen unchanged, with no
            // message.
            if (kitCheckListWeekListApiData != null && kitCheckListWeekListApiData.getStatus().equalsIgnoreCase("success")) {
                kitCheckWeekList = kitCheckListWeekListApiData.getObject();

                // An empty list shows the no-data view and still gets an empty adapter below; a
                // null list gets neither.
                if (kitCheckWeekList != null && kitCheckWeekList.size() == 0){
                    noDataFound(true);
                }
                rlWeek.setLayoutManager(new LinearLayoutManager(this));
                if (kitCheckWeekList != null){
                    KitCheckingWeekListAdapter kitCheckingWeekListAdapter = new KitCheckingWeekListAdapter(this, kitCheckWeekList);
                    rlWeek.setAdapter(kitCheckingWeekListAdapter);
                    kitCheckingWeekListAdapter.notifyDataSetChanged();
                }

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kitchecking_weekly_list);
        try {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.md_nav_back);
        initializeView();
        // The request is sent after initializeView, so rlWeek is already set when the reply
        // arrives.
        getListOfSpKitChcek();
        Analytics.getInstance().trackScreen("KIT CHECK WEEK");
    }
}
