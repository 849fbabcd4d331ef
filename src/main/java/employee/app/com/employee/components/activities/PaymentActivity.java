/*
 * Runs the checkout screen, where a seller pays for the cart by cash on delivery, by wallet, or
 * with an entered UPI/Paytm amount, and then places the order. Pressing pay checks the entered
 * amount and posts the cart items to a live-stock check. When stock is confirmed, the order is
 * created directly, or a Paytm transaction token is requested and the Paytm SDK is opened with it.
 * The SDK's success callback, or onActivityResult, then creates the order using the gateway's
 * order id, transaction id and date. Every server reply arrives in onApiResult and is routed by
 * endpoint string, and the steps share state through fields such as paymentMode, paymentSource,
 * ORDER_ID, payTmAmount and paramsOrderRequest.
 */
package employee.app.com.employee.components.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.paytm.pgsdk.TransactionManager;

import employee.app.com.employee.R;
import employee.app.com.employee.components.custom.CustomRadioButton;
import employee.app.com.employee.core.App;
import employee.app.com.employee.core.Cart;
import employee.app.com.employee.core.Core;
import employee.app.com.employee.service.api.BaseParams;
import employee.app.com.employee.service.model.PurchasedProduct;
import employee.app.com.employee.service.storage.preferences.User;
import employee.app.com.employee.utitlity.AppDialog;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Query string built by getUpiDiscount; onApiResult recognises the discount reply by appending
     * this same string to the path, so it must stay unchanged between the request and its reply.
     */
    private String  paramsUrl;

    /**
     * Static, so the last reference drawn by getRandomNumberString is shared by every instance of
     * this activity.
     */
    private static int transactionrefnumber;

    CustomRadioButton wallet, upi;
    private LinearLayoutCompat vPay;
    private Cart cart;
    private TextView vTotal;
    private TextView vDiscountAmount;
    private TextView totalAmnt;
    private RadioGroup vPaymentRadioGroup;

    /**
     * 1 is cash on delivery, 5 is wallet and 0 is UPI/Paytm, as set in onCheckedChanged; onClick
     * treats 0 as the online-payment path, and the value is sent in the order bodies and the
     * discount query.
     */
    private int paymentMode = 1;
    private String paymentSource;
    private String spId;

    /**
     * Filled from the discount reply and stays null until that reply arrives; it is handed to
     * createOrderAPI in the txnAmount position.
     */
    String discountamount;
    private double res;

    private TextInputLayout vContainerPayTmAmount;
    private TextInputEditText vPayTmAmount;

    /**
     * Whole-rupee amount parsed from the entry field in onClick; it stays null until a UPI/Paytm
     * payment passes validation.
     */
    private Integer payTmAmount;
    private String midString ;
    /**
     * CALLBACK_URL, CHECKSUMHASH, TXN_AMOUNT and ORDER_ID are copied from the
     * "paytm/checksum/generate" reply and read by beginPaytmTransaction; generateToken also
     * overwrites ORDER_ID.
     */
    private String CALLBACK_URL = "";
    private String CHECKSUMHASH = "";
    private String TXN_AMOUNT = "";
    private String ORDER_ID = "";
    private String amount = "";
    private String website ;
    private String host ;
    /**
     * Request code passed to TransactionManager.startTransaction and matched in onActivityResult
     * to recognise the payment result.
     */
    Integer activityRequestCode = 2;
    private String mUserId,mEmail,mMobile;

    /**
     * Set by onClick just before the stock check, because the stock-check reply reads it to choose
     * between token generation and direct order creation.
     */
    private boolean payViaPaytm;
    /**
     * Shared map that createOrderAPI fills and generateToken nests as "orderRequestText"; because
     * it is a field, keys written by an earlier call remain until they are overwritten.
     */
    HashMap<String, Object> paramsOrderRequest = new HashMap<>();



    /**
     * Posts an empty order id with isNewOrder true and one {productid, quantity} object per cart
     * item; the reply in onApiResult decides whether the payment flow continues.
     */
    private void checkProductsAvailability(ArrayList<PurchasedProduct> items) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderid", "");
        params.put("isNewOrder", true);
        params.put("spid", spId);

        JSONArray orderProductRequests = new JSONArray();
        for (PurchasedProduct purchasedProduct : items) {
            JSONObject product = new JSONObject();

            try {
                product.put("productid", purchasedProduct.getId());
                product.put("quantity", purchasedProduct.getQuantity());
            } catch (JSONException e) {
                // The exception is only printed, so an object whose put failed is still appended
                // with whatever fields were set before the failure.
                e.printStackTrace();
            }

            orderProductRequests.put(product);
        }
        params.put("orderProductRequests", orderProductRequests);

        callApiByPost("/sp/product/check-product-live-stock", params);
    }
    /**
     * Posts the final order; gateway callers fill the three onlineSource fields with the order id,
     * transaction id and date, while the cash and wallet path passes empty strings throughout. The
     * reply is handled in the create-order branch of onApiResult.
     */
    private void createOrder(
            String onlineSourceId,
            String onlineSourceTxnid,
            String onlineSourceTxndate,
            String txnId,
            String txnRef,
            String responseCode,
            String status,
            String txnAmount,
            String utf1,
            String isNew
    ) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("spid", spId);
        params.put("paymentMode", paymentMode);
        params.put("paymentSource", paymentSource);

        JSONArray orderProductRequests = new JSONArray();
        for (PurchasedProduct purchasedProduct : cart.getItems()) {
            JSONObject product = new JSONObject();

            try {
                product.put("productid", purchasedProduct.getId());
                product.put("quantity", purchasedProduct.getQuantity());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            orderProductRequests.put(product);
        }
        params.put("orderProductRequests", orderProductRequests);
        params.put("onlineSourceId", onlineSourceId);
        params.put("onlineSourceTxnid", onlineSourceTxnid);
        params.put("onlineSourceTxndate", onlineSourceTxndate);
        params.put("txnId", txnId);
        params.put("txnRef", txnRef);
        params.put("status", status);
        params.put("txnAmount",txnAmount);
        params.put("responseCode", responseCode);
        params.put("utf1", utf1);
        params.put("isNew", "true");
        callApiByPost("/sp/product/create-order", params);

    }

    // Prepares the order request that is sent along with the checksum/token request.
    private void createOrderAPI(
            String onlineSourceId,
            String onlineSourceTxnid,
            String onlineSourceTxndate,
            String txnId,
            String txnRef,
            String responseCode,
            String status,
            String txnAmount,
            String utf1,
            String isNew
    ) {


        // Writes into the shared paramsOrderRequest instead of a local map, so each call refreshes
        // the same object that generateToken later sends.
        paramsOrderRequest.put("spid", spId);
        paramsOrderRequest.put("paymentMode", paymentMode);
        paramsOrderRequest.put("paymentSource", paymentSource);

        JSONArray orderProductRequests = new JSONArray();
        for (PurchasedProduct purchasedProduct : cart.getItems()) {
            JSONObject product = new JSONObject();

            try {
                product.put("productid", purchasedProduct.getId());
                product.put("quantity", purchasedProduct.getQuantity());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            orderProductRequests.put(product);
        }
        paramsOrderRequest.put("orderProductRequests", orderProductRequests);
        paramsOrderRequest.put("onlineSourceId", onlineSourceId);
        paramsOrderRequest.put("onlineSourceTxnid", onlineSourceTxnid);
        paramsOrderRequest.put("onlineSourceTxndate", onlineSourceTxndate);
        paramsOrderRequest.put("txnId", txnId);
        paramsOrderRequest.put("txnRef", txnRef);
        paramsOrderRequest.put("status", status);
        // This key carries the cart total as a number, taken straight from the cart.
        paramsOrderRequest.put("txnAmount", cart.getTotalAmount());
        paramsOrderRequest.put("responseCode", responseCode);
        paramsOrderRequest.put("utf1", utf1);
        paramsOrderRequest.put("isNew", isNew);


    }
    /**
     * nextInt(999999) yields 0 to 999998 and "%06d" left-pads with zeros, so a draw of 42 is
     * returned as "000042"; the raw number is also stored in the static field.
     */
    public static String getRandomNumberString() {
        // Zero-padded six-digit reference number.
        Random rnd = new Random();
        transactionrefnumber = rnd.nextInt(999999);

        Log.e("refnumber", transactionrefnumber+"");
        return String.format("%06d", transactionrefnumber);
    }
    /**
     * Builds the discount query from the current mode and the cart total, for example mode 0 and a
     * total of 250 give "?mode=0&amount=250"; the reply lands in the discount branch of
     * onApiResult.
     */
    private void getUpiDiscount() {
        int numberOfProducts = cart.getTotalAmount();
         paramsUrl = "?" +
                "mode" + "=" + paymentMode +
                "&amount=" + numberOfProducts;
        callApiByGet("/sp/product/discount" + paramsUrl,"");
    }

    /**
     * Uses the checksum-based SDK flow: isLive selects the staging or the production service, the
     * order is initialised without a certificate configuration, and the callback places the order
     * on TXN_SUCCESS.
     */
    private void startPaytmTransaction(HashMap<String, String> params, boolean isLive) {
        PaytmOrder paytmOrder = new PaytmOrder(params);
        PaytmPGService paytmPGService;
        if(!isLive){
            paytmPGService = PaytmPGService.getStagingService(PaytmPGService.pgUrlDemo);
        }else {
             paytmPGService = PaytmPGService.getProductionService();
        }
        paytmPGService.initialize(paytmOrder, null);

        // A single dialog is created before the transaction starts, and each error callback sets
        // its own message on it and shows it.
        AppDialog dialog = CommonUtility.getAppDialog(this, "");

        paytmPGService.startPaymentTransaction(this, true, true, new PaytmPaymentTransactionCallback() {

            @Override
            public void onTransactionResponse(Bundle bundle) {
                if (bundle.getString("STATUS").equalsIgnoreCase("TXN_SUCCESS")) {
                    String paymentOrderId = bundle.getString("ORDERID");
                    String txid = bundle.getString("TXNID");
                    String txnDate = bundle.getString("TXNDATE");
                    String payMentMode =bundle.getString("PAYMENTMODE");
                    com.paytm.pgsdk.Log.e("paymentorderid", ""+paymentOrderId);
                    // Only the gateway order id, transaction id and date are forwarded; the
                    // remaining order fields are sent as empty strings.
                    createOrder(paymentOrderId, txid, txnDate, "", "", "", "", "", "", "");


                } else {
                    dialog.setMessage(getString(R.string.paytm_failed)).setCallback(null).show();
                }

            }

            @Override
            public void networkNotAvailable() {
                dialog.setMessage(getString(R.string.no_internet)).setCallback(null).show();

            }

            @Override
            public void clientAuthenticationFailed(String s) {
                dialog.setMessage(getString(R.string.invalid_credentials) + s).setCallback(null).show();

            }

            @Override
            public void someUIErrorOccurred(String s) {
                dialog.setMessage(s).setCallback(null).show();

            }

            @Override
            public void onErrorLoadingWebPage(int i, String s, String s1) {
                dialog.setMessage(s).setCallback(null).show();

            }

            // Backing out of the payment page and onErrorProceed show nothing in this flow.
            @Override
            public void onBackPressedCancelTransaction() {


            }

            @Override
            public void onTransactionCancel(String s, Bundle bundle) {
                dialog.setMessage(getString(R.string.payment_transaction_failed) + s).setCallback(null).show();
            }

            @Override
            public void onErrorProceed(String s) {

            }
        });
    }

    /**
     * Builds the parameter map from the checksum fields stored by the generate reply, plus seller
     * id, email and mobile read from preferences; MID, WEBSITE and INDUSTRY_TYPE_ID switch with
     * isLive, and any exception is logged instead of being thrown.
     */
    public void beginPaytmTransaction(boolean isLive) {
        try {
            HashMap<String, String> PaytmOrderParams = new HashMap<String, String>();

            PaytmOrderParams.put("ORDER_ID", ORDER_ID);
            PaytmOrderParams.put("CUST_ID", PreferenceHandler.readString(this, "sellerId", ""));
            PaytmOrderParams.put("CHANNEL_ID", "WAP");
            PaytmOrderParams.put("TXN_AMOUNT", String.valueOf(TXN_AMOUNT));
            PaytmOrderParams.put("CALLBACK_URL", CALLBACK_URL);
            PaytmOrderParams.put("CHECKSUMHASH", CHECKSUMHASH);
            PaytmOrderParams.put("PAYMENTMODE", "UPI");
            PaytmOrderParams.put("EMAIL", PreferenceHandler.readString(this, "sellerEmail", ""));
            PaytmOrderParams.put("MOBILE_NO", PreferenceHandler.readString(this, "mobile", ""));

            if(!isLive){
                PaytmOrderParams.put("MID", "YOUR_STAGING_MID");
                PaytmOrderParams.put("WEBSITE", "WEBSTAGING");
                PaytmOrderParams.put("INDUSTRY_TYPE_ID", "Retail");
            }
            else {
                PaytmOrderParams.put("MID", "YOUR_PRODUCTION_MID");
                PaytmOrderParams.put("WEBSITE", "EXAMPLEWAP");
                PaytmOrderParams.put("INDUSTRY_TYPE_ID","Retail109" );
            }



            startPaytmTransaction(PaytmOrderParams, isLive);

        } catch (Exception e) {
            employee.app.com.employee.utitlity.Log.exception(e);
        }
    }
    public void generateToken(String amount) {
        // The order id is the current time in milliseconds as a decimal string; storing it in
        // ORDER_ID lets openPaytm's check and the later order creation refer to the same id.
        ORDER_ID = String.valueOf(Calendar.getInstance().getTimeInMillis());
        HashMap<String, Object> params = BaseParams.getBasicReqParamsObjectMap(this);
        params.put("userId",mUserId);
        params.put("email",mEmail);
        params.put("mobile",mMobile);
        params.put("orderId",ORDER_ID);
        // The same entered amount is sent under both finalAmount and amount.
        params.put("finalAmount", amount);
        params.put("amount", amount);
        params.put("oid",ORDER_ID);
        params.put("spid", mUserId);
        params.put("payingFor","Product");
        // Refreshes the nested order map so it reflects the payment mode, source and cart at the
        // moment of paying, not the cash-on-delivery defaults captured in onCreate.
        createOrderAPI("", "", "", "", "", "", "", discountamount,String.valueOf(res), "true");
        params.put("orderRequestText", paramsOrderRequest);
        // The reply is parsed in the "paytm/checksum/generate/upi" branch of onApiResult, which
        // extracts the token and opens Paytm.
        callApiByPost("paytm/checksum/generate/upi", params);
        Log.e("TAG", "generateChecksumHash: "+ params);

    }


    /**
     * Wires up the toolbar, the views and the seller details read from preferences, fills the
     * totals according to the user's role, and prepares an initial order map.
     */
    @Override
    @SuppressWarnings("UnnecessaryBoxing")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        try {

            Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);

            setSupportActionBar(toolbar);
        } catch (Exception e) {
            employee.app.com.employee.utitlity.Log.exception(e);
        }
        // Matches the paymentMode default of 1, so pressing pay without choosing an option places
        // a cash-on-delivery order.
        paymentSource = "cod";

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.md_nav_back);

        cart = Cart.getInstance();
        spId = PreferenceHandler.readString(this, "sellerId", "");

        vPaymentRadioGroup = findViewById(R.id.radio_group_payment);
        wallet = findViewById(R.id.wallet);
        upi = findViewById(R.id.upi);
        vPay = findViewById(R.id.pay);
        vTotal = findViewById(R.id.total);
        vDiscountAmount= findViewById(R.id.discountAmount);
        totalAmnt = findViewById(R.id.totalAmnt);


        vContainerPayTmAmount = findViewById(R.id.container_paytm_amount);
        vPayTmAmount = findViewById(R.id.paytm_amount);
        mUserId= PreferenceHandler.readString(this,"sellerId","");
        mEmail= PreferenceHandler.readString(this,"sellerEmail","");
        mMobile= PreferenceHandler.readString(this,"mobile","");

        vPay.setBackground(getResources().getDrawable(R.drawable.background_curve_button));

        // For role code 1 the wallet and UPI options are hidden and both totals read 0; other
        // roles see both options and the cart total.
        if (User.getRoleCode() == 1)
        {
            wallet.setVisibility(View.GONE);
            upi.setVisibility(View.GONE);
            vTotal.setText(getString(R.string.total_rs_) + 0);
            totalAmnt.setText("₹" + 0);

        }
        else {
            wallet.setVisibility(View.VISIBLE);
            upi.setVisibility(View.VISIBLE);
            vTotal.setText(getString(R.string.total_Rs_) + cart.getTotalAmount() + getString(R.string.rs_append));
            totalAmnt.setText("₹" + cart.getTotalAmount() + getString(R.string.rs_append));
        }



        vPaymentRadioGroup.setOnCheckedChangeListener(this);
        vPay.setOnClickListener(this);

        // The amount field stays hidden until UPI or Paytm is chosen in onCheckedChanged.
        vContainerPayTmAmount.setVisibility(View.GONE);

        // The returned string is discarded; only the static reference field is updated.
        getRandomNumberString();
        createOrderAPI("", "", "", "", "", "", "", discountamount,String.valueOf(res), "true");


    }


    /**
     * Dispatches each reply by comparing its endpoint, ignoring case; the discount branch matches
     * only when the path plus the current paramsUrl equals the endpoint.
     */
    @Override
    @SuppressWarnings("SuspiciousMethodCalls")
    public void onApiResult(String response, String endPoint) {
        // When the error handler takes the reply, none of the branches below run for it.
        if (getErrorHandler().handleErrorIfCan(endPoint)) {
            return;
        }

        if (endPoint.equalsIgnoreCase("/sp/product/create-order")) {
            // The pay button is re-enabled whatever the create-order reply says.
            CommonUtility.enableView(vPay, true);

            try {
                Log.e("test", response);
                final JSONObject jsonObject = new JSONObject(response);
                AppDialog appDialog = CommonUtility.getAppDialog(this, jsonObject.optString("message"));
                appDialog.setCallback(new AppDialog.Callback() {
                    @Override
                    public void onClickOk() {
                        super.onClickOk();
                        // Navigation waits until the user taps OK and happens only on a success
                        // status; the new-task and clear-task flags empty the back stack so Back
                        // cannot return to this screen.
                        if (jsonObject.optString("status").equalsIgnoreCase("success")) {
                            Intent intent = new Intent(PaymentActivity.this, NewHomeBottomNavActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            App.getInstance().setKeyPurchasedProduct(true);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
                appDialog.show();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        else if (endPoint.equalsIgnoreCase("paytm/checksum/generate/upi")) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONObject object = jsonObject.optJSONObject("object");
                // The token reply nests a second JSON document as a string under object.response,
                // so it is parsed again to reach body.txnToken.
                String res = object.optString("response");
                JSONObject rew = new JSONObject(res);
                JSONObject body = rew.optJSONObject("body");
                String token = body.optString("txnToken");
                if (res != null) {
                    String orderId = ORDER_ID;
                    String callbackurl = object.optString("callbackUrl");
                    Log.e("TAG", "onApiResulttoken: "+token);

                    // The amount handed to Paytm is the entered amount, not the cart total.
                    openPaytm(orderId,token,String.valueOf(payTmAmount));
                }
            } catch (JSONException | NullPointerException e) {
                e.printStackTrace();
                CommonUtility.enableView(vPay, true);
                CommonUtility.getAppDialog(this, getString(R.string.payment_transaction_failed)).show();
            }

        }


        else if (endPoint.equalsIgnoreCase("paytm/checksum/generate")) {
            if (response != null) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.optString("status");
                    String message = jsonObject.optString("message");
                    if (status.equalsIgnoreCase("success")) {
                        // The "object" value is read as a string and parsed again before the
                        // checksum fields are copied into this activity's fields.
                        String object = jsonObject.optString("object");
                        JSONObject object1 = new JSONObject(object);
                        CALLBACK_URL = object1.optString("CALLBACK_URL");
                        CHECKSUMHASH = object1.optString("CHECKSUMHASH");
                        TXN_AMOUNT = object1.optString("TXN_AMOUNT");
                        ORDER_ID = object1.optString("ORDER_ID");
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("amount", payTmAmount);
                        params.put("oid", ORDER_ID);
                        params.put("spid",spId);
                        params.put("paramMap", object1);
                        // The stored parameters are sent for validation; a success reply moves on
                        // to beginPaytmTransaction in the branch below.
                        callApiByPost("paytm/checksum/validate", params);
                    } else {
                        CommonUtility.getAppDialog(this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        else if (endPoint.equalsIgnoreCase("paytm/checksum/validate")) {
            if (response != null) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.optString("status");
                    String message = jsonObject.optString("message");
                    if (status.equalsIgnoreCase("success")) {
                        Log.e("responsepay", String.valueOf(jsonObject));

                        // Core.isLive decides whether the staging or the production gateway
                        // settings are used.
                        boolean val = Core.isLive();
                        beginPaytmTransaction(val);

                    } else {
                        CommonUtility.getAppDialog(this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
       else if (endPoint.equalsIgnoreCase("/sp/product/discount"+paramsUrl)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.optString("status");
                String message = jsonObject.optString("message");
                if (status.equalsIgnoreCase("success")) {
                    // getString throws when "object" is absent, which skips the label update; on
                    // success the value is kept for later order requests.
                    discountamount = jsonObject.getString("object");
                    vDiscountAmount.setText("Discount Amount - " +discountamount  + getString(R.string.rs_append));

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        else if (endPoint.equalsIgnoreCase("/sp/product/check-product-live-stock")) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.optString("status");
                // The dialog is built for either outcome but shown only when the stock check
                // fails.
                AppDialog appDialog = CommonUtility.getAppDialog(this, jsonObject.optString("message"));
                if (status.equalsIgnoreCase("success")) {
                    if (payViaPaytm) {
                        // The parsed Integer becomes its decimal string, for example 150 gives
                        // "150".
                        generateToken(String.valueOf(payTmAmount));
                    } else {
                        createOrder("", "", "", "", "", "", "", "", "", "");
                    }
                } else {
                    appDialog.show();
                    CommonUtility.enableView(vPay, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
                CommonUtility.enableView(vPay, true);
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Both UPI and Paytm set mode 0 with the prepaid source, so onClick handles them the same
        // way; they differ only in whether the discount label is shown, and an unlisted id leaves
        // the state unchanged.
        switch (i) {
            case R.id.cod:
                paymentMode = 1;
                paymentSource = "cod";
                vContainerPayTmAmount.setVisibility(View.GONE);

                // Hiding these views does not clear any amount typed into the field earlier.
                vDiscountAmount.setVisibility(View.GONE);
                break;

                case R.id.wallet:
                    paymentMode = 5;
                    paymentSource = getString(R.string.wallet);
                    vContainerPayTmAmount.setVisibility(View.GONE);
                    vDiscountAmount.setVisibility(View.GONE);
                    break;
            case R.id.upi:
                paymentMode = 0;
                paymentSource = getString(R.string.prepaid);
                vContainerPayTmAmount.setVisibility(View.VISIBLE);
                vDiscountAmount.setVisibility(View.VISIBLE);
                break;

            case R.id.paytm:
                paymentMode = 0;
                paymentSource = getString(R.string.prepaid);
                vContainerPayTmAmount.setVisibility(View.VISIBLE);
                vDiscountAmount.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pay) {
            // The button is blocked against a second tap and greyed before validation; onResume
            // restores the normal background.
            CommonUtility.disableDoubleClick(vPay);
            vPay.setBackground(getResources().getDrawable(R.drawable.background_curve_button_grey));
            if (paymentMode == 0) {
                amount = vPayTmAmount.getText().toString();
                // Online payment needs a whole number: empty input or a value such as "12.5" is
                // rejected, as is anything below 10 or above the cart total; with a total of 500,
                // an entry of 600 is refused and 200 is accepted.
                if (TextUtils.isEmpty(amount)) {
                    CommonUtility.getAppDialog(this, getString(R.string.paytm_amount_required)).show();
                    return;
                }
                try {
                    payTmAmount = Integer.valueOf(amount);
                } catch (Exception e) {
                    CommonUtility.getAppDialog(this, getString(R.string.valid_amount_required)).show();
                    return;
                }

                if (payTmAmount < 10) {                              //PayTmMimimumValue
                    CommonUtility.getAppDialog(this, getString(R.string.paytm_cant_be_less_than_100)).show();
                    return;
                }

                if (payTmAmount > cart.getTotalAmount()) {
                    CommonUtility.getAppDialog(this, getString(R.string.paytm_amount) + cart.getTotalAmount()).show();
                    return;
                }

                payViaPaytm = true;
            } else {
                payViaPaytm = false;
            }

            // Every payment mode, cash and wallet included, goes through the live-stock check
            // before anything else.
            checkProductsAvailability(cart.getItems());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow simply closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onResume() {

        super.onResume();
        // Resets the pay button's background that onClick greyed out.
        vPay.setBackground(getResources().getDrawable(R.drawable.background_curve_button));
        // Mirrors the typed amount into the payable total, for example typing "150" shows ₹150
        // plus the suffix; clearing the field restores the role-based totals that onCreate sets.
        vPayTmAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0) {
                    totalAmnt.setText("₹" + s + getString(R.string.rs_append));
                }
                else if (User.getRoleCode() == 1)
                {
                    wallet.setVisibility(View.GONE);
                    upi.setVisibility(View.GONE);
                    vTotal.setText(getString(R.string.total_rs_) + 0);
                    totalAmnt.setText("₹" + 0);

                }
                else {
                    wallet.setVisibility(View.VISIBLE);
                    upi.setVisibility(View.VISIBLE);
                    vTotal.setText(getString(R.string.total_Rs_) + cart.getTotalAmount() + getString(R.string.rs_append));
                    totalAmnt.setText("₹" + cart.getTotalAmount() + getString(R.string.rs_append));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == activityRequestCode && data != null && data.getExtras() != null) {
            Bundle bundle = data.getExtras();
            String responseResult = String.valueOf(bundle.get("response"));
            JSONObject jsonObject = null;
            String status = null;
            try {
                jsonObject = new JSONObject(responseResult);
                // If parsing or reading STATUS fails, status stays null and the failure alert
                // below is shown.
                status = jsonObject.getString("STATUS");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e("TAG", "onTransactionResponse: "+bundle);
            if (status != null && status.equalsIgnoreCase("TXN_SUCCESS")) {
                try {
                    String paymentOrderId = jsonObject.getString("ORDERID"); // ORDER_ID
                    String txid = jsonObject.getString("TXNID");
                    String txnDate = jsonObject.getString("TXNDATE");
                    String payMentMode = jsonObject.getString("PAYMENTMODE"); // payment_Mode
                    // Only the order id, transaction id and date from the gateway reach
                    // createOrder.
                    createOrder(paymentOrderId, txid, txnDate, "", "", "", "", "", "", "");
                } catch (Exception e) {
                    Log.e("TAG", "onActivityResult: "+ e);
                }
            } else {
                CommonUtility.showAlertDialog(getContext(), getString(R.string.payment_transaction_failed));
            }
        }
    }


    /**
     * Token-based SDK flow: staging settings are used only when the app is not live and the base
     * URL differs from the fixed one checked here; otherwise production settings apply.
     */
    public void openPaytm(String orderId, String txnToken, String amount){

        boolean live = Core.isLive();
         if(!live && !App.getInstance().getBaseUrl().equals("https://empapi.example/v2/"))
        {
            midString = "YOUR_STAGING_MID";
            website = "APPSTAGING";
            host = "https://securegw-stage.paytm.in/";

        } else{
            midString = "YOUR_PRODUCTION_MID";


            website = "EXAMPLEWAP";

            host = "https://securegw.paytm.in/";
        }
        String failedMessage = "";
        // Collects one message per empty input, and the transaction starts only when none was
        // collected; the order-id check reads the ORDER_ID field, not the orderId argument.
        if(midString.equalsIgnoreCase(""))
        {
            failedMessage = failedMessage + "Enter valid MID here\n";
        }
        if(ORDER_ID.equalsIgnoreCase(""))
        {
            failedMessage = failedMessage + "Enter valid Order ID here\n";
        }
        if(txnToken.equalsIgnoreCase(""))
        {
            failedMessage = failedMessage + "Enter valid Txn Token here\n";
        }
        if(amount.equalsIgnoreCase(""))
        {
            failedMessage = failedMessage + "Enter valid Amount here\n";
        }
        if(failedMessage.equalsIgnoreCase(""))
        {
            // The callback URL is the selected host plus the theia callback path, with the order
            // id as a query parameter.
            String callbackUrl = host + "theia/paytmCallback?ORDER_ID="+orderId;

            PaytmOrder paytmOrder = new PaytmOrder(orderId, midString, txnToken, amount, callbackUrl);

            // Only a TXN_SUCCESS response places the order; other statuses, backing out and
            // onErrorProceed show the failure alert, and the remaining callbacks do nothing.
            TransactionManager transactionManager = new TransactionManager(paytmOrder, new PaytmPaymentTransactionCallback() {
                @Override
                public void someUIErrorOccurred(String inErrorMessage) {
                }

                @Override
                public void onTransactionResponse(Bundle inResponse) {
                    if (inResponse != null) {
                        try {
                            if ( inResponse.getString("STATUS").equalsIgnoreCase("TXN_SUCCESS")) {
                                String paymentOrderId = inResponse.getString("ORDERID"); // ORDER_ID
                                String txid = inResponse.getString("TXNID");
                                String txnDate = inResponse.getString("TXNDATE");
                                String payMentMode = inResponse.getString("PAYMENTMODE"); // payment_Mode
                                createOrder(paymentOrderId, txid, txnDate, "", "", "", "", "", "", "");
                            } else {
                                CommonUtility.showAlertDialog(getContext(), getString(R.string.payment_transaction_failed));
                            }
                        } catch (NullPointerException e) {
                            Log.e("TAG", "onTransactionResponse: "+ e);
                        }  }
                }

                @Override
                public void networkNotAvailable() {
                    // If network is not
                    // available, then this
                    // method gets called.

                }

                @Override
                public void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl) {
                }

                @Override
                public void clientAuthenticationFailed(String inErrorMessage) {

                }

                @Override
                public void onBackPressedCancelTransaction() {
                    CommonUtility.showAlertDialog(getContext(), getString(R.string.payment_transaction_failed));
                }

                @Override
                public void onErrorProceed(String inErrorMessage) {
                    CommonUtility.showAlertDialog(getContext(), getString(R.string.payment_transaction_failed));
                }

                @Override
                public void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
                }
            });

            // With app invoke turned off, the SDK opens the payment page at the host's
            // showPaymentPage path; the result is then matched in onActivityResult under
            // activityRequestCode.
            transactionManager.setAppInvokeEnabled(false);
            transactionManager.setShowPaymentUrl(host + "theia/api/v1/showPaymentPage");
            transactionManager.startTransaction(this, activityRequestCode);
        }
    }

}
