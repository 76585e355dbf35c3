package util

import android.content.Context
import lc.SettingPreference

/**
 * The app's settings store ([SettingPreference]) under the name the home screen imports
 * (HomeViewModel's badge flags, HomeObserver's expected-stamp popup date).
 */
object AlertPrefs {
    /** The stored value of [key], or [defaultValue] when none is stored ([SettingPreference.get]). */
    @JvmStatic
    fun get(context: Context, key: String, defaultValue: Any?): Any? = SettingPreference.get(context, key, defaultValue)

    /** Stores [value] under [key] in its own type ([SettingPreference.putValue]). */
    @JvmStatic
    fun put(context: Context, key: String, value: Any?) = SettingPreference.putValue(context, key, value)
}
