/*
 * Drives the personal "me" screen. Network callbacks store member info, review status, banners and
 * other results in meData or pass them straight to MeView, which is then told to redraw. After
 * member info loads, checkAuth can pick a follow-up prompt: an upload-avatar dialog, a real-name
 * dialog, a phone dialog or a profile-completion bubble. The avatar, real-name and profile prompts
 * are each throttled by a persisted period start time and a prompt count. Closing the real-name or
 * phone dialog leads on to the profile bubble check. Most callbacks check login or context
 * validity before they touch the view.
 */
package mine.presenter

import android.app.Dialog
import android.content.Context
import android.widget.Button

import app.common.http.ApiErrorHandler

import app.member.MemberApi

import common.MapUtils2

import router.RouterHelper

import util.ContextUtils
import util.StringUtils

import network.enqueue
import network.request

import apicode.ResultCode

import callback.BaseApiCallback

import auth.ZhimaAuthStatus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.mltech.core.common.utils.ChannelUtils
import com.yidui.event.EventBusManager
import com.yidui.model.config.BannerModel
import com.yidui.model.config.V3Configuration
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.model.net.ApiResult
import com.yidui.ui.live.group.event.EventRefreshCheckCreateGroupCondition
import com.yidui.ui.me.YiduiMeFragment2
import com.yidui.ui.me.bean.AuditAvatarResult
import com.yidui.ui.me.bean.CheckMeStatus
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.ui.me.bean.V2Member
import com.yidui.ui.me.bean.YiduiMeDataImpl
import com.yidui.ui.me.events.EventAudit
import com.yidui.ui.me.events.EventHideMeRedDot
import com.yidui.ui.me.view.UploadAvatarDialog
import com.yidui.utils.ActivityUtils
import com.yidui.utils.LogUtils
import com.yidui.view.common.CustomSingleButtonDialog

import contract.MeData
import contract.MeView

import lifecycle.ActivityHelper

import login.isLogin

import me.yidui.R

import service.ServiceLocator

import userinfo.UserInfoApi

/**
 * Lives as long as its context. Every callback below captures context and view, so a response
 * arriving after the screen is gone is dropped only by the login or validity checks.
 */
class MePresenter(private val context: Context, private val view: MeView) {
    companion object {
        /**
         * Each prompt kind has a key pair. START_PERIOD holds the period start in epoch millis,
         * read with a default of 0. PROMPT_COUNT holds how many times the prompt showed in that
         * period.
         */
        const val KEY_REAL_AUTH_START_PERIOD = "real_auth_start_period"
        const val KEY_REAL_AUTH_PROMPT_COUNT = "real_auth_prompt_count"
        const val KEY_PERFECT_INFOS_START_PERIOD = "perfect_infos_start_period"
        const val KEY_PERFECT_INFOS_PROMPT_COUNT = "perfect_infos_prompt_count"
        const val KEY_UPLOAD_AVATAR_START_PERIOD = "upload_avatar_start_period"
        const val KEY_UPLOAD_AVATAR_PROMPT_COUNT = "upload_avatar_prompt_count"
        /**
         * The product is computed as Int and then widened. 86,400,000 fits in Int, and ONE_WEEK is
         * 604,800,000 ms.
         */
        const val DAY = (1000 * 60 * 60 * 24).toLong()
        const val ONE_WEEK = DAY * 7
    }

    /**
     * Uses the fragment's class name, so presenter logs appear under that tag.
     */
    private val TAG = YiduiMeFragment2::class.java.simpleName
    /**
     * Shared state: the callbacks write it, and checkAuth and showPerfectInfosPromptBubble read
     * member from it.
     */
    val meData: MeData = YiduiMeDataImpl()
    /**
     * Read once at construction. loadMyScore keeps using this id even after loadMyInfos saves a
     * newer member.
     */
    private val currentMember: CurrentMember = ExtCurrentMember.mine(context)
    /**
     * Kept between calls so the same dialog instance is reused rather than stacked.
     */
    private var uploadDialog: UploadAvatarDialog? = null
    val moduleConfiguration = ActivityUtils.loadModuleConfiguration(context)

