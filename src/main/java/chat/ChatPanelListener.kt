package chat

import com.yidui.ui.gift.widget.GiftSendType
import com.yidui.ui.me.bean.V2Member

/**
 * What the room's chat panel does for the member card.
 */
interface ChatPanelListener {
    /** Puts text (e.g. " @ nickname ") into the chat input. */
    fun clickEditChatMsg(text: String)

    fun onClickOpenGiftView(member: V2Member, showAll: Boolean = true, sendType: GiftSendType = GiftSendType.DEFAULT)
}
