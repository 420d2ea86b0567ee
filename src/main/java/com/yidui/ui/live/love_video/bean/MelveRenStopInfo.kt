package com.yidui.ui.live.love_video.bean

import com.yidui.ui.me.bean.V2Member
import java.io.Serializable

/** What the backend says when a love video room closes: the other member and the call's totals. */
open class MelveRenStopInfo : Serializable {
    var target: V2Member? = null
    var duration: Int = 0
    var rose_count: Int = 0
    var room_id: String? = null
    var live_id: String? = null
    var is_white_list: String? = null
}
