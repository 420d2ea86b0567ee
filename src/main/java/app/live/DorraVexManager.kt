/*
 * Keeps one floating window for a PK room alive while the user is away from the room screen, and
 * holds the room and IM presenters that createAndShow detaches from their views. The current room
 * is never stored here: pkRoom reads it through agoraPresenter on each access, so clearing that
 * presenter also clears every room-based check. createAndShow must run first, because it builds
 * the view, the audio and state helpers and the scene maps that both intercept checks read.
 * dismiss and clearState tear these down again, and a guard registered once hides, reshows or
 * dismisses the window as activities change.
 */
package app.live

import im.ImManager
import permission.FloatPermissionUtil
import app.main.AppDelegate
import app.floatwindow.FloatWindowPermission
import message.ChatMessageWrapper
import app.live.constants.DorraVexMicScene
import app.live.constants.DorraVexUnmicScene
import app.logging.LogFacade
import com.luck.picture.lib.PictureSelectorActivity
import com.mltech.core.common.utils.AppContextHolder
import com.mltech.core.common.utils.ToastUtil
import com.tencent.cloud.huiyansdkface.facelight.ui.FaceVerifyActivity
import com.yalantis.ucrop.UCropActivity
import com.yidui.business.moment.ui.activity.MomentPreviewActivity
import com.yidui.business.moment.ui.activity.VideoFullScreenActivity
import com.yidui.core.rtc.service.IRtcService
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.model.live.custom.CustomMsg
import com.yidui.ui.live.group.LiveGroupActivity
import com.yidui.ui.live.love_video.MelveRenActivity
import com.yidui.ui.live.pk_live.bean.PkLiveRoom
import com.yidui.ui.live.pk_live.bean.PkLiveRoomUtils
import com.yidui.ui.live.pk_live.view.DorraVexView
import com.yidui.ui.me.avatar.BeautyCameraActivity
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.ui.picture_viewer.ImageViewerActivity
import com.yidui.ui.picture_viewer.SendPhotoActivity
import floating.FloatWidget
import state.PkStateHandler
import state.PkSubStateHandler
import playcontrol.RtcMuteController
import util.StringUtils
import router.RouterHolder
import guard.FloatWindowGuard
import guard.FloatWindowGuardListener

/**
 * PK 小窗管理器（单例 Kotlin object）
 */
object DorraVexManager {

    /**
     * Log tag; every LogFacade call in this object uses it.
     */
    private val TAG = DorraVexManager::class.java.simpleName

    /**
     * Non-null exactly while the window exists, so isShowing and every check that calls it depend
     * on this field alone.
     */
    private var floatView: FloatWidget? = null
    /**
     * Stored by setDefaultPosition together with floatY; only floatY is passed to the view when it
     * is created.
     */
    private var floatX = 0
    private var floatY = 0
    private var micHelper: RtcMuteController? = null
    private var pkStateHandler: PkStateHandler? = null
    private var pkSubStateHandler: PkSubStateHandler? = null
    private var agoraPresenter: AgoraPresenter? = null
    private var imPresenter: PkLiveImPresenter? = null
    /** 小窗互动场景拦截映射 */
    private val micInterceptScenes = HashMap<Int, DorraVexMicScene>()
    private val unmicInterceptScenes = HashMap<Int, DorraVexUnmicScene>()

    /**
     * Taken once when the object loads and taken again in each createAndShow, so a change of
     * account is picked up at the next show.
     */
    private var currentMember: CurrentMember = ExtCurrentMember.mine(AppContextHolder.get())
    private var floatGuard: FloatWindowGuard? = null

    /**
     * Upper bound for messageList, both when copying the caller's list and in addMessage.
     */
    private const val MAX_MESSAGES = 10

