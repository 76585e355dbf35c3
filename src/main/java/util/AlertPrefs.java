package util;

import android.content.Context;

import lc.SettingPreference;

/**
 * The app's settings store (lc.SettingPreference) as the decompiled tumbler alert (ConfirmDialogFactory) and the home
 * screen (HomeViewModel's badge flags, HomeObserver's expected-stamp popup date) import it.
 */
public final class AlertPrefs {
    private AlertPrefs() {
    }

    /** The stored value of key, or defaultValue when none is stored (SettingPreference.readValue). */
    public static Object get(Context context, String key, Object defaultValue) {
        return SettingPreference.readValue(context, key, defaultValue);
    }

    /** Stores value under key in its own type (SettingPreference.putValue). */
    public static void put(Context context, String key, Object value) {
        SettingPreference.putValue(context, key, value);
    }
}
