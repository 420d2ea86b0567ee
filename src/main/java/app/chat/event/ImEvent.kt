/*
 * Four cases of one sealed type, so a when over ImEvent needs no else branch; every payload is
 * nullable except the single message, which MessageReceivedEvent always carries.
 */
package app.chat.event

import app.im.message.ChatMessageWrapper
import app.im.model.ChatRoomStatusChangeData
import app.im.model.ImConnectionState
import com.yidui.model.live.custom.CustomMsg

/** What the IM SDK reports to a love-video room. */
sealed interface ImEvent {
    data class ChatRoomStateChangedEvent(val changeData: ChatRoomStatusChangeData?) : ImEvent
    data class IMStateChangedEvent(val state: ImConnectionState?) : ImEvent
    data class MessagesReceivedEvent(val messages: List<ChatMessageWrapper<CustomMsg>>?) : ImEvent
    data class MessageReceivedEvent(val message: ChatMessageWrapper<CustomMsg>) : ImEvent
}
