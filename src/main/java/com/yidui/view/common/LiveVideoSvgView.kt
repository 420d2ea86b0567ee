package com.yidui.view.common

import android.content.Context
import android.util.AttributeSet
import com.mltech.core.uikit.view.UiKitSVGAImageView

/** The looping "live now" effect on room and member rows: set the effect, then play or pause. */
open class LiveVideoSvgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : UiKitSVGAImageView(context, attrs) {

    private var svg: String? = null

    fun setSvg(name: String?) {
        svg = name
        if (isAnimating) play()
    }

    fun play() {
        setmLoops(0)
        showEffect(svg)
    }

    fun pause() = stopEffect()
}
