/*
 * Enters a live room in one coroutine. It first publishes any presenter and room data passed in
 * through spillExt and spillRoom, so observers get data before the network call. It then calls the
 * repository and branches on the returned RoomSession. On Open it records tracking, joins RTC and
 * IM, computes control permissions and sends a join room event. After that it resets entry state,
 * emits the referring user and may start a game. Closed and Error results only log, track and
 * stop. The two private builders fill the enter_room tracking map for the success and error
 * outcomes.
 */
package app.liveroom.ui

import androidx.lifecycle.viewModelScope
import com.mltech.core.liveroom.config.LiveV3Configs
import com.mltech.core.liveroom.repo.bean.PermissionControlState
import com.mltech.core.liveroom.ui.switchmode.EventSwitchMode
import com.mltech.data.live.bean.EnterRoomExt
import com.mltech.data.live.bean.LiveRoom
import event.EventBusHelper
import kotlinx.coroutines.launch
import ktv.RoomSession
import liveconfig.LiveConfig
import log.AppLogger
import room.RoomModeUtils
import roomtype.FamilyRoomType
import text.StringUtils
import tracking.EnterRoomTracker
import userstore.UserKeys

/**
 * 直播间ViewModel
 */
public class LiveRoomViewModel : BaseViewModel()  {

    /**
     * Fills the tracking map from the room the server returned; new_room is always "true" on this
     * path.
     */
    private fun buildSuccessTrack(liveRoom: LiveRoom, track: HashMap<String, String?>) {
        track["result"] = "success"
        track["mode"] = liveRoom.mode.toString()
        track["room_id"] = liveRoom.roomId.toString()
        track["live_id"] = liveRoom.liveId.toString()
        track["legacy_room_id"] = liveRoom.legacyRoomId
        track["chat_room_id"] = liveRoom.imRoomId
        track["channel_id"] = liveRoom.rtcChannelId
        track["use_local_data_source"] = LiveConfig.config.useLocalDataSource.toString()
        track["new_room"] = "true"
    }

    /**
     * Casts ret to RoomSession.Error twice, so it must only be called with an Error result, as the
     * Error branch below does.
     */
    private fun buildErrorTrack(
        mode: Int,
        roomId: Long,
        liveId: Long,
        spillExt: EnterRoomExt?,
        ret: RoomSession,
        track: HashMap<String, String?>
    ) {
        track["result"] = "error"
        track["mode"] = mode.toString()
        track["room_id"] = roomId.toString()
        track["live_id"] = liveId.toString()
        track["legacy_room_id"] = spillExt?.oldRoomId.toString()
        track["msg"] = (ret as RoomSession.Error).message().toString()
        track["type"] = (ret as RoomSession.Error).errorType().toString()
    }


