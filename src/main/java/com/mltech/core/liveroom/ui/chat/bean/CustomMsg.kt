/*
 * A serializable custom chat-room message: msgType names its kind, and the other fields carry the
 * members, gift, texts and button settings a row may show. Every field starts unset: null, or
 * false for show_button.
 */
package com.mltech.core.liveroom.ui.chat.bean

import com.yidui.ui.gift.bean.Gift
import com.yidui.ui.gift.bean.MelveNixRecord
import com.yidui.ui.me.bean.V2Member
import java.io.Serializable

/**
 * A custom message in a live room's chat: its type name and the fields the chat rows show.
 */
open class CustomMsg : Serializable {
    var msgType: String? = null
    var content: String? = null
    var desc: String? = null
    var hint: String? = null
    var member: V2Member? = null
    var target: V2Member? = null
    var liveMembers: List<V2Member>? = null
    var melveNixRecord: MelveNixRecord? = null
    var blind_gift: Gift? = null
    var bg_color: String? = null
    var show_button: Boolean = false
    var button_title: String? = null
    var friend_level_name: String? = null
    var category_name: String? = null
    var apply_type: Int? = null
    var action_desc: String? = null
    var ext: Ext? = null

    /**
     * Ext implements Serializable too, because serializing a CustomMsg also writes its ext field.
     */
    class Ext : Serializable {
        var relations: List<Any?>? = null
    }
}
