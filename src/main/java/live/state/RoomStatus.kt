package live.state

/** Whether a live room is on. */
enum class RoomStatus {
    LIVING,
    PAUSED,
    CLOSED,
}
