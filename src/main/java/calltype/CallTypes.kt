package calltype

/** Call modes passed to the 1v1 call screen. */
object CallTypes {
    private const val AUDIO = "audio"
    private const val VIDEO = "video"

    fun audio(): String = AUDIO

    fun video(): String = VIDEO
}
