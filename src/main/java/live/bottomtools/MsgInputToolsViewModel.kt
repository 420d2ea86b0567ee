/*
 * Holds the state for a chat input toolbar's first-pay prompt, gift list and single-gift sending,
 * exposing each as a read-only StateFlow that coroutines in viewModelScope fill from the
 * repository. Sending a rose starts in confirmSpendRosesDialog, which either shows a confirmation
 * dialog or calls postSingleGift at once. The dialog's callback also ends in postSingleGift, which
 * posts the gift and records an analytics event. The view model and its callback share the
 * hintDialog reference, which a lifecycle observer clears when the owning screen is destroyed.
 */
package live.bottomtools

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsService
import app.common.track.SensorsTracker
import app.gift.event.MelveNixEvent
import com.yidui.base.sensors.model.SensorsModel
import com.yidui.ui.gift.bean.Gift
import com.yidui.ui.gift.bean.GiftResponse
import com.yidui.ui.live.pk_live.bean.PkLiveRoom
import com.yidui.ui.live.pk_live.bean.PkLiveRoomUtils
import com.yidui.ui.me.bean.V2Member
import com.yidui.utils.ActivityUtils
import com.yidui.view.common.CustomHintDialog
import utils.StringUtils
import me.yidui.R
import java.util.HashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MsgInputToolsViewModel(private val repo: MsgInputToolsRepo) : ViewModel() {
    /**
     * Starts empty, and only non-null repository results replace it.
     */
    private val firstPayAirTextState = MutableStateFlow("")
    val firstPayAirText = firstPayAirTextState.asStateFlow()

    private val firstPayIconUrlState = MutableStateFlow<String?>(null)
    val firstPayIconUrl = firstPayIconUrlState.asStateFlow()

    private val giftsInfoState = MutableStateFlow<GiftResponse?>(null)
    val giftsInfo = giftsInfoState.asStateFlow()

    private val singleGiftResultState = MutableStateFlow<MelveNixEvent?>(null)
    val singleGiftResult = singleGiftResultState.asStateFlow()

    private var hintDialog: CustomHintDialog? = null

    fun fetchFirstPayAirText() {
        viewModelScope.launch {
            // A null result leaves the previously emitted text in place.
            repo.getFirstPayAir()?.also {
                firstPayAirTextState.emit(it)
            }
        }
    }

    fun fetchFirstPayIconUrl(isPk: Boolean) {
        viewModelScope.launch {
            // Unlike the text, a null icon is emitted, so a failed or empty lookup clears an
            // earlier URL.
            firstPayIconUrlState.emit(repo.getFirstPayIcon(isPk))
        }
    }

    fun fetchGiftsInfo(isPk: Boolean, string: String) {
        viewModelScope.launch {
            // The repository hands its result to this callback, so the flow is set by assignment
            // inside the lambda.
            repo.fetchGifts(isPk, string) {
                giftsInfoState.value = it
            }
        }
    }

    fun postSingleGift(room: PkLiveRoom?, target: V2Member, gift: Gift) {
        viewModelScope.launch {
            // A null result keeps the last event, and StateFlow skips a value equal to the current
            // one, so an identical repeat result does not notify collectors again.
            repo.postSingleGift(room, target, gift)?.also {
                singleGiftResultState.value = it
            }
        }

        // Tracking runs right after the coroutine is launched and does not wait for the post to
        // finish or succeed.
        AnalyticsService.getInstance().track("/feature/gift/send") {
            buildGiftTrackParams(gift, target, room, it)
        }
    }

    /**
     * Asks for confirmation before spending a rose, unless the user opted out of the dialog;
     * in that case the rose is sent right away.
     */
    fun confirmSpendRosesDialog(context: Context, room: PkLiveRoom?, data: GiftResponse?, target: V2Member?) {
        val gift = data?.rose
        // A missing room id, target, target id or rose gift makes the call return without showing
        // anything or sending.
        if (StringUtils.isEmpty(room?.room_id) || target == null || StringUtils.isEmpty(target.id) || gift == null) {
            return
        }
        // A dialog that is already showing is reused; otherwise a new one replaces the stored
        // reference.
        if (hintDialog?.isShowing != true) {
            val dialog = CustomHintDialog(context, SpendRosesDialogCallback(target, context, this, room, gift), true)
            hintDialog = dialog
            // The reference is dropped when the screen that owns the dialog is destroyed.
            (context as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                        // The identity check keeps a destroyed screen from clearing a newer dialog
                        // created for another screen.
                        if (hintDialog === dialog) {
                            hintDialog = null
                        }
                    }
                }
            })
        }
        val msg = context.getString(R.string.spend_roses_dialog_content, gift.price)
        val shouldShow = hintDialog?.showSpendRosesDialog(
            msg, true, "no_show_spend_gift_dialog"
        ) ?: false
        // When no dialog is shown, the rose is sent without confirmation.
        if (!shouldShow) {
            postSingleGift(room, target, gift)
        }
    }

    /**
     * The negative button only logs a tracking event. The positive button saves the checkbox state
     * under the same key passed to showSpendRosesDialog, then sends the gift.
     */
    class SpendRosesDialogCallback(
        private val target: V2Member,
        private val context: Context,
        private val viewModel: MsgInputToolsViewModel,
        private val room: PkLiveRoom?,
        private val gift: Gift
    ) : CustomHintDialog.CustomHintDialogCallback {

        override fun onNegativeBtnClick(dialog: CustomHintDialog) {
            if (this.target != null) {
                SensorsTracker.trackEvent(
                    "mutual_click_template",
                    SensorsModel.build()
                        .mutual_click_type("点击")
                        .mutual_object_type("member")
                        .mutual_click_refer_page(SensorsTracker.getCurrentPage())
                        .element_content("玫瑰_直播室底部")
                        .mutual_click_is_success(false)
                        .mutual_object_ID(this.target.id)
                        .mutual_object_status(this.target.onlineState)
                )
            }
        }

        override fun onPositiveBtnClick(dialog: CustomHintDialog) {
            ActivityUtils.putBoolean(
                context, "no_show_spend_gift_dialog", viewModel.hintDialog?.checkBox?.isChecked ?: false
            )
            viewModel.postSingleGift(room, target, gift)
        }
    }

    companion object {
        /**
         * Every value is passed through toString, so with a null room the recom_id, live_id,
         * scene_id and page_from entries become the text "null" instead of being left out.
         */
        private fun buildGiftTrackParams(
            gift: Gift,
            target: V2Member,
            room: PkLiveRoom?,
            params: HashMap<String, Any?>
        ) {
            params["gift_id"] = gift.gift_id.toString()
            params["gift_name"] = gift.name
            params["target_id"] = target.member_id.toString()
            params["recom_id"] = room?.recom_id.toString()
            params["live_id"] = room?.live_id.toString()
            params["scene_id"] = room?.let {
                PkLiveRoomUtils.getSceneId(it)
            }.toString()
            params["page_from"] = room?.let {
                PkLiveRoomUtils.getPageFrom(it)
            }.toString()
            // This fixed tag marks events sent from this toolbar's single-gift path.
            params["from_source"] = "msg_input_tools_view_send_single_gift"
        }
    }
}
