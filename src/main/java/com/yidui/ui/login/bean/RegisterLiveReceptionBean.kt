package com.yidui.ui.login.bean

import java.io.Serializable

/** Whether a new member is sent to a reception room after registering, and which. */
open class RegisterLiveReceptionBean : Serializable {
    var enable: Boolean = false
    var room_id: String? = null
    var mode: Int? = null
    var source_material: String? = null
    var video_room_info: VideoRoomInfo? = null

    class VideoRoomInfo : Serializable {
        var mode: Int? = null
    }
}
