package com.mltech.core.uikit.view.avatar

/** Builds an avatar's wreath under the names the room lists use: effect, picture and scene. */
object Wreath {
    @Suppress("FunctionName")
    fun AvatarWreath(svgaFlag: String?, picFlag: String?, scene: String?): AvatarView.AvatarWreath =
        AvatarView.AvatarWreath(svgaName = svgaFlag, pngUrl = picFlag, restrictedId = scene)
}
