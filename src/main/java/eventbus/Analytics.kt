package eventbus

import com.yidui.event.EventBusManager

/**
 * App events: posted to the event bus, and the automatic-action events tracked with [Tracker].
 */
object Analytics {

    enum class AnalyticsEventType(val value: String) {
        AUTO_MIC("auto_mic"),
    }

    @JvmStatic
    fun post(event: Any) {
        EventBusManager.post(event)
    }

    class Tracker private constructor() {
        fun track(type: AnalyticsEventType) {
            analytics.AnalyticsService.getInstance().track(type.value, emptyMap<String, Any?>())
        }

        companion object {
            private val instance = Tracker()

            @JvmStatic
            fun instance(): Tracker = instance
        }
    }
}
