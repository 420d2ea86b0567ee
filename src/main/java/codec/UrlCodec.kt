package codec

import java.net.URLDecoder

object UrlCodec {
    /** URL-decodes as UTF-8; null stays null and malformed input is returned as given. */
    @JvmStatic
    fun decode(value: String?): String? {
        value ?: return null
        return try {
            URLDecoder.decode(value, "UTF-8")
        } catch (e: IllegalArgumentException) {
            value
        }
    }
}
