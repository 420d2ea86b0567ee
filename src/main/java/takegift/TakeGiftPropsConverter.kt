/*
 * Converts a take-gift message for the list, with MessageViewType.pick choosing the ME or OTHER
 * take-gift view type.
 */
package takegift

import app.message.ui.MessageViewType
import com.yidui.ui.message.bean.MessageUIBean
import ui.message.adapter.TypedConverter

/** A gift to take. */
class TakeGiftPropsConverter : TypedConverter<MessageUIBean> {
    override fun convert(data: MessageUIBean): MessageUIBean = data.copy(mUIType = MessageViewType.pick(data, MessageViewType.TAKE_GIFT_ME, MessageViewType.TAKE_GIFT_OTHER))
}
