/*
 * Serializable model of one v1 conversation: id defaults to an empty string, the other fields to
 * null or false, and the other member sits nested inside target_conversation.
 */
package com.yidui.ui.message.bean.v1

import chattype.SayHiEntry
import com.yidui.ui.me.bean.V2Member
import java.io.Serializable

/** A conversation as the v1 HTTP API returns it. */
open class V1HttpConversationBean : Serializable {
    var id: String = ""
    var conversation_type: SayHiEntry? = null
    var is_pay_conversation: Boolean = false
    var tags: List<String>? = null
    var target_conversation: TargetConversation? = null

    class TargetConversation : Serializable {
        var member: V2Member? = null
    }
}
