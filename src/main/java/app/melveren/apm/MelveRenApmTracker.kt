/*
 * Sends the 1v1 call's end events through EventTracker, each built on one shared base map of room,
 * live, mode and unique ids.
 */
package app.melveren.apm

import app.track.EventTracker
import com.yidui.ui.live.love_video.bean.MelveRenRoom

/** Performance tracking of the 1v1 call's end: who hung up and why the call closed. */
object MelveRenApmTracker {

    private fun base(room: MelveRenRoom?, uniqueId: String?): MutableMap<String, Any?> = mutableMapOf(
        "room_id" to room?.room_id, "live_id" to room?.live_id, "mode" to room?.mode, "unique_id" to uniqueId,
    )

    @JvmStatic
    fun apmTrackHangup(room: MelveRenRoom?, uniqueId: String?, reason: String) {
        EventTracker.track("apm_1v1_hangup", base(room, uniqueId).apply { put("reason", reason) })
    }

    /**
     * The caller's extra block runs last on the map, so it can add keys or overwrite source and
     * the ids.
     */
    @JvmStatic
    fun apmTrackCloseCall(room: MelveRenRoom?, uniqueId: String?, source: String, extra: MutableMap<String, Any?>.() -> Unit = {}) {
        EventTracker.track("apm_1v1_close_call", base(room, uniqueId).apply { put("source", source) }.apply(extra))
    }
}
