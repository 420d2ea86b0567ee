package app.abtest

/** The experiments whose variant the app asks for by requirement name [id]. */
enum class AbTestKey(val id: String) {
    LOVE_CALL_CONTROLS("love_call_controls"),
    LOVE_VIDEO_PIP("love_video_pip"),
    MSG_1V1_TAB("msg_1v1_tab"),
    MSG_1V1_RECORD("msg_1v1_record"),
}
