package message

/** A message shown in the live room: its text and what kind of message it is. */
data class RoomMessage(val content: String, val type: Int) {
    enum class Type(val value: Int) {
        Default(0),
        Image(1),
        Video(2),
        Room(3),
    }
}
