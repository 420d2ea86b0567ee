package ktv

/** A member in the room's RTC channel: who they are, their seat state, and extra values. */
data class ChannelMember(
    val info: MemberInfo = MemberInfo(),
    val state: MemberState = MemberState(),
    val extras: Map<String, Any?> = emptyMap(),
    val channelInfo: ChannelInfo = ChannelInfo(),
) {
    data class MemberInfo(
        val id: String = "",
        val nickname: String = "",
        val avatarUrl: String = "",
        val sex: Int = 0,
        val effectUrl: String = "",
        val decorate: String = "",
        val svgaName: String = "",
    )

    /** [type] is the seat kind ("audio", "audience_audio", ...); [seat] its number. */
    data class MemberState(
        val type: String = "",
        val seat: Int = 0,
        val isMute: Boolean = false,
        val isOnSeat: Boolean = false,
        val role: Int = 0,
    ) {
        val isMuted: Boolean get() = isMute
    }

    /** The channel the member is in, and where to return after leaving it. */
    data class ChannelInfo(val channelId: String = "", val returnUrl: String = "")

    val memberInfo: MemberInfo get() = info

    val extra: Map<String, Any?> get() = extras
}
