package chatstream

import app.message.ui.MessageViewType
import com.yidui.ui.message.bean.MessageUIBean
import ui.message.adapter.TypedConverter

/** The card pinned at the top of a chat stream. */
class ChatSteamCardTopConverter : TypedConverter<MessageUIBean> {
    override fun convert(data: MessageUIBean): MessageUIBean = data.copy(mUIType = MessageViewType.CHAT_STREAM_CARD_TOP)
}
