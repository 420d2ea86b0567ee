package cipher

import android.util.Base64
import app.main.AppConfig
import utils.AesHelper
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Member ids as the server takes them in "m_id" fields: AES-CBC encrypted with the app's member
 * key, Base64 encoded.
 */
object IdCipher {

    object Keys {
        @JvmStatic
        fun memberKey(): AesHelper.AesKeys = AppConfig.MemberAesKeys
    }

    /** The encrypted id, or null when the key cannot encrypt (e.g. a key of a wrong length). */
    @JvmStatic
    fun encode(id: String, keys: AesHelper.AesKeys): String? = try {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(keys.key.toByteArray(Charsets.UTF_8), "AES"),
            IvParameterSpec(keys.iv.toByteArray(Charsets.UTF_8)),
        )
        Base64.encodeToString(cipher.doFinal(id.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    } catch (e: Exception) {
        null
    }
}
