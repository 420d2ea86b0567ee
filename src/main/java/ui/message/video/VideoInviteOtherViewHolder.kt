/*
 * Binds a video-invite message row like the other video holder, but without a status part. bind
 * logs the call and sets the message text, falling back to a fixed string when the text content is
 * null.
 */
package ui.message.video

import com.yidui.ui.message.bean.MessageUIBean
import com.yidui.ui.message.detail.adapter.MessageViewHolder
import log.LogFactory
import ui.message.adapter.IdentifierListener
import me.yidui.databinding.UiLayoutItemVideoInviteOtherBinding
import me.yidui.databinding.UiPartLayoutDateTimeBinding

class VideoInviteOtherViewHolder(val mBinding: UiLayoutItemVideoInviteOtherBinding) :
    MessageViewHolder(mBinding.root), IdentifierListener<MessageUIBean> {
    private val TAG = VideoInviteOtherViewHolder::class.java.simpleName

    val includeDateTime: UiPartLayoutDateTimeBinding
        get() = mBinding.includeDateTime

    override fun bind(data: MessageUIBean) {
        super.bind(data)

        LogFactory.getLogger().i(TAG, "bind ::")
        mBinding.tvMsgItemVideo.text = data.mText?.content ?: "相亲未接通"
    }
}
