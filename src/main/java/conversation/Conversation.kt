package conversation

import com.yidui.ui.me.bean.V2Member

/**
 * A conversation as the message screens see it: its ids and type, the two members and the
 * server's ranking data. [data] is the stored row it was built from, when there is one.
 */
interface Conversation {
    val conversationId: String?
    val conversationType: SayHiEntry?
    val conversationSource: Int?
    val traceId: String?
    val intimacyScore: Int?
    val rank: Int
    val data: Any?

    fun otherSideMember(): V2Member?

    fun selfMember(): V2Member?

    /** When the last message was sent, in milliseconds. */
    fun getLongUpdatedAt(): Long

    fun isPayConversation(): Boolean

    fun isNormalType(): Boolean = conversationType == SayHiEntry.NORMAL
    fun isSystemMsgType(): Boolean = conversationType == SayHiEntry.SYSTEM_MSG
    fun isBeLikedListType(): Boolean = conversationType == SayHiEntry.BE_LIKED_LIST
    fun isLikeListType(): Boolean = conversationType == SayHiEntry.SAY_HELLO
    fun isNotificationType(): Boolean = conversationType == SayHiEntry.NOTIFICATION
    fun isVideoBlindDateType(): Boolean = conversationType == SayHiEntry.VIDEO_BLIND_DATE
    fun isRecentVisitorType(): Boolean = conversationType == SayHiEntry.RECENT_VISITOR
    fun isSmallTeamType(): Boolean = conversationType == SayHiEntry.SMALL_TEAM
    fun isAssisantType(): Boolean = conversationType == SayHiEntry.ASSISTANT
    fun isVIPType(): Boolean = conversationType == SayHiEntry.VIP_SUBSCRIBER
    fun isNearbyType(): Boolean = conversationType == SayHiEntry.NEARBY
    fun isChatMatch(): Boolean = conversationType == SayHiEntry.LOVING_1v1
    fun isExclusiveGroup(): Boolean = conversationType == SayHiEntry.OFFICIAL_ACCOUNT
    fun isAiAssistantLu(): Boolean = conversationType == SayHiEntry.AI_ASSISTANT_LU
    fun isFamilyRoomPage(): Boolean = conversationType == SayHiEntry.FAMILY_ROOM_PAGE
}
