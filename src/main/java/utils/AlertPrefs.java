package utils;

import android.content.Context;

import lc.SettingPreference;

/** The settings store ({@link SettingPreference}) under the name the mobile pay sheet's binding (MobilePayChoiceBinding) imports. */
public final class AlertPrefs {
    private AlertPrefs() {
    }

    /** Stores [value] under [key] in its own type, as {@link SettingPreference#putValue}. */
    public static void put(Context context, String key, Object value) {
        SettingPreference.putValue(context, key, value);
    }
}
