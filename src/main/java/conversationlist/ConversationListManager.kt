package conversationlist

import java.lang.ref.WeakReference

/** Reaches the conversation list on screen so that others (the row menu, ...) can reload it. */
object ConversationListManager {
    fun interface Refresher {
        fun refresh(message: String)
    }

    private var refresher: WeakReference<Refresher>? = null

    fun setRefresher(refresher: Refresher?) {
        this.refresher = refresher?.let { WeakReference(it) }
    }

    fun getRefresher(): Refresher? = refresher?.get()
}
