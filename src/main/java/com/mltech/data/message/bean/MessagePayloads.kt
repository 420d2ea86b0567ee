package com.mltech.data.message.bean

import com.google.gson.Gson
import java.io.Serializable

/* The typed contents of message kinds, parsed from a message's JSON content. */

/** A text message: its text, how it is shown (show_type), and rewards it earned per member. */
class Text : Serializable {
    var content: String? = null
    var show_type: Int = 0
    var live_love_income: Map<String, String>? = null

    /** The love-room income text this message brought [memberId], if any. */
    fun getLiveLoveIncome(memberId: String?): String? = memberId?.let { live_love_income?.get(it) }
}

/** An invitation to join a family (union). */
class FamilyInviteCard : Serializable {
    var family_id: String? = null
    var send_family_avatar_url: String? = null
    var content: String? = null
}

/** A risk warning shown under a message; [enable] false once the member dealt with it. */
class RiskHint : Serializable {
    var enable: Boolean = true
    var content: String? = null

    fun toJson(): String = Gson().toJson(this)
}

/** A two-question hobby card; [selectedIndex] is the answer picked (1 or 2), if any. */
class HobbyQuestion : Serializable {
    var question1: String? = null
    var question2: String? = null
    var selectedIndex: Int? = null
}
