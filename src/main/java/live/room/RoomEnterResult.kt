package live.room

/** Outcome of entering a room; [message] explains a failure. */
data class RoomEnterResult(val success: Boolean, val message: String)