    /**
     * 创建小窗，立即加载占位数据。
     */
    @JvmStatic
    fun createAndShow(agoraPresenter: AgoraPresenter?, imPresenter: PkLiveImPresenter?, messageList: ArrayList<Any>?) {
        // Reset before the permission check, so a call without permission still starts from an
        // empty list.
        currentMember = ExtCurrentMember.mine(AppContextHolder.get())
        this.messageList = ArrayList()

        val context = AppContextHolder.get()
        // Without overlay permission nothing else happens: presenters are not taken over and no
        // view is built.
        if (!FloatPermissionUtil.hasPermission(context)) {
            // The first time in a video room, ask for the overlay permission.
            val activity = AppDelegate.getCurrentActivityRef()?.get()
            val prompt = FloatWindowPermission.create()
            // The dialog needs a live activity; if none is in front, or the prompt was already
            // shown once, the call just returns.
            if (activity != null && prompt.isFirstPrompt()) prompt.showPermissionDialog(activity)
            return
        }

        // Fallback passed to RtcMuteController when the presenter has no RTC service; it is always
        // null here.
        val rtcService: IRtcService? = null
        // Detaching listeners and views keeps the presenters from calling back into the closed
        // room screen, and they get the application context instead.
        agoraPresenter?.setStateListener(null)
        agoraPresenter?.setHandler(null)
        agoraPresenter?.getRoomPresenter()?.apply {
            setView(null)
            setContext(context)
        }
        imPresenter?.apply {
            setContext(context)
            setView(null)
            setHandler(null)
            melveRenManager?.apply {
                setView(null)
                setContext(context)
            }
        }
        // Stored before the view block below, because pkRoom, which PkStateHandler receives, is
        // read through this presenter.
        this.agoraPresenter = agoraPresenter
        this.imPresenter = imPresenter
        messageList?.let { list ->
            if (list.isNotEmpty()) {
                // Keeps only the newest MAX_MESSAGES entries: with 15 messages, subList(5, 15)
                // copies the last 10.
                if (list.size > MAX_MESSAGES) {
                    this.messageList?.addAll(list.subList(list.size - MAX_MESSAGES, list.size))
                } else {
                    this.messageList?.addAll(list)
                }
            }
        }

        // A second createAndShow while the window exists reuses the view and helpers and only
        // swaps presenters, messages and displayed info.
        if (floatView == null) {
            floatView = DorraVexView(context, floatY)
            micHelper = RtcMuteController(agoraPresenter?.getRtcService() ?: rtcService)
            pkStateHandler = PkStateHandler(pkRoom, currentMember)
            pkSubStateHandler = PkSubStateHandler()
            micInterceptScenes.clear()
            unmicInterceptScenes.clear()
            // Rebuilt from the enum on each creation, so every declared scene is intercepted while
            // the window is shown.
            DorraVexMicScene.entries.forEach { micInterceptScenes[it.id] = it }
            LogFacade.info(TAG, "pk_float -> createAndShow :: mDorraVexMicIntercept size = " + micInterceptScenes.size)
            DorraVexUnmicScene.entries.forEach { unmicInterceptScenes[it.id] = it }
            LogFacade.info(TAG, "pk_float -> createAndShow :: mDorraVexUnmicIntercept size = " + unmicInterceptScenes.size)
        }
        // Pushes room id, mode and avatar into the view and turns remote audio on.
        refreshFloatInfo()
    }

    /** 销毁小窗，exitRoom 为 true 时同时退出房间 */
    @JvmStatic
    fun dismiss(exitRoom: Boolean = true) {
        // After this, isShowing is false even when exitRoom is false, so both intercept checks
        // stop blocking.
        floatView?.destroy()

        floatView = null

        // With false only the view goes; presenters, messages and scene maps stay until
        // clearState.
        if (!exitRoom) {
            return
        }

        imPresenter?.registerImObserver(false)

        agoraPresenter?.onDestroy()

        // The room is read through the presenter before clearState below nulls agoraPresenter,
        // after which pkRoom would be null.
        val pkPresenter = agoraPresenter?.getRoomPresenter()
        if (pkPresenter != null) {
            pkPresenter.currentRoom?.let {
                if (PkLiveRoomUtils.isUserOnMic(it, currentMember.id)) {

                    // If the room's member is the current user, the room is left with a callback
                    // that reports the current route; any other mic holder is removed with
                    // kickUser on the user's own id.
                    if (it.member?.id == currentMember.id) {
                        pkPresenter.exitRoom(it) {
                            pkPresenter.sendSceneOperation(RouterHolder.currentRoute(), "video_room")
                        }
                    } else {
                        pkPresenter.kickUser(currentMember.id)
                    }
                }
                // Runs for every room, whether or not the user was on mic.
                pkPresenter.exitRoom(it)
                // Only rooms with a chat room id have an IM chat room to leave.
                if (!StringUtils.isEmpty(it.chat_room_id)) {
                    ImManager.getImSdkService()?.exitChatRoom(it.chat_room_id)
                }
            }
        }
        // Drops helpers, presenters, messages and scene maps; floatGuard is kept, so the guard
        // stays registered.
        clearState()
    }

    /** 隐藏小窗 */
    @JvmStatic
    fun hide() {
        // Only asks the view to hide; floatView stays non-null, so isShowing is still true.
        floatView?.hide()
    }

    /**
     * 是否正在展示小窗
     */
    @JvmStatic
    fun isShowing(): Boolean = floatView != null

