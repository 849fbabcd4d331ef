/*
 * Searches services by text with a debounce. Each query change longer than two characters
 * reschedules one pending search 800 ms later, while shorter text clears the results. A search is
 * a GET to services/search carrying the text and a hub id read from preferences. onApiResult
 * parses the reply with Gson and shows either the matching services or a no-data view. Tapping a
 * result collects its fields into a JSON object and then passes its ids to DeepLinker to navigate.
 */
package employee.app.com.employee.components.activities;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.SearchAdapter;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.service.model.SearchApiModel;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.DeepLinker;
import employee.app.com.employee.utitlity.PreferenceHandler;

import org.json.JSONObject;

public class SearchServiceActivity extends BaseActivity implements SearchAdapter.Callback {
    /**
     * Debounce delay in milliseconds between the last qualifying keystroke and the search request.
     */
    private static final long TIME_LAP_SEARCH = 800L;

    private SearchView vSearchView;
    private RecyclerView vRecycler;
    private View vNoData;
    private SearchAdapter mSearchAdapter;
    /**
     * Set only in onQueryTextChange when the text exceeds two characters; taskSearch searches with
     * it and onApiResult shows results only while it holds such text.
     */
    private String searchQuery;
    private Handler handler;
    private DeepLinker deepLinker;
    private String mHubId;

    /**
     * Reads searchQuery when it runs, not when posted, so the request uses the latest text set
     * before the delay ran out.
     */
    private Runnable taskSearch = new Runnable() {
        @Override
        public void run() {
            search(searchQuery);
        }
    };

    private void search(String text) {
        // The api name "services/search" is the key onApiResult matches to route the reply.
        callApiByGet("services/search", "?text=" + text + "&hubid=" + mHubId, WebAPIConstants.getBaseUrlCustomernew());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_service);

        try {
            Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
            mToolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            setSupportActionBar(mToolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_icon);

        handler = new Handler();
        // Read once with "" as the default; the same hub id goes into every search query and into
        // DeepLinker.
        mHubId = PreferenceHandler.readString(this, "HUB_ID_TEMPORARY", "");
        deepLinker = new DeepLinker(this, mHubId);
        vSearchView = (SearchView) findViewById(R.id.search_view);
        vRecycler = (RecyclerView) findViewById(R.id.recycler_view);
        vNoData = findViewById(R.id.layoutNoData);
        mSearchAdapter = new SearchAdapter(this);
        vRecycler.setAdapter(mSearchAdapter);

        // Expands the search field at start so the user can type immediately.
        vSearchView.onActionViewExpanded();
        vNoData.setVisibility(View.GONE);
        vSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting searches at once, bypassing both the delay and the length check;
                // returning false keeps the SearchView's default handling.
                search(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Example: "ab" clears the list; "abc" schedules a search 800 ms out; typing
                // "abcd" within that time removes the pending task, so only "abcd" is requested.
                if (newText.length() > 2) {
                    searchQuery = newText;
                    handler.removeCallbacks(taskSearch);
                    handler.postDelayed(taskSearch, TIME_LAP_SEARCH);
                } else {
                    mSearchAdapter.clear();
                }
                return false;
            }
        });
    }

    @Override
    public void onApiResult(String response, String apiName) {
        try {
            // The shared error handler gets the reply first; if it handles this api name, nothing
            // is parsed.
            if (getErrorHandler().handleErrorIfCan(apiName)) return;

            if (apiName.equals("services/search")) {
                SearchApiModel model = new Gson().fromJson(response, SearchApiModel.class);
                if (model.getStatus().equals("success")) {
                    // A submit before any qualifying text change leaves searchQuery null, so its
                    // results are not displayed.
                    if (!TextUtils.isEmpty(searchQuery) && searchQuery.length() > 2) {
                        if (model.getServices().isEmpty()) {
                            mSearchAdapter.clear();
                            vNoData.setVisibility(View.VISIBLE);
                        } else {
                            vNoData.setVisibility(View.GONE);
                            mSearchAdapter.update(model.getServices());
                        }
                    }
                } else {
                    // A non-success status shows the server's message in a dialog, and the list is
                    // left as it was.
                    CommonUtility.getAppDialog(this, model.getMessage()).show();
                }
            }
        } catch (Exception e) {
            employee.app.com.employee.utitlity.Log.exception(e);
        }
    }

    @Override
    public void onClickService(SearchApiModel.Service service) {
        try {
            // Fills the object with the service's id, category ids, heading, description and name
            // under fixed keys.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("action","Searched Service");
            jsonObject.put("serviceId",service.getId());
            jsonObject.put("categoryId",service.getCatId());
            jsonObject.put("subCategoryId",service.getSubCatId());
            jsonObject.put("heading",service.getSubHeading());
            jsonObject.put("description",service.getShort_desc());
            jsonObject.put("name",service.getName());
        } catch (Exception e) {
            // If logging the first exception itself throws, the second is logged and the method
            // returns without deep-linking; otherwise it goes on to navigation.
            try {
                employee.app.com.employee.utitlity.Log.exception(e);
            } catch (Exception exx) {
                employee.app.com.employee.utitlity.Log.exception(exx);
                return;
            }
        }

        try {
            // Passes the service's category, subcategory, subheading and id; a failure here is
            // logged and the screen stays open.
            deepLinker.link(false, service.getCatId(), service.getSubCatId(), service.getSubHeading(), service.getId());
        } catch (Exception e) {
            employee.app.com.employee.utitlity.Log.exception(e);
        }
    }
}
