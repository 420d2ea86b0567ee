// Stand-in for the in-house effect-file module's resource bean (com.mltech.core.effect), not
// served by any registry.
package com.mltech.core.effect.file.bean

data class GiftResBean(
    val id: String = "",
    val url: String? = null,
    val md5: String? = null,
)
