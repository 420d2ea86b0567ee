package app.main

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.mltech.core.permission.ui.PermissionActivity
import com.tencent.cloud.huiyansdkface.facelight.ui.FaceGuideActivity
import com.tencent.cloud.huiyansdkface.facelight.ui.FaceProtocalActivity
import com.tencent.cloud.huiyansdkface.facelight.ui.FaceVerifyActivity
import com.yidui.business.moment.publish.ui.publish.PublishMomentActivity
import com.yidui.feature.member.tvplay.ui.TVPlayActivity
import com.yidui.feature.splash.page.SplashYiDuiAdvActivity
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.model.ext.getStageMember
import com.yidui.model.ext.inVideoRoom
import com.yidui.ui.home.MainActivity
import com.yidui.ui.live.audio.seven.bean.Room
import com.yidui.ui.live.base.BaseLiveRoomActivity
import com.yidui.ui.live.group.LiveGroupActivity
import com.yidui.ui.live.group.manager.LiveGroupManager
import com.yidui.ui.live.group.model.SmallTeam
import com.yidui.ui.live.love_video.MelveRenActivity
import com.yidui.ui.live.love_video.MelveRenInviteDialogActivity
import com.yidui.ui.live.love_video.bean.MelveRenRoom
import com.yidui.ui.live.video.BaseLiveInviteDialog
import com.yidui.ui.live.video.LiveInviteDialogActivity
import com.yidui.ui.live.video.bean.VideoRoom
import com.yidui.ui.login.NewLoginActivity
import com.yidui.ui.login.NimKickoutActivity
import com.yidui.ui.matchmaker.ChatVideoInviteActivity
import com.yidui.ui.matchmaker.MatchMakerReceptionActivity
import com.yidui.ui.matchmaker.MatchMakerReceptionActivity2
import com.yidui.ui.me.ProductVipsActivity
import com.yidui.ui.me.UploadAvatarActivity
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.ui.pay.PayMethodsActivity
import com.yidui.ui.pay.PayRoseProductActivity
import com.yidui.ui.pay.ProductRosesActivity
import com.yidui.ui.webview.container.BaseWebViewActivity
import com.yidui.ui.webview.container.TransparentWebViewActivity
import com.yidui.utils.ActivityUtils
import com.yidui.utils.AppConfig
import com.yidui.utils.ChannelReview
import com.yidui.utils.LogUtils
import com.yidui.utils.RoomLauncher
import common.TextUtil
import app.enter.effect.LiveRoomHelper
import melveren.MelveRenUtils
import teenage.TeenageModeUtils
import teenmode.TeenModeManager

/**
 * Guards popups and dialogs by providing checks for various app states and conditions.
 * This object centralizes the logic for determining if a popup or dialog should be displayed
 * based on current activity, application state, and specific business logic.
 */
object PopupGuard {

    private val TAG: String = PopupGuard::class.java.simpleName

    const val MAX_COUNT: Int = 8

    /** Interval in milliseconds during which getting blind-date moments is limited (30s). */
    const val BLIND_DATE_MOMENT_LIMIT_MS: Long = 30 * 1000L

    /** Timestamp when the user entered the app. */
    private var enterAppTime: Long = 0

    /** Timestamp when last gained an available blind-date moment. */
    private var gotBlindDateMomentTime: Long = 0

    /** Per-key dialog counts. */
    private var dialogCounts: HashMap<String, Int>? = null

    /** Flag indicating whether a gift is currently showing. */
    private var giftShowing: Boolean = false

    private var hasPendingDialog: Boolean = false

    /** Flag indicating whether a soft keyboard is currently showing. */
    private var softKeyboardShowing: Boolean = false

    /** Flag indicating whether a login process is in progress. */
    private var inLogging: Boolean = false

    /** Flag indicating whether a notification dialog is currently showing. */
    private var notificationDialogShowing: Boolean = false

    /** Flag indicating whether the intimacy sort guide is showing. */
    private var intimacySortGuideShowing: Boolean = false

    /** Flag indicating whether the app is considered to be in a cold-start state. */
    private var coldStart: Boolean = true

    /** Array of activity classes that are considered paying activities. */
    private val paymentActivities: Array<Class<out Activity>> = arrayOf(
        ProductRosesActivity::class.java,
        ProductVipsActivity::class.java,
        PayMethodsActivity::class.java,
        PayRoseProductActivity::class.java,
    )

    /**
     * Array of page URLs that represent blocking states.
     * When any of these URLs are present in the current WebView activity,
     * a new popup should not be shown on top.
     */
    private val blockingPageUrls: Array<String> = arrayOf(
        "blinddate/view/task_center/index.html",
        "cupid/view/femaleLevelShow/index/index.html",
        "cupid/view/femaleLevelShow/model/index.html",
        "pay/view/vipcenter/index.html",
        "pay/view/vip_dialog/tip",
        "pay/view/recharge_page/index.html",
        "yidui/view/close_friend/index.html",
        "yidui/view/cash-out-new/index/index.html",
        "cupid/view/guardList/index/index.html",
        "pay/view/vipcenter_majia"
    )

    /**
     * Checks if an activity of the specified type is currently open.
     *
     * @param activityClazz The class of the activity to check.
     * @return true if the activity is open, false otherwise.
     */
    @JvmStatic
    fun isActivityOpen(activityClazz: Class<out Activity>): Boolean {
        return findActivity(activityClazz) != null
    }

    /**
     * Finds an activity instance of the given class from the activity stack.
     * Returns null if the found activity is already finishing.
     *
     * @param activityClazz The [Class] of the activity to find.
     *
     * @return The active activity instance, or null if not found.
     */
    @JvmStatic
    fun <T : Activity> findActivity(activityClazz: Class<T>): T? {
        // Only an exact class match counts, so subclasses of activityClazz are never found. The
        // first match in stack order is taken. If that instance is finishing the result is null,
        // even when another instance of the same class is on the stack.
        return AppDelegate.getActivityStack()
            .mapNotNull { wr -> wr.get() }
            .find { activity -> activity.javaClass == activityClazz }
            ?.takeIf { !it.isFinishing }
            ?.let { activity ->
                if (activity.javaClass.simpleName == activityClazz.simpleName) {
                    activity as T
                } else {
                    null
                }
            }
    }

