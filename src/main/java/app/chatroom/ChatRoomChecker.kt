package app.chatroom

import java.util.concurrent.ConcurrentHashMap

/** Knows which members were kicked out of which chat rooms in this run of the app. */
class ChatRoomChecker {

    /** Whether [memberId] was kicked out of [chatRoomId]. */
    fun check(memberId: String?, chatRoomId: String?): Boolean =
        memberId != null && chatRoomId != null && kicked[chatRoomId]?.contains(memberId) == true

    companion object {
        private val kicked = ConcurrentHashMap<String, MutableSet<String>>()

        /** Records that [memberId] was kicked out of [chatRoomId]. */
        @JvmStatic
        fun onKicked(chatRoomId: String, memberId: String) {
            kicked.getOrPut(chatRoomId) { ConcurrentHashMap.newKeySet() }.add(memberId)
        }
    }
}
