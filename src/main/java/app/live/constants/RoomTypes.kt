/*
 * String keys for the three room kinds, collected in ALL_TYPES.
 */
package app.live.constants

/**
 * 房间类型常量
 */
object RoomTypes {
    val VIDEO_HALL = "video_hall"
    val PK_VIDEO_ROOM = "pk_video_room"
    val PK_AUDIO_ROOM = "pk_audio_room"

    val ALL_TYPES = listOf(VIDEO_HALL, PK_VIDEO_ROOM, PK_AUDIO_ROOM)
}
