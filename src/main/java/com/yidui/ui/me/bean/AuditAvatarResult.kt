package com.yidui.ui.me.bean

import java.io.Serializable

/** The outcome of the avatar review: its status and the reason the reviewer gave. */
class AuditAvatarResult : Serializable {
    var status: Int = 0
    var reason: String? = null

    companion object {
        /** The latest review outcome the backend sent; the Me tab shows it over the member flags. */
        @JvmStatic
        var audit: AuditAvatarResult? = null
    }
}
