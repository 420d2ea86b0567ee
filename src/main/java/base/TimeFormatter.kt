package base

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Day stamps ("yyyy-MM-dd") used as preference values and key prefixes.
 */
object TimeFormatter {

    private fun format() = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    /** Today's day stamp. */
    @JvmStatic
    fun now(): String = format().format(Date())

    /** Whether a stored day stamp (or a longer time text starting with one) is today. */
    @JvmStatic
    fun isToday(day: String?): Boolean = parse(day)?.let { isToday(it) } ?: false

    @JvmStatic
    fun isToday(date: Date): Boolean = format().format(date) == now()

    /**
     * Whether at least [intervalDays] days have passed since the stored day stamp; a missing or
     * unreadable stamp counts as over the interval.
     */
    @JvmStatic
    fun isOverInterval(intervalDays: Int, day: String?): Boolean {
        val last = parse(day) ?: return true
        val today = parse(now()) ?: return true
        val days = (today.time - last.time) / (24 * 60 * 60 * 1000L)
        return days >= intervalDays
    }

    private fun parse(day: String?): Date? {
        if (day == null || day.length < 10) return null
        return try {
            format().parse(day.substring(0, 10))
        } catch (e: Exception) {
            null
        }
    }

}
