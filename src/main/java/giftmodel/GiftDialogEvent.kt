package giftmodel

/** Opens an H5 page from the gift panel (blind box), in room or full screen. */
data class GiftDialogEvent(
    val url: String?,
    val sceneType: String?,
    val fullScreen: Boolean,
)
