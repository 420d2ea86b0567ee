/*
 * Picks ECHO_MATCH_ME or ECHO_MATCH_OTHER by sender, and puts the message's applyHead on the row,
 * which is null when the row has no message.
 */
package app.msgcard

import app.message.ui.MessageViewType
import com.yidui.ui.message.bean.MessageUIBean
import ui.message.adapter.TypedConverter

/** A request to make the avatar public. */
class EchoMatchConverter : TypedConverter<MessageUIBean> {
    override fun convert(data: MessageUIBean): MessageUIBean = data.copy(mUIType = MessageViewType.pick(data, MessageViewType.ECHO_MATCH_ME, MessageViewType.ECHO_MATCH_OTHER), mApplyHead = data.mMessage?.applyHead)
}
