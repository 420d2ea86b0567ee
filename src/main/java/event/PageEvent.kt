package event

/** A page's video lifecycle step ([action]), with the video and position it concerns. */
data class PageEvent(
    val action: String,
    val videoUrl: String? = null,
    val playPosition: Int = -1,
) : AppEvent()
