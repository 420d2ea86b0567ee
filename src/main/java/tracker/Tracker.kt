package tracker

import analytics.AnalyticsService

/** Reports a named event with its properties. */
object Tracker {
    @JvmStatic
    fun trackEvent(event: String, properties: Map<String, Any?>) {
        AnalyticsService.track(event, properties)
    }
}
