/*
 * Sends one fixed "/msg/message/business" analytics event, writing its three arguments under the
 * keys "miss", "id" and "from".
 */
package app.message.ui

import analytics.AnalyticsService

object MessageTracker {
    fun trackMessageBusiness(type: String, msgId: String, from: String) {
        AnalyticsService.getTracker().track("/msg/message/business"
        ) { putTrackParams(type, msgId, from, this) }
    }

    private fun putTrackParams(miss: String, id: String, clickTime: String, map: HashMap<String, Any>) {
        map["miss"] = miss
        map["id"] = id
        map["from"] = clickTime
    }
}
