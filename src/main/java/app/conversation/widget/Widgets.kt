package app.conversation.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.mltech.core.uikit.view.avatar.AvatarConfig.AvatarWreath

/** Rings spreading out from the centre while started, in the colour given. */
class WaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 3f }
    private var phase = 0f
    private var animator: ValueAnimator? = null

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun start() {
        if (animator?.isRunning == true) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1500L
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { phase = it.animatedValue as Float; invalidate() }
            start()
        }
    }

    fun stop() {
        animator?.cancel()
        animator = null
        phase = 0f
        invalidate()
    }

    val isRunning: Boolean get() = animator?.isRunning == true

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (animator == null) return
        val max = minOf(width, height) / 2f
        paint.alpha = ((1 - phase) * 255).toInt()
        canvas.drawCircle(width / 2f, height / 2f, max * (0.6f + 0.4f * phase), paint)
    }
}

/**
 * Plays a named status animation. The asset is shown as a pulsing image; a one-shot play calls
 * back when done.
 */
open class SvgaStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs) {
    var svgaName: String? = null
        private set
    private var loop = true
    private var animator: ValueAnimator? = null

    fun setSvg(name: String?, loop: Boolean = true) {
        svgaName = name
        this.loop = loop
    }

    fun play(onFinished: (() -> Unit)? = null) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(1f, 0.5f, 1f).apply {
            duration = 1000L
            repeatCount = if (loop) ValueAnimator.INFINITE else 0
            addUpdateListener { alpha = it.animatedValue as Float }
            if (onFinished != null) addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) = onFinished()
            })
            start()
        }
    }

    fun pause() {
        animator?.pause()
    }

    val isPlaying: Boolean get() = animator?.isRunning == true && animator?.isPaused == false
}

/** An effect player: takes its sources from a request and reports failure to the listener. */
class EffectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SvgaStatusView(context, attrs) {
    class Request {
        var svgaResId: String? = null; private set
        var uris: List<String> = emptyList(); private set
        var scope: String? = null; private set
        fun setSvgaResId(id: String?) { svgaResId = id }
        fun setUri(list: List<String>) { uris = list }
        fun setScope(name: String?) { scope = name }
    }

    class Listener {
        internal var error: ((String?, Int, String?) -> Unit)? = null
        fun onError(block: (String?, Int, String?) -> Unit) { error = block }
    }

    fun playEffect(request: Request.() -> Unit, listener: Listener.() -> Unit) {
        val req = Request().apply(request)
        val callbacks = Listener().apply(listener)
        val source = req.svgaResId?.takeIf { it.isNotEmpty() } ?: req.uris.firstOrNull { it.isNotEmpty() }
        if (source == null) {
            callbacks.error?.invoke(req.scope, -1, "no effect source")
            return
        }
        setSvg(source, false)
        play()
    }
}

/** A check mark that shows its state by its image level (0 unchecked, 1 checked). */
class CheckView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {
    private var checked = false

    fun setIsCheck(check: Boolean) {
        checked = check
        isSelected = check
        setImageLevel(if (check) 1 else 0)
    }

    fun isChecked(): Boolean = checked
}

/** A text label whose rounded background takes the colour given. */
class StageTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    fun setNormalBackgroundColor(color: Int) {
        background = GradientDrawable().apply { cornerRadius = 8 * resources.displayMetrics.density; setColor(color) }
    }
}

/** An avatar frame with a wreath effect, a medal and a coloured stroke. */
class WreathAvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val avatar = ImageView(context)
    val svgaView = EffectView(context)
    val medal = ImageView(context)
    var wreath: AvatarWreath? = null
        private set
    var medalSuit: String? = null
        private set
    var stageRole: String? = null
        private set

    init {
        addView(avatar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(svgaView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(medal, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM or android.view.Gravity.END))
    }

    fun setAvatarVisible(visibility: Int) {
        avatar.visibility = visibility
    }

    fun setWreath(wreath: AvatarWreath?) {
        this.wreath = wreath
        val source = wreath?.url?.takeIf { it.isNotEmpty() } ?: wreath?.static
        svgaView.visibility = if (source.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!source.isNullOrEmpty()) {
            svgaView.setSvg(source)
            svgaView.play()
        }
    }

    fun stopWreathEffect() {
        svgaView.pause()
        svgaView.visibility = View.GONE
    }

    fun setMedalSuit(suit: String?) {
        medalSuit = suit
        medal.visibility = if (suit.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setStageAvatarRole(role: String?) {
        stageRole = role
    }

    fun setStageMedalSuit(suit: String?) = setMedalSuit(suit)

    fun setNormalStrokeColor(color: Int) {
        background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setStroke((2 * resources.displayMetrics.density).toInt(), color) }
    }
}
