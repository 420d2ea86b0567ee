/*
 * Sends one analytics event per chat message under the fixed path /live/chat/message, mapping each
 * argument to its own snake_case key.
 */
package app.chat.track

import analytics.AnalyticsService

/** Reports a chat-room message handled (or sent) by a room screen. */
object ChatTrack {
    @JvmStatic
    fun track(
        isSend: Boolean,
        isOwner: Boolean,
        roomId: String,
        liveId: String,
        mode: String,
        event: String,
        msgType: String,
        msgId: String,
        content: String,
        chatRoomId: String
    ) {
        AnalyticsService.track(
            "/live/chat/message",
            mapOf(
                "is_send" to isSend, "is_owner" to isOwner, "room_id" to roomId, "live_id" to liveId,
                "mode" to mode, "event" to event, "msg_type" to msgType, "msg_id" to msgId,
                "content" to content, "chat_room_id" to chatRoomId
            )
        )
    }
}
