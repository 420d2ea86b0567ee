package com.yidui.ui.message.bean

import com.mltech.data.message.bean.ControlMsg
import com.yidui.ui.me.bean.LiveStatus
import com.yidui.ui.message.bean.v2.V2ConversationBeanAdapter
import java.util.Date

/**
 * One row of the conversation list, as built by the row mapper. The list compares rows with
 * equals, so every field that changes the row is a constructor property.
 */
data class ConversationUIBean(
    val id: String,
    val mUIType: Int,
    val mConversationType: Any?,
    val mChatSource: Int?,
    val mHeadUrl: String?,
    val mName: String?,
    val mPreview: PreviewBean,
    val mUnreadCount: Int,
    val mDateStr: String?,
    val mRank: Int,
    val mShowStyle: Int,
    val mLikeMeCount: Int,
    val mSmallTeamTags: List<String>?,
    val mConversation: V2ConversationBeanAdapter?,
    var mDeleteEnable: Boolean,
    var mDeleteSelected: Boolean,
    var mDeleteSwitch: Boolean,
    val mLabelShow: List<Int>?,
    val mLabelCount: Int?,
    val category: BosomFriendUiBean?,
    val memberUiBean: MemberUiBean,
    val intimacy_level: Int?,
    val intimacy_score: Int?,
    val createAt: Date?,
    val showSpecialMsg: String?,
    val showSpecialMsgHeader: String?,
    var liveStatus: LiveStatus?,
    val recentVisitorName: String?,
    val controlMsg: ControlMsg?,
    val extra_type: String?,
    val charmReceiveMsg: String?,
    val isAllowJumpLive: Int,
    val activityBackGroud: String?,
    val activityTextMarker: String?,
    val activityExpire: Long,
    val activityId: String?,
    var activityActivated: Int,
    val smartWeight: Int
) {
    /** The recommendation id the row was shown for (set by the list, not compared). */
    var recom_id: String? = null

    /** The row may jump into the member's live room: jumping is allowed and the member is live. */
    @get:JvmName("allowJumpLiveState")
    val isAllowJumpLiveState: Boolean
        get() = isAllowJumpLive == 1 && liveStatus?.is_live == true

    fun isAllowJumpLiveState(): Boolean = isAllowJumpLiveState
}
