package app.popup

/** How a popup's show request ended: shown, or held back and why. */
enum class ShowResult { SHOWN, POPUP_SHOWING, NOTIFICATION_PENDING, BACKGROUND }
