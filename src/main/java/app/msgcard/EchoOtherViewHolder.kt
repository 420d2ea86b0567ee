/*
 * Shows the receiver's side of the avatar invitation card. It fills the card with isMe set to
 * false and binds no message status. Payload updates are left entirely to the base holder.
 */
package app.msgcard

import app.logger.LogFactory
import com.yidui.ui.message.bean.MessageUIBean
import com.yidui.ui.message.detail.adapter.MessageViewHolder
import me.yidui.databinding.UiLayoutItemEchoOtherBinding
import me.yidui.databinding.UiPartLayoutDateTimeBinding
import ui.message.adapter.IdentifierListener
import ui.message.adapter.ListenerNotifier

class EchoOtherViewHolder(val mBinding: UiLayoutItemEchoOtherBinding) : 
    MessageViewHolder(mBinding.root), 
    IdentifierListener<MessageUIBean> {
    
    private val tag: String = EchoOtherViewHolder::class.java.simpleName

    override fun onIdentified(i: Int) {
        ListenerNotifier.notifyIdentified(this, i)
    }

    override fun getDateTimeBinding(): UiPartLayoutDateTimeBinding? {
        return null
    }

    override fun bind(data: MessageUIBean) {
        super.bind(data)
        LogFactory.getLogger().i(tag, "bind ::")
        // Passing false makes a pending invitation render with inactive styles and no state label.
        ApplyHeadCardBinder.instance.bindApplyHead(mBinding.layoutApplyHead, data.mApplyHead, false)
    }
}
