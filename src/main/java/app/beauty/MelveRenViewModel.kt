/*
 * Runs a one-to-one call screen on top of four repositories: room info, call operations, RTC and
 * IM. The event flows collected in init drive joining the room, stage refreshes and the joined
 * flag. UI input arrives through handleAction. Server messages arrive through the handle* methods,
 * which check the UI type and live id before they start wait, resume, low-balance or
 * income-warning countdowns. Each countdown is a coroutine kept in its own Job field and shown
 * through a StateFlow; its loop ends once that flow no longer holds the live id it started with.
 * Wait and resume states pause the call, muting RTC and freezing the timer held by
 * MelveRenCallTimeKeeper, and stopLive clears all four countdowns before leaving the RTC channel
 * and chat room.
 */
package app.beauty

import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.abtest.ABNewTestUtil
import app.abtest.AbTestKey
import app.log.LogFactory
import app.logging.LogFacade
import app.melveren.apm.MelveRenApmTracker
import app.melveren.im.MelveRenImRepository
import app.melveren.info.MelveRenInfoRepository
import app.melveren.mode.MelveRenMode
import app.melveren.repo.MelveRenRepository
import app.melveren.room.MelveRenRoomHelper
import app.melveren.rtc.MelveRenRtcRepository
import app.melveren.timer.MelveRenCallStore
import app.melveren.MelveRenCallTimeKeeper
import app.popup.PopupTracker
import app.rose.RosePriceConfig
import app.text.TextUtil
import app.track.EventTracker
import app.wallet.RoseBalanceChecker
import com.mltech.core.common.utils.AppContextHolder
import com.mltech.core.common.utils.TimeUtils
import com.yidui.core.rtc.service.IRtcService
import com.yidui.model.config.V3Configuration
import com.yidui.model.net.ApiResult
import com.yidui.ui.live.love_video.bean.MelveRenRoom
import com.yidui.ui.live.love_video.bean.MelveRenStopInfo
import com.yidui.ui.me.bean.V2Member
import com.yidui.utils.ConfigUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import me.yidui.R

/**
 * ViewModel 负责管理交友视频与房间状态，并提供统一的 Action/State/Event 接口。
 */
