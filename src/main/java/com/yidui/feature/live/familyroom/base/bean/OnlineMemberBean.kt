package com.yidui.feature.live.familyroom.base.bean

/** A member online in a family room, as the member list shows them. */
class OnlineMemberBean(
    var id: String? = null,
    var name: String = "",
    var nickname: String? = null,
    var avatar: String? = null,
    var info: String? = null,
    var isSelected: Boolean = false,
)
