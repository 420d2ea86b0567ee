package com.yidui.model.live

/** A member's role in a room. */
class RoomRole {
    var room_id: String? = null
    var role: Role? = null

    enum class Role(val value: String) {
        MANAGER("manager"),
        ADMIN("admin"),
        GUEST("guest"),
    }
}
