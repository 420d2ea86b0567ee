package app.room.mode

import com.mltech.data.live.bean.LiveRoom
import com.yidui.ui.live.audio.seven.bean.Room
import com.yidui.ui.live.base.model.BaseLiveRoom
import com.yidui.ui.live.love_video.bean.MelveRenRoom
import com.yidui.ui.live.pk_live.bean.PkLiveRoom

/**
 * 房间模式 Helper
 *
 * 统一处理各类房间实体的 mode 字段获取。
 */
object RoomModeHelper {

    // ── 模式常量 ──

    const val THREE_VIDEO_PRIVATE = "three_video_private"

    const val PK_VIDEO = "pk_video"

    const val PK_VIDEO_HALL = "pk_video_hall"

    val SMALL_TEAM = "small_team"

    val CONVERSATION = "conversation"

    val MINE = "mine"

    /** Gift scene in which the panel fetches no recommended gifts (private conversation). */
    fun getNoRecomSceneType() = CONVERSATION

    // ── 各房间实体的 mode 获取方法 ──────────────────────────────

    /**
     * 直播房间 mode（LiveRoom）
     */
    fun liveRoomModeText(liveroom: LiveRoom): String = liveroom.mode.toString()

    /**
     * 音频房间 mode（Room）
     */
    fun roomModeText(room: Room): String = room.mode.toString()

    /**
     * 视频房间 mode（MelveRenRoom）
     */
    fun melveRenRoomModeText(melveRenRoom: MelveRenRoom?): String {
        // A null room or null mode yields the text "null", never null or an empty string.
        return melveRenRoom?.mode.toString()
    }

    /**
     * PK 房间 mode（PkLiveRoom → BaseLiveRoom）
     */
    fun pkLiveRoomModeText(pkLiveRoom: PkLiveRoom?): String {
        // Reads mode through BaseLiveRoom; a null room or null mode gives the text "null".
        return (pkLiveRoom as BaseLiveRoom?)?.mode.toString()
    }
}
