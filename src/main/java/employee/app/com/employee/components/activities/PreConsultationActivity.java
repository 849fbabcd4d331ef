/*
 * Loads a list of checkbox labels from "/sp/utilitie/pre-list" and shows them through
 * PreConsultationAdapter. When Done is tapped with at least one box ticked and a connection
 * present, it opens PhotoClickBeforeJobActivity and passes on the "from" extra. Selections live in
 * the adapter's public static list, which onCreate clears before the request. Each list response
 * stores "give" under the "done" preference key, the same key PostConsultationActivity sets to an
 * empty value.
 */
package employee.app.com.employee.components.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.apiPresenter.SavedPrefManager;
import employee.app.com.employee.databinding.ActivityPreConsultationBinding;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.model.ConsentFormApiModel;
import employee.app.com.employee.utitlity.CommonUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PreConsultationActivity extends BaseActivity {
    ActivityPreConsultationBinding binding;
    /**
     * Both are read from the launching intent; from is forwarded to the next screen, while
     * consulted is only stored.
     */
    String from, consulted;
    Context context;
    String Key;
    private ErrorHandler errorHandler;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pre_consultation);
        context = this;
        errorHandler = new ErrorHandler(this, null);
        if (getIntent() != null) {
            from = getIntent().getStringExtra("from");
            consulted = getIntent().getStringExtra("consult");

        }
        binding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon starts a new JobDetailsActivity instead of finishing, so this
                // screen stays on the back stack beneath it.
                Intent i = new Intent(PreConsultationActivity.this, JobDetailsActivity.class);
                startActivity(i);
            }
        });
        Log.e("TAG", "onCreated: " + from);
        binding.tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked at tap time, so it reflects the rows ticked so far.
                if (PreConsultationAdapter.hashMapPreCons.isEmpty()) {
                    Toast.makeText(context, "Please select atleast one checkbox.", Toast.LENGTH_SHORT).show();
                } else {
                    // With no connection a toast is shown and the user stays here with the
                    // selection intact.
                    if (CommonUtility.isOnline(context)) {
                        Intent i = new Intent(PreConsultationActivity.this, PhotoClickBeforeJobActivity.class);
                        // Passed on as read, so it is null when the launching intent had no "from"
                        // extra.
                        i.putExtra("from", from);
                        startActivity(i);
                    } else {
                        Toast.makeText(context, "Please check internet connection.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Runs before the request, so rows bound from its response start unticked.
        PreConsultationAdapter.hashMapPreCons.clear();
        getPreConsulation();
    }

    private void getPreConsulation() {
        callApiByGet("/sp/utilitie/pre-list", "", true);
    }

    @Override
    public void onApiResult(String apiResult, String api) {
        super.onApiResult(apiResult, api);
        try {
            if (errorHandler.handleErrorIfCan(api))
                return;
            try {

                if (api.equalsIgnoreCase("/sp/utilitie/pre-list")) {
                    ConsentFormApiModel apiModel = new Gson().fromJson(apiResult, ConsentFormApiModel.class);
                    // Written on every pre-list response, before the status is checked.
                    SavedPrefManager.saveStringPreferences(this, "done", "give");

                    if ("success".equalsIgnoreCase(apiModel.getStatus())) {
                        // HashMap order need not match the server's order. Labels and keys are
                        // added together, though, so index i in val and val2 always names the same
                        // entry.
                        HashMap<String, String> pairs = apiModel.getModelList();//data
                        // Collect values and keys one by one
                        Iterator it = pairs.entrySet().iterator();
                        List val = new ArrayList();
                        List val2 = new ArrayList();
                        while (it.hasNext()) {
                            Map.Entry pair = (Map.Entry) it.next();
                            String value = String.valueOf(pair.getValue());
                            Key = String.valueOf(pair.getKey());
                            Log.e("value", value);
                            val.add(value);
                            val2.add(Key);
                            if (pairs.size() != 0) {
                                // The adapter calls this on every checkbox click after updating
                                // its list; here it does nothing.
                                PreConsultationAdapter consultationAdapter = new PreConsultationAdapter(context, val, val2, new PreConstInterface() {
                                    @Override
                                    public void onclick(int position, View view) {

                                    }
                                });
                                binding.rclConsentForm.setAdapter(consultationAdapter);
                            } else {
                                binding.rclConsentForm.setVisibility(View.GONE);
                                noDataFound(true);
                            }
                        }
                        // An empty map skips the loop, so no adapter is set and the no-data view
                        // is shown instead.
                        if (pairs.isEmpty()) {
                            binding.rclConsentForm.setVisibility(View.GONE);
                            noDataFound(true);
                        }
                    } else {
                        noDataFound(true);
                        CommonUtility.getAppDialog(context, apiModel.getMessage()).show();
                    }
                }
            } catch (Exception e) {
                // Covers unparseable JSON, a null model from an empty body and a null map; each
                // ends in the no-data view and a toast.
                e.printStackTrace();
                noDataFound(true);
                Toast.makeText(context, "Unable to load the consultation list.", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
