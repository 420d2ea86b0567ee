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

    @JvmStatic
    fun parseDate(text: String, pattern: String): Date? {
        if (text.isEmpty()) return null
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).parse(text)
        } catch (e: ParseException) {
            null
        }
    }
}