    /** Returns the current application context from [AppDelegate]. */
    @JvmStatic
    @get:JvmName("currentContextValue")
    val currentContext: Context get() = AppDelegate.getAppContext()

    @JvmStatic
    fun getCurrentContext(): Context = currentContext

    @JvmStatic
    fun getContext(): Context = currentContext

    /** Returns the seconds that the app has been in the foreground since its last starting. */
    @JvmStatic
    val appVisibleRunningTime: Long
        get() {
            // Whole seconds, truncated, counted from AppDelegate.foregroundStartTime. Example:
            // 2999 ms gives 2.
            val runningTime: Long = (System.currentTimeMillis() - AppDelegate.foregroundStartTime) / 1000
            LogUtils.d(TAG, "getAppVisibleRunningTime :: runningTime = $runningTime")
            return runningTime
        }

    //region: Public Property Getters and Activity State Helpers

    /** Returns the timestamp when the user entered the app. */
    @JvmStatic
    fun getEnterAppTime(): Long = enterAppTime

    /** Returns whether a login process is in progress. */
    @JvmStatic
    fun isInLogging(): Boolean = inLogging

    /** Returns a [Handler] associated with the main (UI) thread's [Looper]. */
    @JvmStatic
    val mainHandler: Handler
        get() = Handler(Looper.getMainLooper())

    /** Returns the list of activities currently on the activity stack. */
    @JvmStatic
    val allActivities: List<Activity?>
        get() = AppDelegate.getActivityStack().map { it.get() }

    /** Returns the application context from [AppDelegate] or null if not available. */
    @JvmStatic
    @get:JvmName("applicationContextValue")
    val applicationContext: Context?
        get() = AppDelegate.getAppContextOrNull()

    @JvmStatic
    fun getApplicationContext(): Context? = applicationContext

    /** Returns the current activity from [AppDelegate] or null if none is available. */
    @JvmStatic
    @get:JvmName("currentActivityValue")
    val currentActivity: Activity?
        get() = AppDelegate.getCurrentActivityRef()?.get()

    @JvmStatic
    fun getCurrentActivity(): Activity? = currentActivity

    /**
     * Checks if any of the provided activity classes is currently open.
     */
    @JvmStatic
    fun <T : Activity> inAnyActivity(context: Context, vararg classes: Class<out T>): Boolean {
        return findFirstOpenActivity(*classes) != null
    }

    /**
     * Checks if an activity of the given clazz is showing (not null and not finishing).
     */
    @JvmStatic
    fun <T : Activity> isActivityShowing(context: Context, clazz: Class<T>): Boolean {
        val activity: T? = findActivity(clazz)
        return activity != null && !activity.isFinishing
    }

    /**
     * Checks if the user is currently in an audio blind date.
     *
     * @return true if in audio blind date, false otherwise.
     */
    @JvmStatic
    fun inAudioBlindDate(context: Context): Boolean {
        val activity: BaseLiveRoomActivity? = findActivity(BaseLiveRoomActivity::class.java)
        val room: Room? = activity?.sevenRoom
        val member = room?.getStageMember(ExtCurrentMember.mine(context)?.id)
        if (member != null) {
            LogUtils.d(TAG, "inAudioBlindDate :: return true!")
            return true
        }
        LogUtils.d(TAG, "inAudioBlindDate :: return false!")
        return false
    }

    /**
     * Checks if the current time is within the app's configured enter-app dialog limit.
     * This implies the user has recently entered the app, and specific dialogs might be blocked.
     *
     * @return true if the user is in the enter-app setting time, false otherwise.
     */
    @JvmStatic
    fun inEnterAppSettingTime(context: Context): Boolean {
        val configuration = ActivityUtils.getConfiguration(context)
        val homeShowing: Boolean = isActivityShowing(context, MainActivity::class.java)
        val cost = System.currentTimeMillis() - enterAppTime
        val limit = configuration?.configurationAdded?.enter_app_dialog_limit ?: 0
        // limit is in seconds and cost in milliseconds, hence the * 1000. Example: limit 60 and
        // entered 20 s ago gives 20000 < 60000, so true. A missing configuration gives limit 0 and
        // always false. An enterAppTime never set stays 0, which makes cost huge and the result
        // false. The window only applies while MainActivity is showing.
        val contained: Boolean = homeShowing && cost < limit * 1000
        // The unlock value goes negative once the window has passed.
        LogUtils.d(TAG, "inEnterAppSettingTime :: return $contained!, unlock after ${limit - cost / 1000}s")
        return contained
    }

    /**
     * Checks if getting blind-date moments is still limited.
     * When the limit has passed, the current time is recorded as the new start of the limit.
     *
     * @return true if the user is in the limit period, false otherwise.
     */
    @JvmStatic
    fun inGetBlindDateMomentLimit(): Boolean {
        val currentTime = System.currentTimeMillis()
        // This has a side effect: a false result starts a new 30 s window. Example: last grant at
        // 0 s; a call at 40 s returns false and records 40 s; a call at 55 s returns true; a call
        // at 70 s returns false again.
        return if (currentTime - gotBlindDateMomentTime < BLIND_DATE_MOMENT_LIMIT_MS) {
            LogUtils.d(TAG, "inGetBlindDateMomentLimit :: return true!")
            true
        } else {
            gotBlindDateMomentTime = currentTime
            LogUtils.d(TAG, "inGetBlindDateMomentLimit :: return false!")
            false
        }
    }

