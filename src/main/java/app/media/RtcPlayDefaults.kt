package app.media

import com.yidui.ui.live.love_video.bean.LoveCallFloatBean
import com.yidui.ui.live.love_video.view.BaseCallFloatView
import com.yidui.ui.live.love_video.view.VideoCallFloatView

/** Puts a call into its float view, playing its video or not. */
object RtcPlayDefaults {
    @JvmStatic
    fun bind(view: BaseCallFloatView, callInfoBean: LoveCallFloatBean?, canPlay: Boolean) {
        view.bind(callInfoBean)
        (view as? VideoCallFloatView)?.setPlaying(canPlay && callInfoBean?.getCameraIsOpen() == true && callInfoBean.isAudioCall() != true)
    }
}
