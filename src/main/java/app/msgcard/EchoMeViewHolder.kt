/*
 * Shows the sender's side of the avatar invitation card in a message list row. On a full bind, it
 * fills the card with isMe set to true and then binds the message's delivery and read status. A
 * payload update of "isRead" refreshes only the status part and leaves the card untouched.
 */
package app.msgcard

import app.logger.LogFactory
import com.yidui.ui.message.bean.MessageUIBean
import com.yidui.ui.message.detail.adapter.MessageStatusHelper
import com.yidui.ui.message.detail.adapter.MessageViewHolder
import me.yidui.databinding.UiLayoutItemEchoMeBinding
import me.yidui.databinding.UiPartLayoutDateTimeBinding
import ui.message.adapter.IdentifierListener
import ui.message.adapter.ListenerNotifier

class EchoMeViewHolder(val mBinding: UiLayoutItemEchoMeBinding) : 
    MessageViewHolder(mBinding.root), 
    IdentifierListener<MessageUIBean> {
    
    private val tag: String = EchoMeViewHolder::class.java.simpleName

    /**
     * Passes itself and the index to ListenerNotifier.
     */
    override fun onIdentified(i: Int) {
        ListenerNotifier.notifyIdentified(this, i)
    }

    /**
     * Returning null gives the base holder no date-time view to bind for this row.
     */
    override fun getDateTimeBinding(): UiPartLayoutDateTimeBinding? {
        return null
    }

    override fun bind(data: MessageUIBean) {
        super.bind(data)
        LogFactory.getLogger().i(tag, "bind ::")
        ApplyHeadCardBinder.instance.bindApplyHead(mBinding.layoutApplyHead, data.mApplyHead, true)
        MessageStatusHelper.bindStatus(data, data.mConversation, data.mMessage, mBinding.includeStatus)
    }

    /**
     * This is a partial rebind. Any payload other than "isRead" is left to the base class.
     */
    override fun bindPayload(payload: String, data: MessageUIBean) {
        super.bindPayload(payload, data)
        if (payload == "isRead") {
            MessageStatusHelper.bindStatus(data, data.mConversation, data.mMessage, mBinding.includeStatus)
        }
    }
}
