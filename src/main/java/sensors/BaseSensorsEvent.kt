package sensors

/** A named tracking event and its properties, filled with [put] and sent by a tracking service. */
open class BaseSensorsEvent(val eventName: String) {
    val properties = LinkedHashMap<String, Any?>()

    fun put(key: String, value: Any?): BaseSensorsEvent {
        properties[key] = value
        return this
    }

    override fun toString() = "$eventName$properties"
}
