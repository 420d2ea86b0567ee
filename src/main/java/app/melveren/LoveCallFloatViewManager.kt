/*
 * Keeps one overlay window for the love-call float view. An EventShowLoveCallFloat adds it once
 * overlay permission is granted and the bean has a user id. The view is placed at the saved
 * position or at a default spot near the bottom right. Cancel, refuse and close events tear it
 * down. floatView, windowManager, the last position and floatTopY are shared by every method here,
 * and createLayoutParams must run before addView because it is what sets windowManager.
 * init(appContext) starts a FloatWindowGuard whose callbacks hide, show or destroy the view as
 * activities change.
 */
package app.melveren

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import app.abtest.ABNewTestUtil
import app.abtest.AbTestKey
import app.main.PopupGuard
import app.media.RtcPlayDefaults
import com.luck.picture.lib.PictureSelectorActivity
import com.mltech.core.common.utils.ToastUtil
import com.tencent.cloud.huiyansdkface.facelight.ui.FaceVerifyActivity
import com.yalantis.ucrop.UCropActivity
import com.yidui.business.moment.ui.activity.VideoFullScreenActivity
import com.yidui.ui.live.group.FloatingOnTouchListener
import com.yidui.ui.live.love_video.bean.LoveCallFloatBean
import com.yidui.ui.live.love_video.event.EventCloseLoveCallFloat
import com.yidui.ui.live.love_video.event.EventShowLoveCallFloat
import com.yidui.ui.live.love_video.view.BaseCallFloatView
import com.yidui.ui.live.love_video.view.VideoCallFloatView
import com.yidui.ui.picture_viewer.ImageViewerActivity
import com.yidui.utils.ActivityUtils
import com.yidui.utils.LogUtils
import org.greenrobot.eventbus.ThreadMode
import di.ComponentHolder
import callevent.CancelCallEvent
import callevent.RefuseCallEvent
import tracker.CallTracker
import bus.EventBusManager
import subscribe.EventSubscribe
import text.StringUtils
import density.DensityUtil
import density.DensityUtils
import floatwindow.FloatWindowGuard
import floatwindow.FloatWindowGuardListener

object LoveCallFloatViewManager : ComponentHolder {

    private const val TAG = "LoveCallFloatViewManager"
    private const val prefKeyLastX = "float_call_last_x"
    private const val prefKeyLastY = "float_call_last_y"
    /**
     * Non-null from addFloatView until destroy, whether or not the view is visible. isShowing,
     * isSendingCall and getFloatBean all read through this reference.
     */
    private var floatView: BaseCallFloatView? = null
    /**
     * Assigned only inside createLayoutParams, from the context that is current at that moment.
     * The later removeView in destroy uses that same manager.
     */
    private var windowManager: WindowManager? = null
    private var activityMonitor: FloatWindowGuard? = null
    /**
     * Defaults to 30. destroy copies the view's remaining countdown here before dropping the view,
     * so getAutoHideCountdown still answers after the float is gone.
     */
    private var autoHideCountdown: Long = 30
    /**
     * 0 means "not recorded yet". recordFloatTop keeps only the first value it receives, and
     * addFloatView falls back to 200dp while this is still 0.
     */
    private var floatTopY: Int = 0
    // 距离显示区域左上角的x 和 y
    private var lastX = ActivityUtils.getInt(PopupGuard.getCurrentContext(), prefKeyLastX, 0)
    private var lastY = ActivityUtils.getInt(PopupGuard.getCurrentContext(), prefKeyLastY, 0)

    init {
        EventBusManager.register(this)
    }

    /**
     * cancel defaults to true. The cancel and refuse handlers pass false. The view's own destroy
     * and removeView run only when the view is attached, but the reference is cleared either way,
     * so the next addFloatView builds a fresh view.
     */
    fun destroy(cancel: Boolean = true) {
        LogUtils.d(TAG, "destroy :: cancel = $cancel, isExist = ${floatView != null}, isAttachedToWindow = ${floatView?.isAttachedToWindow}")
        autoHideCountdown = floatView?.getAutoHideCountdown() ?: 30
        if (floatView?.isAttachedToWindow == true) {
            floatView?.destroy(cancel)
            windowManager?.removeView(floatView)
        }
        floatView = null
    }

    fun hideFloat() {
        floatView?.hide()
    }

