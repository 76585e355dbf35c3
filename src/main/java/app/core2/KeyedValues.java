/*
 * Reads one preference entry from the store and returns the given fallback whenever the store
 * yields null for that key.
 */
package app.core2;

import androidx.datastore.preferences.core.Preferences;
import java.io.Serializable;

public abstract class KeyedValues {
    public static final Object getOrDefault(Preferences preferenceStore, Preferences.Key preferenceKey, Serializable serializable) {
        Object objC = preferenceStore.get(preferenceKey);
        return objC == null ? serializable : objC;
    }
}
