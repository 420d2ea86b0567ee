package com.yidui.ui.message.bean

import com.yidui.ui.me.bean.LiveStatus
import java.io.Serializable

/** A member nearby, as the nearby card lists one. */
open class NearbyBean : Serializable {
    var id: String? = null
    var type: Int? = null
    var avatar_url: String? = null
    var age: Int? = null
    var location: String? = null
    /** Meters away. */
    var distance: Int = 0
    var label: String? = null
    var online: Int = 0
    var live_status: LiveStatus? = null
}
