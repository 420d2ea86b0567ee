package trackevent

/**
 * An analytics event: its name and properties.
 */
interface TrackEvent {
    val eventName: String
    fun properties(): Map<String, Any?>
}