    /**
     * 检查是否需要拦截（小窗多开）
     */
    @JvmStatic
    fun checkMicIntercept(scene: DorraVexMicScene, toast: String? = null, roomId: String? = null): Boolean {
        // Returns true only when the action must be blocked; the caller's toast, if not empty,
        // replaces the scene's default text.
        if (!isShowing()) {
            return false
        }
        if (!micInterceptScenes.containsKey(scene.id)) {
            return false
        }
        val tips = if (StringUtils.isEmpty(toast)) micInterceptScenes[scene.id]?.toast else toast
        // 房间ID 检查
        if (!isCurrentRoom(roomId) && pkRoom?.let { PkLiveRoomUtils.isUserInRoom(it, currentMember.id) } == true) {
            ToastUtil.showToast(tips)
            return true
        }
        // 麦位检查
        if (isOnMic()) {
            ToastUtil.showToast(tips)
            return true
        }
        return false
    }

    /**
     * 判断小窗多开的下麦逻辑
     */
    @JvmStatic
    fun checkUnmicIntercept(scene: DorraVexUnmicScene, toast: String? = null): Boolean {
        // The inverse case: while the user is on mic the window allows leaving the mic; when off
        // mic it shows the tip and blocks.
        if (!isShowing()) {
            return false
        }
        if (!unmicInterceptScenes.containsKey(scene.id)) {
            return false
        }
        // 在麦位时，不需要拦截
        if (isOnMic()) {
            return false
        }
        val tips = if (StringUtils.isEmpty(toast)) unmicInterceptScenes[scene.id]?.toast else toast
        // 不在麦位时拦截并提示
        ToastUtil.showToast(tips)
        return true
    }

    // 是否为小窗当前所在的房间
    @JvmStatic
    fun isCurrentRoom(roomId: String?): Boolean {
        // Empty or null ids never match; with no current room, room_id is null and any non-empty
        // id gives false.
        if (StringUtils.isEmpty(roomId)) {
            return false
        }
        return roomId == pkRoom?.room_id
    }

    /**
     * 房间信息变化时，根据新旧麦位状态提示用户，并同步给 presenter
     */
    @JvmStatic
    fun onRoomChanged(oldRoom: PkLiveRoom?) {
        // Compares the previous room with the one now held by the presenter; with no current room
        // nothing happens.
        pkRoom?.let { room ->
            if (!PkLiveRoomUtils.isRoomOpen(room)) {
                ToastUtil.showMessage("\u76f4\u64ad\u7ed3\u675f\uff0c\u623f\u95f4\u5df2\u5173\u95ed", 1)
                dismiss(true)
            } else if (oldRoom != null && PkLiveRoomUtils.isUserOnMic(oldRoom, currentMember.id)
                || !PkLiveRoomUtils.isUserOnMic(room, currentMember.id)
            ) {
                // Reached when the user was on mic before or is off mic now. The inner branches
                // cover: on mic before and off now; on mic before with the mic turned from closed
                // to open; on mic now with the mic turned from open to closed. Other cases here,
                // such as oldRoom null and off mic now, show nothing.
                if (oldRoom != null && PkLiveRoomUtils.isUserOnMic(oldRoom, currentMember.id)
                    && !PkLiveRoomUtils.isUserOnMic(room, currentMember.id)
                ) {
                    ToastUtil.showMessage("\u4f60\u5df2\u88ab\u62b1\u4e0b\u9ea6", 1)
                } else if (oldRoom != null && PkLiveRoomUtils.isUserOnMic(oldRoom, currentMember.id)
                    && !PkLiveRoomUtils.isUserMicOpen(oldRoom, currentMember.id)
                    && PkLiveRoomUtils.isUserMicOpen(room, currentMember.id)
                ) {
                    ToastUtil.showMessage("\u4f60\u7684\u9ea6\u5df2\u5f00", 1)
                } else if (PkLiveRoomUtils.isUserOnMic(room, currentMember.id) && oldRoom != null
                    && PkLiveRoomUtils.isUserMicOpen(oldRoom, currentMember.id)
                    && !PkLiveRoomUtils.isUserMicOpen(room, currentMember.id)
                ) {
                    ToastUtil.showMessage("\u4f60\u5df2\u88ab\u95ed\u9ea6", 1)
                }
            } else {
                // Only reached when the user was not on mic before (or oldRoom is null) and is on
                // mic now.
                ToastUtil.showMessage("\u4f60\u88ab\u62b1\u4e0a\u9ea6\u4e86", 1)
            }
            // The second argument is true when the room's presenter id equals the current member
            // id.
            agoraPresenter?.refreshRoom(room, PkLiveRoomUtils.getPresenterId(room) == currentMember.id)
        }
    }

