/*
 * Holds the current live page name in a volatile field that any thread can read or set. It also
 * reports failed room entries to AnalyticsService as "enter_room_failed".
 */
package app.sensors

import analytics.AnalyticsService

/** Live-room events for the analytics SDK. */
object LiveSensorsTracker {
    @Volatile
    private var currentPage: String = ""

    @JvmStatic
    fun getCurrentPage(): String = currentPage

    @JvmStatic
    fun setCurrentPage(page: String) {
        currentPage = page
    }

    @JvmStatic
    fun trackEnterRoomFailed(
        roomMode: String?,
        roomId: String?,
        expId: String?,
        recomId: String?,
        reason: String,
        page: String,
        enterRoomType: String? = null,
        enterRoomUuid: String? = null
    ) {
        // The optional entry type and uuid, and any null ids, go into the property map as null
        // values.
        AnalyticsService.track(
            "enter_room_failed",
            mapOf(
                "room_mode" to roomMode, "room_id" to roomId, "exp_id" to expId, "recom_id" to recomId,
                "reason" to reason, "page" to page, "enter_room_type" to enterRoomType, "enter_room_uuid" to enterRoomUuid
            )
        )
    }
}
