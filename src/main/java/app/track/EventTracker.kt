package app.track

import app.common.track.SensorsTracker
import org.json.JSONObject

/** Records an event with its properties through the analytics tracker. */
object EventTracker {
    @JvmStatic
    fun track(event: String, properties: Map<String, Any?>) {
        SensorsTracker.trackEvent(event, JSONObject(properties.filterValues { it != null }))
    }
}
