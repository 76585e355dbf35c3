package app.core2;

import app.prefs.PreferenceKey;
import app.prefs.PreferenceStore;
import java.io.Serializable;

public abstract class KeyedValues {
    /**
     * Falls back to the default only when the store returns null.
     */
    public static final Object getOrDefault(PreferenceStore preferenceStore, PreferenceKey preferenceKey, Serializable serializable) {
        Object objC = preferenceStore.get(preferenceKey);
        return objC == null ? serializable : objC;
    }
}
