package com.yidui.home_common.bean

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
    var live_status: CardLiveStatus? = null

    /** The card's live status as the server sends it (scene_type as text). */
    class CardLiveStatus : Serializable {
        var is_live: Boolean = false
        var scene_type: String? = null
        var scene_id: String? = null
        var simple_desc: String? = null
        var mode: Int? = null
        var recom_id: String? = null
    }
}
