/*
 * Contract for playing an untyped source by type, optionally through an RTC service.
 */
package app.media

import com.yidui.core.rtc.service.IRtcService

interface RtcPlayer {
    fun play(any: Any, type: Int, agoraManager: IRtcService? = null, jonChatRoom: Boolean = true)
}
