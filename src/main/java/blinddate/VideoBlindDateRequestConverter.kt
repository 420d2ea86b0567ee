/*
 * Returns a copy of the message with its view type set to whichever of the two blind-date request
 * types MessageViewType.pick selects for it.
 */
package blinddate

import app.message.ui.MessageViewType
import com.yidui.ui.message.bean.MessageUIBean
import ui.message.adapter.TypedConverter

/** A request for a video blind date. */
class VideoBlindDateRequestConverter : TypedConverter<MessageUIBean> {
    override fun convert(data: MessageUIBean): MessageUIBean = data.copy(mUIType = MessageViewType.pick(data, MessageViewType.BLIND_DATE_REQUEST_ME, MessageViewType.BLIND_DATE_REQUEST_OTHER))
}
