/*
 * Drives a live-room entry button: construction sets its title and icon, and reset() walks a chain
 * of optional dialogs that ends by opening a room. Without permission, the home-tab path gets a
 * govern tip through model.removeCallback, then runs a room check through model.addCallback, which
 * may show a restriction dialog. Holders of live permission go through handleMatchmaker, where
 * matchmakers see the govern dialog and then the cupid tip. Every path that reaches the end calls
 * openCreateRoomOrLive. The govern dialog is limited by a daily flag kept per member, and the
 * cupid tip by a count kept per date in preferences.
 */
package app.live.matchmaker

import android.view.View
import app.common.http.ApiErrorHandler
import app.common.living.LivingModule
import app.common.text.StringUtils
import app.common.track.SensorsTracker
import app.common.util.DensityUtil
import app.common.util.LoginUtils
import app.common.util.TimeFormatter
import app.common.web.WebRouter
import app.live.source.OpenLiveSource
import app.ui.core.ActionGate
import app.ui.core.CallbackRegistrar
import app.ui.core.ViewHost
import com.yidui.feature.live.open.ui.CreateLiveRoomActivity
import com.yidui.model.config.ConfigurationModel
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.model.net.ApiResult
import com.yidui.ui.base.view.CustomTextHintDialog
import com.yidui.ui.live.video.CupidGovernDialog
import com.yidui.ui.live.video.bean.GovernTip
import com.yidui.ui.live.video.widget.presenterView.MatchMakerDialog
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.utils.ActivityUtils
import com.yidui.utils.ChannelReview
import com.yidui.utils.TimeRecordUtils
import me.yidui.R

/**
 * 丘比特直播入口 Presenter
 * 
 * - 更新按钮标题
 * - 申请限制弹窗
 * - 丘比特提示弹窗
 * - 治理弹窗
 */
