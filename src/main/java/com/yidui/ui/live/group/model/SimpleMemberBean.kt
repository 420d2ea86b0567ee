package com.yidui.ui.live.group.model

import java.io.Serializable

/** A member shown only by avatar, e.g. in an overlapping avatar row. */
class SimpleMemberBean : Serializable {
    var id: String? = null
    var avatar: String? = null
}
