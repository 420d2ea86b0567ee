package utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** AES settings of the app. */
object AesHelper {
    /** An AES key with its initialisation vector. */
    open class AesKeys(val key: String, val iv: String)

    /** [text] encrypted with AES/CBC/PKCS5Padding under [keys], in Base64; throws on an unusable key. */
    @JvmStatic
    fun encrypt(text: String, keys: AesKeys): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(keys.key.toByteArray(Charsets.UTF_8), "AES"),
            IvParameterSpec(keys.iv.toByteArray(Charsets.UTF_8))
        )
        return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
