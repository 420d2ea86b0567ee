package com.mltech.core.liveroom.repo.bean

/** A gift sent to a member on an audio mic, played on that mic's seat. */
class AudioMicGift {
    var target_id: String? = null
    var gift_id: Int = 0
    var count: Int = 1
    var svga_url: String? = null
}
