package app.ui.message

/** A message for the user, and how to show it. */
data class UiMessage(val content: String, val type: Type) {
    enum class Type { Toast, Dialog }
}