    /**
     * Checks if a live invite dialog is currently showing.
     *
     * @param model The type of invite model to check for. If null, checks for any live invite dialog.
     * @return true if a live invite dialog is showing, false otherwise.
     */
    @JvmStatic
    fun inLiveInviteDialog(context: Context, model: Int?): Boolean {
        val activity: LiveInviteDialogActivity? = findActivity(LiveInviteDialogActivity::class.java)
        if (activity == null || activity.isFinishing) {
            LogUtils.d(TAG, "inLiveInviteDialog :: return false!")
            return false
        }

        if (model == null) {
            LogUtils.d(TAG, "inLiveInviteDialog :: return true!")
            return true
        }

        val value = activity.currentModel == model
        LogUtils.d(TAG, "inLiveInviteDialog :: return $value!")
        return value
    }

    /**
     * Checks if the user is currently in a love video call.
     *
     * @return true if in a love video call, false otherwise.
     */
    @JvmStatic
    fun inMelveRen(context: Context): Boolean {
        val activity: MelveRenActivity? = findActivity(MelveRenActivity::class.java)
        if (activity == null || activity.isFinishing) {
            LogUtils.d(TAG, "inMelveRen :: return false!")
            return false
        }

        val room: MelveRenRoom? = activity.melveRenRoom
        val memberId: String? = ExtCurrentMember.mine(context).id
        // Not in a love video when the user is in the room without a seat, or when the stop page is shown.
        val result = (room == null ||
                !MelveRenUtils.isMemberInRoom(room, memberId) ||
                MelveRenUtils.findMemberSeat(room, memberId) != null) &&
                !activity.inMelveRenStopPage()
        LogUtils.d(TAG, "inMelveRen :: return $result!")
        return result
    }

    /**
     * Checks if the user is currently in a payment process.
     *
     * @return A Pair containing a Boolean (true if paying, false otherwise)
     * and a String representing the title of the paying activity or the activity's class name.
     */
    @JvmStatic
    fun inPaying(context: Context): Pair<Boolean, String> {
        // Any exception from the stack lookup is treated as not paying, with an empty reason.
        val activity: Activity? = try {
            findFirstOpenActivity(*paymentActivities).also {
                LogUtils.i(TAG, "inPaying :: paying activity = ${it?.javaClass?.name ?: "null"}")
            }
        } catch (e: Exception) {
            null
        }

        val pageTitle = if (activity is TransparentWebViewActivity) activity.pageTitle else ""
        val isPaying = activity != null
        var reason = ""

        // The reason prefers a non-empty page title, then the activity's simple class name. When
        // not paying it stays empty.
        if (!TextUtil.isEmpty(pageTitle)) {
            reason = pageTitle
        } else if (activity != null) {
            reason = activity::class.simpleName ?: ""
        }

        return isPaying to reason
    }

    /**
     * Checks if the user is currently in a reception state (MatchMakerReceptionActivity).
     *
     * @return true if in a reception state, false otherwise.
     */
    @JvmStatic
    fun inReception(context: Context): Boolean {
        val result1: Boolean = isActivityShowing(context, MatchMakerReceptionActivity::class.java)
        val result2: Boolean = isActivityShowing(context, MatchMakerReceptionActivity2::class.java)
        LogUtils.d(TAG, "inReception :: return $result1!")
        return result1 || result2
    }

    /**
     * Checks if the user is currently in a TV play activity.
     *
     * @return true if in a TV play activity, false otherwise.
     */
    @JvmStatic
    fun inTvPlay(context: Context): Boolean {
        return inAnyActivity<TVPlayActivity>(context, TVPlayActivity::class.java)
    }

    /**
     * Checks if the current user is on a small team microphone.
     *
     * @return true if the user is on a small team microphone, false otherwise.
     */
    @JvmStatic
    fun inSmallTeamMic(context: Context): Boolean {
        val activity: LiveGroupActivity? = findActivity(LiveGroupActivity::class.java)?.takeIf { !it.isFinishing }
        val stLiveManager: LiveGroupManager? = activity?.liveGroupManager
        val groupInfo = stLiveManager?.liveGroupInfo
        val stLiveGroup: SmallTeam? = groupInfo?.smallTeam
        val myMember = stLiveGroup?.getSTLiveMemberWithId(ExtCurrentMember.mine(context)?.id)

        val value: Boolean = myMember != null
        if (value) {
            LogUtils.d(TAG, "inSmallTeamMic :: return true!")
        } else {
            LogUtils.d(TAG, "inSmallTeamMic :: return false!")
        }
        return value
    }

    //endregion

    //region: Core Business Logic Checks (is* and check*)

    /**
     * Checks if a user is in a video blind date.
     *
     * @return true if in a video blind date, false otherwise.
     */
    @JvmStatic
    fun isInVideoBlindDate(context: Context): Boolean {
        return checkInVideoBlindDate(context).first
    }

    /**
     * Checks if a video presenter is in a live room but has no one on the microphone.
     *
     * @return true if the presenter is in an empty live room, false otherwise.
     */
    @JvmStatic
    fun isVideoPresenterEmptyLive(context: Context): Boolean {
        return checkVideoPresenterEmptyLive(context).first
    }

    /**
     * Checks if a video presenter is in an empty live room and returns the reason.
     *
     * @return A Pair containing a Boolean (true if in empty live) and the reason string.
     */
    @JvmStatic
    fun checkVideoPresenterEmptyLive(context: Context): Pair<Boolean, String> {
        if (LiveRoomHelper.isInVideoRoom()) {
            val room = LiveRoomHelper.getThreeVideoRoom()
            // This branch handles only the presenter of a room that is not an audio blind date. It
            // reports true when a male, female or audio member is present; otherwise it falls
            // through to false at the end.
            if (room != null && !room.isAudioBlindDate && room.presenterId == ExtCurrentMember.mine(context).id) {
                if (room.male != null || room.female != null || (room.audio_live_members?.isNotEmpty() == true)) {
                    LogUtils.d(TAG, "inVideoPresenterEmptyLive :: return true!")
                    return true to "视频房间-是主持人且麦上有人"
                }
            } else {
                // For any other room, being a member or the room being unvisible reports true, and
                // the reason tells which.
                val isInRoom = room?.inVideoRoom(ExtCurrentMember.mine(context)?.id) != null
                if (isInRoom || room?.unvisible == true) {
                    val reason = if (isInRoom) {
                        LogUtils.d(TAG, "inVideoPresenterEmptyLive :: in video room, return true")
                        "视频房间-在房间内"
                    } else {
                        LogUtils.d(TAG, "inVideoPresenterEmptyLive :: is private room, return true")
                        "视频房间-是专属"
                    }
                    return true to reason
                }
            }
        }
        LogUtils.d(TAG, "inVideoPresenterEmptyLive :: return false!")
        return false to ""
    }