class CupidLivePresenter(
    private val view: ViewHost,
    private val model: CallbackRegistrar,
    openLiveSource: OpenLiveSource,
    private val hasLivePermission: Boolean,
) : ActionGate {

    private var openLiveSource: OpenLiveSource = openLiveSource
    /**
     * This is reloaded in updateTitle, so the title and tracking read the member's current gender
     * and matchmaker state.
     */
    private var currentMember: CurrentMember = ExtCurrentMember.mine(view.getContext())
    private val configurationModel: ConfigurationModel? = ActivityUtils.getConfig(view.getContext())
    /**
     * The key holds the member id read at construction, so the daily govern flag is kept per
     * member; for member 42 the key ends in "dialog42".
     */
    private val governDialogKey = "today_has_show_govern_dialog${currentMember.id}"

    /**
     * Both calls run once on construction, so the button has a title and icon before any reset.
     */
    init {
        updateTitle()
        initViewVisibility()
    }

    /**
     * The second and third branches both call handleMatchmaker, so a permission holder follows the
     * same flow whatever the source. Tracking runs right after the branch starts, before any
     * callback returns.
     */
    override fun reset() {
        // 根据场景和权限决定行为
        when {
            // 首页Tab - 无开播权限
            (openLiveSource == OpenLiveSource.TAB_HOME && !hasLivePermission) -> {
                // When checkDailyFlag reports true, the govern tip is not fetched and the room
                // check runs directly.
                if (isTodayDialogShown()) {
                    requestLiveRoomCheck()
                } else {
                    // 先拉取治理提示，有内容则展示治理弹窗，否则请求房间权限
                    model.removeCallback { res, data ->
                        if (res && data is GovernTip && data.tip == true && !StringUtils.isEmpty(data.content)) {
                            showGovernDialog(data)
                        } else {
                            requestLiveRoomCheck()
                        }
                    }
                }
            }
            // 首页Tab - 有开播权限
            (openLiveSource == OpenLiveSource.TAB_HOME && hasLivePermission) -> {
                handleMatchmaker()
            }
            // 其他入口 - 有开播权限
            hasLivePermission -> {
                handleMatchmaker()
            }
            // 其他入口 - 无开播权限：拉取勋章信息并打开对应网页
            else -> {
                // The medal's web_url opens only when flag is true.
                WebRouter.fetchMedal(view.getContext(), currentMember.id) { flag, medalBean ->
                    if (flag) {
                        WebRouter.openUrl(view.getContext(), medalBean?.web_url)
                    }
                }
            }
        }
        trackTabExposure()
    }

    /**
     * The button shows or hides to match the argument, and the argument is returned unchanged.
     */
    override fun consume(visible: Boolean): Boolean {
        view.setVisibility(if (visible) View.VISIBLE else View.GONE)
        return visible
    }

    /**
     * 处理红娘逻辑
     * - 是红娘：按需先展示治理弹窗，再走丘比特提示弹窗流程
     * - 不是红娘：直接开启直播或申请
     */
    fun handleMatchmaker() {
        // 检查是否是红娘
        val isMatchmaker = currentMember.isMatchmaker
        // A member who is not a matchmaker skips both the govern dialog and the cupid tip.
        if (isMatchmaker) {
            // This mirrors reset: the govern tip is fetched only when the daily flag is not set.
            if (isTodayDialogShown()) {
                showCupidTip()
            } else {
                // 拉取治理提示
                model.removeCallback { res, data ->
                    if (res && data is GovernTip && data.tip == true && !StringUtils.isEmpty(data.content)) {
                        // 有提示内容，弹出治理弹窗
                        showGovernDialog(data)
                    } else {
                        showCupidTip()
                    }
                }
            }
        } else {
            openCreateRoomOrLive()
        }
    }

    fun requestLiveRoomCheck() {
        // 请求房间权限校验
        model.addCallback { res, data ->
            if (res) {
                // A success whose data is not an ApiResult still opens the room.
                if (data is ApiResult) {
                    if (data.popup && !StringUtils.isEmpty(data.msg)) {
                        // 需要弹窗：显示申请限制提示
                        showRestrictionDialog(data.msg)
                    } else {
                        // 不需要弹窗：直接开启直播
                        openCreateRoomOrLive()
                    }
                } else {
                    // 数据格式异常，直接开启直播
                    openCreateRoomOrLive()
                }
            } else {
                // 请求失败：使用ApiErrorHandler处理错误弹窗
                if (data is ApiResult) {
                    ApiErrorHandler.handleApiResult(view.getContext(), null, data)
                }
            }
        }
    }

    fun isTodayDialogShown(): Boolean {
        // showGovernDialog writes the timestamp under the same key that this check reads.
        return TimeRecordUtils.checkDailyFlag(view.getContext(), governDialogKey)
    }

    fun openCreateRoomOrLive() {
        // If the context is not valid, the flow stops here quietly, whichever dialog led to it.
        if (!LoginUtils.isContextValid(view.getContext())) {
            return
        }

        // Permission holders get the create-room screen with the entry source; everyone else goes
        // to the living module.
        if (hasLivePermission) {
            CreateLiveRoomActivity.start(view.getContext(), openLiveSource)
        } else {
            LivingModule.getInstance().agoraModuleLiving(view.getContext())
        }
    }

    fun showRestrictionDialog(content: String?) {
        // The dialog appears, and the popup is tracked, only when both checks pass; otherwise
        // nothing opens.
        if (LoginUtils.isContextValid(view.getContext()) && !StringUtils.isEmpty(content)) {
            val context = view.getContext()
            val dialog = CustomTextHintDialog(context)
            dialog.setTitleText(context.getString(R.string.hint_dialog_title))
            dialog.setContentText(content!!)
            dialog.setSingleBtText(context.getString(R.string.hint_dialog_confirm))
            dialog.setDimAmount(0.5f)
            dialog.setCancelabelTouchOutside(false)
            dialog.show()
            SensorsTracker.trackPopup("申请红娘限制", "center")
        }
    }

    fun showCupidTip() {
        val context = view.getContext()
        if (!LoginUtils.isContextValid(context)) {
            return
        }
        val config = configurationModel?.cupid_tip_config
        // With no config or no tip text, the dialog is skipped and the room opens at once.
        if (config == null || StringUtils.isEmpty(configurationModel?.cupid_live_tip)) {
            openCreateRoomOrLive()
            return
        }

        val show_time = config.show_time
        val show_count = config.show_count

        val today = TimeFormatter.currentDate()
        // The date in the key resets the count each day. With show_count 2, counts 0 and 1 show
        // the dialog and store 1 and 2; the third attempt opens the room directly.
        val countKey = "matchmaker_dialog_counts${today}"
        val itemCount = ActivityUtils.getInt(view.getContext(), countKey, 0)
        if (itemCount < show_count) {
            // show_time is in seconds and is turned into milliseconds. When the dialog finishes,
            // its callback opens the room.
            val dialog = MatchMakerDialog(view.getContext(), show_time * 1000, 1000, configurationModel?.cupid_live_tip) {
                openCreateRoomOrLive()
            }
            dialog.show()
            val window = dialog.window
            if (window != null) {
                // The layout is set after show(). On a 1080 px wide screen the dialog is 864 wide
                // and 1134 high, since both sides come from the screen width.
                val width = (DensityUtil.screenWidth * 0.8).toInt()
                val height = (DensityUtil.screenWidth * 1.05).toInt()
                window.setLayout(width, height)
            }
            // The count goes up when the dialog is shown, not when it is finished.
            ActivityUtils.putInt(view.getContext(), countKey, itemCount + 1)
        } else {
            openCreateRoomOrLive()
        }
    }

    fun showGovernDialog(data: GovernTip) {
        if (!LoginUtils.isContextValid(view.getContext())) {
            return
        }
        // After the govern dialog, the flow continues just as the fallbacks in reset and
        // handleMatchmaker do: permission holders go to the cupid tip, the others to the room
        // check.
        CupidGovernDialog(view.getContext(), data) {
            if (hasLivePermission) {
                showCupidTip()
            } else {
                requestLiveRoomCheck()
            }
        }.show()
        // 记录已显示的时间戳
        val currentTime = System.currentTimeMillis()
        // The timestamp is saved as soon as the dialog shows, so later calls on the same day skip
        // it even if it was not confirmed.
        TimeRecordUtils.saveTimestamp(view.getContext(), governDialogKey, currentTime)
    }

    fun updateTitle() {
        currentMember = ExtCurrentMember.mine(view.getContext())
        // Outside the home tab, a member without permission gets an empty title.
        val title = when (openLiveSource) {
            OpenLiveSource.TAB_HOME -> {
                when {
                    hasLivePermission -> "开启相亲"
                    currentMember.isFemale() -> "申请红娘"
                    else -> "申请月老"
                }
            }
            else -> when {
                hasLivePermission -> "开启房间"
                else -> ""
            }
        }
        view.setText(title)
    }

    fun initViewVisibility() {
        // While under review the icon visibility is left as it is.
        if (!ChannelReview.isReviewing()) {
            view.setIconVisibility(View.VISIBLE)
        }
    }

    fun trackTabExposure() {
        // Unlike the title, this label ignores the entry source, so it reads "开启房间" on the home
        // tab as well.
        val action = when {
            hasLivePermission -> "开启房间"
            currentMember.isFemale() -> "申请红娘"
            else -> "申请月老"
        }
        SensorsTracker.trackEvent(SensorsTracker.getCurrentPage(), action)
    }
}
