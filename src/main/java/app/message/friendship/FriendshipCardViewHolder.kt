/*
 * Shows a friendship-rights message in the chat list through an unlock-card view and posts a click
 * event when the card's callback fires. A full bind and a "FriendShip" payload update both go
 * through bindFriendship, which hands the message's friendship data to the card. The click handler
 * reads that same data from the holder's current bean. This message type shows no date-time row.
 */
package app.message.friendship

import ui.message.adapter.IdentifierListener
import com.mltech.core.common.utils.AppContextHolder
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.message.bean.MessageUIBean
import com.yidui.ui.message.detail.adapter.MessageViewHolder
import logging.LogFactory
import me.yidui.databinding.UiLayoutItemFriendShipBinding
import me.yidui.databinding.UiPartLayoutDateTimeBinding
import tracking.MessageCardEvent

class FriendshipCardViewHolder(val binding: UiLayoutItemFriendShipBinding) : MessageViewHolder(binding.root),
    IdentifierListener<MessageUIBean> {

    private val tag: String = FriendshipCardViewHolder::class.java.simpleName

    init {
        binding.msgFriendshipUnlockCard.setCallback {
            onUnlockCardClick()
        }
    }

    /**
     * 解锁卡片被点击，进行埋点
     */
    private fun onUnlockCardClick() {
        // No event is posted until a bean carrying friendship data has been bound.
        val friendShip = bean?.mFriendShip ?: return
        // The event type is taken from the friendship data combined with the current user's sex.
        val typeWithSex = friendShip.getTypeWithSex(
            ExtCurrentMember.mine(AppContextHolder.getContext()).sex
        )
        LogFactory.getLogger().i(tag, "bind :: typeWithSex = $typeWithSex")
        MessageCardEvent.create("action_msg_card_click")
            .type(typeWithSex)
            .linkUrl(friendShip.link_url)
            .targetId(bean?.mConversation?.otherSideMember()?.id)
            .post()
    }

    override fun bind(data: MessageUIBean) {
        LogFactory.getLogger().i(tag, "bind ::")
        super.bind(data)
        bindFriendship(data)
    }

    override fun getDateTimeBinding(): UiPartLayoutDateTimeBinding? = null

    override fun bindPayload(payload: String, data: MessageUIBean) {
        super.bindPayload(payload, data)
        if (payload == "FriendShip") {
            bindFriendship(data)
        }
    }

    fun bindFriendship(data: MessageUIBean) {
        // A message without friendship data leaves the card as it was last set.
        val data = data.mFriendShip ?: return
        binding.msgFriendshipUnlockCard.setView(data)
    }
}
