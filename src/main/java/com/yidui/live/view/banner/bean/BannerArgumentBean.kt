package com.yidui.live.view.banner.bean

/** Ids and modes a live banner passes to the H5 page it opens. */
class BannerArgumentBean {
    var cupidId: String? = null
    var room_id: String? = null
    var new_room_id: String? = null
    var live_id: String? = null
    var chat_room_id: String? = null
    var scence: String? = null
    var mode: String? = null
    var show_red_dot: String? = null
    var conversation_id: String? = null
    var conversation_other_member_id: String? = null
}
