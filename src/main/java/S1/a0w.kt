package S1

/** The load state of a paged list's end: failed (a0a), loading (a0b) or idle (a0c). */
sealed class a0w(val endOfPaginationReached: Boolean) {
    class a0a(val error: Throwable) : a0w(false)
    object a0b : a0w(false)
    class a0c(endOfPaginationReached: Boolean) : a0w(endOfPaginationReached)
}
