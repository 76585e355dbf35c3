package prefs;

import android.content.Context;

import lc.SettingPreference;

/**
 * The app's settings store (lc.SettingPreference) under the name the screens' decompiled sources
 * import: the location check flags, the main screen's dismissed orders, the home list's open
 * sections, the flags that keep a one-time request from being sent again (MultiCaseSuspendLambda
 * case 26 records a badge quest done under its key).
 */
public final class AlertPrefs {
    private AlertPrefs() {
    }

    /** The stored value of key (in the type of defaultValue), or defaultValue when none is stored. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String key, T defaultValue) {
        return (T) SettingPreference.get(context, key, defaultValue);
    }

    /** The stored flag of key, or defaultValue when none is stored (the order screen's auto-apply switches). */
    public static boolean read(Context context, String key, boolean defaultValue) {
        return SettingPreference.read(context, key, defaultValue);
    }

    public static void put(Context context, String key, Object value) {
        SettingPreference.putValue(context, key, value);
    }
}
