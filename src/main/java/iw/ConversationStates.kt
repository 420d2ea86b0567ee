package iw

import com.yidui.ui.message.detail.viewmodel.ConversationUIBean

/** Where loading a chat page's conversation stands; [bean] is the conversation once loaded. */
sealed class ConversationState(open val bean: ConversationUIBean?) {
    object Idle : ConversationState(null)

    data class Success(override val bean: ConversationUIBean) : ConversationState(bean)

    data class Failure(val error: Throwable?) : ConversationState(null)
}

/** The other side's 1v1 prices in diamonds, and the roses a message costs. */
data class PriceState(
    val isConditionReached: Int,
    val videoPriceDiamond: Int,
    val audioPriceDiamond: Int
)
