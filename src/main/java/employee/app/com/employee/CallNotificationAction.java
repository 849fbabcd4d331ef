package employee.app.com.employee;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import employee.app.com.employee.utitlity.Log;

/**
 * Receives the button tapped on a chat call notification: the intent's action names the choice
 * and "sessionId" the call. The chat service here has no calls to answer or end, so the choice
 * is only logged.
 */
public class CallNotificationAction extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.debug("Call notification action " + intent.getAction() + " for session " + intent.getStringExtra("sessionId"));
    }
}
