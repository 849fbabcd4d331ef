/*
 * Collects a transport charge amount and reason for one order and posts them to the
 * add-transport-charges endpoint. Callers set the order with setOrderId and then call show, which
 * clears both fields first. Add builds the request map and sends it through a lazily created
 * NetworkRequest that reports back to onApiResult with the API path. The response message appears
 * in an AppDialog, and this dialog closes after OK only when the status is success.
 */
package employee.app.com.employee.components.custom;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import employee.app.com.employee.R;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.VolleyResponse;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.utitlity.AppDialog;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.util.HashMap;

import org.json.JSONObject;

public class TransportChargesDialog extends Dialog implements View.OnClickListener, VolleyResponse {

    private String orderId;

    private final EditText vAmount, vReason;
    private final TextView vAdd, vCancel;

    /**
     * Created on the first request and reused for later ones, with this dialog as the response
     * listener.
     */
    private NetworkRequest requestClass;
    private final ErrorHandler errorHandler;

    public TransportChargesDialog(Context context) {
        super(context, R.style.ConfirmDialog);

        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        this.getWindow().setGravity(Gravity.CENTER);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_transport_charges);

        errorHandler = new ErrorHandler(getContext(), null);

        vAmount = findViewById(R.id.amount);
        vReason = findViewById(R.id.reason);
        vAdd = findViewById(R.id.add);
        vCancel = findViewById(R.id.cancel);

        vAdd.setOnClickListener(this);
        vCancel.setOnClickListener(this);
    }

    private void callApiByGet(String apiPath, String parameter) {
        try {
            if(requestClass == null) {
                requestClass = new NetworkRequest(this, getContext());
            }
            // The parameter is appended directly after the path, so it must carry its own
            // separator, such as a leading question mark or slash.
            String url = WebAPIConstants.getBaseUrl() + apiPath + parameter;
            requestClass.makeGetStringRequest(url, true, apiPath, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callApiByPost(String apiPath, HashMap<String, Object> hashMap) {
        try {
            if(requestClass == null) {
                requestClass = new NetworkRequest(this, getContext());
            }
            String url = WebAPIConstants.getBaseUrl() + apiPath;
            // The API path is also handed over here, and onApiResult compares its apiPath argument
            // against the same string.
            requestClass.makePostRequestObjetMap(url, true, hashMap, apiPath, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onApiResult(String messageResponse, String apiPath) {
        // When the error handler claims the response for this path, the dialog closes without
        // reading the body.
        if(errorHandler.handleErrorIfCan(apiPath)) {
            dismiss();
            return;
        }

        if(apiPath.equalsIgnoreCase("/sp/utilitie/add-transport-charges")) {
            Log.i(getClass().getSimpleName(), "Response: Get product categories: " + messageResponse);
            try {
                JSONObject result = new JSONObject(messageResponse);

                // optString yields empty text instead of throwing when a key is absent, so a
                // missing status never counts as success.
                final String message = result.optString("message");
                final String status = result.optString("status");

                AppDialog dialog = CommonUtility.getAppDialog(getContext(), "" + message);
                dialog.setCallback(new AppDialog.Callback() {
                    @Override
                    public void onClickOk() {
                        super.onClickOk();

                        // A status other than success leaves this dialog open with the entered
                        // values, so the user can correct them and retry.
                        if (status.equalsIgnoreCase("success")) {
                            TransportChargesDialog.this.dismiss();
                        }
                    }
                }).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add:
                String amount = vAmount.getText().toString();
                // Only an empty amount is checked here. Non-digits or values outside the int range
                // make Integer.valueOf throw. That is caught below and reported with the same
                // message, and no request is sent.
                if(amount.equals("")) {
                    CommonUtility.getAppDialog(getContext(), v.getResources().getString(R.string.Invalid_Amount_)).show();
                    return;
                }
                try {
                    // The stored seller id is sent as spid, and the supplied default is sent when
                    // none is saved.
                    String userId = PreferenceHandler.readString(getContext(), "sellerId", "");
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("spid", userId);
                    hashMap.put("amount", Integer.valueOf(amount));
                    // orderId is whatever setOrderId last stored on this dialog instance.
                    hashMap.put("orderid", orderId);
                    hashMap.put("reason", vReason.getText().toString());
                    callApiByPost("/sp/utilitie/add-transport-charges", hashMap);
                } catch (NumberFormatException e) {
                    CommonUtility.getAppDialog(getContext(), v.getResources().getString(R.string.Invalid_Amount_)).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Cancel and any other clicked id close the dialog.
            case R.id.cancel:
            default:
                dismiss();
                break;
        }
    }

    public void reset() {
        vAmount.setText("");
        vReason.setText("");
    }

    /**
     * Returns this so the call can be chained with show.
     */
    public TransportChargesDialog setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    @Override
    public void show() {
        // Clearing before showing keeps values from an earlier use of the same instance out of the
        // next one.
        reset();
        super.show();
    }
}
