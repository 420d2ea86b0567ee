package app.live.source

import com.yidui.ui.live.love_video.bean.MelveRenRoom
import com.yidui.ui.me.bean.CurrentMember

/** What a love-video room screen knows: the room it shows (once joined) and who is watching. */
interface InfoDataSource {
    val room: MelveRenRoom?
    val member: CurrentMember
}
