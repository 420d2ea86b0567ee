/*
 * Collapses an action-source string to one known tag when it contains that tag, and otherwise
 * returns it unchanged.
 */
package app.common.track

object ActionSourceMapper {
    fun normalize(actionSource: String?): String {
        if (actionSource.isNullOrEmpty()) {
            return ""
        }
        // The first matching branch wins, so a tag must be checked before any shorter tag it
        // contains. For example "payer_1v1_video_calling_x" must yield "payer_1v1_video_calling"
        // and not "payer_1v1_video_call".
        return when {
            actionSource.contains("payer_1v1_video_calling") -> "payer_1v1_video_calling"
            actionSource.contains("payer_1v1_video_call") -> "payer_1v1_video_call"
            actionSource.contains("payer_1v1_video_hand_up") -> "payer_1v1_video_hand_up"
            actionSource.contains("payer_1v1_audio_calling") -> "payer_1v1_audio_calling"
            actionSource.contains("payer_1v1_video_card") -> "payer_1v1_video_card"
            actionSource.contains("payer_1v1_video_msg") -> "payer_1v1_video_msg"
            actionSource.contains("payer_1v1_video_close") -> "payer_1v1_video_close"
            actionSource.contains("chat_detail_banner") -> "chat_detail_banner"
            actionSource.contains("love_1v1_video_close_banner") -> "love_1v1_video_close_banner"
            else -> actionSource
        }
    }
}
