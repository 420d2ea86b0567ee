/*
 * Shows or hides a live-status animation view for a LiveStatus. When the user is live, it picks a
 * tag layout resource from the scene type and the description text, passes that id as a string
 * into the img_12 slot of the SVGA animation, and starts playback. Otherwise the view is hidden.
 */
package app.moment.autoplay

import android.view.View
import app.resources4.AppLogs
import app.resources4.LayoutIds
import com.mltech.core.uikit.view.UiKitLiveVideoSvgView
import com.mltech.core.uikit.view.UiKitSVGAImageView
import com.yidui.ui.me.bean.LiveStatus

/**
 * 直播标签处理类
 */
object LiveStatusSvgHelper {

    private val TAG = LiveStatusSvgHelper::class.java.simpleName

    /**
     * 设置直播状态和场景的展示样式
     */
    fun setLiveStatus(liveStatus: LiveStatus?, svgaView: UiKitLiveVideoSvgView?) {
        AppLogs.logger.i(TAG, "setLiveStatus :: is_live = ${liveStatus?.is_live}, scene_type = ${liveStatus?.scene_type}")
        // Both the live flag and a non-null view are required; if either is missing, the view,
        // when present, is set to GONE.
        if (liveStatus?.is_live == true && svgaView != null) {
            svgaView.visibility = View.VISIBLE
            val sliceKeys = arrayOf("img_12")
            // Stays the default tag when no branch below matches, for example a ROOM scene whose
            // description lacks the voice phrase.
            var layoutResId = LayoutIds.liveTagDefault
            val position = intArrayOf(UiKitSVGAImageView.imageReplaceType())
            when {
                liveStatus?.isCurrentSceneType(LiveStatus.SceneType.ROOM) == true && liveStatus.containsSimpleDesc("语音相亲") -> {                   //语音直播房
                    layoutResId = LayoutIds.liveTagVoice
                }
                // Branches are tried in order, so the first matching scene wins. Inside a video
                // room the description then chooses the private, voice or video tag.
                liveStatus.isCurrentSceneType(LiveStatus.SceneType.VIDEO_ROOM) -> {          //视频房
                    layoutResId = when {
                        liveStatus.containsSimpleDesc("私密相亲") -> LayoutIds.liveTagPrivate

                        liveStatus.containsSimpleDesc("语音专属相亲") -> LayoutIds.liveTagVoice

                        else -> LayoutIds.liveTagVideo
                    }
                }
                liveStatus.isCurrentSceneType(LiveStatus.SceneType.SMALL_TEAM) -> {          //小队房
                    layoutResId = LayoutIds.liveTagSmallTeam
                }
                liveStatus.isCurrentSceneTypes(arrayOf(LiveStatus.SceneType.VIDEO_INVITE, LiveStatus.SceneType.PK_ROOM_ON_MIC, LiveStatus.SceneType.PK_ROOM, LiveStatus.SceneType.VIDEO_ROOM_ON_PARTY, LiveStatus.SceneType.VIDEO_ROOM_ON_MIC, LiveStatus.SceneType.PK_VIDEO_HALL)) -> {
                    layoutResId = LayoutIds.liveTagVideo
                }
            }
            // The layout id is turned into its decimal string to fill the single img_12 slot,
            // using the replace type taken above as its position.
            svgaView.setSvg("live_status_blue_2.svga", sliceKeys, arrayOf(layoutResId.toString()), position)
            svgaView.play()

        } else {
            svgaView?.visibility = View.GONE
        }
    }
}
