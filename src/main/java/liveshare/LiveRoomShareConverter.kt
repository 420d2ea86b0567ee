/*
 * Gives chat messages that share a live room their view type.
 */
package liveshare

import app.message.ui.MessageViewType
import com.yidui.ui.message.bean.MessageUIBean
import ui.message.adapter.TypedConverter

/** A live room shared into the chat. */
class LiveRoomShareConverter : TypedConverter<MessageUIBean> {
    /**
     * Returns a copy whose mUIType MessageViewType.pick chooses between LIVE_ROOM_SHARE_ME and
     * LIVE_ROOM_SHARE_OTHER.
     */
    override fun convert(data: MessageUIBean): MessageUIBean = data.copy(mUIType = MessageViewType.pick(data, MessageViewType.LIVE_ROOM_SHARE_ME, MessageViewType.LIVE_ROOM_SHARE_OTHER))
}
