package app.live

import android.os.Handler
import com.yidui.core.rtc.service.IRtcService
import com.yidui.ui.live.pk_live.bean.PkLiveRoom

/**
 * RTC side of the PK room: owns the room presenter and the RTC service the room plays through.
 */
class AgoraPresenter(
    private var roomPresenter: PkLiveRoomPresenter?,
    private var rtcService: IRtcService?,
) {
    /** Told when the room is refreshed, with whether the current member presents it. */
    fun interface StateListener {
        fun onRoomRefreshed(room: PkLiveRoom, isPresenter: Boolean)
    }

    private var stateListener: StateListener? = null
    private var handler: Handler? = null

    fun setStateListener(listener: StateListener?) {
        stateListener = listener
    }

    fun setHandler(handler: Handler?) {
        this.handler = handler
    }

    fun getRoomPresenter(): PkLiveRoomPresenter? = roomPresenter

    fun getRtcService(): IRtcService? = rtcService

    fun refreshRoom(room: PkLiveRoom, isPresenter: Boolean) {
        roomPresenter?.getRoomManager()?.setVideoRoomFromSource(room, "refreshRoom")
        val listener = stateListener ?: return
        val h = handler
        if (h != null) h.post { listener.onRoomRefreshed(room, isPresenter) } else listener.onRoomRefreshed(room, isPresenter)
    }

    /**
     * Leaves the RTC channel and drops the listeners. The room presenter stays, so the caller can
     * still exit the room through it.
     */
    fun onDestroy() {
        roomPresenter?.leaveRtcChannel()
        stateListener = null
        handler = null
    }
}
