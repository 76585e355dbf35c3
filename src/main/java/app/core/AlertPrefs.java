package app.core;

import android.content.Context;

import lc.SettingPreference;

/**
 * The app's settings store (lc.SettingPreference) as the decompiled binding adapters (BindingAdaptersKt) import it.
 */
public final class AlertPrefs {
    private AlertPrefs() {
    }

    /** The stored value of key, or defaultValue when none is stored (SettingPreference.readValue). */
    public static Object get(Context context, String key, Object defaultValue) {
        return SettingPreference.readValue(context, key, defaultValue);
    }

    /** Stores value under key with its own type (SettingPreference.putValue). */
    public static void put(Context context, String key, Object value) {
        SettingPreference.putValue(context, key, value);
    }
}
