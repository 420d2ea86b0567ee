package com.yidui.model.ext

import com.yidui.ui.live.video.bean.VideoRoom

/** The avatar a share of the room shows: a guest on a seat, else the matchmaker. */
fun getGuestOrCupidAvatar(videoRoom: VideoRoom?): String? =
    videoRoom?.female?.avatar_url?.takeIf { it.isNotEmpty() }
        ?: videoRoom?.male?.avatar_url?.takeIf { it.isNotEmpty() }
        ?: videoRoom?.member?.avatar_url

/** The text of a share of the room to friends, naming the app the share comes from. */
fun VideoRoom.getShareFriendsDesc(sourceName: String?): String {
    val host = member?.nickname ?: "红娘"
    val app = sourceName?.takeIf { it.isNotEmpty() } ?: ""
    return if (female != null || male != null) "${host}正在${app}直播间牵线，快来围观吧" else "${host}正在${app}直播间等你上麦"
}
