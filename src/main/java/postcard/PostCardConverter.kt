/*
 * Gives a post-card message its view type, the own-side or other-side one chosen by
 * MessageViewType.pick. It returns a copy with only mUIType changed.
 */
package postcard

import app.message.ui.MessageViewType
import com.yidui.ui.message.bean.MessageUIBean
import ui.message.adapter.TypedConverter

/** A post card. */
class PostCardConverter : TypedConverter<MessageUIBean> {
    override fun convert(data: MessageUIBean): MessageUIBean = data.copy(mUIType = MessageViewType.pick(data, MessageViewType.POST_CARD_ME, MessageViewType.POST_CARD_OTHER))
}
