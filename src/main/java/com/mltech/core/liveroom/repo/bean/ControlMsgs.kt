/*
 * Declares one class per live-room control message, each extending AbsControlMsg, plus the small
 * beans some of them wrap. Most keep their payload as constructor values that can't change after
 * parsing. The field-style ones start from defaults, so a missing value stays 0, false, empty or
 * null. Observers tell messages apart by class and can fall back to rawType and json.
 */
package com.mltech.core.liveroom.repo.bean

import com.mltech.core.liveroom.repo.datasource.server.response.BackgroundThemeBean
import com.mltech.data.account.bean.BaseMemberBean
import com.mltech.data.live.datasource.server.response.RoomMemberBean
import ktv.ChannelMember
import org.json.JSONObject

/**
 * A live-room control message parsed from an IM session event. The fields below are stamped on
 * every message after its type-specific part is built.
 */
abstract class AbsControlMsg {
    /**
     * Because these are stamped after construction, a subclass initializer sees only these
     * defaults.
     */
    var rawType: String = ""
    var isPrivate: Boolean = false
    var messageId: String = ""
    var timestamp: Long = 0L
    /**
     * Keeps the parsed source so observers can read keys the subclass does not model; null when
     * none was attached.
     */
    var json: JSONObject? = null
}

/** A type with no dedicated class; observers read [rawType] and [json]. */
class OtherControlMsg : AbsControlMsg()

/**
 * These four carry only the text to toast; which event it was is told by class alone.
 */
class LiveLinkRefuse(val toastContent: String) : AbsControlMsg()
class LiveLinkStart(val toastContent: String) : AbsControlMsg()
class LiveLinkEnd(val toastContent: String) : AbsControlMsg()
class LiveLinkMatchFail(val toastContent: String) : AbsControlMsg()
class LiveLinkSuccessDelay(val content: String) : AbsControlMsg()
class ConnectLiveEnterOtherTip(val content: String) : AbsControlMsg()
/**
 * recommendAvatars is non-null, so "none" arrives as an empty list.
 */
class LiveLinkLaunch(val countDown: Int, val isConnectCountdown: Boolean, val recommendAvatars: List<String>) : AbsControlMsg()
class LiveLinkHint(val recommendAvatars: List<String>) : AbsControlMsg()
/**
 * liveId and roomId are Longs here, while other messages such as ReceiveLiveClosedMsg carry ids as
 * Strings.
 */
class LiveLinkInvite(
    val mode: Int,
    val liveId: Long,
    val roomId: Long,
    val target: RoomMemberBean?,
    val popTag: String,
    val guestCount: Int,
    val countDown: Int,
    val recommendAction: String
) : AbsControlMsg()

/**
 * isBind is an Int flag, as Payload's bind field is.
 */
class LiveGameStart(
    val mgId: String,
    val gameRoomId: String,
    val codeTag: String,
    val gameOwnerId: String,
    val source: String,
    val dimensionRatio: String,
    val isBind: Int
) : AbsControlMsg()

/**
 * One ranked row of a game's settlement; value is a String, shown as sent.
 */
data class GameSettleBean(val rank: Int, val id: String, val avatar_url: String, val nickname: String, val value: String)
class LiveGameSettle(val list: List<GameSettleBean>) : AbsControlMsg()
/**
 * Carries the same mgId and gameRoomId fields as LiveGameStart.
 */
class LiveGameClose(val mgId: String, val gameRoomId: String, val source: String) : AbsControlMsg()

class LiveRoomActivityPopWindow(val alertUrl: String) : AbsControlMsg()
class LiveRoomActivityToast(val content: String, val activityName: String) : AbsControlMsg()

class ReceiveLiveClosedMsg : AbsControlMsg() {
    var liveId: String? = null
}

/** Card, experience-card and gift reminders; which fields are set depends on [msgType]. */
class ReceiveLiveCardMsg : AbsControlMsg() {
    /**
     * A separate field from the base rawType; it decides which of the fields below are filled.
     */
    var msgType: String? = null
    var content: String? = null
    var sex: Int = 0
    var delayTime: Long = 0L
    var giftType: String? = null
    var targetId: String? = null
    var hasCard: Boolean = false
    var priceDesc: String? = null
    var matchMakerContent: String? = null
    var newExperienceCard: Boolean = false
    var duration: Int = 0
}

class KickoutMsg : AbsControlMsg() {
    var chatRoomId: String? = null
    var reason: String? = null
}

/**
 * memberCount is sent on its own, so it need not equal members.size.
 */
class RoomTopOffMicMembers(val liveId: String, val members: List<String>, val memberCount: Int) : AbsControlMsg()
class SetAdminMsg(val toAccount: String, val isAdmin: Boolean) : AbsControlMsg()
class UpdateRoomMsg : AbsControlMsg()
class OperationPositionRefreshMsg : AbsControlMsg()
class EnternRoomMsg : AbsControlMsg()
class FamilyEndControlMsg : AbsControlMsg()

/**
 * These three share one shape, with timestampSec kept apart from the base timestamp.
 */
