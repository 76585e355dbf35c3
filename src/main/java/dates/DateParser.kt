package dates

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Reads a date-time as the back end writes it ("yyyy-MM-dd HH:mm:ss", or "yyyyMMddHHmmss"); null when neither fits. */
object DateParser {
    private val patterns = listOf("yyyy-MM-dd HH:mm:ss", "yyyyMMddHHmmss", "yyyy-MM-dd")

    @JvmStatic
    fun parse(text: String?): Date? {
        if (text.isNullOrBlank()) return null
        for (pattern in patterns) {
            try {
                return SimpleDateFormat(pattern, Locale.KOREA).apply { isLenient = false }.parse(text.trim()) ?: continue
            } catch (e: ParseException) {
                continue
            }
        }
        return null
    }
}
