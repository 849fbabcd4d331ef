/*
 * Stand-in for the identifier-tracking switches of the MoEngage analytics and push SDK, under the
 * name the app imports (tracking.IdentifierTracking); no registry here serves the SDK. Written
 * from the app's calls: it keeps whether each identifier may be tracked.
 */
package tracking;

import android.content.Context;

public class IdentifierTracking {
    private static boolean deviceId;
    private static boolean adId;
    private static boolean androidId;

    public static void enableDeviceIdTracking(Context context) {
        deviceId = true;
    }

    public static void disableDeviceIdTracking(Context context) {
        deviceId = false;
    }

    public static void enableAdIdTracking(Context context) {
        adId = true;
    }

    public static void disableAdIdTracking(Context context) {
        adId = false;
    }

    public static void enableAndroidIdTracking(Context context) {
        androidId = true;
    }

    public static void disableAndroidIdTracking(Context context) {
        androidId = false;
    }
}
