/*
 * Binds a video-invite message row. bind sets the message text, using a fixed fallback string when
 * the text content is null, and draws the status part through MessageStatusHelper. bindPayload
 * redraws only the status when the payload is "isRead", so a read change updates the row without a
 * full rebind.
 */
package ui.message.video

import com.yidui.ui.message.bean.MessageUIBean
import com.yidui.ui.message.detail.adapter.MessageStatusHelper
import com.yidui.ui.message.detail.adapter.MessageViewHolder
import ui.message.adapter.IdentifierListener
import log.LogFactory
import me.yidui.databinding.UiLayoutItemVideoInviteMeBinding
import me.yidui.databinding.UiPartLayoutDateTimeBinding

class VideoInviteMeViewHolder (val mBinding: UiLayoutItemVideoInviteMeBinding) : MessageViewHolder(mBinding.root),
    IdentifierListener<MessageUIBean> {

    private val TAG: String = VideoInviteMeViewHolder::class.java.simpleName

    /**
     * Gives outside code access to the row's included date and time binding.
     */
    val includeDateTime: UiPartLayoutDateTimeBinding
        get() = mBinding.includeDateTime

    override fun bind(data: MessageUIBean) {
        super.bind(data)

        LogFactory.getLogger().i(TAG,"bind ::")
        mBinding.tvMsgItemVideo.text = data.mText?.content ?: "相亲未接通"

        MessageStatusHelper.bindStatus(data, data.mConversation, data.mMessage, mBinding.includeStatus)
    }

    override fun bindPayload(payload: String, data: MessageUIBean) {
        super.bindPayload(payload, data)

        if (payload == "isRead") {
            MessageStatusHelper.bindStatus(data, data.mConversation, data.mMessage, mBinding.includeStatus)
        }
    }
}