class EmptyLivingHintMsg(val content: String, val countDown: Int, val sceneType: String, val timestampSec: Long) : AbsControlMsg()
class EmptyLivingCloseInviteHintMsg(val content: String, val countDown: Int, val sceneType: String, val timestampSec: Long) : AbsControlMsg()
class EmptyLivingCheckMsg(val content: String, val countDown: Int, val sceneType: String, val timestampSec: Long) : AbsControlMsg()

class MicUpdateControlMsg(val member: ChannelMember?, val operation: Int) : AbsControlMsg()
class LiveRoomAuthWidgetMsg(val widgetStatus: Int, val liveId: Long, val memberId: Long, val recordDuration: Int) : AbsControlMsg()
/**
 * toLiveId and toMode are Ints, while roomId and both member ids are Strings.
 */
class TransRoomModeControlMsg(val roomId: String, val toLiveId: Int, val toMode: Int, val maleId: String, val femaleId: String) : AbsControlMsg()
class InviteToPrivateControlMsg(val roomId: String, val liveId: String, val currentMode: Int, val toMode: Int, val content: String) : AbsControlMsg()

/**
 * micId ties each count to a seat; value is a String.
 */
data class GiftCountBean(val memberId: String, val micId: Int, val value: String)
class UpdateGiftCountMsg(val roomId: String, val liveId: String, val mode: Int, val list: List<GiftCountBean>) : AbsControlMsg()

class SwitchElopeRoomMsg : AbsControlMsg() {
    var id: String = ""
    var targetId: String = ""
}

class UpdateRelationLineMsg : AbsControlMsg() {
    var apply_type: Int = 0
    var memberId: String = ""
    var targetId: String = ""
}

/**
 * idMap may be null while totalIntimacy is still set.
 */
class UpdateLiveRoomIntimacyScoreMsg(val idMap: Map<String, Int>?, val totalIntimacy: Int) : AbsControlMsg()
/**
 * Invite, apply and reception all name the mic by micId and micType.
 */
class ReceiveInviteControlMsg(val micId: Int, val micType: String, val invitedEnterRoom: Boolean, val modeId: Int, val invitedRoomId: Int) : AbsControlMsg()
class ReceiveApplyControlMsg(val micId: Int, val micType: String, val memberId: String, val member: RoomMemberBean?) : AbsControlMsg()
class ReceiveReceptionControlMsg(val micId: Int, val micType: String, val memberId: String, val member: RoomMemberBean?, val duration: Int) : AbsControlMsg()

data class ReceiveMicInfo(val micId: Int, val micName: String, val nickname: String, val micIcon: String)
class RemindReplaceMicControlMsg(val micInfo: ReceiveMicInfo) : AbsControlMsg()
class ReplaceMicControlMsg(val memberId: String, val micType: String, val medalSuit: String) : AbsControlMsg()

class ReceiveFlowCardEffect : AbsControlMsg() {
    var expire_time: Long = 0L
}

class ReceiveFlowCardCountdown : AbsControlMsg() {
    var expire_time: Long = 0L
    var is_show_bubble: Boolean = false
    var bubble_desc: String? = null
}

class InvalidFlowCardMatching : AbsControlMsg() {
    var bubble_desc: String? = null
}

/** Applies [updater] to the channel member whose id is [memberId]. */
class UpdateMemberMsg(val memberId: String, val updater: (ChannelMember) -> ChannelMember) : AbsControlMsg()

/**
 * Every field defaults to an empty string or 0 except target, so only target can be null.
 */
class BestFriendBean {
    var category: Int = 0
    var category_name: String = ""
    var status: Int = 0
    var gift_id: String = ""
    var gift_name: String = ""
    var gift_rose_amount: String = ""
    var gift_pic_url: String = ""
    var friend_level_name: String = ""
    var friend_level: Int = 0
    var is_invitation_or_receive: Int = 0
    var pay_member_config: Int = 0
    var target_id: String = ""
    var target: BaseMemberBean? = null
}

class RelationshipAgreeAndRefuseMsg(val bean: BestFriendBean) : AbsControlMsg()
class ShowRelationBindMsg(val bean: BestFriendBean) : AbsControlMsg()

class MagicEmojiMsg(val senderId: String?, val content: String) : AbsControlMsg()
class RoomNameUpdateMsg(val text: String) : AbsControlMsg()
class BreakRoleRoomMsg(val msg: String?, val banPeriod: Long, val banImg: String, val useAvatar: Boolean) : AbsControlMsg()
class LiveBroadcastEffectTip(val continuousDuration: String, val validDuration: String) : AbsControlMsg()

data class FamilyInfo(val name: String, val avatar: String)
data class FamilyPkBeginInfo(
    val content: String,
    val mineFamily: FamilyInfo,
    val targetFamily: FamilyInfo,
    val context: String,
    val entrance_icon: String
)
class FamilyPkBeginControlMsg(val info: FamilyPkBeginInfo) : AbsControlMsg()

class AudioEffectBackground(val theme: BackgroundThemeBean) : AbsControlMsg()

/**
 * Every field is nullable, so any part of the invite may be absent.
 */
class JoinGroupInviteMsg(
    val smallTeamId: String?,
    val smallTeamAvatar: String?,
    val smallTeamName: String?,
    val requestId: String?,
    val memberId: String?,
    val memberAvatar: String?,
    val memberNickname: String?,
    val desc: String?
) : AbsControlMsg()
