package com.yidui.ui.live.pk_live.bean

/** An invite from the PK room owner to join the mic. */
class PkLiveInviteInfo : java.io.Serializable {
    var content: String? = null
    var rose_count: Int? = null
    var mode: String? = null
}
