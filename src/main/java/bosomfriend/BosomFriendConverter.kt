/*
 * Returns a copy of each message with its view type set to BOSOM_FRIEND, leaving the input bean
 * unchanged.
 */
package bosomfriend

import app.message.ui.MessageViewType
import com.yidui.ui.message.bean.MessageUIBean
import ui.message.adapter.TypedConverter

/** A bosom-friend relation notice. */
class BosomFriendConverter : TypedConverter<MessageUIBean> {
    override fun convert(data: MessageUIBean): MessageUIBean = data.copy(mUIType = MessageViewType.BOSOM_FRIEND)
}
