package holder

import adapter.BaseConversationViewHolder
import app.conversation.ui.ActivityTagBinder
import app.conversation.ui.AvatarGuardBinder
import app.conversation.ui.BrandBinder
import app.conversation.ui.ChatTicketBinder
import app.conversation.ui.CheckboxBinder
import app.conversation.ui.ConversationBackgroundBinder
import app.conversation.ui.ConversationClickHandler
import app.conversation.ui.ConversationItemClickHandler
import app.conversation.ui.ConversationLocationBinder
import app.conversation.ui.ConversationMenu
import app.conversation.ui.ConversationOnlineStatusBinder
import app.conversation.ui.ConversationPrefetcher
import app.conversation.ui.ConversationPreviewBinder
import app.conversation.ui.ConversationTagBinder
import app.conversation.ui.FriendApplyBinder
import app.conversation.ui.FriendshipLevelBinder
import app.conversation.ui.LiveStatusBinder
import app.conversation.ui.NameColorBinder
import app.conversation.ui.NameplateBinder
import app.conversation.ui.NobleBinder
import app.conversation.ui.RedPacketBinder
import app.conversation.ui.RelationBadgeBinder
import app.conversation.ui.ReplayTagBinder
import app.conversation.ui.ReplyIncomeBinder
import app.conversation.ui.SmallTeamTagBinder
import app.conversation.ui.VipBadgeBinder
import com.yidui.ui.message.bean.ConversationUIBean
import me.yidui.databinding.UiLayoutItemConversationNormalBinding

/**
 * The ordinary conversation row (type 1): the common avatar/name/date/preview/unread from the
 * base, then each decoration binder. The avatar tap and the long-press menu are wired once and
 * read the row's current data when they fire; the row tap is set on each full bind with the
 * row's position. isFromLive and sensorTimeName are the adapter's editable and sourceTag.
 */
class ConversationNormalHolder(
    val binding: UiLayoutItemConversationNormalBinding,
    private val isFromLive: Boolean,
    private val sensorTimeName: String?,
) : BaseConversationViewHolder(binding.root) {

    private val binders: Map<String, List<(ConversationUIBean, UiLayoutItemConversationNormalBinding) -> Unit>> = mapOf(
        "mDeleteEnable" to listOf(CheckboxBinder::bind),
        "mDeleteSelected" to listOf(CheckboxBinder::bind),
        "mChatSource" to listOf(FriendApplyBinder::bind, ReplayTagBinder::bind, SmallTeamTagBinder::bind),
        "mRank" to listOf(ConversationBackgroundBinder::bind),
        "mShowStyle" to listOf(ConversationBackgroundBinder::bind, NameColorBinder::bindNameColor, AvatarGuardBinder::bind),
        "mName" to listOf(NameColorBinder::bindNameColor),
        "mPreview" to listOf(ConversationPreviewBinder::bindPreview),
        "mSmallTeamTags" to listOf<(ConversationUIBean, UiLayoutItemConversationNormalBinding) -> Unit>({ d, b -> ChatTicketBinder.bind(d, b) }, ConversationPreviewBinder::bindPreview, RedPacketBinder::bind, ReplyIncomeBinder::bind, SmallTeamTagBinder::bind),
        "mLabelShow" to listOf(ConversationTagBinder::bindTags),
        "mLabelCount" to listOf(ConversationTagBinder::bindTags),
        "category" to listOf(RelationBadgeBinder::bind),
        "memberUiBean" to listOf(ConversationLocationBinder::bind, ConversationOnlineStatusBinder::bind, NameplateBinder::bindNameplate, NobleBinder::bindNoble, VipBadgeBinder::bind, ReplayTagBinder::bind, SmallTeamTagBinder::bind),
        "intimacy" to listOf(FriendshipLevelBinder::bind, ReplayTagBinder::bind),
        "showSpecialMsg" to listOf(ConversationPreviewBinder::bindPreview),
        "showSpecialMsgHeader" to listOf(FriendApplyBinder::bind),
        "liveStatus" to listOf(LiveStatusBinder::bindLiveStatus, ConversationOnlineStatusBinder::bind, BrandBinder::bind),
        "activityBackGroud" to listOf(ActivityTagBinder::bind),
        "activityTextMarker" to listOf(ActivityTagBinder::bind),
        "activityExpire" to listOf(ActivityTagBinder::bind),
        "activityActivated" to listOf(ActivityTagBinder::bind),
        "activityId" to listOf(ActivityTagBinder::bind),
    )

    init {
        ConversationItemClickHandler.bindClick({ conversation }, binding, isFromLive)
        ConversationMenu.bindLongClick({ conversation }, binding)
    }

    override fun bind(data: ConversationUIBean) {
        ConversationClickHandler.setClickListener({ conversation }, binding, isFromLive, sensorTimeName, absoluteAdapterPosition)
        ConversationBackgroundBinder.bind(data, binding)
        NameColorBinder.bindNameColor(data, binding)
        NameplateBinder.bindNameplate(data, binding)
        NobleBinder.bindNoble(data, binding)
        VipBadgeBinder.bind(data, binding)
        ConversationLocationBinder.bind(data, binding)
        ConversationTagBinder.bindTags(data, binding)
        RelationBadgeBinder.bind(data, binding)
        ConversationPreviewBinder.bindPreview(data, binding)
        FriendApplyBinder.bind(data, binding)
        FriendshipLevelBinder.bind(data, binding)
        ReplayTagBinder.bind(data, binding)
        ReplyIncomeBinder.bind(data, binding)
        RedPacketBinder.bind(data, binding)
        ChatTicketBinder.bind(data, binding)
        SmallTeamTagBinder.bind(data, binding)
        ActivityTagBinder.bind(data, binding)
        CheckboxBinder.bind(data, binding)
        AvatarGuardBinder.bind(data, binding)
        LiveStatusBinder.bindLiveStatus(data, binding)
        ConversationOnlineStatusBinder.bind(data, binding)
        BrandBinder.bind(data, binding)
        ConversationPrefetcher.prefetch(data)
    }

    /** A change of jumpLiveStatus (or the whole conversation) redraws every decoration. */
    override fun onPartialUpdate(data: ConversationUIBean, payload: Any?): Boolean {
        if (payload == "jumpLiveStatus" || payload == "mConversation") {
            bind(data)
            return true
        }
        val list = binders[payload] ?: return false
        list.forEach { it(data, binding) }
        return true
    }
}
