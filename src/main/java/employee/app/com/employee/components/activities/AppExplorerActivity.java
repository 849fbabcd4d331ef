/*
 * Lists ten fixed help topic titles in a RecyclerView through AppExplorerAdapter. The toolbar is
 * made the action bar with an up button. onCreate calls setUpActionBar, which is overridden in
 * this class, before filling the list and attaching the adapter.
 */
package employee.app.com.employee.components.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.AppExplorerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AppExplorerActivity extends BaseActivity {
    private Toolbar toolbar;
    List<String> appExplorerList;

    private AppExplorerAdapter appExplorerAdapter;


    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_explorer);
        // Runs the override defined below in this class, which sets the toolbar field.
        setUpActionBar();


        RecyclerView appExploerListRecycler = (RecyclerView) findViewById(R.id.appExploerList);
        // The titles are hard-coded, and their order of addition is the order the adapter receives
        // them.
        appExplorerList = new ArrayList<>();
        appExplorerList.add("App download and login first time");
        appExplorerList.add("Where we find our lead");
        appExplorerList.add("Product Order");
        appExplorerList.add("Passbook Entry");
        appExplorerList.add("Wallet Recharge");
        appExplorerList.add("Leave taking process");
        appExplorerList.add("How we done our job");
        appExplorerList.add("Transportation demand process");
        appExplorerList.add("Edit Service ( Extra Service Add Process)");
        appExplorerList.add("Edit Service ( Product change Process)");


        appExplorerAdapter = new AppExplorerAdapter(this, appExplorerList);
        appExploerListRecycler.setAdapter(appExplorerAdapter);

    }

    /**
     * sets the toolbar as the actionbar
     */

    @Override
    public void setUpActionBar() {
        // Assigns the toolbar field and styles the title before the toolbar becomes the support
        // action bar.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(AppExplorerActivity.this, R.style.ActionBarTitle);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        // The up arrow is enabled only when an action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
}
