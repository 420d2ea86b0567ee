package app.message.ui

import popvideo.PopVideoRecord

/**
 * Whether opening a conversation should pop its recommended video: only with a config, at most
 * once a session (PopVideoRecord), and once per member and conversation.
 */
object PopVideoFilter {
    private val shown = HashSet<String>()

    @Synchronized
    fun shouldShowPopVideo(config: Any?, conversationId: String?, selfId: String?): Boolean {
        if (config == null || conversationId.isNullOrEmpty() || selfId.isNullOrEmpty()) return false
        if (PopVideoRecord.instance.popped) return false
        return shown.add("$selfId:$conversationId")
    }
}
