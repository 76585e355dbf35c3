/*
 * Wraps a HashMap of strings, sends it through Parcels and stores typed values as text. Every
 * MutableMap call goes to the wrapped map. The set overloads turn numbers, booleans and dates into
 * strings, and the two-argument get parses the stored text back, choosing the parse by the runtime
 * type of the default value. Dates use one shared millisecond pattern, so a Date stored by
 * set(key, Date) can be read back by get(key, someDate).
 */
package com.lantevik.utils

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

@Keep
data class CData(
    val map: HashMap<String, String> = HashMap(),
): Parcelable, MutableMap<String, String> by map {

    /**
     * Copies the entries into a new HashMap, so later changes to the copy leave the source
     * unchanged.
     */
    constructor(data: CData): this(HashMap<String, String>(data.map))

    companion object {
        // Shared by set(key, Date) and get(key, Date), so both always use the same pattern.
        private val defaultDateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
        @JvmField
        val CREATOR: Parcelable.Creator<CData> =
            object : Parcelable.Creator<CData> {
                override fun createFromParcel(parcel: Parcel): CData =
                    with(parcel) {
                        CData()
                            .apply {
                                // Reads the entry count first, then that many key and value pairs,
                                // matching the layout of writeToParcel.
                                val loadSize = readInt()
                                for (i in 0 until loadSize)
                                    // orEmpty turns a null string read from the parcel into an
                                    // empty string.
                                    map[readString().orEmpty()] = readString().orEmpty()
                            }
                    }

                override fun newArray(size: Int): Array<CData?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        map.let {
            dest.apply {
                writeInt(it.size)
                it.forEach { (key, value) ->
                    writeString(key)
                    writeString(value)
                }
            }
        }
    }

    override operator fun get(key: String): String? = map[key]

    /**
     * Merges the other map's entries into this one; keys that exist in both take the other map's
     * values.
     */
    fun set(data: CData) {
        map.putAll(data.map)
    }

    /**
     * A null value or an unsupported type leaves the map unchanged and removes nothing; set("n",
     * 3) stores "3" and set("b", true) stores "true".
     */
    operator fun set(key: String, value: Any?) {
        value?.let {
            when(it) {
                is String -> map[key] = it
                is Number -> map[key] = it.toString()
                is Boolean -> map[key] = it.toString()
                is Date -> map[key] = defaultDateFormatter.format(it)
                else -> {}
            }
        }
    }

    /**
     * A missing key or unparsable text returns the default: with "n" stored as "12abc", get("n",
     * 0) gives 0. Booleans accept only the exact strings "true" and "false". Malformed date text
     * throws ParseException instead of returning the default, and a null or unsupported default is
     * returned as is.
     */
    @Throws(ParseException::class)
    operator fun<T> get(
        key: String,
        defaultValue: T,
    ): T {
        return when(defaultValue) {
            is String -> (map[key] ?: defaultValue) as T
            is Long -> ((map[key]?.let { it.toLongOrNull() }) ?: defaultValue) as T
            is Int -> ((map[key]?.let { it.toIntOrNull() }) ?: defaultValue) as T
            is Double -> ((map[key]?.let { it.toDoubleOrNull() }) ?: defaultValue) as T
            is Float -> ((map[key]?.let { it.toFloatOrNull() }) ?: defaultValue) as T
            is Boolean -> ((map[key]?.let { it.toBooleanStrictOrNull() } ) ?: defaultValue) as T
            is Date -> (map[key]?.let { defaultDateFormatter.parse(it) } ?: defaultValue) as T
            else -> defaultValue
        }
    }

    /**
     * Stores the date in the caller's format; get(key, Date) parses with the default pattern, so
     * reading it back succeeds only when the two patterns match.
     */
    operator fun set(key: String, formatter: SimpleDateFormat, value: Date) {
        formatter.format(value)?.let { map[key] = it }
    }
}
