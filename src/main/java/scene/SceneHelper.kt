package scene

object SceneHelper {
    /** Title of a love-room invite for video. */
    @JvmStatic
    fun getVideoTitle(): String = "视频专属直播间"

    /** Title of a love-room invite for audio. */
    @JvmStatic
    fun getAudioTitle(): String = "语音专属直播间"
}
