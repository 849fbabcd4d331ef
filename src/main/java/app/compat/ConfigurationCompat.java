/*
 * Returns a configuration's locales as a LocaleListCompat at any API level: from API 24 it wraps
 * the platform LocaleList, and below that it builds a one-entry list from the single legacy locale
 * field.
 */
package app.compat;

import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public final class ConfigurationCompat {

    @NonNull
    public static LocaleListCompat getLocaleList(@NonNull Configuration configuration) {
        if (Build.VERSION.SDK_INT >= 24){
            return LocaleListCompat.wrap(ConfigurationApi24.getPlatformLocales(configuration));
        } else {
            return LocaleListCompat.forLocales(configuration.locale);
        }
    }
    /**
     * Keeps the API 24 getLocales call in its own class, so it is only reached after the version
     * check in getLocaleList has passed.
     */
    @RequiresApi(24)
    public static class ConfigurationApi24 {

        @NonNull
        @DoNotInline
        public static LocaleList getPlatformLocales(@NonNull Configuration configuration) {
            return configuration.getLocales();
        }
    }
}
