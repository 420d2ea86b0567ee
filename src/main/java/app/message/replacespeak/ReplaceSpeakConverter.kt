/*
 * Marks a message for the replace-speak cell, picking the mine or other view type, and copies the
 * message's replaceSpeak onto the bean.
 */
package app.message.replacespeak

import app.message.ui.MessageViewType
import com.yidui.ui.message.bean.MessageUIBean
import ui.message.adapter.TypedConverter

/** A medal gift sent in place of speaking. */
class ReplaceSpeakConverter : TypedConverter<MessageUIBean> {
    override fun convert(data: MessageUIBean): MessageUIBean = data.copy(mUIType = MessageViewType.pick(data, MessageViewType.REPLACE_SPEAK_ME, MessageViewType.REPLACE_SPEAK_OTHER), mReplaceSpeak = data.mMessage?.replaceSpeak)
}
