/*
 * Stand-in for PaytmPGService of the Paytm payment SDK (com.paytm.pgsdk), which no registry here
 * serves. Written from the app's calls. No payment is ever taken: startPaymentTransaction answers
 * through the given callback with STATUS TXN_FAILURE, as TransactionManager does.
 */
package com.paytm.pgsdk;

import android.content.Context;

public class PaytmPGService {
    public static final String pgUrlDemo = "staging";

    private PaytmOrder order;

    public static PaytmPGService getProductionService() {
        return new PaytmPGService();
    }

    /** Staging and production behave alike here. */
    public static PaytmPGService getStagingService(String url) {
        return new PaytmPGService();
    }

    /** The certificate is only ever passed as null, so its type is left open. */
    public void initialize(PaytmOrder order, Object clientCertificate) {
        this.order = order;
    }

    /** The two flags change nothing here. */
    public void startPaymentTransaction(Context context, boolean flagA, boolean flagB, PaytmPaymentTransactionCallback callback) {
        TransactionManager.answer(order, callback);
    }
}
