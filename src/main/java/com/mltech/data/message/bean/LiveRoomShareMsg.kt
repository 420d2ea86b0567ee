/*
 * Holds a shared live room's fields as plain nullable strings named like the message's JSON keys,
 * with no parsing or checks of its own.
 */
package com.mltech.data.message.bean

/** A live room shared in a chat message. */
class LiveRoomShareMsg {
    var member_id: String? = null
    var room_id: String? = null
    var which: String? = null
    var recom_beautiful: String? = null
    var scene_type: String? = null
    var access_token: String? = null
    var channel_id: String? = null
    var anchor_avatar: String? = null
    var anchor_id: String? = null
    var mode: String? = null
    var live_room_share_member_type: String? = null
}
