package events

/** The base of the app's event-bus events, see [event.AppEvent]. */
typealias AppEvent = event.AppEvent
