package popup

import app.main.PopupGuard

object PopupManager {

    /** A page that no popup may cover (payment, blocking web pages) is on top. */
    @JvmStatic
    fun hasBlockingPopup(): Boolean = PopupGuard.isBlockingActivity()
}
