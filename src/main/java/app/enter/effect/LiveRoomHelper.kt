/*
 * Works out which live room the user is in and converts between room models. It reads the room
 * either from a room screen that PopupGuard finds or from LiveStatusChecker. getCurrentLiveRoom is
 * the hub: it takes the room held by a found BaseLiveRoomActivity or PkLiveRoomActivity that is
 * not finishing. The is*Room predicates pass that room to getRoomTypeCode, which returns a
 * RoomType code based on the room's class and its mode string. The conversion methods build a new
 * BaseLiveRoom, Room or VideoRoom one field at a time, and toVideoRoom calls LiveStatusChecker
 * again for almost every field instead of reading it once. The object holds no state apart from
 * TAG.
 */
package app.enter.effect

import common.ContextUtils
import convert.RoomConverter
import roomtype.RoomType
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.model.live.LiveMember
import com.yidui.ui.live.audio.seven.bean.Room
import com.yidui.ui.live.base.BaseLiveRoomActivity
import com.yidui.ui.live.base.model.BaseLiveRoom
import com.yidui.ui.live.group.LiveGroupActivity
import com.yidui.ui.live.group.model.SmallTeam
import com.yidui.ui.live.pk_live.bean.PkLiveRoom
import com.yidui.ui.live.pk_live.bean.PkLiveRoomUtils
import com.yidui.ui.live.video.bean.VideoInvite
import com.yidui.ui.live.video.bean.VideoRoom
import com.yidui.ui.me.bean.V2Member
import roommode.FamilyRoomType
import live.room.LiveStatusChecker
import text.StringUtils
import cipher.IdCipher
import app.main.PopupGuard
import liveroom.LiveRoomUtils

/**
 * 房间上下文管理工具
 *
 * 负责房间相关的上下文查询和管理
 */
internal object LiveRoomHelper {

    /**
     * Set to the simple class name, "LiveRoomHelper".
     */
    @JvmField
    val TAG: String = LiveRoomHelper::class.java.simpleName

    // =============== 房间状态查询 ===============

    /**
     * 当前是否在七人房
     */
    @JvmStatic
    fun isSevensRoom(): Boolean = getRoomTypeCode(getCurrentLiveRoom()) == RoomType.SEVENS_ROOM.code

    /**
     * 当前是否在匹配房
     */
    @JvmStatic
    fun isMatchingRoom(): Boolean = getCurrentLiveRoom()?.let {
        // Unlike the other predicates, a null current room returns false here without calling
        // getRoomTypeCode.
        getRoomTypeCode(it) == RoomType.MATCHING_ROOM.code
    } ?: false

    /**
     * 当前是否在 PK 房间
     */
    @JvmStatic
    fun isPkRoom(): Boolean = getRoomTypeCode(getCurrentLiveRoom()) == RoomType.PK_ROOM.code

    /**
     * 当前是否在家族房
     */
    @JvmStatic
    fun isFamilyRoom(): Boolean = getRoomTypeCode(getCurrentLiveRoom()) == RoomType.FAMILY_ROOM.code

    /**
     * 当前 PK 房间中是否能找到自己
     */
    @JvmStatic
    fun isPkMemberInRoom(): Boolean =
        isPkRoom() && (getCurrentLiveRoom() as? PkLiveRoom)?.let {
            // The let yields null when the current room is not a PkLiveRoom, so the result is true
            // only when findMember returns a non-null value for the current member's id.
            PkLiveRoomUtils.findMember(it, ExtCurrentMember.mine(PopupGuard.getContext()).id)
        } != null

    /**
     * 当前是否在家族房且自己在麦上
     */
    @JvmStatic
    fun isFamilyRoomOnSeat(): Boolean =
        isFamilyRoom() && LiveStatusChecker.isMine(ExtCurrentMember.mine(PopupGuard.getContext()).id)

    /**
     * 自己是否在麦上（含 PK 房间成员）
     */
    @JvmStatic
    fun isMineOnSeat(): Boolean = LiveStatusChecker.isMine(ExtCurrentMember.uid()) || isPkMemberInRoom()


    /**
     * 当前是否在三人视频房
     */
    @JvmStatic
    fun isInVideoRoom(): Boolean = getThreeVideoRoom() != null

    /**
     * Same result as isInLiveRoom; it only forwards the call.
     */
    @JvmStatic
    fun isInRoom(): Boolean = isInLiveRoom()