    /**
     * Starts the member request and then checkExamineStatus right away. The two responses may
     * arrive in either order and update separate parts of meData.
     */
    internal fun loadMyInfos(withCheckAuth: Boolean) {
        LogUtils.d(TAG, "getMyInfos :: withCheckAuth = $withCheckAuth")
        UserInfoApi.getUserInfo(context, object : UserInfoApi.UserInfoCallback() {
            override fun onFailure(call: Call<V2Member>?, t: Throwable?) {
                LogUtils.d(TAG, "getMyInfos :: UserInfoCallBack -> onFailure ::")
                ApiErrorHandler.showExceptionToast(context, "请求失败", t)
            }

            override fun onResponse(call: Call<V2Member>?, response: Response<V2Member>?) {
                LogUtils.d(TAG, "getMyInfos :: UserInfoCallBack -> onResponse ::")
                // A response that arrives after logout is ignored entirely.
                if (!context.isLogin()) {
                    return
                }

                if (response?.isSuccessful == true) {
                    val body = response.body()
                    LogUtils.d(TAG, "getMyInfos :: UserInfoCallBack -> onResponse ::\nbody = $body")
                    // Saved to ExtCurrentMember first so later ExtCurrentMember reads see it. A
                    // null body is saved and stored as well.
                    ExtCurrentMember.save(context, body)
                    meData.member = body
                    view.notifyViewWithDataChanged()

                    // checkAuth runs only after meData.member is set, because it returns early on
                    // a null member.
                    if (!ActivityHelper.isActivityFinished(context) && withCheckAuth) {
                        checkAuth()
                    }

                    // 审核 post
                    AuditAvatarResult.audit?.let { audit ->
                        EventBusManager.post(EventAudit(audit))
                    }
                    // 认证成功刷新是否可以创建群页面
                    if (body?.zhima_auth == ZhimaAuthStatus.PASS) {
                        // Posted only when the fresh body reports zhima_auth as PASS.
                        EventBusManager.post(EventRefreshCheckCreateGroupCondition(true))
                    }
                } else if (response != null) {
                    // A failed HTTP status is handed to the shared handler with the endpoint label
                    // and empty params. A null response does nothing.
                    ApiErrorHandler.handleResponse(context, response, "v3/members/mine", MapUtils2.params())
                }
            }
        })

        checkExamineStatus()
    }

    // 检测是否在审查期中
    fun checkExamineStatus() {
        LogUtils.d(TAG, "checkExamineStatus ::")
        ApiErrorHandler.getAppealService().checkMeStatus().enqueue(object : Callback<CheckMeStatus> {
            override fun onFailure(call: Call<CheckMeStatus>?, t: Throwable?) {
                LogUtils.d(TAG, "checkExamineStatus :: onFailure ::\nmessage = ${ApiErrorHandler.buildExceptionText(context, "请求失败", t)}")
            }

            override fun onResponse(call: Call<CheckMeStatus>?, response: Response<CheckMeStatus>?) {
                LogUtils.d(TAG, "checkExamineStatus :: onResponse ::")

                // Uses context validity rather than login, unlike the member callback.
                if (!ContextUtils.isValid(context)) {
                    return
                }

                if (response?.isSuccessful() == true) {
                    val body = response.body()
                    LogUtils.d(TAG, "checkExamineStatus :: onResponse ::\nbody = $body")
                    // The body is stored even when null, and the tips view is refreshed either
                    // way.
                    meData.examineStatus = body
                    view.notifyTipsWithStatusChanged()
                } else if (response != null) {
                    LogUtils.d(TAG, "checkExamineStatus :: onResponse ::\nerrorBody = ${ApiErrorHandler.getErrorMessage(context, response)}")
                }
            }
        })
    }

    /**
     * Pairs member_info images with member_info_jump links by index. For example, 3 images and 2
     * links give 3 banners, and the third has no url. If either list is null or empty, the old
     * bannerData stays and the view is not notified.
     */
    internal fun loadBannerData() {
        val configuration = ActivityUtils.getConfigurationModel(context)
        val actionConfig = configuration?.configurationAdded?.activity_config
        LogUtils.d(TAG, "getBannerData ::\nactionConfig = $actionConfig")
        val memberInfo = actionConfig?.member_info
        val memberInfoJump = actionConfig?.member_info_jump
        if (!memberInfo.isNullOrEmpty() && !memberInfoJump.isNullOrEmpty()) {
            val bannerData = mutableListOf<BannerModel>()
            for (i in memberInfo.indices) {
                val bannerModel = BannerModel()
                bannerModel.image_url = memberInfo[i]
                if (i >= 0 && i < memberInfoJump.size) {
                    bannerModel.url = memberInfoJump[i]
                }
                bannerData.add(bannerModel)
            }
            meData.bannerData = bannerData
            view.notifyBannerWithDataGot()
        }
    }

