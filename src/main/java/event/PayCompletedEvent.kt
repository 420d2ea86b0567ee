package event

/** Posted when a payment's result was handled. */
class PayCompletedEvent : AppEvent()
