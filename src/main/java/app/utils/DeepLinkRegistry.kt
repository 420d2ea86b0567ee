package app.utils

import analytics.AnalyticsService

/**
 * Who takes a market deep link (an app store or ad network opening the app) once the app has
 * routed it. By default the activation is reported as "/feature/market/activate".
 */
object DeepLinkRegistry {

    fun interface Handler {
        fun handle(
            tab: String?, type: String?, activeTrackType: String?, subActiveTrackType: String?, isNew: Boolean,
            uri: String, userId: String?, familyId: String?, isColdStart: Boolean
        )
    }

    private val reporter = Handler { tab, type, activeTrackType, subActiveTrackType, isNew, uri, userId, familyId, isColdStart ->
        AnalyticsService.track(
            "/feature/market/activate",
            mapOf(
                "tab" to tab, "type" to type, "active_track_type" to activeTrackType,
                "sub_active_track_type" to subActiveTrackType, "is_new" to isNew, "uri" to uri,
                "user_id" to userId, "family_id" to familyId, "is_cold_start" to isColdStart
            )
        )
    }

    @Volatile
    private var handler: Handler? = reporter

    @JvmStatic
    fun register(handler: Handler?) {
        this.handler = handler
    }

    @JvmStatic
    fun get(): Handler? = handler
}
