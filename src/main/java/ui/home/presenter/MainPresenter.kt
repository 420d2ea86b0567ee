/*
 * Coordinates the main screen's start-up, background checks and exit flow on behalf of one
 * Activity, a MainView and a Handler. initialize must run first: it requires a member with a
 * non-blank id and token, or else saves the pending deep link, opens the login guide and closes
 * the view, and otherwise starts initAfterLogin on a background thread and binds two services that
 * release later unbinds. Most follow-up work is deferred through the shared Handler, including the
 * protocol version writes, the cupid and VIP checks, location upload and the self-repeating
 * invite-dialog and red-envelope loops. Results travel back through the view, EventBus posts, a
 * LiveData and preference flags that later calls read again.
 */
package ui.home.presenter

import abtest.ABTestHelper
import analysis.AutoAnalysis
import analyticsimpl.PermissionAnalysisService
import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.common.http.ApiErrorHandler
import app.common.http.FriendsService
import app.ActivityStack
import app.main.AppDelegate
import app.AppHelper
import appmanager.ActivityInitializer
import appmanager.AppManager
import base.ContextExt
import base.DateParser
import base.NumberUtils
import base.ScreenInfo
import base.TimeFormatter
import blinddate.BlindDateApi
import channel.ChannelReview
import com.mltech.base.analysis.service.data.bean.PermissionsEvent
import com.mltech.base.location.model.LocationModel
import com.mltech.base.util.utils.DeviceUtil
import com.mltech.core.common.api.ApiResult
import com.mltech.core.common.api.ResponseBaseBean
import com.mltech.core.common.utils.AppUtils
import com.mltech.core.common.utils.DeviceUtils
import com.mltech.core.im.ImDaemonService
import com.mltech.data.account.bean.BaseMemberBean
import com.mltech.data.account.bean.ClientLocation
import com.yidui.base.sensors.model.SensorsJsonObject
import com.yidui.base.sensors.model.SensorsModel
import com.yidui.base.service.YiduiService
import com.yidui.core.rtc.RtcService
import com.yidui.event.EventBusManager
import com.yidui.event.EventShowMeRedDot
import com.yidui.home_common.bean.CardMember
import com.yidui.model.config.AppVersions
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.abtest.realGift.dialog.ReceiveScoreDialog
import com.yidui.ui.base.view.CustomTextHintDialog
import com.yidui.ui.base.view.TopNotificationQueueView
import com.yidui.ui.home.HomeTabHelper
import com.yidui.ui.home.MainActivity
import com.yidui.ui.home.UserRecallDialogActivity
import com.yidui.ui.home.bean.EventMainResume
import com.yidui.ui.home.bean.GiftDataBean
import com.yidui.ui.home.bean.GiftDataWrapper
import com.yidui.ui.home.bean.LastHeartClickTimeResponse
import com.yidui.ui.home.bean.MessageGuideTip
import com.yidui.ui.home.bean.PlazaTabShowConfig
import com.yidui.ui.home.view.OpenNotificationDialog
import com.yidui.ui.live.group.model.SmallTeamTags
import com.yidui.ui.live.video.CupidOpenVideoAttentionDialog
import com.yidui.ui.live.video.CupidsTaskProgressTipDialog
import com.yidui.ui.live.video.LiveSevenInviteDialogActivity
import com.yidui.ui.live.video.bean.BoostRedPackageCheckBean
import com.yidui.ui.live.video.bean.EventABPost
import com.yidui.ui.live.video.bean.VideoRoom
import com.yidui.ui.live.video.bean.VideoRoomExt
import com.yidui.ui.login.UserRecallActivity
import com.yidui.ui.login.bean.RegisterLiveReceptionBean
import com.yidui.ui.login.bean.UserRecallBean
import com.yidui.ui.matchmaker.MatchMakerReceptionActivity
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.ui.me.bean.LiveStatus
import com.yidui.ui.message.view.FriendSortPopMenu
import com.yidui.ui.pay.widget.VideoBlindDateCardDialog
import com.yidui.ui.share.ExitShareDialog
import com.yidui.ui.update.AppUpdateDialog
import com.yidui.utils.ActivityHelper
import com.yidui.utils.AppConfig
import com.yidui.utils.AppModeUtils
import com.yidui.utils.AsyncTaskRunner
import com.yidui.utils.FeatureSwitch
import com.yidui.utils.FileUtils
import com.yidui.utils.LiveRouter
import com.yidui.utils.NotificationUtils
import com.yidui.utils.PrefUtils
import com.yidui.utils.ScreenUtils
import com.yidui.utils.ShellUtils
import com.yidui.utils.SpUtils
import com.yidui.utils.StatusBarUtils
import common.ContextUtils
import common.TextHelper
import daily.DailyEnterTracker
import event.SensorsEvent
import events.EventFamilyAbTest
import events.EventMainRefresh
import events.EventSquareEnable
import feature.FeatureInitializer
import feature.FeatureManager
import java.io.File
import java.io.Serializable
import java.util.Date
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kv.KeyValueEditor
import kv.NotificationSettings
import app.live.scene.LocationHelper
import location.LocationSceneController
import locationcheck.LocationServiceChecker
import locationoption.LocationMode
import locationservice.LocationProvider
import locator.ServiceLocator
import app.logging.LogFacade
import app.login.api.LoginApi
import me.yidui.R
import memory.MemoryCache
import message.MessageGuideKeys
import mode.ModeManager
import network.RequestHelper
import popup.PopupManager
import preload.PreloadManager
import push.NotifyClickHandler
import pushconfig.PushConfigSync
import reception.ReceptionRequest
import receptioncheck.ReceptionChecker
import receptiondialog.showReceptionDialog
import redenvelope.RedEnvelopeChecker
import registry.ServiceRegistry
import reply.ReplyUnreadProvider
import report.EventReporter
import resource.ResourceHolder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import router.Router
import rtc.RtcAccount
import schema.SchemaManager
import app.schema.SchemaRouter
import sensors.SensorsStat
import session.SessionHolder
import storage.SpHolder
import strings.StringUtils
import thirdparty.ChannelInit
import app.taskqueue.ThreadUtils
import app.common.track.SensorsTracker
import update.AppUpdateState
import upgrade.UpdateSource
import user.UserIdHolder

/**
 * Fallback gap between red-envelope checks, in milliseconds: 60 × 60 × 1000 = 3,600,000, which is
 * one hour. checkRedEnvelope uses it when the configuration gives no red_envelope_time.
 */
private const val checkRedEnvelopeDelay = 60 * 60 * 1000L
/**
 * Switch name that onActivityIntent passes to AutoAnalysis.runIfEnabled to gate the startup intent
 * tracking.
 */
private const val INTENT_TRACK_KEY = "intent_track"
/**
 * Preference key for the stored service agreement version. updateProtocolPolicy writes it only
 * while it is empty.
 */
private const val SERVICE_AGREEMENT_KEY = "service_agreement_version"
/**
 * Preference key for the stored privacy policy version. Like the key above, it is written only
 * while empty.
 */
private const val PRIVACY_POLICY_KEY = "privacy_policy_version"

/**
 * Holds the Activity for its whole life: dialogs, preference reads, service binds and intent reads
 * all go through it. The instance should therefore live no longer than that Activity, and release
 * must be called so that the two services bound in initialize are unbound.
 */
class MainPresenter(private val view: MainView, private val activity: Activity, private val handler: Handler) {

    private val logTag = MainPresenter::class.java.simpleName
    /**
     * Assigned only in initialize. Until then, methods that read it, such as checkCupidTask,
     * checkRegisterAt and checkPermission, see null.
     */
    private var currentMember: CurrentMember? = null
    /**
     * Created lazily by startLocationUpload. Until that first call, checkLocationStatus does
     * nothing.
     */
    private var locationManager: LocationSceneController? = null
    private var exitShareDialog: ExitShareDialog? = null
    private var topNotificationView: TopNotificationQueueView? = null
    internal var cupidAttentionDialog: CupidOpenVideoAttentionDialog? = null
    internal var cupidTaskTipDialog: CupidsTaskProgressTipDialog? = null
    private var retryIntervalSeconds = 60
    /**
     * Set to true in the update dialog's onShow and back to false in onDismiss. While it is true,
     * checkCupidTask returns at once, so the cupid requests wait while the update dialog is on
     * screen.
     */
    var appUpdateDismissed = false
    private var receiveScoreDialog: ReceiveScoreDialog? = null
    private var redEnvelopeListener: RedEnvelopeListener? = null
    private var appUpdateDialog: AppUpdateDialog? = null
    /**
     * Set by handleCupidStatus when the server returns status "1", or through setCupidRedDotShown.
     * It is read back through isCupidRedDotShown.
     */
    private var cupidRedDotShown = false
    /**
     * Holds the elapsedRealtime, in milliseconds, of the last notification-click handling or the
     * last daily-enter mark. trackDailyFirstEnter measures the gap from this value. It is written
     * from a lifecycle coroutine and from a ThreadUtils delayed block, so it is kept in an
     * AtomicLong.
     */
    private val lastForegroundTime = AtomicLong(0)