class MelveRenViewModel(
    private val infoRepository: MelveRenInfoRepository,
    private val melveRenRepository: MelveRenRepository,
    private val rtcRepository: MelveRenRtcRepository,
    private val iMRepository: MelveRenImRepository,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<MelveRenState, MelveRenAction, MelveRenEvent>() {

    /**
     * Set to true by any RTC event, or by checkUserJoined on restore when the other member is
     * already present; the join timeout reads it. Nothing in this class sets it back to false, and
     * every write is mirrored into savedStateHandle under "isHasUserJoin".
     */
    private var hasUserJoined = false
    /**
     * Copied from the room in joinRoom and handed out unchanged by getChannelId.
     */
    private var channelId: String? = null
    /**
     * Set before the stop-info request and cleared after it, so a second fetchStopLiveInfo made
     * while a request is in flight returns without fetching.
     */
    private var isFetchingStopInfo = false
    /**
     * While true, confirmHangup and stopLive both report exit type 3.
     */
    private var inPip = false
    /**
     * The per-second loop started by startTimer; resetCallDuration cancels it and startTimer
     * cancels the previous one before starting another.
     */
    private var timerJob: Job? = null
    /**
     * Base of the call in elapsedRealtime millis. 0 means no timer has started, which
     * checkCallTimerStart uses so that it starts the timer only once.
     */
    private var callStartTime: Long = 0L
    private var cachedLiveId: String? = null
    /**
     * When non-null it is used instead of the current member's rose_count whenever the low-balance
     * text is built.
     */
    private var roseCountOverride: Int? = null
    /**
     * These four Jobs each hold one countdown loop; the matching start or clear method cancels the
     * old Job before it replaces or drops it.
     */
    private var lowBalanceJob: Job? = null
    private var incomeBalanceJob: Job? = null
    private var waitCountdownJob: Job? = null
    private var resumeCountdownJob: Job? = null

    private val tag: String = "MelveRenViewModel"

    /**
     * Elapsed call time in millis: startTimer writes it every second, pauseCallDuration freezes it
     * and resetCallDuration sets it to 0.
     */
    private val callDuration = MutableStateFlow(0L)
    val callDurationFlow: StateFlow<Long> = callDuration.asStateFlow()
    /**
     * The payer's low-balance tip; null means the tip is hidden.
     */
    private val lowBalanceState = MutableStateFlow<LowBalanceState?>(null)
    val lowBalanceStateFlow: StateFlow<LowBalanceState?> = lowBalanceState.asStateFlow()
    private val incomeBalanceWarn = MutableStateFlow<IncomeBalanceWarn?>(null)
    val incomeBalanceWarnFlow: StateFlow<IncomeBalanceWarn?> = incomeBalanceWarn.asStateFlow()
    private val waitState = MutableStateFlow<WaitState?>(null)
    val waitStateFlow: StateFlow<WaitState?> = waitState.asStateFlow()
    /**
     * -1 means there is no wait; getWaitDeadline turns that into null, and stopLive and
     * clearWaitState reset it to -1.
     */
    private var waitDeadline: Long = -1L
    private val resumeState = MutableStateFlow<ResumeState?>(null)
    val resumeStateFlow: StateFlow<ResumeState?> = resumeState.asStateFlow()
    /**
     * A default MutableSharedFlow with no replay and no buffer, so a value emitted while nothing
     * is collecting is lost.
     */
    private var stopLiveInfoEvents = MutableSharedFlow<MelveRenStopInfo?>()

    /**
     * Read once at construction; only joinRoomTimeout is taken from it, in checkUserJoined.
     */
    private var v3Configuration: V3Configuration? = ConfigUtils.getV3Configuration()

    init {
        viewModelScope.launch {
            // Logs the UI type each time the state flow emits.
            getState().map { it.uiType }.collect { uiType ->
                LogFacade.i(tag, "uiType = $uiType")
            }
        }

        viewModelScope.launch {
            // The event payload is ignored; each event from the info repository leads to one
            // joinRoom call.
            infoRepository.getEventFlow().collect {
                joinRoom()
            }
        }

        viewModelScope.launch {
            iMRepository.getEventFlow().collect {
                // While still ringing there is no room, so no stage to refresh (nor a call to end).
                if (infoRepository.getVideoRoom() != null) refreshStage("im_message")
            }
        }

        viewModelScope.launch {
            // Any RTC event at all counts as the other user joining, which stops the pending join
            // timeout from ending the call.
            rtcRepository.getEventFlow().collect {
                hasUserJoined = true
                savedStateHandle["isHasUserJoin"] = true
            }
        }
    }

    /**
     * The screen stays in LOADING until refreshStage picks a call type from the room.
     */
    override fun createInitialState(): MelveRenState = MelveRenState(uiType = MelveRenUiType.LOADING)

    override fun handleAction(action: MelveRenAction) {
        when (action) {
            is MelveRenAction.BackPressed -> {
                handleBackPressed(source = action.source)
            }

            is MelveRenAction.ConfirmHangup -> {
                confirmHangup(member = action.member)
            }

            is MelveRenAction.Rtc -> {
                rtcRepository.enableLocalVideo(action.value)
            }

            is MelveRenAction.Flip -> {
                switchCamera(index = action.index)
            }

            MelveRenAction.FlipCameraClick -> {
                // A flip needs call controls, an unpaused call and a joined RTC channel; if any
                // one is missing the click is dropped and nothing is tracked.
                if (isCallControlAvailable() && !getState().value.isPaused && rtcRepository.isJoined()) {
                    rtcRepository.switchCamera()
                    EventTracker.track("one_by_one_flip_camera_click", emptyMap())
                }
            }

            is MelveRenAction.Hangup -> {
                // This action does not hang up; it only asks the info repository to refresh the
                // room, passing showLoading through.
                infoRepository.refreshRoom(showLoading = action.showLoading)
            }

            is MelveRenAction.Stop -> {
                stopLive(action.source)
            }

            is MelveRenAction.Report -> {
                melveRenRepository.report(action.second, action.first)
            }

            is MelveRenAction.SwitchMic -> {
                switchMic(member = action.member, scene = action.scene)
            }

            MelveRenAction.Retry -> {
                checkRoomState()
            }

            is MelveRenAction.Click -> {
                melveRenRepository.trackPipClick("click")
            }

            MelveRenAction.Reset -> {
                // Each Reset flips isViewSwapped, so two Resets bring the views back to where they
                // were.
                setState { copy(isViewSwapped = !isViewSwapped) }
            }

            is MelveRenAction.Pause -> {
                setCallPaused(paused = action.paused)
            }
        }
    }

    /** 结束直播后重新拉取房间状态。 */
    private fun checkRoomState() {
        // The current call is stopped first, and then the room is requested again with showLoading
        // true.
        stopLive("check_room_state")
        infoRepository.refreshRoom(null, true)
    }

    /**
     * Releases RTC, detaches the IM listener and clears the shared call store; the timer keeper is
     * left as it is.
     */
    override fun onCleared() {
        super.onCleared()
        rtcRepository.release()
        iMRepository.setListener(null)
        MelveRenCallStore.clear()
    }

    /** 暂停时静音本地音频与远端，恢复时重新刷新麦克风与视频。 */
    fun applyPauseState(paused: Boolean) {
        rtcRepository.muteLocalAudio(paused)
        rtcRepository.muteAllRemote(paused)
        // On resume the local mic is first unmuted outright; refreshMicAndVideo then mutes it
        // again from the room's canSpeak, so a member who may not speak stays muted.
        if (!paused) {
            refreshMicAndVideo()
        }
    }

    /** 判断通话控制是否可用：开关打开、视频通话且自己是付费方。 */
    fun isCallControlAvailable(state: MelveRenState = getState().value): Boolean {
        // Stricter than isVideoCallAllowed: both need the test flag and income_payment 2, and this
        // one also needs VIDEO_CALL. An AUDIO_CALL with income_payment 2 passes isVideoCallAllowed
        // but fails here.
        return isCallControlsEnabled() && state.uiType == MelveRenUiType.VIDEO_CALL &&
                getIncomePayment(state) == 2
    }

    /** 判断通话控制开关是否打开且自己是付费方。 */
    fun isVideoCallAllowed(state: MelveRenState = getState().value): Boolean {
        return ABNewTestUtil.inTestGroup1(AbTestKey.LOVE_CALL_CONTROLS) &&
                getIncomePayment(state) == 2
    }

    /** 判断是否允许进入 PiP 模式。 */
    fun canUsePip(state: MelveRenState = getState().value): Boolean {
        if (!ABNewTestUtil.inTestGroup1(AbTestKey.LOVE_VIDEO_PIP)) {
            return false
        }
        if (state.uiType != MelveRenUiType.VIDEO_CALL && state.uiType != MelveRenUiType.AUDIO_CALL) {
            return false
        }
        // With no room yet, PiP is allowed once the flag and call type pass.
        val room = state.room ?: return true
        val myInfo = MelveRenRoomHelper.getMember(room, infoRepository.getCurrentMember().id)
        // Only income_payment 1 blocks PiP; a member not found in the room gives null, which is
        // not 1, so PiP is allowed.
        return myInfo?.income_payment != 1
    }

    /** 记录当前通话时长。 */
    fun recordElapsed(elapsedMillis: Long) {
        // startTimer calls this every second while the call is not paused, and each call launches
        // its own coroutine.
        viewModelScope.launch {
            melveRenRepository.recordCallDuration(elapsedMillis)
        }
    }

    /** 检查对方是否在超时时间内加入房间。 */
    fun checkUserJoined(startTime: Long?, isRestore: Boolean) {
        val room = infoRepository.getVideoRoom()
        // A full room already has both members, so no timeout is set.
        if (room != null && MelveRenRoomHelper.isFull(room)) {
            return
        }
        if (isRestore) {
            // Own uid comes from the current member; the other member is looked up in the live
            // room, not in the restored state.
            val otherOnStage = infoRepository.getVideoRoom()?.let {
                MelveRenRoomHelper.getOtherMember(it, infoRepository.getCurrentMember().id)
            } != null
            LogFactory.getLogger().i(tag, "checkUserJoined :: restore, otherOnStage = $otherOnStage")
            if (otherOnStage) {
                // The other member is already in, so the timeout below must not stop the call.
                hasUserJoined = true
                savedStateHandle["isHasUserJoin"] = true
            }
        }
        // Falls back to 10 seconds when the configuration or its timeout entry is missing.
        val joinRoomTimeout = v3Configuration?.joinOffline1v1RoomTimeout?.joinRoomTimeout ?: 10
        val timeoutMillis = joinRoomTimeout * 1000L
        // A timeout of 10 gives 10000 ms; with startTime 4000 ms ago, 6000 ms remain. A startTime
        // of 0 or null waits the full 10000 ms, and a startTime more than 10 s old gives a
        // negative delay, so the check runs at once.
        val remainMillis = if (startTime != null) {
            timeoutMillis - if (startTime != 0L) System.currentTimeMillis() - startTime else 0L
        } else {
            timeoutMillis
        }
        // Each call starts its own timer and nothing here cancels it; it only stops the live if no
        // user has joined by then.
        viewModelScope.launch {
            delay(remainMillis)
            if (!hasUserJoined) {
                stopLive("join_room_timeout")
            }
        }
    }

    fun clearIncomeBalanceWarn() {
        // Cancelling before the value is set to null keeps an in-flight tick from writing a new
        // warning after the clear.
        incomeBalanceJob?.cancel()
        incomeBalanceJob = null
        incomeBalanceWarn.value = null
    }

    fun clearLowBalanceTip() {
        lowBalanceJob?.cancel()
        lowBalanceJob = null
        lowBalanceState.value = null
    }

    fun clearResumeState() {
        resumeCountdownJob?.cancel()
        resumeCountdownJob = null
        resumeState.value = null
    }

    /** 清除等待状态；若之前处于等待或暂停，则恢复通话。 */
    fun clearWaitState() {
        // The job and deadline are always reset, even when the early return below is taken.
        waitCountdownJob?.cancel()
        waitCountdownJob = null
        waitDeadline = -1L
        // clearPauseStates relies on this: after a resume countdown, waitState is null but the
        // call is still paused, so the code goes on to setCallPaused(false) and the call resumes.
        if (waitState.value == null && !getState().value.isPaused) {
            return
        }
        waitState.value = null
        setCallPaused(false)
    }

    /** 处理挂断：上报后请求挂断，未指定成员时结束直播。 */
    fun confirmHangup(member: V2Member?) {
        // Without a room there is nothing to hang up, and no tracking or reporting is done.
        if (infoRepository.getVideoRoom() == null) {
            return
        }
        if (inPip) {
            melveRenRepository.reportExitType(3)
        }
        MelveRenApmTracker.apmTrackHangup(infoRepository.getVideoRoom(), infoRepository.getUniqueId(), "OwnerHungUp")
        viewModelScope.launch {
            val success = melveRenRepository.hangup(member?.id)
            // Only a successful hangup with no member ends the live here; a hangup for a given
            // member leaves stopLive to other paths.
            if (success && member == null) {
                stopLive("confirmHangup")
            }
        }
    }

    /** 获取自己在房间中的付费角色。 */
    fun getIncomePayment(state: MelveRenState = getState().value): Int? {
        // Returns null when there is no room or the current member is not in it; callers treat
        // null as neither role.
        val room = state.room
        if (room != null) {
            val member = MelveRenRoomHelper.getMember(room, infoRepository.getCurrentMember().id)
            if (member != null) {
                return member.income_payment
            }
        }
        return null
    }

    fun clearPauseStates() {
        clearResumeState()
        clearWaitState()
    }

    /** 接口返回的对方 id 与本地不一致时，以本地为准。 */
    fun MelveRenStopInfo.fixTargetId() {
        val localTargetId = infoRepository.getTargetId()
        // The API id is replaced only when the API gave a target and the local id is non-empty and
        // differs; a missing target is left missing.
        if (target != null && !localTargetId.isNullOrEmpty()) {
            if (localTargetId != target?.id) {
                LogFacade.i(tag, "fixTargetId :: api = ${target?.id}, local = $localTargetId")
                target?.id = localTargetId
            }
        }
    }

    /** 一对一页面返回余额不足场景，其他页面返回 null。 */
    fun resolveTrackingScene(): String? {
        var scene: String? = null
        // Outside the chat_one_to_one scene the result is null. Inside it, a mode that is neither
        // video nor audio gives an empty string, which showNoRoseDialog treats the same as null
        // through TextUtils.isEmpty.
        if (iMRepository.getScene() == "chat_one_to_one") {
            val mode = infoRepository.getVideoRoom()?.mode
            scene = when (mode) {
                MelveRenMode.videoMode() -> "video_1v1_not_enough"
                MelveRenMode.audioMode() -> "audio_1v1_not_enough"
                else -> ""
            }
        }
        return scene
    }

    fun getChannelId(): String? = channelId

    fun getRtcChannelName(): String? = rtcRepository.getChannelName()

    fun getResumeState(): ResumeState? = resumeState.value

    fun getRtcService(): IRtcService? = rtcRepository.getRtcService()

    /**
     * Hands out the mutable flow typed as SharedFlow, so callers can collect but not emit.
     */
    fun getStopLiveInfoFlow(): SharedFlow<MelveRenStopInfo?> = stopLiveInfoEvents

    /** 拉取结束信息，有对方信息时展示结束页，否则直接关闭。 */
    fun fetchStopLiveInfo(fromTag: String) {
        viewModelScope.launch {
            // The flag is checked and set before the first suspension, so only one fetch runs at a
            // time.
            if (isFetchingStopInfo) {
                return@launch
            }
            isFetchingStopInfo = true
            val info = melveRenRepository.getStopLiveInfo()
            info?.fixTargetId()
            isFetchingStopInfo = false
            // The result page is shown when there is a target and the member is a matchmaker, or
            // is_white_list is the string "true", or the member is male; otherwise the dialog is
            // dismissed. Both branches stop the live first.
            val canShowResult = infoRepository.getCurrentMember().isMatchmaker || info?.is_white_list == "true"
            if (info?.target != null && (canShowResult || infoRepository.getCurrentMember().isMale())) {
                stopLive(fromTag)
                setEvent { MelveRenEvent.ShowStage }
                // Once the state is ENDED, every handle* message method skips, and
                // handleBackPressed goes straight to stopLive.
                setState { copy(uiType = MelveRenUiType.ENDED, stopInfo = info) }
            } else {
                stopLive(fromTag)
                setEvent { MelveRenEvent.DismissDialog }
            }
        }
    }

    /** 获取当前房间。 */
    fun getLiveRoom(): MelveRenRoom? = infoRepository.getVideoRoom()

    fun getWaitState(): WaitState? = waitState.value

    /** 处理返回：已在房间内时弹出确认，否则结束直播。 */
    fun handleBackPressed(source: String) {
        // A member of a room that has not ended gets either the confirm dialog or the back tip
        // label, and neither one stops the call; anyone else stops and dismisses.
        if (getState().value.uiType != MelveRenUiType.ENDED) {
            val room = infoRepository.getVideoRoom()
            val myInfo = room?.let { MelveRenRoomHelper.getMember(it, infoRepository.getCurrentMember().id) }
            if (myInfo != null) {
                if (melveRenRepository.shouldConfirmBack()) {
                    setEvent { MelveRenEvent.ShowBackConfirmDialog }
                    return
                }
                setEvent { MelveRenEvent.ShowBackPicLabel(melveRenRepository.getBackTip()) }
                return
            }
        }
        stopLive(source = "on_back_pressed_other_case")
        setEvent { MelveRenEvent.DismissDialog }
    }

    /** 收入方的余额预警倒计时。 */
    fun startIncomeBalanceWarn(liveId: String, remainSeconds: Int) {
        incomeBalanceJob?.cancel()
        // A negative value is raised to 0, and that warning is still published, showing 0 with no
        // loop.
        val safeRemain = remainSeconds.coerceAtLeast(0)
        // The deadline uses elapsedRealtime, so changes to the wall clock do not bend the
        // countdown.
        val deadline = SystemClock.elapsedRealtime() + safeRemain * 1000L
        incomeBalanceWarn.value = IncomeBalanceWarn(liveId, safeRemain)
        LogFacade.i(tag, "incomeBalanceWarn start: remain=${safeRemain}s")
        if (safeRemain <= 0) return

        incomeBalanceJob = viewModelScope.launch {
            while (isActive) {
                delay(1000L)
                // Rounds up to whole seconds: 2300 ms left gives (2300+999)/1000 = 3, and 0 ms
                // gives 0, which ends the loop below.
                val nextRemain = ((deadline - SystemClock.elapsedRealtime() + 999L) / 1000L).coerceAtLeast(0L).toInt()
                val currentState = incomeBalanceWarn.value
                // The loop ends once the warning is cleared or replaced by one for another live
                // id.
                if (currentState == null || currentState.liveId != liveId) return@launch
                incomeBalanceWarn.value = IncomeBalanceWarn(liveId, nextRemain)
                if (nextRemain <= 0) return@launch
            }
        }
    }

    /** 处理余额不足提示消息：收入方展示预警，付费方展示剩余玫瑰提示。 */
    fun handleLowBalanceTip(liveId: String?, remainSeconds: Int) {
        val uiType = getState().value.uiType
        val incomePayment = getIncomePayment()
        val roomLiveId = infoRepository.getVideoRoom()?.live_id
        LogFacade.i(
            tag,
            "lowBalanceTip handle: uiType=$uiType, incomePayment=$incomePayment, msgLiveId=$liveId" +
                ", roomLiveId=$roomLiveId, remainSeconds=$remainSeconds",
        )
        when (uiType) {
            MelveRenUiType.AUDIO_CALL, MelveRenUiType.VIDEO_CALL -> Unit
            MelveRenUiType.PRIVATE_AUDIO, MelveRenUiType.PRIVATE_VIDEO, MelveRenUiType.LOADING,
            MelveRenUiType.ENDED -> {
                LogFacade.i(tag, "lowBalanceTip skip: uiType=$uiType")
                return
            }
        }
        val validLiveId = liveId?.takeUnless { TextUtil.isBlank(it) }
        if (validLiveId == null) {
            LogFacade.i(tag, "lowBalanceTip skip: empty liveId")
            return
        }
        // A negative remainSeconds is the signal to hide: both the payer tip and the income
        // warning are cleared.
        if (remainSeconds < 0) {
            LogFacade.i(tag, "lowBalanceTip hide: remainSeconds=$remainSeconds")
            clearLowBalanceTip()
            clearIncomeBalanceWarn()
            return
        }
        // income_payment 1 goes to the income warning and 2 goes on to the payer tip; anything
        // else, including null when not in the room, is dropped.
        if (incomePayment == 1) {
            startIncomeBalanceWarn(validLiveId, remainSeconds)
            return
        }
        if (incomePayment != 2) {
            LogFacade.i(tag, "lowBalanceTip skip: incomePayment=$incomePayment")
            return
        }
        // Local deadline from elapsedRealtime; it also tells this tip apart from any later one in
        // the price check below.
        val deadline = SystemClock.elapsedRealtime() + remainSeconds * 1000L
        val roseCount = roseCountOverride ?: infoRepository.getCurrentMember().rose_count
        val price = RosePriceConfig.getDefaultPrice()
        // The tip is shown at once with the default price and then refined when the server price
        // arrives.
        val text = buildLowBalanceText(roseCount, price)
        LogFacade.i(tag, "lowBalanceTip start: rose=$roseCount, price=$price, text=$text")
        setLowBalanceState(LowBalanceState(validLiveId, text, remainSeconds, price, deadline))
        viewModelScope.launch {
            // Type 1 for a video mode, 2 for anything else, including no room.
            val roseType = if (MelveRenMode.isVideo(infoRepository.getVideoRoom()?.mode)) 1 else 2
            val targetId = infoRepository.getVideoRoom()?.let {
                MelveRenRoomHelper.getOtherMember(it, infoRepository.getCurrentMember().id)
            }?.id
            val roseResult = melveRenRepository.getRosePrice(roseType, targetId)
            // The server price is dropped if the room changed, if the price is negative, or if the
            // tip was cleared or replaced by one with a different live id or deadline while the
            // request was running.
            if (validLiveId != infoRepository.getVideoRoom()?.live_id) {
                return@launch
            }
            val newPrice = roseResult.price
            if (newPrice < 0) {
                return@launch
            }
            val value = lowBalanceState.value ?: return@launch
            if (value.liveId == validLiveId && value.deadline == deadline) {
                val rose = roseCountOverride ?: infoRepository.getCurrentMember().rose_count
                lowBalanceState.value = value.copy(text = buildLowBalanceText(rose, newPrice), price = newPrice)
            }
        }
    }

    /** 处理恢复通话消息。 */
    fun handleResumeCall(liveId: String?, resumeDeadline: Long) {
        // Same gate as handleWaitState: a non-private call type, a non-blank live id and a live id
        // that matches the room.
        val roomLiveId = infoRepository.getVideoRoom()?.live_id
        val uiType = getState().value.uiType
        LogFacade.i(
            tag,
            "resumeCall handle: uiType=$uiType, msgLiveId=$liveId, roomLiveId=$roomLiveId" +
                ", resumeDeadline=$resumeDeadline",
        )
        when (uiType) {
            MelveRenUiType.AUDIO_CALL, MelveRenUiType.VIDEO_CALL -> Unit
            MelveRenUiType.PRIVATE_AUDIO, MelveRenUiType.PRIVATE_VIDEO, MelveRenUiType.LOADING,
            MelveRenUiType.ENDED -> {
                LogFacade.i(tag, "resumeCall skip: uiType=$uiType")
                return
            }
        }
        val validLiveId = liveId?.takeUnless { TextUtil.isBlank(it) }
        if (validLiveId == null) {
            LogFacade.i(tag, "resumeCall skip: empty liveId")
            return
        }
        if (validLiveId != roomLiveId) {
            LogFacade.i(tag, "resumeCall skip: liveId mismatch")
            return
        }
        // A deadline of 0 or less makes remainingSeconds return -1, which becomes 0 here;
        // startResumeState then works the remainder out again.
        startResumeState(
            ResumeState(validLiveId, resumeDeadline, remainingSeconds(resumeDeadline).coerceAtLeast(0L).toInt())
        )
    }

    /** 处理等待状态消息，付费方额外弹出等待提示。 */
    fun handleWaitState(liveId: String?, waitDeadline: Long, content: String?) {
        // The wait state is always started once the gates pass and may hang up at once; the dialog
        // is shown only to income_payment 2 when the deadline has not passed.
        val roomLiveId = infoRepository.getVideoRoom()?.live_id
        val uiType = getState().value.uiType
        LogFacade.i(
            tag,
            "waitState handle: uiType=$uiType, msgLiveId=$liveId, roomLiveId=$roomLiveId" +
                ", waitDeadline=$waitDeadline",
        )
        when (uiType) {
            MelveRenUiType.AUDIO_CALL, MelveRenUiType.VIDEO_CALL -> Unit
            MelveRenUiType.PRIVATE_AUDIO, MelveRenUiType.PRIVATE_VIDEO, MelveRenUiType.LOADING,
            MelveRenUiType.ENDED -> {
                LogFacade.i(tag, "waitState skip: uiType=$uiType")
                return
            }
        }
        val validLiveId = liveId?.takeUnless { TextUtil.isBlank(it) }
        if (validLiveId == null) {
            LogFacade.i(tag, "waitState skip: empty liveId")
            return
        }
        if (validLiveId != roomLiveId) {
            LogFacade.i(tag, "waitState skip: liveId mismatch")
            return
        }
        startWaitState(WaitState(validLiveId, waitDeadline, content))
        val remain = remainingSeconds(waitDeadline)
        // A deadline of 0 or less gives -1 and fails the first test, so a wait with no deadline
        // still reaches the dialog check.
        if (waitDeadline > 0L && remain <= 0L) {
            return
        }
        if (getIncomePayment() != 2) {
            return
        }
        setEvent { MelveRenEvent.ShowWaitDialog }
    }

    fun initRoom(
        videoRoomParams: MelveRenRoom?,
        uniqueId: String?,
        mScene: String?,
        cameraOn: Int,
        startTime: Long?,
        isRestore: Boolean,
    ) {
        // A null room keeps whatever room the info repository already has.
        if (videoRoomParams != null) {
            infoRepository.setVideoRoom(videoRoomParams)
        }
        iMRepository.setScene(mScene)
        infoRepository.setUniqueId(uniqueId)
        // Runs after the room is stored, and the join time is set before checkUserJoined starts
        // its timeout.
        melveRenRepository.init(videoRoomParams, cameraOn)
        infoRepository.setJoinTime(System.currentTimeMillis())
        checkUserJoined(startTime, isRestore)
    }

    fun isCallControlsEnabled(): Boolean {
        return ABNewTestUtil.inTestGroup1(AbTestKey.LOVE_CALL_CONTROLS)
    }

    fun hasRoom(): Boolean {
        return infoRepository.hasRoom()
    }

    fun isWaitingForRose(): Boolean {
        // True only when a wait state exists and the current member has income_payment 2.
        if (getWaitState() != null) {
            if (getIncomePayment() == 2) {
                return true
            }
        }
        return false
    }

    /** 无截止时间时返回 50。 */
    fun getLoveRemainSeconds(loveDeadline: Long): Int {
        // remainingSeconds gives -1 for a deadline of 0 or less, which maps to 50; a deadline that
        // has passed gives 0.
        val remain = remainingSeconds(loveDeadline)
        return if (remain < 0L) 50 else remain.toInt()
    }

    fun clearRoomInfo() {
        infoRepository.clear()
    }

    /** 暂停通话计时并冻结当前时长。 */
    fun pauseCallDuration() {
        // Skipped when no timer has ever started and no time has built up, so an idle keeper is
        // never paused.
        if (callStartTime <= 0L && callDuration.value <= 0L) {
            return
        }
        MelveRenCallTimeKeeper.pause()
        // The keeper's frozen elapsed time is copied into the flow, so the shown duration holds
        // still while paused.
        val frozen = MelveRenCallTimeKeeper.getElapsedTime()
        callDuration.value = frozen
        LogFacade.i(tag, "pauseCallDuration :: frozen = $frozen")
    }

    /** 根据房间状态刷新麦克风与摄像头。 */
    fun refreshMicAndVideo() {
        val room = infoRepository.getVideoRoom() ?: return
        val rtc = rtcRepository.getRtcService()
        rtc?.disableThreeVideo(MelveRenRoomHelper.isAudioRoom(room))
        // AchieveOutSuccess is sent and the channel is joined only when not already joined.
        if (!rtcRepository.isJoined()) {
            setEvent { MelveRenEvent.AchieveOutSuccess() }
            rtcRepository.joinChannel()
        }
        val myId = infoRepository.getCurrentMember().id
        val member = MelveRenRoomHelper.getMember(room, myId)
        val canSpeak = MelveRenRoomHelper.canSpeak(room, myId)
        // isMicOff holds isAudioRoom. The camera is enabled only in a video room where the member
        // exists and has camera_on 0; camera_on 1 or an audio room disables it.
        val isMicOff = MelveRenRoomHelper.isAudioRoom(room)
        val isVideo = !isMicOff
        val isOpenCam = !isMicOff && member != null && member.camera_on == 0
        LogFactory.getLogger().i(
            tag,
            "refreshMicAndVideo: $myId," + "canSpeak = $canSpeak, isVideo = $isVideo," +
                " shouldEnableVideo = $isOpenCam, $member",
        )
        rtcRepository.enableVideo(isOpenCam)
        rtcRepository.enableLocalVideo(isOpenCam)
        rtcRepository.muteLocalAudio(!canSpeak)

        // A room with no presenter only raises an event; the refresh goes on.
        if (MelveRenRoomHelper.getPresenter(room) == null) {
            setEvent { MelveRenEvent.PresenterMissing }
        }
        rtcRepository.refreshVideo()

        // The steps above may unmute the local mic, so the pause is applied again last for a call
        // that is paused.
        if (getState().value.isPaused) {
            applyPauseState(true)
        }
    }

    /** 刷新舞台：自己在台上时更新界面类型，否则拉取结束信息。 */
    fun refreshStage(from: String) {
        val room = getLiveRoom()
        // Own member must be on stage and the room valid; otherwise the stop info is fetched with
        // a tag such as "im_message_refreshStage".
        if (room != null && MelveRenRoomHelper.getStageMember(room, infoRepository.getCurrentMember().id) != null &&
            MelveRenRoomHelper.isValid(room)
        ) {
            refreshMicAndVideo()
            setEvent { MelveRenEvent.ShowStage }
            setState {
                Log.e(tag, "refreshStageVideoView: " + room.hashCode())
                // The order matters: a private room in audioMode or any privateAudioMode gives
                // PRIVATE_AUDIO, a private room in videoMode or any privateVideoMode gives
                // PRIVATE_VIDEO, and an unknown mode falls back to AUDIO_CALL.
                val uiType = when {
                    room.is_private && room.mode == MelveRenMode.audioMode() -> MelveRenUiType.PRIVATE_AUDIO
                    room.mode == MelveRenMode.privateAudioMode() -> MelveRenUiType.PRIVATE_AUDIO
                    room.is_private && room.mode == MelveRenMode.videoMode() ||
                        room.mode == MelveRenMode.privateVideoMode() -> MelveRenUiType.PRIVATE_VIDEO
                    !room.is_private && room.mode == MelveRenMode.audioMode() -> MelveRenUiType.AUDIO_CALL
                    !room.is_private && room.mode == MelveRenMode.videoMode() -> MelveRenUiType.VIDEO_CALL
                    else -> MelveRenUiType.AUDIO_CALL
                }
                copy(uiType = uiType, room = room)
            }
            // Runs after the state holds the new room, so a private room with fewer than two
            // members resets the timer.
            checkCallTimerStart()
            return
        }
        fetchStopLiveInfo("${from}_refreshStage")
    }

    /** 重新拉取结束信息并发送给页面。 */
    fun refreshStopLiveInfo() {
        // Runs on IO and emits even a null result, so collectors can tell that the fetch ended
        // without info.
        viewModelScope.launch(Dispatchers.IO) {
            val info = melveRenRepository.getStopLiveInfo()
            info?.fixTargetId()
            stopLiveInfoEvents.emit(info)
        }
    }

    /** 私密房成员不足两人时重置计时，否则按需开始计时。 */
    fun checkCallTimerStart() {
        val room = infoRepository.getVideoRoom() ?: return
        if (room.is_private) {
            // A null member list counts as 0 members, so it also resets the timer.
            if ((room.live_members?.size ?: 0) < 2) {
                resetCallDuration()
                return
            }
        }
        // A callStartTime of 0 means no timer has run since the last reset, so the timer starts
        // only once.
        if (callStartTime == 0L) {
            startTimer()
        }
    }

    /** 距截止时间（秒）的剩余秒数；截止时间无效时返回 -1。 */
    fun remainingSeconds(deadline: Long): Long {
        // The deadline is in seconds and the server time in millis. For a deadline of 5000 and a
        // server time of 4990500 ms, 4990 is subtracted and 10 is returned. A past deadline gives
        // 0 and a deadline of 0 or less gives -1, which callers read as "no deadline".
        if (deadline <= 0L) {
            return -1L
        }
        return (deadline - TimeUtils.getServerTimeMillis() / 1000L).coerceAtLeast(0L)
    }

    fun buildLowBalanceText(roseCounts: Int, price: Int): String {
        // Puts the count and the price into fixed escaped text.
        return "\u73ab\u7470\u5269\u4f59" + roseCounts + "\u652f(" + price + "\u73ab\u7470/\u5206\u949f)"
    }

    fun restoreLowBalanceState(state: LowBalanceState?) {
        if (state != null) {
            // Only a tip for the current room's live id and for income_payment 2 is restored.
            if (state.liveId == infoRepository.getVideoRoom()?.live_id) {
                if (getIncomePayment() != 2) {
                    return
                }
                setLowBalanceState(
                    state.copy(
                        remainSeconds = ((state.deadline - SystemClock.elapsedRealtime() + 999L) / 1000L)
                            .coerceAtLeast(0L).toInt(),
                    )
                )
            }
        }
    }

    fun restoreResumeState(state: ResumeState?) {
        if (state != null) {
            if (state.liveId == infoRepository.getVideoRoom()?.live_id) {
                // Restoring runs startResumeState, which pauses the call again.
                startResumeState(state)
            }
        }
    }

    fun restoreWaitState(state: WaitState?) {
        if (state != null) {
            if (state.liveId == infoRepository.getVideoRoom()?.live_id) {
                // Restoring runs startWaitState, which pauses the call again and may hang up at
                // once if the deadline has passed.
                startWaitState(state)
            }
        }
    }

    /** 恢复通话计时。 */
    fun resumeCallDuration() {
        // Does nothing unless the keeper is paused, so calling it twice cannot shift the base.
        if (!MelveRenCallTimeKeeper.isPaused()) {
            return
        }
        MelveRenCallTimeKeeper.resume()
        // The base is rebuilt from the keeper so the timer loop and the flow go on from the frozen
        // value.
        callStartTime = SystemClock.elapsedRealtime() - MelveRenCallTimeKeeper.getElapsedTime()
        callDuration.value = MelveRenCallTimeKeeper.getElapsedTime()
        LogFacade.i(tag, "resumeCallDuration :: continue from ${callDuration.value}")
    }

    /** 设置通话暂停状态，并同步 RTC 与计时。 */
    fun setCallPaused(paused: Boolean) {
        // A call with the current value does nothing, so the RTC mute and the timer are not
        // touched twice.
        if (getState().value.isPaused == paused) return
        LogFacade.i(tag, "setCallPaused :: paused = $paused")
        setState { copy(isPaused = paused) }
        applyPauseState(paused)
        if (paused) {
            pauseCallDuration()
        } else {
            resumeCallDuration()
        }
    }

    /** 标记是否处于 PiP。 */
    fun setInPip(inPip: Boolean) {
        this.inPip = inPip
    }

    /** 玫瑰不足以支付下一分钟时弹出提示。 */
    fun showNoRoseDialog(restRose: Int, liveId: String?, loveDeadline: Long) {
        // The local balance check comes first; only an insufficient balance goes on to the
        // deadline and price checks.
        if (RoseBalanceChecker.isSufficient(restRose)) {
            return
        }
        // A deadline that has already passed means the period is over, so no dialog is shown.
        if (loveDeadline > 0L && remainingSeconds(loveDeadline) <= 0L) {
            LogFacade.i(tag, "showNoRoseDialog skip: love_deadline=$loveDeadline already expired")
            return
        }

        viewModelScope.launch {
            val melveRenRoseType = if (MelveRenMode.isVideo(infoRepository.getVideoRoom()?.mode)) 1 else 2
            val targetId = infoRepository.getVideoRoom()?.let {
                MelveRenRoomHelper.getOtherMember(it, infoRepository.getCurrentMember().id)
            }?.id
            val roseResult = melveRenRepository.getRosePrice(melveRenRoseType, targetId)

            val price = roseResult.price
            // A negative server price falls back to the default. With restRose 8 and a price of 10
            // the dialog shows; with a price of 5 it does not.
            val threshold = if (price < 0) RosePriceConfig.getDefaultPrice() else price
            if (restRose < threshold) {
                PopupTracker.trackExpose(PopupTracker.PopupType.LOVE_VIDEO_ROSE_NO_ENOUGH_TIMEING.value)
                val sceneText = resolveTrackingScene()
                var pageTag = "page_live_video_room"
                // With a scene, the page tag becomes, for example,
                // "page_live_video_room%video_1v1_not_enough(123)%payer_1v1_video_calling"; a
                // missing other member prints as "(null)".
                pageTag = if (!TextUtils.isEmpty(sceneText)) {
                    val targetUserId = infoRepository.getVideoRoom()?.let {
                        MelveRenRoomHelper.getOtherMember(it, infoRepository.getCurrentMember().id)
                    }?.id
                    "$pageTag%$sceneText($targetUserId)"
                } else {
                    pageTag
                }
                pageTag = if (melveRenRoseType == 1) {
                    "$pageTag%payer_1v1_video_calling"
                } else {
                    "$pageTag%payer_1v1_audio_calling"
                }
                setEvent {
                    MelveRenEvent.ShowNoRoseDialog(
                        pageTagWithScene = pageTag,
                        cachedLiveId = liveId,
                        loveDeadline = loveDeadline,
                    )
                }
                // Runs as a child coroutine of this launch, so the payer tip is cleared once the
                // dialog event is set.
                launch {
                    clearLowBalanceTip()
                }
                LogFactory.getLogger().i(
                    tag,
                    "\u663e\u793a\u901a\u8bdd\u65f6\u957f\u4e0d\u8db31\u5206\u949f\u63d0\u793a\u5f39\u7a97 :: rest = " +
                        restRose,
                )
            }
        }
    }

    /** 展示付费方的余额不足提示，并按剩余秒数倒计时。 */
    fun setLowBalanceState(state: LowBalanceState) {
        lowBalanceJob?.cancel()
        // Published even when remainSeconds is 0, which shows the tip with no loop.
        lowBalanceState.value = state
        LogFacade.i(tag, "lowBalanceTip state set: remain=${state.remainSeconds}, text=${state.text}")
        if (state.remainSeconds <= 0) {
            return
        }
        lowBalanceJob = viewModelScope.launch {
            while (isActive) {
                delay(1000L)
                val remain = ((state.deadline - SystemClock.elapsedRealtime() + 999L) / 1000L)
                    .coerceAtLeast(0L).toInt()
                val current = lowBalanceState.value
                // The loop ends once the tip is cleared or replaced by one with another live id or
                // deadline, so a restarted tip never gets old ticks.
                if (current == null || current.liveId != state.liveId || current.deadline != state.deadline) {
                    return@launch
                }
                lowBalanceState.value = current.copy(remainSeconds = remain)
                if (remain <= 0) return@launch
            }
        }
    }

    /** 进入恢复通话状态：暂停通话并开始恢复倒计时。 */
    fun startResumeState(state: ResumeState) {
        // Only the wait countdown is cancelled here; waitState and waitDeadline keep their values
        // until clearPauseStates calls clearWaitState.
        waitCountdownJob?.cancel()
        waitCountdownJob = null
        clearLowBalanceTip()
        clearIncomeBalanceWarn()
        setCallPaused(true)
        val remain = remainingSeconds(state.deadline)
        LogFacade.i(tag, "resumeCall start: deadline=${state.deadline}, remain=${remain}s")
        // A passed deadline clears the pause at once. A deadline of 0 or less gives -1, which
        // becomes 0 below, so startResumeCountdown also clears the pause at once.
        if (state.deadline > 0L && remain <= 0L) {
            LogFacade.i(tag, "resumeCall already expired: resume liveId=${state.liveId}")
            clearPauseStates()
            return
        }
        startResumeCountdown(state.copy(remainSeconds = remain.coerceAtLeast(0L).toInt()))
    }

    fun startResumeCountdown(state: ResumeState) {
        resumeCountdownJob?.cancel()
        resumeState.value = state
        // A remainder of 0 ends the pause right away through clearPauseStates, which also calls
        // clearWaitState.
        if (state.remainSeconds <= 0) {
            clearPauseStates()
            return
        }
        resumeCountdownJob = viewModelScope.launch {
            while (isActive) {
                delay(1000L)
                val remain = remainingSeconds(state.deadline).coerceAtLeast(0L).toInt()
                val value = resumeState.value
                if (value == null || value.liveId != state.liveId) {
                    return@launch
                }
                resumeState.value = value.copy(remainSeconds = remain)
                // Reaching 0 calls clearPauseStates; since waitState may already be null while the
                // call is paused, clearWaitState goes on to unpause.
                if (remain == 0) {
                    LogFacade.i(tag, "resumeCall deadline reached: resume liveId=${state.liveId}")
                    clearPauseStates()
                    return@launch
                }
            }
        }
    }

    /** 等待倒计时结束后自动挂断。 */
    fun startWaitDeadlineCountdown(state: WaitState, remainSeconds: Long) {
        // No deadline (-1) or one that has passed (0) starts no loop, and the call stays paused
        // until a resume message or a stop. The old Job is not cancelled here; startWaitState does
        // that.
        if (remainSeconds <= 0L) {
            return
        }
        waitCountdownJob = viewModelScope.launch {
            while (isActive) {
                delay(1000L)
                val value = waitState.value
                // The loop ends once the wait is cleared or replaced by one with another live id
                // or deadline.
                if (value == null || value.liveId != state.liveId || value.deadline != state.deadline) {
                    return@launch
                }
                val remain = remainingSeconds(state.deadline)
                waitState.value = value.copy(remainSeconds = remain.toInt())
                if (remain <= 0L) {
                    LogFacade.i(tag, "waitState deadline reached: hangup liveId=${state.liveId}")
                    // Goes through handleAction to confirmHangup, which does nothing if the room
                    // is already gone.
                    sendAction(MelveRenAction.ConfirmHangup())
                    return@launch
                }
            }
        }
    }

    /** 进入等待状态：暂停通话，已过期时直接挂断。 */
    fun startWaitState(state: WaitState) {
        waitCountdownJob?.cancel()
        waitCountdownJob = null
        waitDeadline = state.deadline
        val remain = remainingSeconds(state.deadline)
        // With no deadline the shown remainder is -1.
        waitState.value = state.copy(remainSeconds = remain.toInt())
        // The wait state is published before the pause, so clearWaitState run from any later path
        // will unpause.
        setCallPaused(true)
        clearIncomeBalanceWarn()
        LogFacade.i(tag, "waitState start: deadline=${state.deadline}, remain=${remain}s")
        // A deadline that passed before the message was handled hangs up at once.
        if (state.deadline > 0L && remain <= 0L) {
            LogFacade.i(tag, "waitState already expired: hangup liveId=${state.liveId}")
            sendAction(MelveRenAction.ConfirmHangup())
            return
        }
        startWaitDeadlineCountdown(state, remain)
    }

    /** 切换摄像头并同步房间。 */
    fun switchCamera(index: Int) {
        // There are four outcomes: a room with a room_id is stored and the stage refreshed; a room
        // without one gives an API error built from its code and error; an HTTP failure shows the
        // response; an exception shows the request failure.
        viewModelScope.launch {
            val result = melveRenRepository.switchCamera(index)
            if (result.isSuccess) {
                val response = result.getOrNull()
                if (response != null && response.isSuccessful) {
                    val room = response.body()
                    if (room != null) {
                        if (!TextUtils.isEmpty(room.room_id)) {
                            infoRepository.setVideoRoom(room)
                            refreshStage("switchCamera")
                        } else {
                            setEvent { MelveRenEvent.ShowApiError("", "", null, ApiResult(room.code, room.error)) }
                        }
                    }
                } else if (response != null) {
                    setEvent { MelveRenEvent.ShowResponseError(response) }
                }
            } else {
                val error = result.exceptionOrNull()
                if (error != null) {
                    setEvent { MelveRenEvent.ShowRequestFailure("\u8bf7\u6c42\u5931\u8d25\uff1a", error) }
                }
            }
        }
    }

    /** 切换麦克风并同步房间。 */
    fun switchMic(member: V2Member?, scene: String?) {
        viewModelScope.launch {
            // Handles results the same way as switchCamera, and tracking runs only after the new
            // room is stored and the stage refreshed.
            val result = melveRenRepository.switchMic(member)
            if (result.isSuccess) {
                val response = result.getOrNull()
                if (response != null && response.isSuccessful) {
                    val room = response.body()
                    if (room != null) {
                        if (!TextUtils.isEmpty(room.room_id)) {
                            infoRepository.setVideoRoom(room)
                            LogFacade.i(tag, "onClickMic  videoRoom = $room ")
                            refreshStage("switchMic")
                            if (scene != null) {
                                // The status comes from canSpeak on the returned room, so it shows
                                // the mic state after the switch.
                                EventTracker.track(
                                    "one_by_one_local_mic_click",
                                    mapOf(
                                        "scene" to scene,
                                        "status" to if (MelveRenRoomHelper.canSpeak(
                                                room,
                                                infoRepository.getCurrentMember().id,
                                            )
                                        ) "\u5f00" else "\u5173",
                                    ),
                                )
                            }
                        } else {
                            setEvent { MelveRenEvent.ShowApiError("", "", null, ApiResult(room.code, room.error)) }
                        }
                    }
                } else if (response != null) {
                    setEvent { MelveRenEvent.ShowResponseError(response) }
                }
            } else {
                val error = result.exceptionOrNull()
                if (error != null) {
                    setEvent { MelveRenEvent.ShowRequestFailure("\u8bf7\u6c42\u5931\u8d25\uff1a", error) }
                }
            }
        }
    }

    fun setMode(melveRenMode: String) {
        // A string that is not a number sets the mode to null; with no room nothing happens.
        infoRepository.getVideoRoom()?.mode = melveRenMode.toIntOrNull()
    }

    /** 未处于等待状态时返回 null。 */
    fun getWaitDeadline(): Long? {
        val deadline = waitDeadline
        // Maps the -1 sentinel to null; any deadline of 0 or more is returned as it is.
        return if (deadline < 0L) null else deadline
    }

    /** 加入 RTC 与 IM 房间；没有房间数据时提示重试。 */
    private fun joinRoom() {
        val room = infoRepository.getVideoRoom()
        // With no room the screen shows a retry message and neither RTC nor IM is touched.
        if (room == null) {
            setEvent {
                MelveRenEvent.ShowEmpty(
                    AppContextHolder.getContext().getString(R.string.love_video_room) +
                        "\u6682\u65e0\u6570\u636e, \u70b9\u51fb\u91cd\u8bd5",
                    true,
                )
            }
            return
        }
        // RTC is prepared before the chat room is joined, and IM is bound to viewModelScope so
        // that its work ends with the ViewModel.
        rtcRepository.prepare()
        channelId = room.channel_id
        iMRepository.bind(viewModelScope)
        iMRepository.joinChatRoom(room)
    }

    /** 开始通话计时，每秒更新一次时长。 */
    private fun startTimer() {
        val room = infoRepository.getVideoRoom()
        // The channel_id is the key when it is non-empty, otherwise room_id; the key can be null
        // when the room has neither.
        val key = room?.channel_id?.takeIf { it.isNotEmpty() } ?: room?.room_id
        callStartTime = MelveRenCallTimeKeeper.obtainStartTime(key = key)
        // A call paused before the timer started, as on restore, also pauses the keeper so no time
        // builds up.
        if (getState().value.isPaused && !MelveRenCallTimeKeeper.isPaused()) {
            MelveRenCallTimeKeeper.pause()
        }

        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            // Writes at once and then every second; the base is rebuilt from the keeper each tick,
            // and time is recorded only while not paused.
            while (isActive) {
                val elapsed = MelveRenCallTimeKeeper.getElapsedTime()
                callStartTime = SystemClock.elapsedRealtime() - elapsed
                callDuration.value = elapsed
                if (!MelveRenCallTimeKeeper.isPaused()) {
                    recordElapsed(elapsed)
                }
                delay(1000L)
            }
        }
    }

    /** 结束直播：清理提示与倒计时，离开 RTC 与 IM。 */
    private fun stopLive(source: String) {
        LogFacade.i(tag, "stopLive :: source = $source")
        clearLowBalanceTip()
        clearIncomeBalanceWarn()
        clearResumeState()
        // The wait is cleared by hand rather than through clearWaitState, and isPaused is set
        // directly, so no RTC unmute or timer resume runs before the channel is left.
        waitCountdownJob?.cancel()
        waitCountdownJob = null
        waitState.value = null
        waitDeadline = -1L
        if (getState().value.isPaused) {
            setState { copy(isPaused = false) }
        }
        // Exit type 3 is reported while in PiP, or when the stop comes from the "pip_close"
        // source.
        if (inPip || source == "pip_close") {
            melveRenRepository.reportExitType(3)
        }
        // The APM record gets isHasUserJoin from the RTC repository, not from the local
        // hasUserJoined flag.
        MelveRenApmTracker.apmTrackCloseCall(infoRepository.getVideoRoom(), infoRepository.getUniqueId(), source) {
            put("isHasUserJoin", rtcRepository.hasUserJoined())
        }
        setEvent { MelveRenEvent.LiveStopped(source) }
        rtcRepository.leaveChannel()
        iMRepository.stop()
        iMRepository.leaveChatRoom(infoRepository.getVideoRoom())
        if (source == "pip_close") {
            // NonCancellable ties the launch to no Job of viewModelScope, so cancelling the scope
            // in onCleared does not stop leaveRoom.
            viewModelScope.launch(NonCancellable) {
                melveRenRepository.leaveRoom()
            }
        }
    }

    /** 确保通话计时已停止/重置。 */
    private fun resetCallDuration() {
        // Sets callStartTime to 0 and clears the keeper, so the next checkCallTimerStart starts
        // from zero.
        timerJob?.cancel()
        callDuration.value = 0L
        callStartTime = 0L
        MelveRenCallTimeKeeper.clear()
    }

    companion object
}
