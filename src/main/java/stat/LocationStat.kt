/*
 * Sends one location_upload event through EventTracker for each call, with every argument under
 * its own snake_case property key.
 */
package stat

import tracking.EventTracker

/** Tracks each location upload with what was sent and what the server resolved. */
object LocationStat {
    /**
     * Values pass through as given: coordinates and isLongDistance stay strings and the flags stay
     * booleans, so each property's type follows its parameter's type.
     */
    @JvmStatic
    fun trackUpload(
        longitude: String,
        latitude: String,
        province: String,
        city: String,
        district: String,
        hasPermission: Boolean,
        serviceEnabled: Boolean,
        scene: String,
        locationChanged: Boolean,
        isLongDistance: String,
    ) {
        EventTracker.trackEvent(
            "location_upload",
            mapOf(
                "longitude" to longitude,
                "latitude" to latitude,
                "province" to province,
                "city" to city,
                "district" to district,
                "has_permission" to hasPermission,
                "service_enabled" to serviceEnabled,
                "scene" to scene,
                "location_changed" to locationChanged,
                "is_long_distance" to isLongDistance,
            )
        )
    }
}
