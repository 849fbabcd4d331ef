/*
 * Adapts a platform LocaleList to LocaleListWrapper. Lookup, hashing and text are delegated to the
 * held list, and unwrap exposes that list so equals can compare it.
 */
package app.compat;

import android.os.LocaleList;

import androidx.annotation.RequiresApi;

import java.util.Locale;

@RequiresApi(24)
public final class LocaleListPlatform implements LocaleListWrapper {
    public final LocaleList list;

    /**
     * Takes Object and casts it, so any argument other than a LocaleList fails here with
     * ClassCastException.
     */
    public LocaleListPlatform(Object locales) {
        list = (LocaleList)locales;
    }

    @Override
    public Locale get(int index) {
        return list.get(index);
    }

    @Override
    public Object unwrap() {
        return list;
    }

    @Override
    public boolean equals(Object obj) {
        return list.equals(((LocaleListWrapper) obj).unwrap());
    }

    @Override
    public int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public String toString() {
        return list.toString();
    }
}
