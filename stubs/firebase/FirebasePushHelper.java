/*
 * Stand-in for the Firebase push helper of the MoEngage analytics and push SDK, under the name the
 * app imports (firebase.FirebasePushHelper); no registry here serves the SDK. Written from the
 * app's calls: it keeps the listeners it is given. The stand-in SDK receives no pushes and no
 * tokens, so it never calls them.
 */
package firebase;

import java.util.ArrayList;
import java.util.List;

import listener.PushListener;
import token.TokenListener;

public class FirebasePushHelper {
    private static FirebasePushHelper instance;

    private final List<PushListener> pushListeners = new ArrayList<>();
    private final List<TokenListener> tokenListeners = new ArrayList<>();

    public static synchronized FirebasePushHelper getInstance() {
        if (instance == null) {
            instance = new FirebasePushHelper();
        }
        return instance;
    }

    public void addPushListener(PushListener listener) {
        pushListeners.add(listener);
    }

    public void addTokenListener(TokenListener listener) {
        tokenListeners.add(listener);
    }
}
