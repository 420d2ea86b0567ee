package com.mltech.core.uikit.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import me.yidui.R

/**
 * Plays an effect (an asset name or a file path) for a number of loops (0 loops forever),
 * then tells its callback. The effect engine is not in the build: the effect is drawn as a pulse
 * of the view's picture (a placeholder when none is set).
 */
open class UiKitSVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    interface Callback {
        fun onFinished(view: UiKitSVGAImageView)
        fun onError(error: String) {}
    }

    var effect: String? = null
        private set
    private var loops: Int = 1
    private var callback: Callback? = null
    private var animator: ValueAnimator? = null
    private var svg: String? = null

    val isAnimating: Boolean get() = animator?.isRunning == true

    fun setmLoops(loops: Int) {
        this.loops = loops
    }

    /** Sets the effect [name] for [play]: looped with [loop], else played once. */
    fun setSvg(name: String?, loop: Boolean) {
        svg = name
        loops = if (loop) 0 else 1
    }

    /** Plays the effect set by [setSvg]; [onFinished] runs when its loops are done. */
    fun play(onFinished: () -> Unit) = play(svg, object : Callback {
        override fun onFinished(view: UiKitSVGAImageView) = onFinished()
    })

    @JvmOverloads
    fun showEffect(assetName: String?, callback: Callback? = null) = play(assetName, callback)

    @JvmOverloads
    fun showEffectWithPath(path: String?, callback: Callback? = null) = play(path, callback)

    protected fun play(effect: String?, callback: Callback?) {
        stopEffect()
        if (effect.isNullOrEmpty()) return
        this.effect = effect
        this.callback = callback
        if (drawable == null) setImageResource(R.drawable.views_effect_placeholder)
        animator = ValueAnimator.ofFloat(1f, 0.6f, 1f).apply {
            duration = EFFECT_DURATION_MS
            repeatCount = if (loops <= 0) ValueAnimator.INFINITE else loops - 1
            addUpdateListener { alpha = it.animatedValue as Float }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    alpha = 1f
                    this@UiKitSVGAImageView.callback?.onFinished(this@UiKitSVGAImageView)
                }
            })
            start()
        }
    }

    fun stopEffect() {
        val running = animator
        animator = null
        running?.removeAllListeners()
        running?.cancel()
        alpha = 1f
    }

    override fun onDetachedFromWindow() {
        stopEffect()
        super.onDetachedFromWindow()
    }

    companion object {
        const val EFFECT_DURATION_MS = 1000L

        /** The replace mode for dynamic pictures in an effect: by image key. */
        @JvmStatic
        fun imageReplaceType(): Int = 1
    }
}
