package room

/** The mode codes of the matching (three-seat) and family rooms. */
enum class FamilyRoomType(val code: Int) {
    THREE_VIDEO(51),
    THREE_VIDEO_PRIVATE(52),
    THREE_AUDIO_PRIVATE(53),
    THREE_5_MIC(54),
    THREE_7_MIC(55),
    THREE_MEETING(56),
    FAMILY_THREE(61),
    FAMILY_THREE_LOCKED(62),
    FAMILY_SIX(63),
    FAMILY_HALL(64),
    UNION_HALL(65);

    val value: Int get() = code
}
