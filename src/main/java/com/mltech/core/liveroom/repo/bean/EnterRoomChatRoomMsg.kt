package com.mltech.core.liveroom.repo.bean

/** "X entered the room": with the entrant's relations to members here, and whether it is me. */
open class EnterRoomChatRoomMsg : AbsChatRoomMsg() {
    var relations: List<*>? = null
    var me: Boolean = false
}
