package app.liveroom.ui

/** A user in a live room's channels. */
class RoomUser(val id: String, val gender: Int, val nickname: String? = null)

/** A member of the room's RTC channel, with the seat they hold (-1 for none). */
class RoomMember(private val user: RoomUser, val seat: Int = -1, val isHost: Boolean = false) {
    fun user(): RoomUser = user
}

/** The current member's session in the room. */
class RoomSessionInfo(private val member: () -> RoomMember) {
    fun currentMember(): RoomMember = member()
}

/** The identity-recording widget state pushed by the server for a live. */
data class AuthWidgetMsg(
    val widgetStatus: Int,
    val liveId: Long,
    val memberId: Long,
    val recordDuration: Int,
)
