package com.yidui.ui.message.bean

import java.io.Serializable

/* Reply bodies of the message endpoints (app.message.api). Members are the ones callers read. */

class AITopics : Serializable

class RecomHistoryTopN : Serializable

class RecomCoverFaceBean : Serializable

class RecomExpInfo : Serializable

class ReceiveTicketBean : Serializable

class ExperienceCardResponse : Serializable

class MessageLiveRoomEntrance : Serializable

class CallRecordResponse : Serializable

class TaskResponse : Serializable

class TicketProductsResponse : Serializable

class IntimacySortResponse : Serializable

/** Whether the daily achievement page may open; the server sends is_show as 0/1. */
class AchieveShowResponse : Serializable {
    var is_show: Int = 0

    fun achieveShow(): Boolean = is_show == 1
}

class ChatMsgBackground : Serializable {
    var id: Int = 0
    var url: String? = null
    var selected: Boolean = false
}

class ChatMsgBubble : Serializable {
    var id: Int = 0
    var url: String? = null
    var selected: Boolean = false
}

/** One friendship-level right: the function key and the level that unlocks it. */
class FriendshipLevelBean : Serializable {
    var rights_key: String? = null
    var level: Int = 0
}

class FriendshipLevelResponseBody : Serializable {
    var settings: List<FriendshipLevelBean>? = null
    var descStr: String? = null
}

/** Summary of recent visitors carried by the visitor conversation's polymerize json. */
class Polymerize : Serializable {
    var recent_visitor_show: String? = null
}

/** Conversation-row preview: the raw text and the text as formatted for display. */
data class PreviewBean(val raw: String?, val formatted: CharSequence?) {
    /** The rendered preview, as the rows read it. */
    val spanned: CharSequence? get() = formatted
}

data class BosomFriendUiBean(val category: Int, val friend_level: Int?)

data class MemberUiBean(
    val id: String?,
    val nickname: String?,
    val vip: Boolean,
    val vipIcon: String?,
    val online: Int?,
    val nobleName: String?,
    val friend: Boolean,
    val nameplate: com.mltech.data.message.bean.NamePlate?,
    val happyTake: Int,
    val birthday: java.util.Date?,
    val sex: Int?,
    val age: Int?,
    val city: String?,
    val mLocation: String?
) {
    fun is_friend(): Boolean = friend
    val noble_name: String? get() = nobleName
    val is_happy_take: Int get() = happyTake
    val isMale: Boolean get() = sex == com.mltech.data.account.bean.BaseMemberBean.SEX_MALE

    /** True on the month and day of [birthday]. */
    val isTodayBirthday: Boolean
        get() {
            val day = birthday ?: return false
            val now = java.util.Calendar.getInstance()
            val then = java.util.Calendar.getInstance().apply { time = day }
            return now.get(java.util.Calendar.MONTH) == then.get(java.util.Calendar.MONTH) &&
                now.get(java.util.Calendar.DAY_OF_MONTH) == then.get(java.util.Calendar.DAY_OF_MONTH)
        }
}

enum class CallRecordTabType(val value: String) {
    CALL("call"),
    BLIND_DATE("blind_date")
}
