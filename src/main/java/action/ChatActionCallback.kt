package action

/**
 * Receives a member-card action with up to two payload objects and an index.
 */
interface ChatActionCallback<A, B> {
    fun onAction(type: ChatAction, object1: Any?, object2: Any?, i: Int)
}
