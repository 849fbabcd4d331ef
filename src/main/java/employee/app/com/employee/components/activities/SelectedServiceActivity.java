/*
 * Lists the services of the current order and runs its commission payment step, with the order id
 * read from the "order" preference. onCreate sets up the list and the submit button, then loads
 * /job/services/<order>. Submit calls /sp/commission/check/<order>, and on success a yes/no dialog
 * shows the server's text. Yes calls /sp/commission/<order>, whose success clears the shared
 * selected services and stock, empties the order preference and restarts at the home screen. Every
 * reply arrives in onApiResult, which dispatches on the api type string passed with the request.
 */
package employee.app.com.employee.components.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.SelectedServiceAdapter;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.service.model.ObjectlistDynamicFragment;
import employee.app.com.employee.service.model.ServiceModel;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.Constants;
import employee.app.com.employee.utitlity.PreferenceHandler;
import employee.app.com.employee.utitlity.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class SelectedServiceActivity extends BaseActivity{

    private Context mContext;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private SelectedServiceAdapter adapter;
    /**
     * Filled in place and followed by notifyDataSetChanged on the adapter that was constructed
     * with this list.
     */
    private List<ObjectlistDynamicFragment> objectappointment;
    /**
     * Created in intialize; both callWebService overloads also create one if it is still null.
     */
    private NetworkRequest requestClass;
    private ErrorHandler errorHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_service);

        setUpActionBar();

        // Must be set before intialize, which hands mContext to ErrorHandler, NetworkRequest and
        // the adapter.
        mContext = this;
        intialize();

        // Runs after intialize because it uses the adapter and requestClass set up there.
        getServices();

    }

    /**
     * Called only from the yes button of the check dialog; the api type has no order id, so
     * onApiResult can match it exactly.
     */
    private void callReceviePayment(String order_id){
        // Example: order "42" gives the base URL followed by "/sp/commission/42".
        String url = WebAPIConstants.getBaseUrl() + "/sp/commission/"+order_id;
        showLoader(true);
        callWebService(url, "/sp/commission/", false, "");
    }

    private void checkPayment(String order_id){
        String url = WebAPIConstants.getBaseUrl() + "/sp/commission/check/"+order_id;
        showLoader(true);
        callWebService(url, "/sp/commission/check/", false, "");
    }

    private void getServices() {
        try {
            // Empties rows from any earlier load before requesting again; an unset order gives a
            // URL ending in "/job/services/".
            if (objectappointment != null) {
                objectappointment.clear();
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
        }


        String url = WebAPIConstants.getBaseUrl() + "/job/services/"+ PreferenceHandler.readString(mContext,"order","");
        showLoader(true);
        callWebService(url, "/job/services/", false, "");

    }

    /**
     * GET variant; showDialog and isCancelable go to NetworkRequest unchanged, and every caller
     * here passes false and "".
     */
    private void callWebService(String url, String type, Boolean showDialog, String isCancelable) {
        try {
            if (requestClass == null) {
                requestClass = new NetworkRequest(SelectedServiceActivity.this, mContext);
                requestClass.makeGetStringRequest(url, showDialog, type, isCancelable);
            } else {
                requestClass.makeGetStringRequest(url, showDialog, type, isCancelable);
            }
        } catch (Exception e) {
        }
    }

    /**
     * POST variant sending the map as request parameters, with the same lazy creation of
     * requestClass.
     */
    private void callWebService(String url, HashMap<String, String> postParamerts, String type, Boolean showDialog, String isCancelable) {
        try {
            if (requestClass == null) {
                requestClass = new NetworkRequest(SelectedServiceActivity.this, mContext);
                requestClass.makePostRequest(url, showDialog, postParamerts, type, isCancelable);
            } else {
                requestClass.makePostRequest(url, showDialog, postParamerts, type, isCancelable);
            }
        } catch (Exception e) {
        }
    }

    public void intialize() {

        errorHandler = new ErrorHandler(mContext, null);
        requestClass = new NetworkRequest(SelectedServiceActivity.this, mContext);

        objectappointment = new ArrayList<ObjectlistDynamicFragment>();
        recyclerView = (RecyclerView) findViewById(R.id.list);
        try {
            layoutManager = new LinearLayoutManager(mContext);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(
                    new SimpleDividerItemDecoration(SelectedServiceActivity.this));
            adapter = new SelectedServiceAdapter(SelectedServiceActivity.this, mContext,
                    objectappointment, "history");
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
        }

        // The button starts only the payment check; the payment itself is sent after the user
        // confirms in the dialog.
        Button submitButton = (Button) findViewById(R.id.submitButton);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    checkPayment(PreferenceHandler.readString(mContext,"order",""));
                }catch (Exception e){

                }
            }
        });
    }

    @Override
    public void onApiResult(String result, String apiType) {
        try {
            // The error handler gets the first chance; if it handles this api type the reply is
            // not parsed, and an exception it throws is ignored so parsing continues.
            if (errorHandler.handleErrorIfCan(apiType)) {
                return;
            }
        } catch (Exception networkException) {
        }

        try {
            // Types are compared case-insensitively against the second argument given to
            // callWebService.
            if (apiType.equalsIgnoreCase("/job/services/")) {
                showLoader(false);
                Gson gson = new Gson();

                // Cleared before parsing so each reply replaces the previous rows instead of
                // appending.
                objectappointment.clear();
                ServiceModel serviceResponse =  gson.fromJson(result, ServiceModel.class);

                if(serviceResponse != null){
                    if(serviceResponse.getStatus().equalsIgnoreCase("success")) {

                        if(serviceResponse.getObjectlist() != null){
                            for(int i = 0; i < serviceResponse.getObjectlist().size(); i++){
                                objectappointment.add(serviceResponse.getObjectlist().get(i));
                            }

                        }

                        // An empty or missing object list shows the no-data state through
                        // noDataFound(true).
                        if (objectappointment != null && objectappointment.size() > 0) {
                            adapter.notifyDataSetChanged();
                        } else {
                            if (objectappointment != null) {
                                objectappointment.clear();
                            }
                            adapter.notifyDataSetChanged();
                            noDataFound(true);
                        }


                    }
                }

            }else if(apiType.equalsIgnoreCase("/sp/commission/")){
                Log.e("Sucess result", "...result..." + result);

                showLoader(false);

                if(result != null) {
                    JSONObject mJsonResponse = new JSONObject(result);

                    String status = mJsonResponse.optString("status");
                    String status_code = mJsonResponse.optString("status_code");
                    String message = mJsonResponse.optString("message");

                    // On success the dialog cannot be cancelled and has only a yes button, so
                    // confirming is the only way forward.
                    if (status.equalsIgnoreCase("success")) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(SelectedServiceActivity.this);
                        builder.setMessage(message);
                        builder.setCancelable(false);

                        builder.setPositiveButton(R.string.yes,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        // Clears the shared selections and the order preference,
                                        // then opens home with NEW_TASK and CLEAR_TASK, which
                                        // removes this activity and those beneath it from the
                                        // task.
                                        Constants.selectedServices = null;
                                        Constants.selectedStock = null;
                                        PreferenceHandler.writeString(mContext,"order","");
                                        Intent intent = new Intent(SelectedServiceActivity.this, NewHomeBottomNavActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        finish();
                                    }
                                }).setIcon(R.mipmap.ic_launcher);
                        builder.show();
                    }else{
                        // Any other status shows the server's top-level message.
                        CommonUtility.showAlertDialog(mContext,  message);
                    }
                }
            }else if(apiType.equalsIgnoreCase("/sp/commission/check/")){
                Log.e("Sucess result", "...result..." + result);

                showLoader(false);

                if(result != null) {
                    JSONObject mJsonResponse = new JSONObject(result);

                    String status = mJsonResponse.optString("status");
                    String status_code = mJsonResponse.optString("status_code");
                    String message = mJsonResponse.optString("message");

                    if (status.equalsIgnoreCase("success")) {

                        // The confirmation text comes from the nested "object" message, not the
                        // top-level message.
                        JSONObject mJsonObjectResponse = mJsonResponse.optJSONObject("object");

                        String paymentMessage = mJsonObjectResponse.optString("message");

                         AlertDialog.Builder builder = new AlertDialog.Builder(SelectedServiceActivity.this);
                            builder.setMessage(paymentMessage);
                            builder.setCancelable(false);

                            builder.setPositiveButton(getString(R.string.yes),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                            // Yes sends the payment for the same order, read again
                                            // from preferences.
                                            callReceviePayment(PreferenceHandler.readString(mContext,"order",""));
                                        }
                                    });
                            builder.setNegativeButton(getString(R.string.no),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                        // No only closes the dialog; no request is sent and the
                                        // order stays set.
                                        dialog.dismiss();

                                    }
                            });
                            builder.show();
                    }else{
                        CommonUtility.showAlertDialog(mContext,  message);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Back asks for confirmation first; OK clears the shared selections and returns RESULT_OK, but
     * the order preference is kept, unlike after a payment.
     */
    @Override
    public void onBackPressed() {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(SelectedServiceActivity.this);
            builder.setTitle(string(R.string.exit));
            builder.setMessage(R.string.confirmation_go_back);
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Constants.selectedServices = null;
                    Constants.selectedStock = null;
                    dialog.dismiss();
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            });
            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancel keeps the user on this screen with all state unchanged.
                    dialog.dismiss();
                }
            });
            builder.show();
        } catch (Exception e) {
        }
    }
}
