package com.mltech.core.liveroom.repo.bean

import java.io.Serializable

/** A message in a live room's chat list; the kinds of message extend it. */
open class AbsChatRoomMsg : Serializable {
    var id: String? = null
    var msgType: String? = null
    var nickname: String? = null
    var avatarUrl: String? = null
    var createdAt: Long = System.currentTimeMillis()
}
