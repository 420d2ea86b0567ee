package com.yidui.ui.live.video.bean

import java.io.Serializable

/**
 * A message the backend pushes to be shown as a top notification: who it is from, the text,
 * and the schema to open when tapped.
 */
open class EventABPost : Serializable {
    var title: String? = null
    var content: String? = null
    var avatar_url: String? = null
    var schema: String? = null
    var duration_ms: Long = 3000
}
