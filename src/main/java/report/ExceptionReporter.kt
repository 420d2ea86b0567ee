package report

import analytics.AnalyticsService
import app.logging.LogFacade

/** Records an unexpected state under [key] in the log and the analytics stream. */
object ExceptionReporter {
    @JvmStatic
    fun report(key: String) {
        LogFacade.warn("ExceptionReporter", "report :: $key")
        AnalyticsService.track("/exception/report", mapOf("key" to key))
    }
}
