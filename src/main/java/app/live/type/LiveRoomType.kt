package app.live.type

/** Live room kinds under their mode codes (the codes of [com.yidui.ui.live.video.widget.view.LiveTypeHelper]). */
enum class LiveRoomType(val value: Int) {
    LIVE_SMALL_TEAM(8)
}
