package util;

import android.content.Context;

import lc.SettingPreference;

/**
 * The app's settings store (lc.SettingPreference) as the first commit's tumbler alert (ConfirmDialogFactory) imports it.
 */
public final class AlertPrefs {
    private AlertPrefs() {
    }

    /** The stored value of key, or defaultValue when none is stored (SettingPreference.readValue). */
    public static Object get(Context context, String key, Object defaultValue) {
        return SettingPreference.readValue(context, key, defaultValue);
    }
}
