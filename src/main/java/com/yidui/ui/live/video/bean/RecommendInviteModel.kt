package com.yidui.ui.live.video.bean

import com.yidui.ui.me.bean.V2Member
import java.io.Serializable

/** A recommended invite into a video room: the room, who invites, and the tracking ids. */
open class RecommendInviteModel : Serializable {
    var video_room: VideoRoom? = null
    var live: V2Member? = null
    var ext: VideoRoomExt? = null
    var recom_id: String? = null

    fun getVideo_room(): VideoRoom? = video_room
}
