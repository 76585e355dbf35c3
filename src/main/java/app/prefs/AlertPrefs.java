package app.prefs;

import android.content.Context;

import kotlin.Unit;

/**
 * The app's settings store (lc.SettingPreference, through prefs.AlertPrefs) under the name the main
 * screen's, the address search's and the config screen's decompiled sources import: put answers
 * Unit, as the sign-up step (MainSignUpCoroutine) returns it as its result.
 */
public final class AlertPrefs {
    private AlertPrefs() {
    }

    /** The stored value of key (in the type of defaultValue), or defaultValue when none is stored. */
    public static <T> T get(Context context, String key, T defaultValue) {
        return prefs.AlertPrefs.get(context, key, defaultValue);
    }

    /** Stores value under key in its own type (null removes the key). */
    public static Unit put(Context context, String key, Object value) {
        prefs.AlertPrefs.put(context, key, value);
        return Unit.INSTANCE;
    }

    /** Removes every stored setting. */
    public static void clear(Context context) {
        lc.SettingPreference.clear(context);
    }
}
