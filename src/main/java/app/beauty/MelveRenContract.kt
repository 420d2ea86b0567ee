package app.beauty

import com.yidui.model.net.ApiResult
import com.yidui.ui.live.love_video.bean.MelveRenRoom
import com.yidui.ui.live.love_video.bean.MelveRenStopInfo
import com.yidui.ui.me.bean.V2Member
import retrofit2.Response

/** What the love-video call screen shows. */
enum class MelveRenUiType { LOADING, AUDIO_CALL, VIDEO_CALL, PRIVATE_AUDIO, PRIVATE_VIDEO, ENDED }

data class MelveRenState(
    val uiType: MelveRenUiType = MelveRenUiType.LOADING,
    val room: MelveRenRoom? = null,
    val isPaused: Boolean = false,
    val isViewSwapped: Boolean = false,
    val stopInfo: MelveRenStopInfo? = null
)

/** What the call screen asks of its view model. */
sealed class MelveRenAction {
    data class BackPressed(val source: String) : MelveRenAction()
    data class ConfirmHangup(val member: V2Member? = null) : MelveRenAction()
    data class Rtc(val value: Boolean) : MelveRenAction()
    data class Flip(val index: Int) : MelveRenAction()
    object FlipCameraClick : MelveRenAction()
    data class Hangup(val showLoading: Boolean) : MelveRenAction()
    data class Stop(val source: String) : MelveRenAction()
    data class Report(val first: String, val second: String) : MelveRenAction()
    data class SwitchMic(val member: V2Member?, val scene: String?) : MelveRenAction()
    object Retry : MelveRenAction()
    data class Click(val source: String) : MelveRenAction()
    object Reset : MelveRenAction()
    data class Pause(val paused: Boolean) : MelveRenAction()
}

/** One-off things the call screen must do: dialogs, errors, leaving. */
sealed class MelveRenEvent {
    class AchieveOutSuccess : MelveRenEvent()
    object DismissDialog : MelveRenEvent()
    data class LiveStopped(val source: String) : MelveRenEvent()
    object PresenterMissing : MelveRenEvent()
    object ShowBackConfirmDialog : MelveRenEvent()
    object ShowStage : MelveRenEvent()
    object ShowWaitDialog : MelveRenEvent()
    data class ShowBackPicLabel(val tip: String?) : MelveRenEvent()
    data class ShowEmpty(val text: String, val retry: Boolean) : MelveRenEvent()
    data class ShowApiError(val title: String, val content: String, val extra: Any?, val result: ApiResult) : MelveRenEvent()
    data class ShowResponseError(val response: Response<*>) : MelveRenEvent()
    data class ShowRequestFailure(val prefix: String, val error: Throwable) : MelveRenEvent()
    data class ShowNoRoseDialog(val pageTagWithScene: String, val cachedLiveId: String?, val loveDeadline: Long) : MelveRenEvent()
}

/** The payer's low-rose tip of one live: its text, the seconds left and the per-minute price. */
data class LowBalanceState(val liveId: String, val text: String, val remainSeconds: Int, val price: Int, val deadline: Long)

/** The earner's warning that the payer's roses run out in [remainSeconds]. */
data class IncomeBalanceWarn(val liveId: String, val remainSeconds: Int)

/** The call is paused waiting for the payer, until [deadline] (server seconds). */
data class WaitState(val liveId: String?, val deadline: Long, val content: String?, val remainSeconds: Int = 0)

/** The call may be resumed until [deadline] (server seconds). */
data class ResumeState(val liveId: String, val deadline: Long, val remainSeconds: Int)
