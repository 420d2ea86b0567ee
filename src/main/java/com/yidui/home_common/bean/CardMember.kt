package com.yidui.home_common.bean

import com.yidui.ui.me.bean.LiveStatus
import java.io.Serializable

/** A member card on the home screen: who, whether live, and the recommendation ids. */
open class CardMember : Serializable {
    var id: String? = null
    var nickname: String? = null
    var avatar_url: String? = null
    var age: Int = 0
    var location: String? = null
    var exp_id: String? = null
    var recomId: String? = null
    var live_status: LiveStatus? = null
}
