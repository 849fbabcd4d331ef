/*
 * Reports whether a network connection is available, answered entirely by
 * CheckInternetConnection.haveNetworkConnection.
 */
package employee.app.com.employee.utitlity;

import android.content.Context;

import employee.app.com.employee.service.api.network.CheckInternetConnection;

public class CheckNetworkConnection {

    public static boolean isConnectionAvailable(Context context) {
        return CheckInternetConnection.haveNetworkConnection(context);
    }
}
