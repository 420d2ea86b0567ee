/*
 * Implements RemotePlayControl by muting or unmuting all remote audio and video streams through an
 * IRtcService, where play=true unmutes and play=false mutes. Audio can also be switched alone
 * through the public setRemoteAudio, while video is switched only as part of setRemotePlaying.
 */
package playcontrol

import com.yidui.core.rtc.service.IRtcService

class RtcMuteController(agoraManager: IRtcService?) : RemotePlayControl {
    private var rtcService: IRtcService? = agoraManager
    private var audioEnabled: Boolean? = null
    private var videoEnabled: Boolean? = null

    /**
     * Audio is switched before video, and with a null service both steps are skipped.
     */
    override fun setRemotePlaying(play: Boolean) {
        setRemoteAudio(play)
        setRemoteVideo(play)
    }

    fun setRemoteAudio(play: Boolean) {
        audioEnabled = play

        if (play) {
            rtcService?.muteAllRemoteAudioStream(false)
        } else {
            rtcService?.muteAllRemoteAudioStream(true)
        }
    }

    private fun setRemoteVideo(play: Boolean) {
        videoEnabled = play

        if (play) {
            rtcService?.muteAllRemoteVideoStream(false)
        } else {
            rtcService?.muteAllRemoteVideoStream(true)
        }
    }
}
