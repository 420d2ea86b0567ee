package com.yidui.utils

object ImageUrlUtils {
    /** An image url usable for sharing: http upgraded to https, protocol-relative urls completed. */
    @JvmStatic
    fun imageUrl(url: String?): String? = when {
        url.isNullOrBlank() -> url
        url.startsWith("//") -> "https:$url"
        url.startsWith("http://") -> "https://" + url.removePrefix("http://")
        else -> url
    }
}
