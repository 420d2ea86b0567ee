/*
 * Closed set of chat room events covering IM connection state, received message batches, a single
 * 1v1 message and room online state, so a when over it can be exhaustive.
 */
package app.chat.event

import message.ChatMessageWrapper
import im.ImConnectionState
import im.ImOnlineEvent
import com.yidui.model.live.custom.CustomMsg

sealed interface ChatRoomEvent {
    data class IMStateChanged(val status: ImConnectionState?) : ChatRoomEvent
    data class MessagesReceived(val messages: List<ChatMessageWrapper<CustomMsg>>?) : ChatRoomEvent
    data class Messages1v1Received(val message: ChatMessageWrapper<CustomMsg>) : ChatRoomEvent
    data class ChatRoomStateChanged(val data: ImOnlineEvent?) : ChatRoomEvent
}