    /**
     * Entry point for each launch or new intent. A null intent records nothing. The tracking is
     * gated by the INTENT_TRACK_KEY switch, and the map itself is built on a background thread
     * through trackIntentLaunch.
     */
    fun onActivityIntent(
        activity: AppCompatActivity,
        intent: Intent?,
        isOnNewIntent: Boolean,
        savedInstanceState: Bundle?
    ) {
        if (intent == null) {
            return
        }

        // A non-null saved state means the Activity is being re-created from saved state rather
        // than started fresh.
        val isRecreate = savedInstanceState != null

        AutoAnalysis.runIfEnabled(INTENT_TRACK_KEY, true) {
            trackIntentLaunch(activity, isOnNewIntent, isRecreate, intent)
        }
    }

    /**
     * Collects device, caller and intent facts into one map and sends it as the "/app/startup"
     * event. Every step sits inside one try block. If a step throws, the map keeps the entries
     * gathered before the failure, gains "exception" and "stacktrace", and the event is still
     * sent.
     */
    private fun buildStartupTrack(
        activity: AppCompatActivity,
        isOnNewIntent: Boolean,
        isRecreate: Boolean,
        intent: Intent
    ) {
        val map: MutableMap<String, Any?> = HashMap()
        try {
            // The hinge-angle sensor feature constant exists only from API 30 (R), so older
            // devices are reported as not foldable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                map["is_foldable"] =
                    this.activity.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE)
            } else {
                map["is_foldable"] = false
            }

            // Height divided by width in floating point. For example, 2400 / 1080 gives about
            // 2.22. A zero width would give Infinity or NaN rather than an exception.
            val screenRatio: Float = ScreenInfo.height.toFloat() / ScreenInfo.getWidth().toFloat()
            map["screen_ratio"] = screenRatio

