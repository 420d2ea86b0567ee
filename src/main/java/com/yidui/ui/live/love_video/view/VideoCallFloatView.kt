package com.yidui.ui.live.love_video.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.yidui.ui.live.love_video.bean.LoveCallFloatBean

/** The float window of a 1v1 call: who is called (or calling) and the seconds left. */
class VideoCallFloatView(context: Context, val isNewUI: Boolean) : BaseCallFloatView(context) {

    private val label = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setBackgroundColor(if (isNewUI) 0xCC7A4DFF.toInt() else 0xCC333333.toInt())
    }

    /** Whether the call's video plays in the window (the camera image) or only its text shows. */
    var isPlaying: Boolean = false
        private set

    init {
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun bind(bean: LoveCallFloatBean?) {
        super.bind(bean)
        render(getAutoHideCountdown())
    }

    fun setPlaying(play: Boolean) {
        isPlaying = play
    }

    override fun onCountdown(secondsLeft: Long) = render(secondsLeft)

    private fun render(secondsLeft: Long) {
        val bean = getFloatBean()
        val who = bean?.nickname ?: bean?.userId ?: ""
        val what = if (bean?.isSendCall == true) "呼叫中" else "邀请你通话"
        label.text = "$who\n$what ${secondsLeft}s"
    }
}