    /**
     * 当前直播间（新直播间数据）
     */
    @JvmStatic
    fun getVideoRoom(): com.mltech.data.live.bean.LiveRoom? = LiveStatusChecker.getLiveRoom()

    /**
     * 当前是否在直播间或小队房间中
     */
    @JvmStatic
    fun isInLiveRoom(): Boolean {
        // A room resolved by getCurrentLiveRoom is checked first, so a group screen matters only
        // when no room screen is found.
        getCurrentLiveRoom()?.let {
            return true
        }
        // A group screen counts only while it is not finishing; a finishing one returns false
        // immediately, without falling through to the last line.
        PopupGuard.findActivity(LiveGroupActivity::class.java)?.let {
            return !it.isFinishing
        }
        return false
    }


    // =============== 房间上下文获取 ===============

    /**
     * 当前房间角色获取
     */
    @JvmStatic
    fun getRoleOfMember(id: String): String? {
        // In a PK room the role comes from the PkLiveRoom itself. Otherwise the id argument is not
        // used: the answer depends only on whether the current user's own id is on seat in a
        // family room.
        return if (isPkRoom()) {
            // If isPkRoom was true but the room is not a PkLiveRoom instance, the safe cast makes
            // the role null.
            val roleInRoom = getCurrentLiveRoom().let { room ->
                room as? PkLiveRoom
            }?.getRoleInRoom(id)
            roleInRoom
        } else {
            if (isFamilyRoom() && LiveStatusChecker.isMine(ExtCurrentMember.mine(PopupGuard.getContext()).id)) {
                "on_seat_sound"
            } else {
                "off_seat"
            }
        }
    }

    /**
     * 当前满足条件的房间
     */
    @JvmStatic
    fun getCurrentLiveRoom(): BaseLiveRoom? {
        // A finishing activity counts as no room, and so does no activity. The PK room has its own
        // screen class, which the exact-class lookup needs named.
        return (PopupGuard.findActivity(BaseLiveRoomActivity::class.java)
            ?: PopupGuard.findActivity(app.live.PkLiveRoomActivity::class.java))?.let { liveRoomActivity ->
            if (liveRoomActivity.isFinishing) return null

            // The first non-null room wins, in this order: liveRoom, then the converted sevenRoom,
            // then the converted threeVideoRoom, then familyRoom. For example, an activity holding
            // both a sevenRoom and a threeVideoRoom returns the converted sevenRoom. familyRoom is
            // returned as it is, even when it is null.
            return if (liveRoomActivity.liveRoom != null) {
                liveRoomActivity.liveRoom
            } else if (liveRoomActivity.sevenRoom != null) {
                RoomConverter.toBaseLiveRoom(liveRoomActivity.sevenRoom)
            } else if (liveRoomActivity.threeVideoRoom != null) {
                // This calls the asBaseLiveRoom extension declared below, so each call makes a new
                // BaseLiveRoom.
                liveRoomActivity.threeVideoRoom.asBaseLiveRoom()
            } else {
                liveRoomActivity.familyRoom
            }
        }
    }

    /**
     * 当前 Pk 房间
     */
    @JvmStatic
    fun getCurrentPkLiveRoom(): PkLiveRoom? = if (isPkRoom()) {
        // isPkRoom has already resolved the room once, so the room is looked up twice; the safe
        // cast returns null if the two lookups disagree.
        getCurrentLiveRoom() as? PkLiveRoom
    } else {
        null
    }

    /**
     * 当前 Seven 房间
     */
    @JvmStatic
    fun getSevenRoom(): Room? {
        // Only BaseLiveRoomActivity is searched here, not the PK screen, and a finishing screen
        // gives null.
        return PopupGuard.findActivity(BaseLiveRoomActivity::class.java)?.let {
            if (it.isFinishing) null else it.sevenRoom
        }
    }

    /**
     * 当前三人视频房间
     */
    @JvmStatic
    fun getThreeVideoRoom(): VideoRoom? {
        // Searched the same way as getSevenRoom; isInVideoRoom depends entirely on this result.
        return PopupGuard.findActivity(BaseLiveRoomActivity::class.java)?.let {
            if (it.isFinishing) null else it.threeVideoRoom
        }
    }

