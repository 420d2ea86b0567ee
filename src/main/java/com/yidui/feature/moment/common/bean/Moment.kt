package com.yidui.feature.moment.common.bean

import com.yidui.ui.me.bean.LiveStatus
import com.yidui.ui.me.bean.V2Member
import java.io.Serializable

/** A moment (a post): who posted it, its kind, whether the poster is live, and tracking ids. */
open class Moment : Serializable {
    var moment_id: String? = null
    var member: V2Member? = null
    var moment_type: String? = null
    var moment_tag: MomentTag? = null
    var moment_live: LiveStatus? = null
    var live_status: LiveStatus? = null
    var recomId: String? = null
    var exptRecomId: String? = null
    var visitorRecomId: String? = null
    var ext_map: Map<String, String>? = null

    fun getMomentType(): String? = moment_type

    /** The poster is live now. */
    fun living(): Boolean = live_status?.is_live == true

    class MomentTag : Serializable {
        var id: String? = null
        var name: String? = null
    }
}
