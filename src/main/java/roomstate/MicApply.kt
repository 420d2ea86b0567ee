package roomstate

/** Life of the user's stay in a room's channels. */
sealed class MicApply {
    object Init : MicApply()
    object Joined : MicApply()

    /** Left the room; a forced exit (kicked, room closed) carries its reason. */
    class Exit(val isForced: Boolean, val reason: String?) : MicApply()
}
