package prefs;

import android.content.Context;

import lc.SettingPreference;

/**
 * The flags that keep a one-time request from being sent again (MultiCaseSuspendLambda case 26
 * records a badge quest done under its key), kept in the app's settings store.
 */
public final class AlertPrefs {
    private AlertPrefs() {
    }

    /** The stored value of key, or defaultValue when none is stored. */
    public static Object get(Context context, String key, Object defaultValue) {
        return SettingPreference.get(context, key, defaultValue);
    }

    public static void put(Context context, String key, Object value) {
        SettingPreference.putValue(context, key, value);
    }
}
