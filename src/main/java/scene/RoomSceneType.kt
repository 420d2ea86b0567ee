package scene

/** Scene types of live rooms as shares and pushes name them. */
enum class RoomSceneType(val value: String) {
    PK_VIDEO_ROOM("PkVideoRoom"),
    PK_AUDIO_ROOM("PkAudioRoom"),
}
