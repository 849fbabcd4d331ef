/*
 * Shows the services of the order whose id is stored under the "order" preference, lets the user
 * remove one, and opens CatActivity to add more. Each onResume and each pull-to-refresh clears the
 * list and fetches it again. onApiResult fills the adapter's list and the public static
 * serviceData from the same parsed response, pre-selecting products whose quantity is above zero.
 * A successful removal triggers another fetch. Pressing back, and a RESULT_OK from CatActivity,
 * both finish with RESULT_OK.
 */
package employee.app.com.employee.components.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.changeEditService.ChangeServiceProductList;
import employee.app.com.employee.changeEditService.ServiceStockResponse;
import employee.app.com.employee.components.adapters.EditServiceAdapter;
import employee.app.com.employee.service.api.BaseParams;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.PreferenceHandler;
import employee.app.com.employee.utitlity.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class EditServiceActivity extends BaseActivity {
    private NetworkRequest requestClass;
    private ErrorHandler errorHandler;
    private Context mContext;
    private LinearLayoutManager layoutManager;
    private EditServiceAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Backing list given to the adapter; it is refilled in place and never replaced.
     */
    private List<ChangeServiceProductList> editServiceStockLists;
    private String spId, orderId;
    private static final int STOCK_REQUEST_CODE = 22;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Public static copy of the last successful fetch. It holds the same element objects as
     * editServiceStockLists, so a change made through one list is seen through the other, and it
     * outlives this activity.
     */
    public static List<ChangeServiceProductList> serviceData = new ArrayList<>();

    /**
     * GET variant: creates NetworkRequest only if it is still null, then sends the request whose
     * reply returns to onApiResult under this tag.
     */
    private void callWebService(String url,String tag,Boolean isProgress,String isCancelable) {
        try{
            if(requestClass == null){
                requestClass = new NetworkRequest(this,mContext);
                requestClass.makeGetStringRequest(url,isProgress,tag,isCancelable);
            }else{
                requestClass.makeGetStringRequest(url,isProgress,tag,isCancelable);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Must run after mContext is set in onCreate. It binds the adapter to editServiceStockLists
     * and makes a swipe refetch the services.
     */
    public void intialize() {
        errorHandler = new ErrorHandler(mContext,null);
        requestClass = new NetworkRequest(this,mContext);
        editServiceStockLists = new ArrayList<>();
        recyclerView = (RecyclerView)findViewById(R.id.list);
        try{
            layoutManager = new LinearLayoutManager(mContext);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
            adapter = new EditServiceAdapter(this,mContext,editServiceStockLists,"history");
            recyclerView.setAdapter(adapter);
        }catch (Exception e){

        }
        swipeRefreshLayout = findViewById(R.id.swipeRefresh);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchServiceDetails();
            }
        });
    }

    /**
     * Always reports RESULT_OK to the caller and finishes without calling super.
     */
    @Override
    public void onBackPressed() {
        try {

            setResult(RESULT_OK);
            finish();
        } catch (Exception e) {

        }
    }
    @Override
    public void onApiResult(String response, String tag) {

        try{
            // A handled error also stops the refresh spinner before returning.
            if(errorHandler.handleErrorIfCan(tag)){
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setRefreshing(false);
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            if(tag.equalsIgnoreCase("/job/services/")){
                try {
                    if ( swipeRefreshLayout != null)
                        swipeRefreshLayout.setRefreshing(false);
                } catch (Exception e){}


                showLoader(false);
                Gson gson = new Gson();
                editServiceStockLists.clear();
                ServiceStockResponse editServiceRoot = gson.fromJson(response, ServiceStockResponse.class);
            if(editServiceRoot != null){
                if(editServiceRoot.getStatus().equalsIgnoreCase("success")){
                    List<ChangeServiceProductList> listProducts = editServiceRoot.getEditServiceStockLists();
                    // serviceData is emptied on every "success" reply, even when the product list
                    // is null, so it never keeps entries from an earlier fetch.
                    serviceData.clear();
                    if(listProducts != null){
                        serviceData.addAll(listProducts);
                        editServiceStockLists.addAll(listProducts);
                        // A product with a positive quantity starts selected: its service product
                        // is added to its own selected list. Gson creates fresh objects for each
                        // response, so repeated fetches do not pile up entries. A quantity of 0
                        // leaves the item unselected.
                        for (ChangeServiceProductList product : editServiceStockLists) {
                            if (product.getProductQuantity() > 0)
                                product.getSelectedProducts().add(product.getServiceProducts());
                        }
                    }
                    // An empty or missing product list shows the no-data view.
                    if(editServiceStockLists != null && editServiceStockLists.size() > 0){
                        adapter.notifyDataSetChanged();
                    }else{
                        if(editServiceStockLists != null){
                            editServiceStockLists.clear();
                        }
                        adapter.notifyDataSetChanged();
                        noDataFound(true);
                    }
                }
            }

            }else if(tag.equalsIgnoreCase("/job/service/remove")){
                // Removal reply: on success the list is refetched and the server message shown as
                // a toast; any other status shows the message in an alert dialog.
                showLoader(false);
                if(response != null){
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.optString("status");
                    jsonObject.optString("status_code");
                    String message = jsonObject.optString("message");
                    if(status.equalsIgnoreCase("success")){
                        fetchServiceDetails();
                        Toast.makeText(this,message, Toast.LENGTH_SHORT).show();
                    }else{
                        CommonUtility.showAlertDialog(mContext,message);
                    }
                }
            }
        }catch (Exception e){}
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home, menu);
        // The shared home menu is reused: the settings item becomes the add-services entry and the
        // wallet item is hidden.
        menu.findItem(R.id.action_settings).setTitle(R.string.add_services);
        menu.findItem(R.id.action_wallet).setVisible(false);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            Intent catActivity= new Intent(EditServiceActivity.this, CatActivity.class);
            // The adapter's total minutes are sent both as an intent extra and into the
            // "ORderValiue" preference as a string, so 90 minutes is stored as "90".
            catActivity.putExtra("TOTAL_SERVICE_MINUTES", adapter.getTotalMinutes());
            PreferenceHandler.saveStringPreferences(mContext,"ORderValiue",String.valueOf(adapter.getTotalMinutes()));
            startActivityForResult(catActivity, STOCK_REQUEST_CODE);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        setUpActionBar();
        mContext = this;
        spId = PreferenceHandler.readString(this,"sellerId","");
        orderId = PreferenceHandler.readString(mContext,"order","");
        intialize();
        // Resets "ORderValiue" so that a total saved during an earlier visit does not remain
        // before the add menu is used again.
        PreferenceHandler.saveStringPreferences(mContext,"ORderValiue","");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from CatActivity is passed up, and this screen closes.
        if (requestCode == STOCK_REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Posts the removal with the basic request parameters plus the seller id, the order id from
     * preferences, the order-service id and the package id. The reply is routed to onApiResult
     * under "/job/service/remove".
     */
    public void removeService(String orderServiceId, String mypPackageId) {
        String url = WebAPIConstants.getBaseUrl() + "/job/service/remove";
        HashMap<String, String> reqParam = BaseParams.getBasicReqParams(this);
        reqParam.put("spid", spId);
        reqParam.put("oid", orderId);
        reqParam.put("id", orderServiceId);
        reqParam.put("mypPackageId", mypPackageId);
        showLoader(true);
        callWebService(url, reqParam, "/job/service/remove", false, "true");
        Log.e("TAG", "removeService: " + reqParam);
    }

    /**
     * Empties the visible list before the request so old rows disappear while loading. The first
     * load happens here from onResume, not in onCreate.
     */
    private void fetchServiceDetails() {
        try {
            if(editServiceStockLists != null){
                editServiceStockLists.clear();
                adapter.notifyDataSetChanged();
            }
        }catch(Exception e){}
        String url = WebAPIConstants.getBaseUrl() +"/job/services/"+orderId;
        showLoader(true);
        callWebService(url,"/job/services/",false,"");
    }

    /**
     * POST variant used by removeService. It creates NetworkRequest lazily in the same way and
     * prints any exception instead of throwing it.
     */
    private void callWebService(String url, HashMap<String, String> reqParams, String tag, Boolean isProgress, String isCancelable) {
        try {
            if (requestClass == null) {
                requestClass = new NetworkRequest(this, mContext);
                requestClass.makePostRequest(url, isProgress, reqParams, tag, isCancelable);
            } else {
                requestClass.makePostRequest(url, isProgress, reqParams, tag, isCancelable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        fetchServiceDetails();
    }
}
