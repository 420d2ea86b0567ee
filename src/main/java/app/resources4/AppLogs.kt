package app.resources4

import app.logging.LogFactory
import app.logging.Logger2

/** The app's logger, and tracking of event objects. */
object AppLogs {

    @JvmField
    val logger: Logger2 = LogFactory.logger

    /** Records [event] under its class name, with its text form as the only property. */
    @JvmStatic
    fun track(event: Any) {
        stat.AnalyticsService.track(event.javaClass.simpleName, mapOf("event" to event.toString()))
    }
}
