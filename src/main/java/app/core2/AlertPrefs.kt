package app.core2

import android.content.Context
import lc.SettingPreference

/**
 * The app's settings store ([SettingPreference]) under the name StoreMapActivity and
 * SwitchClickListener (the home sections' toggles) import.
 */
object AlertPrefs {
    /** The stored value of [key] (in the type of [defaultValue]), or [defaultValue] when none is stored. */
    @JvmStatic
    fun get(context: Context, key: String, defaultValue: Any?): Any? = SettingPreference.get(context, key, defaultValue)

    /** Stores the flag [enabled] under [key] (a home section's open state, read back when it binds). */
    @JvmStatic
    fun setEnabled(context: Context, key: String, enabled: Boolean) = SettingPreference.putValue(context, key, enabled)
}
