package tracking

/**
 * Tracks a named event with a map of properties through the app's event tracker.
 */
object EventTracker {
    @JvmStatic
    val instance: EventTracker
        get() = this

    @JvmStatic
    fun trackEvent(name: String, properties: Map<String, Any?>) {
        val builder = app.common.track.EventTracker.create(name)
        properties.forEach { (key, value) ->
            when (value) {
                is Int -> builder.putInt(key, value)
                is Boolean -> builder.putBoolean(key, value)
                else -> builder.putString(key, value?.toString())
            }
        }
        builder.commit()
    }
}
