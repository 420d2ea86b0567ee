package app.core.time

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Day stamps ("yyyy-MM-dd") for once-a-day checks, and date parsing. */
object TimeFormatter {
    private const val DAY_PATTERN = "yyyy-MM-dd"

    @JvmStatic
    fun today(): String = SimpleDateFormat(DAY_PATTERN, Locale.getDefault()).format(Date())

    @JvmStatic
    fun isToday(day: String): Boolean = day == today()

    /** [text] read with [pattern] and written back in it (e.g. "1990-1-2" as "1990-01-02"); null when unreadable. */
    @JvmStatic
    fun parseDate(text: String, pattern: String): String? {
        if (text.isEmpty()) return null
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        return try {
            format.parse(text)?.let { format.format(it) }
        } catch (e: ParseException) {
            null
        }
    }
}
