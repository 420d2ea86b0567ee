/*
 * Moves a floating window with the finger and pins it to a screen edge on release. ACTION_DOWN
 * records the finger and window start points and reports the view's screen position to
 * LoveCallFloatViewManager. Moves then shift params from those starts once the slop is passed. Up
 * or cancel either clicks or snaps and saves the final x and y.
 */
package com.yidui.ui.live.group

import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import app.melveren.LoveCallFloatViewManager
import util.DensityUtils
import kotlin.math.abs

/**
 * Drags a float window by its [params]; on release it snaps to the nearer screen side and the
 * call float keeps the place. A touch that barely moves is a click.
 */
class FloatingOnTouchListener(
    private val params: WindowManager.LayoutParams,
    private val viewWidth: Int,
    private val windowManager: WindowManager?,
) : View.OnTouchListener {

    private var downX = 0f
    private var downY = 0f
    private var startX = 0
    private var startY = 0
    /**
     * Set once either offset passes TOUCH_SLOP and kept until the next down, so a drag that
     * returns near its start is still no click.
     */
    private var moved = false

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                startX = params.x
                startY = params.y
                moved = false
                val location = IntArray(2)
                v.getLocationOnScreen(location)
                LoveCallFloatViewManager.recordFloatTop(location[0], location[1])
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = (event.rawX - downX).toInt()
                val dy = (event.rawY - downY).toInt()
                if (abs(dx) > TOUCH_SLOP || abs(dy) > TOUCH_SLOP) moved = true
                if (moved) {
                    params.x = startX + dx
                    // y is clamped at 0 so the window cannot go above the top; x is not clamped
                    // until release.
                    params.y = maxOf(0, startY + dy)
                    windowManager?.updateViewLayout(v, params)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A touch that never passed the slop counts as a click, even when it ends in a
                // cancel.
                if (!moved) return v.performClick()
                val screenWidth = DensityUtils.screenWidth
                // Example: screenWidth 1080 and viewWidth 200 give x 400 a centre of 500, which is
                // below 540, so x becomes 0. At x 450 the centre is 550, so x becomes 880.
                params.x = if (params.x + viewWidth / 2 < screenWidth / 2) 0 else screenWidth - viewWidth
                windowManager?.updateViewLayout(v, params)
                LoveCallFloatViewManager.saveLastPosition(params.x, params.y)
            }
        }
        return true
    }

    companion object {
        private const val TOUCH_SLOP = 8
    }
}
