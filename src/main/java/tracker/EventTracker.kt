package tracker

import sensors.BaseSensorsEvent

/** Sends tracking events. */
interface EventTracker {
    fun track(event: BaseSensorsEvent)
}

/** Sends each event with its properties through the analytics service. */
class DefaultEventTracker : EventTracker {
    override fun track(event: BaseSensorsEvent) = Tracker.trackEvent(event.eventName, event.properties)
}
