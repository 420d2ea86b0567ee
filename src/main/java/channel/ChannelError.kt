package channel

/** Why joining a room's channels failed. */
enum class ChannelError(private val code: Int) {
    JOIN_RTC_FAIL(1),
    JOIN_CHAT_ROOM_FAIL(2),
    NETWORK_ERROR(3);

    fun code(): Int = code
}
