/*
 * Runs a wallet recharge screen: it shows today's date and the current wallet balance, lets the
 * user pick one of four preset amounts or type one, checks the amount and opens
 * WalletRechrgePaymentActivity with it. It also holds a payment-SDK path, in which checksum
 * requests, a payment transaction and a final recharge post all read the same amount field. Every
 * request goes through one NetworkRequest, and each reply comes back into onApiResult under the
 * apiName string it was sent with, so request and handler strings must match. onCreate must set
 * the content view and mContext before intialize and walletBalance run.
 */
package employee.app.com.employee.components.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

import employee.app.com.employee.R;
import employee.app.com.employee.analytics.Analytics;
import employee.app.com.employee.service.api.BaseParams;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.LocaleHelper;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

public class WalletRechargeActivity extends BaseActivity {

    private Context mContext;
    /**
     * Built in intialize and again, lazily, by both call helpers if still null; every request
     * reuses this one instance.
     */
    private NetworkRequest requestClass;
    /**
     * Consulted first on every API result, before any branch of onApiResult runs.
     */
    private ErrorHandler errorHandler;
    TextView currentbal;
    EditText amount;
    TextView pack1;
    TextView pack2;
    TextView pack3;
    TextView pack4;
    /**
     * Set only by the pack clicks to the chosen preset; its length puts the cursor at the end of
     * the replaced amount text.
     */
    String selectedValue = "";
    TextView currentDate;
    /**
     * Read once in onCreate from the KEY_IS_DEEP_LINKED extra, defaulting to false; when true,
     * leaving the screen restarts the home screen in a fresh task.
     */
    private boolean isDeepLinked;

    /**
     * Sends a GET through requestClass, creating it first if it is still null. apiName is the key
     * onApiResult compares against, so a mismatch means the reply matches no branch. Any exception
     * here is dropped without a message.
     */
    private void callWebService(String url, String apiName, Boolean loadingDialogFlag, String isCancelable) {
        try {

            if (requestClass == null) {
                requestClass = new NetworkRequest(WalletRechargeActivity.this, mContext);
                requestClass.makeGetStringRequest(url, loadingDialogFlag, apiName, isCancelable);

            } else {
                requestClass.makeGetStringRequest(url, loadingDialogFlag, apiName, isCancelable);
            }
        } catch (Exception e) {
        }

    }