    // 显示提交身份证页
    internal fun showRealAuthDialog() {
        // Throttled per period. The first call, or any call more than ONE_WEEK after the stored
        // start, opens a new period with count 1. Within a period, one more showing is allowed
        // once more than DAY has passed.
        LogUtils.d(TAG, "showRealAuthDialog ::")
        if (!ContextUtils.isValid(context)) {
            return
        }

        val realAuthStartPeriod = ActivityUtils.getLong(context, KEY_REAL_AUTH_START_PERIOD, 0L)
        val currentTime = System.currentTimeMillis()
        LogUtils.d(TAG, "showRealAuthDialog :: realAuthStartPeriod = $realAuthStartPeriod, currentTime = $currentTime")

        var popup: Dialog? = null

        // Example: start stored at day 0 shows with count 1. A call at 30 hours sees count 1 < 2
        // and more than a day elapsed, so it shows and sets count 2. Later calls show nothing
        // until day 7 passes.
        if (currentTime - realAuthStartPeriod > ONE_WEEK) {
            // 开启下次的一个提醒周期
            ActivityUtils.putLong(KEY_REAL_AUTH_START_PERIOD, currentTime)
            ActivityUtils.putInt(KEY_REAL_AUTH_PROMPT_COUNT, 1)
            popup = ApiErrorHandler.showFaceAuthDialog(context, true)
        } else {
            val currentPromptCount = ActivityUtils.getInt(context, KEY_REAL_AUTH_PROMPT_COUNT, 0)
            LogUtils.d(TAG, "showRealAuthDialog :: currentPromptCount = $currentPromptCount")

            if (currentPromptCount < 2 && currentTime - realAuthStartPeriod > DAY) {
                ActivityUtils.putInt(KEY_REAL_AUTH_PROMPT_COUNT, currentPromptCount + 1)
                popup = ApiErrorHandler.showFaceAuthDialog(context, true)
            }
        }

        // Runs only when a dialog was actually shown; popup stays null when throttled.
        popup?.setOnDismissListener { showPerfectInfosPromptBubble() }
        if (popup != null) {
            // The red dot is hidden only when a dialog appeared.
            EventBusManager.post(EventHideMeRedDot(true))
        }
    }

    // 显示提交手机号页面
    fun showPhoneAuthDialog() {
        // Unlike the other prompts, this dialog has no throttle and shows on every call.
        val positive = context.getString(R.string.font_membership_status)
        val popup = CustomSingleButtonDialog.showPhoneAuthDialog(context, positive, "mine")
        popup.setOnDismissListener { showPerfectInfosPromptBubble() }
        EventBusManager.post(EventHideMeRedDot(true))
    }

    // 完善资料气泡提示
    fun showPerfectInfosPromptBubble(): Boolean {
        // 完善资料气泡提示，必须是个人信息分低于100，并且弹窗执行完毕，才开始发放气泡
        val infoScore = meData.member?.info_score ?: 0

        // A missing member or a missing score counts as 0, so it falls below 100 and stays
        // eligible.
        LogUtils.d(TAG, "showPerfectInfosPromptBubble :: infoScore = $infoScore")

        if (ContextUtils.isValid(context)) {
            if (infoScore < 100) {
                val perfectInfosStartPeriod = ActivityUtils.getLong(context, KEY_PERFECT_INFOS_START_PERIOD, 0L)
                val currentTime = System.currentTimeMillis()
                LogUtils.d(TAG, "showPerfectInfosPromptBubble :: perfectInfosStartPeriod = $perfectInfosStartPeriod, currentTime = $currentTime")
                // Same period and count scheme as the real-name dialog, with its own keys.
                if (currentTime - perfectInfosStartPeriod > ONE_WEEK) {
                    // 开启下次的一个提醒周期
                    ActivityUtils.putLong(KEY_PERFECT_INFOS_START_PERIOD, currentTime)
                    ActivityUtils.putInt(KEY_PERFECT_INFOS_PROMPT_COUNT, 1)
                    view.showPerfectInfosPromptBubble()
                    return true
                }
                val currentPromptCount = ActivityUtils.getInt(context, KEY_PERFECT_INFOS_PROMPT_COUNT, 0)
                LogUtils.d(TAG, "showPerfectInfosPromptBubble :: currentPromptCount = $currentPromptCount")
                if (currentPromptCount < 2 && currentTime - perfectInfosStartPeriod > DAY) {
                    ActivityUtils.putInt(KEY_PERFECT_INFOS_PROMPT_COUNT, currentPromptCount + 1)
                    view.showPerfectInfosPromptBubble()
                    return true
                }
            }
        }
        // Returns false when the context is invalid, the score is at least 100, or the period
        // limit is reached.
        return false
    }

