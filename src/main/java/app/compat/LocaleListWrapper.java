/*
 * Common contract for locale-list backends: indexed lookup plus access to the underlying list
 * object.
 */
package app.compat;

import java.util.Locale;

public interface LocaleListWrapper {

    Locale get(int index);

    Object unwrap();
}
