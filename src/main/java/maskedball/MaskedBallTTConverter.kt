/*
 * Gives masked-ball invitation messages their view type in the chat list.
 */
package maskedball

import app.message.ui.MessageViewType
import com.yidui.ui.message.bean.MessageUIBean
import ui.message.adapter.TypedConverter

/** A masked-ball invitation. */
class MaskedBallTTConverter : TypedConverter<MessageUIBean> {
    /**
     * Returns a copy whose mUIType MessageViewType.pick chooses between MASKED_BALL_ME and
     * MASKED_BALL_OTHER.
     */
    override fun convert(data: MessageUIBean): MessageUIBean = data.copy(mUIType = MessageViewType.pick(data, MessageViewType.MASKED_BALL_ME, MessageViewType.MASKED_BALL_OTHER))
}
