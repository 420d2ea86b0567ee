package com.mltech.core.uikit.view.avatar

import android.content.Context
import android.util.AttributeSet

/** The uikit's avatar view: an [AvatarView] whose picture can be hidden, leaving the wreath. */
open class UikitAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AvatarView(context, attrs) {

    fun setAvatarVisible(visibility: Int) {
        avatar.visibility = visibility
    }

    /** The same wreath given as the uikit's settings: effect url, static picture, scene. */
    fun setWreath(wreath: AvatarConfig.AvatarWreath?) =
        setWreath(wreath?.let { AvatarView.AvatarWreath(svgaName = it.url, pngUrl = it.static, restrictedId = it.sat) })
}
