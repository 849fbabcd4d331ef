/*
 * Stand-in for TransactionManager of the Paytm payment SDK (com.paytm.pgsdk), which no registry
 * here serves. Written from the app's calls. No payment is ever taken: every transaction answers
 * through the given callback with STATUS TXN_FAILURE, on the main thread after the call returns.
 * Only a test may change that answer, by reflection on the private field status.
 */
package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class TransactionManager {
    /** Nothing outside test code sets this. */
    private static String status = "TXN_FAILURE";

    private final PaytmOrder order;
    private final PaytmPaymentTransactionCallback callback;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    /** Accepted; there is no Paytm app to hand over to. */
    public void setAppInvokeEnabled(boolean enabled) {
    }

    /** Accepted; there is no payment page to show. */
    public void setShowPaymentUrl(String url) {
    }

    public void startTransaction(Activity activity, int requestCode) {
        answer(order, callback);
    }

    static void answer(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        Bundle response = new Bundle();
        response.putString("STATUS", status);
        response.putString("ORDERID", order == null ? null : order.getOrderId());
        if ("TXN_SUCCESS".equals(status)) {
            // what a paid answer carries besides the order id
            response.putString("TXNID", "TXN" + System.currentTimeMillis());
            response.putString("TXNDATE", new java.sql.Timestamp(System.currentTimeMillis()).toString());
            response.putString("PAYMENTMODE", "PPI");
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onTransactionResponse(response));
    }
}
