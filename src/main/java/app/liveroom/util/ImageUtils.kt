package app.liveroom.util

import android.widget.ImageView
import display.DensityUtils
import textutil.StringUtils
import java.util.Locale

/**
 * Image / URL helpers.
 *
 * Stateless → `object`. The only side effect of [applySizeFromUrl] is
 * mutating the [ImageView]'s `layoutParams`.
 */
object ImageUtils {

    /**
     * True if the URL contains `.gif` or its host segment contains `weshineapp.com`.
     */
    fun isGifUrl(url: String?): Boolean {
        if (StringUtils.isEmpty(url)) return false
        // Matches ".gif" anywhere in the string, including a query part.
        if (url!!.contains(".gif")) return true
        val arrays = url.split("/")
        // Only inspect the 3rd segment (host) when there are at least
        // 4 segments. Otherwise treat as non-gif.
        return if (arrays.size > 3) arrays[2].contains("weshineapp.com") else false
    }

    /**
     * Parses a query string (no leading `?`) into a map of
     * `key -> value`. Used by [applySizeFromUrl] to read `w` / `h`.
     */
    fun parseQueryParams(param: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        val arrays = param.split("&")
        if (arrays.isNotEmpty()) {
            for (i in arrays.indices) {
                val params = arrays[i].split("=")
                // Pieces without '=' or with more than one '=' are skipped. A repeated key keeps
                // its last value.
                if (params.size == 2) {
                    map[params[0]] = params[1]
                }
            }
        }
        return map
    }

    /**
     * Sets [view].layoutParams width/height from the `w` / `h` params of
     * the part of [url] after `?`, when that part contains `source=yidui`.
     * No-op when [url] is null / empty or either size is missing or not positive.
     */
    fun applySizeFromUrl(view: ImageView, url: String?) {
        val imageUrl = if (url != null) url.substringAfter("?") else null
        if (StringUtils.isEmpty(imageUrl)) return
        // lowercase makes the "source=yidui" check case-insensitive.
        if (imageUrl == null || !imageUrl.lowercase(Locale.getDefault()).contains("source=yidui")) return

        val map = parseQueryParams(imageUrl)
        // A missing or non-numeric size becomes 0, which skips the resize below.
        val width = map["w"]?.toFloatOrNull() ?: 0f
        val height = map["h"]?.toFloatOrNull() ?: 0f
        if (width > 0 && height > 0) {
            view.layoutParams.width = DensityUtils.toPx(width)
            view.layoutParams.height = DensityUtils.toPx(height)
        }
    }
}
