package employee.app.com.employee.service.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import employee.app.com.employee.utitlity.LocaleHelper;

import java.util.HashMap;

/**
 * The parameters every request starts from: the device platform, the installed app version and
 * the language the user chose. Each call returns a new map for the caller to add to.
 */
public class BaseParams {

    public static HashMap<String, String> getBasicReqParams(Context context) {
        HashMap<String, String> params = new HashMap<>();
        params.put("deviceType", "android");
        params.put("appVersion", getVersionName(context));
        params.put("language", LocaleHelper.getLanguage(context));
        return params;
    }

    /**
     * The same parameters for callers that add values of other types; the map takes the value type
     * the caller declares (every value put here is a String).
     */
    @SuppressWarnings("unchecked")
    public static <T> HashMap<String, T> getBasicReqParamsObjectMap(Context context) {
        return (HashMap<String, T>) (HashMap<String, ?>) getBasicReqParams(context);
    }

    private static String getVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return String.valueOf(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
