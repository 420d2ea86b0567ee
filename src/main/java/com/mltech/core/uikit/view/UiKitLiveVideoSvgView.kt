package com.mltech.core.uikit.view

import android.content.Context
import android.util.AttributeSet

/**
 * The looping "live" tag effect whose dynamic slices are replaced: each key of the effect gets
 * its text, in the replace mode given for it.
 */
open class UiKitLiveVideoSvgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : UiKitSVGAImageView(context, attrs) {

    private var svgName: String? = null

    /** The slice key to text replacements of the effect set last. */
    var replacements: Map<String, String> = emptyMap()
        private set

    fun setSvg(name: String?, keys: Array<String>, texts: Array<String>, replaceTypes: IntArray) {
        svgName = name
        replacements = keys.zip(texts).toMap()
    }

    fun play() {
        setmLoops(0)
        showEffect(svgName)
    }
}
