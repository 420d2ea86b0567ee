package utils

/** AES settings of the app. */
object AesHelper {
    /** An AES key with its initialisation vector. */
    open class AesKeys(val key: String, val iv: String)
}
