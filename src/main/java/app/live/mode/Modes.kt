package app.live.mode

/** The kinds of room a chat message can come from. */
enum class Modes { VIDEO_ROOM_MODE, AUDIO_ROOM_MODE, LOVE_VIDEO_MODE, SMALL_TEAM_MODE }
