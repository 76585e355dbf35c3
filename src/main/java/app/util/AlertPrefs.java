package app.util;

import android.content.Context;

import lc.SettingPreference;

/**
 * The app's settings store (lc.SettingPreference) as the decompiled auto-apply dialog and its switch (AutoApplyDialog, AutoApplyClickListener)
 * and the intro agreement's step (a3.k_2) import it.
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

    /** Stores the flag under key and answers whether it was written (SettingPreference.putBoolean). */
    public static boolean setBoolean(Context context, String key, boolean value) {
        return SettingPreference.putBoolean(context, key, value);
    }

    /** Removes every stored setting at once and answers whether it was written (SettingPreference.clearAll). */
    public static boolean clearAll(Context context) {
        return SettingPreference.clearAll(context);
    }
}
