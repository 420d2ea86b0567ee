/*
 * Holds the current live room and merges each incoming snapshot of that room with the one already
 * held, so fields that only the earlier snapshot carried survive a refresh. setVideoRoomFromSource
 * rejects rooms with another room_id and then calls mergeVideoRoom. mergeVideoRoom copies the kept
 * fields onto the new object, may update rtcServerMap, and calls notifyRoomChanged before it
 * replaces videoRoom. notifyRoomChanged compares room keys, and on a change reportRoomStay closes
 * stay tracking for the old room and opens it for the new one. The KTV program is a separate field
 * with plain accessors.
 */
package app.livevideo

import text.StringUtils
import app.common.track.SensorsTracker
import com.mltech.core.common.bean.live.RtcServerBean
import com.yidui.base.sensors.model.SensorsModel
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.live.pk_live.bean.PkLiveRoom
import com.yidui.ui.live.pk_live.bean.PkLiveRoomUtils
import com.yidui.ui.live.video.ktv.bean.VideoKtvProgram
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.utils.LogUtils
import app.main.PopupGuard

/**
 * 直播房间状态持有类，维护当前房间引用与房间相关扩展数据。
 */
class VideoRoomHolder {
    private val logTag = VideoRoomHolder::class.java.simpleName

    // 直播房间对象
    @get:JvmName("videoRoom")
    var videoRoom: PkLiveRoom? = null
        private set

    /**
     * The property getter is renamed to videoRoom for Java, which frees the JVM name getVideoRoom
     * for this function; without that rename the two would clash.
     */
    fun getVideoRoom(): PkLiveRoom? = videoRoom

    // KTV 节目信息
    @get:JvmName("ktvProgram")
    @set:JvmName("ktvProgram")
    var ktvProgram: VideoKtvProgram? = null

    /**
     * Works with the renamed getter and setter of ktvProgram the same way getVideoRoom does, so
     * these explicit accessors do not clash with the property.
     */
    fun getKtvProgram(): VideoKtvProgram? = ktvProgram

    fun setKtvProgram(program: VideoKtvProgram?) {
        ktvProgram = program
    }

    // RTC 相关信息
    var rtcServerMap: Map<String, RtcServerBean>? = null
        private set

    /**
     * Starts empty, so the first notifyRoomChanged always counts as a change, even for a null
     * room, whose key string becomes "null".
     */
    private var lastRoomKey: String = ""
    /**
     * Resolved once when the holder is built, and used only as the viewer id for the role fields
     * of stay reports.
     */
    private val currentMember: CurrentMember? = ExtCurrentMember.mine(PopupGuard.getCurrentContext())

    /**
     * 房间标识变化时，结束上一房间的观看时长统计并开始新房间的统计
     */
    fun notifyRoomChanged(videoRoom: PkLiveRoom?) {
        // A null room gives a null key, and toString turns it into "null", so a null room is
        // compared as that text.
        val videoRoomKey = videoRoom?.let { PkLiveRoomUtils.getRoomKey(it) }
        if (lastRoomKey != videoRoomKey.toString()) {
            // This must read this.videoRoom before mergeVideoRoom overwrites it, otherwise the old
            // room's stay would never be closed.
            reportRoomStay(this.videoRoom, false)
            lastRoomKey = videoRoomKey.toString()
            reportRoomStay(videoRoom, true)
        }
    }

    fun mergeVideoRoom(videoRoom: PkLiveRoom?) {
        // A null snapshot is ignored and leaves all state unchanged.
        videoRoom ?: return
        val logTag = logTag
        LogUtils.info(logTag, "refreshVideoRoom-----------before=$videoRoom")
        this.videoRoom?.let {
            // A held room with a room_id rejects a snapshot with another id, and nothing is
            // stored. A held room with a null room_id accepts any snapshot.
            if (it.room_id != null) {
                if (it.room_id != videoRoom.room_id) {
                    return
                }
            }
            // Merging can only switch beauty_switch and is_wedding on, never off.
            if (it.beauty_switch) {
                videoRoom.beauty_switch = true
            }
            if (!StringUtils.isEmpty(it.recom_id)) {
                videoRoom.recom_id = it.recom_id
            }
            if (!StringUtils.isEmpty(it.session_id)) {
                videoRoom.session_id = it.session_id
            }
            if (!StringUtils.isEmpty(it.expId)) {
                videoRoom.expId = it.expId
            }
            // The new room keeps its own rtc_server; the old one is reused only when the new one
            // is null.
            if (videoRoom.rtc_server == null) {
                if (it.rtc_server != null) videoRoom.rtc_server = it.rtc_server
            }
            // A true value from the new room wins; otherwise the old value is kept.
            if (!videoRoom.show_top_btn) {
                videoRoom.show_top_btn = it.show_top_btn
            }
            // This fills in a missing token only when the new room already has an rtc_server
            // object; with a null rtc_server the safe call does nothing.
            if (StringUtils.isEmpty(videoRoom.rtc_server?.access_token) && !StringUtils.isEmpty(it.rtc_server?.access_token)) {
                videoRoom.rtc_server?.access_token = it.rtc_server?.access_token
            }
            if (StringUtils.isEmpty(videoRoom.owner_member?.id) && (it.owner_member != null)) {
                videoRoom.owner_member = it.owner_member
            }

            // The old room's manager list always replaces the new one, even when the old list is
            // null.
            videoRoom.manager_members = it.manager_members
            if (it.is_wedding) videoRoom.is_wedding = true
            if (!StringUtils.isEmpty(it.enterRoomType)) {
                videoRoom.enterRoomType = it.enterRoomType
            }
            if (!StringUtils.isEmpty(it.enterRoomUuid)) {
                videoRoom.enterRoomUuid = it.enterRoomUuid
            }
            if (it.enterRoomIndex != null) {
                videoRoom.enterRoomIndex = it.enterRoomIndex
            }
        }

        // A null or empty rtc_list keeps the previous rtcServerMap, so the map outlives snapshots
        // that omit it.
        if (videoRoom.rtc_list?.isEmpty() == false) {
            rtcServerMap = videoRoom.rtc_list
        }

        // This runs before the assignment so notifyRoomChanged still sees the previous room as
        // this.videoRoom.
        notifyRoomChanged(videoRoom)
        this.videoRoom = videoRoom
    }

