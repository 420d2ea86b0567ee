package room

/** What a webpage share of a room shows. */
interface RoomShareInfo {
    fun roomId(): String?
    fun avatar(): String?
    fun mode(): String?
}
