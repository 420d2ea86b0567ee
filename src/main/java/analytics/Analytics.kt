/*
 * Wraps the default EventBus and one shared scene Tracker. register checks isRegistered first, so
 * registering the same subscriber twice has no further effect. post and track both send to the
 * default bus.
 */
package analytics

import org.greenrobot.eventbus.EventBus

/**
 * The app-wide event bus: posted events reach every registered subscriber. [Tracker] keeps the
 * scene that later analytics are attributed to.
 */
object Analytics {

    enum class AnalyticsEventType {
        MAIN_CONVERSATION,
        AUTO_MIC,
        MAIN_HOME,
        LOVE_AUDIO_MATCH,
        LOVE_VIDEO_MATCH,
    }

    class Tracker private constructor() {
        @Volatile
        var eventType: AnalyticsEventType? = null
            private set

        fun setEventType(type: AnalyticsEventType) = track(type)

        /**
         * Sets the scene before recording it, so eventType already holds the new type when the
         * "/analytics/scene" event is sent. setEventType is the same call.
         */
        fun track(type: AnalyticsEventType) {
            eventType = type
            stat.AnalyticsService.track("/analytics/scene", mapOf("scene" to type.name))
        }

        /**
         * Both instance and getInstance return the single Tracker built here.
         */
        companion object {
            private val tracker = Tracker()

            @JvmStatic
            fun instance(): Tracker = tracker

            @JvmStatic
            fun getInstance(): Tracker = tracker
        }
    }

    /** The scene tracker. */
    @JvmStatic
    fun getInstance(): Tracker = Tracker.instance()

    @JvmStatic
    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }

    @JvmStatic
    fun track(event: Any) = post(event)

    @JvmStatic
    fun register(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }
}
