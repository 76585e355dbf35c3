package common;

import android.content.Context;

import preference.PreferenceUtil;

/** The settings store ({@link PreferenceUtil}) under the name the settings screen's binding (ActivityConfigBindingImpl) imports. */
public final class AlertPrefs {
    private AlertPrefs() {
    }

    /** Stores the switch [value] under [key], as {@link PreferenceUtil#put}. */
    public static void putBoolean(Context context, String key, boolean value) {
        PreferenceUtil.put(context, key, value);
    }
}
