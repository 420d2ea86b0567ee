/*
 * Receives player callbacks for state, progress, start, stop, SEI data, errors and first frame,
 * the last five with a VideoInfo. Each has an empty default body, so implementers override only
 * what they need.
 */
package app.player

import com.mltech.base.player.common.VideoInfo

interface PlayerListener {

    fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // do nothing
    }

    fun onProgressChanged(currentPosition: Long, bufferedPosition: Long, duration: Long) {
        // do nothing
    }


    fun onPlayStart(videoInfo: VideoInfo) {
        // do nothing
    }

    fun onPlayStop(videoInfo: VideoInfo, isEnd: Boolean) {
        // do nothing
    }

    fun onReceiveSei(videoInfo: VideoInfo, data: String) {}

    fun onError(videoInfo: VideoInfo, msg: String){
        // do nothing
    }

    fun onFirstFrameLoaded(videoInfo: VideoInfo){
        // do nothing
    }
}
