/*
 * Implements RemotePlayControl by resuming or pausing the wrapped Player; when the player is null
 * the calls do nothing.
 */
package playcontrol

import app.player.Player

/**
 * 播放器播放控制操作
 */
class PlayerPlaybackController(private var player: Player?) : RemotePlayControl {

    private var playing: Boolean? = null

    override fun setRemotePlaying(play: Boolean) {
        playing = play

        if (play) player?.play() else player?.pause()
    }
}
