package com.yidui.ui.message.bean.v2

import com.mltech.data.message.bean.NamePlate

/** The other side's read state and profile refresh, returned when a conversation is entered. */
class ReadReceipt {
    var target_id: String? = null
    var is_vip: Boolean = false
    var online: Int = 0
    var location: String? = null
    var nameplate: NamePlate? = null
    var rank: Int = 0
    var show_style: Int = 0
    var target_read_at: String? = null
    var intimacy_level: Int? = null
    var intimacy_score: Int? = null
    var chat_score: Int = 0
    var block_chat: Int = 0

    fun is_block_chat(): Boolean = block_chat == 1

    override fun toString(): String =
        "ReadReceipt(target_id=$target_id, online=$online, rank=$rank, target_read_at=$target_read_at)"
}
