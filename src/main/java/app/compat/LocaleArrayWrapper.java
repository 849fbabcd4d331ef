/*
 * Stores a copy of the given locales and answers index lookups, equality, hashing and printing
 * from that array, so two wrappers compare by their locales in order.
 */
package app.compat;

import java.util.Arrays;
import java.util.Locale;

/**
 * Keeps the locales in a plain array, for releases before API 24 that have no platform LocaleList.
 */
public final class LocaleArrayWrapper implements LocaleListWrapper {
    private final Locale[] list;

    public LocaleArrayWrapper(Locale... locales) {
        // A null argument becomes an empty array, so no member needs a null check; cloning keeps
        // later changes to the caller's array out.
        list = locales == null ? new Locale[0] : locales.clone();
    }

    @Override
    public Locale get(int index) {
        return index >= 0 && index < list.length ? list[index] : null;
    }

    @Override
    public Object unwrap() {
        return list;
    }

    @Override
    public boolean equals(Object obj) {
        // Only another wrapper whose unwrap yields a Locale[] can be equal, and then only with the
        // same locales in the same order.
        return obj instanceof LocaleListWrapper && ((LocaleListWrapper) obj).unwrap() instanceof Locale[]
                && Arrays.equals(list, (Locale[]) ((LocaleListWrapper) obj).unwrap());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(list);
    }

    @Override
    public String toString() {
        return Arrays.toString(list);
    }
}