    /**
     * 注册Activity生命周期拦截
     */
    @JvmStatic
    fun registerActivityGuard() {
        // Makes the call idempotent: one guard is attached for the life of the process, since
        // neither dismiss nor clearState resets it.
        floatGuard?.let {
            return
        }

        val listener = object : FloatWindowGuardListener {

            override fun onGuardDismiss(showToast: Boolean) {
                dismiss(true)
            }

            override fun onHide() {
                hide()
            }

            override fun onShow() {
                refreshFloatInfo()
            }

            // Closing through the guard hides the window and recomputes whether remote audio may
            // play.
            override fun onClose() {
                hide()
                refreshMicState()
            }
        }
        // 禁止小窗的页面
        val disableFloatPage = arrayOf(
            // 图片选择器
            PictureSelectorActivity::class.java,
            // 裁剪页
            UCropActivity::class.java,
            // 人脸认证页
            FaceVerifyActivity::class.java,
            // 图片预览
            ImageViewerActivity::class.java,
            // 视频预览
            VideoFullScreenActivity::class.java,
            // 动态预览
            MomentPreviewActivity::class.java,
            // 拍摄页面
            BeautyCameraActivity::class.java,
            // 照片预览
            SendPhotoActivity::class.java
        )
        // 隐藏小窗的页面
        val disableFloatHide = arrayOf(
            // 语音房
            LiveGroupActivity::class.java,
            // 视频房
            MelveRenActivity::class.java,
        )
        // The first array lists pages where the window is not allowed, the second pages where it
        // is hidden, and the third is empty.
        floatGuard = FloatWindowGuard(disableFloatPage, disableFloatHide, arrayOf()).also {
            it.attach(AppContextHolder.get(), listener)
        }
    }

    /**
     * 销毁资源
     */
    @JvmStatic
    fun clearState() {
        // Nulling agoraPresenter also makes pkRoom null, so isOnMic and isCurrentRoom return false
        // afterwards.
        micHelper = null
        pkStateHandler = null
        pkSubStateHandler = null
        agoraPresenter = null
        imPresenter = null
        messageList?.clear()
        messageList = null
        // 清理拦截信息
        micInterceptScenes.clear()
        unmicInterceptScenes.clear()
    }

    /**
     * 移动小窗浮窗位置
     */
    @JvmStatic
    fun updateFloatPosition(x: Int, y: Int) {
        // Does nothing when the window is gone; a later window does not keep this position.
        if (isShowing()) {
            floatView?.moveTo(x, y)
        }
    }

    /**
     * 设置默认位置
     */
    @JvmStatic
    fun setDefaultPosition(x: Int, y: Int) {
        // Read only when a new view is built, so the window that is already shown does not move.
        floatX = x
        floatY = y
    }

    /**
     * 用新的 PK 数据刷新小窗头像，更新占位内容
     */
    @JvmStatic
    fun refreshFloatInfo() {
        pkRoom?.let {
            // The owner's avatar is preferred; the member's avatar is used only when the owner or
            // its avatar is null.
            val avatarUrl = it.owner_member?.avatar_url ?: it.member?.avatar_url
            floatView?.updateInfo(it.room_id, it.mode, avatarUrl)
        }
        // Remote audio is turned on at every refresh, whatever the room state; refreshMicState may
        // turn it off again.
        micHelper?.setRemoteAudio( true)
    }

    /**
     * 是否在麦位上
     */
    fun isOnMic(): Boolean {
        // False when there is no presenter or no current room.
        return pkRoom?.let { PkLiveRoomUtils.isUserOnMic(it, currentMember.id) } ?: false
    }

    /**
     * Null before the first createAndShow and after clearState; getMessageList returns this same
     * list, not a copy.
     */
    private var messageList: ArrayList<Any>? = null

    fun getMessageList(): ArrayList<Any>? {
        return messageList
    }

    /**
     * 往小窗聊天列表追加一条消息，超过限制移除最早的
     */
    @JvmStatic
    fun addMessage(msg: ChatMessageWrapper<CustomMsg>?) {
        // Messages are dropped while no window exists, even if presenters are still held.
        if (!isShowing() || msg == null) {
            return
        }
        messageList?.let { list ->
            while (list.size >= MAX_MESSAGES) {
                list.removeAt(0)
            }
            list.add(msg)
        }
    }

    fun getAgoraPresenter(): AgoraPresenter? = agoraPresenter

    fun getImPresenter(): PkLiveImPresenter? = imPresenter

    /**
     * Read anew on each access, so it follows whatever room the presenter currently holds.
     */
    val pkRoom: PkLiveRoom?
        get() = agoraPresenter?.getRoomPresenter()?.currentRoom

    /**
     * 刷新麦位状态
     */
    fun refreshMicState() {
        pkRoom?.let {
            // Only the main state handler gets the new room; PkSubStateHandler is asked for its
            // own state without it.
            pkStateHandler?.updateRoom(it)
        }
        // Remote audio plays if either handler enables it, and is muted only when neither does.
        val enableRemote = pkStateHandler?.enable() == true || pkSubStateHandler?.enable() == true
        micHelper?.setRemoteAudio( enableRemote)
    }
}
