package com.yidui.ui.live.video.bean

import com.yidui.model.live.LiveMember
import java.io.Serializable

/** A guest invited onto a seat of a video room. */
class VideoInvite : Serializable {
    var member: LiveMember? = null
    var video_invite_id: String? = null
}
