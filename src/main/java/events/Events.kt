package events

/** A timed offer on a message-page button ran out. */
class ExpireEvent

/** The conversation list should refresh. */
class RefreshEvent