    /**
     * 当前小队
     */
    @JvmStatic
    fun getSmallTeam(): SmallTeam? {
        val liveGroupActivity = PopupGuard.findActivity(LiveGroupActivity::class.java)
        // The team is returned only when ContextUtils.isActive accepts the screen and the screen
        // has a liveGroupManager; a null liveGroupInfo also gives null.
        return if (ContextUtils.isActive(liveGroupActivity) && liveGroupActivity?.liveGroupManager != null) {
            liveGroupActivity?.liveGroupManager?.liveGroupInfo?.smallTeam
        } else {
            null
        }
    }

    // =============== 房间类型转换 ===============

    /**
     * 获取房间类型代码
     * @param baseLiveRoom 基础房间信息
     * @param openMode 开播模式，仅在无房间模式信息时使用
     * @return 房间类型代码，无法识别时为 0 @see RoomType
     */
    fun getRoomTypeCode(baseLiveRoom: BaseLiveRoom?, openMode: Int = -1): Int {
        // The branches are tested in order and the first match wins, so the order of the mode
        // lists decides rooms whose mode would match more than one list.
        return when {
            // The class check comes before any mode check, so a PkLiveRoom is always a PK room,
            // even when its mode is null.
            baseLiveRoom is PkLiveRoom -> RoomType.PK_ROOM.code

            // openMode is used only when there is no room or no mode. One of the six listed
            // FamilyRoomType codes gives MATCHING_ROOM and any other value gives 0.
            baseLiveRoom == null || baseLiveRoom.mode == null -> {
                when (openMode) {
                    FamilyRoomType.THREE_VIDEO_PRIVATE.code,
                    FamilyRoomType.THREE_AUDIO_PRIVATE.code,
                    FamilyRoomType.THREE_VIDEO.code,
                    FamilyRoomType.THREE_5_MIC.code,
                    FamilyRoomType.THREE_7_MIC.code,
                    FamilyRoomType.THREE_MEETING.code -> RoomType.MATCHING_ROOM.code

                    else -> 0
                }
            }

            // Seven-room modes are tested before the PK mode strings and before isThreeLiveRoom,
            // so a room matching both counts as SEVENS_ROOM.
            baseLiveRoom.checkMode(Room.Mode.COMMON.value) ||
                    baseLiveRoom.checkMode(Room.Mode.KTV.value) ||
                    baseLiveRoom.checkMode(Room.Mode.VIDEO.value) ||
                    baseLiveRoom.checkMode(Room.Mode.SEVEN_BLIND_DATE.value) ||
                    baseLiveRoom.checkMode(Room.Mode.SEVEN_PEOPLE_TRAIN.value) -> RoomType.SEVENS_ROOM.code

            // PK 房间模式
            baseLiveRoom.checkMode("110") ||
                    baseLiveRoom.checkMode("113") ||
                    baseLiveRoom.checkMode("111") -> RoomType.PK_ROOM.code

            // isThreeLiveRoom decides matching rooms here, while getRoomTypeName tests explicit
            // mode strings instead.
            baseLiveRoom.isThreeLiveRoom() -> RoomType.MATCHING_ROOM.code

            // The five family modes are compared as the string form of their FamilyRoomType codes,
            // because checkMode takes a string.
            baseLiveRoom.checkMode(FamilyRoomType.FAMILY_THREE.code.toString()) ||
                    baseLiveRoom.checkMode(FamilyRoomType.FAMILY_THREE_LOCKED.code.toString()) ||
                    baseLiveRoom.checkMode(FamilyRoomType.FAMILY_SIX.code.toString()) ||
                    baseLiveRoom.checkMode(FamilyRoomType.UNION_HALL.code.toString()) ||
                    baseLiveRoom.checkMode(FamilyRoomType.FAMILY_HALL.code.toString()) -> RoomType.FAMILY_ROOM.code

            else -> 0
        }
    }

