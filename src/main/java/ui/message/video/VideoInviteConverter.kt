package ui.message.video

import app.message.ui.MessageViewType
import com.yidui.ui.message.bean.MessageUIBean
import ui.message.adapter.TypedConverter

/** A video call invitation. */
class VideoInviteConverter : TypedConverter<MessageUIBean> {
    override fun convert(data: MessageUIBean): MessageUIBean = data.copy(mUIType = MessageViewType.pick(data, MessageViewType.VIDEO_INVITE_ME, MessageViewType.VIDEO_INVITE_OTHER), mText = data.mMessage?.text)
}
