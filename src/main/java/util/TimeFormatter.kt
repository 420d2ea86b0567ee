package util

/** Day strings for once-a-day limits, see [app.common.time.TimeFormatter]. */
object TimeFormatter {
    @JvmStatic
    fun isToday(dateStr: String?): Boolean = app.common.time.TimeFormatter.isToday(dateStr)

    @JvmStatic
    fun currentDateStr(): String = app.common.time.TimeFormatter.currentDate()
}
