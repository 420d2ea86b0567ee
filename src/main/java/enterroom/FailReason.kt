package enterroom

/** Why entering a room failed, as the enter-room event reports it. */
enum class FailReason(val value: String) {
    OTHER("other"),
    NETWORK_ERROR("network_error"),
    LIVE_ROOM_CLOSE("live_room_close"),
    JOIN_CHAT_ROOM_FAIL("join_chat_room_fail"),
}
