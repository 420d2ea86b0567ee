/*
 * App event carrying only a success flag, compared by value.
 */
package app.gift.event

import app.event.AppEvent

data class EventSentGlandResult(val isSuccess: Boolean) : AppEvent()
