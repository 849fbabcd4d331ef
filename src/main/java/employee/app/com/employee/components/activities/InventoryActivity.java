/*
 * Lists inventory categories as tabs, one page per category, for the seller id stored in
 * preferences. onCreate wires the TabLayout to the ViewPager and an empty InventoryPagerAdapter,
 * then requests "sp/inventory". onApiResult parses the reply with Gson. A successful, non-empty
 * result goes to setupData, which converts each entry into an InventoryCategory and passes the
 * whole list to the adapter. Every failure path calls noDataFound(true).
 */
package employee.app.com.employee.components.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.analytics.Analytics;
import employee.app.com.employee.components.adapters.InventoryPagerAdapter;
import employee.app.com.employee.service.model.InventoryCategory;
import employee.app.com.employee.service.model.InventoryModel;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.util.ArrayList;

public class InventoryActivity extends BaseActivity {
    private String mSpId;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Created empty in onCreate and filled later through update, so the pager exists before the
     * data arrives.
     */
    private InventoryPagerAdapter viewPagerAdater;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory);
        try{
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            setSupportActionBar(toolbar);
        }catch (Exception e){
            e.printStackTrace();
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.md_nav_back);

        // Falls back to "" when "sellerId" is not stored, which sends "?spId=" with no value.
        mSpId = PreferenceHandler.readString(this, "sellerId", "");

        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);

        // Ties the tabs to the pager before the adapter is set, so tabs follow whatever pages the
        // adapter later reports.
        tabLayout.setupWithViewPager(viewPager);
        viewPagerAdater = new InventoryPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewPagerAdater);
        Analytics.getInstance().trackScreen("INVENTORY_SCREEN");
        getInventory();
    }


    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }


    public void getInventory() {
        // The query is passed separately from the path. For example, a stored id of "17" requests
        // "sp/inventory" with "?spId=17", and onApiResult matches the reply on the bare path.
        callApiByGet("sp/inventory", "?spId=" + mSpId);
    }

    @Override
    public void onApiResult(String response, String apiPath) {
        // An API error handled by the shared handler still marks the screen as having no data.
        if (getErrorHandler().handleErrorIfCan(apiPath)) {
            noDataFound(true);
            return;
        }
        if (apiPath.equalsIgnoreCase("sp/inventory")) {
            try {
                InventoryModel inventoryModel = new Gson().fromJson(response, InventoryModel.class);
                // Needs all three checks to pass: status "success" (case-insensitive), a non-null
                // object list and at least one entry. An empty list shows the server message in a
                // dialog.
                if (inventoryModel.getStatus().equalsIgnoreCase("success") && inventoryModel.getObject()!=null && !inventoryModel.getObject().isEmpty()) {
                    noDataFound(false);
                    setupData(inventoryModel);
                } else {
                    noDataFound(true);
                    CommonUtility.getAppDialog(this, inventoryModel.getMessage()).show();
                }
            } catch (Exception e) {
                // Covers unparsable JSON and a missing status, since getStatus() returning null
                // throws a NullPointerException on equalsIgnoreCase.
                e.printStackTrace();
                noDataFound(true);
            }
        }
    }

    /**
     * Keeps the server's order, so tab positions match the order of the response entries.
     */
    private void setupData(InventoryModel inventoryModel) {
        ArrayList<InventoryCategory> inventoryCategories = new ArrayList<>();
        for (int i = 0; i < inventoryModel.getObject().size(); i++) {
            InventoryModel.ObjectBean object = inventoryModel.getObject().get(i);

            InventoryCategory category = new InventoryCategory(object.getCatId(),
                    object.getCatName(), object.getInventorySubCategoryResponses()
            );
            inventoryCategories.add(category);
        }
        // Passes the complete list in one call after the loop instead of adding one category at a
        // time.
        viewPagerAdater.update(inventoryCategories);
    }
}
