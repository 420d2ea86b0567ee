package Ku

import analytics.AnalyticsService

/** Records the stages of opening a conversation (start, success, failure). */
object ConversationTrack {
    @JvmStatic
    fun track(conversationId: String?, stage: String, bizScene: Boolean? = null, realConversationId: String? = null) {
        AnalyticsService.track(
            "/feature/conversation/load",
            mapOf("conversation_id" to conversationId, "stage" to stage, "sync" to bizScene, "real_conversation_id" to realConversationId)
        )
    }
}
