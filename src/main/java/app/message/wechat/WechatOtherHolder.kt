/*
 * Shows the receiver's side of a WeChat-exchange message by binding the card with isMe false.
 * Unlike the sender's holder, it draws no delivery status and does not override bindPayload.
 */
package app.message.wechat

import app.logging.LogFactory
import ui.message.adapter.IdentifierListener
import com.yidui.ui.message.bean.MessageUIBean
import com.yidui.ui.message.detail.adapter.MessageViewHolder
import me.yidui.databinding.UiLayoutItemWechatOtherBinding
import me.yidui.databinding.UiPartLayoutDateTimeBinding

class WechatOtherHolder(val mBinding: UiLayoutItemWechatOtherBinding) :
    MessageViewHolder(mBinding.root), IdentifierListener<MessageUIBean> {
    private val tag: String = WechatOtherHolder::class.java.simpleName

    override fun getDateTimeBinding(): UiPartLayoutDateTimeBinding? {
        return mBinding.includeDateTime
    }

    override fun bind(data: MessageUIBean) {
        super.bind(data)
        LogFactory.getLogger().i(tag, "bind ::")
        // With isMe false, an undecided request renders with inactive styles and an empty state
        // label.
        WechatCardBinder.bindCard(mBinding.layoutApplyHead, data.mWechat, false)
    }
}