    /**
     * Has a side effect: it replaces windowManager with the current context's window service,
     * which addFloatView then uses for addView.
     */
    private fun createLayoutParams(): WindowManager.LayoutParams {
        windowManager = PopupGuard.getCurrentContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val params = WindowManager.LayoutParams()
        params.gravity = Gravity.TOP or Gravity.LEFT
        // 类型
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 适配 android 8.0的8.1
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            // Below Android O, the older system-alert window type is used.
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }
        // 设置flag'
        var flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        // 如果设置了WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE，弹出层不能获得焦点
        // 设置WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL可以解决此問題,
        // 在FLAG_NOT_FOCUSABLE开启的情况下，默认将FLAG_ALT_FOCUSABLE_IM和FLAG_NOT_TOUCH_MODAL开启。
        flags = flags or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        // With both flags set, the float never takes input focus, and touches outside its bounds
        // reach the activity underneath.
        params.flags = flags
        // 不设置这个弹出框的透明遮罩显示为黑色
        params.format = PixelFormat.RGBA_8888
        // FLAG_NOT_TOUCH_MODAL不屏蔽系统按键
        // FLAG_NOT_FOCUSABLE和FLAG_NOT_TOUCH_MODAL能够保证父层Activity及其他非交互区域交互生效
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        return params
    }

    /** 是否正在显示悬浮窗 */
    fun isShowing() = floatView != null

    /** 悬浮窗是否正在显示 先判断是否显示过 再判断是否处于显示状态 */
    fun isVisible() = floatView != null && floatView?.visibility == View.VISIBLE

    /**
     * Only the first call starts the guard; later calls do nothing. Inside the listed activities
     * the guard is given as blocked names.
     */
    fun init(appContext: Context) {
        if (activityMonitor == null) {
            activityMonitor = FloatWindowGuard(
                blockActivityNames = arrayOf(
                    PictureSelectorActivity::class.java,
                    UCropActivity::class.java,
                    FaceVerifyActivity::class.java,
                    ImageViewerActivity::class.java,
                    VideoFullScreenActivity::class.java
                ),
                blockFragmentActivityNames = emptyArray(),
                blockFragmentNames = emptyArray(),
            ).also {
                // onFloatHideOnStop behaves the same as onFloatHide. onFloatDestroy ignores
                // showToast and calls destroy with cancel = true.
                it.start(appContext, object : FloatWindowGuardListener {
                    override fun onFloatHide() {
                        LoveCallFloatViewManager.hideFloat()
                    }

                    override fun onFloatShow() {
                        LoveCallFloatViewManager.showFloat()
                    }

                    override fun onFloatHideOnStop() {
                        hideFloat()
                    }

                    override fun onFloatDestroy(showToast: Boolean) {
                        LoveCallFloatViewManager.destroy()
                    }
                })
            }
        }
    }

    /**
     * Does nothing without overlay permission or when no view exists.
     */
    fun showFloat() {
        if (MelveRenDialogs.hasOverlayPermission()) {
            floatView?.show()
        }
    }

    /**
     * 记录float悬浮窗的初始位置
     * 需要记录绝对，实际上的top 值
     */
    fun recordFloatTop(floatViewX: Int, floatViewY: Int) {
        // Only the first call while the value is 0 sticks. For example, 1500 and then 1200 leaves
        // floatTopY at 1500, and a call with 0 leaves it unset.
        if (floatTopY == 0) {
            floatTopY = floatViewY
        }
    }

    /**
     * 窗口最新的截距对象位置
     */
    fun saveLastPosition(x: Int, y: Int) {
        // With no view, nothing is updated. While showing, the in-memory position is always
        // updated, but it is persisted only when both coordinates are positive. For example, (0,
        // 300) changes lastX to 0 while the stored preference keeps its old values.
        if (!isShowing()) {
            return
        }
        LoveCallFloatViewManager.lastX = x
        LoveCallFloatViewManager.lastY = y
        if (x > 0 && y > 0) {
            ActivityUtils.putInt(PopupGuard.getCurrentContext(), prefKeyLastX, lastX)
            ActivityUtils.putInt(PopupGuard.getCurrentContext(), prefKeyLastY, lastY)
        }
    }

    fun getAutoHideCountdown(): Long {
        return autoHideCountdown
    }

    fun getFloatBean(): LoveCallFloatBean? {
        return floatView?.getFloatBean()
    }

    fun isSendingCall(): Boolean {
        // False when there is no view or no bean.
        return floatView?.getFloatBean()?.isSendCall() == true
    }

    /** 新增float悬浮窗 */
    fun addFloatView(isAudioFloat: Boolean) {
        // Does nothing when a view already exists, so the audio/video size chosen here stays until
        // destroy.
        val context = PopupGuard.getCurrentContext()
        if (floatView == null) {
            val newUI = ABNewTestUtil.isActiveVariant(AbTestKey.LOVE_CALL_CONTROLS)
            floatView = VideoCallFloatView(context, isNewUI = newUI)
            // New UI: 67dp wide, and 114dp tall only for video (audio is 80dp). Old UI: 80dp by
            // 80dp.
            val floatViewWidth = if (newUI) DensityUtils.dp2px(67) else DensityUtils.dp2px(80)
            val floatViewHeight = if (newUI && !isAudioFloat) DensityUtils.dp2px(114) else DensityUtils.dp2px(80)
            // 边距
            val floatEdgeMargin = DensityUtils.dp2px(6f)
            val layoutParams = createLayoutParams()

            // The listener shares this same layoutParams object and the windowManager just set by
            // createLayoutParams.
            floatView?.setOnTouchListener(FloatingOnTouchListener(layoutParams, floatViewWidth, windowManager))
            // 第一次进入或者放在导航栏下
            val lastX2 = lastX
            val lastY2 = lastY
            // The saved position is used only when both coordinates are positive; otherwise the
            // default placement is computed.
            if (lastX2 > 0 && lastY2 > 0) {
                layoutParams.x = lastX2
                layoutParams.y = lastY2
            } else {
                // 放在右下角
                layoutParams.x = DensityUtil.screenWidth - floatViewWidth - floatEdgeMargin
                // 设置的偏移量有问题，像素使用方式有问题
                layoutParams.y = if (floatTopY > 0)
                    // For example, floatTopY 1800, a 72px status bar, a 240px height and an 18px
                    // margin give 1800 - 72 - 240 - 18 = 1470.
                    floatTopY - DensityUtil.getStatusBarHeight() - floatViewHeight - floatEdgeMargin
                else
                    DensityUtils.dp2px(200f)
            }
            windowManager?.addView(floatView, layoutParams)
            // isShowing is already true here, so the chosen position is stored in memory. It is
            // also persisted when both coordinates are positive, and the next addFloatView will
            // then reuse it.
            saveLastPosition(layoutParams.x, layoutParams.y)
        }
    }

    /**
     * Destroys the float only for received calls (the bean is not sending). It shows the event
     * text, or a default message, and destroys with cancel = false.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun receive1v1CancelCallEvent(event: CancelCallEvent) {
        LogUtils.d(TAG, "receive1v1CancelCallEvent :: content = ${event.content()}")
        // 系统消息
        val floatBean = getFloatBean()
        // 收到取消消息时：系统消息不区分拨打/接听，只要有悬浮窗（非视频匹配房拨打）就销毁 （系统消息可能是错的，消息内容文案也可能是错的，无需过度关注内容文案，直接取消匹配即可）
        if (floatBean != null && !floatBean.isSendCall()) {
            val content = event.content()
            ToastUtil.show(content ?: "对方已取消")
            destroy(false)
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun receive1v1RefuseEvent(event: RefuseCallEvent) {
        LogUtils.d(TAG, "receive1v1RefuseEvent :: content = ${event.content()}")
        // Tracked for every refuse event, even when there is no float; uniqueId is then null.
        CallTracker.track("refuse", uniqueId = getFloatBean()?.getUniqueId())
        // 系统消息
        val floatBean = getFloatBean()
        // 收到拒绝消息时：只有拨打悬浮窗才提示并销毁
        if (floatBean != null && floatBean.isSendCall()) {
            val content = event.content()
            ToastUtil.show(content ?: "对方已拒绝")
            destroy(false)
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun receiveCloseLoveCallFloatEvent(event: EventCloseLoveCallFloat) {
        LogUtils.d(TAG, "receiveCloseLoveCallFloatEvent ::")
        // Destroys with the default cancel = true.
        destroy()
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun receiveLoveCallFloatEvent(event: EventShowLoveCallFloat) {
        // A float that exists but is hidden passes this check. addFloatView then keeps the
        // existing view, and only the bind below runs again.
        if (LoveCallFloatViewManager.isVisible()) {
            return
        }

        if (!MelveRenDialogs.hasOverlayPermission()) {
            return
        }

        // Gives up when the bean's user id is empty.
        val uniqueId = event.getFloatBean()?.getUserId()
        if (StringUtils.isEmpty(uniqueId)) {
            return
        }

        // An isAudioCall that is false or missing selects the video size.
        addFloatView(event.getFloatBean()?.isAudioCall() == true)
        floatView?.let {
            // canPlay = false binds the call info without starting playback.
            RtcPlayDefaults.bind(view = it, callInfoBean = event.getFloatBean(), canPlay = false)// 初始状态不播放
        }
    }

}
