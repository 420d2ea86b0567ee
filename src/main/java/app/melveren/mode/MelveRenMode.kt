package app.melveren.mode

/**
 * Modes of a 1v1 love room, as MelveRenRoom.mode carries them. 99 is the 1v1 video mode the
 * room check names; the audio and private modes sit below it.
 */
object MelveRenMode {
    private const val VIDEO = 99
    private const val AUDIO = 98
    private const val PRIVATE_VIDEO = 97
    private const val PRIVATE_AUDIO = 96

    @JvmStatic fun videoMode(): Int = VIDEO
    @JvmStatic fun audioMode(): Int = AUDIO
    @JvmStatic fun privateVideoMode(): Int = PRIVATE_VIDEO
    @JvmStatic fun privateAudioMode(): Int = PRIVATE_AUDIO

    /** Video calls, public or private. */
    @JvmStatic fun isVideo(mode: Int?): Boolean = mode == VIDEO || mode == PRIVATE_VIDEO
}
