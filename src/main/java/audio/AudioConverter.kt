/*
 * Marks a message bean as a voice message. It returns a copy whose view type MessageViewType.pick
 * chooses from the own-side and other-side audio types.
 */
package audio

import app.message.ui.MessageViewType
import com.yidui.ui.message.bean.MessageUIBean
import ui.message.adapter.TypedConverter

/** A voice message. */
class AudioConverter : TypedConverter<MessageUIBean> {
    override fun convert(data: MessageUIBean): MessageUIBean = data.copy(mUIType = MessageViewType.pick(data, MessageViewType.AUDIO_ME, MessageViewType.AUDIO_OTHER))
}
