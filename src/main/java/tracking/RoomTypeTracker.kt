package tracking

/**
 * The kind and id of the room the user is in, attached to tracking events.
 */
object RoomTypeTracker {

    enum class RoomType(val value: String) {
        PK_VIDEO_ROOM("PK视频房"),
        PK_AUDIO_ROOM("PK语音房"),
        PK_VIDEO_HALL_ROOM("PK视频厅"),
    }

    @Volatile
    private var currentType: RoomType? = null

    @Volatile
    private var currentId: String? = null

    @JvmStatic
    fun setRoomType(type: RoomType?) {
        currentType = type
    }

    @JvmStatic
    fun setRoomId(id: String?) {
        currentId = id
    }

    @JvmStatic
    fun getRoomType(): RoomType? = currentType

    @JvmStatic
    fun getRoomId(): String? = currentId
}
