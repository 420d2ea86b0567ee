package track

import analytics.AnalyticsService

/** Clicks on list rows, reported to analytics. */
object ClickTrackHelper {
    @JvmStatic
    fun onMemberClick() = AnalyticsService.track("member_click", mapOf("page" to app.common.track.SensorsTracker.getCurrentPage()))
}
