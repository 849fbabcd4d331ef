package employee.app.com.employee;

import android.content.Context;
import android.text.TextUtils;

import employee.app.com.employee.core.Core;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.util.Random;

/**
 * The install id sent with the job list requests as "appsflyer_uid". It is made on first use,
 * as "first-use time in ms" + "-" + a random part, and kept in the preferences from then on.
 */
public class AppsFlyer {
    private static final String KEY_UID = "appsflyer_uid";

    public static synchronized String getUid() {
        Context context = Core.getAppContext();
        String uid = PreferenceHandler.readString(context, KEY_UID, "");
        if (TextUtils.isEmpty(uid)) {
            uid = System.currentTimeMillis() + "-" + (new Random().nextLong() & Long.MAX_VALUE);
            PreferenceHandler.writeString(context, KEY_UID, uid);
        }
        return uid;
    }
}
