/*
 * Lets a worker raise how many people one ordered service covers and send the result to the server
 * as per-person service requests. onCreate wraps the single ChangeServiceProductList from the
 * intent in a list and gives it to EditStockServiceAdapter. The adapter's click callback raises
 * the quantity up to five and recolours the continue button. Pressing continue turns the adapter's
 * list into JSON in processCheckout and posts it to "/job/service/edit1". onApiResult then shows
 * the server message and closes the screen on success.
 */
package employee.app.com.employee.components.activities;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.changeEditService.ChangeServiceProductList;
import employee.app.com.employee.changeEditService.ServiceProductChangeProduct;
import employee.app.com.employee.components.adapters.EditStockServiceAdapter;
import employee.app.com.employee.components.interfaces.ClickServicesListner;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.utitlity.AppDialog;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class EditServiceStockActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra keys read in onCreate: KEY_DATA must hold a ChangeServiceProductList and
     * ORDER_SERVICE_ID the order service id.
     */
    public static final String KEY_DATA = "KEY_DATA";
    public static final String ORDER_SERVICE_ID = "ORDER_SERVICE_ID";

    private NetworkRequest requestClass;
    private ErrorHandler errorHandler;

    private RecyclerView vRecyclerEditStock;
    private TextView vContinue;

    private EditStockServiceAdapter editStockAdapter;

    /**
     * orderId is read from the "order" preference, empty if absent, and sent as "oid";
     * orderServiceId is handed to the adapter together with the list.
     */
    private String orderId;
    private String orderServiceId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_service_stock);

        try {
            Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
            mToolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            setSupportActionBar(mToolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.md_nav_back);
        orderId = PreferenceHandler.readString(this, "order", "");
        vRecyclerEditStock = (RecyclerView) findViewById(R.id.recyclerView);
        vContinue = (TextView) findViewById(R.id.continue_);
        // onApiResult asks this handler first, so error replies it recognises never reach the
        // success dialog.
        errorHandler = new ErrorHandler(this, null);
        vContinue.setOnClickListener(this);

        editStockAdapter = new EditStockServiceAdapter();
        vRecyclerEditStock.setAdapter(editStockAdapter);

        try {
            ChangeServiceProductList serviceList = (ChangeServiceProductList) getIntent().getSerializableExtra(KEY_DATA);
            // String.valueOf turns a missing extra into the text "null" instead of failing.
            orderServiceId = String.valueOf(getIntent().getSerializableExtra(ORDER_SERVICE_ID));

            // The adapter takes a list, so the one service is wrapped; the loop therefore runs
            // once and greys the continue button when the service arrives with zero people.
            ArrayList<ChangeServiceProductList> serviceLists = new ArrayList<>();
            serviceLists.add(serviceList);

            for (int i = 0; i < serviceLists.size(); i++) {
                if (serviceLists.get(i).getServiceQuantity() == 0) {
                    vContinue.setBackground(getContext().getResources().getDrawable(R.drawable.background_curve_button_grey));
                } else {
                    vContinue.setBackground(getContext().getResources().getDrawable(R.drawable.background_curve_button));
                }
            }

            setStock(serviceLists, orderServiceId);
        } catch (Exception e) {
            // Any failure reading the extras, such as a missing or wrongly typed KEY_DATA, closes
            // the screen instead of leaving an empty editor.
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
        // If the handler deals with this url the reply is not parsed further.
        if (errorHandler.handleErrorIfCan(url)) {
            return;
        }

        // Only the reply to processCheckout's request is handled; the dialog closes the activity
        // on OK only when status is "success", otherwise it just shows the server message.
        if (url.equalsIgnoreCase("/job/service/edit1")) {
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
                            EditServiceStockActivity.this.finish();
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
                // Each adapter item is checked: a zero quantity shows a toast, and each non-zero
                // one calls processCheckout with the whole list, so the single wrapped service
                // posts one request. Below API 24 a non-zero quantity does nothing.
                for (int i = 0; i < editStockAdapter.getStock().size(); i++) {
                    if (editStockAdapter.getStock().get(i).getServiceQuantity() == 0) {
                        Toast.makeText(this, "Service cannot be 0.", Toast.LENGTH_SHORT).show();
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            processCheckout(editStockAdapter.getStock());
                        }
                    }
                }
            }
        }
    }

    private void setStock(ArrayList<ChangeServiceProductList> serviceList, String osID) {

        // The callback runs on each adapter click and only raises the quantity: at five it shows
        // the limit message, otherwise it adds one, so 2 becomes 3 and a sixth click at 5 is
        // refused.
        editStockAdapter.update(serviceList, osID, new ClickServicesListner() {
            @Override
            public void onclick(ChangeServiceProductList changeServiceProductList, int pos, View view) {

                if (changeServiceProductList.getServiceQuantity() == 5) {
                    Toast.makeText(view.getContext(), R.string.max_limit_service, Toast.LENGTH_SHORT).show();
                } else {
                    int serviceQuantity = changeServiceProductList.getServiceQuantity();
                    changeServiceProductList.setServiceQuantity(++serviceQuantity);
                    if (changeServiceProductList.getServiceQuantity() == 0) {
                        vContinue.setBackground(getContext().getResources().getDrawable(R.drawable.background_curve_button_grey));
                    } else {
                        vContinue.setBackground(getContext().getResources().getDrawable(R.drawable.background_curve_button));
                    }

                    // When the item's is_product_count_change flag is set,
                    // addDuplicateServiceProduct is called once for each person added.
                    if (changeServiceProductList.is_product_count_change) {
                        changeServiceProductList.addDuplicateServiceProduct();
                    }

                    // A full refresh makes the adapter redraw the new count.
                    editStockAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * This method submits the updated service product list to the server.
     *
     * @param serviceList This is a list that contains the products in the service with quantities.
     */
    private void submitStock(ArrayList<ChangeServiceProductList> serviceList) {
        if (serviceList.isEmpty()) {
            return;
        }
        try {

            // Only the first item is sent.
            ChangeServiceProductList list = serviceList.get(0);

            JSONArray productIds = null;
            JSONArray serviceProductArray = new JSONArray();
            JSONArray serviceActionArray = new JSONArray();
            ArrayList<JSONObject> jsonObjectArrayList = new ArrayList<>();
            JSONObject jsonLastObject;
            Object json;

            // Ids from every selected group are flattened into one array: groups [[a,b],[c]] give
            // productIds [a,b,c] and productQuantity 2.
            List<List<ServiceProductChangeProduct>> products = list.getSelectedProducts();
            productIds = new JSONArray();
            for (List<ServiceProductChangeProduct> serviceProducts : products) {
                json = new JSONObject();
                for (ServiceProductChangeProduct product : serviceProducts) {
                    productIds.put(product.getProductid());
                }
            }

            HashMap<String, Object> body = new HashMap<>();
            body.put("oid", orderId);
            body.put("osid", list.getOrderServiceId());
            body.put("productQuantity", list.getSelectedProducts().size());
            body.put("serviceQuantity", list.getServiceQuantity());
            body.put("productIds", productIds);

            callApiByPost("/job/service/edit", body);
            Log.e("TAG", "submitStock: " + body);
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

    public void processCheckout(ArrayList<ChangeServiceProductList> serviceList1) {
        try {
            // A null list ends early; an empty one makes get(0) throw, and the catch below only
            // logs it, so nothing is posted.
            if (serviceList1 == null) {
                return;
            }

            ChangeServiceProductList list = serviceList1.get(0);

            // Items are keyed by their toString text in insertion order. Two items with equal text
            // collapse into one entry: the later value wins, while the first one's position is
            // kept.
            HashMap<String, ChangeServiceProductList> mapChecked = new LinkedHashMap<>();
            for (ChangeServiceProductList data : serviceList1) {
                mapChecked.put(String.valueOf(data), data);
            }
            JSONArray productIds = null;
            JSONArray serviceProductArray = new JSONArray();
            Object json;

            for (Map.Entry<String, ChangeServiceProductList> entry : mapChecked.entrySet()) {
                ChangeServiceProductList changeServiceProductList = entry.getValue();
                List<ServiceProductChangeProduct> serviceProducts = changeServiceProductList.getServiceProducts();
                List<List<ServiceProductChangeProduct>> products;

                // Services that offer products and have at least one selected group are split per
                // person. All others become one entry carrying the whole quantity as persons and
                // no product ids.
                if (serviceProducts != null && serviceProducts.size() > 0) {
                    products = changeServiceProductList.getSelectedProducts();
                    if (products == null || products.isEmpty()) {
                        // Nothing was chosen, so persons holds the full quantity and productids
                        // stays empty.
                        json = new JSONObject();
                        productIds = new JSONArray();

                        ((JSONObject) json).put("persons", String.valueOf(changeServiceProductList.getServiceQuantity()));
                        ((JSONObject) json).put("productquantity", String.valueOf(changeServiceProductList.getSelectedProducts().size()));
                        ((JSONObject) json).put("serviceid", changeServiceProductList.getServiceId());
                        ((JSONObject) json).put("productids", productIds);
                        serviceProductArray.put(json);
                    } else {
                        // One request entry per person; persons without a selection get no products
                        for (int i = 0; i < changeServiceProductList.getServiceQuantity(); i++) {
                            json = new JSONObject();
                            ((JSONObject) json).put("persons", "1");
                            ((JSONObject) json).put("serviceid", changeServiceProductList.getServiceId());

                            try {
                                // products.get(i) throws once i passes the number of selected
                                // groups. For example, quantity 3 with 2 groups yields entries
                                // with productquantity "1", "1" and "0".
                                List<ServiceProductChangeProduct> list2 = products.get(i);
                                ((JSONObject) json).put("productquantity", "1");

                                productIds = new JSONArray();
                                for (ServiceProductChangeProduct product : list2) {
                                    productIds.put(product.getProductid());
                                }
                                ((JSONObject) json).put("productids", productIds);
                            } catch (IndexOutOfBoundsException e) {
                                ((JSONObject) json).put("productquantity", "0");
                                ((JSONObject) json).put("productids", new JSONArray());
                            }

                            serviceProductArray.put(json);
                        }
                    }
                } else {
                    // The service offers no products, so one entry holds persons equal to the
                    // quantity and an empty id list.
                    json = new JSONObject();
                    productIds = new JSONArray();

                    ((JSONObject) json).put("persons", String.valueOf(changeServiceProductList.getServiceQuantity()));
                    ((JSONObject) json).put("productquantity", String.valueOf(changeServiceProductList.getSelectedProducts().size()));
                    ((JSONObject) json).put("serviceid", changeServiceProductList.getServiceId());
                    ((JSONObject) json).put("productids", productIds);
                    serviceProductArray.put(json);
                }
            }

            String serviceType = PreferenceHandler.readString(getContext(), "servicetype", "0");

            HashMap<String, Object> body = new HashMap<>();
            body.put("oid", orderId);
            // oid and osid come from the first item only, whatever the map held; the per-service
            // entries go in orderServiceRequests.
            body.put("osid", list.getOrderServiceId());
            body.put("orderServiceRequests", serviceProductArray);
            // onApiResult watches this same url to show the outcome.
            callApiByPost("/job/service/edit1", body);
            Log.e("TAG", "processCheckout: " + body);
        } catch (Exception e) {
            // Any JSON or indexing failure is logged, and no request is sent.
            Log.e("TAG", "processCheckout: " + e);
        }
    }

}
