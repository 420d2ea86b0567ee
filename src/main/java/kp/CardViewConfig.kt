package kp

/** How the home cards look: the card layout, the label row and the action buttons. */
object CardViewConfig {
    const val STYLE_DEFAULT = 0

    @JvmStatic
    fun viewStyle(): Int = STYLE_DEFAULT

    @JvmStatic
    fun labelStyle(): Int = STYLE_DEFAULT

    @JvmStatic
    fun actionStyle(): Int = STYLE_DEFAULT
}