    /**
     * Users in the new-member guide experiment never see this dialog.
     */
    fun showUploadAvatarDialog() {
        // -- 新用户例行引导弹窗实验 --
        if (V3Configuration.NewMemberGuideStrategyConfig.isTargetUser(context)) {
            return
        }
        // -- /新用户例行引导弹窗实验 --

        LogUtils.d(TAG, "showUploadAvatarDialog ::")
        // Skips the call while the existing dialog is still showing, so taps never stack a second
        // copy.
        if (ContextUtils.isValid(context) && (uploadDialog == null || uploadDialog?.isShowing == false)) {
            if (uploadDialog == null) {
                uploadDialog = UploadAvatarDialog(context)
            }

            // Reset for each showing. Both listeners are replaced on every call, so the dismiss
            // handler reads this call's flag.
            var hasDoneUpload = false
            uploadDialog?.setOnClickViewListener(object : UploadAvatarDialog.OnClickViewListener {
                override fun onClick(view: Button, type: Int): Boolean {
                    // Any button click counts as an upload attempt; the type argument is ignored.
                    hasDoneUpload = true
                    return true
                }
            })

            uploadDialog?.setOnDismissListener {
                LogUtils.d(TAG, "showUploadAvatarDialog :: OnDismissListener -> onDismiss :: hasDoneUpload = $hasDoneUpload")
                // The upload bubble appears only when the dialog closed without any button click.
                if (!hasDoneUpload) {
                    view.showUploadAvatarPromptBubble()
                }
            }

            // Back presses and outside taps cannot cancel it.
            uploadDialog?.setCancelable(false)
            uploadDialog?.show()
            EventBusManager.post(EventHideMeRedDot(true))
        }
    }

    internal fun loadCharmDetail() {
        // Bypasses the cache. A missing data field or a logged-out user leaves the view untouched.
        ServiceLocator.instance.service(MemberApi::class.java).charmDetail.enqueue(useCache = false) {
            onResponse { _, response ->
                if (response.isSuccessful) {
                    val data = response.body()?.data
                    if (data != null && context.isLogin()) {
                        view.notifyCharmLevel(data)
                    }
                }
            }
        }
    }

