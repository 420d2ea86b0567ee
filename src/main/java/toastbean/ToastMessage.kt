package toastbean

/** A short message for the user. */
data class ToastMessage(val text: String)
