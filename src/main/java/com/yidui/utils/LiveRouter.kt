package com.yidui.utils

import android.content.Context
import com.yidui.ui.live.video.bean.VideoRoomExt
import com.yidui.ui.me.bean.LiveStatus

/** Opens the live room a member's live status points to. */
object LiveRouter {

    @JvmStatic
    fun startLive(context: Context, status: LiveStatus, ext: VideoRoomExt) {
        RoomLauncher.launchLiveRoom(context, status, ext)
    }
}
