package timeformat

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Time labels of chat messages. [style] 5 is the message-list style: "HH:mm" today, "昨天 HH:mm"
 * yesterday, "MM-dd HH:mm" this year, else "yyyy-MM-dd HH:mm"; other styles always give the full
 * date. [unit] 1 means [time] is in milliseconds, else seconds.
 */
object TimeFormatter {
    @JvmStatic
    fun formatTime(time: Long, style: Int, unit: Int): String {
        val millis = if (unit == 1) time else time * 1000
        val date = Date(millis)
        if (style != 5) return format("yyyy-MM-dd HH:mm", date)
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = millis }
        val sameYear = now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
        val dayDiff = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR)
        return when {
            sameYear && dayDiff == 0 -> format("HH:mm", date)
            sameYear && dayDiff == 1 -> "昨天 " + format("HH:mm", date)
            sameYear -> format("MM-dd HH:mm", date)
            else -> format("yyyy-MM-dd HH:mm", date)
        }
    }

    private fun format(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