    /**
     * Checks if the app is currently visible.
     *
     * @return true if the app is visible, false otherwise.
     */
    @JvmStatic
    fun isAppVisible(): Boolean {
        val appVisible: Boolean = AppDelegate.isInForeground()
        LogUtils.d(TAG, "isAppVisible :: return $appVisible!")
        return appVisible
    }

    /**
     * Checks if the app is currently visible.
     *
     * @return false if [context] is null, otherwise true if the app is visible.
     */
    @JvmStatic
    fun isAppVisible(context: Context?): Boolean {
        // A null context always gives false, whatever the foreground state.
        if (context == null) {
            return false
        }
        val appVisible: Boolean = AppDelegate.isInForeground()
        LogUtils.d(TAG, "isAppVisible :: return $appVisible!")
        return appVisible
    }

    /**
     * Checks if the app is currently in a cold-start state.
     *
     * @return true if the app is in a cold start, false otherwise.
     */
    @JvmStatic
    fun isColdStart(): Boolean {
            LogUtils.d(TAG, "isColdStart :: return $coldStart")
            return coldStart
        }

    /**
     * Checks if the audio recommendation being shown is the current active audio room for the user.
     *
     * @param room The audio room to check.
     * @return true if it's the current audio recommendation, false otherwise.
     */
    @JvmStatic
    fun isCurrentAudioRecommend(context: Context?, room: Room?): Boolean {
        val activity: BaseLiveRoomActivity? = findActivity(BaseLiveRoomActivity::class.java)
        val sevenRoom: Room? = activity?.sevenRoom

        // Both rooms must be known; a null on either side gives false.
        if (sevenRoom != null && room != null && room.room_id == sevenRoom.room_id) {
            LogUtils.d(TAG, "isCurrentAudioRecommend :: return true!")
            return true
        }

        LogUtils.d(TAG, "isCurrentAudioRecommend :: return false!")
        return false
    }

    /**
     * Checks if the video recommendation being shown is a current user invite in a video room.
     *
     * @param videoRoom The video room to check.
     * @return true if it's a current video invite, false otherwise.
     */
    @JvmStatic
    fun isCurrentVideoInvite(context: Context?, videoRoom: VideoRoom?): Boolean {
        var result = false
        if (LiveRoomHelper.isInVideoRoom()) {
            val room = LiveRoomHelper.getThreeVideoRoom()
            val member = room?.inVideoRoom(ExtCurrentMember.mine(context)?.id)

            // This counts only when the user is not a member of the current video room and the
            // invite's room id equals the current room's id.
            if (member == null) {
                if (videoRoom != null) {
                    val roomId = videoRoom.room_id
                    val roomId2 = room?.room_id
                    if (roomId == roomId2) {
                        LogUtils.d(TAG, "isCurrentVideoInvite :: return true!")
                        result = true
                    }
                }
            }
        }

        if (!result) {
            LogUtils.d(TAG, "isCurrentVideoInvite :: return false!")
        }
        return result
    }

    /**
     * Checks if the video recommendation being shown is the current active video room for the user.
     *
     * @param videoRoom The video room to check.
     * @return true if it's the current video recommendation, false otherwise.
     */
    @JvmStatic
    fun isCurrentVideoRecommend(context: Context?, videoRoom: VideoRoom?): Boolean {
        var result = false
        if (LiveRoomHelper.isInVideoRoom()) {
            val room = LiveRoomHelper.getThreeVideoRoom()
            // Ids are compared only while in a video room; outside one the result is always false.
            if (videoRoom != null && videoRoom.room_id == room?.room_id) {
                LogUtils.d(TAG, "isCurrentVideoRecommend :: return true!")
                result = true
            }
        }
        if (!result) {
            LogUtils.d(TAG, "isCurrentVideoRecommend :: return false!")
        }
        return result
    }

    /**
     * Determines if popups or higher-priority dialogs are forbidden based on the current app state,
     * or if the teen mode dialog is showing.
     *
     * @param ignoreEmptyVideoPresenter If true, the check for an empty video presenter live stream is ignored.
     * @param matchmaker If true, only being on a PK room seat forbids popups.
     * @return true if popups are forbidden, false otherwise.
     */
    @JvmStatic
    fun isForbidPopup(
        context: Context,
        ignoreEmptyVideoPresenter: Boolean = false,
        matchmaker: Boolean = false
    ): Boolean {
        val result = checkForbidPopup(context, ignoreEmptyVideoPresenter, matchmaker).first
        // Teen mode from TeenModeManager is added on top; checkForbidPopup itself tests only
        // TeenageModeUtils.
        return result || TeenModeManager.isTeenMode()
    }

