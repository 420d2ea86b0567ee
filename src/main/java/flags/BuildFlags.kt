package flags

/**
 * Build-time switches. This build runs as a development build unless started with
 * -Dapp.release=true.
 */
object BuildFlags {
    @JvmField
    val IS_RELEASE: Boolean = System.getProperty("app.release") == "true"
}