    public fun enterLiveRoom(
        mode: Int,
        roomId: Long,
        liveId: Long,
        spillExt: EnterRoomExt?,
        spillRoom: LiveRoom?
    ) {
        // Everything runs in one viewModelScope coroutine, so it is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch {
            spillExt?.presenter?.apply {
                presenterFlow.emit(this)
            }

            // The preloaded room is tagged with the enter type and uuid, or "" when spillExt or
            // the value is absent, and is emitted to roomInfoFlow before the repository call.
            spillRoom?.apply {
                enterRoomType = spillExt?.enterType ?: ""
                enterRoomUuid = spillExt?.enterRoomUuid ?: ""
                roomInfoFlow.emit(this)

                // 公开房间，需要判断一下 presenter 的 Id 是否为空才行
                if (spillExt == null || !spillExt.isPrivate) {
                    // For a public room, or when spillExt is null, the preloaded room reaches
                    // liveRoomFlow early only when the presenter id is non-empty.
                    if (!StringUtils.isEmpty(spillExt?.presenter?.id)) {
                        // emit 之前需要把 presenterId 赋值给 liveRoom 里
                        presenterId = spillExt?.presenter?.id
                        liveRoomFlow.emit(this)
                    }
                }
            }

            val liveConfig = liveV3Configuration
            // A chat room id is passed only when live_room_preload_config.enter_im is 1. In that
            // case spillExt.chatRoomId is preferred over spillRoom.imRoomId; otherwise null is
            // passed.
            val chatRoomId = if (liveConfig != null && liveConfig.live_room_preload_config?.enter_im == 1) {
                spillExt?.chatRoomId ?: spillRoom?.imRoomId
            } else {
                null
            }
            val ret = liveRoomRepo.enterLiveRoom(mode, roomId, liveId, spillExt, chatRoomId)
            // The latch is counted down as soon as the repository returns, whatever the result,
            // before any branching.
            enterLatch.countDown()

            when {
                ret is RoomSession.Open -> {
                    val liveRoom = ret.data()
                    if (liveRoom == null) {
                        AppLogger.logger().w(TAG, "enterLiveRoom :: Open, liveRoom is null")
                        return@launch
                    }
                    AppLogger.logger().v(TAG, "enterLiveRoom :: Open : liveRoom = $liveRoom")
                    // If the preloaded room was already emitted at the early step, the server room
                    // is not emitted here. Example: a public spill with presenter id "p1" leaves
                    // spillRoom in liveRoomFlow.
                    if (liveRoomFlow.value == null) {
                        liveRoomFlow.emit(liveRoom) // post if nothing was posted yet
                    }

                    // 三方会特殊处理
                    if (liveRoom.liveMode == FamilyRoomType.THREE_MEETING.code && spillExt?.roomType == EnterRoomExt.threeMeetingType()
                        || RoomModeUtils.isMeetingRoom(liveRoom) && spillExt?.roomType == EnterRoomExt.partyType()) {
                        // A mode-switch event is posted in two cases: a three-meeting family room
                        // entered with the three-meeting type, or a meeting room entered with the
                        // party type.
                        EventBusHelper.instance().post(EventSwitchMode().apply {
                            this.roomId = liveRoom.legacyRoomId
                            this.newRoomId = liveRoom.roomId.toString()
                            this.liveId = liveRoom.liveId.toString()
                            this.mode = RoomModeUtils.roomMode(liveRoom).toString()
                        })
                    }
                    EnterRoomTracker.track(EnterRoomTracker.openKey(), ret.data())

                    tracker.track("/feature/live/action/enter_room") {
                        buildSuccessTrack(liveRoom, this)
                    }
                    setEntering(true, "enterLiveRoom")

                    val me = roomSession.currentMember()

                    // 派对房进房时自动申请
                    if (liveRoom.mode == 114 &&
                        !isAutoApplyBlocked()
                    ) {
                        // For mode 114 that is not blocked, auto-apply runs in a child coroutine,
                        // so it does not delay joinRtcAndIm below.
                        launch {
                            autoApply(
                                me.user().id,
                                liveRoom,
                                "auto_apply_when_enter_party_room"
                            )
                        }
                    }
                    joinRtcAndIm(this, liveRoom.rtcChannelId, liveRoom.imRoomId)

                    // 视频专属功能逻辑处理
                    var hasKtvPermission = false
                    val videoRoom = isVideoRoom()
                    // Takes the first character of the stored key for the current user; the value
                    // is null when nothing is stored or it is empty.
                    val firstChar = UserKeys.load(currentUser.id, UserKeys.keyType.key())
                        ?.firstOrNull()
                        ?.toString()

                    // KTV permission needs a video room and a video_ktv_config that contains that
                    // character. Example: "a" with a config containing "a" gives hasVideoSettings
                    // = true.
                    if (isVideoRoom() && !StringUtils.isEmpty(firstChar)) {
                        val ktvConfig = LiveV3Configs.get()?.video_ktv_config

                        if (ktvConfig != null
                            && ktvConfig.contains(firstChar)) {
                            hasKtvPermission = true
                        }
                    }
                    // Most controls follow videoRoom. Camera switching is only for rooms that are
                    // neither video nor closed, and props also need prop_setting.on == 1.
                    val permissionControlState = PermissionControlState(
                        isMicMuted = false,
                        hasSwitchCamera = !videoRoom && !RoomModeUtils.isClosedRoom(liveRoom),
                        hasTakeSeat = videoRoom,
                        hasMusic = videoRoom,
                        hasProp = videoRoom && liveV3Configuration?.prop_setting?.on == 1,
                        hasTune = videoRoom,
                        hasReverbVoice = videoRoom,
                        hasSwitchVideoSource = videoRoom,
                        hasVideoSettings = hasKtvPermission,
                        hasBeauty = liveRoom.beautySwitch
                    )
                    permissionStateFlow.emit(permissionControlState)

                    // 发送房间事件
                    val targetId = if (RoomModeUtils.isHostRoom(liveRoom)) {
                        // In a host room the target is the host member's id when the current
                        // member's gender is 0, and the own member's id otherwise. The target is
                        // "" when that id is missing or the room is not a host room.
                        val hostId = if (roomSession.currentMember().user().gender == 0) {
                            hostMember()?.user()?.id
                        } else {
                            ownMember()?.user()?.id
                        }
                        hostId ?: ""
                    } else {
                        ""
                    }
                    chatMsgSender.sendRoomEvent(liveRoom, "join", targetId, currentUser.id)
                }
                // Closed, Error and any other result return here, so the steps after the when run
                // only after a non-null Open room.
                ret is RoomSession.Closed -> {
                    AppLogger.logger().w(TAG, "enterLiveRoom :: closed : ret = $ret")
                    EnterRoomTracker.track(EnterRoomTracker.closedKey(), ret.data())
                    return@launch
                }
                ret is RoomSession.Error -> {
                    AppLogger.logger().e(TAG, "enterLiveRoom :: error : ret = $ret")
                    EnterRoomTracker.trackError(EnterRoomTracker.errorKey(), ret.data(), ret.message())

                    tracker.track("/feature/live/action/enter_room") {
                        buildErrorTrack(mode, roomId, liveId, spillExt, ret, this)
                    }
                    return@launch
                }
                else -> return@launch
            }


            // This runs only after a successful open.
            resetEnterState()

            if (!StringUtils.isEmpty(spillExt?.fromWhoId)) {
                // Emits fromWhoId paired with that user's gender from rtcMembersFlow, defaulting
                // to 0 when the user is not among the members.
                fromUserFlow.emit(
                    (spillExt?.fromWhoId ?: "") to (
                            rtcMembersFlow.value.firstOrNull { it.user().id == spillExt?.fromWhoId }
                                ?.user()?.gender ?: 0
                            )
                )
            }
            // A null spillExt or a gameType of 0 or less skips starting a game.
            val gameType = spillExt?.gameType ?: 0
            if (gameType > 0) {
                startGame(gameType)
            }
        }
    }

}
