package app.message.codec

import android.util.Base64

/**
 * How conversation previews and contents are kept in the message database: UTF-8 text in Base64,
 * so markup and emoji survive the JSON row. Text stored before encoding decodes to itself.
 */
object ContentCodec {
    @JvmStatic
    fun encode(text: String): String? =
        Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    @JvmStatic
    fun decode(stored: String): String = try {
        String(Base64.decode(stored, Base64.NO_WRAP), Charsets.UTF_8)
    } catch (e: IllegalArgumentException) {
        stored
    }
}
