package source

/** Sources reported when a 1v1 call is started from a chat's call button. */
object SourceConfig {
    fun videoCallSource(): String = "msg_video_call"

    fun audioCallSource(): String = "msg_audio_call"
}
