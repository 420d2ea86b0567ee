package codec

import android.util.Base64

object RequestEncoder {
    /** The request body as sent on the wire: Base64 of its UTF-8 bytes; null for null input. */
    @JvmStatic
    fun encode(body: String?): String? = body?.let { Base64.encodeToString(it.toByteArray(Charsets.UTF_8), Base64.NO_WRAP) }
}
