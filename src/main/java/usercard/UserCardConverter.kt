package usercard

import app.message.ui.MessageViewType
import com.yidui.ui.message.bean.MessageUIBean
import ui.message.adapter.TypedConverter

/** A member card shared into the chat. */
class UserCardConverter : TypedConverter<MessageUIBean> {
    override fun convert(data: MessageUIBean): MessageUIBean = data.copy(mUIType = MessageViewType.pick(data, MessageViewType.USER_CARD_ME, MessageViewType.USER_CARD_OTHER))
}