    /**
     * POST counterpart of callWebService: sends the map as the body under apiName, and prints any
     * exception but does not rethrow it.
     */
    private void callWebServices(String url, HashMap<String, Object> postNameValue, String apiName, Boolean loadingDialogFlag, String isCancelable) {
        try {

            if (requestClass == null) {
                requestClass = new NetworkRequest(WalletRechargeActivity.this, mContext);
                requestClass.makePostRequestObjetMap(url, loadingDialogFlag, postNameValue, apiName, isCancelable);

            } else {
                requestClass.makePostRequestObjetMap(url, loadingDialogFlag, postNameValue, apiName, isCancelable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the checksum request body from the shared base params plus the seller email, mobile
     * and id read from preferences (each an empty string if absent), the order id and the trimmed
     * amount field. The amount is read at call time, so the field must already hold the amount to
     * be paid.
     */
    public void CheckSumGenerate(String ORDERID) {

        try {
            String url = WebAPIConstants.getBaseUrl() + "paytm/checksum/generate";
            HashMap<String, Object> postNameValue = BaseParams.getBasicReqParamsObjectMap(mContext);
            postNameValue.put("email", PreferenceHandler.readString(WalletRechargeActivity.this, "sellerEmail", ""));
            postNameValue.put("mobile", PreferenceHandler.readString(WalletRechargeActivity.this, "mobile", ""));
            postNameValue.put("oid", ORDERID);
            postNameValue.put("amount", amount.getText().toString().trim());
            postNameValue.put("spid", PreferenceHandler.readString(WalletRechargeActivity.this, "sellerId", ""));
            callWebServices(url, postNameValue, "paytm/checksum/generate", true, "true");
        } catch (Exception e) {
        }
    }

    /**
     * Same body as CheckSumGenerate plus the paramMap JSON; the reply lands in the validate branch
     * of onApiResult, which only shows failures.
     */
    public void CheckSumValidate(String ORDERID, JSONObject param_map) {
        try {
            String url = WebAPIConstants.getBaseUrl() + "paytm/checksum/validate";
            HashMap<String, Object> postNameValue = BaseParams.getBasicReqParamsObjectMap(mContext);
            postNameValue.put("email", PreferenceHandler.readString(WalletRechargeActivity.this, "sellerEmail", ""));
            postNameValue.put("mobile", PreferenceHandler.readString(WalletRechargeActivity.this, "mobile", ""));
            postNameValue.put("oid", ORDERID);
            postNameValue.put("amount", amount.getText().toString().trim());
            postNameValue.put("spid", PreferenceHandler.readString(WalletRechargeActivity.this, "sellerId", ""));
            postNameValue.put("paramMap", param_map);
            callWebServices(url, postNameValue, "paytm/checksum/validate", true, "true");
        } catch (Exception e) {
        }
    }

    /**
     * Returns empty creation extras, so any ViewModel factory that uses the default extras
     * receives no arguments from this activity.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Binds views and wires listeners. It relies on setContentView having run, since every
     * findViewById here would otherwise return null and the listener calls would throw.
     */
    public void intialize() {
        errorHandler = new ErrorHandler(mContext, null);
        requestClass = new NetworkRequest(WalletRechargeActivity.this, mContext);
        currentbal = (TextView) findViewById(R.id.currentbal);
        amount = (EditText) findViewById(R.id.amount);
        pack1 = (TextView) findViewById(R.id.pack1);
        pack2 = (TextView) findViewById(R.id.pack2);
        currentDate = (TextView) findViewById(R.id.currentDate);
        pack3 = (TextView) findViewById(R.id.pack3);
        pack4 = (TextView) findViewById(R.id.pack4);
        // The pattern gives the day without a leading zero and the month with one, separated by
        // slashes.
        CharSequence dateString = DateFormat.format("d/MM/yyyy", new Date().getTime());
        currentDate.setText(dateString);
        // Each pack click highlights its own view, greys the other three and writes its preset
        // into the amount field. Writing the text also fires the TextWatcher below, which matches
        // the same preset and applies the same highlighting again.
        pack1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pack1.setBackgroundResource(R.drawable.selectededittext_background);
                pack1.setTextColor(color(R.color.white));
                pack2.setBackgroundResource(R.drawable.background_gray_border);
                pack2.setTextColor(color(R.color.grey1));
                pack3.setBackgroundResource(R.drawable.background_gray_border);
                pack3.setTextColor(color(R.color.grey1));
                pack4.setBackgroundResource(R.drawable.background_gray_border);
                pack4.setTextColor(color(R.color.grey1));
                selectedValue = "1000";
                amount.setText("1000");
                // Moves the cursor to the end of the text; for "1000" the length is 4, so the
                // cursor lands after the last zero.
                amount.setSelection(selectedValue.length());
            }
        });
        pack2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pack2.setBackgroundResource(R.drawable.selectededittext_background);
                pack2.setTextColor(color(R.color.white));
                pack1.setBackgroundResource(R.drawable.background_gray_border);
                pack1.setTextColor(color(R.color.grey1));
                pack3.setBackgroundResource(R.drawable.background_gray_border);
                pack3.setTextColor(color(R.color.grey1));
                pack4.setBackgroundResource(R.drawable.background_gray_border);
                pack4.setTextColor(color(R.color.grey1));
                selectedValue = "2000";
                amount.setText("2000");
                amount.setSelection(selectedValue.length());
            }
        });
        pack3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pack3.setBackgroundResource(R.drawable.selectededittext_background);
                pack3.setTextColor(color(R.color.white));
                pack1.setBackgroundResource(R.drawable.background_gray_border);
                pack1.setTextColor(color(R.color.grey1));
                pack2.setBackgroundResource(R.drawable.background_gray_border);
                pack2.setTextColor(color(R.color.grey1));
                pack4.setBackgroundResource(R.drawable.background_gray_border);
                pack4.setTextColor(color(R.color.grey1));
                selectedValue = "5000";

                amount.setText("5000");
                amount.setSelection(selectedValue.length());
            }
        });
        pack4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pack4.setBackgroundResource(R.drawable.selectededittext_background);
                pack4.setTextColor(color(R.color.white));
                pack1.setBackgroundResource(R.drawable.background_gray_border);
                pack1.setTextColor(color(R.color.grey1));
                pack3.setBackgroundResource(R.drawable.background_gray_border);
                pack3.setTextColor(color(R.color.grey1));
                pack2.setBackgroundResource(R.drawable.background_gray_border);
                pack2.setTextColor(color(R.color.grey1));

                selectedValue = "10000";
                amount.setText("10000");
                amount.setSelection(selectedValue.length());
            }
        });
        // Checks the amount before opening the payment screen. Accepted values run from 500 to
        // 10000 inclusive; for example 499 shows the minimum message and 10001 the maximum
        // message.
        Button submitButton = (Button) findViewById(R.id.submitButton);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The length test is made before trimming, so spaces alone pass it; trim then
                    // gives "", parseInt throws, and the catch shows the maximum message.
                    if (amount.getText().toString().length() > 0) {
                        // Text that is not a whole number or is too large for an int, such as
                        // "12.5" or "99999999999", throws NumberFormatException and ends in the
                        // catch below.
                        int amt = Integer.parseInt(amount.getText().toString().trim());
                        if (amt > 10000) {
                            Toast.makeText(WalletRechargeActivity.this, R.string.max_recharge_amount_is_rs_10000, Toast.LENGTH_SHORT).show();
                        } else if (amt < 500) {
                            Toast.makeText(WalletRechargeActivity.this, R.string.min_recharge_amount_is_rs_200, Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent(mContext, WalletRechrgePaymentActivity.class);
                            // Passes the untrimmed field text, while the checks above used the
                            // trimmed value.
                            intent.putExtra("amount", amount.getText().toString());
                            startActivity(intent);
                        }
                    } else {
                        Toast.makeText(WalletRechargeActivity.this, R.string.please_enter_the_recharge_amount, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(WalletRechargeActivity.this, R.string.max_recharge_amount_is_rs_10000, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Keeps the pack highlight in step with typed text. Only an exact match of a preset string
        // lights a pack, so "01000" or "1000.0" greys all four.
        amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the field is cleared nothing is repainted, so the last highlight stays.
                if (s.length() != 0) {
                    if (s.toString().equalsIgnoreCase("10000")) {
                        pack4.setBackgroundResource(R.drawable.selectededittext_background);
                        pack4.setTextColor(color(R.color.white));
                        pack1.setBackgroundResource(R.drawable.background_gray_border);
                        pack1.setTextColor(color(R.color.grey1));
                        pack3.setBackgroundResource(R.drawable.background_gray_border);
                        pack3.setTextColor(color(R.color.grey1));
                        pack2.setBackgroundResource(R.drawable.background_gray_border);
                        pack2.setTextColor(color(R.color.grey1));
                    } else if (s.toString().equalsIgnoreCase("5000")) {
                        pack3.setBackgroundResource(R.drawable.selectededittext_background);
                        pack3.setTextColor(color(R.color.white));
                        pack1.setBackgroundResource(R.drawable.background_gray_border);
                        pack1.setTextColor(color(R.color.grey1));
                        pack2.setBackgroundResource(R.drawable.background_gray_border);
                        pack2.setTextColor(color(R.color.grey1));
                        pack4.setBackgroundResource(R.drawable.background_gray_border);
                        pack4.setTextColor(color(R.color.grey1));
                    } else if (s.toString().equalsIgnoreCase("2000")) {
                        pack2.setBackgroundResource(R.drawable.selectededittext_background);
                        pack2.setTextColor(color(R.color.white));
                        pack1.setBackgroundResource(R.drawable.background_gray_border);
                        pack1.setTextColor(color(R.color.grey1));
                        pack3.setBackgroundResource(R.drawable.background_gray_border);
                        pack3.setTextColor(color(R.color.grey1));
                        pack4.setBackgroundResource(R.drawable.background_gray_border);
                        pack4.setTextColor(color(R.color.grey1));
                    } else if (s.toString().equalsIgnoreCase("1000")) {
                        pack1.setBackgroundResource(R.drawable.selectededittext_background);
                        pack1.setTextColor(color(R.color.white));
                        pack2.setBackgroundResource(R.drawable.background_gray_border);
                        pack2.setTextColor(color(R.color.grey1));
                        pack3.setBackgroundResource(R.drawable.background_gray_border);
                        pack3.setTextColor(color(R.color.grey1));
                        pack4.setBackgroundResource(R.drawable.background_gray_border);
                        pack4.setTextColor(color(R.color.grey1));
                    } else {
                        pack1.setBackgroundResource(R.drawable.background_gray_border);
                        pack1.setTextColor(color(R.color.grey1));
                        pack2.setBackgroundResource(R.drawable.background_gray_border);
                        pack2.setTextColor(color(R.color.grey1));
                        pack3.setBackgroundResource(R.drawable.background_gray_border);
                        pack3.setTextColor(color(R.color.grey1));
                        pack4.setBackgroundResource(R.drawable.background_gray_border);
                        pack4.setTextColor(color(R.color.grey1));

                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * This is callback for api result
     * @param response
     * @param apiName
     */
    @Override
    public void onApiResult(String response, String apiName){
        // When the error handler reports it handled this apiName, the method returns before any
        // branch runs. Branches compare apiName case-insensitively with the strings the request
        // methods passed.
        try {

            // Note: In case of error response - return immediately once you are done.
            if(errorHandler.handleErrorIfCan(apiName)) return;

            // Balance reply for walletBalance, which showed the loader before the request; it is
            // hidden here first. On success it reads object.walletAmount and prefixes the currency
            // string. A reply with no "object" makes object null, the next call throws, and the
            // catch shows the generic message.
            if (apiName.equalsIgnoreCase("/sp/wallet-pending")) {
                showLoader(false);
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.optString("status");
                String status_code = jsonObject.optString("status_code");
                String message = jsonObject.optString("message");
                String rs = mContext.getString(R.string.Rs_);
                if (status.equalsIgnoreCase("success")) {
                    JSONObject object = jsonObject.optJSONObject("object");
                    String walletamount = object.optString("walletAmount");
                    currentbal.setText(rs + walletamount);
                } else {
                    Toast.makeText(WalletRechargeActivity.this, message, Toast.LENGTH_SHORT).show();
                }
            }else if (apiName.equalsIgnoreCase("paytm/checksum/generate")) {
                if (response != null) {
                    JSONObject jsonObject = new JSONObject(response);
                    String status_code = jsonObject.optString("status_code");
                    String status = jsonObject.optString("status");
                    String message = jsonObject.optString("message");
                    if (status.equalsIgnoreCase("success")) {
                        String data = jsonObject.optString("object");
                        new JSONObject(data);
                    } else {
                        CommonUtility.showAlertDialog(mContext, message);
                    }
                }
            }else if (apiName.equalsIgnoreCase("paytm/checksum/validate")) {
                if (response != null) {
                    JSONObject jsonObject = new JSONObject(response);
                    String status_code = jsonObject.optString("status_code");
                    String status = jsonObject.optString("status");
                    String message = jsonObject.optString("message");
                    if (!status.equalsIgnoreCase("success")) {
                        CommonUtility.showAlertDialog(mContext, message);
                    }
                }
            } else if (apiName.equalsIgnoreCase("/sp/wallet/recharge")) {
                if (response != null) {
                    JSONObject jsonObject = new JSONObject(response);
                    String status_code = jsonObject.optString("status_code");
                    String status = jsonObject.optString("status");
                    String message = jsonObject.optString("message");
                    if (status.equalsIgnoreCase("success")) {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mContext);
                        builder.setMessage(message);
                        builder.setCancelable(false);
                        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int i) {
                                dialog.dismiss();
                                finish();
                            }
                        });
                        builder.show();
                    } else {
                        CommonUtility.showAlertDialog(mContext, message);
                    }
                }
            }

        } catch (Exception e) {
            // Any parse or runtime error in the branches above ends here; the loader is hidden
            // again so it cannot stay on screen after a failed balance reply.
            e.printStackTrace();
            showLoader(false);
            Toast.makeText(WalletRechargeActivity.this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * With a deep link, the home screen is started with NEW_TASK and CLEAR_TASK, which clears the
     * current task so home becomes its root; super then finishes this activity as usual.
     */
    @Override
    public void onBackPressed() {
        if (isDeepLinked) {
            Intent intent = new Intent(WalletRechargeActivity.this, NewHomeBottomNavActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        super.onBackPressed();
    }

    /**
     * The order matters: the layout is set before intialize looks up views, and mContext is set
     * before intialize and walletBalance use it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_recharge);
        setUpActionBar();
        mContext = this;
        // Only a stored "hi" keeps Hindi; any other value, including an empty one, switches to
        // English.
        if (LocaleHelper.getLanguage(this).equals("hi")) {
            LocaleHelper.setLocale(this, "hi");
        } else {
            LocaleHelper.setLocale(this, "en");
        }

        isDeepLinked = getIntent().getBooleanExtra("KEY_IS_DEEP_LINKED", false);
        Analytics.getInstance().trackScreen("WalletRecharge");
        intialize();
        walletBalance();
    }

    /**
     * Handles the toolbar home button like back: relaunches home when deep linked, then finishes.
     * Other items fall through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (isDeepLinked) {
                Intent intent = new Intent(WalletRechargeActivity.this, NewHomeBottomNavActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Builds the order parameters from the arguments and the stored seller data, then starts the
     * SDK transaction. An exception while building the order is only printed, and
     * startPaymentTransaction is still called afterwards.
     */
    public void onStartTransaction(String ORDERID, String checksumhash, String CallbackUrl, String Amount) {

        PaytmPGService Service = PaytmPGService.getProductionService();
        try {
            HashMap<String, String> paramMap = new HashMap<String, String>();
            paramMap.put("MID", "YOUR_PAYTM_MERCHANT_ID");
            paramMap.put("ORDER_ID", ORDERID);
            paramMap.put("CUST_ID", PreferenceHandler.readString(WalletRechargeActivity.this, "sellerId", ""));
            paramMap.put("INDUSTRY_TYPE_ID", "Retail");
            paramMap.put("CHANNEL_ID", "WAP");
            // Amount is already a String, so valueOf returns the same text; a null argument
            // becomes the text "null".
            paramMap.put("TXN_AMOUNT", String.valueOf(Amount));
            paramMap.put("WEBSITE", "WEBSTAGING");
            paramMap.put("CALLBACK_URL", CallbackUrl);
            paramMap.put("CHECKSUMHASH", checksumhash);
            paramMap.put("EMAIL", PreferenceHandler.readString(WalletRechargeActivity.this, "sellerEmail", ""));
            paramMap.put("MOBILE_NO", PreferenceHandler.readString(WalletRechargeActivity.this, "mobile", ""));
            PaytmOrder Order = new PaytmOrder(paramMap);
            Service.initialize(Order, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The SDK reports the outcome through these callbacks; only a TXN_SUCCESS status goes on
        // to the server, and every other path ends in a toast or does nothing.
        Service.startPaymentTransaction(this, true, true, new PaytmPaymentTransactionCallback() {
            /*Call Backs*/
            public void someUIErrorOccurred(String inErrorMessage) {
                Toast.makeText(getBaseContext(), inErrorMessage, Toast.LENGTH_LONG).show();
            }

            public void onTransactionResponse(Bundle inResponse) {
                // STATUS is compared case-insensitively, so "txn_success" also counts as success.
                if (inResponse.getString("STATUS").equalsIgnoreCase("TXN_SUCCESS")) {
                    String ORDERID = inResponse.getString("ORDERID");
                    String TXNID = inResponse.getString("TXNID");
                    String TXNDATE = inResponse.getString("TXNDATE");
                    String PAYMENTMODE = inResponse.getString("PAYMENTMODE");
                    // Forwards the order id, transaction id and date; the amount sent later is
                    // read again from the amount field, not from this response.
                    submitPaytmOrder(ORDERID, TXNID, TXNDATE);
                } else {
                    // Any non-success status shows a failure toast, and the wallet is not credited
                    // from here.
                    Toast.makeText(getApplicationContext(),R.string.payment_transaction_failed, Toast.LENGTH_LONG).show();
                }

            }

            public void networkNotAvailable() {
                Toast.makeText(getBaseContext(), getString(R.string.no_internet), Toast.LENGTH_LONG).show();

            }

            public void clientAuthenticationFailed(String inErrorMessage) {
                Toast.makeText(getBaseContext(), getString(R.string.invalid_credentials) + inErrorMessage, Toast.LENGTH_LONG).show();

            }

            public void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl) {
                Toast.makeText(getBaseContext(), inErrorMessage, Toast.LENGTH_LONG).show();

            }

            // Cancelling from the payment page with back shows no message.
            public void onBackPressedCancelTransaction() {

            }

            public void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
                // The SDK message is appended straight after the localised text with no separator.
                Toast.makeText(getBaseContext(), getString(R.string.payment_transaction_failed) + inErrorMessage, Toast.LENGTH_LONG).show();

            }

            // Left empty, so this callback has no visible effect.
            public void onErrorProceed(String mid) {

            }
        });
    }

    /**
     * Reports a successful payment to the recharge endpoint. Email and mobile go as utf1 and utf2,
     * and walletAmount is the trimmed amount field at call time. The reply is handled in the
     * recharge branch of onApiResult, which closes the screen on success.
     */
    public void submitPaytmOrder(String payment_source_id, String payment_source_txnid, String payment_source_txndate) {
        try {
            String url = WebAPIConstants.getBaseUrl() + "/sp/wallet/recharge";
            HashMap<String, Object> postNameValue = BaseParams.getBasicReqParamsObjectMap(mContext);
            postNameValue.put("utf1", PreferenceHandler.readString(WalletRechargeActivity.this, "sellerEmail", ""));
            postNameValue.put("utf2", PreferenceHandler.readString(WalletRechargeActivity.this, "mobile", ""));
            postNameValue.put("payment_source_id", payment_source_id);
            postNameValue.put("payment_source_txndate", payment_source_txndate);
            postNameValue.put("payment_source_txnid", payment_source_txnid);
            postNameValue.put("walletAmount", amount.getText().toString().trim());
            postNameValue.put("spid", PreferenceHandler.readString(WalletRechargeActivity.this, "sellerId", ""));
            callWebServices(url, postNameValue, "/sp/wallet/recharge", true, "true");

        } catch (Exception e) {
        }
    }

    /**
     * Requests the balance for the stored seller id, which is sent as an empty spId if none is
     * saved. It shows the loader itself and passes false for the request's own loading flag;
     * onApiResult hides the loader when the reply arrives.
     */
    public void walletBalance() {
        String url = WebAPIConstants.getBaseUrl() + "/sp/wallet-pending?spId=" + PreferenceHandler.readString(mContext, "sellerId", "");
        showLoader(true);
        callWebService(url, "/sp/wallet-pending", false, "");
    }
}
