package app.invite

/**
 * The members lately shown in the conversation list, newest last (at most [MAX]), kept as the
 * candidates the video invite offers first.
 */
object InviteManager {
    const val MAX = 50
    private val candidates = LinkedHashSet<String>()

    @Synchronized
    fun invite(memberId: String) {
        candidates.remove(memberId)
        candidates.add(memberId)
        if (candidates.size > MAX) candidates.remove(candidates.first())
    }

    @Synchronized
    fun candidates(): List<String> = candidates.toList()
}
