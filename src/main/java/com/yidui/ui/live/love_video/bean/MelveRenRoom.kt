package com.yidui.ui.live.love_video.bean

import com.yidui.ui.me.bean.V2Member
import java.io.Serializable

/**
 * A one-to-one love video room: its ids, the IM chat room, the mode (audio or video) and the
 * two members.
 */
open class MelveRenRoom : Serializable {
    var room_id: String? = null
    var live_id: String? = null
    var chat_room_id: String? = null
    var mode: Int? = null
    var is_private: Boolean = false
    var expId: String? = null
    var recom_id: String? = null
    var enterRoomType: String? = null
    var enterRoomUuid: String? = null
    var member: V2Member? = null
    var target: V2Member? = null
    var channel_id: String? = null
    var access_token: String? = null
    var live_members: List<V2Member>? = null
    var mic_status: Map<String, Boolean>? = null
    var code: Int = 0
    var error: String? = null
}
