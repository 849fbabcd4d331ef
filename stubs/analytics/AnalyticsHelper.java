/*
 * Stand-in for the analytics helper of the MoEngage analytics and push SDK, under the name the
 * app imports (analytics.AnalyticsHelper); no registry here serves the SDK. Written from the
 * app's calls: it keeps the user's attributes in memory until logoutUser and writes each event
 * to the log; nothing is sent anywhere.
 */
package analytics;

import android.content.Context;
import android.util.Log;

import com.moengage.core.model.AppStatus;
import com.moengage.core.model.UserGender;

import java.util.HashMap;
import java.util.Map;

import tracking.EventProperties;

public class AnalyticsHelper {
    private static AnalyticsHelper instance;

    private final Map<String, Object> attributes = new HashMap<>();

    public static synchronized AnalyticsHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsHelper();
        }
        return instance;
    }

    public void setUniqueId(String id) {
        attributes.put("uniqueId", id);
    }

    public void setFullName(String name) {
        attributes.put("fullName", name);
    }

    public void setFirstName(String name) {
        attributes.put("firstName", name);
    }

    public void setEmail(String email) {
        attributes.put("email", email);
    }

    public void setNumber(String number) {
        attributes.put("number", number);
    }

    public void setGender(UserGender gender) {
        attributes.put("gender", gender);
    }

    public void setAppStatus(AppStatus status) {
        attributes.put("appStatus", status);
    }

    public void trackEvent(String name, EventProperties properties) {
        Log.d("MoEngage", "event " + name + " for " + attributes.get("uniqueId"));
    }

    public void logoutUser() {
        attributes.clear();
    }
}
