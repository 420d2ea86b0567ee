package floating

/**
 * A window floating over every screen of the app.
 */
interface FloatWidget {
    fun updateInfo(roomId: String?, mode: Int?, avatarUrl: String?)
    fun moveTo(x: Int, y: Int)
    fun show()
    fun hide()
    fun destroy()
}
