/*
 * Gives a replace-gift message the own-side or other-side view type chosen by
 * MessageViewType.pick. It returns a copy with only mUIType changed.
 */
package replacegift

import app.message.ui.MessageViewType
import com.yidui.ui.message.bean.MessageUIBean
import ui.message.adapter.TypedConverter

/** A gift sent instead of a reply. */
class ReplaceGiftPropsConverter : TypedConverter<MessageUIBean> {
    override fun convert(data: MessageUIBean): MessageUIBean = data.copy(mUIType = MessageViewType.pick(data, MessageViewType.REPLACE_GIFT_ME, MessageViewType.REPLACE_GIFT_OTHER))
}