    /**
     * Checks if popups or higher-priority dialogs are forbidden and returns a detailed reason.
     * This checks a series of conditions such as app visibility, user login status, current activity,
     * and specific business logic rules.
     *
     * @param ignoreEmptyVideoPresenter If true, the check for an empty video presenter live stream is ignored.
     * @param matchmaker If true, only being on a PK room seat forbids popups.
     * @param ignoreOtherPopups If true, certain other specific dialogs like 'team invite' or 'invite dialog' are ignored.
     * @param ignorePaying If true, specific popups during a payment process are allowed.
     * @return A Pair containing a Boolean (true if popups are forbidden, false otherwise)
     * and a String representing the reason for forbidding the popup.
     */
    @JvmStatic
    fun checkForbidPopup(
        context: Context,
        ignoreEmptyVideoPresenter: Boolean = false,
        matchmaker: Boolean = false,
        ignoreOtherPopups: Boolean = false,
        ignorePaying: Boolean = false
    ): Pair<Boolean, String> {
        // Checks run in a fixed order and the first hit wins, so only one reason is reported;
        // moving a check changes which reason callers see. Any exception thrown by a check ends
        // the run and falls through to the final "not forbidden" result.
        try {
            if (TeenageModeUtils.isTeenageMode(context)) {
                return true to "青少年模式"
            }

            if (!isAppVisible(context)) {
                return true to "应用不可见"
            }

            if (inLogging) {
                return true to "正在登录注册引导中"
            }

            if (isSplashAdShowing) {
                return true to "正在展示开屏广告"
            }

            if (inReception(context)) {
                return true to "正在红娘接待"
            }

            // ignoreEmptyVideoPresenter swaps the video check instead of skipping it. True uses
            // the presenter check; false uses the blind-date check, which also covers family rooms
            // when the user is not in a video room.
            val videoResult = if (ignoreEmptyVideoPresenter) {
                checkVideoPresenterEmptyLive(context)
            } else {
                checkInVideoBlindDate(context)
            }

            if (videoResult.first) {
                return true to videoResult.second
            }

            if (inAudioBlindDate(context)) {
                return true to "语音相亲-在麦上"
            }

            if (inSmallTeamMic(context)) {
                return true to "小队-在麦上"
            }

            val isChatVideoInvite = isActivityShowing(context, ChatVideoInviteActivity::class.java)
            if (!ignoreOtherPopups && isChatVideoInvite) {
                return true to "组队相亲-呼叫中"
            }

            if (!ignorePaying) {
                val reason = findFirstOpenActivity(*paymentActivities)
                if (reason != null) {
                    val reasonString = if (reason is BaseWebViewActivity) {
                        "支付中-${reason.javaClass.simpleName}-${reason.pageTitle}"
                    } else {
                        "支付中-${reason.javaClass.name}"
                    }
                    return true to reasonString
                }
            }

            if (inTvPlay(context)) {
                return true to "播放短剧中"
            }

            if (isVideoRoomDialogShowing(context)) {
                return true to "视频房间-邀请弹窗展示中"
            }

            val isSmallTeamDialogShowing = isSmallTeamDialogShowing(context)
            if (!ignoreOtherPopups && isSmallTeamDialogShowing) {
                return true to "小队-邀请上台弹窗展示中"
            }

            val isLiveInviteDialog = inLiveInviteDialog(context, LiveInviteDialogActivity.modelManualInvite())
            if (!ignoreOtherPopups && isLiveInviteDialog) {
                return true to "邀请弹窗-红娘手动邀请"
            }

            val isNimKickActivity = isActivityShowing(context, NimKickoutActivity::class.java)
            if (isNimKickActivity) {
                return true to "已被踢出"
            }

            val activity = currentActivity
            // ignorePaying also skips this H5 blocking-URL check, not only the payment activity
            // check. A match is a plain substring test, so longer paths or query strings still
            // match.
            if (!ignorePaying && activity != null && !activity.isFinishing && activity is BaseWebViewActivity) {
                val currentUrlResult = try {
                    val url: String = activity.pageUrl
                    val hasBlockingUrl = blockingPageUrls.any { url.contains(it) }
                    hasBlockingUrl to activity.pageTitle
                } catch (e: Exception) {
                    // A URL read that throws counts as not blocked, so the page does not forbid
                    // the popup in that case.
                    false to "exp:${e.message}"
                }

                val isCurrentActivityBlocked = currentUrlResult.first
                val currentActivityTitle = currentUrlResult.second
                if (isCurrentActivityBlocked == true) {
                    return true to "H5页面-${currentActivityTitle}"
                }
            }

            val isMelveRen = inMelveRen(context)
            if (isMelveRen) {
                return true to "已经在1v1视频"
            }

            val isPkMember = LiveRoomHelper.isPkMemberInRoom()
            // With matchmaker true, only a PK member forbids, and the audience in a PK room
            // passes. Otherwise any PK room forbids, and the reason still tells seat from
            // audience.
            val isPkRoom = if (matchmaker) {
                isPkMember
            } else {
                LiveRoomHelper.isPkRoom()
            }
            if (isPkRoom) {
                val reason = if (isPkMember) "PK房-在麦上" else "PK房-观众"
                return true to reason
            }

            // 家族房间，用户在麦上
            if (LiveRoomHelper.isFamilyRoomOnSeat()) {
                return true to "家族房间-在麦上"
            }

            // 如果当前正在申请权限，不展示弹窗
            val isPermissionActivity = isActivityShowing(context, PermissionActivity::class.java)
            if (isPermissionActivity) {
                return true to "正在申请权限"
            }

            if (!ignoreOtherPopups && intimacySortGuideShowing) {
                return true to "正在展示亲密度引导"
            }
            if (ChannelReview.AuthConfig.isBlocked()) {
                return true to "马甲包渠道审核屏蔽"
            }
        } catch (e: Exception) {
        }

        return false to ""
    }

    /**
     * Determines if a new page is forbidden to be opened based on the current app state.
     * This check is more specific than `isForbidPopup` and is intended for new full-screen pages
     * rather than general popups.
     *
     * @param isForbidKeyboard If true, a showing soft keyboard forbids the page.
     * @return true if a new page is forbidden, false otherwise.
     */
    @JvmStatic
    fun isForbidPage(context: Context, isForbidKeyboard: Boolean): Boolean {
        return checkForbidPage(context, isForbidKeyboard).first
    }

