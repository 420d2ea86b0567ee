package state

/**
 * A sub-scene of the PK room (e.g. a song or game) that keeps remote audio on while it runs.
 */
class PkSubStateHandler {
    @Volatile
    private var active = false

    fun setActive(active: Boolean) {
        this.active = active
    }

    fun enable(): Boolean = active
}
