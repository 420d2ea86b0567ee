package com.yidui.ui.gift.bean

import com.yidui.ui.me.bean.V2Member
import java.io.Serializable

/** One gift sending: which gift, how many, and the ids of the sending. */
open class MelveNixRecord : Serializable {
    var id: String? = null
    var gift: Gift? = null
    var count: Int = 1
    var member_id: String? = null
    var target_id: String? = null
    var member: V2Member? = null
    var target: V2Member? = null
    var public_message: Boolean? = null
    var toast_content: String? = null
    /** The sender asked not to be shown their own gift again. */
    var filter_yourself: Boolean = false
    /** The gift was spent on a video call rather than given in a room. */
    var video_consume: Boolean = false

    fun isVideoConsume(): Boolean = video_consume

    /** Whether [me] sent this gift. */
    fun isMeSend(context: android.content.Context?, me: V2Member?): Boolean =
        member?.id != null && member?.id == me?.id
}
