package employee.app.com.employee.core;

import android.content.Context;
import android.content.SharedPreferences;

import employee.app.com.employee.service.api.network.WebAPIConstants;

/**
 * The session and the server setting, kept in their own preferences file so that a logout (which
 * clears the user preferences) keeps the chosen base URL.
 */
public class App {

    private static final String PREFS_NAME = "app_session";
    private static final String KEY_AUTH_TOKEN = "auth_token";
    private static final String KEY_LOGGED_IN = "logged_in";
    private static final String KEY_VERSION_CODE = "version_code";
    private static final String KEY_BASE_URL = "base_url";
    private static final String KEY_EDITED_BASE_URL = "edited_base_url_";
    private static final String KEY_PURCHASED_PRODUCT = "purchased_product";
    private static final String KEY_PER_MIN_CHARGE = "per_min_charge_for_cart";
    private static final String KEY_TRACKING_TOKEN = "tracking_token";

    private static App instance;

    private final SharedPreferences preferences;

    private App(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized App getInstance() {
        if (instance == null) {
            instance = new App(Core.getAppContext());
        }
        return instance;
    }

    public static void setLoggedIn(boolean loggedIn) {
        getInstance().preferences.edit().putBoolean(KEY_LOGGED_IN, loggedIn).apply();
    }

    public boolean isLoggedIn() {
        return preferences.getBoolean(KEY_LOGGED_IN, false);
    }

    public String getAuthToken() {
        return preferences.getString(KEY_AUTH_TOKEN, "");
    }

    public void setAuthToken(String authToken) {
        preferences.edit().putString(KEY_AUTH_TOKEN, authToken).apply();
    }

    /**
     * 0 until a version code is stored, so the first start never matches the installed one.
     */
    public long getVersionCode() {
        return preferences.getLong(KEY_VERSION_CODE, 0);
    }

    public void setVersionCode(long versionCode) {
        preferences.edit().putLong(KEY_VERSION_CODE, versionCode).apply();
    }

    /**
     * The employee API in use; the production server until another one is chosen.
     */
    public String getBaseUrl() {
        return preferences.getString(KEY_BASE_URL, WebAPIConstants.PRODUCTION_URL);
    }

    public void setBaseUrl(String baseUrl) {
        preferences.edit().putString(KEY_BASE_URL, baseUrl).apply();
        WebAPIConstants.setBaseUrl(baseUrl);
    }

    /**
     * The URL last typed for an editable entry (by its label), or "" when none was stored.
     */
    public String getEditedBaseUrl(String label) {
        return preferences.getString(KEY_EDITED_BASE_URL + label, "");
    }

    public void setEditedBaseUrl(String label, String url) {
        preferences.edit().putString(KEY_EDITED_BASE_URL + label, url).apply();
    }

    public boolean getKeyPurchasedProduct() {
        return preferences.getBoolean(KEY_PURCHASED_PRODUCT, false);
    }

    public void setKeyPurchasedProduct(boolean purchased) {
        preferences.edit().putBoolean(KEY_PURCHASED_PRODUCT, purchased).apply();
    }

    /**
     * The per-minute charge of the job last opened, or null when no job was opened yet.
     */
    public String getPerMinChargeForCart() {
        return preferences.getString(KEY_PER_MIN_CHARGE, null);
    }

    public void setPerMinChargeForCart(String perMinCharge) {
        preferences.edit().putString(KEY_PER_MIN_CHARGE, perMinCharge).apply();
    }

    public String getTrackingToken() {
        return preferences.getString(KEY_TRACKING_TOKEN, "");
    }

    public void saveTrackingToken(String token) {
        preferences.edit().putString(KEY_TRACKING_TOKEN, token).apply();
    }
}
