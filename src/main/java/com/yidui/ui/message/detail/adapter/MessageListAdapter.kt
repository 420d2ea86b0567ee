/*
 * Keeps its own copy of the message rows and maps each row's mUIType to a cell. getItemViewType
 * passes a known type through and otherwise falls back to an unknown cell chosen by the sender
 * side. onCreateViewHolder inflates the matching binding, and both bind paths hand the row to
 * MessageViewHolder. setData replaces the whole list, while update swaps one row and rebinds only
 * the part its payload names. A type in CELL_TYPES that has no branch in onCreateViewHolder falls
 * to the else cell.
 */
package com.yidui.ui.message.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.message.friendship.FriendshipCardViewHolder
import app.message.hint.HintCardHolder
import app.message.invite.FamilyInviteMeViewHolder
import app.message.invite.FamilyInviteOtherViewHolder
import app.message.moment.MomentTagMeViewHolder
import app.message.moment.MomentTagOtherViewHolder
import app.message.replacespeak.ReplaceSpeakMedalViewHolder
import app.message.ui.MessageViewType
import app.message.wechat.WechatMeHolder
import app.message.wechat.WechatOtherHolder
import app.messageitem.LoadingMessageHolder
import app.messageitem.UnknownMeMessageHolder
import app.messageitem.UnknownOtherMessageHolder
import app.msgcard.EchoMeViewHolder
import app.msgcard.EchoOtherViewHolder
import com.yidui.ui.message.bean.MessageUIBean
import me.yidui.databinding.UiLayoutFamilyInviteMeBinding
import me.yidui.databinding.UiLayoutFamilyInviteOtherBinding
import me.yidui.databinding.UiLayoutItemEchoMeBinding
import me.yidui.databinding.UiLayoutItemEchoOtherBinding
import me.yidui.databinding.UiLayoutItemFriendShipBinding
import me.yidui.databinding.UiLayoutItemHintCardBinding
import me.yidui.databinding.UiLayoutItemLoadingBinding
import me.yidui.databinding.UiLayoutItemMomentTagMeBinding
import me.yidui.databinding.UiLayoutItemMomentTagOtherBinding
import me.yidui.databinding.UiLayoutItemPrivateSmMeBinding
import me.yidui.databinding.UiLayoutItemPrivateSmOtherBinding
import me.yidui.databinding.UiLayoutItemReplaceSpeakOtherBinding
import me.yidui.databinding.UiLayoutItemUnknowMeBinding
import me.yidui.databinding.UiLayoutItemUnknowOtherBinding
import me.yidui.databinding.UiLayoutItemWechatMeBinding
import me.yidui.databinding.UiLayoutItemWechatOtherBinding
import message.cell.PrivateSmMeViewHolder
import message.cell.PrivateSmOtherViewHolder
import message.viewholder.TextMeViewHolder
import me.yidui.databinding.UiLayoutItemTextMeBinding
import ui.message.adapter.IdentifierListener
import ui.message.video.VideoInviteMeViewHolder
import ui.message.video.VideoInviteOtherViewHolder
import me.yidui.databinding.UiLayoutItemVideoInviteMeBinding
import me.yidui.databinding.UiLayoutItemVideoInviteOtherBinding

/**
 * The message list of a chat: one cell per message, chosen by the row's view type; kinds this
 * version has no cell for show as "unknown" on the sender's side.
 */
class MessageListAdapter : RecyclerView.Adapter<MessageViewHolder>() {
    /**
     * Owned by the adapter; callers change it only through setData and update, so positions stay
     * in step with the notifications sent.
     */
    private val items = ArrayList<MessageUIBean>()

    fun setData(list: List<MessageUIBean>) {
        // Clearing and then copying means later changes to the caller's list do not reach the
        // adapter.
        items.clear()
        items.addAll(list)
        // No diff is computed, so every visible cell is rebound.
        notifyDataSetChanged()
    }

