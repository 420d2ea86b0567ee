package dialogtrack

import gravity.GravityType
import trackevent.TrackEvent

/**
 * Click on a hint dialog's button: the button text is the title, the dialog kind the content.
 */
class HintDialogBuilder : TrackEvent {
    private var gravity: GravityType = GravityType.CENTER
    private var content: String? = null
    private var title: String? = null

    override val eventName: String get() = "common_popup_click"

    fun setGravity(gravity: GravityType): HintDialogBuilder = apply { this.gravity = gravity }
    fun setContent(content: String?): HintDialogBuilder = apply { this.content = content }
    fun setTitle(title: String?): HintDialogBuilder = apply { this.title = title }

    override fun properties(): Map<String, Any?> = mapOf(
        "common_popup_position" to gravity.value,
        "common_popup_type" to content,
        "common_popup_button_content" to title,
    )
}
