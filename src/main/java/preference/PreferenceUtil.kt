package preference

import android.content.Context
import lc.SettingPreference

/**
 * The app's settings by key, under the names the screens' decompiled sources call them (get, read,
 * getPreference, getBoolean; put, putPreference). One store: [lc.SettingPreference] keeps the
 * values; a read returns the stored value in the type of its default, or the default when none is
 * stored.
 */
object PreferenceUtil {

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> get(context: Context, key: String, defaultValue: T): T =
        SettingPreference.readValue(context, key, defaultValue) as T

    @JvmStatic
    fun <T> read(context: Context, key: String, defaultValue: T): T = get(context, key, defaultValue)

    @JvmStatic
    fun <T> getPreference(context: Context, key: String, defaultValue: T): T = get(context, key, defaultValue)

    @JvmStatic
    fun getBoolean(context: Context, key: String, defaultValue: Boolean): Boolean = get(context, key, defaultValue)

    @JvmStatic
    fun <T> getValue(context: Context, key: String, defaultValue: T): T = get(context, key, defaultValue)

    /** Stores [value] under [key] in its own type (null removes the key). */
    @JvmStatic
    fun put(context: Context, key: String, value: Any?) {
        SettingPreference.putValue(context, key, value)
    }

    @JvmStatic
    fun putPreference(context: Context, key: String, value: Any?) {
        put(context, key, value)
    }
}
