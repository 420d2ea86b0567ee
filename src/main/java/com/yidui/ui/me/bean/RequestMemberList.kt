package com.yidui.ui.me.bean

import java.io.Serializable

/** A page of members who followed the current member. */
class RequestMemberList : Serializable {
    var list: List<FollowMember>? = null
    var count: Int = 0
}
