package app.melveren.timer

/** What the running 1v1 call has recorded: its live and the call time kept so far. */
object MelveRenCallStore {
    @Volatile
    var liveId: String? = null
        private set
    @Volatile
    var elapsedMillis: Long = 0L
        private set

    fun record(liveId: String?, elapsedMillis: Long) {
        this.liveId = liveId
        this.elapsedMillis = elapsedMillis
    }

    fun clear() {
        liveId = null
        elapsedMillis = 0L
    }
}
