/*
 * Stand-in for PushMessageListener of the MoEngage analytics and push SDK (com.moengage), which no
 * registry here serves. Written from the app's calls: the SDK asks it to build the notification of
 * a MoEngage push. The stand-in SDK receives no pushes, so nothing calls it but the app's own
 * subclass (whose overrides call the two hooks below, which do nothing here).
 */
package com.moengage.pushbase.push;

import android.content.Context;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import model.PushPayload;

public class PushMessageListener {

    /** A bare builder on the channel "moengage"; the stand-in payload holds nothing to show. */
    public NotificationCompat.Builder onCreateNotification(Context context, PushPayload payload) {
        return new NotificationCompat.Builder(context, "moengage");
    }

    public void handleCustomAction(Context context, String action) {
    }

    public void onNotificationReceived(Context context, Bundle extras) {
    }
}
