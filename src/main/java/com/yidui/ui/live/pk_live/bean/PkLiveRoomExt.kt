package com.yidui.ui.live.pk_live.bean

import com.yidui.ui.me.bean.V2Member

private val PK_MODES = setOf(110, 111, 113)
private val AUDIO_SEATS = (11..18).map { it.toString() }

/** The member on the mic with this id, or null. */
fun PkLiveRoom.findMember(memberId: String?): V2Member? = PkLiveRoomUtils.findPkMember(this, memberId)

/** First free audio seat, or null when every audio seat is taken. */
fun PkLiveRoom.getDefaultSeat(): String? = AUDIO_SEATS.firstOrNull { live_members?.containsKey(it) != true }

/** PK video, PK audio and PK video hall rooms. */
fun PkLiveRoom.isPkRoom(): Boolean = mode in PK_MODES

/** Tag of the room kind used in tracking keys. */
fun PkLiveRoom.roomTag(): String = when (mode) {
    111 -> "page_pk_audio_room"
    113 -> "page_pk_video_hall"
    else -> "page_pk_live_video_room"
}
