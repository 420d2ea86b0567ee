/*
 * Shows the sender's side of a WeChat-exchange message. bind fills the card through
 * WechatCardBinder with isMe true and draws delivery status through MessageStatusHelper.
 * bindPayload redraws only the status when the "isRead" payload arrives and leaves the card as it
 * was bound.
 */
package app.message.wechat

import app.logging.LogFactory
import ui.message.adapter.IdentifierListener
import com.yidui.ui.message.bean.MessageUIBean
import com.yidui.ui.message.detail.adapter.MessageStatusHelper
import com.yidui.ui.message.detail.adapter.MessageViewHolder
import me.yidui.databinding.UiLayoutItemWechatMeBinding
import me.yidui.databinding.UiPartLayoutDateTimeBinding

class WechatMeHolder(val mBinding: UiLayoutItemWechatMeBinding) :
    MessageViewHolder(mBinding.root), IdentifierListener<MessageUIBean> {

    private val tag: String = WechatMeHolder::class.java.simpleName

    /**
     * Returns the layout's date/time part, unlike the hint-card row, which returns null.
     */
    override fun getDateTimeBinding(): UiPartLayoutDateTimeBinding? {
        return mBinding.includeDateTime
    }

    override fun bind(data: MessageUIBean) {
        super.bind(data)
        LogFactory.getLogger().i(tag, "bind ::")
        WechatCardBinder.bindCard(mBinding.layoutApplyHead, data.mWechat, true)
        MessageStatusHelper.bindStatus(data,
            data.mConversation,
            data.mMessage,
            mBinding.includeStatus)
    }

    override fun bindPayload(payload: String, data: MessageUIBean) {
        super.bindPayload(payload, data)
        // Any payload other than "isRead" gets only the base handling.
        when (payload) {
            "isRead" -> {
                MessageStatusHelper.bindStatus(data,
                    data.mConversation,
                    data.mMessage,
                    mBinding.includeStatus)
            }
        }
    }
}
