package com.yidui.ui.message.bean

import com.mltech.data.message.bean.ApplyHead
import com.mltech.data.message.bean.BosomFriendBean
import com.mltech.data.message.bean.ExchangeWechat
import com.mltech.data.message.bean.FamilyInviteCard
import com.yidui.ui.message.bean.FriendshipRightsMsg
import com.yidui.ui.message.bean.HintCard
import com.mltech.data.message.bean.HobbyQuestion
import com.mltech.data.message.bean.RecommendEntity
import com.mltech.data.message.bean.ReplaceSpeak
import com.mltech.data.message.bean.Text
import com.mltech.data.message.db.table.MessageEntity
import com.yidui.ui.live.group.model.SmallTeam
import conversation.Conversation

/**
 * One row of a chat's message list: the stored message, its conversation, who sent it, its time
 * label, the view type ([mUIType]) and the typed content its kind shows.
 */
data class MessageUIBean(
    val time: String? = null,
    val message: Long = 0L,
    val mMessage: MessageEntity? = null,
    val mConversation: Conversation? = null,
    val mIsMeSend: Boolean? = null,
    val avatarUrl: String? = null,
    val flag: Int = 0,
    val mUIType: Int? = null,
    val mText: Text? = null,
    val mHintCard: HintCard? = null,
    val mFriendShip: FriendshipRightsMsg? = null,
    val mWechat: ExchangeWechat? = null,
    val mMomentTag: RecommendEntity? = null,
    val mFamilyInviteCard: FamilyInviteCard? = null,
    val mApplyHead: ApplyHead? = null,
    val mReplaceSpeak: ReplaceSpeak? = null,
    val mSmallTeam: SmallTeam? = null,
    val mFenroRen: HobbyQuestion? = null,
    val mBosomFriendDetail: BosomFriendBean? = null,
    val bubbleControlData: BubbleControlData? = null,
    val checked: Boolean = false
) {
    /** Whether the row is ticked in multi-select mode. */
    fun isCheck(): Boolean = checked
}
