package cipher

import android.util.Base64

/**
 * Turns a member id into the encoded form rooms and cards carry (m_id): the id's bytes mixed with
 * a key, in URL-safe Base64.
 */
object IdCipher {

    /** The keys of the id kinds. */
    object Keys {
        private const val MEMBER = "member_id"

        @JvmStatic
        fun memberKey(): String = MEMBER
    }

    /** [id] encoded with [key]; null for an empty id or key. */
    @JvmStatic
    fun encode(id: String, key: String): String? {
        if (id.isEmpty() || key.isEmpty()) return null
        val keyBytes = key.toByteArray(Charsets.UTF_8)
        val bytes = id.toByteArray(Charsets.UTF_8)
        val mixed = ByteArray(bytes.size) { i -> (bytes[i].toInt() xor keyBytes[i % keyBytes.size].toInt()).toByte() }
        return Base64.encodeToString(mixed, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }
}
