// Stand-in for the in-house uikit's avatar settings (com.mltech.core.uikit), not served by any
// registry.
package com.mltech.core.uikit.view.avatar

object AvatarConfig {
    /** A wreath around an avatar: an animated (svga) url, a static image, and the tracking scene. */
    data class AvatarWreath(
        val url: String? = null,
        val static: String? = null,
        val sat: String? = null,
    )
}
