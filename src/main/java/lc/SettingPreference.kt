package lc

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings store: one SharedPreferences file, read and written by key with the value's
 * own type (Boolean, String, Int, Long, Float).
 */
object SettingPreference {

    private fun prefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    @JvmStatic
    fun hasValue(context: Context, key: String): Boolean = prefs(context).contains(key)

    /** Returns the stored value of [key], or [defaultValue] when none is stored; the default's type picks the getter. */
    @JvmStatic
    fun get(context: Context, key: String, defaultValue: Any?): Any? = readValue(context, key, defaultValue)

    @JvmStatic
    fun readValue(context: Context, key: String, defaultValue: Any?): Any? {
        val prefs = prefs(context)
        if (!prefs.contains(key)) return defaultValue
        return when (defaultValue) {
            is Boolean -> prefs.getBoolean(key, defaultValue)
            is Int -> prefs.getInt(key, defaultValue)
            is Long -> prefs.getLong(key, defaultValue)
            is Float -> prefs.getFloat(key, defaultValue)
            is String -> prefs.getString(key, defaultValue)
            else -> prefs.all[key]
        }
    }

    /** The stored flag of [key], or [defaultValue] when none is stored (the order screen's auto-apply switches). */
    @JvmStatic
    fun read(context: Context, key: String, defaultValue: Boolean): Boolean =
        prefs(context).getBoolean(key, defaultValue)

    /** Stores [value] under [key] with its own type; null removes the key. */
    @JvmStatic
    fun putValue(context: Context, key: String, value: Any?) {
        val editor = prefs(context).edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    /** Clears [key]; [commit] writes the pending changes to disk. */
    @JvmStatic
    fun writeValue(context: Context, key: String) {
        prefs(context).edit().remove(key).apply()
    }

    /** Writes every pending change to disk now. */
    @JvmStatic
    fun commit(context: Context): Boolean = prefs(context).edit().commit()

    /** Removes every stored setting (the main screen's sign-up step starts afresh from here). */
    @JvmStatic
    fun clear(context: Context) {
        prefs(context).edit().clear().apply()
    }

    /**
     * Stores the flag [value] under [key] at once (the intro steps' sign-up, certification and
     * update-login flags, UiSuspendAction cases 1 and 2); answers whether it was written.
     */
    @JvmStatic
    fun putBoolean(context: Context, key: String, value: Boolean): Boolean =
        prefs(context).edit().putBoolean(key, value).commit()

    /** Removes every stored setting at once (the intro's Clear step); answers whether it was written. */
    @JvmStatic
    fun clearAll(context: Context): Boolean = prefs(context).edit().clear().commit()
}
