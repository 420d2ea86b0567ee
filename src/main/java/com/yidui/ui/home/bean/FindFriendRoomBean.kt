package com.yidui.ui.home.bean

import com.yidui.ui.me.bean.V2Member
import java.io.Serializable

/** A room in the find-friends room list: the room, its host and the tags the row shows. */
open class FindFriendRoomBean : Serializable {
    var room_id: String? = null
    var room_name: String? = null
    var recom_id: String? = null
    var category: String? = null
    var category_name: String? = null
    var tag_name: String? = null
    var label_url: String? = null
    var backend_url: String? = null
    var advantage_tag: String? = null
    var relation_tag: String? = null
    var topN_content: String? = null
    var border_style: BorderStyle? = null
    var ksong_apply: Int = 0
    var is_lock: Boolean = false
    var audio: Int = 0
    var ktv: Int = 0
    var member: V2Member? = null
    var guest_list: List<V2Member>? = null

    val isAudioType: Boolean get() = audio == 1
    val isKtv: Boolean get() = ktv == 1

    /** A highlighted row's frame: an effect, else a picture. */
    class BorderStyle : Serializable {
        var effectUrl: String? = null
        var png_url: String? = null
    }
}
