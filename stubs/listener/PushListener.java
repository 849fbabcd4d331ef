/*
 * Stand-in for the push listener of the MoEngage analytics and push SDK, under the name the app
 * imports (listener.PushListener); no registry here serves the SDK. Written from the app's calls:
 * told of a Firebase push that is not MoEngage's own.
 */
package listener;

import com.google.firebase.messaging.RemoteMessage;

public interface PushListener {
    void onPushReceived(RemoteMessage message);
}
