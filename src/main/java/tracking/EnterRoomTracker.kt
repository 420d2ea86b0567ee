package tracking

import com.mltech.data.live.bean.LiveRoom

/**
 * Tracks the outcome of entering a live room.
 */
object EnterRoomTracker {
    @JvmStatic
    fun openKey(): String = "enter_room_open"

    @JvmStatic
    fun closedKey(): String = "enter_room_closed"

    @JvmStatic
    fun errorKey(): String = "enter_room_error"

    @JvmStatic
    fun track(key: String, room: LiveRoom?) {
        EventTracker.trackEvent(key, roomProps(room))
    }

    @JvmStatic
    fun trackError(key: String, room: LiveRoom?, message: String?) {
        EventTracker.trackEvent(key, roomProps(room) + ("msg" to message))
    }

    private fun roomProps(room: LiveRoom?): Map<String, Any?> = mapOf(
        "room_id" to room?.roomId?.toString(),
        "live_id" to room?.liveId?.toString(),
        "mode" to room?.mode?.toString(),
    )
}
