package event

/** Events of the room data view model. */
sealed class LiveRoomEvent {
    class RoomChanged(val roomId: String?) : LiveRoomEvent()
    class RoomClosed(val roomId: String?) : LiveRoomEvent()
}
