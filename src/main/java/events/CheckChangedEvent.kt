package events

/** A message's check box in multi-select mode was toggled to [checked]. */
data class CheckChangedEvent(val msgId: String, val checked: Boolean)
