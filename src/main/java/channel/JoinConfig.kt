package channel

/** What joining a room's RTC channel needs. */
data class JoinConfig(val channelId: String, val token: String?, val uid: Int, val role: MemberRole)
