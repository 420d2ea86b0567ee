/*
 * Turns a message row into a hobby-question card row, copying the message's hobbyQuestion into
 * mFenroRen and setting the card view type.
 */
package fenroren

import app.message.ui.MessageViewType
import com.yidui.ui.message.bean.MessageUIBean
import ui.message.adapter.TypedConverter

/** A two-question hobby card. */
class HobbyQuestionCardConverter : TypedConverter<MessageUIBean> {
    override fun convert(data: MessageUIBean): MessageUIBean = data.copy(mUIType = MessageViewType.HOBBY_QUESTION_CARD, mFenroRen = data.mMessage?.hobbyQuestion)
}
