/*
 * Answers questions about a PkLiveRoom from its fields, and every function accepts a null room.
 * Room kind is decided in a fixed order: small team, then video hall, then audio, else video PK.
 * The type, panel and page functions share that order, so a small-team room that is also audio
 * reports as small team. Mic checks all go through findPkMember. Room presence also counts the
 * owner, presenter and managers.
 */
package com.yidui.ui.live.pk_live.bean

import com.yidui.ui.gift.widget.QuadeLioType
import com.yidui.ui.me.bean.V2Member

/**
 * Questions about a PK room: its kind (from its mode: 110 video PK, 111 audio PK, 113 video
 * hall; or a small team), who is where (owner, presenter, mics), and the names and ids that
 * tracking and room keys use.
 */
object PkLiveRoomUtils {

    const val MODE_PK_VIDEO = 110
    const val MODE_PK_AUDIO = 111
    const val MODE_PK_VIDEO_HALL = 113

    /** A room's key and value pair, as the room routes ask for it. */
    class RoomKV(val k: String, val value: String)

    /**
     * Audio when mode is 111 or the is_audio flag is set; either alone suffices, e.g. mode 110
     * with is_audio true counts as audio.
     */
    @JvmStatic fun isAudioRoom(room: PkLiveRoom?): Boolean = room?.mode == MODE_PK_AUDIO || room?.is_audio == true
    @JvmStatic fun isPkAudioRoom(room: PkLiveRoom?): Boolean = isAudioRoom(room)
    @JvmStatic fun isPkVideoRoom(room: PkLiveRoom?): Boolean = room?.mode == MODE_PK_VIDEO
    /**
     * Likewise mode 113 or the is_video_hall flag; a room can match both this and isAudioRoom, and
     * the when blocks below let video hall win.
     */
    @JvmStatic fun isVideoHallRoom(room: PkLiveRoom?): Boolean = room?.mode == MODE_PK_VIDEO_HALL || room?.is_video_hall == true
    @JvmStatic fun isPkVideoHall(room: PkLiveRoom?): Boolean = isVideoHallRoom(room)
    @JvmStatic fun isSmallTeam(room: PkLiveRoom?): Boolean = room?.is_small_team == true
    @JvmStatic fun isRoomOpen(room: PkLiveRoom?): Boolean = room?.is_open == true

    /**
     * A null room gives an empty string; branch order decides the label of a room with several
     * flags.
     */
    @JvmStatic fun getRoomType(room: PkLiveRoom?): String = when {
        room == null -> ""
        isSmallTeam(room) -> "小队语聊"
        isVideoHallRoom(room) -> "视频大厅"
        isAudioRoom(room) -> "语音PK"
        else -> "视频PK"
    }

    @JvmStatic fun getSourceRoomType(room: PkLiveRoom?): String = getRoomType(room)

    /**
     * Small team maps to the audio room panel, like audio PK; a null room gives no panel.
     */
    @JvmStatic fun getPanelType(room: PkLiveRoom?): QuadeLioType? = when {
        room == null -> null
        isSmallTeam(room) -> QuadeLioType.PK_AUDIO_ROOM
        isVideoHallRoom(room) -> QuadeLioType.PK_VIDEO_HALL_ROOM
        isAudioRoom(room) -> QuadeLioType.PK_AUDIO_ROOM
        else -> QuadeLioType.PK_VIDEO_ROOM
    }

    /**
     * Unlike getRoomType there is no null branch: a null room fails every check and falls to
     * pk_video_room.
     */
    @JvmStatic fun getPage(room: PkLiveRoom?): String = when {
        isSmallTeam(room) -> "small_team"
        isVideoHallRoom(room) -> "pk_video_hall"
        isAudioRoom(room) -> "pk_audio_room"
        else -> "pk_video_room"
    }

