/*
 * Loads a list of checkbox labels from "/sp/utilitie/post-list" and shows them through
 * PostConsultationAdapter. When Done is tapped with at least one box ticked, it opens
 * PostServicePicNew. The ticked keys live in the adapter's public static list, which onCreate
 * empties before the request so choices from an earlier visit are not carried over. Each list
 * response also stores an empty value under the "done" preference key, the same key
 * PreConsultationActivity sets to "give".
 */
package employee.app.com.employee.components.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.apiPresenter.SavedPrefManager;
import employee.app.com.employee.components.interfaces.PostConstInterface;
import employee.app.com.employee.databinding.ActivityPostConsultationBinding;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.model.ConsentFormApiModel;
import employee.app.com.employee.utitlity.CommonUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PostConsultationActivity extends BaseActivity implements View.OnClickListener {
    Activity activity;
    ActivityPostConsultationBinding binding;
    Context context;
    /**
     * Holds the key of the last map entry visited by onApiResult.
     */
    String Key;
    private ErrorHandler errorHandler;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_consultation);
        activity = this;
        context = this;
        errorHandler = new ErrorHandler(this, null);
        // Must run before any row is bound, because rows take their checked state from this list.
        PostConsultationAdapter.hashMapPostCons.clear();
        binding.tvDone.setOnClickListener(this);
        binding.backIcon.setOnClickListener(this);
        getPostConsulation();
    }

    private void getPostConsulation() {
        callApiByGet("/sp/utilitie/post-list", "", true);
    }

    @Override
    public void onApiResult(String apiResult, String api) {
        // The base handler runs first, before the error check and the parsing below.
        super.onApiResult(apiResult, api);
        try {
            if (errorHandler.handleErrorIfCan(api))
                return;
            try {

                if (api.equalsIgnoreCase("/sp/utilitie/post-list")) {
                    ConsentFormApiModel apiModel = new Gson().fromJson(apiResult, ConsentFormApiModel.class);
                    // Written on every post-list response, before the status is checked.
                    SavedPrefManager.saveStringPreferences(this, "done", "");

                    if ("success".equalsIgnoreCase(apiModel.getStatus())) {
                        // The map's iteration order need not be the server's order. val and val2
                        // are filled in the same step, though, so index i in both lists always
                        // refers to one entry, and the adapter relies on that pairing.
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
                                // A fresh adapter over the same two growing lists is set after
                                // each entry, so after the loop the list shows every entry. With
                                // three entries, three adapters are created and the last one
                                // covers all three.
                                PostConsultationAdapter consultationAdapter = new PostConsultationAdapter(context, val, val2, new PostConstInterface() {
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
                        // An empty map never enters the loop, so no adapter is set and the no-data
                        // view is shown here instead.
                        if (pairs.size() == 0) {
                            binding.rclConsentForm.setVisibility(View.GONE);
                            noDataFound(true);
                        }
                    } else {
                        noDataFound(true);
                        // A non-success status shows the no-data view and puts the server's
                        // message in a dialog.
                        CommonUtility.getAppDialog(context, apiModel.getMessage()).show();
                    }
                }

            } catch (Exception e) {
                // Covers a body Gson cannot parse, a null model from an empty body and a null map;
                // each ends in the no-data view and a toast.
                e.printStackTrace();
                noDataFound(true);
                Toast.makeText(context, "Unable to load the consultation list.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvDone) {
            // Done goes on only when the shared list holds at least one key.
            if (PostConsultationAdapter.hashMapPostCons.isEmpty()) {
                Toast.makeText(context, "Please select atleast one checkbox", Toast.LENGTH_SHORT).show();
            } else {
                CommonUtility.startActivity(activity, PostServicePicNew.class, true);
            }
        } else if (id == R.id.backIcon) {
            finish();
        }
    }
}