    /**
     * 获取房间类型名称，无法识别时为空串
     */
    fun getRoomTypeName(): String {
        // Uses the same branch order as getRoomTypeCode but returns a name. It has no openMode
        // fallback, so a null room or a null mode gives "".
        val room = getCurrentLiveRoom()
        return when {
            room is PkLiveRoom -> "PK_ROOM"

            room == null || room.mode == null -> ""

            room.checkMode(Room.Mode.COMMON.value) ||
                    room.checkMode(Room.Mode.KTV.value) ||
                    room.checkMode(Room.Mode.VIDEO.value) ||
                    room.checkMode(Room.Mode.SEVEN_BLIND_DATE.value) ||
                    room.checkMode(Room.Mode.SEVEN_PEOPLE_TRAIN.value) -> "SEVENS_ROOM"

            // These are the same three PK mode strings as in getRoomTypeCode, so both methods
            // agree on PK rooms that are not PkLiveRoom instances.
            room.checkMode("110") ||
                    room.checkMode("113") ||
                    room.checkMode("111") -> "PK_ROOM"

            // Matching is decided by the mode strings "0", "2", "1" and five FamilyRoomType codes.
            // asBaseLiveRoom sets mode to 2 or 1 for audio blind-date or unvisible video rooms,
            // and those modes land here.
            room.checkMode("0") ||
                    room.checkMode("2") ||
                    room.checkMode("1") ||
                    room.checkMode(FamilyRoomType.THREE_VIDEO_PRIVATE.code.toString()) ||
                    room.checkMode(FamilyRoomType.THREE_VIDEO.code.toString()) ||
                    room.checkMode(FamilyRoomType.THREE_5_MIC.code.toString()) ||
                    room.checkMode(FamilyRoomType.THREE_7_MIC.code.toString()) ||
                    room.checkMode(FamilyRoomType.THREE_MEETING.code.toString()) -> "MATCHING_ROOM"

            room.checkMode(FamilyRoomType.FAMILY_THREE.code.toString()) ||
                    room.checkMode(FamilyRoomType.FAMILY_THREE_LOCKED.code.toString()) ||
                    room.checkMode(FamilyRoomType.FAMILY_SIX.code.toString()) ||
                    room.checkMode(FamilyRoomType.UNION_HALL.code.toString()) ||
                    room.checkMode(FamilyRoomType.FAMILY_HALL.code.toString()) -> "FAMILY_ROOM"

            else -> ""
        }
    }

    /**
     * 根据当前直播状态构建 BaseLiveRoom
     */
    fun toBaseLiveRoom(): BaseLiveRoom {
        // The live room is read once and every room field comes from that one value. The member
        // fields below call getMineMember once per field.
        val liveRoom = LiveStatusChecker.getLiveRoom()

        return BaseLiveRoom().apply {
            room_id = liveRoom?.roomId.toString()
            mode = liveRoom?.mode
            pull_url = liveRoom?.pullUrl.toString()
            chat_room_id = liveRoom?.imRoomId.toString()
            channel_id = liveRoom?.rtcChannelId.toString()
            access_token = liveRoom?.rtcAccessToken.toString()
            // recom_id falls back to "" when there is no live room, but mode stays null.
            recom_id = liveRoom?.recomId ?: ""
            member = V2Member().apply {
                id = LiveStatusChecker.getMineMember()?.id
                nickname = LiveStatusChecker.getMineMember()?.nickname
                avatar_url = LiveStatusChecker.getMineMember()?.avatarUrl
                sex = LiveStatusChecker.getMineMember()?.sex ?: 0
                // If IdCipher.encode returns null, member_id is set to "0". An absent member id is
                // passed to encode as "".
                member_id = IdCipher.encode(
                    LiveStatusChecker.getMineMember()?.id ?: "",
                    IdCipher.Keys.memberKey()
                ) ?: "0"
            }
        }
    }

