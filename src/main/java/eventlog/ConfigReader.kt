/*
 * Logs a call step's type, room and live ids, unique id and reason, then tracks the same values as
 * an analytics event under the love-video call-event path; a null room sends null ids.
 */
package eventlog

import analytics.AnalyticsService
import app.logging.LogFacade
import com.yidui.ui.live.love_video.bean.MelveRenRoom

/** Records what became of a 1v1 call step (type "1" is answering an invite). */
object ConfigReader {
    private const val TAG = "MelveRenEvent"

    @JvmStatic
    fun logEvent(type: String, room: MelveRenRoom?, uniqueId: String?, reason: String) {
        LogFacade.info(TAG, "logEvent :: type = $type, room = ${room?.room_id}, live = ${room?.live_id}, unique_id = $uniqueId, reason = $reason")
        AnalyticsService.track(
            "/feature/love_video/call_event",
            mapOf("type" to type, "room_id" to room?.room_id, "live_id" to room?.live_id, "unique_id" to uniqueId, "reason" to reason)
        )
    }
}
