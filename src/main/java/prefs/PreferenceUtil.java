package prefs;

import android.content.Context;

import lc.SettingPreference;

/**
 * The app's settings store (lc.SettingPreference) as the decompiled tumbler alert button (AlertClickListener) imports it.
 */
public final class PreferenceUtil {
    private PreferenceUtil() {
    }

    /** Stores value under key with its own type (SettingPreference.putValue). */
    public static void put(Context context, String key, Object value) {
        SettingPreference.putValue(context, key, value);
    }
}
