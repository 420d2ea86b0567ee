package app.track.event

/** One event for the data-upload channel: its name and properties. */
class TrackEvent(val name: String) {
    val properties: MutableMap<String, Any> = LinkedHashMap()

    fun put(key: String, value: Any): TrackEvent = apply { properties[key] = value }

    override fun toString(): String = "TrackEvent($name, $properties)"
}
