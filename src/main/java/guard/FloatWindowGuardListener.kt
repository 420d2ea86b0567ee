package guard

interface FloatWindowGuardListener {
    /** A page that ends the float window opened. */
    fun onGuardDismiss(showToast: Boolean)

    /** A page that must not show the float window opened. */
    fun onHide()

    /** Any other page opened. */
    fun onShow()

    /** Another live room opened: the float window hides and stops playing. */
    fun onClose()
}
