package com.yidui.feature.live.rank.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.rank.autoscroll.DayOrWeekAutoScrollTask
import java.util.Timer

/**
 * The day/week ranking strip: pages slide vertically, and once [startPlay] is called it moves on
 * one page every interval until [stopPlay].
 */
class DayOrWeekListVerticalViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var timer: Timer? = null

    init {
        setPageTransformer(true) { page: View, position: Float ->
            page.translationX = page.width * -position
            page.translationY = page.height * position
        }
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    fun startPlay(intervalMs: Long = DEFAULT_INTERVAL_MS) {
        stopPlay()
        timer = Timer("day-week-ranking").also { it.schedule(DayOrWeekAutoScrollTask(this), intervalMs, intervalMs) }
    }

    fun stopPlay() {
        timer?.cancel()
        timer = null
    }

    override fun onDetachedFromWindow() {
        stopPlay()
        super.onDetachedFromWindow()
    }

    companion object {
        const val DEFAULT_INTERVAL_MS = 3_000L
    }
}
