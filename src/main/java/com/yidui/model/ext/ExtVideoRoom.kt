package com.yidui.model.ext

import com.yidui.model.live.LiveMember
import com.yidui.ui.live.video.bean.VideoRoom

/** The member with [id] in this room (presenter, male or female seat, or audio guest), or null. */
fun VideoRoom.inVideoRoom(id: String?): LiveMember? {
    if (id.isNullOrEmpty()) return null
    return listOfNotNull(member, male, female).firstOrNull { it.member_id == id }
        ?: audio_live_members?.values?.firstOrNull { it?.id == id }?.let { LiveMember().apply { member_id = it.id; nickname = it.nickname; avatar_url = it.avatar_url; sex = it.sex } }
}


/** The party (multi-guest video) variant of the room. */
fun VideoRoom.isPartyRoom(): Boolean = checkMode(VideoRoom.MODE_PARTY)

/** The dot page of the room: the private or the public three-person room. */
fun VideoRoom.getdotPage(): String = if (unvisible) "room_3zs" else "room_3xq"

/** The presenter's (matchmaker's) member id. */
fun VideoRoom.getMatchmakerId(): String? = member?.member_id

/** The guest the current member came for: the female seat for a male member, else the male seat. */
fun VideoRoom.getSourceId(context: android.content.Context?): String? =
    if (ExtCurrentMember.mine(context).isMale) female?.member_id else male?.member_id

/** The seated guests other than [mine], as tracking lists them. */
fun VideoRoom.getSensorsGuestList(mine: com.mltech.data.account.bean.BaseMemberBean?): List<String> =
    listOfNotNull(male?.member_id, female?.member_id).filter { it != mine?.id }