    // 检测是否需要显示审核状态
    fun checkAuth() {
        // Picks one prompt path in priority order. A server audit result wins first. Then come the
        // avatar check, the real-name check for the special channel, the phone check and finally
        // the profile bubble.
        val member = meData.member
        LogUtils.d(TAG, "checkAuth ::\nmember = $member")

        if (member == null) {
            return
        }

        // 如果审核结果接口有返回审核状态以接口为准显示，否则以配置接口为准
        val audit = AuditAvatarResult.audit
        // When the audit endpoint has already produced a result, it is re-posted and no prompt is
        // considered.
        if (audit != null) {
            EventBusManager.post(EventAudit(audit))
            return
        }

        when {
            // Any avatar_status other than 0 or 1 enters the upload-avatar path, even if the other
            // checks would also apply.
            member.avatar_status != 0 && member.avatar_status != 1 -> {
                val uploadAvatarStartPeriod = ActivityUtils.getLong(context, KEY_UPLOAD_AVATAR_START_PERIOD, 0L)
                val currentTime = System.currentTimeMillis()
                LogUtils.d(TAG, "showUploadAvatarDialog :: uploadAvatarStartPeriod = $uploadAvatarStartPeriod, currentTime = $currentTime")
                if (currentTime - uploadAvatarStartPeriod > ONE_WEEK) {
                    // 开启下次的一个提醒周期
                    ActivityUtils.putLong(KEY_UPLOAD_AVATAR_START_PERIOD, currentTime)
                    ActivityUtils.putInt(KEY_UPLOAD_AVATAR_PROMPT_COUNT, 1)
                    showUploadAvatarDialog()
                    // Navigation happens even when showUploadAvatarDialog returns early, for
                    // example for experiment users or a dialog already showing.
                    RouterHelper.navigator.navigateTo(RouterHelper.Tab.ME_TAB)
                } else {
                    val currentPromptCount = ActivityUtils.getInt(context, KEY_UPLOAD_AVATAR_PROMPT_COUNT, 0)
                    LogUtils.d(TAG, "showUploadAvatarDialog :: currentPromptCount = $currentPromptCount")
                    when {
                        // With the avatar quota used up this period, only special-channel users
                        // without PASS get the real-name dialog instead.
                        currentPromptCount >= 2 && isSpecificChannel() && member.zhima_auth != ZhimaAuthStatus.PASS -> {
                            // 显示提交身份证照弹窗
                            showRealAuthDialog()
                        }
                        // Otherwise a second avatar prompt needs count below 2 and more than a day
                        // since the period start. If neither case matches, nothing is shown.
                        currentPromptCount < 2 && currentTime - uploadAvatarStartPeriod > DAY -> {
                            ActivityUtils.putInt(KEY_UPLOAD_AVATAR_PROMPT_COUNT, currentPromptCount + 1)
                            showUploadAvatarDialog()
                            RouterHelper.navigator.navigateTo(RouterHelper.Tab.ME_TAB)
                        }
                    }
                }
            }
            // 特殊渠道才显示实名认证弹窗
            isSpecificChannel() && member.zhima_auth != ZhimaAuthStatus.PASS -> {
                // 显示提交身份证照弹窗
                showRealAuthDialog()
            }
            // Reached only when the avatar status is 0 or 1 and the real-name branch did not
            // apply.
            !member.phone_validate -> {
                // 提示手机号认证弹窗
                showPhoneAuthDialog()
            }
            else -> {
                // Hides the red dot only when the bubble was actually shown.
                if (showPerfectInfosPromptBubble()) {
                    EventBusManager.post(EventHideMeRedDot(true))
                }
            }
        }
    }

    internal fun loadMyScore() {
        // Queries by the id captured at construction.
        val call = ApiErrorHandler.getAppealService().getTotalScore(currentMember.id)
        call.enqueue(object : BaseApiCallback<ApiResult?, Any>(context) {
            override fun onIResult(body: ApiResult?, result: ApiResult?, code: Int): Boolean {
                if (code == ResultCode.SUCCESS_CODE.code) {
                    // A missing total_score is reported as 0. Non-success codes never notify the
                    // view.
                    view?.notifyMyScore(body?.total_score?:0)
                }
                return false
            }
        })
    }

    internal fun loadMineExtra() {
        ServiceLocator.instance.service(MemberApi::class.java).mineExtraCall.request {
            callback { _, response ->
                if (!context.isLogin()) return@callback
                // Passes true only when a response exists and removeSweetheartIsPay equals 1. A
                // null response or a missing data field gives false.
                view.notifyRemoveCPPay(null != response && response.data?.removeSweetheartIsPay == 1)
            }
        }
    }

    internal fun loadMemberAchieve() {
        ServiceLocator.instance.service(MemberApi::class.java).memberAchieve.request {
            callback { _, response ->
                if (!context.isLogin()) return@callback
                // Whatever the callback supplies is forwarded as is, provided the user is still
                // logged in.
                view.notifyMemberAchieve(response)
            }
        }
    }

    internal fun loadDailyTask() {
        // Unlike loadCharmDetail, no cache option is passed, so the enqueue default applies.
        ServiceLocator.instance.service(MemberApi::class.java).dailyTasks.enqueue {
            onResponse { _, response ->
                if (response.isSuccessful) {
                    response.body()?.let {
                        if (!context.isLogin()) return@let
                        // Skipped for unsuccessful responses, null bodies, or a logged-out user.
                        view.notifyDailyTask(it)
                    }
                }
            }
        }
    }

    /**
     * True only for the exact channel string "market_QQ". An empty or any other channel gives
     * false, which keeps checkAuth from offering the real-name dialog.
     */
    fun isSpecificChannel(): Boolean {
        val channel = ChannelUtils.getChannel()
        LogUtils.d(TAG, "isSpecificChannel :: channel = $channel")
        return !StringUtils.isEmpty(channel) && "market_QQ" == channel
    }

}
