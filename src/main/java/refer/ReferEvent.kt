package refer

/**
 * The click event that led to the current action, reported as the "refer event" of later events.
 */
class ReferEvent private constructor() {
    @Volatile
    private var referEvent: String? = null

    fun record(event: String?) {
        referEvent = event
    }

    fun getReferEvent(): String? = referEvent

    companion object {
        @JvmStatic
        val instance = ReferEvent()
    }
}
