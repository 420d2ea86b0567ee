package com.mltech.data.live.bean

import java.io.Serializable

/** A live room as the live module keeps it: ids, IM room, RTC channel and mode. */
open class LiveRoom : Serializable {
    var roomId: Long = 0L
    var liveId: Long = 0L
    var legacyRoomId: String? = null
    var imRoomId: String? = null
    var rtcChannelId: String? = null
    var rtcAccessToken: String? = null
    var pullUrl: String? = null
    var recomId: String? = null
    var presenterId: String? = null
    var enterRoomType: String? = null
    var enterRoomUuid: String? = null
    var mode: Int = 0
    var liveMode: Int = 0
    var beautySwitch: Boolean = false
}
