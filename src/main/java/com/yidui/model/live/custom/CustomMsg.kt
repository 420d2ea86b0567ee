package com.yidui.model.live.custom

import com.yidui.ui.gift.bean.Gift
import com.yidui.ui.gift.bean.MelveNixRecord
import com.yidui.ui.me.bean.V2Member
import java.io.Serializable

/**
 * A custom IM message sent in rooms: its kind and the fields the kinds use (gifts, rose
 * balance, deadlines of the love room, invitations).
 */
open class CustomMsg : Serializable {
    var msgType: CustomMsgType? = null
    var title: String? = null
    var subTitle: String? = null
    var content: String? = null
    var live_id: String? = null
    var member: V2Member? = null
    var target: V2Member? = null
    var gift: Gift? = null
    var blind_gift: Gift? = null
    var gift_lists: List<Gift>? = null
    var melveNixRecord: MelveNixRecord? = null
    var bg_color: String? = null
    var count: Int = 0
    var rose_num: Int = 0
    var current_rose: Int = 0
    var company_time: Long = 0
    var love_deadline: Long = 0
    var remain_seconds: Int = 0
    var wait_deadline: Long = 0
    var resume_deadline: Long = 0
    var break_the_role_msg: String? = null
    var pk_invite: com.yidui.ui.live.pk_live.bean.PkLiveInviteInfo? = null
    /** The member the message is about (its account id). */
    var account: String? = null
    /** The seven room after the change the message reports. */
    var room: com.yidui.ui.live.audio.seven.bean.Room? = null

    fun toJson(): String = json.JsonParser.toJson(this)
}
