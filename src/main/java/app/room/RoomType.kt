/*
 * Lists room kinds, each carrying a private string value fixed at construction.
 */
package app.room

enum class RoomType(private val value: String) {
    VIDEOROOMS("videoRooms"),
    VIDEOROOM("videoRoom"),
    CONVERSATION("conversation"),
    OTHER("other"),
    TURNTABLE("turnTable"),
    SMALLTEAM("smallTeam"),
    MYINVITE("myInvite"),
    TOPIC("topic");
}
