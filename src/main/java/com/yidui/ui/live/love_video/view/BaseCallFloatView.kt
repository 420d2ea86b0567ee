package com.yidui.ui.live.love_video.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.yidui.ui.live.love_video.bean.LoveCallFloatBean

/**
 * A 1v1 call shown in a float window. It counts down [AUTO_HIDE_SECONDS] once bound and hides
 * itself at zero; [destroy] stops the countdown.
 */
abstract class BaseCallFloatView(context: Context) : FrameLayout(context) {

    private var floatBean: LoveCallFloatBean? = null
    private var countdown: Long = AUTO_HIDE_SECONDS
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            countdown--
            onCountdown(countdown)
            if (countdown <= 0) hide() else handler.postDelayed(this, 1000)
        }
    }

    fun getFloatBean(): LoveCallFloatBean? = floatBean

    open fun bind(bean: LoveCallFloatBean?) {
        floatBean = bean
        handler.removeCallbacks(tick)
        countdown = AUTO_HIDE_SECONDS
        handler.postDelayed(tick, 1000)
    }

    fun getAutoHideCountdown(): Long = countdown

    fun show() {
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }

    /** Stops the countdown; [cancel] says whether the call itself is being given up. */
    open fun destroy(cancel: Boolean) {
        handler.removeCallbacks(tick)
    }

    protected open fun onCountdown(secondsLeft: Long) {}

    companion object {
        const val AUTO_HIDE_SECONDS = 30L
    }
}
