/*
 * Gives any message kind without its own converter the unknown cell, UNKNOWN_ME or UNKNOWN_OTHER
 * by sender, and keeps the row's other fields.
 */
package app.messageitem

import app.message.ui.MessageViewType
import com.yidui.ui.message.bean.MessageUIBean
import ui.message.adapter.TypedConverter

/** Any kind this version does not show. */
class DefaultMessageConverter : TypedConverter<MessageUIBean> {
    override fun convert(data: MessageUIBean): MessageUIBean = data.copy(mUIType = MessageViewType.pick(data, MessageViewType.UNKNOWN_ME, MessageViewType.UNKNOWN_OTHER))
}
