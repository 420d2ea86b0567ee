package com.mltech.core.uikit.view.avatar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.mltech.core.uikit.view.UiKitSVGAImageView
import com.yidui.utils.ImageLoader

/**
 * A member's avatar, with an optional wreath (an effect or a picture) around it.
 */
open class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** A wreath: an effect name, or a picture url; restrictedId names where it is shown. */
    data class AvatarWreath(val svgaName: String? = null, val pngUrl: String? = null, val restrictedId: String? = null)

    private val avatar = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val wreathPicture = ImageView(context).apply { visibility = View.GONE }
    private val wreathEffect = UiKitSVGAImageView(context).apply { visibility = View.GONE }
    var wreath: AvatarWreath? = null
        private set
    var medalSuit: Any? = null
        private set

    init {
        addView(avatar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(wreathPicture, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(wreathEffect, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Shows [url]; with [enable] false the avatar is drawn dimmed. */
    fun setAvatar(url: String?, enable: Boolean) {
        avatar.alpha = if (enable) 1f else 0.5f
        ImageLoader.getInstance().load(avatar, url)
    }

    fun setWreath(wreath: AvatarWreath?) {
        this.wreath = wreath
        val effect = wreath?.svgaName
        val picture = wreath?.pngUrl
        when {
            !effect.isNullOrEmpty() -> {
                wreathPicture.visibility = View.GONE
                wreathEffect.visibility = View.VISIBLE
                wreathEffect.setmLoops(0)
                wreathEffect.showEffect(effect)
            }
            !picture.isNullOrEmpty() -> {
                stopWreathEffect()
                wreathPicture.visibility = View.VISIBLE
                ImageLoader.getInstance().load(wreathPicture, picture)
            }
            else -> {
                stopWreathEffect()
                wreathPicture.visibility = View.GONE
            }
        }
    }

    fun stopWreathEffect() {
        wreathEffect.stopEffect()
        wreathEffect.visibility = View.GONE
    }

    fun setMedalSuit(suit: Any?) {
        medalSuit = suit
    }
}
