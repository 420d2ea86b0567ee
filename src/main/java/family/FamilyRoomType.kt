package family

/**
 * Modes of the three-person rooms (video, audio, mic and meeting rooms) and the family rooms.
 */
enum class FamilyRoomType(val value: Int) {
    THREE_MEETING(114),
    THREE_VIDEO(201),
    THREE_VIDEO_PRIVATE(202),
    THREE_AUDIO_PRIVATE(203),
    THREE_5_MIC(204),
    THREE_7_MIC(205),
    FAMILY_THREE(301),
    FAMILY_THREE_LOCKED(302),
    FAMILY_SIX(303),
    UNION_HALL(304),
    FAMILY_HALL(305);

    val code: Int get() = value

    fun code(): Int = value

    companion object {
        @JvmStatic
        fun of(mode: Int?): FamilyRoomType? = values().firstOrNull { it.value == mode }

        /** Audio-only modes: the private audio room, the mic rooms, the meeting and family rooms. */
        @JvmStatic
        fun isAudioMode(mode: Int?): Boolean = when (of(mode)) {
            THREE_AUDIO_PRIVATE, THREE_5_MIC, THREE_7_MIC, THREE_MEETING,
            FAMILY_THREE, FAMILY_THREE_LOCKED, FAMILY_SIX, UNION_HALL, FAMILY_HALL -> true
            else -> false
        }
    }
}