    /**
     * 用于统计直播间观看时长
     */
    private fun reportRoomStay(videoRoom: PkLiveRoom?, isStartStay: Boolean) {
        videoRoom ?: return
        videoRoom.let {
            // A room without member is never reported, neither at start nor at end.
            if (it.member == null) {
                return@let
            }
            if (isStartStay) {
                SensorsTracker.startStay(PkLiveRoomUtils.getRoomType(it))
            } else {
                // The duration is looked up by room type, so two rooms of the same type share one
                // tracker slot; a duration of 700 or less sends no event.
                val stayDuration = SensorsTracker.getStayDuration(PkLiveRoomUtils.getRoomType(it))
                if (stayDuration > 700) {
                    if (PkLiveRoomUtils.isSmallTeam(it).not()) {
                        val sensorsBuilder = SensorsModel
                            .build()
                            .room_type(PkLiveRoomUtils.getRoomType(it))// 直播间类型
                            .title(PkLiveRoomUtils.getRoomType(it))
                            .room_ID(it.room_id)// 房间ID
                            .hongniang_ID(it.member?.id)
                            .guest_list(PkLiveRoomUtils.getGuestList(it))// 嘉宾上麦关系链
                            .user_role_in_room(PkLiveRoomUtils.getUserRole(it, currentMember?.id))
                            .presenter_mic(PkLiveRoomUtils.getMicMember(it, it.member?.id))
                            .male_mic(PkLiveRoomUtils.getMicMember(it, it.live_members?.get("2")?.id ?: ""))
                            .female_mic(PkLiveRoomUtils.getMicMember(it, it.live_members?.get("3")?.id ?: ""))
                            .number_online(it.live_members?.size ?: 1)// 在线观看人数
                            .watch_live_recomid_id(if (StringUtils.isEmpty(it.recom_id)) "" else it.recom_id)
                            .exp_id(if (StringUtils.isEmpty(it.expId)) "" else it.expId)
                            .stay_duration(stayDuration)// 观看时长
                            .live_room_enter_type(it.enterRoomType ?: "")
                            .live_room_enter_id(it.enterRoomUuid ?: "")

                        SensorsTracker.track("watch_live", sensorsBuilder)
                    } else {
                        // Small-team rooms send a group_chat event instead, and getUserRole fills
                        // both the seat status and the role.
                        val sensorsBuilder = SensorsModel
                            .build()
                            .group_sub_type(PkLiveRoomUtils.getRoomType(it))// 直播间类型
                            .small_team_ID(it.room_id)// 房间ID
                            .recom_id(it.recom_id)// 推荐ID
                            .title(PkLiveRoomUtils.getRoomType(it))
                            .small_team_seat_status(PkLiveRoomUtils.getUserRole(it, currentMember?.id))
                        SensorsTracker.track("group_chat", sensorsBuilder
                            .groupchat_user_role_in_room(PkLiveRoomUtils.getUserRole(it, currentMember?.id))
                            .group_chat_duration(stayDuration))
                    }
                }
            }
        }
    }

    /**
     * This is stricter than mergeVideoRoom: a differing room_id is rejected even when the held
     * room's id is null. source is only logged.
     */
    fun setVideoRoomFromSource(videoRoom: PkLiveRoom?, source: String = "") {
        if (this.videoRoom != null && videoRoom != null) {
            if (this.videoRoom!!.room_id != videoRoom.room_id) {
                val logTag = logTag
                LogUtils.debug(logTag, "setVideoRoomWithSame ----------------------- return")
                return
            }
        }
        val logTag = logTag
        LogUtils.info(logTag, "setVideoRoomWithSame  source = $source")
        mergeVideoRoom(videoRoom)
    }
}
