package com.yidui.business.moment.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.VideoView

/** A moment's video, played in place from [videoUrl]. */
open class MomentVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val player = VideoView(context)
    var videoUrl: String? = null
    /** The list position of the card whose video plays last. */
    var playingPosition: Int = -1
        private set
    private var muted = false

    val isPlaying: Boolean get() = player.isPlaying

    init {
        addView(player, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        player.setOnPreparedListener { mp ->
            val volume = if (muted) 0f else 1f
            mp.setVolume(volume, volume)
            mp.isLooping = true
        }
    }

    /** Plays [videoUrl] for the card at [position]; [restart] starts it over if it already plays, [mute] silently. */
    fun play(restart: Boolean, mute: Boolean, position: Int) {
        val url = videoUrl ?: return
        muted = mute
        playingPosition = position
        if (player.isPlaying && !restart) return
        player.setVideoPath(url)
        player.start()
    }
}
