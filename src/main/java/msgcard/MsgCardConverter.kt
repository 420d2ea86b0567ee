/*
 * Converts a message bean into a copy whose UI type is one of two message-card view types, chosen
 * by MessageViewType.pick from the bean.
 */
package msgcard

import app.message.ui.MessageViewType
import com.yidui.ui.message.bean.MessageUIBean
import ui.message.adapter.TypedConverter

/** A generic message card. */
class MsgCardConverter : TypedConverter<MessageUIBean> {
    override fun convert(data: MessageUIBean): MessageUIBean = data.copy(mUIType = MessageViewType.pick(data, MessageViewType.MSG_CARD_ME, MessageViewType.MSG_CARD_OTHER))
}
