package events

/** Asks the home lists to reload. */
data class EventMainRefresh(val refresh: Boolean)