    @JvmStatic fun getPageFrom(room: PkLiveRoom?): String = getPage(room)
    @JvmStatic fun getReferId(room: PkLiveRoom?): String? = room?.recom_id
    @JvmStatic fun getSceneId(room: PkLiveRoom?): String? = room?.live_id
    /**
     * Prefers pk_room_id and falls back to room_id only when it is null; an empty string is kept.
     */
    @JvmStatic fun getPkRoomId(room: PkLiveRoom?): String? = room?.pk_room_id ?: room?.room_id
    /**
     * The presenter member's id wins; presenter_id is used only when member or its id is null.
     */
    @JvmStatic fun getPresenterId(room: PkLiveRoom?): String? = room?.member?.id ?: room?.presenter_id
    @JvmStatic fun getPkGiftInfo(room: PkLiveRoom?): PkLiveRoom.PkGiftInfo? = room?.pk_gift_info
    @JvmStatic fun getBoxInfo(room: PkLiveRoom?): PkLiveRoom.BoxInfo? = room?.box_info

    /** The room's identity as "room_id-live_id". */
    @JvmStatic fun getRoomIdentifier(room: PkLiveRoom?): String = "${room?.room_id ?: ""}-${room?.live_id ?: ""}"
    /**
     * A null room_id leaves only the prefix, so all such rooms share one key.
     */
    @JvmStatic fun getRoomKey(room: PkLiveRoom?): String = "pk_room_${room?.room_id ?: ""}"
    @JvmStatic fun getRoomK(room: PkLiveRoom?): RoomKV? = room?.room_id?.let { RoomKV("room_id", it) }
    /**
     * Mode as text, e.g. mode 111 gives the pair ("mode", "111"); null when mode is unset.
     */
    @JvmStatic fun getRoomValue(room: PkLiveRoom?): RoomKV? = room?.mode?.let { RoomKV("mode", it.toString()) }

    private fun micMembers(room: PkLiveRoom?): Collection<V2Member> = room?.live_members?.values?.filterNotNull() ?: emptyList()

    /**
     * A null or empty id never matches, even a seated member whose id is also null or empty.
     */
    @JvmStatic fun findPkMember(room: PkLiveRoom?, id: String?): V2Member? =
        if (id.isNullOrEmpty()) null else micMembers(room).firstOrNull { it.id == id }

    @JvmStatic fun findMember(room: PkLiveRoom?, id: String?): V2Member? = findPkMember(room, id)
    @JvmStatic fun isPkMember(room: PkLiveRoom?, id: String?): Boolean = findPkMember(room, id) != null
    @JvmStatic fun isUserOnMic(room: PkLiveRoom?, id: String?): Boolean = isPkMember(room, id)

    /** A mic counts as open unless the room says it is closed. */
    @JvmStatic fun isUserMicOpen(room: PkLiveRoom?, id: String?): Boolean =
        isUserOnMic(room, id) && room?.mic_status?.get(id) != false

    /**
     * True for a non-empty id that is on a mic, is the owner, is the presenter as getPresenterId
     * resolves it, or is among the managers.
     */
    @JvmStatic fun isUserInRoom(room: PkLiveRoom?, id: String?): Boolean =
        !id.isNullOrEmpty() && (isUserOnMic(room, id) || room?.owner_member?.id == id || getPresenterId(room) == id ||
            room?.manager_members?.any { it?.id == id } == true)

    @JvmStatic fun isMemberInRoom(room: PkLiveRoom?, id: String?): Boolean = isUserInRoom(room, id)

    /**
     * The presenter or owner check comes before the mic check, so a seated presenter is reported
     * as host.
     */
    @JvmStatic fun getUserRole(room: PkLiveRoom?, id: String?): String = when {
        id.isNullOrEmpty() || room == null -> "观众"
        getPresenterId(room) == id || room.owner_member?.id == id -> "主持人"
        isUserOnMic(room, id) -> "麦上嘉宾"
        else -> "观众"
    }

    /** The id of [id]'s member when on a mic, else "". */
    @JvmStatic fun getMicMember(room: PkLiveRoom?, id: String?): String = findPkMember(room, id)?.id ?: ""

    /** The ids of the members on the mics, comma separated. */
    @JvmStatic fun getGuestList(room: PkLiveRoom?): String = micMembers(room).mapNotNull { it.id }.joinToString(",")
}
