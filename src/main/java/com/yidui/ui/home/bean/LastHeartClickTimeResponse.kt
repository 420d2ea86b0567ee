package com.yidui.ui.home.bean

/** The server's last conversation heart-click time. */
data class LastHeartClickTimeResponse(
    var code: Int = 0,
    var data: Data? = null
) {
    data class Data(var timestamp: Long? = null)
}
