package app.common.time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeFormatter {
    private const val DATE = "yyyy-MM-dd"

    /** Today as yyyy-MM-dd. */
    @JvmStatic
    fun currentDate(): String = SimpleDateFormat(DATE, Locale.US).format(Date())

    /** Whether a stored time (yyyy-MM-dd or epoch millis) is today; empty is never today. */
    @JvmStatic
    fun isToday(value: String?): Boolean {
        if (value.isNullOrBlank()) return false
        val millis = value.toLongOrNull()
        val date = if (millis != null) SimpleDateFormat(DATE, Locale.US).format(Date(millis)) else value.take(DATE.length)
        return date == currentDate()
    }
}
