package paytrack

/**
 * Remembers which entry led the user to the pay page, for the pay tracking that follows.
 */
object PayEntryRecorder {

    enum class Source(val value: String) {
        SECRET_GIFT("礼物面板_神秘礼物"),
    }

    @Volatile
    private var lastEntry: String? = null

    @JvmStatic
    fun record(entry: String?) {
        lastEntry = entry
    }

    /** The last recorded entry, or null when none was recorded. */
    @JvmStatic
    fun current(): String? = lastEntry
}
