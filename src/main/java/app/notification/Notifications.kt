package app.notification

import analytics.AnalyticsService

typealias NotifyIntentKey = notify.NotifyIntentKey

/** The kinds of notifications the app posts, each tracked under its own name. */
enum class NotifyCategory(val trackName: String) {
    MOMENT("moment"),
    VISITOR("visitor"),
    LIVE_INVITE("live_invite")
}

/** Records taps on moment notifications. */
class MomentTrack {
    fun trackMoment(recomResult: String, targetID: String) {
        AnalyticsService.track("/notification/moment_click", mapOf("recom_result" to recomResult, "target_id" to targetID))
    }
}
