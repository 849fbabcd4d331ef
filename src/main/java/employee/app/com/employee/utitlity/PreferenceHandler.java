package employee.app.com.employee.utitlity;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The signed-in user's preferences, all in one file that Core.logout clears.
 */
public class PreferenceHandler {

    private static final String PREFS_NAME = "employee_prefs";

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void writeString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static String readString(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    /**
     * Saves the value and hands it back, so a caller can store and keep it in one step.
     */
    public static String saveStringPreferences(Context context, String key, String value) {
        writeString(context, key, value);
        return value;
    }

    /**
     * Returns "" for a key never saved.
     */
    public static String getStringPreferences(Context context, String key) {
        return readString(context, key, "");
    }

    public static void writeBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean readBoolean(Context context, String key, boolean defValue) {
        return getPreferences(context).getBoolean(key, defValue);
    }

    public static void writeInteger(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static int readInteger(Context context, String key, int defValue) {
        return getPreferences(context).getInt(key, defValue);
    }

    /**
     * Reads a JSON array saved as text under the key. A missing or unreadable value gives an empty
     * array.
     */
    public static JSONArray readJsonArray(Context context, String key) {
        try {
            return new JSONArray(readString(context, key, "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }
}
