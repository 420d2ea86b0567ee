package event

/** A user-interface happening reported to the tracking service, by name. */
data class UiEvent(val name: String)
