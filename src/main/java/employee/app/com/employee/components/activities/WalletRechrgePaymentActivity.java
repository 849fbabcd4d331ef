package employee.app.com.employee.components.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.paytm.pgsdk.TransactionManager;

import employee.app.com.employee.R;
import employee.app.com.employee.analytics.Analytics;
import employee.app.com.employee.components.other.ActivityController;
import employee.app.com.employee.core.App;
import employee.app.com.employee.core.Core;
import employee.app.com.employee.service.api.BaseParams;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.utitlity.CheckNetworkConnection;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives both button clicks and network replies; the reply tag decides whether the next step
 * opens Paytm or shows the recharge outcome.
 */
public class WalletRechrgePaymentActivity extends BaseActivity implements View.OnClickListener {
    private NetworkRequest requestClass;
    private TextView spEmail, spMobileNo, total, recharge;
    public LinearLayout PaymentByUPI, PaymentByPaytm;
    private ImageView close;
    private ImageView greenThikUPI, greenThikPaytm;
    private ErrorHandler errorHandler;
    /**
     * rechargeAmount stays the raw intent string, and paymentOption is null until one of the two
     * payment tiles is tapped.
     */
    private String rechargeAmount, paymentOption, mUserId, mEmail, mMobile;
    private static final int WALLET_UPI_PAYMENT_REQUEST_CODE = 100;
    /**
     * Static, so every instance shares it, and each call to getRandomNumberString overwrites it.
     */
    private static int transactionrefnumber;
    /**
     * Set by generateToken just before the token request. onApiResult and openPaytm read it
     * afterwards, so the token request must come first.
     */
    String mOrderId;
    private String midString, host, website;
    /**
     * Request code handed to the Paytm SDK's startTransaction; onActivityResult matches it to pick
     * the Paytm branch.
     */
    Integer ActivityRequestCode = 2;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_wallet_recharge);

        intializeView();

        // Preference reads default to "", so the length checks below cannot meet a null.
        mUserId = PreferenceHandler.readString(this, "sellerId", "");
        mEmail = PreferenceHandler.readString(this, "sellerEmail", "");
        mMobile = PreferenceHandler.readString(this, "mobile", "");

        // An empty value leaves the layout's own text in the label.
        if (mEmail.length() != 0) {
            spEmail.setText(mEmail);
        }
        if (mMobile.length() != 0) {
            spMobileNo.setText(mMobile);
        }

        // Kept as a string. It is sent unchanged as walletAmount and trimmed and parsed only for
        // the Paytm amount, so " 500 " is sent to Paytm as "500".
        rechargeAmount = getIntent().getStringExtra("amount");

        total.setText("Rs. " + rechargeAmount + "/-");
        // The returned string is discarded; the call only refreshes the static reference number
        // and logs it.
        getRandomNumberString();
    }

    public void intializeView() {
        errorHandler = new ErrorHandler(this, null);
        requestClass = new NetworkRequest(this, this);

        PaymentByUPI = (LinearLayout) findViewById(R.id.PaymentByUPI);
        PaymentByPaytm = (LinearLayout) findViewById(R.id.PaymentByPaytm);
        greenThikUPI = (ImageView) findViewById(R.id.greenThikUPI);
        greenThikPaytm = (ImageView) findViewById(R.id.greenThikPaytm);
        spEmail = (TextView) findViewById(R.id.spEmail);
        spMobileNo = (TextView) findViewById(R.id.spMobileNo);
        total = (TextView) findViewById(R.id.total);
        recharge = (TextView) findViewById(R.id.recharge);

        close = findViewById(R.id.close);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The recharge button goes to this activity's onClick, unlike the tiles and close button,
        // which use inline listeners.
        recharge.setOnClickListener(this);

        PaymentByPaytm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tile sets the option and shows its own tick while hiding the other, so at
                // most one tick is visible.
                paymentOption = "paytm";
                greenThikPaytm.setVisibility(View.VISIBLE);
                greenThikUPI.setVisibility(View.GONE);
            }
        });

        PaymentByUPI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                paymentOption = "upi";
                greenThikUPI.setVisibility(View.VISIBLE);
                greenThikPaytm.setVisibility(View.GONE);
            }
        });


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.recharge:
                // Only the Paytm choice starts a payment here; with UPI or no option selected, a
                // toast asks the user to pick.
                if (paymentOption == "paytm") {
                    // Parsing to int and back drops spaces, so " 250 " becomes "250". A value such
                    // as "250.50" throws NumberFormatException from this click handler.
                    generateToken(String.valueOf(Integer.parseInt(rechargeAmount.trim())));

                } else {
                    Toast.makeText(this, R.string.tap_on_wallet, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    /**
     * nextInt(999999) gives 0 to 999998, and %06d pads it, so 4217 becomes "004217".
     */
    public static String getRandomNumberString() {
        Random rnd = new Random();
        transactionrefnumber = rnd.nextInt(999999);
        Log.e("refnumber", String.valueOf(transactionrefnumber));
        return String.format("%06d", transactionrefnumber);
    }


    private void LaunchUPI(String vpa, String name, String mcc, String txnRefId, String txnNote, String amount, String currencyCode) {
        // Uri.Builder encodes each value, so names or notes with spaces or symbols stay inside
        // their own query parameter; spid adds the seller id read from preferences.
        Uri uri = Uri.parse("upi://pay").buildUpon()
                .appendQueryParameter("pa", vpa)
                .appendQueryParameter("pn", name)
                .appendQueryParameter("mc", mcc)
                .appendQueryParameter("tr", txnRefId)
                .appendQueryParameter("tn", txnNote)
                .appendQueryParameter("am", amount)
                .appendQueryParameter("cu", currencyCode)
                .appendQueryParameter("spid", PreferenceHandler.readString(this, "sellerId", ""))
                .build();

        Log.e("Spid", PreferenceHandler.readString(this, "sellerId", ""));
        Intent upiPayIntent = new Intent(Intent.ACTION_VIEW);
        upiPayIntent.setData(uri);

        // always let the user choose the UPI app
        Intent chooser = Intent.createChooser(upiPayIntent, "Pay with");
        // The activity starts only when the package manager resolves the chooser; otherwise a
        // toast is shown instead.
        if (chooser.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(chooser, WALLET_UPI_PAYMENT_REQUEST_CODE);
        } else {
            Toast.makeText(this, "No UPI app found, please install one to continue", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Paytm branch. Data must be non-null, and the "response" extra is expected to hold the
        // SDK's JSON string.
        if (requestCode == ActivityRequestCode && data != null) {

            if (data.getExtras() != null) {
                BaseBundle b = data.getExtras();
                // A missing extra becomes the text "null", which fails JSON parsing and leaves
                // status null.
                String message = String.valueOf(b.get("response"));
                String status = null;
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(message);
                    status = jsonObject.getString("STATUS");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Log.e("TAG", "onTransactionResponse: " + b);

                // A null status, from a parse failure or a missing STATUS key, falls to the
                // failure dialog.
                if (status != null && status.equalsIgnoreCase("TXN_SUCCESS")) {
                    // do success operation
                    try {
                        // jsonObject is non-null here because status was read from it. A missing
                        // key throws JSONException, which is only logged, so no dialog appears.
                        String ORDERID = jsonObject.getString("ORDERID");
                        String TXNID = jsonObject.getString("TXNID");
                        String TXNDATE = jsonObject.getString("TXNDATE");
                        String PAYMENTMODE = jsonObject.getString("PAYMENTMODE");

                        submitPaytmOrder(ORDERID, TXNID, TXNDATE);
                    } catch (Exception e) {
                        Log.e("TAG", "onActivityResult: " + e);
                    }
                } else {
                    CommonUtility.showAlertDialog(getContext(), getString(R.string.payment_transaction_failed));
                }
            }
        } else if (WALLET_UPI_PAYMENT_REQUEST_CODE == requestCode) {
            // UPI branch. Only RESULT_OK with data forwards the app's reply; every other case
            // forwards "nothing", which holds no '=' and so parses as a user cancel.
            if (Activity.RESULT_OK == resultCode) {
                if (data != null) {
                    // A null extra is passed on and replaced with "discard" during parsing.
                    String response = data.getStringExtra("response");
                    ArrayList<String> upiResponseArrayList = new ArrayList<>();
                    upiResponseArrayList.add(response);

                    upiPaymentDataOperation(upiResponseArrayList);
                } else {
                    ArrayList<String> upiResponseArrayList = new ArrayList<>();
                    upiResponseArrayList.add("nothing");

                    upiPaymentDataOperation(upiResponseArrayList);
                }
            } else {
                //when user simply back without payment
                Log.d("TAG", "UPI Payment failed");
                ArrayList<String> upiResponseArrayList = new ArrayList<>();
                upiResponseArrayList.add("nothing");

                upiPaymentDataOperation(upiResponseArrayList);
            }
        }
    }

    /**
     * Parses a UPI reply of the form key=value&key=value with keys matched case-insensitively. For
     * example, "txnId=AB1&Status=SUCCESS&txnRef=123" yields status "success", txnId "AB1" and
     * txnRef "123".
     */
    private void upiPaymentDataOperation(ArrayList<String> data) {
        // With no connection, the reply is not parsed at all and only a toast is shown, so the
        // payment result is not posted.
        if (CheckNetworkConnection.isConnectionAvailable(this)) {
            String str = data.get(0);
            if (str == null) str = "discard";
            String status = "";
            String paymentCancel = "";
            String approvalRefNo = "";
            String txnId = "";
            String txnRef = "";
            String response = "";
            String[] response_array = str.split("&");
            for (int i = 0; i < response_array.length; i++) {
                // split("=") cuts at every '=', so "a=b=c" keeps only "b" as the value.
                String[] equalStr = response_array[i].split("=");
                if (equalStr.length >= 2) {
                    if (equalStr[0].equalsIgnoreCase("Status")) {
                        status = equalStr[1].toLowerCase();

                    } else if (equalStr[0].equalsIgnoreCase("ApprovalRefNo")) {
                        approvalRefNo = equalStr[1];
                    } else if (equalStr[0].equalsIgnoreCase("txnRef")) {
                        txnRef = equalStr[1];
                    } else if (equalStr[0].equalsIgnoreCase("txnId")) {
                        txnId = equalStr[1];
                    } else if (equalStr[0].equalsIgnoreCase("responseCode")) {
                        response = equalStr[1];
                    }
                } else {
                    // Any segment without a value marks the reply as cancelled.
                    paymentCancel = "Payment cancelled by user.";
                }
            }

            // Success wins even if some other segment lacked '='; the cancel message applies only
            // when status is not "success".
            if (status.equals("success")) {
                //Code to handle successful transaction here.
                paymentThroughUPI(txnId, txnRef, response, status);
                Toast.makeText(this, "Transaction successful.", Toast.LENGTH_SHORT).show();
                Toast.makeText(this, "YOUR ORDER HAS BEEN PLACED\n THANK YOU AND ORDER AGAIN", Toast.LENGTH_LONG).show();

            } else if ("Payment cancelled by user.".equals(paymentCancel)) {
                Toast.makeText(this, "Payment cancelled by user.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Transaction failed.Please try again", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this, "Internet connection is not available. Please check and try again", Toast.LENGTH_SHORT).show();
        }

    }

    public void openPaytm(String orderId, String txnToken, String amount) {
        // Live credentials and host are used when Core reports live or the app base URL equals the
        // live API URL; otherwise the staging host is used.
        if (Core.isLive() || App.getInstance().getBaseUrl().equals("https://empapi.company.example/v2/")) {
            midString = "YOUR_LIVE_MID";
            website = "YOUR_LIVE_WEBSITE";
            host = "https://securegw.paytm.in/";
        } else {
            midString = "YOUR_STAGING_MID";
            website = "APPSTAGING";
            host = "https://securegw-stage.paytm.in/";
        }
        // The callback URL is built from the chosen host and the order id passed in.
        String callBackUrl = host + "theia/paytmCallback?ORDER_ID=" + orderId;
        // Passed to setAppInvokeEnabled below, so the value false goes to the SDK.
        boolean appInvokeRestricted = false;

        // Each empty value appends one line. Any non-empty message shows a dialog in place of
        // starting the transaction, and the stored mOrderId is what is checked.
        String validationMessage = "";
        if (midString.equalsIgnoreCase("")) {
            validationMessage += "Enter valid MID here\n";
        }
        if (mOrderId.equalsIgnoreCase("")) {
            validationMessage += "Enter valid Order ID here\n";
        }
        if (txnToken.equalsIgnoreCase("")) {
            validationMessage += "Enter valid Txn Token here\n";
        }
        if (amount.equalsIgnoreCase("")) {
            validationMessage += "Enter valid Amount here\n";
        }

        if (validationMessage.equalsIgnoreCase("")) {

            PaytmOrder paytmOrder = new PaytmOrder(orderId, midString, txnToken, amount, callBackUrl);
            TransactionManager transactionManager = new TransactionManager(paytmOrder, new PaytmPaymentTransactionCallback() {
                /*Call Backs*/
                public void someUIErrorOccurred(String inErrorMessage) {
                }

                // Bundle.getString returns null for a missing STATUS, and the NullPointerException
                // that follows is caught and only logged.
                public void onTransactionResponse(Bundle inResponse) {
                    if (inResponse != null) {
                        try {
                            if (inResponse.getString("STATUS").equalsIgnoreCase("TXN_SUCCESS")) {
                                // do success operation
                                String ORDERID = inResponse.getString("ORDERID");
                                String TXNID = inResponse.getString("TXNID");
                                String TXNDATE = inResponse.getString("TXNDATE");
                                String PAYMENTMODE = inResponse.getString("PAYMENTMODE");

                                // ORDERID becomes the payment source id in the recharge post.
                                submitPaytmOrder(ORDERID, TXNID, TXNDATE);
                            } else {
                                CommonUtility.showAlertDialog(getContext(), getString(R.string.payment_transaction_failed));
                            }

                        } catch (NullPointerException e) {
                            Log.e("TAG", "onTransactionResponse: " + e);
                        }
                    }
                }

                public void networkNotAvailable() {
                }

                public void clientAuthenticationFailed(String s) {
                }


                @Override
                public void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl) {

                }

                // Only back-press and onErrorProceed show the failure dialog; the other callbacks
                // do nothing.
                public void onBackPressedCancelTransaction() {
                    CommonUtility.showAlertDialog(getContext(), getString(R.string.payment_transaction_failed));
                }

                  @Override
                  public void onTransactionCancel(String s, Bundle bundle) {

                  }

                public void onErrorProceed(String s) {
                    CommonUtility.showAlertDialog(getContext(), getString(R.string.payment_transaction_failed));
                }

            });

            transactionManager.setAppInvokeEnabled(appInvokeRestricted);
            transactionManager.setShowPaymentUrl(host + "theia/api/v1/showPaymentPage");
            // Request code 2 ties any activity result from the SDK to the Paytm branch of
            // onActivityResult.
            transactionManager.startTransaction(this, ActivityRequestCode);
        } else {
            CommonUtility.showAlertDialog(getContext(), validationMessage);
        }
    }

    /**
     * Posts a Paytm payment to the recharge endpoint with paymentMode as the integer 2, and the
     * email and mobile as utf1 and utf2. The reply returns to onApiResult under the same endpoint
     * tag. Any exception while building the request is swallowed.
     */
    public void submitPaytmOrder(String transactionRefnumber, String txnId, String txnDate) {
        try {
            String serverUrl = WebAPIConstants.getBaseUrl() + "/sp/wallet/recharge";
            HashMap<String, Object> params = BaseParams.getBasicReqParamsObjectMap(this);

            params.put("utf1", PreferenceHandler.readString(this, "sellerEmail", ""));
            params.put("utf2", PreferenceHandler.readString(this, "mobile", ""));

            params.put("payment_source_id", transactionRefnumber);
            params.put("payment_source_txndate", txnDate);
            params.put("payment_source_txnid", txnId);
            params.put("walletAmount", rechargeAmount);
            params.put("paymentMode", 2);
            params.put("spid", PreferenceHandler.readString(this, "sellerId", ""));
            Log.e("TAG", "submitPaytmOrder: " + params);
            callWebServices(serverUrl, params, "/sp/wallet/recharge", true, "true");
            // Analytics records the recharge as soon as the request is queued, before the server
            // confirms it.
            Analytics.getInstance().trackWalletRecharge(rechargeAmount);
        } catch (Exception e) {

        }

    }

    /**
     * UPI counterpart of submitPaytmOrder. It sends paymentMode as the string "4" plus the parsed
     * txnId, txnRef, responseCode and status, and shares the same tag and reply handling.
     */
    public void paymentThroughUPI(String txnId, String txnRef, String responseCode, String status) {
        try {
            String serverUrl = WebAPIConstants.getBaseUrl() + "/sp/wallet/recharge";
            HashMap<String, Object> params = BaseParams.getBasicReqParamsObjectMap(this);

            params.put("paymentMode", "4");
            params.put("txnId", txnId);
            params.put("txnRef", txnRef);
            params.put("responseCode", responseCode);
            params.put("walletAmount", rechargeAmount);
            params.put("status", status);
            params.put("spid", PreferenceHandler.readString(this, "sellerId", ""));
            callWebServices(serverUrl, params, "/sp/wallet/recharge", true, "true");
            Analytics.getInstance().trackWalletRecharge(rechargeAmount);
        } catch (Exception e) {

        }
    }

    /**
     * Reuses requestClass and recreates it only when null. The url, flag, params, tag and loader
     * string are passed on unchanged, and any exception is only printed.
     */
    private void callWebServices(String url, HashMap<String, Object> params, String tag, Boolean flag, String showLoader) {

        try {
            NetworkRequest request = requestClass;
            if (requestClass == null) {
                request = new NetworkRequest(this, this);
                requestClass = request;
                request.makePostRequestObjetMap(url, flag, params, tag, showLoader);
            } else {
                request.makePostRequestObjetMap(url, flag, params, tag, showLoader);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onApiResult(String result, String tag) {
        // Token reply for generateToken. The token sits at object.response.body.txnToken, where
        // response is itself a JSON string that needs a second parse.
        if (tag.equalsIgnoreCase("paytm/checksum/generate/upi")) {

            try {
                JSONObject jsonObject = new JSONObject(result);
                JSONObject jsonObj = jsonObject.optJSONObject("object");

                // A missing "object" leaves jsonObj null; the NullPointerException, or a
                // JSONException from a bad nested string, is caught and printed, and Paytm is not
                // opened.
                String paytmRes = jsonObj.optString("response");
                JSONObject jsonObject1 = new JSONObject(paytmRes);
                JSONObject jsonObject2 = jsonObject1.optJSONObject("body");

                String token = jsonObject2.optString("txnToken");


                if (paytmRes != null) {
                    String orderID = mOrderId;
                    String callbackUrl = jsonObj.optString("callbackUrl");
                    Log.e("TAG", "onApiResulttoken received");

                    // The amount is re-parsed from the stored string, not taken from the reply, so
                    // it matches what generateToken sent.
                    int amount = Integer.parseInt(rechargeAmount.trim());

                    openPaytm(orderID, token, String.valueOf(amount));
                }

            } catch (JSONException | NullPointerException e) {
                e.printStackTrace();
            }
        } else if (tag.equalsIgnoreCase("/sp/wallet/recharge") && result != null) {
            try {
                String message = "";
                JSONObject mainJsonObject = new JSONObject(result);
                String status_code = mainJsonObject.optString("status_code");
                String status = mainJsonObject.optString("status");
                message = mainJsonObject.optString("message");
                if (status.equalsIgnoreCase("success")) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                    alertDialogBuilder.setMessage(message);
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int arg1) {
                            dialog.dismiss();
                            // finish only queues closing, so this activity can still launch the
                            // home screen on the next line.
                            finish();
                            ActivityController.startActivity(WalletRechrgePaymentActivity.this, NewHomeBottomNavActivity.class);
                        }
                    });
                    alertDialogBuilder.show();
                } else {
                    CommonUtility.showAlertDialog(this, message);
                }

            } catch (Exception e) {
                Log.e("TAG", "onApiResult: " + e);
                Toast.makeText(this, "Unable to confirm wallet recharge. Please check your wallet balance.", Toast.LENGTH_LONG).show();
            }
        }

    }

    public void generateToken(String finalAmount) {
        // The order id is the current time in milliseconds, so two taps within the same
        // millisecond would share it. It is stored first, because the reply handler and openPaytm
        // both read it.
        mOrderId = String.valueOf(Calendar.getInstance().getTimeInMillis());

        HashMap<String, Object> params = BaseParams.getBasicReqParamsObjectMap(this);
        // The seller id goes out as both userId and spid, the order id as both orderId and oid,
        // and the amount as both finalAmount and amount.
        params.put("userId", mUserId);
        params.put("email", mEmail);
        params.put("mobile", mMobile);
        params.put("orderId", mOrderId);
        params.put("finalAmount", finalAmount);
        params.put("amount", finalAmount);
        params.put("oid", mOrderId);
        params.put("spid", mUserId);
        params.put("payingFor", "Wallet");

        // The reply arrives in onApiResult under this same tag, which triggers openPaytm.
        callApiByPost("paytm/checksum/generate/upi", params);
        Log.e("TAG", "generateChecksumHash: " + params);
    }
}
