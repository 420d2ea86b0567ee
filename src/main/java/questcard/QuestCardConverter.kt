/*
 * Marks a system question-card message with the single QUEST_CARD view type, the same for both
 * sides. It returns a copy otherwise unchanged.
 */
package questcard

import app.message.ui.MessageViewType
import com.yidui.ui.message.bean.MessageUIBean
import ui.message.adapter.TypedConverter

/** A question card from the system. */
class QuestCardConverter : TypedConverter<MessageUIBean> {
    override fun convert(data: MessageUIBean): MessageUIBean = data.copy(mUIType = MessageViewType.QUEST_CARD)
}
