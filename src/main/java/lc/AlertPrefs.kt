package lc

import android.content.Context
import preference.PreferenceUtil

/**
 * The app's settings store ([PreferenceUtil]) under the name CartActivity, HistoryDetailActivity and
 * their location-check results (CartLocationResultHandler, LocationSettingsCallback) and the order
 * settings' start tab (ActivityResumeCollector) import.
 */
object AlertPrefs {
    @JvmStatic
    fun <T> get(context: Context, key: String, defaultValue: T): T = PreferenceUtil.get(context, key, defaultValue)

    @JvmStatic
    fun <T> getValue(context: Context, key: String, defaultValue: T): T = PreferenceUtil.getValue(context, key, defaultValue)

    /** Stores [value] under [key] in its own type (null removes the key). */
    @JvmStatic
    fun put(context: Context, key: String, value: Any?) = PreferenceUtil.put(context, key, value)

    @JvmStatic
    fun save(context: Context, key: String, value: Any?) = PreferenceUtil.put(context, key, value)

    @JvmStatic
    fun putString(context: Context, key: String, value: String?) = PreferenceUtil.put(context, key, value)
}
