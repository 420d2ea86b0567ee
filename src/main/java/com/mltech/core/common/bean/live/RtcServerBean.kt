package com.mltech.core.common.bean.live

/** An RTC server a room can be played through: its channel, token and pull address. */
class RtcServerBean : java.io.Serializable {
    var which: String? = null
    var app_id: String? = null
    var channel_id: String? = null
    var access_token: String? = null
    var pull_url: String? = null
}