    /**
     * 将三人视频房间转换为 BaseLiveRoom
     */
    fun VideoRoom?.asBaseLiveRoom(): BaseLiveRoom {
        // A null receiver is allowed: the result then has null ids, false flags, 0 counters and ""
        // for recom_id and rid.
        val videoRoom = this
        return BaseLiveRoom().apply {
            room_id = videoRoom?.room_id
            chat_room_id = videoRoom?.chat_room_id
            channel_id = videoRoom?.channel_id
            access_token = videoRoom?.access_token
            member = videoRoom?.member?.toV2Member()
            rtc_server = videoRoom?.rtc_server
            // unvisible is true for either private FamilyRoomType mode, or when the video room's
            // own flag is true.
            unvisible = videoRoom?.mode == FamilyRoomType.THREE_AUDIO_PRIVATE.code ||
                    videoRoom?.mode == FamilyRoomType.THREE_VIDEO_PRIVATE.code ||
                    (videoRoom?.unvisible ?: false)
            recom_id = videoRoom?.recom_id ?: ""
            rid = videoRoom?.rid ?: ""
            isToPrivate = videoRoom?.isToPrivate ?: false
            // Audio blind date wins over unvisible. 2 and 1 are among the modes getRoomTypeName
            // maps to MATCHING_ROOM. A null room yields a null mode.
            mode = if (videoRoom?.isAudioBlindDate() == true) {
                2
            } else if (videoRoom?.unvisible == true) {
                1
            } else {
                videoRoom?.mode
            }
            followType = videoRoom?.followType
            source = videoRoom?.source ?: 0
            audio_mic_flag = videoRoom?.audio_mic_flag ?: 0
            isReception = videoRoom?.isReception ?: false
            requested = videoRoom?.requested ?: false
            // Inside apply, rtc_server here is the property of the BaseLiveRoom being built. The
            // fallback works only because rtc_server is assigned earlier in this block.
            pull_url = videoRoom?.pull_url ?: rtc_server?.pull_url
            exp_id = videoRoom?.expId
            maleId = videoRoom?.getMaleId()
            femaleId = videoRoom?.getFemaleId()
        }
    }

    /**
     * 转换为七人房 Room
     */
    fun BaseLiveRoom?.toRoom(): Room {
        // The source member becomes the Room's presenter, and only these eight fields are copied.
        // A null receiver gives a Room whose copied fields are all null.
        return Room().apply {
            room_id = this@toRoom?.room_id
            chat_room_id = this@toRoom?.chat_room_id
            channel_id = this@toRoom?.channel_id
            mode = this@toRoom?.mode
            status = this@toRoom?.status
            presenter = this@toRoom?.member
            rtc_server = this@toRoom?.rtc_server
            recom_id = this@toRoom?.recom_id
        }
    }

