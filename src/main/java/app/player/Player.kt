/*
 * Declares a video player's API: a listener, a texture or surface view, caching and mute switches,
 * a source with loop count, autoplay flag and effects, and prepare, play, pause, resume, seek,
 * stop, release and destroy, plus readable duration and playing state.
 */
package app.player

import android.view.SurfaceView
import android.view.TextureView
import app.effect.VideoEffect

interface Player {

    fun setListener(listener: PlayerListener?)

    val duration: Long

    val isPlaying: Boolean

    fun setTextureView(textureView: TextureView?)

    fun setSurfaceView(surfaceView: SurfaceView?)

    fun setCacheEnabled(cache: Boolean)

    fun prepare()

    fun setVideoSource(url: String,
                       loopCount: Int = 1,
                       playWhenReady: Boolean = true,
                       effects: List<VideoEffect> = emptyList())

    fun play(openTimeOut: Boolean = false)

    fun pause()

    fun seekTo(position: Long)

    fun stop()

    fun destroy()

    fun setMute(mute: Boolean)

    fun resume()

    fun release()
}
