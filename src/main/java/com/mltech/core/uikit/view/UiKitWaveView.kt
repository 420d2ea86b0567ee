/*
 * Draws a pulsing dot. start runs an endless 0-to-1 animator whose progress drives onDraw. onDraw
 * paints a fixed dot at half the radius and, while running, a ring that grows from the dot to the
 * view's edge as it fades. stop and detaching cancel the animator and reset progress.
 */
package com.mltech.core.uikit.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The "live now" wave: a dot in the set colour with a ring spreading out from it and fading,
 * over and over between [start] and [stop].
 */
open class UiKitWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF4E8A") }
    private var progress = 0f
    private var animator: ValueAnimator? = null

    val isRunning: Boolean get() = animator?.isRunning == true

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun start() {
        // A second start while running is ignored, so two animators never race on progress.
        if (isRunning) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = WAVE_DURATION_MS
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stop() {
        animator?.cancel()
        animator = null
        progress = 0f
        invalidate()
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    /** Given no size (wrap_content), the wave is [DEFAULT_SIZE_DP] across, not all the room it is offered. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (DEFAULT_SIZE_DP * resources.displayMetrics.density).toInt()
        // resolveSize uses the default size under wrap_content, caps it at an AT_MOST limit and
        // gives way to an EXACTLY size.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // For a 32 px square, max is 16 and dot is 8; at progress 0.5 the ring has radius 12 and
        // half the paint's alpha.
        val max = minOf(width, height) / 2f
        val dot = max / 2f
        // The paint's own alpha is saved and restored so the fade does not carry into the dot or
        // later frames.
        val alpha = paint.alpha
        if (isRunning) {
            paint.alpha = (alpha * (1f - progress)).toInt()
            canvas.drawCircle(cx, cy, dot + (max - dot) * progress, paint)
            paint.alpha = alpha
        }
        canvas.drawCircle(cx, cy, dot, paint)
    }

    companion object {
        const val WAVE_DURATION_MS = 1200L
        const val DEFAULT_SIZE_DP = 16
    }
}
