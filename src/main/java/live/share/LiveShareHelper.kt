package live.share

import scene.RoomSceneType
import common.LiveRoomLauncher
import common.LogFactory
import util.StringUtils
import room.RoomShareInfo
import sharing.ShareBuilder
import source.ChatListSource
import mode.VideoModeHelper
import config.DeviceInfo
import family.FamilyRoomType

import android.content.Context
import android.util.Base64

import com.mltech.core.common.utils.AppContextHolder
import com.mltech.core.common.utils.ToastUtil
import com.mltech.data.message.bean.LiveRoomShareMsg
import com.yidui.feature.moment.common.bean.Moment
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.model.ext.getGuestOrCupidAvatar
import com.yidui.model.ext.getShareFriendsDesc
import com.yidui.ui.live.audio.seven.bean.Room
import com.yidui.ui.live.pk_live.bean.PkLiveRoom
import com.yidui.ui.live.video.bean.LiveShareVideoExtras
import com.yidui.ui.live.video.bean.VideoRoom
import com.yidui.ui.live.video.bean.VideoRoomExt
import com.yidui.ui.me.bean.LiveStatus
import com.yidui.ui.share.bean.ShareFriendsData
import com.yidui.ui.share.bean.ShareFriendsData.ShareScene
import com.yidui.ui.share.bean.ShareFriendsData.ShareType
import com.yidui.utils.ActivityUtils
import com.yidui.utils.ImageUrlUtils
import com.yidui.utils.RoomLauncher

/**
 * Stateless holder of share helpers: each function in the companion takes a nullable Context and
 * nullable room data, and either builds a ShareFriendsData payload for ShareBuilder or opens the
 * shared room through the launchers.
 */
class LiveShareHelper {

