package com.mltech.data.live.bean

import java.io.Serializable

/**
 * What is reported and carried when entering a live room: where the user came from, the room's
 * connection data, and the entry scene. Every field has a default, so callers name only what
 * they know.
 */
open class EnterRoomExt(
    var room_id: String? = null,
    var from: String? = null,
    var fromSource: Int = 0,
    var from_who: String? = null,
    var from_type: String? = null,
    var roomIsPrivate: Boolean = false,
    var enter_live_room_is_pupup: String? = null,
    var from_who_id: String? = null,
    var extRefreEvent: String? = null,
    var channelId: String? = null,
    var accessToken: String? = null,
    var chatRoomId: String? = null,
    var memberId: String? = null,
    var fromPage: String? = null,
    var triggerId: String? = null,
    var pull_url: String? = null,
    var recomId: String? = null,
    var exp_id: String? = null,
    var rid: String? = null,
    var from_seed_room_type: String? = null,
    var is_reception: Boolean = false,
    var enter_room_scene: String? = null,
    var enter_live_room_from: String? = null,
    var boxId: String? = null,
    var enter_live_room_is_float_reenter_room: Boolean = false,
    var enter_live_room_from_direction: String? = null,
    var from_leave_room_id: String? = null,
    var is_roomlist_to_room: Boolean = false,
    var lastPageFrom: String? = null,
    var lastHomePageTabId: String? = null,
    var lastRoomId: Int? = null,
    var gameType: Int = 0,
    var withdrawAuthOpen: Boolean = false
) : Serializable {

    /** The room being entered: its mode kind, the room left for it, and the entry identity. */
    var roomType: String? = null
    var oldRoomId: String? = null
    var enterType: String? = null
    var enterRoomUuid: String? = null
    var liveEnterRoomType: String? = null
    var liveRoomEnterIndex: Int? = null
    var presenter: presenter.LivePresenter? = null
    val isWithdrawAuthOpen: Boolean get() = withdrawAuthOpen

    val isPrivate: Boolean get() = roomIsPrivate
    val fromWhoId: String? get() = from_who_id

    companion object {
        @JvmStatic fun defaultType(): String = "default"
        @JvmStatic fun liveType(): String = "live"
        @JvmStatic fun receptionType(): String = "reception"
        @JvmStatic fun partyType(): String = "party"
        @JvmStatic fun threeMeetingType(): String = "three_meeting"
    }
}
