/*
 * Builds the tracking event for a tip dialog being shown; each setter returns the builder for
 * chaining, and unset fields go into the properties as null.
 */
package dialogtrack

import trackevent.TrackEvent

/**
 * Exposure of a tip dialog on a page.
 */
class TipDialogBuilder : TrackEvent {
    private var page: String? = null
    private var content: String? = null
    private var gravity: String? = null

    override val eventName: String get() = "common_popup_expose"

    fun setPage(page: String?): TipDialogBuilder = apply { this.page = page }
    fun setContent(content: String?): TipDialogBuilder = apply { this.content = content }
    fun setGravity(gravity: String?): TipDialogBuilder = apply { this.gravity = gravity }

    /**
     * The backslash keeps "$title" a literal key instead of a Kotlin string template.
     */
    override fun properties(): Map<String, Any?> = mapOf(
        "\$title" to page,
        "common_popup_type" to content,
        "common_popup_position" to gravity,
    )
}
