/*
 * Shows a list of FAQ entries parsed with Gson from a JSON string resource, and filters it by
 * category as the user types in a search field. onCreate inflates the layout through data binding,
 * sets up the toolbar, builds the list and adapter in setRecycler, calls showHideKeyBoard, and
 * only then attaches the text watcher. Each keystroke rebuilds a subset from the full parsed list
 * and hands it to the adapter, so deleting text brings entries back. setRecycler must run before
 * the watcher can fire, because filter uses the adapter it creates.
 */
package employee.app.com.employee.components.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.components.activities.model.FaqOrAboutApi;
import employee.app.com.employee.components.adapters.FaqAdapter;
import employee.app.com.employee.databinding.ActivityFaqBinding;

import java.util.ArrayList;
import java.util.List;

public class FaqActivity extends BaseActivity {
    FaqAdapter adapter;
    Context context;
    Activity activity;
    ActivityFaqBinding binding;
    private String search_query = "";
    /**
     * Full parsed list; filter reads it but never changes it, so it stays the source for every
     * search.
     */
    List<FaqOrAboutApi.Faq> modelItems = new ArrayList<>();

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_faq);
        this.context = this;
        this.activity = this;
        try {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            toolbar.setTitle("FAQs");
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setUpActionBar();
        // Must precede setFilterData so the adapter exists before any text change reaches filter.
        setRecycler();
        showHideKeyBoard();
        setFilterData();
    }

    private void setFilterData() {
        this.binding.serachView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String searchText = String.valueOf(FaqActivity.this.binding.serachView.getText());
                Log.e("TAG", "onTextChanged: " + searchText);
                // Both branches call filter with the new text, so every edit re-filters, including
                // deleting back to empty.
                if (searchText.length() >= 2) {
                    FaqActivity.this.filter(s.toString());
                } else {
                    FaqActivity.this.filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Keeps the entries whose category contains the text, ignoring case, and passes a new list to
     * the adapter. For example, "pay" keeps a category "Payments", and an empty text keeps every
     * entry because any string contains "".
     */
    public void filter(String text) {
        List<FaqOrAboutApi.Faq> temp = new ArrayList<>();
        for (FaqOrAboutApi.Faq d : this.modelItems) {
            if (d.getCategory().toLowerCase().contains(text.toLowerCase())) {
                temp.add(d);
            }
        }
        this.adapter.updatedList(temp);
    }

    public void setRecycler() {
        // Replaces the initial empty list with the categories parsed from the faq_json string
        // resource.
        this.modelItems = new Gson().fromJson(getString(R.string.faq_json), FaqOrAboutApi.class).getCategories();

        this.adapter = new FaqAdapter(this.context, this.modelItems);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
        this.binding.rvFaqList.setLayoutManager(linearLayoutManager);
        this.binding.rvFaqList.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        this.binding.rvFaqList.setAdapter(this.adapter);
    }
}
