package com.yidui.ui.message.detail.block

/** Block status of one message, as synced from the server. */
class BlockStatusBean {
    var msg_id: String = ""
    var status: Int = 0
    var income: Int = 0
}