    /**
     * Checks if a new page is forbidden and returns a detailed reason.
     * This check is more specific than `isForbidPopup` and is intended for new full-screen pages.
     *
     * @param isForbidKeyboard If true, a showing soft keyboard forbids the page.
     * @param ignoreOtherPopups If true, the notification dialog and intimacy guide are ignored.
     * @return A Pair containing a Boolean (true if a new page is forbidden, false otherwise)
     * and a String representing the reason for forbidding the page.
     */
    fun checkForbidPage(
        context: Context,
        isForbidKeyboard: Boolean,
        ignoreOtherPopups: Boolean = false
    ): Pair<Boolean, String> {
        // The failure rule matches checkForbidPopup: an exception returns "not forbidden".
        try {
            // 当前页面禁止弹窗
            val isForbidPageActivity = findFirstOpenActivity(
                UploadAvatarActivity::class.java,
                NewLoginActivity::class.java,
                PublishMomentActivity::class.java,
                FaceGuideActivity::class.java,
                FaceVerifyActivity::class.java,
                FaceProtocalActivity::class.java
            )
            if (isForbidPageActivity != null) {
                return true to "当前页禁止-${isForbidPageActivity.javaClass.simpleName}"
            }

            // 有礼物正在展示
            if (giftShowing) {
                return true to "礼物正在展示"
            }

            // 软键盘弹出时禁止
            if (isForbidKeyboard && softKeyboardShowing) {
                return true to "禁止键盘弹出"
            }

            // 正在展示通知弹窗
            if (!ignoreOtherPopups && notificationDialogShowing) {
                return true to "正在展示通知弹窗"
            }

            // 正在展示亲密度排序引导禁用
            if (!ignoreOtherPopups && intimacySortGuideShowing) {
                return true to "正在展示亲密度引导"
            }
        } catch (e: Exception) {
        }

        return false to ""
    }

    /**
     * A specific check for whether a Cupid invite dialog video should be forbidden.
     * This check combines several conditions related to the user's role, sex, single status,
     * and the current video room.
     *
     * @param videoRoom The video room associated with the invite, or null.
     * @param inviteSex The sex the invite is for, or null if not applicable.
     * @param matchmaker If true, only being on a PK room seat forbids the dialog.
     * @return A Pair containing a Boolean (true if the cupid invite video dialog is forbidden, false otherwise)
     * and a String representing the reason for forbidding the invite.
     */
    @JvmStatic
    fun checkCupidInviteVideoDialog(
        context: Context,
        videoRoom: VideoRoom?,
        inviteSex: Int?,
        matchmaker: Boolean
    ): Pair<Boolean, String> {
        val currentMember: CurrentMember = ExtCurrentMember.mine(context)

        // 禁用红娘视频弹窗
        if (currentMember.isMatchmaker) {
            LogUtils.d(TAG, "isForbidCupidInviteVideoDialog :: is cupid, so return true!")
            return true to "红娘角色"
        }

        // 禁用与当前用户不同性别的接通视频弹窗
        val sex = inviteSex
        // A null inviteSex skips the sex check entirely.
        if (sex != null && sex != currentMember.sex) {
            LogUtils.d(TAG, "isForbidCupidInviteVideoDialog :: is not same sex, so return true!")
            return true to "性别不符合"
        }

        if (RoomLauncher.isNotSingle(context)) {
            LogUtils.d(TAG, "isForbidCupidInviteVideoDialog :: is not single, so return true!")
            return true to "非单身"
        }

        if (inEnterAppSettingTime(context)) {
            LogUtils.d(TAG, "isForbidCupidInviteVideoDialog :: in enter app setting time, so return true!")
            return true to "进入应用的限制时间内"
        }

        // 已是当前视频邀请，关闭其他呼叫弹窗
        if (isCurrentVideoInvite(context, videoRoom)) {
            // Dismissing the other invite popups is a side effect of this check. It runs before
            // the teen-mode and popup checks, so an invite to the room the user is already in is
            // never forbidden by them.
            dismissInvitePopups(context)
            LogUtils.d(TAG, "isForbidCupidInviteVideoDialog :: is current video invite, so return false!")
            return false to "进入视频相亲房间"
        }

        if (TeenModeManager.isTeenMode()) {
            return true to "正在显示青少年弹窗"
        }

        // Passes ignoreEmptyVideoPresenter as false, so the blind-date check applies here.
        return checkForbidPopup(context, false, matchmaker)
    }

    /**
     * Checks if a recommended video dialog should be forbidden.
     *
     * @param videoRoom The video room associated with the recommendation, or null.
     * @param checkMatchmaker If true, checks if the current user is a matchmaker.
     * @return true if a recommended video dialog is forbidden, false otherwise.
     */
    @JvmStatic
    fun isForbidRecommendVideo(context: Context, videoRoom: VideoRoom?, checkMatchmaker: Boolean = true): Boolean {
        val currentMember: CurrentMember = ExtCurrentMember.mine(context)

        // 禁用红娘视频弹窗
        if (checkMatchmaker && currentMember.isMatchmaker) {
            LogUtils.d(TAG, "isForbidRecommendVideoDialog :: is cupid, so return true!")
            return true
        }

        // 已进入推荐视频房间，跳过
        if (isCurrentVideoRecommend(context, videoRoom)) {
            return true
        }

        // 禁止弹窗且应用可见
        if (isForbidPopup(context) && isAppVisible(context)) {
            return true
        }

        // 推荐视频禁用页面
        return isForbidPage(context, false)
    }

    /**
     * Checks if a recommended audio dialog should be forbidden.
     *
     * @param room The audio room associated with the recommendation.
     * @param forbidInPkLive If true, considers being in a PK room as a reason to forbid.
     * @return true if a recommended audio dialog is forbidden, false otherwise.
     */
    @JvmStatic
    fun isForbidAudioRecommend(context: Context, room: Room?, forbidInPkLive: Boolean): Boolean {
        // When forbidInPkLive is false, matchmaker becomes true and only a PK seat forbids; the
        // audience in a PK room passes.
        if (isForbidPopup(context, matchmaker = !forbidInPkLive)) {
            return true
        }

        // 已进入推荐音频房间，跳过
        if (isCurrentAudioRecommend(context, room)) {
            return true
        }

        // 推荐音频禁用页面
        return isForbidPage(context, true)
    }

