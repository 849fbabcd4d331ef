/*
 * Stand-in for Log of the Paytm payment SDK (com.paytm.pgsdk), which no registry here serves.
 * Written from the app's calls: hands on to android.util.Log.
 */
package com.paytm.pgsdk;

public class Log {
    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
