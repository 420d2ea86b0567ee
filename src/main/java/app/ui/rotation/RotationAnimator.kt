/*
 * Spins a weakly held view without end by driving its rotation from a repeating 0 to 360
 * ValueAnimator. start builds the animator lazily, and the update callback adds baseRotation to
 * each value. stop either saves the angle reached as the new base or clears both counters back to
 * zero.
 */
package app.ui.rotation

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import java.lang.ref.WeakReference

class RotationAnimator(animatedView: View) : ValueAnimator.AnimatorUpdateListener {

    private var currentRotation = 0
    private var baseRotation = 0
    /**
     * Milliseconds per full turn; 18000 gives 20 degrees per second. updateDuration only affects
     * animators built afterwards by createAnimator.
     */
    private var duration = 18000L
    private var running = false
    private var animator: ValueAnimator? = null
    private var targetView: WeakReference<View>? = WeakReference(animatedView)

    /**
     * method to start anim
     */
    fun start() {
        if (running) {
            return
        }
        if (animator == null) {
            createAnimator()
        }
        animator!!.start()
        running = true
    }

    /**
     * method to stop anim
     */
    fun stop(reset: Boolean) {
        if (animator == null || targetView?.get() == null || !running) {
            return
        }
        animator!!.cancel()
        if (reset) {
            targetView?.get()?.rotation = 0f
            resetRotation()
        } else {
            // The restarted animator begins again at 0, so saving the angle as the base lets the
            // spin continue from here. If stopped at 90, the next frame gives 0 + 90, and the
            // angle can grow past 360.
            baseRotation = currentRotation
            targetView?.get()?.rotation = currentRotation.toFloat()
        }
        running = false
    }

    /**
     * method to clear
     */
    fun release() {
        animator?.run {
            cancel()
            removeAllUpdateListeners()
        }
        animator = null
        targetView?.clear()
        targetView = null
        running = false
    }

    fun updateDuration(duration: Long) {
        this.duration = duration
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (!running) {
            return
        }
        // Frames that arrive while not running are ignored by the guard above.
        currentRotation = (animation.animatedValue as Int) + baseRotation
        targetView?.get()?.rotation = currentRotation.toFloat()
    }

    fun createAnimator() {
        animator = ValueAnimator.ofInt(0, 360).apply {
            interpolator = LinearInterpolator()
            duration = this@RotationAnimator.duration
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(this@RotationAnimator)
        }
    }

    fun resetRotation() {
        currentRotation = 0.also { baseRotation = it }
    }
}