    /**
     * Checks if a recommended video gray mask should be forbidden.
     *
     * @param videoRoom The video room associated with the recommendation, or null.
     * @param checkMatchmaker If true, checks if the current user is a matchmaker.
     * @param matchmaker If true, only being on a PK room seat forbids the gray mask.
     * @return true if a recommended video gray mask is forbidden, false otherwise.
     */
    @JvmStatic
    fun isForbidRecommendVideoGrayMask(
        context: Context,
        videoRoom: VideoRoom?,
        checkMatchmaker: Boolean = true,
        matchmaker: Boolean = false,
    ): Boolean {
        val currentMember: CurrentMember = ExtCurrentMember.mine(context)

        // 禁用红娘视频弹窗
        if (checkMatchmaker && currentMember.isMatchmaker) {
            LogUtils.d(TAG, "isForbidRecommendVideoDialog :: is cupid, so return true!")
            return true
        }

        if (inEnterAppSettingTime(context)) {
            LogUtils.d(TAG, "isForbidRecommendVideoDialog :: in enter app setting time, so return true!")
            // Inside the enter-app window the mask is forbidden only when the app config sets
            // is_show_gray_mask to 1; otherwise the checks continue.
            if (AppConfig.getConfig().is_show_gray_mask == 1) {
                return true
            }
        }

        // 禁止弹窗且应用可见
        if (isForbidPopup(context, matchmaker = matchmaker) && isAppVisible(context)) {
            return true
        }

        // 已进入推荐视频房间，跳过
        if (isCurrentVideoRecommend(context, videoRoom)) {
            return true
        }

        // 推荐视频禁用页面
        return isForbidPage(context, true)
    }

    /**
     * Checks if a popup is forbidden while the app is visible, or if the current page is forbidden.
     *
     * @return true if the dialog is forbidden, false otherwise.
     */
    fun isForbidDialog(context: Context): Boolean {
        if (isForbidPopup(context) && isAppVisible(context)) {
            return true
        }

        return isForbidPage(context, false)
    }

    /**
     * Checks if a video call or invite dialog is currently showing.
     *
     * @return true if a video call or invite dialog is showing, false otherwise.
     */
    @JvmStatic
    fun isMelveRenShowing(context: Context): Boolean {
        val dialogActivity = findActivity(MelveRenInviteDialogActivity::class.java)
        if (dialogActivity != null && !dialogActivity.isFinishing) {
            return true
        }

        return inMelveRen(context)
    }

    /**
     * Checks if the given activity (or the current active activity) is a blocking activity.
     * This includes payment-related activities and specific WebView pages.
     *
     * @param activity The activity to check. If null, the current active activity is used.
     * @return true if the activity is considered blocking, false otherwise.
     */
    @JvmStatic
    fun isBlockingActivity(activity: Activity? = null): Boolean {
        val targetActivity = activity ?: currentActivity
        if (targetActivity == null || targetActivity.isFinishing) {
            return false
        }

        // isInstance also matches subclasses, unlike findActivity and findFirstOpenActivity, which
        // need the exact class.
        if (paymentActivities.any { it.isInstance(targetActivity) }) {
            return true
        }

        if (targetActivity is BaseWebViewActivity) {
            try {
                val currentPageUrl = targetActivity.pageUrl
                // This uses the same substring match as checkForbidPopup. A URL read that throws
                // falls through to false.
                return blockingPageUrls.any { url -> currentPageUrl.contains(url) }
            } catch (e: Exception) {
            }
        }

        return false
    }

    /**
     * Checks if the small team invitation dialog is currently showing.
     *
     * @return true if the small team dialog is showing, false otherwise.
     */
    @JvmStatic
    fun isSmallTeamDialogShowing(context: Context): Boolean {
        val activity: LiveGroupActivity? = findActivity(LiveGroupActivity::class.java)

        val result = if (activity == null || activity.isFinishing) {
            LogUtils.d(TAG, "isSmallTeamDialogShowing :: return false!")
            false
        } else {
            val inviteDialog: Dialog? = activity.inviteDialog
            val isShowing = inviteDialog?.isShowing ?: false
            LogUtils.d(TAG, "isSmallTeamDialogShowing :: return $isShowing!")
            isShowing
        }

        return result
    }

    /**
     * Checks if a video room invitation dialog is currently showing.
     *
     * @return always false.
     */
    @JvmStatic
    fun isVideoRoomDialogShowing(context: Context): Boolean {
        val result = if (LiveRoomHelper.isInVideoRoom()) {
            false
        } else {
            LogUtils.d(TAG, "isVideoRoomDialogShowing :: return false!")
            false
        }
        return result
    }

    //endregion

    //region: State Management Methods (mark*, reset*, set*)

    /**
     * Marks the app as being in a cold-start state.
     */
    @JvmStatic
    fun markColdStart() {
        coldStart = true
        LogUtils.d(TAG, "markColdStart :: isColdStart = $coldStart")
    }

    /**
     * Marks the app as no longer being in a cold-start state.
     */
    @JvmStatic
    fun markWarmStart() {
        coldStart = false
        LogUtils.d(TAG, "markWarmStart :: isColdStart = $coldStart")
    }

    /**
     * Resets all internal dialog counters.
     */
    @JvmStatic
    fun resetDialogCounts() {
        // This does nothing while the map has not been created.
        dialogCounts?.clear()
    }

    /**
     * Resets all internal state flags to their default values.
     */
    @JvmStatic
    fun resetAllState() {
        // Only the showing and in-progress flags are reset. coldStart, enterAppTime, the
        // blind-date timestamp and the dialog counts keep their values.
        LogUtils.d(TAG, "resetAllState ::")
        giftShowing = false
        softKeyboardShowing = false
        hasPendingDialog = false
        inLogging = false
        notificationDialogShowing = false
        intimacySortGuideShowing = false
    }

