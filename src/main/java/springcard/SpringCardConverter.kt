/*
 * Converts a festival card message for the list, with MessageViewType.pick choosing the ME or
 * OTHER spring-card view type.
 */
package springcard

import app.message.ui.MessageViewType
import com.yidui.ui.message.bean.MessageUIBean
import ui.message.adapter.TypedConverter

/** A festival greeting card. */
class SpringCardConverter : TypedConverter<MessageUIBean> {
    override fun convert(data: MessageUIBean): MessageUIBean = data.copy(mUIType = MessageViewType.pick(data, MessageViewType.SPRING_CARD_ME, MessageViewType.SPRING_CARD_OTHER))
}
