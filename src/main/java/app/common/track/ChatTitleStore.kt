/*
 * Holds one process-wide private-chat page title, readable and replaceable anywhere.
 */
package app.common.track

/**
 *  记录私信页面的title
 */
object ChatTitleStore {
    private var chatTitle = "私信详情"

    fun getChatTitle(): String {
        return chatTitle
    }

    fun setChatTitle(title: String) {
        chatTitle = title
    }
}
