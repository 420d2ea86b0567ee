/*
 * Functional interface for switching remote playback on or off, so a lambda can implement it.
 */
package playcontrol

/**
 * 远端播放控制器
 */
fun interface RemotePlayControl {
    fun setRemotePlaying(play: Boolean)
}
