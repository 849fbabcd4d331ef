/*
 * Shows the kit wallet: on create it requests the passbook for the seller id held in preferences,
 * then the response fills the list and the pending wallet amount. Entries are shown in reverse of
 * the order received, and the no-data view appears when the list is empty, the status is not
 * success or parsing throws. Errors the shared handler recognises stop processing before any
 * parsing.
 */
package employee.app.com.employee.components.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.analytics.Analytics;
import employee.app.com.employee.components.adapters.KitAdapter;
import employee.app.com.employee.service.model.KitModel;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.util.Collections;
import java.util.List;

public class BeauticianKitActivity extends BaseActivity {
    private TextView vPendingAmount;
    private RecyclerView vRecyclerKit;
    private KitAdapter kitAdapter;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onApiResult(String result, String functionName) {
        // handleErrorIfCan returning true means the error handler dealt with the response, so
        // nothing is parsed.
        if (getErrorHandler().handleErrorIfCan(functionName)) {
        } else {
            // The tag is the path passed to callApiByGet in fetchKits, so both strings must stay
            // equal.
            if (functionName.equalsIgnoreCase("/sp/kit/kit-passbook")) {
                try {
                    KitModel kitModel = new Gson().fromJson(result, KitModel.class);
                    if (kitModel.getStatus().equalsIgnoreCase("success")) {
                        List<KitModel.ObjectBean.SpKitWalletPassbooksBean> kitList = kitModel.getObject().getSpKitWalletPassbooks();
                        // Reversed in place before handing to the adapter, so the last entry
                        // received appears first.
                        Collections.reverse(kitList);
                        kitAdapter.update(kitList);
                        // With a wallet amount of 250 the text becomes rs_symbol, a space, 250, a
                        // space and rs_append.
                        vPendingAmount.setText(getResources().getString(R.string.rs_symbol) + " " + kitModel.getObject().getKitWallet().getWalletAmount() + " " + getString(R.string.rs_append));
                        noDataFound(kitList.isEmpty());
                    } else {
                        noDataFound(true);
                    }

                } catch (Exception ex) {
                    // A parse failure shows the no-data view.
                    noDataFound(true);
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beautician_kit);
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            setSupportActionBar(toolbar);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.md_nav_back);

        vPendingAmount = findViewById(R.id.pending_amount);
        vRecyclerKit = findViewById(R.id.recyclerView);
        kitAdapter = new KitAdapter();
        vRecyclerKit.setAdapter(kitAdapter);
        Analytics.getInstance().trackScreen("KIT_WALLET_SCREEN");
        fetchKits();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes this screen directly instead of going through onBackPressed as
        // BaseActivity does.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void fetchKits() {
        // An unset "sellerId" preference sends an empty spId value.
        callApiByGet("/sp/kit/kit-passbook", "?spId=" + PreferenceHandler.readString(this, "sellerId", ""));
    }
}
