package validation

object TextValidator {
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
