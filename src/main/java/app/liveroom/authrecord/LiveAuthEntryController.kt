/*
 * Drives a live-room entry widget that offers an authentication recording and, once it starts,
 * shows a countdown. init subscribes to the room flow and the widget-message flow, and both feed
 * setUiState. setUiState stores the new UiState, rebinds the view if it still exists, and calls
 * onVisibilityChanged when visibility flips. A click, or a one-time auto prompt, opens
 * LiveOpenRecordDialog; confirming calls the start API, and on success a job ticking once per
 * second drives remainingSeconds. createView returns null while the state is hidden, so a view
 * only exists once the entry is visible.
 */
package app.liveroom.authrecord

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.cache.CacheStore
import app.ids.DrawableIds
import app.ids.LayoutIds
import app.ids.StringIds
import app.ids.ViewIds
import app.liveroom.ui.LiveRoomViewModel
import app.service.ServiceLocator
import com.mltech.core.common.utils.ToastUtil
import com.mltech.core.liveroom.ui.authrecord.StartAuthRecordBody
import com.mltech.core.liveroom.ui.record.LiveOpenRecordDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.lang.ref.WeakReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LiveAuthEntryController(
    private val fragment: Fragment,
    private val liveRoomViewModel: LiveRoomViewModel,
    private val autoPromptOnUnauthenticated: Boolean,
    private val onVisibilityChanged: () -> Unit,
) {

    /**
     * Immutable snapshot bound to the view; recordDuration is in seconds, and a null
     * remainingSeconds means no countdown is being shown.
     */
    data class UiState(
        val visible: Boolean,
        val authing: Boolean = false,
        val recordDuration: Int = 300,
        val remainingSeconds: Int? = null,
    )

    /**
     * Held weakly so the controller does not keep an inflated view alive; once it is cleared,
     * state changes are stored but not rendered.
     */
    private var viewRef: WeakReference<View>? = null

    /**
     * Guards against overlapping start requests; it is set before the request launches and cleared
     * in its finally block.
     */
    private var isRequesting = false
    private var countdownJob: Job? = null
    private var canAuthRecord = false
    /**
     * Becomes true only after a widget message passes the live and member filters; the room flow
     * shows the entry only when this and canAuthRecord are both true.
     */
    private var widgetApplied = false
    /**
     * Limits the automatic dialog to one showing for the life of this controller.
     */
    private var promptShown = false


    private var state = UiState(visible = false)

    fun createView(context: Context): View? {

        // No view is inflated while hidden, so callers get null here instead of a gone view.
        if (!state.visible) return null
        val view = LayoutInflater.from(context).inflate(LayoutIds.authEntryWidget, null, false)
        view.setOnClickListener { v -> onEntryClick(v) }

        viewRef = WeakReference(view)
        // Applies the current state right away, because later updates only reach the view through
        // setUiState.
        bindView(view, state)

        return view
    }

    @SensorsDataInstrumented
    private fun onEntryClick(v: View)  {
        promptAuthIfNeeded()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)

    }

    private fun bindView(view: View, state: UiState) {
        view.visibility = if (state.visible) View.VISIBLE else View.GONE
        val iconView = view.findViewById<ImageView>(ViewIds.authEntryIcon)
        val textView = view.findViewById<TextView>(ViewIds.authEntryText)

        // A finished countdown leaves authing true with a null remainingSeconds, so the active
        // styling and the recording label stay in place.
        val isCountingDown = state.authing || state.remainingSeconds != null
        val iconRes = if (isCountingDown) {
            DrawableIds.authEntryIconActive
        } else {
            DrawableIds.authEntryIconIdle
        }
        val iconAlpha = 1f
        // 0x99 alpha makes the countdown text partly transparent white.
        val textColor = if (isCountingDown) 0x99FFFFFF.toInt() else Color.WHITE
        val textSizePx = if (isCountingDown) 9f else 7f
        iconView.setImageResource(iconRes)
        iconView.alpha = iconAlpha
        textView.setTextColor(textColor)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizePx)

        val remainingSeconds = state.remainingSeconds
        textView.text = if (remainingSeconds == null) {
            view.context.getString(
                if (state.authing) StringIds.authEntryRecording else StringIds.authEntryIdle
            )
        } else {
            // For example, 125 remaining seconds gives 2 and 5 as the format arguments.
            val minutes = remainingSeconds / 60
            val seconds = remainingSeconds % 60
            view.context.getString(StringIds.authEntryCountdown, minutes, seconds)
        }

        // Blocks clicks while recording, so the dialog cannot be reopened during a countdown.
        view.isClickable = !isCountingDown
    }


    /**
     * 监听直播间与挂件消息，控制入口显示与录制状态。
     */
    fun init() {
        val lifecycleOwner = fragment.viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            liveRoomViewModel.liveRoom.collect { room ->
                if (room == null) {
                    return@collect
                }
                canAuthRecord = liveRoomViewModel.isAuthRecordAllowed()
                // Recomputes only visibility from the refreshed permission, keeping the other
                // fields.
                setUiState(
                    state.copy(
                        visible = canAuthRecord && widgetApplied,
                    )
                )
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            liveRoomViewModel.authWidgetMsgFlow.collect { msg ->
                applyWidgetStatus(
                    widgetStatus = msg.widgetStatus,
                    liveId = msg.liveId,
                    memberId = msg.memberId,
                    recordDuration = msg.recordDuration,
                )
            }
        }
    }

    /**
     * 弹出开启录制弹窗，确认后开始录制。
     */
    private fun showRecordDialog() {
        LiveOpenRecordDialog.show(
            fragment.childFragmentManager,
            state.recordDuration,
            object : LiveOpenRecordDialog.Callback {
                override fun onConfirm() {
                    startAuthRecord()
                }
            },
        )
    }

    /**
     * 仅在入口可见且未在录制时尝试弹出开启录制弹窗。
     */
    private fun promptAuthIfNeeded() {
        if (!state.visible || state.authing) {
            return
        }
        if (isRequesting) {
            return
        }
        // Skips the dialog when the fragment is detached, since childFragmentManager needs an
        // attached fragment.
        if (!fragment.isAdded) {
            return
        }
        showRecordDialog()
    }

    /**
     * 根据挂件状态更新入口显示与录制状态。
     */
    private fun applyWidgetStatus(
        widgetStatus: Int,
        liveId: Long,
        memberId: Long,
        recordDuration: Int,
    ) {
        // Only status 0 (idle) and status 1 (recording) are handled; any other value is ignored
        // without changing state.
        if (widgetStatus != 0 && widgetStatus != 1) {
            return
        }
        val currentLive = liveRoomViewModel.currentLiveRoom.value ?: liveRoomViewModel.liveRoom.value
        canAuthRecord = liveRoomViewModel.isAuthRecordAllowed()
        val currentLiveId = currentLive?.liveId ?: 0L
        // Drops messages for another live room; a zero id on either side disables this check, so a
        // message with liveId 0 is accepted.
        if (liveId > 0 && currentLiveId > 0 && liveId != currentLiveId) {
            return
        }

        if (memberId > 0) {
            val cachedMemberId = CacheStore.get(
                liveRoomViewModel.currentUser.id,
                CacheStore.Key.MEMBER_ID.key,
            )?.toLongOrNull()
            // A missing or non-numeric cached member id lets the message through; only a known,
            // different id rejects it.
            if (cachedMemberId != null && cachedMemberId != memberId) {
                return
            }
        }
        widgetApplied = true
        // A non-positive duration keeps the previous value, so 0 with the default state stays at
        // 300.
        val duration = recordDuration.takeIf { it > 0 } ?: state.recordDuration
        val visible = canAuthRecord


        // This clears remainingSeconds, but for status 1 a running countdown job is not cancelled
        // and writes the field again on its next tick.
        setUiState(
            state.copy(
                visible = visible,
                authing = widgetStatus == 1,
                recordDuration = duration,
                remainingSeconds = null,
            )
        )

        if (widgetStatus == 0) {
            // Status 0 stops any countdown, so the widget returns to its idle label.
            countdownJob?.cancel()
            // 未录制时只自动弹出一次开启录制弹窗
            if (autoPromptOnUnauthenticated && !promptShown) {
                promptShown = true
                val lifecycleOwner = fragment.viewLifecycleOwner
                // The check inside the coroutine reads the state when it runs, not when it was
                // launched.
                lifecycleOwner.lifecycleScope.launch {
                    if (state.visible && !state.authing) {
                        showRecordDialog()
                    }
                }
            }
        }
    }

    /**
     * 调用开始录制接口，成功后启动本地倒计时。
     */
    private fun startAuthRecord() {
        // Rejects a confirm while a request is in flight or a recording is already active.
        if (isRequesting || state.authing) {
            return
        }

        val room = liveRoomViewModel.currentLiveRoom.value ?: liveRoomViewModel.liveRoom.value
        val liveId = room?.liveId ?: 0L

        // Without a positive live id, a toast is shown and no request is made.
        if (liveId <= 0) {
            ToastUtil.showText("请求失败")
            return
        }
        isRequesting = true
        val lifecycleOwner = fragment.viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            try {
                val api = ServiceLocator.apiFactory.create(AuthRecordApi::class.java)
                val response = api.startAuthRecord(
                    StartAuthRecordBody(
                        liveId,
                        room?.mode ?: 0,
                        room?.rtcChannelId.orEmpty(),
                    )
                ).await(showErrorToast = false)

                val isSuccess = response != null && response.isSuccess
                if (isSuccess) {
                    // Uses the server's duration when it is positive, or falls back to the stored
                    // one.
                    val duration = response?.data?.record_duration
                        ?.takeIf { it > 0 }
                        ?: state.recordDuration
                    setUiState(state.copy(authing = true, recordDuration = duration))
                    startRecordingCountdown(duration)
                } else {
                    ToastUtil.showTextRes(StringIds.authRecordStartFailed)
                }
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                ToastUtil.showTextRes(StringIds.authRecordStartFailed)
            } finally {
                isRequesting = false
            }
        }
    }

    /**
     * 启动录制倒计时，每秒刷新剩余时间，结束后清除剩余时间。
     */
    private fun startRecordingCountdown(durationSeconds: Int) {


        // Cancels any earlier job so only one countdown writes to the state.
        countdownJob?.cancel()
        val lifecycleOwner = fragment.viewLifecycleOwner
        countdownJob = lifecycleOwner.lifecycleScope.launch {
            // At least one tick always runs; a duration of 0 shows 0:01 for one second.
            var remaining = durationSeconds.coerceAtLeast(1)
            // For example, 3 shows 3, 2 and 1, each for about a second, then ends.
            while (remaining > 0) {
                setUiState(
                    state.copy(
                        authing = true,
                        remainingSeconds = remaining,
                    )
                )
                delay(1000L)
                remaining -= 1
            }
            // Keeps authing true, so the entry stays in recording mode after the timer ends.
            setUiState(
                state.copy(
                    authing = true,
                    remainingSeconds = null,
                )
            )
        }
    }

    /**
     * The single place state changes; every flow, request and countdown update passes through
     * here.
     */
    private fun setUiState(newState: UiState) {
        val prevVisible = state.visible
        state = newState
        viewRef?.get()?.let { bindView(it, newState) }
        // The callback fires only on an actual visibility change, not on every update.
        if (prevVisible != newState.visible) {
            onVisibilityChanged()
        }
    }
}
