package event

/** Posted when a pay SDK answered, paid or not. */
class PayResultEvent : AppEvent()
