/*
 * Converts a small-team message for the list. MessageViewType.pick chooses the ME or OTHER
 * small-team view type, and the message's small-team payload is copied on.
 */
package smallteam

import app.message.ui.MessageViewType
import com.yidui.ui.message.bean.MessageUIBean
import ui.message.adapter.TypedConverter

/** An invitation into a small-team room. */
class SmallTeamConverter : TypedConverter<MessageUIBean> {
    override fun convert(data: MessageUIBean): MessageUIBean = data.copy(mUIType = MessageViewType.pick(data, MessageViewType.SMALL_TEAM_ME, MessageViewType.SMALL_TEAM_OTHER), mSmallTeam = data.mMessage?.smallTeam)
}