            // ------------- about launch start ------------//
            val referrer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                activity.referrer
            } else {
                null
            }
            map["referrer"] = referrer?.toString()

            map["calling_package"] = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                activity.callingPackage
            } else {
                    null
            }
            map["calling_activity"] = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                activity.callingActivity
            } else {
                null
            }
            map["real_package_name"] = AppUtils.getRealPackageName()
            val filesDir = AppUtils.getContext().filesDir
            map["data_dir"] = filesDir?.absolutePath
            // ------------- about launch end ------------//

            // ------------- about intent start ------------//
            map["is_on_new_intent"] = isOnNewIntent
            map["is_recreate"] = isRecreate
            map["data"] = intent.data?.toString()

            val room: VideoRoom? = intent.getSerializableExtra("video_room") as? VideoRoom
            map["room_id"] = room?.room_id

            // Each extra is copied as a string under its own key name. An extra whose key matches
            // an earlier entry, such as "data" or "room_id", therefore overwrites that entry, and
            // a null extra is stored as the text "null".
            intent.extras?.keySet()?.forEach {
                map[it] = intent.extras?.get(it).toString()
            }
            // ------------- about intent end ------------//

            // ------------- for harmony_next start ------------//
            val manufacturer = Build.MANUFACTURER
            // The manufacturer match ignores case. Only devices from the two manufacturers named
            // here run the shell property reads, and every other device is recorded as false.
            if (manufacturer.contains("huawei", true) || manufacturer.contains("honor", true)) {
                try {
                    // Reads a system property through a shell command. Output that is empty or not
                    // a number parses as 0, which gives false. A value of 12 or more gives true.
                    // If the command throws, only the flag is set to false, and entries written
                    // earlier remain in the map.
                    val apiVersionStr = ShellUtils.exec("getprop ro.system.anco.apiversion")
                    val apiVersion = apiVersionStr.toIntOrNull() ?: 0
                    map["is_harmony_next_device"] = apiVersion >= 12

                    map["harmony_os_version"] =
                        ShellUtils.exec("getprop ro.sys.anco.product.software.version")
                    map["harmony_api_version"] = apiVersionStr
                } catch (e: Exception) {
                    map["is_harmony_next_device"] = false
                }
            } else {
                map["is_harmony_next_device"] = false
            }
            // ------------- for harmony_next end ------------//
        } catch (e: Exception) {
            map["exception"] = e.message
            map["stacktrace"] = Log.getStackTraceString(e)
        }
        // Sent on every path, including after a caught exception.
        LogFacade.trackEvent("/app/startup", map)
    }

    /**
     * Adds the old and new scale to the tracking map as strings.
     */
    private fun trackFontScale(oldFontScale: Float, newFontScale: Float, map: HashMap<String, String>) {
        map["old_font_scale"] = oldFontScale.toString()
        map["new_font_scale"] = newFontScale.toString()
    }

    /**
     * Compares the stored font scale with the current configuration and tracks a change. The
     * default of -1.0 means nothing has been stored yet, so the first run always tracks and
     * stores. For example, a stored 1.0 and a current 1.15 send one event and then store 1.15. The
     * comparison is exact float equality.
     */
    fun checkFontScale() {
        val oldFontScale = SpHolder.getMemberPrefs().getFloat("system_font_scale", -1.0f)
        val newFontScale = activity.resources.configuration.fontScale
        if (oldFontScale != newFontScale) {
            SensorsTracker.get().track("/common/system/font") {
                trackFontScale(oldFontScale, newFontScale, this)
            }
            SpHolder.getMemberPrefs().putFloat("system_font_scale", newFontScale)
        }
    }

    /**
     * The two arguments are the stored values as read one second earlier. Each version from the
     * config is written only when its stored value was empty and the config value is non-empty, so
     * a version that is already stored is never replaced here.
     */
    private fun updateProtocolPolicy(protocol: String?, policy: String?) {
        val config = AppConfig.getConfig()
        // 获取服务协议和隐私政策版本
        LogFacade.i(logTag, "updateCurrProtocolPolicy :: protocolVersion = ${config.protocolVersion}" + ", policyVersion = ${config.policyVersion}")
        // 本地没有存过且config有返回时,写入版本号到sp
        if (StringUtils.isEmpty(protocol) && !StringUtils.isEmpty(config.protocolVersion)) {
            SpHolder.get().putString(SERVICE_AGREEMENT_KEY, config.protocolVersion)
        }
        if (StringUtils.isEmpty(policy) && !StringUtils.isEmpty(config.policyVersion)) {
            SpHolder.get().putString(PRIVACY_POLICY_KEY, config.policyVersion)
        }
    }

    /**
     * Reads both stored versions. If either is empty, it schedules updateProtocolPolicy 1000 ms
     * later on the Handler. The values passed along are the ones read now, not re-read when the
     * delayed task runs.
     */
    fun updateCurrProtocolPolicy() {
        val spServiceAgreementVersion = SpHolder.get().getString(SERVICE_AGREEMENT_KEY)
        val spPrivacyPolicyVersion = SpHolder.get().getString(PRIVACY_POLICY_KEY)
        LogFacade.i(
            logTag,
            "updateCurrProtocolPolicy :: spServiceAgreementVersion = $spServiceAgreementVersion, spPrivacyPolicyVersion = $spPrivacyPolicyVersion"
        )
        if (StringUtils.isEmpty(spServiceAgreementVersion) || StringUtils.isEmpty(spPrivacyPolicyVersion)) {
            handler.postDelayed({
                updateProtocolPolicy(spServiceAgreementVersion, spPrivacyPolicyVersion)
            }, 1000L)
        }
    }

    /**
     * Attaches the given context to the key-value store that loadFeatureConfig and initAppSettings
     * write into.
     */
    fun initPushContext(context: Context) {
        KeyValueEditor.attach(context)
    }

    /**
     * Fetches feature switches without blocking the caller. On success, only entries whose value
     * is a Boolean are stored, and other value types are skipped. FeatureManager.refresh runs only
     * after all entries have been written.
     */
    fun loadFeatureConfig() {
        val service = ServiceLocator.get(LoginApi::class.java)
        RequestHelper.request(service.getFeatureConfig(), false) {
            // The switches are stored as "feature_<name>", where FeatureManager reads them.
            onSuccess { _, body ->
                (body?.data as? Map<*, *>)?.forEach { (name, on) -> if (on is Boolean) KeyValueEditor.putBoolean("feature_$name", on) }
                FeatureManager.refresh()
            }
        }
    }

    /**
     * 会员 弹窗提示
     */
    fun showMilianVipHint(): Boolean {
        val miLianVipKey = "is_milian_vip_checked"
        if (SpUtils.getBoolean(miLianVipKey)) return false

        val isMileanVip = (currentMember?.is_milian_vip == false
                || currentMember?.is_vip == false)

        if (isMileanVip) return false

        if (!ContextUtils.isActive(activity)) {
            return false
        }

        CustomTextHintDialog(activity)
            .setTitleText("恭喜您升级成功\n系统赠送您3个月VIP")
            .setOnClickListener(ShowMilianVipListener())
            .show()
        // The flag is written only after show. The early return-false paths above leave it unset,
        // so a later call can still show the dialog.
        SpUtils.putBoolean(miLianVipKey, true)

        return true
    }

    /**
     * 检查
     */
    private fun checkCupidTask() {

        if (appUpdateDismissed) {
            return
        }

        val isMatchMaker = currentMember?.isMatchmaker == true
        if (isMatchMaker && FeatureSwitch.isEnabled(activity, "cupid_open_task")) {
            ApiErrorHandler.getAppealService().requestCupidTask().enqueue(CupidTaskCallback(this))
            ApiErrorHandler.getAppealService().requestCupidAttention().enqueue(CupidAttentionCallback(this))
        }
    }

    /**
     * 检查
     */
    private fun checkCupidTab() {
        val cupidTabConfig = AppConfig.getConfig().blind_value_red_param
        if (cupidTabConfig?.blind_tab_show == true) {
            val call = ServiceLocator.get(FriendsService::class.java).cupidTabRecommendStatus
            RequestHelper.enqueue(call, false) {
                onResponse { _, response ->
                    handleCupidStatus(response.response())
                }
            }
        }
    }

    /**
     * Does nothing when the Activity is no longer valid. A status of "1" sets the red-dot flag,
     * posts the "live_love" red-dot event and stores the current time. Any other status or an
     * unsuccessful response changes nothing, and the flag is never cleared here.
     */
    private fun handleCupidStatus(response: Response<*>) {
        if (!ContextExt.isValid(activity)) {
            return
        }
        if (response.isSuccessful) {
            val data = response.body() as ApiResult?
            if (data?.status == "1") {
                // 是否显示红点
                cupidRedDotShown = true
                EventBusManager.post(EventShowMeRedDot(true, "live_love"))
                SpHolder.get().putString("showed_cupid_red_dot_time", TimeFormatter.now())
            }
        }
    }

    /**
     * Drops the result if the Activity is no longer active. Otherwise it forwards the location to
     * LocationHelper with a fixed source label.
     */
    private fun checkLocationResultCallback(clientLocation: LocationModel?, requester: String) {
        if (!ContextUtils.isActive(activity)) {
            return
        }
        LocationHelper.uploadLocationAfterChanged(activity, clientLocation, true, "mainactivity")
    }

    /**
     * Runs 8 s after scheduleMilianVipCheck and only while the Activity is active.
     */
    private fun checkMilianVip() {
        if (ContextUtils.isActive(activity)) {
            showMilianVipHint()
        }
    }

    /**
     * 广告是否过期
     */
    private fun isSplashExpired(since: Long): Boolean {
        if (since == 0L) {
            LogFacade.w(logTag, "advIsExpired :: no expire time")
            return false
        }
        val nowSecond = System.currentTimeMillis() / 1000
        val result = since - nowSecond
        LogFacade.d(logTag, "advIsExpired :: current=$nowSecond, result=$result")
        return result < 0
    }

    /**
     * Runs one step of a polling loop, and every outcome schedules the next request through
     * postInviteDialogDelayed. On success, it shows the invite dialog and waits next_ts seconds,
     * or 30 if that is absent. For example, next_ts = 120 gives 120,000 ms. A non-successful
     * response or a failure waits 30 s. A next_ts of 0 posts the next request with no delay.
     */
    fun requestInviteDialog() {
        ApiErrorHandler.getAppealService().requestVideoRoom().enqueue(object : Callback<VideoRoom> {
            override fun onResponse(call: Call<VideoRoom>, response: Response<VideoRoom>) {
                if (response.isSuccessful) {
                    val videoRoom = response.body()
                    LogFacade.d(logTag, "七人天使场邀请弹窗 :: nextTime = ${videoRoom?.room_id} invite_scene = ${videoRoom?.next_ts}")
                    val topActivity = ActivityStack.getTop(AppHelper.getContext())
                    // Uses the top Activity when it is active and otherwise falls back to the
                    // application context.
                    var context: Context? = AppHelper.getContext()
                    if (ContextUtils.isActive(topActivity)) {
                        context = topActivity
                    }
                    context?.run {
                        LiveSevenInviteDialogActivity.show(this, videoRoom)
                    }
                    val nextTs = videoRoom?.next_ts ?: 30L
                    //启动下次请求
                    postInviteDialogDelayed(nextTs * 1000L)
                } else {
                    LogFacade.d(logTag, "七人天使场邀请弹窗 :: nextTime")
                    //启动下次请求
                    postInviteDialogDelayed(30 * 1000L)
                }
            }

            override fun onFailure(call: Call<VideoRoom>, t: Throwable) {
                //启动下次请求
                postInviteDialogDelayed(30 * 1000L)
            }
        })
    }

    /**
     * Any outcome other than a body with a non-blank url finishes the update check and schedules
     * the cupid task. When the dialog is shown instead, the cupid task waits for the dialog's
     * onCancel. If the Activity is inactive when the callback arrives, nothing happens, not even
     * onCheckFinished.
     */
    fun checkAppUpdate() {
        LogFacade.i(logTag, "apiCheckUpdate :: ")
        val channel = ContextExt.getChannel(activity)
        val appKey = ChannelReview.getAppKey(activity)
        val version = DeviceUtils.getAppVersion()
        ApiErrorHandler.getAppealService().checkAppUpdate(
            channel,
            appKey,
            version,
            "0",
            DeviceUtil.getDeviceId()
        ).enqueue(object : Callback<AppVersions> {
            override fun onResponse(call: Call<AppVersions>, response: Response<AppVersions>) {
                if (!ContextUtils.isActive(activity)) {
                    return
                }
                val versionModel = response.body()
                if (response.isSuccessful) {
                    LogFacade.i(logTag, "apiCheckUpdate :: success result = $versionModel")
                    if (versionModel != null && !versionModel.url.isNullOrBlank()) {
                        showAppUpdateDialog(versionModel)
                    } else {
                        AppUpdateState.onCheckFinished()
                        scheduleCupidTask()
                    }
                } else {
                    AppUpdateState.onCheckFinished()
                    scheduleCupidTask()
                }
            }

            override fun onFailure(call: Call<AppVersions>, t: Throwable) {
                if (!ContextUtils.isActive(activity)) {
                    return
                }
                AppUpdateState.onCheckFinished()
                scheduleCupidTask()
                LogFacade.i(logTag, "apiCheckUpdate :: ${t.message}")
            }
        })
    }

    /**
     * Returns silently when another blocking popup is present or the Activity is blocked. On those
     * paths, neither onCheckFinished nor scheduleCupidTask is called. The dialog is kept in
     * appUpdateDialog so that isAppUpdateShowing can query it.
     */
    private fun showAppUpdateDialog(versionModel: AppVersions) {

        if (PopupManager.hasBlockingPopup()) return

        if (AppHelper.isBlocked(activity)) return

        appUpdateDialog = AppUpdateDialog(UpdateSource.AUTO, activity, versionModel, false, object : AppUpdateDialog.OnUpdateListener() {
            override fun onDismiss() {
                appUpdateDismissed = false
            }

            override fun onCancel() {
                scheduleCupidTask()
            }

            override fun onShow() {
                appUpdateDismissed = true
            }

        })
        appUpdateDialog?.show()
    }

    /**
     * launchWhenStarted holds the block until the lifecycle is at least STARTED. Recording the
     * time first means trackDailyFirstEnter treats the app as recently foregrounded before the
     * click is handled.
     */
    fun doProcessNotifyClick(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        intent: Intent,
        isOnNewIntent: Boolean
    ) {
        lifecycleOwner.lifecycleScope.launchWhenStarted {
            val current = SystemClock.elapsedRealtime()
            lastForegroundTime.set(current)
            NotifyClickHandler.handle(context, intent)
        }
    }

    /**
     * Runs on a background thread started by initialize. AppManager.start comes before
     * AppManager.init(member). The exiting flag that clearAppCaches sets is cleared here. Launcher
     * shortcuts are installed only on API 25 (N_MR1) and above, where the shortcut manager exists.
     * The open-app time is recorded only for female members.
     */
    fun initAfterLogin(member: CurrentMember) {
        if (member.isFemale()) {
            SpUtils.putLong("open_app_time", System.currentTimeMillis())
        }

        AppManager.start()

        //存储屏幕宽高信息
        initScreenMetrics()

        AppManager.init(member)

        AppHelper.setExiting(false)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutHelper(activity).install()
        }
        AppHelper.onMainCreated()

        // A uid of 0 or below becomes an empty string. For example, 0 gives "" and 42 gives "42".
        val uid = member.uid.takeIf { it > 0 }?.toString() ?: ""
        UserIdHolder.setUid(uid)
        initAppSettings()
        checkPermission()
        PushConfigSync.sync()
        trackAlwaysFinishActivities()
        checkFontScale()
        RtcService.login(RtcAccount.get())
        ChannelInit.init("bytedance")
        clearLogDatabase()
    }

    /**
     * Order matters here. The stores are initialised and synced before the AB-test lookups and the
     * feature refresh read them, and the protocol-policy check runs last.
     */
    fun initAppSettings() {
        // A one-time cleanup. The companion "_cache_cleared" flag is set right after the removal,
        // so later launches skip it.
        if (!SpHolder.get().getBoolean("a8b7b0e120_cache_cleared", false)) {
            SpHolder.get().remove("a8b7b0e120")
            SpHolder.get().putBoolean("a8b7b0e120_cache_cleared", true)
        }
        KeyValueEditor.init(AppHelper.getContext())
        KeyValueEditor.sync()

        initPlazaTabConfig()
        ABTestHelper.get("visitor", "B") { ignoreVisitorSwitch(it) }

        ABTestHelper.get("chat", "B") { ignoreChatSwitch(it) }

        ABTestHelper.get("63a989d981", "B") { ignoreSwitch63(it) }

        ABTestHelper.run("cfba9476d7", null)
        ABTestHelper.get("47411d8e28", "B") { ignoreSwitch47(it) }
        ABTestHelper.get("a8b7b0e120", "B") { notifyMainRefresh(it) }

        FeatureInitializer.init()

        ABTestHelper.run("square_sayhello", null)

        ABTestHelper.run("", null)

        initFamilyAbTest()

        requestModuleConfig()
        reportHeartBeat()
        FeatureManager.refresh()
        PreloadManager.preload()
        ActivityInitializer.init(activity)

        updateCurrProtocolPolicy()
    }

    private fun ignoreVisitorSwitch(ignore: Boolean) {}

    private fun ignoreChatSwitch(ignore: Boolean) {}

    private fun ignoreSwitch63(ignore: Boolean) {}

    private fun ignoreSwitch47(ignore: Boolean) {}

    private fun notifyMainRefresh(refresh: Boolean) {
        EventBusManager.getEventBus().post(EventMainRefresh(true))
    }

    /**
     * Always tracks its inputs first. It stops when the birthday is null, and then no
     * EventFamilyAbTest is posted. Otherwise the decision runs on the Handler, delayed 800 ms when
     * the CP config is null and 0 ms when it is present. A valid age and a new user go through one
     * AB key, a valid age and an older user through another, and everything else posts the event
     * directly with a chart switch that defaults to 0.
     */
    fun initFamilyAbTest(from: String = logTag) {
        val mine = ExtCurrentMember.mine(activity)
        LogFacade.i(logTag, "family_ab -> initFamilyAbTest :: birthday = ${mine.birthday}")

        val v3Configuration = AppConfig.getV3Configuration()
        val cpConfig = v3Configuration?.cpRoomConfig

        SensorsTracker.get().track("/ab_test/family_ab/init") {
            put("scene", from)
            // Converts the birthday from seconds to milliseconds. A null birthday is tracked as
            // the text "null".
            put("birthday_time", (mine.birthday?.let { DateParser.toSeconds(it) * 1000 }).toString())
            put("register_at", mine.register_at.toString())
            put("register_at", mine.register_at.toString())
            put("tab_male_age_limit", (cpConfig?.tabMaleAgeLimit).toString())
            put("tab_female_age_limit", (cpConfig?.tabFemaleAgeLimit).toString())
            put("family_ab_release_time", (cpConfig?.abReleaseTime).toString())
        }

        if (mine.birthday == null) return

        // cpConfig and v3Configuration are captured once before posting, and the delayed block
        // uses those captured values rather than reading them again.
        handler.postDelayed({
            if (cpConfig != null && cpConfig.isValidAge(mine.birthday?.let { DateParser.toSeconds(it) * 1000 })) {
                if (cpConfig.isFamilyAbNewUsers(NumberUtils.toLong(mine.register_at))) {
                    ABTestHelper.run("866d146057") {
                        EventBusManager.post(EventFamilyAbTest(cpConfig, v3Configuration!!.cp_the_charts_switch, from))
                    }
                    // return@postDelayed leaves only the lambda, which skips the direct post at
                    // the bottom of the block.
                    return@postDelayed
                }

                ABTestHelper.run("02559a3a10") {
                    EventBusManager.post(EventFamilyAbTest(cpConfig, v3Configuration!!.cp_the_charts_switch, from))
                }
                return@postDelayed
            }

            EventBusManager.post(EventFamilyAbTest(cpConfig, v3Configuration?.cp_the_charts_switch ?: 0, from))
        }, (if (cpConfig == null) 800L else 0L))
    }

    /**
     * Does nothing when no reply-unread repository is available. Collection runs in the Activity's
     * lifecycleScope, so it is cancelled together with that Activity.
     */
    fun initTabHelper(activity: MainActivity, tabHelper: HomeTabHelper?) {
        val replyUnreadRepository = ReplyUnreadProvider.get() ?: return
        activity.lifecycleScope.launch {
            collectReplyUnread(replyUnreadRepository, this@MainPresenter, tabHelper)
        }
    }

    /**
     * Stores whether the square tab should show, treating a null body or any show value other than
     * 1 as false. EventSquareEnable is posted only when the stored value actually changes. For
     * example, a stored true and a server show of 0 store false and post one event. Failures are
     * only logged.
     */
    fun initPlazaTabConfig() {
        ApiErrorHandler.getAppealService().plazaTabShowConfig
            .enqueue(object : Callback<PlazaTabShowConfig> {
                override fun onFailure(call: Call<PlazaTabShowConfig>, t: Throwable) {
                    if (!ContextUtils.isActive(activity)) return
                    LogFacade.i(logTag, "initPlazaTabShowConfig :: onFailure = ${t.message}")
                }

                override fun onResponse(
                    call: Call<PlazaTabShowConfig>,
                    response: Response<PlazaTabShowConfig>
                ) {
                    if (response.isSuccessful) {
                        val config = response.body()
                        val enableSquareNow = (config?.show == 1)
                        val enableSquareOld = SpHolder.get().getBoolean("pref_square_page_enable", false)
                        if (enableSquareOld != enableSquareNow) {
                            SpHolder.get().putBoolean("pref_square_page_enable", enableSquareNow)
                            LogFacade.i(logTag, "initPlazaTabShowConfig :: enable changed, old = $enableSquareOld, new = $enableSquareNow")
                            EventBusManager.post(EventSquareEnable(enableSquareNow))
                        } else {
                            LogFacade.i(logTag, "initPlazaTabShowConfig :: enable not changed, keep = $enableSquareNow")
                        }
                    } else {
                        LogFacade.i(
                            logTag,
                            "initPlazaTabShowConfig :: onResponse error = ${ApiErrorHandler.getErrorMessage(activity, response)}"
                        )
                    }
                }

            })
    }

    /**
     * Stops early when either the repository or its flow is null. Otherwise collection continues
     * until the Activity's lifecycleScope is cancelled.
     */
    fun initReplyNotificationUnread(activity: MainActivity, tabHelper: HomeTabHelper?) {
        activity.lifecycleScope.launch {
            val repository = ReplyUnreadProvider.get() ?: return@launch
            val state = repository.getReplyUnread() ?: return@launch
            state.collect { replyUnread ->
                replyUnreadResult(replyUnread, tabHelper)
            }
        }
    }

    private fun replyUnreadResult(map: Map<String, Int>, tabHelper: HomeTabHelper?) {
    }

    /**
     * Disables schema handling when the main screen was opened with page_from "register". Nothing
     * here turns it back on.
     */
    fun initSchemaModule() {
        LogFacade.i(logTag, "initSchemaModule ::")
        val pageFrom = activity.intent.getStringExtra("page_from")
        if ("register" == pageFrom) {
            SchemaManager.setEnable(false)
        }
    }

    /**
     * Each call posts another runnable with no de-duplication, so repeated calls run
     * checkCupidTask repeatedly, each 3 s after its own call.
     */
    fun scheduleCupidTask() {
        LogFacade.d(logTag, "getCupidTask :: ")
        handler.postDelayed(Runnable { checkCupidTask() }, 3000)
    }

    /**
     * Posts checkMilianVip 8 s later, one run for each call.
     */
    fun scheduleMilianVipCheck() {
        handler.postDelayed(Runnable { checkMilianVip() }, 8000)
    }

    /**
     * Posts checkCupidTab 1 s later, one run for each call.
     */
    fun scheduleCupidTabCheck() {
        handler.postDelayed(Runnable { checkCupidTab() }, 1000)
    }

    /**
     * Copies the card's live status into a new LiveStatus. scene_type is mapped by matching the
     * enum's value, and an unknown value becomes null. A card without live_status passes a
     * LiveStatus with default fields. A null card id is passed on as an empty string.
     */
    fun openCardLive(it: CardMember, eventFrom: String) {
        val status = LiveStatus()
        val liveStatus = it.live_status
        if (liveStatus != null) {
            val type = LiveStatus.SceneType.values()
                .firstOrNull { type -> type.value == liveStatus.scene_type }
            status.scene_type = type
            status.scene_id = liveStatus.scene_id
            status.simple_desc = liveStatus.simple_desc
            status.is_live = liveStatus.is_live
            status.mode = liveStatus.mode
            status.recom_id = liveStatus.recom_id
        }
        val ext = VideoRoomExt.Companion.build(eventFrom)
            .setFromType("匹配")
            .setFromSource(11)
            .setRecomId(it.recomId)
            .setExpId(it.exp_id)
            .setFromWhoID(it.id ?: "")
        LiveRouter.startLive(activity, status, ext)
    }

    /**
     * 清除本地日志
     */
    fun clearLogDatabase() {
        ThreadUtils.runInBackground {
            try {
                activity.deleteDatabase("yidui_log.db")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs loadMainData on the IO dispatcher inside the Activity's lifecycleScope, so it is
     * cancelled when the Activity is destroyed.
     */
    fun initMainPresenterAsync(activity: MainActivity) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            loadMainData(activity, this@MainPresenter)
        }
    }

    /**
     * Same lifecycle and dispatcher as initMainPresenterAsync, used for the preload work.
     */
    fun preloadAsync(activity: MainActivity) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            preloadMainData()
        }
    }

    /**
     * 判断存储权限
     */
    fun hasStoragePermission(): Boolean {
        // Checked at call time. clearGtFiles uses it to decide whether shared storage is touched.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 清除gt文件
     */
    fun clearGtFile() {
        LogFacade.i(logTag, "clearGtFile")
        AsyncTaskRunner.run {
            clearGtFiles()
        }
    }

    /**
     * Removes the properties files and log files that match the name filter from up to three
     * places. Shared storage is cleaned only with storage permission, and the app's external and
     * internal files directories are always cleaned. A file is deleted only if its name starts
     * with the prefix checked below and contains ".log". Any exception stops the remaining steps
     * and is logged.
     */
    private fun clearGtFiles() {
        try {
            LogFacade.i(logTag, "clearGtFile :: start clear")
            if (hasStoragePermission()) {
                FileUtils.delete(getSdcardPropertiesPath())
                // When storage is not mounted, getSdcardLibsDir returns an empty path, the File
                // does not exist, and the loop is skipped.
                val libsDir = File(getSdcardLibsDir())
                if (libsDir.exists() && libsDir.isDirectory) {
                    for (file in libsDir.listFiles()) {
                        LogFacade.i(logTag, "clearGtFile :: ${file.name}")
                        if (!StringUtils.isEmpty(file.name) && file.name.startsWith("GTSDK") && file.name.contains(".log")) {
                            LogFacade.i(logTag, "clearGtFile :: clearing on sdcard")
                            FileUtils.deleteFile(file)
                        }
                    }
                }
            }
            FileUtils.remove(getPropertiesFilePath())
            val publicFiles = activity.getExternalFilesDir(null)?.listFiles()
            if (publicFiles != null && publicFiles.isNotEmpty()) {
                for (file in publicFiles) {
                    if (!StringUtils.isEmpty(file.name) && file.name.startsWith("GTSDK") && file.name.contains(".log")) {
                        LogFacade.i(logTag, "clearGtFile :: clearing on public path")
                        FileUtils.deleteFile(file)
                    }
                }
            }
            val privateFiles = activity.filesDir?.listFiles()
            if (privateFiles != null && privateFiles.isNotEmpty()) {
                for (file in privateFiles) {
                    if (!StringUtils.isEmpty(file.name) && file.name.startsWith("GTSDK") && file.name.contains(".log")) {
                        LogFacade.i(logTag, "clearGtFile :: clearing on private path")
                        FileUtils.deleteFile(file)
                    }
                }
            }
        } catch (e: Exception) {
            LogFacade.i(logTag, "clearGtFile :: exception $e")
        }
    }

    /**
     * Builds filesDir/<package name>.properties inside internal storage.
     */
    fun getPropertiesFilePath(): String {
        return activity.filesDir.absolutePath + File.separator + AppUtils.getContext()
            .getPackageName() + ".properties"
    }

    fun isExternalStorageMounted(): Boolean {
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    /**
     * Returns <external storage>/libs/<package>.properties when shared storage is mounted, and an
     * empty string otherwise.
     */
    fun getSdcardPropertiesPath(): String {
        var sdcardDir = ""
        if (isExternalStorageMounted()) {
            sdcardDir = Environment.getExternalStorageDirectory().toString() + File.separator + "libs" + File.separator + activity.packageName + ".properties"
        }
        return sdcardDir
    }

    /**
     * Same rule as getSdcardPropertiesPath, but returns the libs directory itself with a trailing
     * separator.
     */
    fun getSdcardLibsDir(): String {
        var sdcardDir = ""
        if (isExternalStorageMounted()) {
            sdcardDir = Environment.getExternalStorageDirectory().toString() + File.separator + "libs" + File.separator
        }
        return sdcardDir
    }

    /**
     * ScreenUtils is initialised only while its width is still 0. The real display metrics and
     * status bar height are then written to preferences on every call.
     */
    fun initScreenMetrics() {
        //初始化屏幕参数
        if (ScreenUtils.width == 0) {
            ScreenUtils.init(activity)
        }
        val metrics = DisplayMetrics().also {
            activity.windowManager.defaultDisplay.getMetrics(it)
        }
        PrefUtils.putInt("screen_width", metrics.widthPixels)
        PrefUtils.putInt("screen_height", metrics.heightPixels)
        PrefUtils.putInt("statusbar_height", StatusBarUtils.getStatusBarHeight(activity))
    }

    /**
     * Requests the server timestamp only while the stored value is 0. It stores the timestamp when
     * the body's code is 0 and the timestamp is non-null. After a non-zero value is stored, later
     * calls send no request.
     */
    fun reportHeartBeat() {
        if (SpHolder.get().getLong("click_conversation_heat_beat", 0) == 0L) {
            ApiErrorHandler.getAppealService().getLastHeartClickTime("1", 0L)
                .enqueue(object : Callback<LastHeartClickTimeResponse> {
                    override fun onFailure(call: Call<LastHeartClickTimeResponse>, t: Throwable) {
                        LogFacade.logException(logTag, t, "reportDeviceToken :: onFailure")
                    }

                    override fun onResponse(call: Call<LastHeartClickTimeResponse>, response: Response<LastHeartClickTimeResponse>) {
                        if (response.isSuccessful) {
                            val body = response.body()
                            if (body != null && body.code == 0) {
                                val timestamp = body.data?.timestamp
                                if (timestamp != null) {
                                    LogFacade.d(logTag, "query heart beat :: success $timestamp")
                                    SpHolder.get().putLong("click_conversation_heat_beat", timestamp)
                                }
                            }
                        } else {
                            val errorMsg = "parse failure"
                            if (errorMsg.isNotEmpty()) {
                                LogFacade.d(logTag, "query heart beat :: parse failure $errorMsg")
                            }
                        }
                    }
                })
        }
    }

    /**
     * Tracks a push click only for an intent whose scheme equals the scheme property, whose path
     * is "/main_tab" and whose "from" query parameter matches the fixed value below. Any other
     * intent returns without tracking.
     */
    fun trackHuaweiPush() {
        val intent = activity.getIntent()
        val scheme = intent.getScheme()
        if (!this.scheme.equals(scheme)) {
            return
        }
        val data = intent.getData() ?: return
        val path = data.getPath()
        val from = data.getQueryParameter("from")
        if (("/main_tab" == path) && "huawei20210408A" == from) {
            SensorsStat.track(
                "push_action",
                SensorsModel.build()
                    .push_content_type("华为push增长")
                    .push_action_type("客户端点击")
                    .push_is_first_time(false)
                    .push_is_enter_app(true)
            )
        }
    }

    fun setCupidRedDotShown(cupidRedDotShown: Boolean) {
        this.cupidRedDotShown = cupidRedDotShown
    }

    fun isCupidRedDotShown(): Boolean {
        return cupidRedDotShown
    }

    /**
     * Once per calendar day, the first call stores the current time and tries the reception
     * dialog. Later calls on the same day start a location upload instead.
     */
    fun checkDailyMaleReception() {
        val every_day_male_reception = PrefUtils.getString(activity, "every_day_male_reception", "")!!
        val isToday = TimeFormatter.isToday(every_day_male_reception)
        if (!isToday) {
            SpUtils.putString("every_day_male_reception", TimeFormatter.now())
            showReceptionDialogIfNeeded()
        } else {
            this.startLocationUpload("CheckGoingReceptionPage")
        }
    }

    /**
     * Copies the member's register time into preferences only while none is stored. An existing
     * value is never overwritten here.
     */
    fun checkRegisterAt() {
        val registerAt = SpUtils.getString("user_register_at")
        if (registerAt == null) {
            val member = currentMember
            if (member?.register_at != null) {
                SpUtils.putString("user_register_at", member.register_at)
            }
        }
    }

    /**
     * Acts only when the location controller exists and has been flagged for relocation. It
     * requests a fresh location, clears the flag at once without waiting for the result, and
     * tracks whether the location service is now enabled.
     */
    fun checkLocationStatus() {
        LogFacade.i(logTag, "checkLocationStatus ::")
        val manager = locationManager
        if (manager != null && manager.needsRelocation()) {
            LogFacade.i(logTag, "checkLocationStatus :: getting location after change settings")
            LocationProvider.get().requestLocation(activity, LocationMode.DEFAULT) { model, msg ->
                checkLocationResultCallback(model, msg)
            }
            manager.setNeedsRelocation(false)
            SensorsStat.trackJson(
                "location_service_settings_result",
                SensorsJsonObject.build()
                    .put("no_location_service_positive", LocationServiceChecker.getInstance().isEnabled(activity))
                    .put("\$title", activity.toString())
            )
        }
    }

    /**
     * Goes through these steps in order: skip mode returns false. Next, a reception branch runs
     * once per day for users with sex 1 who are not matchmakers, shows the reception dialog and
     * returns false. Then the daily counter is reset when the date changes. Finally, the splash
     * shows only when an image is configured, it has not expired and the count is below the limit.
     */
    fun shouldShowSplash(): Boolean {
        if (AppModeUtils.skipSplash()) return false

        val date = TimeFormatter.now()
        // The key includes today's date, so the flag covers one day only, and each day's key stays
        // in preferences.
        val receptionKey = "match_maker_reception$date"
        val currentMember = ExtCurrentMember.mine(AppHelper.getContext())

        if (!ReceptionChecker.isClosed(AppDelegate.getContext())
            && currentMember.sex == 1 && !currentMember.isMatchmaker
            && !SpHolder.get().getBoolean(receptionKey)
        ) {
            // The flag is set before the dialog is attempted, so this branch runs at most once a
            // day even if showReceptionDialogIfNeeded returns without showing anything.
            SpHolder.get().putBoolean(receptionKey, true)

            //展示大厅
            showReceptionDialogIfNeeded()

            return false
        }

        // 检查新的一天
        if (!TimeFormatter.isToday(SpHolder.get().getString("show_splash_date", ""))) {
            // 置空展示次数，更新展示日期
            SpHolder.get().putInt("show_splash", 0)
            SpHolder.get().putString("show_splash_date", date)
        }

        // 展示次数
        val count = SpHolder.get().getInt("show_splash")

        // splash数据
        val imageData = AppConfig.getSplash()
        if (imageData != null && !TextUtils.isEmpty(imageData.image)) {
            // 是否已过期,是否展示过
            val isExpired = isSplashExpired(imageData.expire_at ?: 0L)
            // The splash shows while today's count is below the configured count. For example, 2
            // shown with a limit of 3 gives true. The count is reset to 0 on the first call of a
            // new day; the splash screen counts each showing.
            if (!isExpired && count < imageData.count) {
                return true
            }
        }

        return false
    }

    fun goToReceptionPage(
        goingVideoReception: Boolean,
        videoMode: Int = 0,
        bean: RegisterLiveReceptionBean? = null
    ) {
        ActivityHelper(activity)

        // Video reception opens MatchMakerReceptionActivity with the room mode and bean and
        // finishes this Activity. Both branches then schedule a location upload. That upload runs
        // after 1 s and only if a MainActivity is then the top Activity.
        if (goingVideoReception) {
            val intent = Intent().apply {
                setClass(activity, MatchMakerReceptionActivity::class.java)
                putExtra("video_room_mode", videoMode)
                putExtra("config_bean", bean)
            }
            activity.startActivity(intent)
            activity.finish()

            this.startLocationUpload("checkGoingSmallTeamReceptionPage")
        } else {
            this.startLocationUpload("checkGoingSmallTeamReceptionPage")
        }
    }

    /**
     * Does nothing while a user-recall screen is on top. A non-null bean leads to video reception,
     * using the room mode or 0 when the mode is absent. A null bean leads only to the location
     * upload.
     */
    private fun handleReceptionResult(
        isReceptionDialogPosClick: Boolean,
        bean: RegisterLiveReceptionBean?
    ) {
        if ((ActivityStack.getTop(activity) is UserRecallActivity)
            || (ActivityStack.getTop(activity) is UserRecallDialogActivity)
        ) {
            return
        }

        // 跳转到大厅
        if (bean != null) {
            goToReceptionPage(
                true,
                bean.video_room_info?.mode ?: 0,
                bean
            )
        } else {
            goToReceptionPage(
                false,
            )
        }
    }

    /**
     * Shows nothing when the app mode forbids reception or a blocking popup is present. The
     * dialog's result is routed to handleReceptionResult.
     */
    fun showReceptionDialogIfNeeded() {
        if (!AppModeUtils.canShowReception()) return
        val request = ReceptionRequest()
        if (PopupManager.hasBlockingPopup()) return
        request.showReceptionDialog { isReceptionDialogPosClick, bean ->
            handleReceptionResult(isReceptionDialogPosClick, bean)
        }
    }

    /**
     * Both checks run in one posted block. The saved URI is handled before the current intent's
     * URI.
     */
    fun checkScheme() {
        LogFacade.i(logTag, "checkScheme ::")
        ThreadUtils.post {
            checkSavedScheme()
            checkCurrentScheme()
        }
    }

    /**
     * The URI saved by initialize for a logged-out launch is dispatched and then removed, so it is
     * handled once.
     */
    fun checkSavedScheme() {
        val url = SpHolder.get().getString("save_schema_uri")
        if (!TextHelper.isBlank(url)) {
            LogFacade.i(logTag, "checkSavedScheme :: url = $url")
            val currentUri: Uri = Uri.parse(url)
            SchemaRouter.dispatch(currentUri)
            SpHolder.get().remove("save_schema_uri")
        }
    }

    /**
     * Only intents whose scheme equals the scheme property are dispatched. A matching intent with
     * no data is logged and then ignored.
     */
    fun checkCurrentScheme() {
        val intent = activity.getIntent()
        val scheme = intent.getScheme()
        if (!this.scheme.equals(scheme)) {
            return
        }
        LogFacade.i(logTag, "checkCurrentSchema :: url = ${intent.toUri(1)}")
        val currentUri = intent.getData()
        if (currentUri != null) {
            SchemaRouter.dispatch(currentUri)
        }
    }

    /**
     * True only when the config's exit_app is 1 and the device runs API 31 (S) or later. A null
     * value gives false.
     */
    fun interceptExitApp(): Boolean {
        val exitApp = AppConfig.getConfig().exit_app
        LogFacade.i(logTag, "interceptExitApp :: exitApp = $exitApp")
        return exitApp != null && exitApp == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }

    /**
     * Substring match: the user qualifies when any listed string occurs inside member_id. For
     * example, a list entry "12" matches member "3124". A missing config, list, member or
     * member_id gives false.
     */
    fun isRedEnvelopeUser(): Boolean {
        val config = PrefUtils.getConfiguration(activity)
        val mine: BaseMemberBean? = ExtCurrentMember.mine(AppHelper.getContext())
        if (config?.red_envelope_config?.red_envelope_list != null && config.red_envelope_config!!.red_envelope_list != null) {
            for (str in config.red_envelope_config!!.red_envelope_list!!) {
                if (mine != null && mine.member_id != null && mine.member_id!!.contains(
                        str
                    )
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Receives the result of a red-envelope check made by requestRedEnvelope.
     */
    interface RedEnvelopeListener {
        fun onRedEnvelope(checkBean: BoostRedPackageCheckBean)
    }

    /**
     * Acts only when this Activity is active, the event is non-null, the top Activity is active
     * and that top Activity is a MainActivity. The returned view is kept in topNotificationView
     * and passed back on the next call.
     */
    fun receiveAbPostMessage(event: EventABPost?) {
        LogFacade.i(logTag, "receiveAppBusMessage :: context = $activity, eventAbPost = $event")
        if (ContextUtils.isActive(activity) && event != null) {
            val act = ActivityStack.getTop(activity)
            if (!ContextUtils.isActive(act)) return
            if (act is MainActivity) {
                topNotificationView = EventBusManager.receiveTopNotificationMessage(activity, event, topNotificationView, activity.findViewById<ViewGroup>(R.id.a4v))
            }
        }
    }

    /**
     * A null delay schedules nothing. Otherwise the shared red-envelope task runs after the given
     * number of milliseconds.
     */
    fun rescheduleRedEnvelope(delay: Long?) {
        if (delay != null) {
            handler.postDelayed(redEnvelopeCheckTask, delay)
        }
    }

    /**
     * Sets the exiting flag to true, and initAfterLogin clears it again on the next login
     * start-up.
     */
    fun clearAppCaches() {
        LocationHelper.reset()
        AppHelper.clearCache()
        AppHelper.clearMemory()
        AppHelper.setExiting(true)
        MemoryCache.clear()
        SpHolder.get().putBoolean("moment_from_live", false)
        FriendSortPopMenu.resetSort()
    }

    /**
     * False when no update dialog has been created yet.
     */
    fun isAppUpdateShowing(): Boolean {
        return appUpdateDialog?.isShowing == true
    }

    /**
     * Shown on every call until the "show_get_video_card_dialog" flag is set. This method never
     * sets that flag.
     */
    fun showVideoCardDialog(currentCount: Int) {
        if (!SpUtils.getBoolean("show_get_video_card_dialog", false)) {
            val dialog = VideoBlindDateCardDialog(activity, currentCount)
            dialog.show()
        }
    }

    /**
     * Removes any pending invite task before posting, so at most one invite request is pending and
     * the latest delay wins. inviteDialogTask is a single stored Runnable, which lets
     * removeCallbacks match it.
     */
    fun postInviteDialogDelayed(checkDelay: Long) {
        LogFacade.i(logTag, "syncGetInviteDialog ::")
        handler.removeCallbacks(inviteDialogTask)
        handler.postDelayed(inviteDialogTask, checkDelay)
    }

    /**
     * A missing or non-positive interval goes straight to the confirm dialog. Within the interval
     * since the last share-dialog time, a user who has already shared today gets the confirm
     * dialog and others get the share dialog. Past the interval, enabled notifications lead to the
     * confirm dialog. Otherwise, a zero exit count for today leads to the notification dialog, and
     * a non-zero count leads to the confirm dialog.
     */
    fun checkExitDialog() {
        val config = PrefUtils.getModuleConfig(activity)
        //动态获取间隔时间
        val intervalTime = config?.app_exit_dialog_control?.showInterval ?: 0
        //间隔时间小于等于0，显示退出弹窗
        if (intervalTime <= 0) {
            showExitConfirmDialog()
        } else {
            val exitShowShareDialogTime: String = PrefUtils.getString(activity, "exit_show_share_dialog_time", "")!!
            if (!TimeFormatter.isOverInterval(intervalTime, exitShowShareDialogTime)) {
                if (PrefUtils.getBoolean(activity, TimeFormatter.now() + "today_is_shared")) {
                    showExitConfirmDialog()
                } else {
                    showExitShareDialog()
                }
            } else {
                if (NotificationUtils.isEnabled(activity)) {
                    showExitConfirmDialog()
                } else if (PrefUtils.getInt(activity, TimeFormatter.now() + "user_exit_count", 0) == 0) {
                    showOpenNotificationDialog()
                } else {
                    showExitConfirmDialog()
                }

            }
        }
    }

    /**
     * One dialog instance is created once and reused, and its title is rewritten with the new
     * score on each call.
     */
    fun showReceiveScoreDialog(score: Int) {
        if (receiveScoreDialog == null) {
            receiveScoreDialog = ReceiveScoreDialog(activity)
        }
        receiveScoreDialog?.setTitleText("本次聊天共获得${score}积分")
        receiveScoreDialog?.show()
    }

    /**
     * Created once and reused. show is called only when the dialog is not already showing, and its
     * onFinish closes the Activity.
     */
    fun showExitShareDialog() {
        if (exitShareDialog == null) {
            exitShareDialog = ExitShareDialog(activity).also {
                it.setOnClickLisenter(object : ExitShareDialog.OnClickListener() {
                    override fun onFinish() {
                        activity.finish()
                    }

                })
            }
        }
        if (exitShareDialog?.isShowing != true) {
            exitShareDialog?.show()
        }
    }

    /**
     * A new dialog is built on each call. Closing it stores 1 under today's date-prefixed
     * "user_exit_count" key, which is the key checkExitDialog reads, and then finishes the
     * Activity.
     */
    fun showOpenNotificationDialog() {
        val openNotificationDialog = OpenNotificationDialog(activity, object : OpenNotificationDialog.Callback() {
            override fun onOpen() {
                NotificationSettings.open(activity)
            }

            override fun onClose() {
                SpUtils.putInt(TimeFormatter.now() + "user_exit_count", 1)
                activity.finish()
            }
        })
        openNotificationDialog.show()
    }

    /**
     * "狠心离开" finishes the Activity and exits the app, while "我再看看" only records the click. The
     * exposure is tracked right after show.
     */
    fun showExitConfirmDialog() {
        if (!ContextUtils.isActive(activity)) {
            return
        }
        CustomTextHintDialog(activity)
            .setTitleText("确定要走了嘛？")
            .setNegativeText("狠心离开")
            .setPositiveText("我再看看")
            .setOnClickListener(object : CustomTextHintDialog.OnClickListener {
                override fun onNegativeClick(dialog: CustomTextHintDialog) {
                    SensorsStat.trackPopupClick("退出APP", "center", "狠心离开")
                    activity.finish()
                    AppDelegate.exitApp()
                }

                override fun onPositiveClick(dialog: CustomTextHintDialog) {
                    SensorsStat.trackPopupClick("退出APP", "center", "我再看看")
                }
            }).show()
        SensorsStat.trackPopupExpose("退出APP", "center")
    }

    /**
     * Clears any pending red-envelope task and posts a new one after the configured time, or after
     * one hour when none is configured. redEnvelopeCheckTask calls this method again at its end,
     * which keeps the checks repeating.
     */
    fun checkRedEnvelope() {
        val config = PrefUtils.getConfiguration(activity)
        handler.removeCallbacks(redEnvelopeCheckTask)
        handler.postDelayed(redEnvelopeCheckTask, config?.red_envelope_config?.red_envelope_time ?: checkRedEnvelopeDelay)
    }

    /**
     * Runs a fresh check and forwards each result to the given listener.
     */
    fun requestRedEnvelope(redEnvelopeListener: RedEnvelopeListener) {
        RedEnvelopeChecker().check {
            redEnvelopeListener.onRedEnvelope(it)
        }
    }

    fun setRedEnvelopeListener(redEnvelopeListener: RedEnvelopeListener?) {
        this.redEnvelopeListener = redEnvelopeListener
    }

    /**
     * Reports the system always-finish-activities setting, defaulting to 0 when it is absent. If
     * reading it throws, nothing is tracked and the exception is swallowed.
     */
    fun trackAlwaysFinishActivities() {
        try {
            val state = Settings.System.getInt(activity.contentResolver, Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0)
            SensorsTracker.get().track("/common/system/always_finish_activities") {
                put("state", state.toString())
            }
        } catch (e: Exception) {
        }
    }

    /**
     * user_type is 0 when there is no register time, 1 when registration is at most 24 hours old,
     * and 2 when it is older. For example, a user who registered 30 hours ago gives 30 h > 24 h,
     * so the type is 2.
     */
    fun trackExitApp() {
        val mine = ExtCurrentMember.mine(activity)
        val type = if (TextHelper.isBlank(mine.register_at)) 0 else
            if (Date().time - DateParser.toSeconds(mine.register_at ?: "") * 1000 > 24 * 60 * 60 * 1000) 2 else 1
        EventReporter.report(SensorsEvent("mutual_click_template")
            .put("mutual_click_type", "滑动或者点击虚拟键")
            .put("mutual_object_type", "member")
            .put("mutual_click_refer_page", SensorsStat.getReferPage())
            .put("\$element_content", "退出APP")
            .put("user_type", type))
    }

    /**
     * Moves buildStartupTrack off the calling thread.
     */
    private fun trackIntentLaunch(activity: AppCompatActivity, isOnNewIntent: Boolean, isRecreate: Boolean, intent: Intent) {
        ThreadUtils.runInBackground {
            buildStartupTrack(activity, isOnNewIntent, isRecreate, intent)
        }
    }

    /**
     * The task body runs on a background thread. It requests a red envelope only outside
     * restricted mode, for users on the configured list and when a listener is set. It then always
     * calls checkRedEnvelope to post the next run.
     */
    val redEnvelopeCheckTask = Runnable {
        ThreadUtils.runInBackground {
            if (!ModeManager.isRestricted() && isRedEnvelopeUser()) {
                redEnvelopeListener?.let { requestRedEnvelope(it) }
            }
            checkRedEnvelope()
        }
    }

    /**
     * A single stored instance, so postInviteDialogDelayed can remove the pending run before
     * posting a new one.
     */
    private var inviteDialogTask = Runnable {
        ThreadUtils.runInBackground {
            requestInviteDialog()
        }
    }

    /**
     * Sets the "current_is_main_activity" flag, which resetMainActivityFlag clears.
     */
    fun onMainResume() {
        EventBusManager.post(EventMainResume())
        SpUtils.putBoolean("current_is_main_activity", true)
    }

    /**
     * Runs only when the config exists and is enabled. If more than track_foreground_interval
     * seconds have passed since lastForegroundTime, a mark is scheduled after
     * track_foreground_delay seconds. For example, an interval of 600 becomes 600,000 ms, and a
     * gap of 700,000 ms schedules the mark. At start the stored value is 0, so the gap is the
     * whole time since boot.
     */
    fun trackDailyFirstEnter() {
        val dailyFirstEnterConfig = AppConfig.getConfig().daily_first_enter_app_config
        if (dailyFirstEnterConfig != null && dailyFirstEnterConfig.enable) {
            val intervalTime = dailyFirstEnterConfig.track_foreground_interval * 1000L
            val lastTime = lastForegroundTime.get()
            val current = SystemClock.elapsedRealtime()

            if ((current - lastTime) > intervalTime) {
                ThreadUtils.postDelayed(dailyFirstEnterConfig.track_foreground_delay * 1000L) {
                    markDailyFirstEnterApp()
                }
            } else {
                LogFacade.v(logTag, "markDailyFirstEnterApp :: not timeout")
            }
        }
    }

    /**
     * Marks only if the view reports it is in the foreground when the delayed block runs. Updating
     * lastForegroundTime then stops another mark from being scheduled within the interval.
     * Exceptions are logged and not rethrown.
     */
    private fun markDailyFirstEnterApp() {
        try {
            if (view.isForeground()) {
                LogFacade.d(logTag, "markDailyFirstEnterApp :: mark")
                DailyEnterTracker.mark()
                lastForegroundTime.set(SystemClock.elapsedRealtime())
            } else {
                LogFacade.w(logTag, "markDailyFirstEnterApp :: not foreground")
            }
        } catch (e: Exception) {
            LogFacade.e(logTag, "markDailyFirstEnterApp :: error, message = ${e.message}")
            e.printStackTrace()
        }
    }

    fun loadSmallTeamTags() {
        val service = ServiceLocator.get(BlindDateApi::class.java)
        val apiCallback = object : Callback<List<SmallTeamTags.Tag>> {
            override fun onFailure(call: Call<List<SmallTeamTags.Tag>>, t: Throwable) {}
            override fun onResponse(call: Call<List<SmallTeamTags.Tag>>, response: Response<List<SmallTeamTags.Tag>>) {}
        }
        service.smallTeamTags.enqueue(apiCallback)
    }

    fun requestModuleConfig() {
        ApiErrorHandler.getAppealService().getModuleConfig("17").enqueue(ModuleConfigCallback())
    }

    fun resetMainActivityFlag() {
        SpUtils.putBoolean("current_is_main_activity", false)
    }

    /**
     * Runs at most once a day. The stored time is written only on a response whose code is 0, so
     * failures and non-zero codes let a later call try again. A stored 0 is not today, so the
     * request goes out. The gift list is posted only for quality users with a non-empty list, and
     * postValue allows posting from the callback thread.
     */
    fun fetchQualityUserBonus() {
        val millis = SpHolder.get().getLong("query_quality_user_bonus", 0)
        if (TimeFormatter.isToday(Date(millis))) return

        ServiceLocator.get(BlindDateApi::class.java)
            .qualityUserGifts()
            .enqueue(object : Callback<ResponseBaseBean<GiftDataWrapper>> {
                override fun onResponse(call: Call<ResponseBaseBean<GiftDataWrapper>>, response: Response<ResponseBaseBean<GiftDataWrapper>>) {
                    val body = response.body()
                    val data = body?.data ?: return
                    if (body.code == 0) {
                        SpHolder.get().putLong("query_quality_user_bonus", System.currentTimeMillis())
                        if (data.isQualityUser) {
                            val dat = data.giftDataList
                            if (!dat.isNullOrEmpty()) {
                                giftDataLiveData.postValue(data.giftDataList)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseBaseBean<GiftDataWrapper>>, t: Throwable) {}
            })
    }

    private val giftDataLiveData = MutableLiveData<ArrayList<GiftDataBean>>()
    /**
     * Read-only view of the quality-user gift list for observers.
     */
    val giftData: LiveData<ArrayList<GiftDataBean>> = giftDataLiveData

    /**
     * Opens the recall screen with the returned data when the body's code is 0. Any other result,
     * including a failure, does nothing.
     */
    fun requestUserRecall() {
        ApiErrorHandler.getAppealService().user_recall_info().enqueue(object : Callback<ResponseBaseBean<UserRecallBean>> {
            override fun onResponse(call: Call<ResponseBaseBean<UserRecallBean>>, response: Response<ResponseBaseBean<UserRecallBean>>) {
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body?.code == 0) {
                        val intent = Intent(activity, UserRecallActivity::class.java)
                        intent.putExtra("user_recall_bean", body.data as Serializable?)
                        activity.startActivity(intent)
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBaseBean<UserRecallBean>>, t: Throwable) {}

        })
    }

    /**
     * With code 0 and non-null data, it stores whether chat equals 1, where a missing chat counts
     * as false, under the member-scoped key. It then refreshes the view with the same data.
     * Anything else is ignored.
     */
    fun requestMessageGuideTip() {
        ServiceLocator.get(FriendsService::class.java)
            .messageGuideTip
            .enqueue(object : Callback<ResponseBaseBean<MessageGuideTip>> {
                override fun onResponse(call: Call<ResponseBaseBean<MessageGuideTip>>, response: Response<ResponseBaseBean<MessageGuideTip>>) {
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body?.code == 0) {
                            val data = body.data ?: return
                            val hasChat = data.chat?.let { it == 1 } ?: false
                            SpHolder.getMemberPrefs().putBoolean(MessageGuideKeys.getChatKey(), hasChat)
                            view.refreshMessageTipView(data)
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseBaseBean<MessageGuideTip>>, t: Throwable) {}
            })
    }

    /**
     * Compared with the intent's scheme in checkCurrentScheme and trackHuaweiPush.
     */
    val scheme = "yidui"

    /**
     * Only logs connection changes. It is kept as a field because release must pass this same
     * instance to unbindService.
     */
    val yiduiServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName?, service: IBinder?) {
            LogFacade.v(logTag, "YiduiService Connected")
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            LogFacade.v(logTag, "YiduiService Disconnected")
        }
    }

    /**
     * Like yiduiServiceConnection, this is the instance bound in initialize and unbound in
     * release.
     */
    val imServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
            LogFacade.v(logTag, "ImServiceConnection Connected")
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            LogFacade.v(logTag, "ImServiceConnection Disconnected")
        }
    }

    /**
     * All steps share one try block. If an unbind throws, as unbindService does for a connection
     * that is not bound, the steps after it are skipped and the exception is printed.
     */
    fun release() {
        LogFacade.i(logTag, "release ::")

        try {
            activity.unbindService(yiduiServiceConnection)
            activity.unbindService(imServiceConnection)
            ResourceHolder.release()
            SessionHolder.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The push state goes to the analysis service on every call, with the previous stored state,
     * and then the current state is stored. Storage, camera and location (fine or coarse) are
     * reported through reportPermission, and push through its daily variant.
     */
    fun checkPermission() {
        val lastPushStatus = SpHolder.get().getBoolean("permission_push_status")
        val pushEnabled = NotificationUtils.isEnabled(activity)
        val event = PermissionsEvent().setTopic("base_notification_permissions")
            .setUserId(currentMember?.id)
            .setCurrentState(if (pushEnabled) "on" else "off")
            .setLastState(if (lastPushStatus) "on" else "off")
        ServiceRegistry.get(PermissionAnalysisService::class.java)?.report(event)
        SpHolder.get().putBoolean("permission_push_status", pushEnabled)
        reportPermission(
            ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED,
            "permission_storage_status",
            "存储权限"
        )
        reportPermission(
            ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED,
            "permission_camera_status",
            "相机权限"
        )
        reportPushPermission(NotificationUtils.isEnabled(activity))
        reportPermission(
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED,
            "permission_location_status",
            "位置权限"
        )
    }

    /**
     * Tracks the state the first time a key is seen, and after that only when the state differs
     * from the stored value. It then stores the new state. For example, a stored false for camera
     * and a current true send one event and store true, while an unchanged value sends nothing.
     */
    fun reportPermission(
        check: Boolean,
        prefKey: String,
        sensorValue: String
    ) {
        LogFacade.d(logTag, "reportPermissionSensor :: check -> $check, prefKey -> $prefKey, sensorValue -> $sensorValue ")
        if (PrefUtils.contains(prefKey)) {
            if (check != PrefUtils.getBoolean(activity, prefKey)) {
                SensorsStat.trackPermission(sensorValue, check)
                PrefUtils.putBoolean(prefKey, check)
            }
        } else {
            SensorsStat.trackPermission(sensorValue, check)
            PrefUtils.putBoolean(prefKey, check)
        }
    }

    /**
     * The key includes today's date, so the first call each day always tracks. Later calls on the
     * same day track only a change.
     */
    fun reportPushPermission(check: Boolean) {
        val prefKey = "permission_push_status_${TimeFormatter.now()}"
        LogFacade.i(
            logTag,
            "reportPermissionSensor :: check -> $check, prefKey -> permission_push_status, sensorValue -> 通知权限 ,key=$prefKey"
        )
        if (!PrefUtils.contains(prefKey)) {
            SensorsStat.trackPermission("通知权限", check)
            PrefUtils.putBoolean(prefKey, check)
            LogFacade.i(logTag, "reportPermissionSensor :: first put...")
        } else {
            if (check != PrefUtils.getBoolean(activity, prefKey)) {
                SensorsStat.trackPermission("通知权限", check)
                PrefUtils.putBoolean(prefKey, check)
                LogFacade.i(logTag, "reportPermissionSensor :: change put...")
            }
        }
    }

    /**
     * Uses the given member or falls back to the stored one, and requires a non-blank id and
     * token. Without them, it saves the current scheme URL for checkSavedScheme, opens the login
     * guide, exits the view and returns false. Otherwise it runs the schema check, starts
     * initAfterLogin in the background, binds both services with BIND_AUTO_CREATE and returns
     * true.
     */
    fun initialize(currentMember: CurrentMember?): Boolean {
        LogFacade.i(logTag, "initialize ::")

        val member = currentMember ?: ExtCurrentMember.mine(activity)
        this.currentMember = member
        // 用户未登录，退出
        if (member.id == null || member.id!!.isBlank() || member.token == null || member.token!!.isBlank()) {
            LogFacade.e(logTag, "initialize :: user not login, exit")
            val currentUrl = view.getSchemeUrl()
            if (currentUrl != null && !currentUrl.isBlank()) {
                LogFacade.i(logTag, "initialize :: saved current scheme url to local")
                SpHolder.get().putString("save_schema_uri", currentUrl)
            }
            Router.open("/login/guide")
            view.exit()
            return false
        }

        initSchemaModule()

        ThreadUtils.runInBackground {
            initAfterLogin(member)
        }

        activity.bindService(Intent(activity, YiduiService::class.java), yiduiServiceConnection, Context.BIND_AUTO_CREATE)
        activity.bindService(Intent(activity, ImDaemonService::class.java), imServiceConnection, Context.BIND_AUTO_CREATE)

        return true
    }

    /**
     * The controller and its listener are created once, and each location it delivers refreshes
     * the home list. Every call schedules an upload attempt 1 s later.
     */
    fun startLocationUpload(requester: String) {
        if (locationManager == null) {
            locationManager = LocationSceneController(activity).also {
                it.addListener(object : LocationSceneController.OnLocationListener {
                    override fun onLocation(location: ClientLocation) {
                        view.refreshHomeList(location)
                    }

                })
            }
        }

        handler.postDelayed({ this.uploadGeoLocationIfTop(requester) }, 1000L)
    }

    /**
     * Starts the location scene only when a MainActivity is the top Activity. Otherwise the
     * request is logged and dropped, not retried.
     */
    private fun uploadGeoLocationIfTop(requester: String) {
        val top = AppHelper.getTopActivity()
        if (top is MainActivity) {
            LogFacade.i(logTag, "uploadGeoLocation :: source = $requester")
            locationManager?.startScene(requester)
        } else {
            LogFacade.d(logTag, "uploadGeoLocation :: activity not on top, skipped, source = $requester")
        }
    }
}
