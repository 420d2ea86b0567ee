/*
 * Drives the report-and-block and sensitive-content popups for a chat screen. It registers on the
 * event bus when created and unregisters in onCleared. A report-dialog bus event stores its
 * message id and emits ShowReportDialogEvent, and a sensitive-content bus event emits
 * ShowSensitiveEvent, both through a shared flow the screen collects. reportAndBlock calls the use
 * case: on success it shows a toast, emits LoadingEvent and updates the stored message's state; on
 * failure it shows any error text and emits LoadingEvent. Popup shows and button clicks are sent
 * to the analytics tracker.
 */
package harassment

import utils.StringUtils
import logging.LiveRoomLauncher
import app.common.track.SensorsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mltech.core.common.utils.ToastUtil
import com.yidui.event.EventBusManager
import com.yidui.ui.message.bean.v2.event.EventShowReportAndBlockDialog
import com.yidui.ui.message.bean.v2.event.EventShowSensitiveDialog
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FemaleUserHarassViewModel(val femaleUserHarassUseCase: FemaleUserHarassUseCase) : ViewModel() {

    /**
     * LoadingEvent is emitted when a report finishes, whether it succeeded or failed; the other
     * two ask the screen to open a dialog.
     */
    sealed class UiEvent {
        object LoadingEvent : UiEvent()
        object ShowReportDialogEvent : UiEvent()
        class ShowSensitiveEvent(val content:String) : UiEvent()
    }

    private val tag: String = FemaleUserHarassViewModel::class.java.simpleName

    /**
     * Set by onShowReportAndBlock and read after a successful report. If no dialog event has
     * arrived, it is still null, an empty id is passed, and the use case skips the update.
     */
    private var reportMsgId:String? = null

    /**
     * With the default replay of 0, an event emitted while nothing collects is dropped, and emit
     * suspends until the current collectors have taken the event.
     */
    private val mutableEvents = MutableSharedFlow<UiEvent>()
    val events = mutableEvents.asSharedFlow()

    init {
        // Registering here pairs with unregistering in onCleared, so the bus stops delivering to
        // this instance once it is cleared.
        EventBusManager.register(this)
    }

    override fun onCleared() {
        super.onCleared()
        EventBusManager.unregister(this)
    }

    fun reportAndBlock(id:String, memberId:String) {

        femaleUserHarassUseCase.reportAndBlock(
            id,
            memberId,
            onSuccess = {
                ToastUtil.show("举报成功")

                viewModelScope.launch {
                    // LoadingEvent is emitted before the state update runs, so the screen is not
                    // kept waiting for it. reportMsgId is read inside this coroutine, so whatever
                    // value is stored at that moment is the one used.
                    mutableEvents.emit(UiEvent.LoadingEvent)
                    try {
                        femaleUserHarassUseCase.updateMessageState(messageId = reportMsgId?:"")
                    }catch (e:Exception){
                        LiveRoomLauncher.logger.w(tag, "updateMessageState failed: ${e.message}")
                    }
                }

            },
            onFailure = {
                if (!StringUtils.isEmpty(it.error)){
                    // A toast appears only when the result has error text; a failure without it
                    // only emits LoadingEvent.
                    ToastUtil.show(it.error)
                }

                viewModelScope.launch {
                    mutableEvents.emit(UiEvent.LoadingEvent)
                }
            }
        )
    }



    /**
     * 打点-点击按钮-发送骚扰信息提示弹窗
     */
    fun trackSensitiveClick(buttonContent:String){
        // Logs a tap on the sensitive-content popup, placed at center, with the tapped button's
        // label as content.
        SensorsTracker.trackClick(
            "发送骚扰信息提示弹窗",
            "center",
            buttonContent)
    }

    /**
     * 打点-弹窗-确认举报拉黑弹窗 和 发送骚扰信息提醒弹窗
     */
    fun trackPopupShow(popupType:String){
        SensorsTracker.trackPopupShow(popupType,"center")
    }

    /**
     * 确认举报
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowReportAndBlock(event: EventShowReportAndBlockDialog) {
        // Stored before the dialog is requested, so a later successful report updates this
        // message; a newer event overwrites the id.
        reportMsgId = event.msgId

        viewModelScope.launch {
            mutableEvents.emit(UiEvent.ShowReportDialogEvent)
        }

        trackPopupShow("确认举报拉黑用户弹窗")
    }

    /**
     * 敏感词提醒
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowSensitive(eventShowSensitiveDialog: EventShowSensitiveDialog) {
        // A null content emits nothing and logs no popup show.
        eventShowSensitiveDialog.content?.let {

            trackPopupShow("发送骚扰信息提示弹窗")

            viewModelScope.launch {
                mutableEvents.emit(UiEvent.ShowSensitiveEvent(it))
            }
        }
    }
}
