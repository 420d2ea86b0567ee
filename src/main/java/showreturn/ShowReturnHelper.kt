package showreturn

import com.mltech.core.liveroom.ui.chat.bean.ChatMsgMember
import com.mltech.data.live.bean.LiveRoom
import config.ConfigReader

/**
 * Whether a gift message offers "return a gift": only to the member who received it, only for a
 * gift from someone else, only in a room, and only when a return page exists.
 */
object ShowReturnHelper {
    @JvmStatic
    fun computeShowReturn(
        liveRoom: LiveRoom?,
        member: ChatMsgMember?,
        target: ChatMsgMember?,
        configReader: ConfigReader?,
        returnUrl: String,
        myId: String,
    ): Boolean {
        if (liveRoom == null || returnUrl.isBlank() || myId.isBlank()) return false
        val senderId = member?.id
        return target?.id == myId && !senderId.isNullOrBlank() && senderId != myId
    }
}
