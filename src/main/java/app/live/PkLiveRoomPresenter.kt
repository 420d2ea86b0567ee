/*
 * Loads a PK live room through PkLiveRepository, keeps it in VideoRoomHolder and drives
 * PkRequestView to join or leave the Agora channel and NIM chat room. fetchRoomInfo is the main
 * path: a successful fetch goes to handleRoomSuccess, which stores the room, initializes the view,
 * then either joins RTC or refreshes the stage, and finally fetches PK status and managers. The
 * first joining fetch also sends a join report and attaches its session id. Failures go through
 * showError and leaveRtcChannelWithReason, which only records a room-enter tracking event. view
 * and context can be swapped through setters, and roomManager is the shared room state that every
 * other call reads.
 */
package app.live

import android.content.Context
import android.os.Handler
import apicode.ResultCode
import blindbox.BlindBoxApi
import callback.BaseApiCallback
import checks.ContextUtils
import checks.LoginUtils
import com.mltech.core.common.api.ApiResult
import com.mltech.core.common.utils.ToastUtil
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.gift.widget.RoomType
import com.yidui.ui.live.base.BaseLiveRoomActivity
import com.yidui.ui.live.pk_live.bean.LiveBlindBoxBean
import com.yidui.ui.live.pk_live.bean.PkLiveRoom
import com.yidui.ui.live.pk_live.bean.PkLiveRoomUtils
import com.yidui.ui.live.video.ktv.bean.VideoKtvProgram
import com.yidui.ui.me.bean.CurrentMember
import enterroom.FailReason
import live.room.LiveStatusChecker
import app.logging.LogFacade
import me.yidui.R
import network.request
import pkrepository.PkLiveRepository
import pkview.PkRequestView
import resolver.BlindBoxResolver
import app.livevideo.VideoRoomHolder
import router.RouterNavigator
import services.ServiceLocator
import strings.StringUtils
import tracking.RoomTypeTracker
import app.common.track.SensorsTracker
import app.common.track.TabTypeManager

/**
 * @description PK房间Presenter
 **/
