package cipher

import app.main.AppConfig
import utils.AesHelper

/**
 * Member ids as the server takes them in "m_id" fields: encrypted with the app's member key.
 */
object IdCipher {

    object Keys {
        @JvmStatic
        fun memberKey(): AesHelper.AesKeys = AppConfig.MemberAesKeys
    }

    /** The encrypted id, or null when it cannot be encrypted. */
    @JvmStatic
    fun encode(id: String, keys: AesHelper.AesKeys): String? = try {
        AesHelper.encrypt(id, keys)
    } catch (e: Exception) {
        null
    }
}
