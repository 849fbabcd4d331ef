package app.compat;

import android.os.Build;

import java.util.Locale;

public class VersionCompat {

    /**
     * This is true from N_MR1 (API 25) on, so API 24 itself returns false.
     */
    @Deprecated
    public static boolean isAtLeastN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
    }

    /**
     * "REL" marks a release build and always gives false. Otherwise the comparison is
     * case-insensitive and lexicographic. For example, "UPSIDEDOWNCAKE" is at least "TIRAMISU"
     * because 'U' > 'T'. A null argument throws.
     */
    public static boolean isCodenameAtLeast(String codeName, String VERSION) {
        if ("REL".equals(VERSION)) {
            return false;
        }

        return VERSION.toUpperCase(Locale.ROOT).compareTo(codeName.toUpperCase(Locale.ROOT)) >= 0;
    }


    @Deprecated
    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * Returns true on API 33 or later, or on an API 32 pre-release build with a codename at or after Tiramisu.
     */
    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= 33
                || (Build.VERSION.SDK_INT >= 32
                && isCodenameAtLeast("Tiramisu", Build.VERSION.CODENAME));
    }

    /**
     * Returns true on API 34 or later, or on an API 33 pre-release build with a codename at or after UpsideDownCake.
     */
    public static boolean isAtLeastU() {
        // The codename check only applies to pre-release builds, because isCodenameAtLeast rejects
        // "REL".
        return Build.VERSION.SDK_INT >= 34
                || (Build.VERSION.SDK_INT >= 33
                && isCodenameAtLeast("UpsideDownCake", Build.VERSION.CODENAME));
    }
}
