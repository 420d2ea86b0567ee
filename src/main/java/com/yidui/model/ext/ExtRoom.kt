package com.yidui.model.ext

import com.yidui.ui.live.audio.seven.bean.Room

/** The living (on-seat) member of the seven room with this account id, or null. */
fun Room.getLivingMemberById(id: String?): Any? {
    if (id.isNullOrEmpty()) return null
    return living_members?.values?.firstOrNull { it.member?.id == id }
}
