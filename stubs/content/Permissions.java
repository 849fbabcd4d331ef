/*
 * Stand-in for the permission check that the app's MoEngage code imports as content.Permissions
 * (the MoEngage SDK is not served here). Its one call matches androidx.core's
 * ContextCompat.checkSelfPermission, so it hands on to that.
 */
package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class Permissions {
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
