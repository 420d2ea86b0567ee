/*
 * Serializable holder of one small team room's fields: id, name, avatar, online count, tags, host
 * member, room_name and ksong_apply.
 */
package com.yidui.ui.message.bean

import java.io.Serializable

/** One small team room in a category list. */
open class SmallTeamChildItemBean : Serializable {
    var small_team_id: String? = null
    var name: String? = null
    var avatar_url: String? = null
    var online_count: Int = 0
    var tags: List<String>? = null
    var member: com.yidui.ui.me.bean.V2Member? = null
    var ksong_apply: Int = 0
    var room_name: String? = null
}
