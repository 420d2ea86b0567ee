package com.yidui.model.live

import com.yidui.ui.me.bean.Member
import com.yidui.ui.me.bean.V2Member

/** The member as gift panels and member lists take it. */
fun V2Member.toMember(): Member = Member().also {
    it.member_id = id ?: member_id
    it.nickname = nickname
    it.avatar_url = avatar_url
    it.sex = sex
    it.age = age
    it.location = location
}

fun LiveMember.toMember(): Member = Member().also {
    it.member_id = member_id
    it.nickname = nickname
    it.avatar_url = avatar_url
    it.sex = sex
    it.age = age
    it.location = location
}

/** A member of the room's RTC channel as gift panels and member lists take it. */
fun ktv.ChannelMember.toMember(): Member = Member().also {
    it.member_id = memberInfo.id
    it.nickname = memberInfo.nickname
    it.avatar_url = memberInfo.avatarUrl
    it.sex = memberInfo.sex
}
