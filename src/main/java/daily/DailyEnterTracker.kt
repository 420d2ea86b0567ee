package daily

import base.TimeFormatter
import event.SensorsEvent
import report.EventReporter

/**
 * Reports the app's foreground entries; the first one of a day is flagged as such.
 */
object DailyEnterTracker {

    @Volatile
    private var lastDay: String? = null

    @JvmStatic
    fun mark() {
        val today = TimeFormatter.now()
        EventReporter.report(SensorsEvent("app_enter").put("is_daily_first", lastDay != today))
        lastDay = today
    }
}
