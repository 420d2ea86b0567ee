package com.yidui.ui.live.love_video.bean

import java.io.Serializable

/** Remaining elope time of a private love-video room, in seconds. */
class ElopeTime : Serializable {
    var time_remain: Long = 0
}

/** Answer of a match start: the match id and how long to wait before giving up. */
class MatchStartBean : Serializable {
    var unique_id: String? = null
    var timeout: Int = 0
}
