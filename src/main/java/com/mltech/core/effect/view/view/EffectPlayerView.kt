package com.mltech.core.effect.view.view

import android.content.Context
import android.util.AttributeSet
import com.mltech.core.uikit.view.UiKitSVGAImageView

/** Plays a decoration effect, by name or from a url, looping until [stopEffect]. */
open class EffectPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : UiKitSVGAImageView(context, attrs) {

    /** What to play: an effect name, else the first set url. */
    class Request {
        var svgaResId: String? = null
            private set
        var uris: List<String?> = emptyList()
            private set
        var scope: String? = null
            private set

        fun setSvgaResId(name: String?) {
            svgaResId = name
        }

        fun setUri(uris: List<String?>) {
            this.uris = uris
        }

        fun setScope(scope: String?) {
            this.scope = scope
        }

        fun play(uris: List<String?>) = setUri(uris)
    }

    class Listener {
        internal var error: ((code: Int, message: String?, scope: String?) -> Unit)? = null

        fun onError(block: (code: Int, message: String?, scope: String?) -> Unit) {
            error = block
        }
    }

    fun playEffect(request: Request.() -> Unit) = playEffect(request) {}

    /** Plays what [request] names; with nothing to play, the listener's error runs. */
    fun playEffect(request: Request.() -> Unit, listener: Listener.() -> Unit) {
        val req = Request().apply(request)
        val effect = req.svgaResId?.takeIf { it.isNotEmpty() } ?: req.uris.firstOrNull { !it.isNullOrEmpty() }
        if (effect == null) {
            stopEffect()
            Listener().apply(listener).error?.invoke(ERROR_NO_EFFECT, "no effect to play", req.scope)
            return
        }
        setmLoops(0)
        showEffect(effect)
    }

    companion object {
        const val ERROR_NO_EFFECT = 1
    }
}