    /**
     * 根据当前直播状态构建 VideoRoom
     */
    fun toVideoRoom(): VideoRoom {
        // Builds a VideoRoom for the current user from LiveStatusChecker. Each invite block is
        // created only when the matching male or female member exists, so invite_male or
        // invite_female can be null.
        return VideoRoom().apply {
            member = LiveMember().apply {
                member_id = LiveStatusChecker.getMineMember()?.id
                nickname = LiveStatusChecker.getMineMember()?.nickname
                avatar_url = LiveStatusChecker.getMineMember()?.avatarUrl
                sex = LiveStatusChecker.getMineMember()?.sex ?: 0
                // Like toBaseLiveRoom, m_id falls back to "0" when IdCipher.encode returns null.
                m_id = IdCipher.encode(LiveStatusChecker.getMineMember()?.id ?: "", IdCipher.Keys.memberKey()) ?: "0"
            }
            invite_male = LiveStatusChecker.getMaleMember()?.let {
                VideoInvite().apply {
                    member = LiveMember().apply {
                        member_id = LiveStatusChecker.getMaleMember()?.memberInfo?.id
                        avatar_url = LiveStatusChecker.getMaleMember()?.memberInfo?.avatarUrl
                        nickname = LiveStatusChecker.getMaleMember()?.memberInfo?.nickname
                        sex = LiveStatusChecker.getMaleMember()?.memberInfo?.sex ?: 0
                        m_id = IdCipher.encode(
                            LiveStatusChecker.getMaleMember()?.memberInfo?.id ?: "",
                            IdCipher.Keys.memberKey()
                        ) ?: "0"
                    }
                }
            }
            invite_female = LiveStatusChecker.getFemaleMember()?.let {
                VideoInvite().apply {
                    member = LiveMember().apply {
                        member_id = LiveStatusChecker.getFemaleMember()?.memberInfo?.id
                        avatar_url = LiveStatusChecker.getFemaleMember()?.memberInfo?.avatarUrl
                        nickname = LiveStatusChecker.getFemaleMember()?.memberInfo?.nickname
                        sex = LiveStatusChecker.getFemaleMember()?.memberInfo?.sex ?: 0
                    }
                    // The invite id is taken from the "inviteId" entry of extra, and only when
                    // that entry is a String; any other type gives null.
                    video_invite_id = LiveStatusChecker.getFemaleMember()?.extra?.get("inviteId") as? String
                    val mid = LiveStatusChecker.getFemaleMember()?.memberInfo?.id
                    // The female member's m_id is set after the LiveMember is built, through the
                    // invite's member property rather than inside the inner apply.
                    member?.m_id = IdCipher.encode(mid ?: "", IdCipher.Keys.memberKey()) ?: "0"
                }
            }
            unvisible = LiveStatusChecker.getLiveRoom()?.let { LiveRoomUtils.isAudioRoom(it) } ?: false
            // A non-empty legacyRoomId is preferred. Otherwise roomId is used as text, and "0"
            // when there is no live room. For example, legacyRoomId "" with roomId 42 gives "42".
            room_id =
                if (StringUtils.isNullOrEmpty(LiveStatusChecker.getLiveRoom()?.legacyRoomId)) {
                    "${LiveStatusChecker.getLiveRoom()?.roomId ?: 0}"
                } else {
                    LiveStatusChecker.getLiveRoom()?.legacyRoomId ?: ""
                }
            // mode holds the value from LiveRoomUtils.getRoomMode, while newMode keeps the raw
            // live-room mode; both are 0 without a live room.
            mode = LiveStatusChecker.getLiveRoom()?.let { LiveRoomUtils.getRoomMode(it) } ?: 0
            newMode = LiveStatusChecker.getLiveRoom()?.mode ?: 0
            recom_id = LiveStatusChecker.getLiveRoom()?.recomId
            chat_room_id = LiveStatusChecker.getLiveRoom()?.imRoomId
            new_room_id = "${LiveStatusChecker.getLiveRoom()?.roomId ?: 0}"
            liveId = "${LiveStatusChecker.getLiveRoom()?.liveId ?: 0L}"
            // The map is keyed by seat number as text. If two members share a seat, associateTo
            // keeps the later one, at the position where that key was first inserted. Muted audio
            // members are still included.
            val audioMembers = LinkedHashMap<String, V2Member>()
            LiveStatusChecker.getChannelMembers()?.filter { it.state.type == "audio" }?.associateTo(audioMembers) {
                it.state.seat.toString() to V2Member().apply {
                    id = it.memberInfo.id
                    avatar_url = it.memberInfo.avatarUrl
                    seat = it.state.seat
                    nickname = it.memberInfo.nickname
                }
            }
            // 音频房不下发麦上成员
            if (LiveStatusChecker.getLiveRoom()?.let { LiveRoomUtils.isAudioRoom(it) } != true) {
                audio_live_members = audioMembers
            }
            // Unlike the audio map, this one keeps only audience_audio members who are not muted.
            val audienceAudioMembers = LinkedHashMap<String, V2Member>()
            LiveStatusChecker.getChannelMembers()
                ?.filter { it.state.type == "audience_audio" && !it.state.isMute }
                ?.associateTo(audienceAudioMembers) {
                    it.state.seat.toString() to V2Member().apply {
                        id = it.memberInfo.id
                        avatar_url = it.memberInfo.avatarUrl
                        seat = it.state.seat
                        nickname = it.memberInfo.nickname
                    }
                }
            // The same audio-room test as above decides whether the audience map is assigned, so
            // audio rooms leave both member maps unassigned.
            if (LiveStatusChecker.getLiveRoom()?.let { LiveRoomUtils.isAudioRoom(it) } != true) {
                audience_audio_live_members = audienceAudioMembers
            }
            // The flag comes from the raw live-room mode: 5-mic gives 1, 7-mic gives 2, meeting
            // gives 3, and any other mode or no room gives 0.
            audio_mic_flag = when (LiveStatusChecker.getLiveRoom()?.mode) {
                FamilyRoomType.THREE_5_MIC.code -> 1
                FamilyRoomType.THREE_7_MIC.code -> 2
                FamilyRoomType.THREE_MEETING.code -> 3
                else -> 0
            }
            // elope_flag is always set to 1, whatever the room state.
            elope_flag = 1
            // Every channel member gets one entry and muted members become "", so the array's
            // length and order match getChannelMembers. With no member list, can_speak is null.
            can_speak = LiveStatusChecker.getChannelMembers()?.map {
                if (!it.state.isMute) {
                    it.memberInfo.id
                } else {
                    ""
                }
            }?.toTypedArray()
            // Both enter-room fields fall back to "" when there is no live room.
            enterRoomType = LiveStatusChecker.getLiveRoom()?.enterRoomType ?: ""
            enterRoomUuid = LiveStatusChecker.getLiveRoom()?.enterRoomUuid ?: ""
        }
    }
}
