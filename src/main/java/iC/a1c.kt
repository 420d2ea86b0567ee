package iC

/** The renamed text checks. */
object a1c {
    /** Whether [text] is null or empty. */
    @JvmStatic
    fun a2k(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
