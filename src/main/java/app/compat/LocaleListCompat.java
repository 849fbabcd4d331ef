/*
 * Puts a locale list behind LocaleListWrapper so callers use one type across API levels. wrap and
 * forLocales choose the platform LocaleList on API 24 and later and an array-backed wrapper below
 * that. getLocale, equals, hashCode and toString all delegate to the chosen wrapper.
 * parseLanguageTag separately builds a single Locale from a tag string.
 */
package app.compat;

import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.Locale;

public final class LocaleListCompat {

    /**
     * Static helpers that touch LocaleList directly; each is marked for API 24, so callers must
     * check the version first, as forLocales does.
     */
    public static class LocaleListApi {
        @RequiresApi(24)
        public static LocaleList getAdjustedDefault() {
            return LocaleList.getAdjustedDefault();
        }

        @RequiresApi(24)
        public static LocaleList getDefault() {
            return LocaleList.getDefault();
        }

        @RequiresApi(24)
        public static LocaleList create(Locale... localeList) {
            return new LocaleList(localeList);
        }

    }

    public final LocaleListWrapper impl;
    /**
     * Built with no locales, so on API 24 and later it wraps an empty platform LocaleList.
     */
    public static final LocaleListCompat EMPTY = forLocales();

    public LocaleListCompat(LocaleListWrapper impl) {
        this.impl = impl;
    }

    @NonNull
    public static LocaleListCompat wrap(@NonNull LocaleList locales) {
        return new LocaleListCompat(new LocaleListPlatform(locales));
    }

    @NonNull
    public static LocaleListCompat forLocales(@Nullable Locale... localeList) {

        if (Build.VERSION.SDK_INT >= 24){
            return wrap(LocaleListApi.create(localeList));
        }
        return new LocaleListCompat(new LocaleArrayWrapper(localeList));
    }

    public Locale getLocale(int index) {
        return impl.get(index);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LocaleListCompat)) {
            return false;
        } else {
            LocaleListCompat other = (LocaleListCompat) obj;
            // Two compat lists are equal only when their wrappers are equal; with platform
            // wrappers this means equal LocaleLists.
            return impl.equals(other.impl);
        }
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }

    @Override
    public String toString() {
        return impl.toString();
    }

    /**
     * Splits on "-" if present, otherwise on "_", and uses at most the first three parts as
     * language, country and variant; any further parts are dropped. "en-US" gives language en and
     * country US, "en_US_POSIX" adds variant POSIX, and "a-b-c-d" ignores d. A tag with both
     * separators is split on "-" only, so "en-US_x" gives country "US_x". A tag with neither
     * becomes a language-only Locale.
     */
    public static Locale parseLanguageTag(String languageTag) {

        if (languageTag.contains("-")) {
            // The -1 limit keeps trailing empty parts, so "en-" yields ["en", ""] and a Locale
            // with an empty country.
            String[] items = languageTag.split("-", -1);
            if (items.length > 2) {
                return new Locale(items[0], items[1], items[2]);
            } else if (items.length > 1) {
                return new Locale(items[0], items[1]);
            } else if (items.length == 1) {
                return new Locale(items[0]);
            }

        } else if (languageTag.contains("_")) {
            String[] items = languageTag.split("_", -1);
            if (items.length > 2) {
                return new Locale(items[0], items[1], items[2]);
            } else if (items.length > 1) {
                return new Locale(items[0], items[1]);
            } else if (items.length == 1) {
                return new Locale(items[0]);
            }
        } else {
            return new Locale(languageTag);
        }

        throw new IllegalArgumentException("Can not parse language tag: ["
                + languageTag + "]");
    }
}
