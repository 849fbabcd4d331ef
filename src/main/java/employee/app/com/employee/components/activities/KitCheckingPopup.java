/*
 * Shows the working categories for a kit check in a grid and opens KitPicUploadActivity for the
 * tapped one. onCreate reads three flag extras and sends them as request headers to
 * "/sp/kit-check/working-categories". onApiResult then fills the grid with the returned
 * categories. The same three flags and the chosen category id are passed on to the upload screen,
 * so they travel unchanged through the flow.
 */
package employee.app.com.employee.components.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.CatgoryGridAdapter;
import employee.app.com.employee.service.model.kitcheckingModel.CategoryModel;
import employee.app.com.employee.service.model.kitcheckingModel.WorkingCategoryModel;

import java.util.HashMap;
import java.util.List;

public class KitCheckingPopup extends BaseActivity {
    GridView gridView;
    /**
     * Set only by a successful reply; the grid click handler looks up positions in it.
     */
    List<CategoryModel> categoryModel;
    String categoryId;
    /**
     * String flags copied from the intent extras; each is null if its extra is absent.
     */
    String isPending,isdisApprove,isFresh;

    public void getWorkingCategory() {
        // The header names differ from the extra keys: x-ispending is sent as x-isProductPending,
        // and x-isdisApprove is sent as x-isProductDisapprove.
        HashMap<String,String> upload= new HashMap<>();
        upload.put("x-isProductPending",isPending);
        upload.put("x-isProductDisapprove",isdisApprove);
        upload.put("x-isFresh",isFresh);
        callApiByGetWithCustomHeader("/sp/kit-check/working-categories","",upload);
    }

    @Override
    public void onApiResult(String result, String URL) {
        super.onApiResult(result, URL);
        if (URL.equalsIgnoreCase("/sp/kit-check/working-categories"))
        {
            // The loader is hidden only for this path, so replies for other URLs leave it as it
            // is.
            showLoader(false);
            WorkingCategoryModel kitCheckWorkingData = new Gson().fromJson(result, WorkingCategoryModel.class);
            if (kitCheckWorkingData!= null && kitCheckWorkingData.getStatus().equalsIgnoreCase("success")) {
                categoryModel  = kitCheckWorkingData.getCategoryModel();
                // The adapter gets the same list, so grid position n matches index n of
                // categoryModel.
                CatgoryGridAdapter gridAdapter = new CatgoryGridAdapter(KitCheckingPopup.this, categoryModel);
                gridView.setAdapter(gridAdapter);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_up_kit_wallet);
        try {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.md_nav_back);
        gridView = findViewById(R.id.catgoryGrid);

        Intent intent = getIntent();
        isPending = intent.getStringExtra("x-ispending");
        isdisApprove = intent.getStringExtra("x-isdisApprove");
        isFresh = intent.getStringExtra("x-isFresh");
        // Sent after the extras are read, so the headers carry their values.
        getWorkingCategory();

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes categoryModel, which holds the list the grid was built
                // from.
                categoryId = categoryModel.get(position).getId();
                Intent intent = new Intent(KitCheckingPopup.this, KitPicUploadActivity.class);
                intent.putExtra("cid", categoryId);
                intent.putExtra("x-ispending", isPending);
                intent.putExtra("x-isdisApprove", isdisApprove);
                intent.putExtra("x-isFresh", isFresh);
                startActivity(intent);
            }
        });
    }

}
