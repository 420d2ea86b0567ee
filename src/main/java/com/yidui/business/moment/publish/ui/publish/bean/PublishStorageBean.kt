package com.yidui.business.moment.publish.ui.publish.bean

import java.io.Serializable

/** A moment draft kept until it is published: its theme and the video it carries. */
class PublishStorageBean : Serializable {
    var momentTheme: MomentTheme? = null
    var videoPath: String? = null

    /** The theme (topic) a moment is published under. */
    class MomentTheme : Serializable {
        var id: String? = null
        var title: String? = null
    }

    /** The draft as JSON, so a list of drafts prints as a JSON array. */
    override fun toString(): String = json.JsonParser.toJson(this)
}
