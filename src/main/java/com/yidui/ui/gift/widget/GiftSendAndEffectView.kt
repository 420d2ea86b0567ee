package com.yidui.ui.gift.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.mltech.core.uikit.view.UiKitSVGAImageView

/** The layer over a room where sent gifts play their effects, one after another. */
open class GiftSendAndEffectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val effectView = UiKitSVGAImageView(context).apply { visibility = View.GONE }
    private val queue = ArrayDeque<String>()

    init {
        addView(effectView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Queues the effect [name]; it plays once when the ones before it have finished. */
    fun showEffect(name: String?) {
        if (name.isNullOrEmpty()) return
        queue.addLast(name)
        if (!effectView.isAnimating) playNext()
    }

    /** Plays a gift's full-screen effect: the effect named after the gift. */
    fun showCustomSuperEffect(gift: com.yidui.ui.gift.bean.Gift?) {
        gift ?: return
        showEffect("gift_${gift.gift_id}.svga")
    }

    private fun playNext() {
        val next = queue.removeFirstOrNull()
        if (next == null) {
            effectView.visibility = View.GONE
            return
        }
        effectView.visibility = View.VISIBLE
        effectView.setmLoops(1)
        effectView.showEffect(next, object : UiKitSVGAImageView.Callback {
            override fun onFinished(view: UiKitSVGAImageView) = playNext()
        })
    }
}