    /**
     * Resets the timestamp for when blind-date moments were last got, ending the current limit.
     */
    @JvmStatic
    fun resetGotBlindDateMomentTime() {
        // Zero makes the next inGetBlindDateMomentLimit call return false and start a new window.
        gotBlindDateMomentTime = 0
        LogUtils.d(TAG, "resetGotBlindDateMomentTime :: gotBlindDateMomentTime = $gotBlindDateMomentTime")
    }

    /**
     * Sets the timestamp for when the user entered the app.
     * This is used to track if the user is in a temporary restricted period.
     */
    @JvmStatic
    fun setEnterAppTime() {
        // inEnterAppSettingTime measures its window from this timestamp.
        enterAppTime = System.currentTimeMillis()
        LogUtils.d(TAG, "setEnterAppTime :: enterAppTime = $enterAppTime")
    }

    /**
     * Sets the flag for whether the app is currently in a login/registration process.
     *
     * @param inLogging The new state of the logging flag.
     */
    @JvmStatic
    fun setInLogging(inLogging: Boolean) {
        this.inLogging = inLogging
        LogUtils.d(TAG, "setInLogging :: currentInLogging = ${this.inLogging}")
    }

    /**
     * Sets the flag for whether a notification dialog is currently showing.
     *
     * @param currentNotificationDialogShowing The new state of the notification dialog flag.
     */
    @JvmStatic
    fun setInNotificationDialog(currentNotificationDialogShowing: Boolean) {
        notificationDialogShowing = currentNotificationDialogShowing
        LogUtils.d(TAG, "setInNotificationDialog :: currentNotificationDialogShowing = $currentNotificationDialogShowing")
    }

    /**
     * Sets the flag for whether the intimacy sort guide is showing.
     *
     * @param intimacySortGuideShowing The new state of the intimacy sort guide flag.
     */
    @JvmStatic
    fun setIntimacySortGuideShowing(intimacySortGuideShowing: Boolean) {
        this.intimacySortGuideShowing = intimacySortGuideShowing
        LogUtils.d(TAG, "setIntimacySortGuideShowing :: currentIntimacySortGuideShowing = ${this.intimacySortGuideShowing}")
    }

    /**
     * Sets the flag for whether the soft keyboard is currently showing.
     *
     * @param showing The new state of the soft keyboard flag.
     */
    @JvmStatic
    fun setSoftKeyboardShowing(showing: Boolean) {
        softKeyboardShowing = showing
        LogUtils.d(TAG, "setSoftKeyboardShowing :: currentSoftKeyboardShowing = $softKeyboardShowing")
    }

    //endregion

    //region: Helper Methods

    /**
     * Iterates through a list of activity classes and returns the first one that is currently open.
     *
     * @param classes A list of activity classes to check (e.g., `Activity::class.java`).
     * @return The first open activity instance found in the array, or null if none are open.
     */
    private fun <T : Activity> findFirstOpenActivity(vararg classes: Class<out T>): Activity? {
        // Classes are tried in argument order, so the first listed open class wins even when a
        // later one sits higher on the stack.
        classes.forEach { activityClazz ->
            val inActivity = findActiveActivity(activityClazz)
            if (inActivity != null) {
                LogUtils.i(TAG, "inActivities :: inActivity = ${inActivity.javaClass.name}")
                return inActivity
            }
        }
        return null
    }

    /**
     * Finds a non-finishing instance of a specific activity from the stack.
     *
     * @param clazz The [Class] of the activity to find.
     * @return The found activity instance, or `null` if not found or if it's finishing.
     */
    fun <T : Activity> findActiveActivity(clazz: Class<T>): T? {
        val activity: T? = findActivity(clazz)
        return if (activity != null && !activity.isFinishing) activity else null
    }

    /**
     * Dismisses any active chat video or live invite dialogs.
     */
    @JvmStatic
    fun dismissInvitePopups(context: Context) {
        findActivity(ChatVideoInviteActivity::class.java)?.also { activity ->
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
        findActivity(LiveInviteDialogActivity::class.java)?.also { activity ->
            if (!activity.isFinishing) {
                // Only auto-invite dialogs get cancelInvite before finishing; other invite models
                // are just finished.
                if (activity.currentModel == LiveInviteDialogActivity.modelAutoInvite()) {
                    LiveInviteDialogActivity.cancelInvite(context, activity.videoRoom, "cancel")
                }
                (activity as BaseLiveInviteDialog).finish()
            }
        }
    }
    //endregion

    /**
     * Checks if the current splash ad is showing
     */
    val isSplashAdShowing: Boolean
        get() = findActiveActivity(SplashYiDuiAdvActivity::class.java) != null

    /**
     * Checks if the user is currently in a video blind date
     */
    private fun checkInVideoBlindDate(context: Context): Pair<Boolean, String> {
        var inVideoRoom = false
        var unvisible = false

        if (LiveRoomHelper.isInVideoRoom()) {
            val room = LiveRoomHelper.getThreeVideoRoom()
            if (room != null) {
                // A null member id is passed on as is; the room decides whether it matches.
                val userId = ExtCurrentMember.mine(context)?.id
                inVideoRoom = room.inVideoRoom(userId) != null
                unvisible = room.unvisible == true
            }

            if (inVideoRoom) {
                LogUtils.d(TAG, "inVideoBlindDateWithReason :: in video room, return true")
                return true to "视频房间-在房间内"
            }

            if (unvisible) {
                LogUtils.d(TAG, "inVideoBlindDateWithReason :: is private room, return true")
                return true to "视频房间-是专属"
            }
        } else if (LiveRoomHelper.isFamilyRoom()) {
            return true to "家族房间-在房间内"
        }

        return false to ""
    }
}
