package tracker

import analytics.AnalyticsService
import com.yidui.ui.live.love_video.bean.MelveRenRoom

/** Reports the steps of a 1v1 call (match, room check, enter, refuse) as "/feature/love_video/call". */
object CallTracker {

    @JvmStatic
    fun track(action: String, uniqueId: String? = null, body: MutableMap<String, String>.() -> Unit = {}) {
        val fields = HashMap<String, String>()
        fields.body()
        fields["action"] = action
        uniqueId?.let { fields["unique_id"] = it }
        AnalyticsService.track("/feature/love_video/call", fields)
    }

    @JvmStatic
    fun trackMatchRoom(action: String, room: MelveRenRoom?, uniqueId: String?, body: MutableMap<String, String>.() -> Unit = {}) =
        track(action, uniqueId) {
            room?.room_id?.let { this["room_id"] = it }
            room?.live_id?.let { this["live_id"] = it }
            room?.mode?.let { this["mode"] = it.toString() }
            body()
        }

    /** A room entered; [code] "0" is a plain enter. */
    @JvmStatic
    fun trackRoomEnter(code: String, room: MelveRenRoom?, uniqueId: String?) =
        trackMatchRoom("room_enter", room, uniqueId) { this["code"] = code }
}
