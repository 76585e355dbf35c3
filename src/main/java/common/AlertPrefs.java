package common;

import android.content.Context;

import lc.SettingPreference;

/**
 * The app's settings store (lc.SettingPreference) under the name the intro's sign-in steps (UiSuspendAction cases 1
 * and 2) and the settings screen's binding (ActivityConfigBindingImpl) import.
 */
public final class AlertPrefs {
    private AlertPrefs() {
    }

    /** Removes every stored setting at once; answers whether it was written. */
    public static boolean clearAll(Context context) {
        return SettingPreference.clearAll(context);
    }

    /** Stores the flag value under key at once; answers whether it was written. */
    public static boolean putBoolean(Context context, String key, boolean value) {
        return SettingPreference.putBoolean(context, key, value);
    }
}
