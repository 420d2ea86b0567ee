package trackevent

/**
 * A named analytics event built up with [put].
 */
open class BaseSensorsEvent(override val eventName: String) : TrackEvent {
    private val props = LinkedHashMap<String, Any?>()

    fun put(key: String, value: Any?): BaseSensorsEvent {
        props[key] = value
        return this
    }

    override fun properties(): Map<String, Any?> = props
}