    companion object {

        /**
         * Turns a moment's attached live info into a LiveRoomShareMsg, then hands off to
         * shareLiveRoom with extras that record the moment share source and join_room_source
         * "moment".
         */
        fun shareMomentLive(context: Context?, moment: Moment?) {
            val live = moment?.moment_live
            var msg: LiveRoomShareMsg? = null
            // If the moment or its moment_live is null, msg stays null. The extras are still
            // built, with null share and anchor members, but shareLiveRoom then does nothing.
            if (moment != null && live != null) {
                msg = LiveRoomShareMsg()
                msg.member_id = moment.member?.member_id
                msg.room_id = live.room_id
                msg.which = live.which
                msg.recom_beautiful = live.recom_beautiful
                // scene_type is stored as the string value of the live scene type, because
                // shareLiveRoom picks its room kind by comparing this string.
                msg.scene_type = live.scene_type?.value
                msg.access_token = live.access_token
                msg.channel_id = live.channel_id
                msg.anchor_avatar = live.anchor_url
                msg.anchor_id = live.anchor_id
            }
            // share_member and anchor_member are read back from msg rather than from moment, so
            // both are null whenever no message was built.
            val extras = LiveShareVideoExtras().apply {
                from = ChatListSource.RoomSourceType.LIVE_ROOM_MOMENT_SHARE.value
                share_member = msg?.member_id
                anchor_member = msg?.anchor_id
                join_room_source = "moment"
            }
            shareLiveRoom(context, msg, extras)
        }

        /**
         * 打开分享消息中的直播间
         */
        fun shareLiveRoom(context: Context?, msg: LiveRoomShareMsg?, ext: LiveShareVideoExtras?) {
            // A null msg is ignored with no launch and no toast. Otherwise the first scene_type
            // branch that matches wins, and an unmatched value falls through to the upgrade toast.
            if (msg != null) {
                // A live_room_share_member_type of exactly "4" marks the guide share source. Any
                // other value, null included, counts as a friend share.
                var from = if (msg.live_room_share_member_type == "4") ChatListSource.RoomSourceType.LIVE_ROOM_GUIDE_SHARE_IM.value else ChatListSource.RoomSourceType.LIVE_ROOM_FRIEND_SHARE_IM.value
                // This shared ext carries the caller's extras and is used by the PK, ROOM and
                // video-room branches. The two family branches build their own ext instead.
                var roomExt = VideoRoomExt.build(from).setLiveShareExtras(ext)
                if (msg.scene_type == RoomSceneType.PK_AUDIO_ROOM.value) {
                    LogFactory.getLogger().v("LiveShare", ":: push join pk audio")
                    val pkLiveRoom = PkLiveRoom()
                    pkLiveRoom.room_id = msg.room_id
                    // The three PK branches differ only in the room type string passed: "111"
                    // here, "110" and "113" below. Those same strings are listed in
                    // isMultiPersonRoom.
                    LiveRoomLauncher.launchRoom(context, pkLiveRoom, roomExt.setPkRoomType("111"))
                } else if (msg.scene_type == RoomSceneType.PK_VIDEO_ROOM.value) {
                    LogFactory.getLogger().v("LiveShare", ":: push join pk audio video")
                    val pkLiveRoom = PkLiveRoom()
                    pkLiveRoom.room_id = msg.room_id
                    LiveRoomLauncher.launchRoom(context, pkLiveRoom, roomExt.setPkRoomType("110"))
                } else if (msg.scene_type == LiveStatus.SceneType.PK_VIDEO_HALL.value) {
                    LogFactory.getLogger().v("LiveShare", ":: push join pk audio video hall")
                    val pkLiveRoom = PkLiveRoom()
                    pkLiveRoom.room_id = msg.room_id
                    LiveRoomLauncher.launchRoom(context, pkLiveRoom, roomExt.setPkRoomType("113"))
                } else if (msg.scene_type == LiveStatus.SceneType.ROOM.value) {
                    LogFactory.getLogger().v("LiveShare", ":: push join room")
                    val room = Room()
                    room.room_id = msg.room_id
                    LiveRoomLauncher.launchRoom(context, room, roomExt)
                } else if (msg.scene_type == LiveStatus.SceneType.FAMILY_AUDIO_ROOM_THREE_LOCKED.value
                    || msg.scene_type == LiveStatus.SceneType.FAMILY_AUDIO_ROOM_THREE.value
                    || msg.scene_type == LiveStatus.SceneType.FAMILY_AUDIO_ROOM_SIX.value
                    || msg.scene_type == "FamilyAudioRoom"
                ) {
                    LogFactory.getLogger().v("LiveShare", ":: push join family room")
                    // Family audio rooms launch as a VideoRoom whose room_id and new_room_id are
                    // both the shared room id.
                    val threeLiveRoom = VideoRoom()
                    threeLiveRoom.room_id = msg.room_id
                    threeLiveRoom.new_room_id = msg.room_id
                    // sceneTypeToMode returning 0 means no mode is mapped for this scene type. In
                    // that case the mode is parsed from msg.mode instead.
                    threeLiveRoom.mode = LiveStatus.Companion.sceneTypeToMode(msg.scene_type).let { mode ->
                        if (mode != 0) mode else VideoModeHelper.parseMode(msg.mode)
                    }
                    // Source 16 is set on this separate ext, so the caller's LiveShareVideoExtras
                    // are not attached for family rooms.
                    val videoExt = VideoRoomExt.build(from).apply {
                        source = 16
                    }
                    LiveRoomLauncher.launchRoom(context, threeLiveRoom, videoExt)
                } else if (msg.scene_type == FamilyRoomType.UNION_HALL.value.toString() || msg.scene_type == FamilyRoomType.FAMILY_HALL.value.toString()) {
                    LogFactory.getLogger().v("LiveShare", ":: push join family hall")
                    val threeLiveRoom = VideoRoom()
                    threeLiveRoom.room_id = msg.room_id
                    threeLiveRoom.new_room_id = msg.room_id
                    threeLiveRoom.mode = VideoModeHelper.parseMode(msg.scene_type)
                    val videoExt = VideoRoomExt.build(from).apply {
                        source = 16
                    }
                    LiveRoomLauncher.launchRoom(context, threeLiveRoom, videoExt)
                } else if (msg.scene_type == LiveStatus.SceneType.VIDEO_ROOM.value || msg.scene_type == "video_room") {
                    LogFactory.getLogger().v("LiveShare", ":: push join threeLive room")
                    // The first launch passes an ext that carries a callback. The room is opened
                    // only from onSuccess, after the fetched room reports that it is live.
                    RoomLauncher.launchVideoRoom(context, msg.room_id, roomExt.apply {
                        source = 16
                        callBack = object : VideoRoomExt.CallBack {
                            // onError and onFailure are empty, so a failed lookup ends silently
                            // with no room opened and no toast.
                            override fun onError(videoRoom: VideoRoom?) {
                            }

                            override fun onFailure(throwable: Throwable?) {
                            }

                            override fun onSuccess(videoRoom: VideoRoom, videoRoomExt: VideoRoomExt?) {
                                if (videoRoom.beLive()) {
                                    // 直播中，停掉此拦截，继续拉直播间
                                    roomExt.callBack = null
                                    RoomLauncher.launchVideoRoom(context, msg.room_id, videoRoomExt)
                                } else {
                                    // A room that was fetched but is not live shows the
                                    // closed-room toast instead of opening.
                                    ToastUtil.showToast("直播间已关闭")
                                }
                            }

                        }
                    })
                } else {
                    ToastUtil.showToast("请升级版本后重试")
                }
            }
        }

        /**
         * Builds a webpage share for a room described by RoomShareInfo and sends it through
         * ShareBuilder with the FAMILYROOM target. A null context skips everything.
         */
        fun shareLiveRoomWebpage(context: Context?, room: RoomShareInfo?) {
            context?.let {
                val friendsData = ShareFriendsData()
                friendsData.share_type = ShareType.WEBPAGE
                val selfMember = ExtCurrentMember.mine(it)
                // The query carries a millisecond timestamp, the room id, the room avatar, the
                // sharer's own nickname and the room mode. Values are interpolated as they are, so
                // a null room puts the text "null" into each room field.
                val noChannel = DeviceInfo.liveRoomShareUrl() + "?t=" + System.currentTimeMillis() + "&roomId=${room?.roomId()}&avatarurl=${room?.avatar()}&nickname=${selfMember.nickname}&mode=${room?.mode()}"

                friendsData.webpage_url = noChannel
                // The webpage share helpers all use the SESSION scene and the same app-name title
                // and description text. Only the URL base, the query fields, the image and the
                // target differ.
                friendsData.share_scene = ShareScene.SESSION
                friendsData.title = "我在${AppContextHolder.appName()}的直播间，一起来聊天吧！"
                friendsData.description = "找对象上${AppContextHolder.appName()}，遇见更真实的TA"
                friendsData.image_url = ImageUrlUtils.imageUrl(room?.avatar())
                val shareBuilder = ShareBuilder(it)
                shareBuilder.setTarget(ShareBuilder.ShareTarget.FAMILYROOM)
                shareBuilder.share(friendsData)
            }
        }

        /**
         * Shares a video room as a mini-program card. It returns early when the room id is empty,
         * so nothing is shared without an id.
         */
        fun shareVideoRoomMiniProgram(context: Context?, videoRoom: VideoRoom?) {
            context?.let {
                //判断是否有房间id,没有就return
                if (StringUtils.isEmpty(videoRoom?.room_id)) {
                    return
                }
                val currentMember = ExtCurrentMember.mine(it)
                val friendsData = ShareFriendsData()
                friendsData.share_type = ShareType.MINI_PROGRAM
                friendsData.run {
                    // The deep link names the room, the sharer's member id and invite code, the
                    // app-to-mini share type, the VIDEOROOM scene, and a timestamp.
                    val path = "/pages/video-rooms/show?id=${videoRoom!!.room_id}&from=${currentMember.id}&inviteCode=${currentMember.invite_code}&shareType=${ShareBuilder.MiniShareType.APP_TO_MINI.value}&shareScene=${ShareBuilder.ShareTarget.VIDEOROOM.value}&t=${System.currentTimeMillis()}"
                    // The whole inner path is Base64-encoded (Kotlin toByteArray uses UTF-8) with
                    // NO_WRAP, so no line breaks end up in the value. It is then passed as the
                    // sharePath query of the index page.
                    val encodePath = "/pages/index/index?sharePath=" + Base64.encodeToString(path.toByteArray(), Base64.NO_WRAP)
                    mini_program_path = encodePath

                    // The same description string is used for both the title and the description,
                    // and the card image is the guest or cupid avatar for this room.
                    val shareDesc = videoRoom.getShareFriendsDesc(ActivityUtils.getSourceName(it))
                    title = shareDesc
                    description = shareDesc
                    image_url = ImageUrlUtils.imageUrl(getGuestOrCupidAvatar(videoRoom))
                }
                val shareBuilder = ShareBuilder(it)
                shareBuilder.setTarget(ShareBuilder.ShareTarget.VIDEOROOM)
                shareBuilder.share(friendsData)
            }
        }

        /**
         * Same webpage share flow as shareLiveRoomWebpage, but it uses the PK room URL base and
         * PKROOM target. The avatar in the link and the image come from the room's member.
         */
        fun sharePkRoom(context: Context?, room: PkLiveRoom?) {
            context?.let {
                val friendsData = ShareFriendsData()
                friendsData.share_type = ShareType.WEBPAGE
                val member = room?.member
                val selfMember = ExtCurrentMember.mine(it)
                // The mode comes straight from the PkLiveRoom, so a null room or mode is written
                // as "null" in the query.
                val noChannel = DeviceInfo.pkRoomShareUrl() + "?t=" + System.currentTimeMillis() + "&roomId=${room?.room_id}&avatarurl=${member?.avatar_url}&nickname=${selfMember.nickname}&mode=${room?.mode}"

                friendsData.webpage_url = noChannel
                friendsData.share_scene = ShareScene.SESSION
                friendsData.title = "我在${AppContextHolder.appName()}的直播间，一起来聊天吧！"
                friendsData.description = "找对象上${AppContextHolder.appName()}，遇见更真实的TA"
                friendsData.image_url = ImageUrlUtils.imageUrl(member?.avatar_url)
                val shareBuilder = ShareBuilder(it)
                shareBuilder.setTarget(ShareBuilder.ShareTarget.PKROOM)
                shareBuilder.share(friendsData)
            }
        }

        /**
         * Webpage share for a Room using the presenter's avatar and the SEVENROOM target. Unlike
         * the other webpage shares, its URL has no mode parameter.
         */
        fun shareSevenRoom(context: Context?, room: Room?) {
            context?.let {
                val friendsData = ShareFriendsData()
                friendsData.share_type = ShareType.WEBPAGE
                val member = room?.presenter
                val selfMember = ExtCurrentMember.mine(it)
                val noChannel = DeviceInfo.sevenRoomShareUrl() + "?t=" + System.currentTimeMillis() + "&roomId=${room?.room_id}&avatarurl=${member?.avatar_url}&nickname=${selfMember.nickname}"

                friendsData.webpage_url = noChannel
                friendsData.share_scene = ShareScene.SESSION
                friendsData.title = "我在${AppContextHolder.appName()}的直播间，一起来聊天吧！"
                friendsData.description = "找对象上${AppContextHolder.appName()}，遇见更真实的TA"
                friendsData.image_url = ImageUrlUtils.imageUrl(member?.avatar_url)
                val shareBuilder = ShareBuilder(it)
                shareBuilder.setTarget(ShareBuilder.ShareTarget.SEVENROOM)
                shareBuilder.share(friendsData)
            }
        }

        /**
         * 是否为多人直播间模式（110、111、113 及三人房、家族房等模式）
         */
        fun isMultiPersonRoom(room: PkLiveRoom?): Boolean {
            // The mode is compared as a string against the three PK type strings and the listed
            // FamilyRoomType values. A null room gives false, and so does a null mode, because its
            // toString is null and never equals any literal.
            return room != null && ("110" == room.mode?.toString() || "111" == room.mode?.toString() || "113" == room.mode?.toString()
                    || FamilyRoomType.THREE_VIDEO.value.toString() == room.mode?.toString()
                    || FamilyRoomType.THREE_5_MIC.value.toString() == room.mode?.toString()
                    || FamilyRoomType.THREE_7_MIC.value.toString() == room.mode?.toString()
                    || FamilyRoomType.THREE_MEETING.value.toString() == room.mode?.toString()
                    || FamilyRoomType.THREE_VIDEO_PRIVATE.value.toString() == room.mode?.toString()
                    || FamilyRoomType.THREE_AUDIO_PRIVATE.value.toString() == room.mode?.toString()
                    || FamilyRoomType.FAMILY_SIX.value.toString() == room.mode?.toString()
                    || FamilyRoomType.FAMILY_THREE.value.toString() == room.mode?.toString()
                    || FamilyRoomType.FAMILY_THREE_LOCKED.value.toString() == room.mode?.toString()
                    || FamilyRoomType.UNION_HALL.value.toString() == room.mode?.toString()
                    || FamilyRoomType.FAMILY_HALL.value.toString() == room.mode?.toString()
                    )
        }

        /**
         * Returns false for a null room. Otherwise it is true when checkMode accepts either the
         * VIDEO mode or the SEVEN_BLIND_DATE mode.
         */
        fun isVideoOrBlindDate(room: Room?) = room != null &&
                (room.checkMode(Room.Mode.VIDEO.value) ||
                        room.checkMode(Room.Mode.SEVEN_BLIND_DATE.value))


    }
}
