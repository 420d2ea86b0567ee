package app.utils

object UrlUtils {
    /** Joins URL path parts with exactly one "/" between them: ("/schema", "/a") gives "/schema/a". */
    @JvmStatic
    fun join(vararg parts: String?): String = parts.filterNot { it.isNullOrEmpty() }
        .mapIndexed { i, p -> if (i == 0) p!!.trimEnd('/') else p!!.trim('/') }
        .joinToString("/")
}
