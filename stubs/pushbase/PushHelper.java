/*
 * Stand-in for the push helper of the MoEngage analytics and push SDK, under the name the app
 * imports (pushbase.PushHelper); no registry here serves the SDK. Written from the app's calls:
 * it keeps the listener that builds MoEngage push notifications (the stand-in SDK receives none).
 */
package pushbase;

import com.moengage.pushbase.push.PushMessageListener;

public class PushHelper {
    private static PushHelper instance;

    private PushMessageListener messageListener;

    public static synchronized PushHelper getInstance() {
        if (instance == null) {
            instance = new PushHelper();
        }
        return instance;
    }

    public void setMessageListener(PushMessageListener listener) {
        messageListener = listener;
    }
}
