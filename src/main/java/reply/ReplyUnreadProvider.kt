package reply

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Unread reply counts per entry (e.g. "comment", "like"), as a flow the home tabs watch.
 */
class ReplyUnreadRepository {

    private val unread = MutableStateFlow<Map<String, Int>>(emptyMap())

    fun getReplyUnread(): StateFlow<Map<String, Int>>? = unread

    fun update(entry: String, count: Int) {
        unread.value = unread.value + (entry to count)
    }
}

object ReplyUnreadProvider {

    private val repository = ReplyUnreadRepository()

    @JvmStatic
    fun get(): ReplyUnreadRepository? = repository
}
