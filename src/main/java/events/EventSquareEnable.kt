package events

/** The square tab was switched on or off by the server config. */
data class EventSquareEnable(val enable: Boolean)
