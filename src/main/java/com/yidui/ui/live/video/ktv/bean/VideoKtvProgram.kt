package com.yidui.ui.live.video.ktv.bean

/** The song being sung in a room, as the server reports it. */
class VideoKtvProgram {
    var code: Int = 0
    var error: String? = null
    var song_id: String? = null
    var song_name: String? = null
    var singer_id: String? = null
}
