/*
 * Room events as one sealed class, so a when over MelveRenIMEvent can cover every case.
 * MelveRenImSession acts on six of them, toasting ToastEvent, ErrorEvent, NotEnoughEvent and
 * ChatBrokenEvent with non-empty content, and finishing the screen on KickoutEvent and
 * LiveEndEvent; the rest fall to its else branch.
 */
package app.chat.event

import app.ui.message.UiMessage
import com.yidui.model.live.custom.CustomMsg
import com.yidui.ui.live.love_video.bean.BeautyEffectUnlockBean
import com.yidui.ui.live.love_video.bean.VideoRewardBean

/** What the love-video room's IM stream tells its screen. */
sealed class MelveRenIMEvent {
    /**
     * A plain class, not an object or data class, so each instance is distinct and compares by
     * identity, unlike the singleton EmptyEvent.
     */
    class EnterChatRoomEvent : MelveRenIMEvent()
    object EmptyEvent : MelveRenIMEvent()
    data class LoveRoomEvent(val customMsg: CustomMsg) : MelveRenIMEvent()
    data class RoseEvent(val content: String?, val currentRose: Int, val subTitle: String?, val loveDeadline: Long) : MelveRenIMEvent()
    /**
     * Data classes compare by value, so two GiftEvents with equal customMsg and showEffect are
     * equal.
     */
    data class GiftEvent(val customMsg: CustomMsg, val showEffect: Boolean) : MelveRenIMEvent()
    data class LiveEndEvent(val liveId: String?, val content: String?) : MelveRenIMEvent()
    data class CountEvent(val count: Int, val show: Boolean) : MelveRenIMEvent()
    data class NoticeEvent(val title: String?, val content: String?) : MelveRenIMEvent()
    data class NoticeTextEvent(val content: String?) : MelveRenIMEvent()
    data class RewardEvent(val reward: VideoRewardBean?) : MelveRenIMEvent()
    data class ChatTextEvent(val text: String?) : MelveRenIMEvent()
    data class NotEnoughEvent(val content: String?) : MelveRenIMEvent()
    data class BalanceLowEvent(val liveId: String?, val remainSeconds: Int) : MelveRenIMEvent()
    data class WaitStateEvent(val liveId: String?, val waitDeadline: Long, val content: String?) : MelveRenIMEvent()
    data class ResumeCallEvent(val liveId: String?, val resumeDeadline: Long) : MelveRenIMEvent()
    data class BeautyUnlockEvent(val bean: BeautyEffectUnlockBean?) : MelveRenIMEvent()
    data class BreakTheRoleEvent(val msg: String?) : MelveRenIMEvent()
    data class ErrorEvent(val message: UiMessage) : MelveRenIMEvent()
    data class ChatBrokenEvent(val message: UiMessage) : MelveRenIMEvent()
    /**
     * reason and ToastEvent's text are non-null, unlike most payloads here, so handlers can use
     * them without a null check.
     */
    data class KickoutEvent(val reason: String) : MelveRenIMEvent()
    data class ToastEvent(val text: String, val longDuration: Boolean) : MelveRenIMEvent()
}
