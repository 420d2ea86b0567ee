package liveroom

import com.mltech.data.live.bean.EnterRoomExt
import com.yidui.ui.live.base.model.BaseLiveRoom
import com.yidui.ui.live.video.bean.VideoRoomExt

/**
 * What is known when a live room is being entered: the room fetched (null before), the entry's
 * ext, the page and trigger it came from, and whether it was a recommendation or a slide.
 */
data class EnterLiveRoomState(
    val room: BaseLiveRoom? = null,
    val videoRoomExt: VideoRoomExt? = null,
    val enterFrom: String? = null,
    val enterType: String? = null,
    val isSlideScroll: Boolean = false,
    val isRecommend: Boolean = false,
    val enterIndex: Int = 0
)

/** A room entry ready to go: the room, its kind, and the tracking of how it was entered. */
data class EnterRoomResult(
    val room: BaseLiveRoom?,
    val roomType: Int,
    val enterRoomExt: EnterRoomExt,
    val videoRoomExt: VideoRoomExt?,
    val enterIndex: Int = 0
)
