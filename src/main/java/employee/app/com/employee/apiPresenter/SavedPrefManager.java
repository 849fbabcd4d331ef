package employee.app.com.employee.apiPresenter;

import android.content.Context;

import employee.app.com.employee.utitlity.PreferenceHandler;

/**
 * Flags and values of the job flow, kept with the user preferences.
 */
public class SavedPrefManager {

    public static void saveStringPreferences(Context context, String key, String value) {
        PreferenceHandler.writeString(context, key, value);
    }

    /**
     * Returns "" for a key never saved.
     */
    public static String getStringPreferences(Context context, String key) {
        return PreferenceHandler.readString(context, key, "");
    }

    public static void savePreferenceBoolean(Context context, String key, boolean value) {
        PreferenceHandler.writeBoolean(context, key, value);
    }
}
