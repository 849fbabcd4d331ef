/*
 * Shows one ordered service in EditStockAdapter so its stock can be edited, and posts the result
 * to "/job/service/edit". onCreate wraps the ObjectlistDynamicFragment from the intent in a
 * one-item list. The continue button sends the first item's quantities and chosen product ids
 * through submitStock. onApiResult reports the server reply and closes the screen on success.
 * onActivityResult takes a product edited elsewhere under request code 1002, swaps it into the
 * matching adapter item and copies its first selected group to every person.
 */
package employee.app.com.employee.components.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.EditStockAdapter;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.model.ObjectlistDynamicFragment;
import employee.app.com.employee.service.model.Objectproduct;
import employee.app.com.employee.service.model.ServiceProduct;
import employee.app.com.employee.utitlity.AppDialog;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EditStockActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key; it must hold an ObjectlistDynamicFragment, or onCreate closes the screen.
     */
    public static final String KEY_DATA = "KEY_DATA";

    private NetworkRequest requestClass;
    private ErrorHandler errorHandler;

    private RecyclerView vRecyclerEditStock;
    private TextView vContinue;

    private EditStockAdapter editStockAdapter;

    private String orderId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_stock);

        try {
            Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
            mToolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            setSupportActionBar(mToolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.md_nav_back);
        // The stored order id, empty if none, sent as "oid".
        orderId = PreferenceHandler.readString(this, "order", "");
        vRecyclerEditStock = (RecyclerView) findViewById(R.id.recyclerView);
        vContinue = (TextView) findViewById(R.id.continue_);
        errorHandler = new ErrorHandler(this, null);
        vContinue.setOnClickListener(this);

        editStockAdapter = new EditStockAdapter();
        vRecyclerEditStock.setAdapter(editStockAdapter);

        try {
            ObjectlistDynamicFragment servicelist = (ObjectlistDynamicFragment) getIntent().getSerializableExtra(KEY_DATA);

            ArrayList<ObjectlistDynamicFragment> servicelists = new ArrayList<>();
            servicelists.add(servicelist);
            setStock(servicelists);
        } catch (Exception e) {
            // A missing or wrongly typed extra ends the activity.
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onApiResult(String response, String url) {
        if (errorHandler.handleErrorIfCan(url)) {
            return;
        }

        // Only the edit request's reply is handled; OK closes the screen only when status is
        // "success", otherwise the message is just shown.
        if (url.equalsIgnoreCase("/job/service/edit")) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.optString("status");
                String message = jsonObject.optString("message");
                AppDialog dialog = CommonUtility.getAppDialog(this, message);
                if (status.equalsIgnoreCase("success")) {
                    dialog.setCallback(new AppDialog.Callback() {
                        @Override
                        public void onClickOk() {
                            super.onClickOk();
                            EditStockActivity.this.finish();
                        }
                    });
                }
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.continue_: {
                // Unlike the service screen, nothing checks for a zero quantity before sending.
                submitStock(editStockAdapter.getStock());
                break;
            }
        }
    }

    private void setStock(ArrayList<ObjectlistDynamicFragment> servicelist) {
        editStockAdapter.update(servicelist, false);
    }

    /**
     * This method submits the updated service product list to the server.
     *
     * @param serviceList This is a list that contains the products in the service with quantities.
     */
    private void submitStock(ArrayList<ObjectlistDynamicFragment> serviceList) {
        if (serviceList.isEmpty()) {
            return;
        }
        try {
            // Only the first item is sent.
            ObjectlistDynamicFragment list = serviceList.get(0);

            JSONArray productIds = new JSONArray();
            // Ids come from the first selected group only, skipping id "0". Any failure here, such
            // as having no selection, leaves the array empty, and the request is still posted.
            try {
                List<List<ServiceProduct>> products = list.getObjectProduct().getSelectedProducts();
                for (ServiceProduct product : products.get(0)) {
                    if (!product.getProductid().equals("0")) {
                        productIds.put(product.getProductid());
                    }
                }
            } catch (Exception ignored) {
            }

            HashMap<String, Object> body = new HashMap<>();
            body.put("oid", orderId);
            body.put("osid", list.getorderServiceId());
            // Quantities are taken from the item as stored, not recounted from the ids.
            body.put("productQuantity", list.getProductQuantity());
            body.put("serviceQuantity", list.getServiceQuantity());
            body.put("productIds", productIds);

            callApiByPost("/job/service/edit", body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result must carry an Objectproduct under "DATA"; other request codes and cancelled
        // results are ignored.
        if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                Objectproduct list = (Objectproduct) data.getSerializableExtra("DATA");
                Objectproduct updatedService = null;

                /**
                 * Mark the new content in the adapter
                 **/
                ArrayList<ObjectlistDynamicFragment> mItems = new ArrayList<>(editStockAdapter.getStock());
                for (int i = 0; i < mItems.size(); i++) {
                    Objectproduct currentItem = mItems.get(i).getObjectProduct();
                    if (currentItem == null) {
                        continue;
                    }
                    // Items are matched on product id, ignoring case; the returned product's
                    // ordered products are cleared before it replaces the old one.
                    if (currentItem.getId().equalsIgnoreCase(list.getId())) {
                        list.setOrderedProducts(null);
                        updatedService = list;
                        mItems.get(i).setObjectProduct(updatedService);
                    }
                }

                /**
                 * Mark the product in fragments
                 **/
                List<List<ServiceProduct>> lists = list.getSelectedProducts();
                int persons = lists.size();
                List<ServiceProduct> contents = lists.get(0);

                List<ServiceProduct> copy = new ArrayList<>();
                // Both branches copy every product of the first group; a one-product group just
                // takes the short path.
                if (contents.size() == 1) {
                    copy.add(contents.get(0).copy());
                } else {
                    for (ServiceProduct content : contents) {
                        copy.add(content.copy());
                    }
                }
                // Every group is replaced by the same copied list, keeping the count. For example,
                // three groups [[a],[b],[c]] become three references to one list [a'], so a later
                // change to one person's group shows in all of them.
                lists.clear();
                for (int i = 0; i < persons; i++) {
                    lists.add(copy);
                }
                // The copy also becomes the service's product list.
                list.setServiceProducts(copy);

                // Hands the updated items back to the adapter to redisplay.
                editStockAdapter.setStock(mItems);
            }
        }
    }

}
