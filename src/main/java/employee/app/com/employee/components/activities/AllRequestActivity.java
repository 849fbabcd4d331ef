/*
 * Shows help-center requests in a list. onCreate sets up the toolbar with an up arrow, then finds
 * the RecyclerView, then issues a GET for "/helpcenter" through the inherited callApiByGet. The
 * reply comes back through onApiResult, which parses it with Gson into AllRequestModel. It then
 * shows an adapter, the no-data state, or a dialog with the server's message. initialize must run
 * before the request so that rcyclAllRequest is set when the result arrives.
 */
package employee.app.com.employee.components.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.AllRequestAdapter;
import employee.app.com.employee.service.model.AllRequestModel;
import employee.app.com.employee.utitlity.CommonUtility;

import java.util.List;

public class AllRequestActivity extends BaseActivity {
    private RecyclerView rcyclAllRequest;
    private AllRequestAdapter allRequestAdapter;

    private void getAllRequest() {
        // Uses an empty query string, and the result is matched on this same path in onApiResult.
        callApiByGet("/helpcenter","",true);
    }

    private void initialize() {
        rcyclAllRequest=(RecyclerView)findViewById(R.id.rcyclAllRequest);
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
    @Override
    public void onApiResult(String response, String apiPath) {

        super.onApiResult(response, apiPath);
        // The shared error handler gets the first chance at the result, and if it handles this
        // path nothing else runs.
        if (getErrorHandler().handleErrorIfCan(apiPath)) {
            return;
        }
        // The path match ignores case, and results for any other path are ignored here.
        if (apiPath.equalsIgnoreCase("/helpcenter")) {
            Gson gson = new Gson();
            AllRequestModel model = gson.fromJson(response, AllRequestModel.class);
            // The constant is on the left, so a null status takes the failure branch instead of
            // throwing.
            if ("success".equalsIgnoreCase(model.getStatus())) {
                rcyclAllRequest.setVisibility(View.VISIBLE);
                List<AllRequestModel.Object> object = model.getObject();
                Log.e("size+", String.valueOf(object.size()));
                // A non-empty list gets a fresh adapter on each response. An empty one hides the
                // list and calls noDataFound(true).
                if (object.size() != 0) {
                    allRequestAdapter = new AllRequestAdapter(this, object);
                    rcyclAllRequest.setAdapter(allRequestAdapter);
                    noDataFound(false);
                } else {
                    rcyclAllRequest.setVisibility(View.GONE);
                    noDataFound(true);
                }
            } else {
                rcyclAllRequest.setVisibility(View.GONE);
                // On a non-success status the list is hidden and the server's message is shown in
                // a dialog.
                CommonUtility.getAppDialog(this, model.getMessage()).show();
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_rquest);
        // Exceptions during toolbar setup are printed and onCreate goes on.
        try {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            setSupportActionBar(toolbar); // Setting toolbar as the action bar
        } catch (Exception e) {
            e.printStackTrace();
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.md_nav_back);
        initialize();
        getAllRequest();
    }

}
