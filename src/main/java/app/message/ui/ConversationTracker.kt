/*
 * Sends conversation analytics events: the event name is prefixed with "feature/conversation/" and
 * every entry of the given map is copied into the event parameters.
 */
package app.message.ui

import analytics.AnalyticsService

object ConversationTracker {
    fun trackConversationEvent(event: String, map: Map<String, Any>) {
        AnalyticsService.getTracker()
            .track("feature/conversation/$event") { putAllTrackParams(map, this) }
    }

    private fun putAllTrackParams(map: Map<String, Any>, hashMap: HashMap<String, Any>) {
        hashMap.putAll(map)
    }
}