    /** Replaces the row at [position] and refreshes only the part that [payload] names. */
    fun update(position: Int, bean: MessageUIBean, payload: String) {
        // Throws IndexOutOfBoundsException when position is outside 0 until items.size, so update
        // can only replace a row and cannot append one.
        items[position] = bean
        // The payload routes the rebind to the payloads overload of onBindViewHolder, so the cell
        // refreshes in place instead of being fully rebound.
        notifyItemChanged(position, payload)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val type = item.mUIType
        // A null type, or a type with no cell here, falls through to the sender-side choice below.
        if (type != null && type in CELL_TYPES) return type
        // Example: mUIType null with mIsMeSend true gives UNKNOWN_ME; with mIsMeSend null or false
        // it gives UNKNOWN_OTHER.
        return if (item.mIsMeSend == true) MessageViewType.UNKNOWN_ME else MessageViewType.UNKNOWN_OTHER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The text set is checked first, so every type in TEXT_TYPES shares one TextMeViewHolder
        // built with false.
        return when (viewType) {
            in TEXT_TYPES -> TextMeViewHolder(UiLayoutItemTextMeBinding.inflate(inflater, parent, false), false)
            MessageViewType.HINT_CARD -> HintCardHolder(UiLayoutItemHintCardBinding.inflate(inflater, parent, false))
            MessageViewType.FRIENDSHIP -> FriendshipCardViewHolder(UiLayoutItemFriendShipBinding.inflate(inflater, parent, false))
            MessageViewType.MOMENT_TAG_ME -> MomentTagMeViewHolder(UiLayoutItemMomentTagMeBinding.inflate(inflater, parent, false))
            MessageViewType.MOMENT_TAG_OTHER -> MomentTagOtherViewHolder(UiLayoutItemMomentTagOtherBinding.inflate(inflater, parent, false))
            MessageViewType.WECHAT_ME -> WechatMeHolder(UiLayoutItemWechatMeBinding.inflate(inflater, parent, false))
            MessageViewType.WECHAT_OTHER -> WechatOtherHolder(UiLayoutItemWechatOtherBinding.inflate(inflater, parent, false))
            MessageViewType.FAMILY_INVITE_ME -> FamilyInviteMeViewHolder(UiLayoutFamilyInviteMeBinding.inflate(inflater, parent, false))
            MessageViewType.FAMILY_INVITE_OTHER -> FamilyInviteOtherViewHolder(UiLayoutFamilyInviteOtherBinding.inflate(inflater, parent, false))
            MessageViewType.ECHO_MATCH_ME -> EchoMeViewHolder(UiLayoutItemEchoMeBinding.inflate(inflater, parent, false))
            MessageViewType.ECHO_MATCH_OTHER -> EchoOtherViewHolder(UiLayoutItemEchoOtherBinding.inflate(inflater, parent, false))
            MessageViewType.REPLACE_SPEAK_OTHER -> ReplaceSpeakMedalViewHolder(UiLayoutItemReplaceSpeakOtherBinding.inflate(inflater, parent, false))
            MessageViewType.SMALL_TEAM_ME -> PrivateSmMeViewHolder(UiLayoutItemPrivateSmMeBinding.inflate(inflater, parent, false))
            MessageViewType.SMALL_TEAM_OTHER -> PrivateSmOtherViewHolder(UiLayoutItemPrivateSmOtherBinding.inflate(inflater, parent, false))
            MessageViewType.VIDEO_INVITE_ME -> VideoInviteMeViewHolder(UiLayoutItemVideoInviteMeBinding.inflate(inflater, parent, false))
            MessageViewType.VIDEO_INVITE_OTHER -> VideoInviteOtherViewHolder(UiLayoutItemVideoInviteOtherBinding.inflate(inflater, parent, false))
            MessageViewType.HOBBY_QUESTION_CARD -> fenroren.FenroRenViewHolder(me.yidui.databinding.UiLayoutItemFenroRenBinding.inflate(inflater, parent, false))
            MessageViewType.LOADING -> LoadingMessageHolder(UiLayoutItemLoadingBinding.inflate(inflater, parent, false))
            // UNKNOWN_ME gets the sender-side unknown cell; the else branch below catches
            // UNKNOWN_OTHER and any other type.
            MessageViewType.UNKNOWN_ME -> UnknownMeMessageHolder(UiLayoutItemUnknowMeBinding.inflate(inflater, parent, false))
            else -> UnknownOtherMessageHolder(UiLayoutItemUnknowOtherBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Full bind: a holder that is an IdentifierListener is told its position first, then bind gets
     * the row at that position.
     */
    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        (holder as? IdentifierListener<*>)?.onIdentified(position)
        holder.bind(items[position])
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list carries no partial change, so the full two-argument bind runs
        // instead.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        // RecyclerView can merge several queued payloads for one row, so each one reaches
        // bindPayload as a string with the current row; two update calls before layout give two
        // bindPayload calls.
        payloads.forEach { holder.bindPayload(it.toString(), items[position]) }
    }

    /**
     * The type sets are built once and shared by every adapter instance.
     */
    companion object {
        /** The text view types MessageUITypeConverter gives by show_type and side (4–7, 10–13): one text cell. */
        private val TEXT_TYPES = setOf(MessageViewType.TEXT_ME, MessageViewType.TEXT_OTHER, 6, 7, 10, 11, 12, 13)

        /** The view types that have a cell here. */
        private val CELL_TYPES = TEXT_TYPES + setOf(
            MessageViewType.HINT_CARD, MessageViewType.FRIENDSHIP, MessageViewType.MOMENT_TAG_ME,
            MessageViewType.MOMENT_TAG_OTHER, MessageViewType.WECHAT_ME, MessageViewType.WECHAT_OTHER,
            MessageViewType.FAMILY_INVITE_ME, MessageViewType.FAMILY_INVITE_OTHER, MessageViewType.ECHO_MATCH_ME,
            MessageViewType.ECHO_MATCH_OTHER, MessageViewType.REPLACE_SPEAK_OTHER, MessageViewType.SMALL_TEAM_ME,
            MessageViewType.SMALL_TEAM_OTHER, MessageViewType.LOADING, MessageViewType.VIDEO_INVITE_ME,
            MessageViewType.VIDEO_INVITE_OTHER, MessageViewType.HOBBY_QUESTION_CARD
        )
    }
}
