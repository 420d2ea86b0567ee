package com.yidui.model.ext

import com.yidui.ui.live.audio.seven.bean.Room
import com.yidui.ui.me.bean.V2Member

/** The member with [id] on this room's stage (presenter or seat), or null. */
fun Room.getStageMember(id: String?): V2Member? {
    if (id.isNullOrEmpty()) return null
    if (presenter?.id == id || presenter?.member_id == id) return presenter
    return stage_members?.firstOrNull { it.id == id || it.member_id == id }
}

/** The living (on-seat) member of the seven room with this account id, or null. */
fun Room.getLivingMemberById(id: String?): Room.LivingMember? {
    if (id.isNullOrEmpty()) return null
    return living_members?.values?.firstOrNull { it?.member?.id == id }
}
