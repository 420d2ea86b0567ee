/*
 * Returns a copy of the message bean with mUIType set by MessageViewType.pick from ANSWER_ME and
 * ANSWER_OTHER for that bean.
 */
package answer

import app.message.ui.MessageViewType
import com.yidui.ui.message.bean.MessageUIBean
import ui.message.adapter.TypedConverter

/** An answer to a question card. */
class AnswerConverter : TypedConverter<MessageUIBean> {
    override fun convert(data: MessageUIBean): MessageUIBean = data.copy(mUIType = MessageViewType.pick(data, MessageViewType.ANSWER_ME, MessageViewType.ANSWER_OTHER))
}