class PkLiveRoomPresenter(
    private var view: PkRequestView?,
    private var context: Context?,
    private var from: String?,
    private var handler: Handler?,
    private var lastRoomId: String?
) {

    /**
     * Set only by setScene, which also forwards the value to the repository.
     */
    private var scene: String? = null

    // 是否已加入声网
    private var joinedChannel = false


    // 房间管理器
    private var roomManager: VideoRoomHolder = VideoRoomHolder()

    /**
     * Built with the constructor context, so a later setContext does not reach the repository.
     */
    private val roomRepository: PkLiveRepository = PkLiveRepository(context)
    private val TAG = PkLiveRoomPresenter::class.java.simpleName

    private var currentMember: CurrentMember? = ExtCurrentMember.mine(context)

    /**
     * Turned on after the first joining fetch issues its join report, so the report goes out at
     * most once per presenter.
     */
    private var hasEnteredRoom = false

    /**
     * Refetches without joining, so handleRoomSuccess only refreshes the stage. The callback then
     * calls joinRtcChannel, but it runs before handleRoomSuccess stores the fetched room, so it
     * reads the room held before this fetch. With no current room the empty-id check stops the
     * request.
     */
    fun refreshCurrentRoom() {
        fetchRoomInfo(currentRoom, false, false, null, "", "", "", "",
            { joinRtcChannel() })
    }

    /**
     * A success code clears the KTV program to null and refreshes the KTV view. Any other code
     * leaves the program untouched.
     */
    fun sendSceneOperation(sceneType: String?, operationType: String?) {
        roomRepository.sendOperation(
            roomManager.videoRoom?.room_id,
            sceneType,
            operationType,
            object : BaseApiCallback<com.yidui.model.net.ApiResult, Any>(context) {
                override fun onIResult(
                    body: com.yidui.model.net.ApiResult?,
                    result: com.yidui.model.net.ApiResult?,
                    code: Int
                ): Boolean {
                    if (code == ResultCode.SUCCESS_CODE.value) {
                        updateKtvProgram(null)
                    }
                    return false
                }
            })
    }

    /**
     * The program is applied only when the result code is success, the body exists and body.code
     * is 0. Otherwise a non-empty body.error is toasted. A failing body with an empty error does
     * nothing.
     */
    fun requestKtvProgram(sceneType: String?, songId: String?, singerId: String?) {
        roomRepository.requestKtv(
            roomManager.videoRoom?.room_id,
            sceneType,
            songId,
            singerId,
            object : BaseApiCallback<VideoKtvProgram, Any>(context) {
                override fun onIResult(
                    body: VideoKtvProgram?,
                    result: com.yidui.model.net.ApiResult?,
                    code: Int
                ): Boolean {
                    if (code == ResultCode.SUCCESS_CODE.value && body != null && body.code == 0) {
                        updateKtvProgram(body)
                    } else if (body != null && !StringUtils.isEmpty(body.error)) {
                        ToastUtil.show(body.error)
                    }
                    return true
                }
            })
    }

    fun getJoinedChannel(): Boolean {
        return joinedChannel
    }

    fun getFrom(): String? {
        return from
    }

    fun getKtvProgram(): VideoKtvProgram? {
        return roomManager.ktvProgram
    }

    fun getLastRoomId(): String? {
        return lastRoomId
    }

    /**
     * A null model or member list keeps the old managers. Otherwise the list is written into the
     * stored room before the view refresh. Errors are ignored.
     */
    fun fetchManagers() {
        roomRepository.fetchManagers(roomManager.videoRoom?.room_id, roomManager.videoRoom?.mode, { model ->
            model?.members?.let {
                roomManager.videoRoom?.manager_members = it
                view?.refreshManagerView(it)
            }
        }, {})
    }


    fun getRoomManager(): VideoRoomHolder {
        return roomManager
    }

    fun getScene(): String? {
        return scene
    }

    /**
     * Always reads the holder, so it reflects the latest room stored by handleRoomSuccess or
     * enterRoomById.
     */
    val currentRoom: PkLiveRoom?
        get() {
            return roomManager.videoRoom
        }

    /**
     * Does nothing when logged out. An errorDetail of "timeout" switches the text to R.string.B2,
     * and any other detail while offline switches it to R.string.A2. The layout is shown only if
     * the network was connected when this method began. Example: detail "timeout" while online
     * shows B2. Code 500621 also routes to /user/Auth with the result's source.
     */
    private fun showError(apiResult: ApiResult?, desc: String?) {
        if (!LoginUtils.isLogin(context)) {
            return
        }
        var errorDesc = desc;
        var networkConnected = ContextUtils.isNetworkConnected(context);
        if (apiResult?.errorDetail != null) {
            val s: String? = apiResult.errorDetail;
            if ("timeout" == s) {
                errorDesc = context?.getString(R.string.B2)
            } else if (!ContextUtils.isNetworkConnected(context)) {
                errorDesc = context?.getString(R.string.A2);
            }
        }
        if (networkConnected) {
            view?.showErrorMsgLayout(errorDesc.toString());
        }
        apiResult?.let {
            if (it.code == 500621) {
                RouterNavigator.navigate(
                    "/user/Auth",
                    "source" to it.source
                )
            }
        }
    }

    /**
     * When logged out or the view's fragment is released, only an OTHER tracking event is sent and
     * nothing is stored. rtc_server.which defaults to "1" when missing. Status and managers are
     * fetched after storing, because fetchManagers reads the stored room.
     */
    private fun handleRoomSuccess(pkLiveRoom: PkLiveRoom?, joinChannel: Boolean) {
        if (!LoginUtils.isLogin(context) || view?.isReleaseFragment() == true) {
            leaveRtcChannelWithReason(pkLiveRoom, false, FailReason.OTHER)
            return
        }
        view?.hideErrorMsgLayout()
        pkLiveRoom?.let {
            roomManager.setVideoRoomFromSource(it, "doVideoRoomSuccess")
            view?.let { view ->
                val which: String = it.rtc_server?.which ?: "1"
                view.initializeOnce(which)
            }
            if (joinChannel) {
                joinRtcChannel()
            } else {
                view?.refreshStageVideoView(roomManager.videoRoom, "doVideoRoomSuccess")
            }

        }
        roomRepository.fetchStatus(pkLiveRoom) { view?.refreshPkStatus(it) }

        fetchManagers()
    }

    /**
     * onSuccess runs only when the repository reports success.
     */
    fun exitRoom(videoRoom: PkLiveRoom?, onSuccess: (() -> Unit)? = null) {
        roomRepository.exitRoom(videoRoom) { success ->
            if (success) {
                onSuccess?.invoke()
            }
        }
    }

    /**
     * Targets the stored room. onSuccess runs whenever the repository invokes its callback.
     */
    fun kickUser(targetId: String?, onSuccess: (() -> Unit)? = null) {
        roomRepository.kickUser(roomManager.videoRoom, targetId) {
            onSuccess?.invoke()
        }
    }

    /**
     * The repository gets 1 for a plain refresh and 0 for a joining fetch. The password is sent
     * only when joining. An empty room id records an OTHER tracking event and makes no request.
     */
    fun fetchRoomInfo(
        videoRoom: PkLiveRoom?,
        joinLiveRoom: Boolean,
        joinChannel: Boolean = false,
        passwd: String? = null,
        anchorMember: String? = "",
        shareMember: String? = "",
        joinRoomSource: String? = "",
        reason: String? = "",
        cb: ((PkLiveRoom) -> Unit)? = null,
    ) {
        LogFacade.info(
            TAG,
            "fetchRoomInfo :: id =  ${videoRoom?.room_id} from =  $from  reason = $reason"
        )

        if (StringUtils.isEmpty(videoRoom?.room_id)) {
            leaveRtcChannelWithReason(videoRoom, false, FailReason.OTHER)
            return
        }

        view?.hideErrorMsgLayout()
        roomRepository.fetchRoom(
            videoRoom?.room_id,
            if (!joinLiveRoom) 1 else 0,
            videoRoom?.mode,
            if (joinLiveRoom) passwd else null,
            shareMember,
            anchorMember,
            joinRoomSource,
            { room ->
                // 房间模式和传入时不一致，表示房间变化了，此时需要关闭
                if (joinLiveRoom && videoRoom?.mode != room.mode && from == BaseLiveRoomActivity.getFromSlide()) {
                    // Applies only to slide entries whose room mode changed. Here cb, the status
                    // update and handleRoomSuccess are all skipped.
                    view?.showErrorMsgLayout("房间已关闭")
                    leaveRtcChannelWithReason(videoRoom, false, FailReason.LIVE_ROOM_CLOSE)
                    return@fetchRoom
                }

                // Runs before the status checker update and before handleRoomSuccess stores this
                // room.
                cb?.invoke(room)

                LiveStatusChecker.updateRoom(room.toDataLiveRoom(), "pklive fetchRoomInfo")

                // Either flag leads to joinRtcChannel; with both false the stage view is refreshed
                // instead.
                handleRoomSuccess(room, joinLiveRoom || joinChannel)

                // Uses id, recom_id and mode from the requested room, but the member id from the
                // fetched one.
                if (joinLiveRoom && !hasEnteredRoom) {
                    val roomId = videoRoom?.room_id
                    val recomId = videoRoom?.recom_id
                    val mode = videoRoom?.mode
                    val memberId = room.member?.id
                    roomRepository.joinRoom(
                        "",
                        "join",
                        roomId,
                        recomId,
                        mode,
                        memberId
                    ) { sessionId ->
                        room.session_id = sessionId
                        // The session id arrives asynchronously, so listeners are notified again
                        // once it is attached.
                        roomManager.notifyRoomChanged(room)
                    }
                    // Set right after issuing the request rather than in its response, so a failed
                    // join report is not retried.
                    hasEnteredRoom = true
                }


            },
            error@{ result, desc ->
                if (from == BaseLiveRoomActivity.getFromSlide() && desc == "密码错误") {
                    // A wrong password on a slide entry shows a locked-room hint and records no
                    // tracking event.
                    showError(result, "该房间已上锁，请继续滑动！")
                } else {
                    showError(result, desc)
                    if (joinLiveRoom) {
                        // Result code 501000 is recorded as a closed room and any other failure as
                        // a network error. Non-joining fetches only show the error.
                        if (result?.code == 501000) {
                            leaveRtcChannelWithReason(videoRoom, false, FailReason.LIVE_ROOM_CLOSE)
                            return@error
                        }
                        leaveRtcChannelWithReason(videoRoom, false, FailReason.NETWORK_ERROR)
                    }
                }
            })
    }

    /**
     * 房间信息补充更新
     */
    fun loadRoomExt() {
        // Skips the view refresh when no avatar gift data comes back.
        roomRepository.fetchAvatarGift(roomManager.videoRoom) {
            it?.let {
                view?.refreshAvatarGiftEffect(it.members_map)
            }
        }
    }


    /**
     * 设置房间类型
     */
    fun setTrackingRoomType(videoRoom: PkLiveRoom?) {
        // The audio check comes before the video-hall check, and anything else counts as a PK
        // video room. The tab type is set to ROOM in every case.
        val roomType = when {
            videoRoom?.let { PkLiveRoomUtils.isAudioRoom(it) } == true -> {
                RoomTypeTracker.RoomType.PK_AUDIO_ROOM
            }
            videoRoom?.let { PkLiveRoomUtils.isVideoHallRoom(it) } == true -> {
                RoomTypeTracker.RoomType.PK_VIDEO_HALL_ROOM
            }
            else -> RoomTypeTracker.RoomType.PK_VIDEO_ROOM
        }
        RoomTypeTracker.setRoomType(roomType)
        RoomTypeTracker.setRoomId(videoRoom?.let { PkLiveRoomUtils.getRoomIdentifier(it) })
        // 中心化埋点房间类型
        TabTypeManager.setTabType(TabTypeManager.TabType.ROOM.value)
    }

    fun setJoinedChannel(joinedChannel: Boolean) {
        this.joinedChannel = joinedChannel
    }

    /**
     * Affects showError and callbacks created afterwards. The repository and currentMember keep
     * the constructor context.
     */
    fun setContext(context: Context?) {
        this.context = context
    }

    /**
     * 更新K歌状态
     */
    private fun updateKtvProgram(program: VideoKtvProgram?) {
        // Clears the program when given null, for example after a successful scene operation.
        roomManager.ktvProgram = program
        view?.refreshKtvView()
    }

    fun setView(view: PkRequestView?) {
        this.view = view
    }

    /**
     * 设置业务场景
     */
    fun setScene(scene: String) {
        // Stored locally and pushed to the repository so later repository calls carry it.
        this.scene = scene
        roomRepository.setScene(scene)
    }

    /**
     * 请求盲盒信息
     */
    fun fetchBlindBox(onSuccess: (LiveBlindBoxBean?) -> Unit) {
        // The key is chosen by checking PK video first, then audio, with video hall as the
        // fallback; this order differs from setTrackingRoomType. A null builder or a failed
        // request never calls onSuccess.
        val blindBoxApi = ServiceLocator.get(BlindBoxApi::class.java)
        val blindBoxKey = BlindBoxResolver.getKey(
            when {
                roomManager.videoRoom
                    ?.let { PkLiveRoomUtils.isPkVideoRoom(it) } == true -> RoomType.PK_VIDEO_ROOM
                roomManager.videoRoom
                    ?.let { PkLiveRoomUtils.isAudioRoom(it) } == true -> RoomType.PK_AUDIO_ROOM
                else -> RoomType.PK_VIDEO_HALL_ROOM
            },
            null
        )
        val room = roomManager.videoRoom
        val builder = blindBoxApi.getBlindBox(
            blindBoxKey, room?.let {
                PkLiveRoomUtils.getRoomIdentifier(
                    it
                )
            }
        )
        builder?.let {
            it.request(true) {
                this.onSuccess { call, bean ->
                    onSuccess.invoke(bean)
                }
            }
        }

    }

    /**
     * 加入声网频道。
     */
    fun joinRtcChannel() {
        // Does nothing once the view's fragment is released. This method does not change
        // joinedChannel; only setJoinedChannel does.
        if (view?.isReleaseFragment() == true) {
            return
        }

        val roomBase = roomManager.videoRoom
        if (roomBase == null) {
            // With no stored room, an error is shown and a JOIN_CHAT_ROOM_FAIL tracking event is
            // recorded.
            view?.showErrorMsgLayout(context?.getString(R.string.b3k) + "暂无数据")
            leaveRtcChannelWithReason(roomBase, false, FailReason.JOIN_CHAT_ROOM_FAIL)
            return
        }

        view?.joinAgoraChannel()

        // Unregistering before registering keeps a single IM observer when this runs more than
        // once.
        view?.registerImObserver(false)
        view?.registerImObserver(true)

        view?.joinNimChatRoom(true)
        view?.hideErrorMsgLayout()
    }

    fun leaveRtcChannel() {
        // 停止直播
        view?.stopLiveAndResetView()
        // leave声网频道。
        view?.leaveAgoraChannel()
        // 取消监听云信聊天室消息。
        view?.registerImObserver(false)
        // Leaves the chat room after the observer is removed, mirroring the join order in reverse.
        view?.joinNimChatRoom(false)
    }


    /**
     * Requires a stored room and a non-empty id. The returned room replaces the stored one with
     * source "switchMic".
     */
    fun enterRoomById(id: String?) {
        val room = currentRoom
        if (room != null && !StringUtils.isEmpty(id)) {
            roomRepository.enterRoom(room, id) {
                roomManager.setVideoRoomFromSource(it, "switchMic")
                view?.refreshStageVideoView(it, "switchMic")
            }
        }
    }

    /**
     * @param failReason     加入房间失败原因
     */
    private fun leaveRtcChannelWithReason(
        currentRoom: PkLiveRoom?,
        isEnterSuccess: Boolean,
        failReason: FailReason?
    ) {
        // Only records a room-enter event and does not call leaveRtcChannel. An empty from falls
        // back to the default source, and lastRoomId comes from the constructor.
        SensorsTracker.trackRoomEnter(
            currentRoom?.let { PkLiveRoomUtils.getSourceRoomType(it) },
            currentRoom?.room_id,
            currentRoom?.expId,
            currentRoom?.recom_id,
            SensorsTracker.getDefaultSource(),
            if (!StringUtils.isEmpty(from)) from else SensorsTracker.getDefaultSource(),
            isEnterSuccess,
            failReason?.value,
            lastRoomId,
            currentRoom?.enterRoomType,
            currentRoom?.enterRoomUuid,
            currentRoom?.enterRoomIndex,
        )
    }
}
