package event

/** The base of the app's event-bus events. */
open class AppEvent
