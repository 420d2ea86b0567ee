package state

/** How far the live entry has started: 0 not yet, 1 prepared. */
object LiveEntryState {
    @Volatile
    var state: Int = 0
        private set

    @JvmStatic
    fun update(newState: Int) {
        state = newState
    }
}
