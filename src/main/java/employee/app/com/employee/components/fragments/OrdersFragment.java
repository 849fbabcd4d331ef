/*
 * Lists a seller's orders in a RecyclerView and lets the user cancel, edit or pay off an order
 * through Paytm. Each network call is sent with callApiByGet or callApiByPost, and its reply comes
 * back through onApiResult, which picks a branch by matching the uri string. Paying is a chain:
 * onPaytm asks for the remaining amount, a confirm dialog calls generateToken, the token reply
 * calls openPaytm, and a TXN_SUCCESS result calls uploadPaytmStatus. That result arrives either in
 * the SDK callback or in onActivityResult. The chain shares state through fields set at earlier
 * steps: actualOrderId, remainingAmount, orderId and orderPaytmParamUrl.
 */
package employee.app.com.employee.components.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.paytm.pgsdk.TransactionManager;

import employee.app.com.employee.R;
import employee.app.com.employee.components.activities.EditOrderActivity;
import employee.app.com.employee.components.adapters.OrdersAdapter;
import employee.app.com.employee.core.App;
import employee.app.com.employee.core.Core;
import employee.app.com.employee.service.api.BaseParams;
import employee.app.com.employee.service.model.OrdersModel;
import employee.app.com.employee.utitlity.AppDialog;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class OrdersFragment extends BaseFragment implements OrdersAdapter.Callback {

  private RecyclerView vRecyclerOrders;
  private OrdersAdapter ordersAdapter;
  private String spId;
  /**
   * Query suffix of the last remaining-amount request; onApiResult rebuilds the same uri from it
   * to recognise the reply, so it must not change before that reply arrives.
   */
  private String orderPaytmParamUrl;
  private String mMobile;
  private String mEmail;
  private String mUserId;

  private String midString;
  private String host;
  private String website;

  /**
   * Amount reported by the last remaining-amount reply; it is reused for the token request, the
   * Paytm order and the mark-paid upload.
   */
  private int remainingAmount;
  /**
   * The app's own order id being paid, sent as "oid" when the payment is marked paid.
   */
  private int actualOrderId;

  /**
   * Request code given to startTransaction; onActivityResult handles only results carrying this
   * code.
   */
  Integer ActivityRequestCode = 2;
  /**
   * Gateway order id made in generateToken and read back when the token reply arrives.
   */
  String orderId = "";


  @Override
  public int getFragmentLayout() {
    return R.layout.vertical_recycler_layout;
  }


  @Override
  public void onOrderCancel(OrdersModel.ObjectBean object) {
    // For order id 15 and seller 7 the query is "?oid=15&spid=7"; the reply is handled in the
    // "/sp/product/cancel" branch.
    callApiByGet("/sp/product/cancel",
        "?oid=" + object.getId() + "&spid=" + spId);
  }


  @Override
  public void onOrderEdit(OrdersModel.ObjectBean object) {
    Intent intent = new Intent(getContext(), EditOrderActivity.class);
    intent.putExtra("KEY_ORDER_ID", object.getId());
    startActivity(intent);
  }

  @Override
  public void onPaytm(OrdersModel.ObjectBean object) {
    // Both fields must be set before the POST, because the reply branch matches on
    // orderPaytmParamUrl and later steps read actualOrderId.
    orderPaytmParamUrl = "?oid=" + object.getId();
    actualOrderId = object.getId();
    callApiByPost("sp/order/remaining-amount" +
                      orderPaytmParamUrl, new HashMap<>());
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads the list each time the fragment resumes, so changes made in EditOrderActivity appear
    // on return.
    fetchOrders();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    vRecyclerOrders = view.findViewById(R.id.recyclerView);
    // spId and mUserId read the same "sellerId" key, so they hold equal values.
    spId = PreferenceHandler.readString(getContext(),
        "sellerId", "");
    ordersAdapter = new OrdersAdapter(this);
    vRecyclerOrders.setAdapter(ordersAdapter);
    mUserId = PreferenceHandler.readString(getActivity(), "sellerId", "");
    mEmail = PreferenceHandler.readString(getActivity(), "sellerEmail", "");
    mMobile = PreferenceHandler.readString(getActivity(), "mobile", "");
  }

  public void fetchOrders() {
    callApiByGet("/sp/product/orders/", "/" + spId);
  }

  @Override
  public void onApiResult(String jsonResp, String uri) {
    // Only the payment POSTs come back as a handled error; its message shows and the orders stay.
    if (getErrorHandler().handleErrorIfCan(uri)) {
      return;
    }
    // The adapter is updated before the emptiness check. A null list or a parse error also falls
    // into the catch, which shows the no-data state.
    if (uri.equalsIgnoreCase("/sp/product/orders/")) {
      try {
        OrdersModel model = new Gson().fromJson(jsonResp, OrdersModel.class);

        ordersAdapter.update(model.getObject(), getActivity());

        if (model.getObject().isEmpty()) {
          noDataFound(true);
        } else {
          noDataFound(false);
        }
      } catch (Exception e) {
        employee.app.com.employee.utitlity.Log.exception(e);
        noDataFound(true);
      }
    } else if (uri.equalsIgnoreCase("/sp/product/cancel")) {
      try {
        JSONObject jsonObject = new JSONObject(jsonResp);
        String status = jsonObject.optString("status");
        String message = jsonObject.optString("message");
        AppDialog dialog = CommonUtility.getAppDialog(getActivity(), message);
        if (status.equalsIgnoreCase("success")) {
          // On success the list is reloaded only after the user presses OK. On failure the message
          // is shown and nothing is reloaded.
          dialog.setCallback(new AppDialog.Callback() {
            @Override
            public void onClickOk() {
              super.onClickOk();
              fetchOrders();
            }
          });
        }
        dialog.show();
      } catch (Exception e) {
        employee.app.com.employee.utitlity.Log.exception(e);
      }
    }

    else if (uri.equalsIgnoreCase("sp/order/validate-and-mark-paid")) {
      try {
        JSONObject jsonObject = new JSONObject(jsonResp);
        String status = jsonObject.optString("status");
        String message = jsonObject.optString("message");
        AppDialog dialog = CommonUtility.getAppDialog(getActivity(), message);
        // The message is shown whatever the status; on success the list is reloaded at once,
        // without waiting for the dialog.
        dialog.show();
        if (status.equalsIgnoreCase("success")) {
          fetchOrders();
        }
      } catch (Exception e) {
        employee.app.com.employee.utitlity.Log.exception(e);
      }
    }

    else if (uri.equalsIgnoreCase(
                  "sp/order/remaining-amount"
                  + orderPaytmParamUrl)) {
      try {
        JSONObject jsonObject = new JSONObject(jsonResp);
        String status = jsonObject.optString("status");
        String message = jsonObject.optString("message");
        String dialogMessage = message;

        // If the status is not success, or isProceed is false, the server message is shown alone
        // and no payment starts.
        if (status.equalsIgnoreCase("success")) {
          JSONObject object = jsonObject.getJSONObject("object");

          if (object.optBoolean("isProceed")) {
            remainingAmount = object.getInt("rm");

            // With "rm" 250, the remaining_amount string is filled with "250" and shown as HTML
            // with Cancel and Proceed buttons.
            dialogMessage = String.format(getString(R.string.remaining_amount),
                String.valueOf(remainingAmount));

            AppDialog dialog = CommonUtility.getAppDialog(getContext(), dialogMessage);
            dialog.setIsHtml(true);
            dialog.setNoOfBtn(2);
            dialog.setTextBtnNegative(getString(R.string.cancel));
            dialog.setTextBtnPositive(getString(R.string.proceed));
            dialog.setCallback(new AppDialog.Callback() {
              @Override
              public void onClickPositive() {
                super.onClickPositive();
                // The field is read at click time, so a newer remaining-amount reply that lands
                // first would change the amount charged.
                int amount = remainingAmount;
                generateToken(String.valueOf(amount));
              }
            });
            dialog.show();
          } else {
            AppDialog dialog = CommonUtility.getAppDialog(getActivity(), message);
            dialog.show();
          }
        } else {
          AppDialog dialog = CommonUtility.getAppDialog(getActivity(), message);
          dialog.show();
        }
      } catch (Exception e) {
        employee.app.com.employee.utitlity.Log.exception(e);
      }
    }

    else if (uri.equalsIgnoreCase("paytm/checksum/generate/upi")) {
      try {
        JSONObject jsonObject = new JSONObject(jsonResp);
        // "response" is itself a JSON string, parsed a second time to reach body.txnToken. If any
        // level is missing, a NullPointerException or JSONException lands in the catch, which
        // shows the failure dialog.
        JSONObject object = jsonObject.optJSONObject("object");
        String responses = object.optString("response");
        JSONObject body = new JSONObject(responses);
        JSONObject subbody = body.optJSONObject("body");
        String token = subbody.optString("txnToken");

        if (responses != null) {

          String orderId = this.orderId;

          Log.e("TAG", "onApiResulttoken: " + token);
          // Paytm gets the timestamp order id from generateToken and the same amount string used
          // for the token.
          openPaytm(orderId, token, String.valueOf(remainingAmount));
        }
      } catch (JSONException | NullPointerException e) {
        e.printStackTrace();
        CommonUtility.getAppDialog(getActivity(), getString(R.string.payment_transaction_failed)).show();
      }
    }

  }

  /**
   * orderID is Paytm's ORDERID and is sent both as payment_source_id and as utf1. transList
   * carries remainingAmount, and "oid" is the app order from actualOrderId, not the gateway id.
   */
  private void uploadPaytmStatus(String orderID, String txnId, String timestamp, int transList) {
    HashMap<String, Object> params = new HashMap<>();
    params.put("oid", actualOrderId);
    params.put("amount", transList);
    params.put("payment_source_id", orderID);
    params.put("payment_source_txndate", timestamp);
    params.put("payment_source_txnid", txnId);
    params.put("utf1", orderID);

    callApiByPost("sp/order/validate-and-mark-paid", params);
  }

  public void generateToken(String values) {
    // A millisecond timestamp gives each token request a new gateway order id, kept apart from the
    // app order id in actualOrderId.
    orderId = String.valueOf(Calendar.getInstance().getTimeInMillis());

    HashMap<String, String> objectMap = BaseParams.getBasicReqParamsObjectMap(getContext());

    objectMap.put("userId", mUserId);
    objectMap.put("email", mEmail);
    objectMap.put("mobile", mMobile);
    objectMap.put("orderId", orderId);
    // Both amount keys get the same integer text, for example "250". "oid" here is the timestamp
    // id, while "spid" is the seller id.
    objectMap.put("finalAmount", values);
    objectMap.put("amount", values);
    objectMap.put("oid", orderId);
    objectMap.put("spid", mUserId);

    objectMap.put("payingFor", "ProductRepayment");

    callApiByPost("paytm/checksum/generate/upi", objectMap);
    Log.e("TAG", "generateChecksumHash: " + objectMap);

  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == ActivityRequestCode && data != null && data.getExtras() != null) {

      Bundle bundle = data.getExtras();
      // If the "response" extra is missing or is not JSON, parsing fails, the status stays "", and
      // the failure alert is shown.
      String responseCode = String.valueOf(bundle.get("response"));

      String payment_source_txnid = null;
      String payment_source_id = null;
      String payment_source_txndate = null;
      String payment_source_txndescription = null;
      String payment_source_txnstatus = "";
      JSONObject pobject = null;
      try {
        pobject = new JSONObject(responseCode);
        payment_source_txnstatus = pobject.getString("STATUS");

      } catch (JSONException e) {
        e.printStackTrace();
      }

      Log.e("TAG", "onTransactionResponse: " + bundle);
      if (payment_source_txnstatus != null &&
              payment_source_txnstatus.equalsIgnoreCase("TXN_SUCCESS")) {


        try {
          // Each of these keys is required; if one is absent, getString throws and the error is
          // only logged, so no upload happens.
          payment_source_id = pobject.getString("ORDERID");
          payment_source_txnid = pobject.getString("TXNID");
          payment_source_txndate = pobject.getString("TXNDATE");
          payment_source_txndescription = pobject.getString("PAYMENTMODE");
          uploadPaytmStatus(
            payment_source_id, // Paytm order id
            payment_source_txnid, // Paytm txn id
            payment_source_txndate, // Payment txn date
            remainingAmount  // amount selected for Paytm
          );

        } catch (Exception e) {
          Log.e("TAG", "onActivityResult: " + e);
        }

      } else {
        CommonUtility.showAlertDialog(getContext(),
                getString(R.string.payment_transaction_failed));

      }
    }
  }

  public void openPaytm(String orderId, String txnToken,
                        String amount) {
    String callbackUrl = "";
    boolean productIsLive = Core.isLive();
    // Production MID, website and host are chosen when Core reports live or the app base URL
    // equals the fixed URL here; otherwise the staging values are used.
    if (productIsLive || App.getInstance().getBaseUrl().equals("https://empapi.example/v2/")) {
      midString = "YOUR_PRODUCTION_MID";
      website = "YOUR_PRODUCTION_WEBSITE";
      host = "https://securegw.paytm.in/";
    } else {
      midString = "YOUR_STAGING_MID";
      website = "APPSTAGING";
      host = "https://securegw-stage.paytm.in/";
    }

    // Every empty input appends a line to errorString. A non-empty result skips the transaction,
    // and errorString is not shown anywhere.
    String errorString = "";
    if (midString.equalsIgnoreCase(""))
      errorString += "" + "Enter valid MID here\n";
    if (orderId.equalsIgnoreCase(""))
      errorString += "Enter valid Order ID here\n";
    if (txnToken.equalsIgnoreCase(""))
      errorString += "Enter valid Txn Token here\n";
    if (amount.equalsIgnoreCase(""))
      errorString += "Enter valid Amount here\n";


    if (errorString.equalsIgnoreCase("")) {
      callbackUrl = host + "theia/paytmCallback?ORDER_ID=" + orderId;

      PaytmOrder paytmOrder = new PaytmOrder(orderId, midString, txnToken, amount, callbackUrl);
      TransactionManager transactionManager = new TransactionManager(paytmOrder, new PaytmPaymentTransactionCallback() {
        @Override
        public void onTransactionResponse(Bundle bundle) {
          if (bundle != null) {
            try {
              String payment_source_txnstatus = bundle.getString("STATUS");

              String payment_source_txnid, payment_source_id, payment_source_txndate, payment_source_txndescription;

              // A missing STATUS makes this call throw a NullPointerException, which is caught and
              // only logged. Any status other than TXN_SUCCESS shows the failure alert.
              if (payment_source_txnstatus.equalsIgnoreCase("TXN_SUCCESS")) {

                payment_source_id = bundle.getString("ORDERID");
                payment_source_txnid = bundle.getString("TXNID");
                payment_source_txndate = bundle.getString("TXNDATE");
                payment_source_txndescription = bundle.getString("PAYMENTMODE");

                uploadPaytmStatus(
                  payment_source_id, // Paytm order id
                  payment_source_txnid, // Paytm txn id
                  payment_source_txndate,
                  remainingAmount  // amount selected for Paytm
                );
              } else {
                CommonUtility.showAlertDialog(getContext(),
                  getString(R.string.payment_transaction_failed));
              }
            } catch (NullPointerException e) {
              Log.e("TAG", "onTransactionResponse: " + e);
            }
          }
        }


        @Override
        public void networkNotAvailable() {
        }

        @Override
        public void onErrorProceed(String s) {
          // Shows the same failure alert as a declined transaction.
          CommonUtility.showAlertDialog(getContext(),
            getString(R.string.payment_transaction_failed));
        }

        @Override
        public void clientAuthenticationFailed(String s) {

        }

        @Override
        public void someUIErrorOccurred(String s) {

        }

        @Override
        public void onErrorLoadingWebPage(int i, String s, String s1) {

        }

        @Override
        public void onBackPressedCancelTransaction() {
          // Leaving the payment page with back counts as a failed transaction for the user.
          CommonUtility.showAlertDialog(getContext(),
            getString(R.string.payment_transaction_failed));
        }

        @Override
        public void onTransactionCancel(String s, Bundle bundle) {

        }
      });
      // pay through the web payment page rather than the Paytm app
      transactionManager.setAppInvokeEnabled(false);

      // payment page of the selected Paytm host
      transactionManager.setShowPaymentUrl(host + "theia/api/v1/showPaymentPage");

      // The result can also come back through onActivityResult under ActivityRequestCode, where
      // the same TXN_SUCCESS check leads to the same upload.
      transactionManager.startTransaction(getActivity(), ActivityRequestCode);
    }
  }
}
