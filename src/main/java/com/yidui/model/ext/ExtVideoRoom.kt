package com.yidui.model.ext

import com.yidui.model.live.LiveMember
import com.yidui.ui.live.video.bean.VideoRoom

/** The member with [id] in this room (presenter, male or female seat, or audio guest), or null. */
fun VideoRoom.inVideoRoom(id: String?): LiveMember? {
    if (id.isNullOrEmpty()) return null
    return listOfNotNull(member, male, female).firstOrNull { it.member_id == id }
        ?: audio_live_members?.values?.firstOrNull { it?.id == id }?.let { LiveMember().apply { member_id = it.id; nickname = it.nickname; avatar_url = it.avatar_url; sex = it.sex } }
}
