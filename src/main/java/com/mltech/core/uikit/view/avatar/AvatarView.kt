package com.mltech.core.uikit.view.avatar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.mltech.core.effect.view.view.EffectPlayerView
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

    protected val avatar = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val wreathPicture = ImageView(context).apply { visibility = View.GONE }
    private val wreathEffect = EffectPlayerView(context).apply { visibility = View.GONE }
    /** The wreath's effect player. */
    val svgaView: EffectPlayerView get() = wreathEffect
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

    /** Shows the static decoration picture at [url] around the avatar; null hides it. */
    fun setStageAvatarRole(url: String?) {
        wreathPicture.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!url.isNullOrEmpty()) ImageLoader.getInstance().load(wreathPicture, url)
    }

    fun setStageMedalSuit(suit: String?) = setMedalSuit(suit)
}
