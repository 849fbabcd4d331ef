/*
 * Reports whether the current user's storage is unlocked: UserManager is asked on API 24 and
 * later, and the answer is true on earlier versions.
 */
package app.compat;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public class UserManagerCompat {

    public static boolean isUserUnlocked(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= 24){
            return UserManagerApi24.isUserUnlocked(context);
        } else {
            // UserManager.isUserUnlocked only exists from API 24, so earlier versions always
            // report unlocked.
            return true;
        }
    }

    @RequiresApi(api = 24)
    public static class UserManagerApi24 {

        @DoNotInline
        public static boolean isUserUnlocked(@NonNull Context context) {
            return context.getSystemService(UserManager.class).isUserUnlocked();
        }
    }
}
