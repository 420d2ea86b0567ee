package com.yidui.ui.live.base.bean

import com.yidui.ui.me.bean.V2Member
import java.io.Serializable

/** One page of members waiting for a private-room invite. */
class LiveInviteListModel : Serializable {
    var list: List<V2Member>? = null
    var page: Int = 0
}
