package com.yidui.ui.home.bean

/** A tab of the live-room lists. */
data class FindTabBean(
    val name: String? = null,
    val category: String? = null,
    val scene_type: String? = null,
)

/** A family live room in the room list of one mode. */
data class CPRoomResponse(
    val room_id: String? = null,
    val mode: Int = 0,
    val title: String? = null,
    val cover_url: String? = null,
)
