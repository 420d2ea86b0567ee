package com.mltech.core.effect.view.view

import android.content.Context
import android.util.AttributeSet
import com.mltech.core.uikit.view.UiKitSVGAImageView

/** Plays a decoration effect from a url, looping, until [stopEffect]. */
open class EffectPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : UiKitSVGAImageView(context, attrs) {

    /** Runs [request] on this view, e.g. `playEffect { play(listOf(url)) }`. */
    fun playEffect(request: EffectPlayerView.() -> Unit) = request()

    /** Plays the first set url of [urls] over and over. */
    fun play(urls: List<String?>) {
        setmLoops(0)
        showEffectWithPath(urls.firstOrNull { !it.isNullOrEmpty() })
    }
}
